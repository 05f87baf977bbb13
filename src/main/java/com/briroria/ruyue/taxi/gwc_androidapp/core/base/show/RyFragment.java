/*
 * Forwards every fragment pause and resume to the analysis service, fetched anew from AppFacade on
 * each call and invoked only after the base MVP fragment's own lifecycle handling finishes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.show;

import com.briroria.ruyue.coach.client.lib3rd_analysis.IAnalysis;
import com.briroria.ruyue.lib_common.base.show.BaseMvpFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

public abstract class RyFragment extends BaseMvpFragment {
    @Override
    public void onPause() {
        super.onPause();
        ((IAnalysis) AppFacade.getService("SERVICE_ANALYSIS")).onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((IAnalysis) AppFacade.getService("SERVICE_ANALYSIS")).onResume(this);
    }
}
