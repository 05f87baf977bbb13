/*
 * Activity view contract for the main screen, covering progress, dialogs, toasts, errors, data
 * clearing, reload and the pause/resume hooks the view exposes.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseActivityView;

public interface MainView2 extends BaseActivityView {
	void hideProgress();

	void clearData();

	void dismissDialog();

	void onViewPause();

	void showToast();

    void showDialog();

    void refreshView();

    void onViewResume();

    void onReload();

	void showError();
}
