/*
 * Form for requesting a delayed return. The presenter supplies reason tags through showReasons, a
 * reason text through showSelectedReason and the chosen time through showDelayTime. The view
 * forwards time-picker taps, tag taps as positions, and the submit with the trimmed text box
 * contents. Tag taps send only an index, so the presenter has to resolve it against the same list
 * it passed to showReasons. What is submitted is whatever the text box holds at that moment,
 * including any edits the driver made after a tag filled it in.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.DelayReturnActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.DelayReturnView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.DelayReturnPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class DelayedReturnView extends TitleView<DelayReturnActionView> implements DelayReturnView {

    /**
     * All four widgets are assigned by DelayedReturnView_ViewBinding.
     */
    @BindView(R.id.ry_btn_commit)
    Button mRyBtnCommit;
    @BindView(R.id.ry_edt_reasons_content)
    EditText mRyEdtReasonsContent;
    @BindView(R.id.ry_fl_reason)
    TagFlowLayout mRyFlReason;
    @BindView(R.id.ry_tv_select_time)
    TextView mRyTvSelectTime;

    public DelayedReturnView (@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected DelayReturnPresenter createPresenter () {
        return new DelayReturnPresenter(getHostContext(), this);
    }

    @Override
    public void showReasons (ArrayList<String> mReasons) {
        //设置适配器
        mRyFlReason.setAdapter(new TagAdapter<String>(mReasons) {
            @Override
            public View getView (FlowLayout parent, int position, String text) {
                // Inflates with the flow layout as parent but without attaching, so the flow
                // layout can add the view itself. The cast requires ry_flow_layout_tv's root to be
                // a TextView.
                TextView tv = (TextView) LayoutInflater.from(DelayedReturnView.this.getContext())
                    .inflate(R.layout.ry_flow_layout_tv,
                        mRyFlReason, false);
                // Every tag gets the same blue background; no per-position styling is applied
                // here.
                tv.setBackgroundResource(
                    R.drawable.ry_shape_fl_tv_blue_bg
                );
                //设置内容
                tv.setText(text);
                return tv;
            }
        });
    }

    @Override
    public void initTitleBar (View rootView) {
        topView.setTitle(getContext().getString(R.string.ry_driver_trip_tv_delayed_return_title_hint));

        //选择时间
        mRyTvSelectTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                getPresenter().showTimePicker();

            }
        });

        //延时原因选择
        mRyFlReason.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick (View view, int position, FlowLayout parent) {

                // The position indexes the list most recently passed to showReasons.
                getPresenter().onReasonSelected(position);

                return true;
            }
        });

        //延时申请提交
        mRyBtnCommit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                // The text is trimmed before submitting, so "  rain " is sent as "rain" and an
                // all-blank box as an empty string.
                getPresenter().submitDelay(
                    mRyEdtReasonsContent.getText().toString().trim()
                );
            }
        });

    }

    @Override
    public void showSelectedReason (String content) {
        // Overwrites whatever the driver had typed with the presenter's text.
        mRyEdtReasonsContent.setText(content);

    }

    @Override
    public void showDelayTime (String time) {
        // The time is shown exactly as the presenter formatted it.
        mRyTvSelectTime.setText(time);

    }

}
