/*
 * Binds the reason list on top of the title bar bindings. The base constructor runs first, then
 * the RecyclerView is looked up by id and cast, failing if it is missing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class UseCarReasonView_ViewBinding extends TitleView_ViewBinding {
	@UiThread
	public UseCarReasonView_ViewBinding(UseCarReasonView target, View source) {
		super(target, source);

		target.mRyRvReason = Utils.findRequiredViewAsType(source, R.id.ry_rv_reason, "field 'mRyRvReason'", RecyclerView.class);
	}
}
