/*
 * Hosts the feedback screen, where photos can be attached. It forwards lifecycle events to the
 * OpinionView built in onCreate. The view's TakePhoto helper gets creation, saved-state and
 * activity-result events. Permission results go both to the view and to PermissionGen.
 * PermissionGen then calls back onCameraPermissionSuccess or onCameraPermissionFail for request
 * code 9999, and these report the outcome to the view's presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.OpinionView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class OpinionActivity extends RyBaseActivity {
    private OpinionView opinionView;

    @Override
    public void registerViews() {
        getViewManager().attachView(opinionView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper sees the result before super does, so pictures picked or taken for the
        // form reach the view.
        opinionView.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs only when PermissionGen dispatches a grant for request code 9999. A request made with
     * any other code does not reach this method.
     */
    @PermissionSuccess(requestCode = 9999)
    public void onCameraPermissionSuccess() {
        opinionView.getPresenter().onPermissionGranted();
    }

    @PermissionFail(requestCode = 9999)
    public void onCameraPermissionFail() {
        opinionView.getPresenter().onPermissionDenied();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper writes its state into the same bundle that onCreate later hands back to it,
        // so a photo in progress survives recreation of the activity.
        opinionView.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the picker restores its saved state early. registerViews
        // and all callbacks dereference this field.
        opinionView = new OpinionView(this);
        opinionView.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_opinion);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        opinionView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen matches the result to the methods annotated with this request code, which
        // is how the two 9999 callbacks above get called.
        PermissionGen.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }
}
