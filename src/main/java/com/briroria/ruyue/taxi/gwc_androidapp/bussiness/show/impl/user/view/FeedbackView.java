/*
 * Declares activity view calls that show a feedback count or an empty feedback state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface FeedbackView extends BaseActivityView {
    void showFeedbackCount(int count);
    void showFeedbackEmpty();
}
