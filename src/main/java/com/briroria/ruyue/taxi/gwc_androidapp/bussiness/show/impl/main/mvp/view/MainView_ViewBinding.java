/*
 * Binds MainView's five ButterKnife fields to views under the given root. Each lookup finds the
 * view by id and casts it to the field's type. If the view is missing or has another type, it
 * fails with an error that names the field.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.TopView;

public class MainView_ViewBinding implements Unbinder {
	@UiThread
	public MainView_ViewBinding(MainView target, View source) {
		// The quoted text is used only in that error message.
		target.mRyTopViewMain = Utils.findRequiredViewAsType(source, R.id.ry_top_view_main, "field 'mRyTopViewMain'", TopView.class);

      target.mRyTvRolePassenger = Utils.findRequiredViewAsType(source, R.id.ry_tv_role_passenger, "field 'mRyTvRolePassenger'", TextView.class);

      target.mRyTvRoleDriver = Utils.findRequiredViewAsType(source, R.id.ry_tv_role_driver, "field 'mRyTvRoleDriver'", TextView.class);

      target.mRyLlRole = Utils.findRequiredViewAsType(source, R.id.ry_ll_role, "field 'mRyLlRole'", LinearLayout.class);

      // Must resolve to a DrawerLayout, since MainView calls its lock, open and close methods.
      target.mRyDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ry_drawer_layout, "field 'mRyDrawerLayout'", DrawerLayout.class);
	}

	@Override
	public void unbind() {
		// Nothing to release.
	}
}
