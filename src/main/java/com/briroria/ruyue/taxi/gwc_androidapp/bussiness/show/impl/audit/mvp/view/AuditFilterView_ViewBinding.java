/*
 * Connects an AuditFilterView to its inflated layout by looking up each required view by id and
 * storing it in the target's field. It attaches debouncing click listeners to the start time, end
 * time, reset and finish views, all routing to onViewClicked. Those four views are also kept here
 * so that unbind can detach their listeners and release them.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;

/**
 * 审核列表界面筛选MVP模型的ViewBinding类
 */

public class AuditFilterView_ViewBinding implements Unbinder {

    @UiThread
    public AuditFilterView_ViewBinding(final AuditFilterView target, View source) {
        target.mRyTfAuditStatus = Utils.findRequiredViewAsType(source, R.id.ry_tf_audit_status, "field 'mRyTfAuditStatus'", TagFlowLayout.class);
        target.mRyEdtPassenger = Utils.findRequiredViewAsType(source, R.id.ry_edt_passenger, "field 'mRyEdtPassenger'", EditText.class);
        // Clickable views are fetched as a plain View first and then cast, so the same instance is
        // both stored in the field and given the listener.
        viewStartTime = Utils.findRequiredView(source, R.id.ry_tv_start_time, "field 'mRyTvStartTime' and method 'onViewClicked'");
        target.mRyTvStartTime = Utils.castView(viewStartTime, R.id.ry_tv_start_time, "field 'mRyTvStartTime'", TextView.class);
        // The listener forwards to onViewClicked, whose switch on the view id tells the four
        // sources apart.
        viewStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewEndTime = Utils.findRequiredView(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime' and method 'onViewClicked'");
        target.mRyTvEndTime = Utils.castView(viewEndTime, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
        viewEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewReset = Utils.findRequiredView(source, R.id.ry_tv_reset, "field 'mRyTvReset' and method 'onViewClicked'");
        target.mRyTvReset = Utils.castView(viewReset, R.id.ry_tv_reset, "field 'mRyTvReset'", TextView.class);
        viewReset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        viewFinish = Utils.findRequiredView(source, R.id.ry_tv_finish, "field 'mRyTvFinish' and method 'onViewClicked'");
        target.mRyTvFinish = Utils.castView(viewFinish, R.id.ry_tv_finish, "field 'mRyTvFinish'", TextView.class);
        viewFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The clear icons get no listener here; initTitleBar attaches their click handling.
        target.mRyIvDeletePassenger = Utils.findRequiredViewAsType(source, R.id.ry_iv_delete_passenger, "field 'mRyIvDeletePassenger'", ImageView.class);
        target.mRyIvDeleteStartTime = Utils.findRequiredViewAsType(source, R.id.ry_iv_delete_start_time, "field 'mRyIvDeleteStartTime'", ImageView.class);
        target.mRyIvDeleteEndTime = Utils.findRequiredViewAsType(source, R.id.ry_iv_delete_end_time, "field 'mRyIvDeleteEndTime'", ImageView.class);
    }

    @Override
    public void unbind() {
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }

    private View viewStartTime;

    private View viewEndTime;

    private View viewReset;

    private View viewFinish;
}
