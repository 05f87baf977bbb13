package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

/**
 * View contract of the remind settings: which reminder rows show, and the saved intervals.
 */
public interface RemindSettingViewApi extends BaseFragmentView {
    void showAuditRemind(boolean isShow);

    void showDispatchRemind(boolean isShow);

    void showIntervals(int auditInterval, int dispatchInterval, boolean isNeedVoice);
}
