package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.framework.mvp.base.contract.view.BaseTitleView;

/**
 * Profile title view. Status and progress are passed as plain ints.
 */
public interface ProfileView extends BaseTitleView {
    void showProfileName(String name);
    void showProfileStatus(int status);
    void showProfileProgress(int point);
}
