package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PermissionPickView;

/**
 * Adds, on top of permission picking, calls that show the profile name, a status code and a
 * progress point.
 */
public interface ProfileView extends PermissionPickView {
    void showProfileName(String name);
    void showProfileStatus(int status);
    void showProfileProgress(int point);
}
