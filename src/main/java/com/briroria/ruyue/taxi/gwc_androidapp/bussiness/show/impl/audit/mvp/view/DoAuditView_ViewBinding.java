/*
 * Binds eight views of the audit screen's inflated layout onto fields of a DoAuditView, after the
 * TitleView_ViewBinding superclass has bound the shared title views from the same source. The
 * constructor does all the work at once: each field is looked up by its layout id and cast to the
 * expected widget type, so the fields are ready as soon as the binding is constructed on the UI
 * thread.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView_ViewBinding;

public class DoAuditView_ViewBinding extends TitleView_ViewBinding {
  @UiThread
  public DoAuditView_ViewBinding(DoAuditView target, View source) {
    super(target, source);

    // Each lookup is required: ButterKnife fails with an exception naming the quoted field if the
    // id is absent or the view has another type, rather than leaving the field null.
    target.mRyRbPass = Utils.findRequiredViewAsType(source, R.id.ry_rb_pass, "field 'mRyRbPass'", RadioButton.class);
    target.mRyRbFail = Utils.findRequiredViewAsType(source, R.id.ry_rb_fail, "field 'mRyRbFail'", RadioButton.class);
    target.mRyRgAudit = Utils.findRequiredViewAsType(source, R.id.ry_rg_audit, "field 'mRyRgAudit'", RadioGroup.class);
    target.mRyEdtContent = Utils.findRequiredViewAsType(source, R.id.ry_edt_content, "field 'mRyEdtContent'", EditText.class);
    target.mRyTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.ry_tag_flow_layout, "field 'mRyTagFlowLayout'", TagFlowLayout.class);
    target.mRyTvNextAuditor = Utils.findRequiredViewAsType(source, R.id.ry_tv_next_auditor, "field 'mRyTvNextAuditor'", TextView.class);
    target.mRyLlNextAuditor = Utils.findRequiredViewAsType(source, R.id.ry_ll_next_auditor, "field 'mRyLlNextAuditor'", LinearLayout.class);
    target.mRyBtnEnsure = Utils.findRequiredViewAsType(source, R.id.ry_btn_ensure, "field 'mRyBtnEnsure'", Button.class);
  }
}
