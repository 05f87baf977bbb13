/*
 * Empty abstract fragment base that adds nothing to RyFragment.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl;

import com.briroria.ruyue.taxi.gwc_androidapp.core.base.show.RyFragment;


public abstract class RyBaseFragment extends RyFragment {
}
