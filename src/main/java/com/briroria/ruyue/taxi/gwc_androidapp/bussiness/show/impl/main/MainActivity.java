/*
 * Hosts the main screen's MainView and turns system callbacks into work for it. Location
 * permission results go straight to the view's presenter. Camera permission results, activity
 * results and back presses are posted as EventBus events for subscribers elsewhere. PermissionGen
 * routes each permission result to the annotated method here whose requestCode matches.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnActivityResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnBackEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnCameraPermissionEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view.MainView;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * 主Activity
 */
public class MainActivity extends RyBaseActivity {

    /**
     * Built in onCreate and read by registerViews and the permission callbacks, so it must be
     * assigned before any of them runs.
     */
    private MainView mainView;

    @Override
    public void registerViews() {
        getViewManager().attachView(mainView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned ahead of super.onCreate so the field is already set should the base class
        // attach views during its own onCreate.
        mainView = new MainView(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_main_activity_main);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        getActivity();
        // PermissionGen calls the @PermissionSuccess or @PermissionFail method whose requestCode
        // matches; for example, code 1 reaches onPermissionSuccess or onPermissionFail.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 1)
    public void onPermissionSuccess() {
        mainView.getPresenter().onLocationPermissionGranted();
    }

    @PermissionFail(requestCode = 1)
    public void onPermissionFail() {
        mainView.getPresenter().onLocationPermissionDenied();
    }

    /**
     * Request code 9999 is the camera request. Its outcome is broadcast as OnCameraPermissionEvent
     * with true or false rather than handled here.
     */
    @PermissionSuccess(requestCode = 9999)
    public void onCameraPermissionSuccess() {
        EventBus.getDefault().post(new OnCameraPermissionEvent(true));
    }

    @PermissionFail(requestCode = 9999)
    public void onCameraPermissionFail() {
        EventBus.getDefault().post(new OnCameraPermissionEvent(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Posted before super so every subscriber receives the same request code, result code and
        // data that the activity got.
        EventBus.getDefault().post(new OnActivityResultEvent(requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {       //点击了【后退】键
            EventBus.getDefault().post(new OnBackEvent());
            // Returning true consumes the back key, so the default finish does not run; whatever
            // subscribes to OnBackEvent decides what back does.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
