package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.frame.mvp.base.view.contract.BaseContentView;

/**
 * Status text plus a switch for whether the agree action is enabled.
 */
public interface DispatchStatusView extends BaseContentView {
    void showStatusText(String text);

    void setAgreeEnabled(boolean enabled);
}
