package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebPageView;

/**
 * 配置网页功能
 */
public interface WebViewContract extends WebPageView {
    /**
     * 显示拍照/文件选择对话框
     */
    void showPhotoDialog();
}
