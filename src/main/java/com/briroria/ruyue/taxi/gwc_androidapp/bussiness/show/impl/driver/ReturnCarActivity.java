/*
 * Hosts a ReturnCarView held in a field and passes activity events to it. Activity results and
 * saved state go to the view's TakePhoto before the base class sees them. Permission results go to
 * both the view and PermissionGen, and PermissionGen then calls the annotated methods for request
 * code 9999, which tell the presenter whether permission was denied or granted. The back key is
 * ignored on this page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view.ReturnCarView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class ReturnCarActivity extends RyBaseActivity {

    private ReturnCarView returnCarView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper sees the result before the base class does.
        returnCarView.getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * PermissionGen calls this only for results carrying request code 9999, so requests made with
     * any other code never reach the presenter.
     */
    @PermissionFail(requestCode = 9999)
    public void onCameraPermissionFail() {
        returnCarView.getPresenter().onPermissionDenied();
    }

    @PermissionSuccess(requestCode = 9999)
    public void onCameraPermissionSuccess() {
        returnCarView.getPresenter().onPermissionGranted();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view is built before super.onCreate, so the field is set before any base-class step
        // runs. registerViews attaches this same instance, and TakePhoto restores its saved state
        // first.
        returnCarView = new ReturnCarView(this);
        returnCarView.getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_driver_activity_return_car);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed on this page
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled; every other key still goes to the base
            // class.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The view gets the raw result first, and PermissionGen then calls whichever annotated
        // method matches.
        returnCarView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivity();
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into outState before the base class saves; the onCreate call
        // restores it from there.
        returnCarView.getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void registerViews() {
        getViewManager().attachView(returnCarView);
    }
}
