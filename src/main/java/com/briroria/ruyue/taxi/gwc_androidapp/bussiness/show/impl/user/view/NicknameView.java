/*
 * Declares a list view call that shows the nickname.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

public interface NicknameView extends BaseListView {
    void showNickname(String name);
}
