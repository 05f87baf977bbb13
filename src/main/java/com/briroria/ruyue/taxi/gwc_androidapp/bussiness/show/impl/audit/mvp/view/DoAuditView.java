/*
 * Runs the form where an order is passed or failed: a pass/fail radio group, a tag list, a
 * free-text box, an optional next-auditor picker and a confirm button. User actions go to the
 * presenter through its set calls, and the presenter answers through setFormEnabled,
 * showFormImages, showFormTitle, showFormValue and showFormFiles. The picker is created the first
 * time showFormImages runs and reused after that, so tapping the next-auditor row before then does
 * nothing.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditFormView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.DoAuditPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class DoAuditView extends TitleView<AuditActionView> implements AuditFormView {

    @BindView(R.id.ry_edt_content)
    EditText mRyEdtContent;
    @BindView(R.id.ry_tv_next_auditor)
    TextView mRyTvNextAuditor;
    @BindView(R.id.ry_rg_audit)
    RadioGroup mRyRgAudit;
    @BindView(R.id.ry_rb_pass)
    RadioButton mRyRbPass;
    @BindView(R.id.ry_rb_fail)
    RadioButton mRyRbFail;
    @BindView(R.id.ry_tag_flow_layout)
    TagFlowLayout mRyTagFlowLayout;
    @BindView(R.id.ry_btn_ensure)
    Button mRyBtnEnsure;
    @BindView(R.id.ry_ll_next_auditor)
    LinearLayout mRyLlNextAuditor;

    /**
     * Null until the first showFormImages call; the next-auditor row checks it before showing it.
     */
    private OptionsPickerView pickerView;

    public DoAuditView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected DoAuditPresenterImpl createPresenter() {
        return new DoAuditPresenterImpl(getHostContext(), this);
    }

    @Override
    public void initTitleBar(View view) {
        getTopView().setTitle(getString(R.string.ry_audit_tv_car_audit_title_hint));
        mRyRgAudit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Choosing pass hides the tags and reports 1 to setActionEnabled; choosing fail
                // shows them and reports 2. Any other id triggers neither, but the text box is
                // still cleared on every change.
                if (checkedId == R.id.ry_rb_pass) {
                    mRyTagFlowLayout.setVisibility(View.GONE);
                    getPresenter().setActionEnabled(1);
                } else if (checkedId == R.id.ry_rb_fail) {
                    mRyTagFlowLayout.setVisibility(View.VISIBLE);
                    getPresenter().setActionEnabled(2);
                }
                mRyEdtContent.setText("");
            }
        });
        mRyTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Passes only the tapped tag's index; the presenter has to map it back to the
                // strings given to showFormFiles.
                getPresenter().setActionVisible(position);
                return true;
            }
        });

        mRyLlNextAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(pickerView)) {
                    pickerView.show();
                }
            }
        });
        mRyBtnEnsure.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the text box's current content; the pass/fail choice was already passed on
                // when the radio selection changed.
                getPresenter().setActionText(mRyEdtContent.getText().toString());
            }
        });
    }

    @Override
    public void setFormEnabled(boolean hasNextLevel) {
        // The next-auditor row is shown only when the presenter reports a further level.
        if (hasNextLevel) {
            mRyLlNextAuditor.setVisibility(View.VISIBLE);
        } else {
            mRyLlNextAuditor.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFormImages(ArrayList<String> nextAuditor) {
        // A picker is created only when none exists yet, and its callback passes the chosen index
        // to setActionState. Every call then replaces the picker's items with the given list, so
        // the indices refer to the latest list.
        if (NullPointUtils.isEmpty(pickerView)) {
            pickerView = PickerViewFactory.create(getActivityContext(), getString(R.string.ry_order_tv_choose_auditor_hint), new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int pickerPosition) {
                    getPresenter().setActionState(pickerPosition);
                }
            });
        }
        pickerView.setPicker(nextAuditor);
    }

    @Override
    public void showFormTitle(String title) {
        // Overwrites whatever the user has typed.
        mRyEdtContent.setText(title);
    }

    @Override
    public void showFormValue(String nextAuditor) {
        mRyTvNextAuditor.setText(nextAuditor);
    }

    @Override
    public void showFormFiles(ArrayList<String> failReasons) {
        // Each call builds a new adapter that replaces the earlier tags. Each tag is a TextView
        // inflated with the flow layout as parent but attachToRoot false, so it gets that layout's
        // params without being added to it here.
        mRyTagFlowLayout.setAdapter(new TagAdapter<String>(failReasons) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView view = (TextView) LayoutInflater.from(DoAuditView.this.getActivityContext()).inflate(R.layout.ry_flow_layout_tv, mRyTagFlowLayout, false);
                view.setText(str);
                return view;
            }
        });
    }
}
