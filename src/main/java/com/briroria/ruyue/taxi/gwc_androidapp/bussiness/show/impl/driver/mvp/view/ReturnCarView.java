/*
 * Builds the vehicle-return form and sends its three inputs to the presenter when the return
 * button is tapped. The inputs are a remaining fuel/charge level picked in a radio group, a
 * cleanliness state taken from three checkboxes that partly exclude each other, and an odometer
 * reading kept to two decimals and a maximum value. The fields residualOil and cleanState carry
 * choices from the listeners to the submit handler. The presenter calls back into showTripOrder,
 * showTripNotes and showTripDistance to fill the form. Those callbacks use views that initTitleBar
 * looks up, so it must have run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.TripDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.ReturnCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.ExtraCostPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TakePhotoView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.UserSession;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class ReturnCarView extends TakePhotoView<TripActionView> implements TripDetailView {

    private LinearLayout uploadPicLayout;
    private RecyclerView picRecyclerView;
    private ExtraCostPicAdapter extraCostPicAdapter;
    private TextView lastMileageText;
    private EditText mileageEdit;
    private CheckBox noNeedCleanCheckBox;
    private CheckBox needCleanCheckBox;
    private CheckBox needWashCarCheckBox;

    /**
     * 剩余油量
     */
    private String residualOil = "";

    /**
     * 车辆清洁情况
     */
    private String cleanState = "";

    public ReturnCarView(@NonNull HostContext pageHost) {
        super(pageHost);
    }

    @Override
    protected ReturnCarPresenter createPresenter() {
        // The presenter gets this view so it can call back into the TripDetailView methods at the
        // end of this class.
        return new ReturnCarPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View contentView) {
        super.onViewCreated(savedInstanceState, contentView);
        // Every view lookup and listener for the form is set up in initTitleBar, not only the
        // title bar.
        initTitleBar(contentView);
    }

    @Override
    public void initTitleBar(@NonNull View contentView) {
        super.initTitleBar(contentView);
        topView.setTitle(getActivityContext().getString(R.string.ry_driver_trip_tv_return_car_title_hint));
        // With the left icon hidden, the top bar offers no back button on this screen.
        topView.setLeftIvVisible(false);
        RadioGroup group = contentView.findViewById(R.id.ry_rg_residual_oil);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to the text that is submitted. An unknown id keeps
                // the previous value, and while nothing is checked residualOil stays "".
                switch (i) {
                    case R.id.ry_rb_fill:
                        residualOil = "满油/电";
                        break;
                    case R.id.ry_rb_three:
                        residualOil = "3/4";
                        break;
                    case R.id.ry_rb_two:
                        residualOil = "2/4";
                        break;
                    case R.id.ry_rb_one:
                        residualOil = "1/4";
                        break;
                    default:
                        break;
                }
            }
        });
        noNeedCleanCheckBox = contentView.findViewById(R.id.ry_cb_no_need_clean);
        noNeedCleanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking "no need to clean" clears both other boxes. The setChecked(false) calls
                // fire those boxes' listeners with b false, which do nothing, so the callbacks
                // don't loop.
                if (b) {
                    // These two fields are assigned further down in this method, so this relies on
                    // no check change arriving before initTitleBar finishes.
                    needCleanCheckBox.setChecked(false);
                    needWashCarCheckBox.setChecked(false);
                }
            }
        });
        needCleanCheckBox = contentView.findViewById(R.id.ry_cb_need_clean);
        needCleanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // "Need cleaning" and "need washing" may both stay checked; each one only clears
                // "no need to clean".
                if (b) {
                    noNeedCleanCheckBox.setChecked(false);
                }
            }
        });
        needWashCarCheckBox = contentView.findViewById(R.id.ry_cb_need_wash_car);
        needWashCarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    noNeedCleanCheckBox.setChecked(false);
                }
            }
        });
        uploadPicLayout = contentView.findViewById(R.id.ry_ll_upload_pic);
        picRecyclerView = contentView.findViewById(R.id.ry_rv_pic);
        picRecyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        extraCostPicAdapter = new ExtraCostPicAdapter(new ArrayList<>(), getActivityContext());
        extraCostPicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                // Only two child ids are handled: the delete icon sends the item position to
                // showTripStatus and the picture sends it to showTripProgress. Other children are
                // ignored.
                if (v.getId() == R.id.ry_iv_delete) {
                    getPresenter().showTripStatus(position);
                }
                if (v.getId() == R.id.ry_iv_pic) {
                    getPresenter().showTripProgress(position);
                }
            }
        });
        picRecyclerView.setAdapter(extraCostPicAdapter);
        lastMileageText = contentView.findViewById(R.id.ry_tv_last_mileage);
        mileageEdit = contentView.findViewById(R.id.ry_edt_mileage);
        // On submit, "tidy" wins over the other boxes. If no box is checked, cleanState is sent
        // empty. The mileage is passed as raw text, not parsed.
        contentView.findViewById(R.id.ry_btn_return_car).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // 整洁
                if (noNeedCleanCheckBox.isChecked()) {
                    cleanState = "整洁";
                }
                // 进行打扫
                else if (needCleanCheckBox.isChecked() && needWashCarCheckBox.isChecked()) {
                    cleanState = "需打扫/需洗车";
                } else {
                    // This branch is reached only when at most one of the two boxes is checked, so
                    // at most one of the ifs below assigns. For example, with only wash checked
                    // the result is "需洗车".
                    cleanState = "";
                    if (needCleanCheckBox.isChecked()) {
                        cleanState = "需打扫";
                    }
                    if (needWashCarCheckBox.isChecked()) {
                        cleanState = "需洗车";
                    }
                }
                // residualOil is still "" if no radio button was ever chosen. The mileage may be
                // empty or capped text from the watcher below.
                getPresenter().showTripMessage(residualOil, cleanState, mileageEdit.getText().toString());
            }
        });
        // 最多输入两位小数
        mileageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The trimmed copy is used only to locate the dot, while the deletion below edits
                // the editable itself.
                String temp = editable.toString().trim();
                // 找到小数点的位置
                int posDot = temp.indexOf(".");
                // posDot > 0 skips a leading dot, so text such as ".123" is not trimmed here.
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        // Removes the third decimal digit. For "12.345", posDot is 2 and there are
                        // 3 decimals, so delete(5, 6) leaves "12.34". The edit re-enters
                        // afterTextChanged, so a pasted "1.23456" loses one digit per pass until
                        // it reads "1.23".
                        editable.delete(posDot + 2 + 1, posDot + 2 + 2);
                    }
                }
                // 大于9999999公里就不允许输了
                String sum = editable.toString();
                try {
                    if (!NullPointUtils.isEmpty(sum)) {
                        double mo = Double.parseDouble(sum);
                        // 9.999999E6 equals 9999999. A larger value is replaced by "9999999.0",
                        // which re-triggers this watcher without exceeding the cap, and the cursor
                        // is moved to the end.
                        if (mo > 9.999999E6) {
                            mileageEdit.setText(String.valueOf(9.999999E6));
                            mileageEdit.setSelection((mileageEdit.getText().length()));
                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that can't be parsed, such as a lone ".", empties the field. The empty
                    // text then passes the isEmpty check on the next pass without parsing.
                    mileageEdit.setText("");
                    e.printStackTrace();
                }
            }
        });
        UserSession userSession = AppFacade.getConfig().getUserSession();
        TextView message = contentView.findViewById(R.id.ry_tv_tip);
        // The tip is only touched when the user is logged in and has a message object. Its
        // visibility then follows whether msgTip is empty. Otherwise the view keeps its layout
        // state.
        if (userSession.isLoggedIn() && !NullPointUtils.isEmpty(userSession.getUserResponse().getMessage())) {
            message.setVisibility(NullPointUtils.isEmpty(userSession.getUserResponse().getMessage().getMsgTip()) ? View.GONE : View.VISIBLE);
            message.setText(userSession.getUserResponse().getMessage().getMsgTip());
        }
    }

    @Override
    public void showTripOrder(GetOrderResponse response) {
        // 是否需要上传图片
        if (response.getIsReportOrder()) {
            // This only reveals the upload section; a false flag leaves it as it already was.
            uploadPicLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTripNotes(ArrayList<String> list) {
        // Replaces the adapter's whole picture list with the presenter's list.
        extraCostPicAdapter.setList(list);
    }

    @Override
    public void showTripDistance(double distance) {
        if (distance > 0) {
            // %s formats the double through its toString, so 1200 shows "1200.0" and 1234.5 shows
            // "1234.5". Zero or a negative value clears the text.
            lastMileageText.setText(String.format("上次读数：%s公里", distance));
        } else {
            lastMileageText.setText("");
        }
    }
}
