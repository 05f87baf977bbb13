/*
 * Hosts the remark screen's UseCarRemarkView and forwards creation, activity results and state
 * saving to that view's photo helper. Permission results go both to the view and through
 * PermissionGen. PermissionGen calls the camera handlers for request code 9999, which pass the
 * outcome to the view's presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.UseCarRemarkView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 【用车事由】的【备注】Activity
 */
public class UseCarRemarkActivity extends RyBaseActivity {

    /**
     * Created first in onCreate; every other callback here reads it, so it must exist before
     * registerViews runs.
     */
    private UseCarRemarkView remarkView;

    @Override
    public void registerViews() {
        getViewManager().attachView(remarkView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        remarkView = new UseCarRemarkView(this);
        // The photo helper receives the saved state before super.onCreate and before the layout is
        // set.
        remarkView.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_use_car_remark);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper sees the returned result before the base class does.
        remarkView.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        remarkView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivity();
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The helper's state is saved into the same bundle that onCreate later hands back to it
        // when the activity is recreated.
        remarkView.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 9999 is the camera request; whether it is granted or denied, the outcome goes to the view's
     * presenter.
     */
    @PermissionSuccess(requestCode = 9999)
    public void onCameraPermissionSuccess() {
        remarkView.getPresenter().onPermissionGranted();
    }

    @PermissionFail(requestCode = 9999)
    public void onCameraPermissionFail() {
        remarkView.getPresenter().onPermissionDenied();
    }
}
