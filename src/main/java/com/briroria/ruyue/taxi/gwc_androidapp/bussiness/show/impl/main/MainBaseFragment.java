/*
 * Base for the main screen's fragments, each of which must supply a title string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;

/**
 * 主Fragment的父类
 */
public abstract class MainBaseFragment extends RyBaseFragment {

    public abstract String getTitle();

}
