/*
 * Fragment view contract that adds a single loading-indicator toggle to BaseFragmentView.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

public interface LoadingView2 extends BaseFragmentView {

	void showLoading(boolean visible);
}
