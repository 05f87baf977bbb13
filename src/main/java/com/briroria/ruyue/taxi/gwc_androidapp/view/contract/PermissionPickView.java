package com.briroria.ruyue.taxi.gwc_androidapp.view.contract;

import java.util.ArrayList;

/**
 * 权限选择View Contract
 *
 */
public interface PermissionPickView extends PickerPageView {

    /**
     * 获取默认选择索引
     *
     * @return 默认选择索引
     */
    int getDefaultPickIndex();

    /**
     * 选择位置
     *
     * @param position 位置
     */
    void onPickOptionSelected(int position);

    /**
     * 权限批准
     */
    void onPermissionGranted();

    /**
     * 权限不批准
     */
    void onPermissionDenied();

    /**
     * Receives the option labels when they change; ImagePickPresenter leaves this empty.
     */
    void onPickOptionsChanged(ArrayList<String> options);
}
