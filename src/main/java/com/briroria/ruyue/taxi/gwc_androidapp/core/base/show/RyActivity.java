/*
 * Reports each activity pause and resume to the analysis service looked up from AppFacade, after
 * the base MVP activity has run its own handling, so every subclass gets this tracking.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.show;

import com.briroria.ruyue.coach.client.lib3rd_analysis.IAnalysis;
import com.briroria.ruyue.lib_common.base.show.BaseMvpActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

public abstract class RyActivity extends BaseMvpActivity {
    @Override
    protected void onPause() {
        super.onPause();
        ((IAnalysis) AppFacade.getService("SERVICE_ANALYSIS")).onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((IAnalysis) AppFacade.getService("SERVICE_ANALYSIS")).onResume(this);
    }
}
