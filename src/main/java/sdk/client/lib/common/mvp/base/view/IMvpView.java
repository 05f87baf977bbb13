package sdk.client.lib.common.mvp.base.view;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import lib.frame.mvp.core.base.page.presenter.AbsPresenter;

/**
 * A view as the page's ViewManager sees it: its presenter, its sub-views and its lifecycle.
 */
public interface IMvpView {

    AbsPresenter getMvpPresenter();

    List<IMvpView> getSubViews();

    void onViewCreated(Bundle savedInstanceState, View rootView);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
