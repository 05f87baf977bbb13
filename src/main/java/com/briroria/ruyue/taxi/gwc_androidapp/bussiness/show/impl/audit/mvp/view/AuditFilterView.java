/*
 * Drives the filter panel of the audit list: a single-choice row of audit status tags, a passenger
 * text field, and start and end time fields, each with a clear icon, plus reset and finish
 * buttons. Text edits, clear-icon taps and button taps each call an AuditFilterPresenter method.
 * The finish button gathers the selected tag position and the three texts into one showAuditResult
 * call. The presenter calls back through the AuditInfoView methods here to fill the tags, set
 * field texts, toggle the clear icons and open the two time pickers, which, like the tag adapter,
 * are created on first use and then reused.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.TimePickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.util.DateUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.view.AuditInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.presenter.AuditFilterPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * 审核列表界面筛选MVP模型的View层
 */

public class AuditFilterView extends BaseTitleView<AuditView> implements AuditInfoView {

    @BindView(R.id.ry_tf_audit_status)
    TagFlowLayout                      mRyTfAuditStatus;
    @BindView(R.id.ry_iv_delete_passenger)
    ImageView                          mRyIvDeletePassenger;
    @BindView(R.id.ry_edt_passenger)
    EditText                           mRyEdtPassenger;
    @BindView(R.id.ry_iv_delete_start_time)
    ImageView                          mRyIvDeleteStartTime;
    @BindView(R.id.ry_tv_start_time)
    TextView                           mRyTvStartTime;
    @BindView(R.id.ry_iv_delete_end_time)
    ImageView                          mRyIvDeleteEndTime;
    @BindView(R.id.ry_tv_end_time)
    TextView                           mRyTvEndTime;
    @BindView(R.id.ry_tv_reset)
    TextView                           mRyTvReset;
    @BindView(R.id.ry_tv_finish)
    TextView                           mRyTvFinish;

    /**
     * Null until the first showPhotos call creates it; later calls only change its selection.
     */
    private TagAdapter<String> tagAdapter; // 流式布局adapter
    /**
     * Built lazily by showReason and showName respectively, then reused, so their listeners and
     * ranges are set only once.
     */
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    public AuditFilterView(@NonNull HostContext host) {
        super(host);
    }

    @Override
    protected AuditFilterPresenter createPresenter() {
        // Passes this view to the presenter so the presenter can call back into it.
        return new AuditFilterPresenter(getHostContext(), this);
    }


    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
    }

    @Override
    public void initTitleBar(View view) {
        // Each watcher forwards the field's whole current text on every change, including the
        // empty text after a clear.
        mRyEdtPassenger.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().showAuditor(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The time fields are TextViews whose text changes when showStatus or showTitle sets it.
        // Those programmatic sets also fire these watchers, so the presenter hears back about
        // values it pushed itself.
        mRyTvStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().showRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mRyTvEndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPresenter().showPhone(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each clear icon only notifies the presenter and changes no field here; its visibility is
        // driven by setPassed, setVisible and setEditable.
        mRyIvDeletePassenger.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().finishAudit();
            }
        });

        mRyIvDeleteStartTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showDialog();
            }
        });

        mRyIvDeleteEndTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showProgress();
            }
        });
    }


    /**
     * The view binding attaches this handler to the four clickable views; each id routes to one
     * presenter method.
     */
    @OnClick({R.id.ry_tv_start_time, R.id.ry_tv_end_time, R.id.ry_tv_reset, R.id.ry_tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ry_tv_start_time:// 选择起始时间
                getPresenter().showBeginTime();
                break;
            case R.id.ry_tv_end_time: //选择结束时间
                getPresenter().showEmpty();
                break;
            case R.id.ry_tv_reset: // 重置
                getPresenter().hideLoading();
                break;
            case R.id.ry_tv_finish: // 完成
                // Stays 0 when nothing is selected, which is the same value the first tag position
                // gives.
                int selectedAuditStatus = 0;
                Set<Integer> selectSet = mRyTfAuditStatus.getSelectedList();
                // The status tags take one choice, so the set holds at most one position.
                for (int selectedItem : selectSet) {
                    selectedAuditStatus = selectedItem;
                }

                // Only the passenger text is trimmed; the time strings are passed as displayed,
                // possibly empty.
                getPresenter().showAuditResult(selectedAuditStatus, mRyEdtPassenger.getText().toString().trim(), mRyTvStartTime.getText().toString(), mRyTvEndTime.getText().toString());
                break;
        }
    }

    @Override
    public void setVisible(boolean visibility) {
        if (visibility) {
            mRyIvDeleteStartTime.setVisibility(View.VISIBLE);
        }
        else {
            mRyIvDeleteStartTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEditable(boolean visibility) {
        if (visibility) {
            mRyIvDeleteEndTime.setVisibility(View.VISIBLE);
        }
        else {
            mRyIvDeleteEndTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPassed(boolean visibility) {
        if (visibility) {
            mRyIvDeletePassenger.setVisibility(View.VISIBLE);
        }
        else {
            mRyIvDeletePassenger.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPhotos(ArrayList<String> data, int selectedPosition) {
        Set<Integer> select = new HashSet<>();
        select.add(selectedPosition);

        if (NullPointUtils.isEmpty(tagAdapter)) {
            tagAdapter = new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.ry_tab_tv, mRyTfAuditStatus, false);
                    tv.setText(s);
                    return tv;
                }
            };
            mRyTfAuditStatus.setAdapter(tagAdapter);
            // Limits the row to one selected tag, which is what lets onViewClicked read a single
            // position from the selected set.
            mRyTfAuditStatus.setMaxSelectCount(1);
            tagAdapter.setSelected(select);
        }
        else {
            tagAdapter.setSelected(select);
        }
    }

    @Override
    public void showOrderNo(String s) {
        mRyEdtPassenger.setText(s);
    }

    @Override
    public void showStatus(String s) {
        mRyTvStartTime.setText(s);
    }

    @Override
    public void showTitle(String s) {
        mRyTvEndTime.setText(s);
    }

    @Override
    public void showReason(String time) {
        // Fixed lower bound for the picker range; no upper bound is set below.
        Calendar startDate = DateUtils.parseCalendar("2000/01/10 03:03:03");
        Calendar selectedDate = null;
        // An empty time opens the picker at the current moment; otherwise it opens at the parsed
        // value of the field text.
        if (NullPointUtils.isEmpty(time)) {
            selectedDate = DateUtils.getNowCalendar();
        }
        else {
            selectedDate = DateUtils.parseCalendar(time);
        }

        if (NullPointUtils.isEmpty(startTimePicker)) {
            // Confirming a date hands it to the presenter's showEndTime.
            startTimePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    getPresenter().showEndTime(date);
                }
            }).setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                .setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff))
                .setTextColorCenter(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setRangDate(startDate, null)
                .build();
        }
        // Moves the picker only when a calendar was obtained; otherwise it opens at its previously
        // shown date.
        if (!NullPointUtils.isEmpty(selectedDate)) {
            startTimePicker.setDate(selectedDate);
        }

        startTimePicker.show();
    }

    @Override
    public void showName(String time) {
        Calendar startDate = DateUtils.parseCalendar("2000/01/10 03:03:03");
        Calendar selectedDate = null;
        if (NullPointUtils.isEmpty(time)) {
            selectedDate = DateUtils.getNowCalendar();
        }
        else {
            selectedDate = DateUtils.parseCalendar(time);
        }

        if (NullPointUtils.isEmpty(endTimePicker)) {
            endTimePicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    getPresenter().showStartTime(date);
                }
            }).setSubmitColor(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                .setCancelColor(getContext().getResources().getColor(R.color.ry_color_666666_ff))
                .setTextColorCenter(getContext().getResources().getColor(R.color.ry_main_highlight_color))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY_HOUR_MIN)
                .setRangDate(startDate, null)
                .build();
        }
        if (!NullPointUtils.isEmpty(selectedDate)) {
            endTimePicker.setDate(selectedDate);
        }

        endTimePicker.show();
    }
}
