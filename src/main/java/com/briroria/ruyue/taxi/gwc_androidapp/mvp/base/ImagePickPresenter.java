/*
 * A presenter that offers take-photo, pick-from-gallery and cancel choices, asks for the matching
 * permissions, and then opens the camera or gallery on the view. initPickOptions builds two
 * parallel lists whose indexes must line up: the labels handed to the view and the actions run by
 * onPickOptionSelected. The chosen source is kept in fromGallery, so the later permission
 * callbacks know which screen to open or which failure message to show.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.mvp.base;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.ImagePickView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PermissionPickView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 基础Presenter类
 *
 */
public class ImagePickPresenter<IV extends ImagePickView> extends PickerFragmentPresenter<ImagePickView> implements PermissionPickView {

    private final ArrayList<String> pickOptions = new ArrayList<>();
    private final ArrayList<PickAction> pickActions = new ArrayList<>();
    /**
     * Set by the pick actions before the permission request. The granted and denied callbacks read
     * it, so it reflects the last option chosen.
     */
    private Boolean fromGallery = false;

    /**
     * 构造函数
     *
     * @param context      上下文对象
     * @param waitingPanel 等待面板
     */
    public ImagePickPresenter(@NonNull HostContext context, BaseWaitView waitingPanel) {
        super(context, waitingPanel);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Runs after super so the view is attached before setPickOptions is called.
        initPickOptions();
    }

    @SuppressWarnings("unchecked")
    @Override
    public IV getView() {
        return (IV) super.getView();
    }

    /**
     * 初始化选择选项列表
     */
    private void initPickOptions() {
        // 初始化可选择的选项列表
        pickOptions.clear();
        // Order matters here: index 0 is the camera, 1 the gallery and 2 cancel, matching the
        // actions added below.
        pickOptions.add("拍照");
        pickOptions.add("从相册选取");
        pickOptions.add("取消");
        // 选择的选项
        getView().setPickOptions(pickOptions);
        // 初始化选择的Action
        pickActions.clear();
        // 拍照
        pickActions.add(() -> {
            fromGallery = false;
            // Camera capture also requests storage write, while the gallery path asks for storage
            // write only.
            requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        // 从相册选取
        pickActions.add(() -> {
            fromGallery = true;
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        // 取消
        pickActions.add(() -> {

        });
    }

    @Override
    public int getDefaultPickIndex() {
        // Index 1 selects the gallery entry by default.
        return 1;
    }

    @Override
    public void onPickOptionsChanged(ArrayList<String> options) {

    }

    /**
     * 请求权限
     *
     * @param permissions 权限名称
     */
    protected void requestPermissions(String... permissions) {
        // Casts the context to Activity, so this presenter must be hosted by an Activity. 9999 is
        // the request code that the permission results come back with.
        PermissionGen.with((Activity) getContext())
                .addRequestCode(9999)
                .permissions(permissions)
                .request();
    }

    @Override
    public void onPermissionGranted() {
        if (fromGallery) {
            getView().openGallery();
        } else {
            getView().openCamera();
        }
    }

    @Override
    public void onPermissionDenied() {
        if (fromGallery) {
            ToastUtils.toastInCenter(getStringRes(R.string.ry_core_storage_permission_fail_hint));
        } else {
            ToastUtils.toastInCenter(getStringRes(R.string.ry_core_camera_permission_fail_hint));
        }
    }

    @Override
    public void onPickOptionSelected(int position) {
        // Out-of-range positions are ignored. Position 2 runs the empty cancel action, so nothing
        // happens either way.
        if (ListUtils.checkPositionRight(position, pickActions)) {
            PickAction action = pickActions.get(position);
            action.run();
        }
    }

    private interface PickAction {
        void run();
    }
}
