/*
 * Adds two callbacks to WebViewListener: one reacts to a chosen photo option by its index, and one
 * receives the WebView ValueCallback that takes the picked file Uris.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebViewListener;

public interface PhotoPickContract extends WebViewListener {
    /**
     * 选择拍照或文件后开启对应的选择器
     */
    void onPhotoOptionSelected(int index);

    /**
     * 文件选择器回调
     */
    void showFileChooser(ValueCallback<Uri[]> filePathCallback);
}
