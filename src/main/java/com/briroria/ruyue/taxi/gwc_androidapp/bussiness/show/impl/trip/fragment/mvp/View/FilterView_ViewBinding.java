/*
 * Wires FilterView's view fields to the inflated layout and sends clicks on the start-time,
 * end-time, reset and finish views to FilterView.onViewClicked. Each required lookup throws if its
 * id is missing or the view has another type; the quoted text names the field or method in that
 * error. The four clickable views are kept in fields only so unbind can detach their listeners.
 * unbind nulls those fields, so it is meant to run once; a second call would throw
 * NullPointerException.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.fragment.mvp.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;

/**
 * Binds the views and click listeners of {@link FilterView}.
 */
public class FilterView_ViewBinding implements Unbinder {
    /**
     * These fields keep the clickable views only so unbind can reach them; nothing else reads
     * them.
     */
    private View startTimeView;
    private View endTimeView;
    private View resetView;
    private View finishView;

    @UiThread
    public FilterView_ViewBinding(final FilterView target, View source) {
        target.mRyTfServiceType = Utils.findRequiredViewAsType(source, R.id.ry_tf_service_type, "field 'mRyTfServiceType'", TagFlowLayout.class);
        View view;
        // The view is looked up once and then both cast into the field and given a click listener,
        // which is why the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.ry_tv_start_time, "field 'mRyTvStartTime' and method 'onViewClicked'");
        target.mRyTvStartTime = Utils.castView(view, R.id.ry_tv_start_time, "field 'mRyTvStartTime'", TextView.class);
        startTimeView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread
        // re-enables it. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_tv_end_time, "field 'mRyTvEndTime' and method 'onViewClicked'");
        target.mRyTvEndTime = Utils.castView(view, R.id.ry_tv_end_time, "field 'mRyTvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two clear icons are bound as fields only; FilterView sets their click listeners
        // itself in initTitleBar.
        target.mRyIvDeleteStartTime = Utils.findRequiredViewAsType(source, R.id.ry_iv_delete_start_time, "field 'mRyIvDeleteStartTime'", ImageView.class);
        target.mRyIvDeleteEndTime = Utils.findRequiredViewAsType(source, R.id.ry_iv_delete_end_time, "field 'mRyIvDeleteEndTime'", ImageView.class);
        // Reset and finish get no field, only a click route into onViewClicked.
        view = Utils.findRequiredView(source, R.id.ry_tv_reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ry_tv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Removes the four click listeners. The target's view fields stay set.
     */
    @Override
    public void unbind() {
        // Each listener is removed before its field is nulled, so the views no longer call back
        // into the target. The target's bound fields stay set.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        resetView.setOnClickListener(null);
        resetView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
