/*
 * Hosts the web view screen, creates PhotoPickPresenter as its presenter and passes itself as that
 * presenter's view. It routes the page's file-chooser requests to the presenter, shows the
 * photo-source dialog the presenter asks for and sends the chosen index back. It grants location
 * to pages by origin and, on each page title, reports whether the web view is at its start page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.web;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeWebChromeClient;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.SelectorDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.web.fragment.BaseWebFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.IsWebViewHomeEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser.PhotoPickContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser.WebViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.photo.PhotoPickPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class WebViewPresenter extends BaseWebFragment<PhotoPickContract> implements WebViewContract {

    private SelectorDialog photoDialog;

    public WebViewPresenter(@NonNull HostContext host) {
        super(host);
    }

    @Override
    public void initTitleBar(View rootView) {
        super.initTitleBar(rootView);
    }

    @Override
    protected PhotoPickPresenter createPresenter() {
        return new PhotoPickPresenter(getHostContext(), this);
    }

    @Override
    public void showPhotoDialog() {
        // The dialog is built once and reused. Back presses and outside taps cannot dismiss it, so
        // every chooser request ends in one of its three options. Each index reaches
        // onPhotoOptionSelected, where index 2 ("取消") answers the callback with null.
        if (NullPointUtils.isEmpty(photoDialog)) {
            ArrayList<String> options = new ArrayList<>();
            options.add("拍照");
            options.add("从文件选取");
            options.add("取消");
            photoDialog = new SelectorDialog(getContext(), options);
            photoDialog.setCancelable(false);
            photoDialog.setOptionSelectListener((index) -> getPresenter().onPhotoOptionSelected(index));
        }

        photoDialog.display();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        webView.setWebChromeClient(new BridgeWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Posted each time a title arrives. The flag is true when the web view has no
                // history to go back to, that is, when it is on its start page.
                org.greenrobot.eventbus.EventBus.getDefault().post(new IsWebViewHomeEvent(!canGoBack()));
            }

            // The grant depends on isOwnPage for the origin, and with retain set to false the
            // answer is not stored, so each request from the same origin is checked again.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                    GeolocationPermissions.Callback callback) {
                // Only the app's own pages get the location.
                callback.invoke(origin, webView.isOwnPage(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> rye,
                    FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app handles the chooser and will
                // invoke the callback later. The presenter stores the callback and shows the photo
                // dialog.
                getPresenter().showFileChooser(rye);
                return true;
            }
        });
    }

    @Override
    public int getWebViewId() {
        return R.id.ry_web_view;
    }
}
