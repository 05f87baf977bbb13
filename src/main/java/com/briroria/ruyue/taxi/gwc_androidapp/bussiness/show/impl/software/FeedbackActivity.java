package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view.FeedbackView;

/**
 * Screen whose logic lives in FeedbackView; registerViews attaches that view to the presenter, and
 * onCreate only sets the layout.
 */
public class FeedbackActivity extends RyBaseActivity {


    @Override
    public void registerViews() {
        getViewManager().attachView(new FeedbackView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_feedback_activity);
    }

}
