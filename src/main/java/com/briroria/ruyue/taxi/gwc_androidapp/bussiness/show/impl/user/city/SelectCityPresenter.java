package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.CitySelectView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Presenter of the city picker (SelectCityActivity / SelectCityFragment). The chosen city is
 * posted as a SelectCityEvent.
 */
public class SelectCityPresenter extends BaseMvpPresenter<CitySelectView> {

    public SelectCityPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    /**
     * Intent that opens the city picker. The activity is named by class name so this factory does
     * not depend on the activity's own class.
     */
    public static Intent newIntent(Context context) {
        return new Intent().setClassName(context,
                "com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.SelectCityActivity");
    }
}
