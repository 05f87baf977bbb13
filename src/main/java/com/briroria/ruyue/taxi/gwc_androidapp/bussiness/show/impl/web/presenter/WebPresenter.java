/*
 * Presenter for the bridge-enabled web page: it builds a map of named JavaScript bridge handlers,
 * hands it to the view after view creation, and forwards navigation requests to the WebPageView.
 * registerBridges fills bridgeMap before addBridges is called, so subclasses that override it to
 * add handlers get them registered too. URLs the view's client does not handle are checked here,
 * and matching ones are loaded through loadUrl, which also records currentUrl.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.web.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.EqualsUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeHandler;
import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeResponses;
import com.briroria.ruyue.lib_common.libs.web.bridge.bean.BaseBridgeResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.web.DoActionRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp.WebViewListener;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WebPresenter<IV extends WebPageView> extends BasePresenter<WebPageView> implements WebViewListener {
    /**
     * Last URL passed to a non-empty loadUrl call; null until then.
     */
    protected volatile String currentUrl = null;
    protected HashMap<String, BridgeHandler> bridgeMap = new HashMap<>();

    public WebPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    protected void registerBridges() {
        // The page requests navigation through this handler; a type outside the three listed codes
        // does nothing, and null is returned in every case.
        bridgeMap.put("doAction", new BridgeHandler<DoActionRequest>() {
            @Override
            public BaseBridgeResponse handle(DoActionRequest req) {
                // 1: reload, 2: go back, 3: go forward
                if (EqualsUtils.equals(req.getType(), 1)) {
                    reload();
                } else if (EqualsUtils.equals(req.getType(), 2)) {
                    goBack();
                } else if (EqualsUtils.equals(req.getType(), 3)) {
                    goForward();
                }
                return null;
            }
        });
        // Logs the session out at once whether or not it was logged in; only a logged-in session
        // first shows a dialog with a fixed title and the request text as message, whose button
        // posts a LogoutEvent.
        bridgeMap.put("doExitAccount", new BridgeHandler<String>() {
            @Override
            public BaseBridgeResponse handle(String req) {
                if (getConfigDetail().isLoggedIn()) {
                    AlertDialogHelper.create("提示", req, getContext(), (dialog, which) -> {
                                EventBus.getDefault().post(new LogoutEvent());
                            }
                    ).show();
                }
                getConfigDetail().logout();
                return BridgeResponses.DEFAULT;
            }
        });
    }

    public void goForward() {
        getView().goForward();
    }

    public void reload() {
        getView().reload();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View root) {
        super.onViewCreated(savedInstanceState, root);
        // The map must be filled before it is handed to the view, which registers each entry with
        // the web view.
        registerBridges();
        getView().addBridges(bridgeMap);
    }

    public void goBack() {
        getView().goBack();
    }

    public boolean canGoBack() {
        return getView().canGoBack();
    }

    public void loadUrl(String url) {
        // Null or empty URLs are ignored, leaving currentUrl and the page unchanged.
        if (NullPointUtils.isEmpty(url)) {
            return;
        }
        currentUrl = url;
        getView().load(currentUrl);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // A URL containing the fixed marker string is loaded through loadUrl and reported as
        // handled; any other URL is left to the web view.
        if (url.contains("acmecabs")) {
            loadUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(String url) {

    }

    /**
     * Unchecked cast to the generic view type, so subclasses get their own view interface without
     * casting.
     */
    @Override
    public IV getView() {
        return (IV) super.getView();
    }
}
