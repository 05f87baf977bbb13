/*
 * Callbacks a web view host forwards to its presenter when a page finishes or a URL is about to
 * load.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.mvp;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface WebViewListener extends BaseActivityView {
    void onPageFinished(String url);

    boolean shouldOverrideUrl(String url);
}
