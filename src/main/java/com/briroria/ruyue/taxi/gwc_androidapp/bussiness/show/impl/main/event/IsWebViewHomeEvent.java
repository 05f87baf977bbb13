/*
 * Carries a single boolean flag that the only constructor sets, setHome can change and isHome
 * returns unchanged; there is no other state.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;

public class IsWebViewHomeEvent extends BaseEntity {
    private boolean isHome;

    public IsWebViewHomeEvent(boolean isHome) {
        this.isHome = isHome;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }
}
