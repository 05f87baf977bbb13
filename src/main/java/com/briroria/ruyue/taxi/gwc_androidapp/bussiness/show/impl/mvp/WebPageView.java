/*
 * Lists what a presenter may ask of a web page view: registering named JavaScript bridge handlers,
 * loading or reloading a URL, and moving through page history.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp;

import com.briroria.ruyue.lib_common.libs.web.bridge.BridgeHandler;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.HashMap;

public interface WebPageView extends BaseFragmentView {
    void addBridges(HashMap<String, BridgeHandler> bridges);

    boolean canGoBack();

    void load(String url);

    void reload();

    void goForward();

    void goBack();
}
