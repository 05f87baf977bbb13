/*
 * Binds UseCarRemarkView's four ButterKnife fields after the base constructor has bound the title
 * bar. Each lookup finds the view by id and casts it to the field's type, failing with a message
 * that names the field when the view is absent.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class UseCarRemarkView_ViewBinding extends TitleView_ViewBinding {
	@UiThread
	public UseCarRemarkView_ViewBinding(UseCarRemarkView target, View source) {
		super(target, source);

		target.mRyLlReasons = Utils.findRequiredViewAsType(source, R.id.ry_ll_reasons, "field 'mRyLlReasons'", LinearLayout.class);

		target.mRyTvReasons = Utils.findRequiredViewAsType(source, R.id.ry_tv_reason, "field 'mRyTvReasons'", TextView.class);

		// Must be an EditText, because the view attaches a text watcher to it and reads its text
		// on commit.
		target.mRyEdtReasonsContent = Utils.findRequiredViewAsType(source, R.id.ry_edt_reasons_content, "field 'mRyEdtReasonsContent'", EditText.class);

		target.mRyTvReasonsMaxText = Utils.findRequiredViewAsType(source, R.id.ry_tv_reasons_max_text, "field 'mRyTvReasonsMaxText'", TextView.class);
	}
}
