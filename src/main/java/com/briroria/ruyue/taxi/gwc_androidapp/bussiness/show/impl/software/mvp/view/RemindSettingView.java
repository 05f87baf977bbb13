/*
 * Edits reminder settings: two interval fields, a voice switch, and two sections that the
 * presenter shows or hides. The presenter fills the form through showIntervals and toggles the
 * sections through showAuditRemind and showDispatchRemind. Tapping the title bar's right-hand text
 * hands the current form values back through saveSettings. The views are bound by annotation and
 * are usable only once binding has run.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.RemindSettingContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.RemindSettingViewApi;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.RemindSettingPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class RemindSettingView extends BaseTitleView<RemindSettingContract>
    implements RemindSettingViewApi {

    @BindView(R.id.ry_cb_voice)
    CheckBox mRyCbVoice;
    @BindView(R.id.ry_edt_audit_interval)
    EditText mRyEdtAuditInterval;
    @BindView(R.id.ry_ll_audit_remind)
    LinearLayout mRyLlAuditRemind;
    @BindView(R.id.ry_edt_dispatch_interval)
    EditText mRyEdtDispatchInterval;
    @BindView(R.id.ry_ll_dispatch_remind)
    LinearLayout mRyLlDispatchRemind;

    public RemindSettingView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    public void showAuditRemind(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so a hidden section takes no space in the layout; the
        // dispatch section below follows the same rule.
        if (isShow) {
            mRyLlAuditRemind.setVisibility(View.VISIBLE);
        } else {
            mRyLlAuditRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDispatchRemind(boolean isShow) {
        if (isShow) {
            mRyLlDispatchRemind.setVisibility(View.VISIBLE);
        } else {
            mRyLlDispatchRemind.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitleBar(View topView) {
        this.topView.setTitle(getContext().getString(R.string.ry_user_tv_setting_title));
        // The right-hand title text, a fixed literal drawn in the highlight color, acts as the
        // save button.
        this.topView.setRightTvText("保存");
        this.topView.setRightTvColor(getContext().getResources().getColor(R.color.ry_main_highlight_color));
        this.topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The intervals are passed as raw text and not parsed here, so empty or
                // non-numeric input reaches the presenter unchanged and any checking happens
                // there.
                getPresenter().saveSettings(
                    mRyEdtAuditInterval.getText().toString(),
                    mRyEdtDispatchInterval.getText().toString(),
                    mRyCbVoice.isChecked()
                );
            }
        });
    }

    @Override
    protected RemindSettingPresenter createPresenter() {
        return new RemindSettingPresenter(getHostContext(), this);
    }

    @Override
    public void showIntervals(int auditInterval, int dispatchInterval, boolean isNeedVoice) {
        // Each field is filled and its cursor placed after the last digit. An audit interval of 30
        // becomes "30" with the cursor at index 2, so further typing appends.
        mRyEdtAuditInterval.setText(String.valueOf(auditInterval));
        mRyEdtAuditInterval.setSelection(String.valueOf(auditInterval).length());
        mRyEdtDispatchInterval.setText(String.valueOf(dispatchInterval));
        mRyEdtDispatchInterval.setSelection(String.valueOf(dispatchInterval).length());
        mRyCbVoice.setChecked(isNeedVoice);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // Only defers to the base class. All wiring happens in initTitleBar and the bindings.
        super.onViewCreated(savedInstanceState, view);
    }

}
