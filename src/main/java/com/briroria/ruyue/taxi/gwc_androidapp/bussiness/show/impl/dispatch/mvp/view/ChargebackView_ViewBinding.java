/*
 * Extends the title view binding: the base class's views are bound first, then ChargebackView's
 * text box, max-text label and confirm button.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class ChargebackView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public ChargebackView_ViewBinding(ChargebackView target, View source) {
    // The base binding runs first so that inherited fields are set before this screen's own. Any
    // missing or mistyped id throws during construction.
    super(target, source);

    target.mRyEdtContent = Utils.findRequiredViewAsType(source, R.id.ry_edt_content, "field 'mRyEdtContent'", EditText.class);
    target.mRyTvMaxText = Utils.findRequiredViewAsType(source, R.id.ry_tv_max_text, "field 'mRyTvMaxText'", TextView.class);
    target.mRyBtnConfirmChargeback = Utils.findRequiredViewAsType(source, R.id.ry_btn_confirm_chargeback, "field 'mRyBtnConfirmChargeback'", Button.class);
  }
}
