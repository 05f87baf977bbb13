package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.navigation.home;

import android.content.Context;
import android.content.Intent;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter.AuditAndDispatchPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.HomePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.UserSession;

/**
 * The home page of the stored user's role: auditors and dispatchers (roles 2, 5 and 7) get the
 * audit and dispatch page, everyone else the main page. The splash, the login and the
 * registration enter here.
 */
public class HomeNavigator {

    public static Intent createIntent(Context context) {
        UserSession session = AppFacade.getConfig().getUserSession();
        int userRole = session.isPassenger() ? Integer.parseInt(session.getUserResponse().getUserRole()) : 0;
        switch (userRole) {
            case 2:
                return AuditAndDispatchPresenter.newIntent(context, true, 1);
            case 5:
                return AuditAndDispatchPresenter.newIntent(context, true, -1);
            case 7:
                return AuditAndDispatchPresenter.newIntent(context, true, 2);
            default:
                return HomePresenter.createIntent(context);
        }
    }
}
