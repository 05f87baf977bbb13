/*
 * Binds the general use-car order form: time, organization, passenger, passenger count, car type,
 * reason, auditor and the call-car button. Taps either call UseCarOrderPresenter or show one of
 * four option pickers. The presenter fills those pickers through the show…Picker methods and
 * writes chosen values back through the set…Text methods. Each picker is created on its first fill
 * and reused afterwards, and its selection index is forwarded to the presenter. showAlert keeps
 * the alert it shows so onDestroy can close it, and resetForm clears the form.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.UseCarOrderPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.AddressSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ApplyCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

import app.ui.click.SingleClickListener;

public class UseCarDetailsView extends BaseWaitView<ApplyCarMainContract>
        implements AddressSearchContract {

    private LinearLayout selectUseCarTimeLayout;
    private TextView useCarTimeText;
    private TextView unitsText;

    private LinearLayout selectPassengerLayout;
    private TextView passengerText;
    private LinearLayout selectPassengerNumberLayout;
    private TextView passengerNumberText;

    private LinearLayout selectCarTypeLayout;
    private ImageView carTypeIcon;
    private TextView carTypeText;

    private LinearLayout useCarReasonLayout;
    private TextView useCarReasonText, reasonText;

    private LinearLayout selectAuditorLayout;
    private TextView auditorText;

    /**
     * Each picker stays null until its show…Picker method first creates it, so the tap handlers
     * check for null before showing it.
     */
    private OptionsPickerView passengerNumberPicker;
    private OptionsPickerView unitsPicker;
    private OptionsPickerView carTypePicker;
    private OptionsPickerView auditorPicker;

    private Button callCarButton;

    /**
     * Holds the last alert from showAlert, so onDestroy can dismiss it immediately.
     */
    private AlertView alertView;

    public UseCarDetailsView(@NonNull HostContext context) {
        super(context);
    }

    private void initViews(View view) {
        this.selectUseCarTimeLayout = (LinearLayout) view.findViewById(R.id.ry_ll_select_use_car_time);
        this.selectUseCarTimeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the time row calls the presenter's onPricingRequested; this view opens
                // no picker for it.
                getPresenter().onPricingRequested();
            }
        });
        this.useCarTimeText = (TextView) view.findViewById(R.id.ry_tv_use_car_time);

        this.unitsText = (TextView) view.findViewById(R.id.ry_tv_select_use_car_units);
        this.unitsText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no units picker yet (showUnitsPicker has never received any units), a hint
                // toast is shown instead.
                if (!NullPointUtils.isEmpty(unitsPicker)) {
                    unitsPicker.show();
                } else {
                    ToastUtils.toast(getActivityContext().getString(R.string.ry_main_no_use_car_units_hint));
                }
            }
        });
        this.selectPassengerLayout = (LinearLayout) view.findViewById(R.id.ry_ll_select_passenger);
        this.selectPassengerLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openOrderList();
            }
        });
        this.passengerText = (TextView) view.findViewById(R.id.ry_tv_passenger);
        this.selectPassengerNumberLayout = (LinearLayout) view.findViewById(R.id.ry_ll_select_passenger_number);
        this.selectPassengerNumberLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike the units row, the count, car type and auditor rows do nothing while
                // their picker is still null.
                if (!NullPointUtils.isEmpty(passengerNumberPicker))
                    passengerNumberPicker.show();
            }
        });
        this.passengerNumberText = (TextView) view.findViewById(R.id.ry_tv_passenger_number);
        this.selectCarTypeLayout = (LinearLayout) view.findViewById(R.id.ry_ll_select_car_type);
        this.selectCarTypeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(carTypePicker))
                    carTypePicker.show();
            }
        });
        this.carTypeIcon = (ImageView) view.findViewById(R.id.ry_iv_car_type);
        this.carTypeText = (TextView) view.findViewById(R.id.ry_tv_car_type);
        this.useCarReasonLayout = (LinearLayout) view.findViewById(R.id.ry_ll_use_car_reason);
        this.useCarReasonLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openRemarkPage();
            }
        });

        this.useCarReasonText = (TextView) view.findViewById(R.id.ry_tv_use_car_reason);
        this.reasonText = (TextView) view.findViewById(R.id.ry_tv_reason);

        this.selectAuditorLayout = (LinearLayout) view.findViewById(R.id.ry_ll_select_auditor);
        this.selectAuditorLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(auditorPicker))
                    auditorPicker.show();
            }
        });
        this.auditorText = (TextView) view.findViewById(R.id.ry_tv_auditor);
        this.callCarButton = (Button) view.findViewById(R.id.ry_btn_call_car);
        this.callCarButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button only forwards to the presenter's submitOrder; this view does no
                // checking of the form itself.
                getPresenter().submitOrder();
            }
        });
    }

    @Override
    public void setUnitsText(String text) {
        unitsText.setText(text);
    }

    @Override
    public void showUnitsPicker(ArrayList<String> units) {
        // A null or empty list clears the units text and returns without creating or updating the
        // picker, so any existing picker keeps its previous items.
        if (NullPointUtils.isEmpty(units)) {
            unitsText.setText("");
            return;
        }

        // Created once, titled with the organization hint. The listener passes the selected index,
        // for example 0 for the first unit, to onGroupSelected.
        if (NullPointUtils.isEmpty(unitsPicker)) {
            unitsPicker = PickerViewFactory.create(getActivityContext(), getString(R.string.ry_order_tv_choose_organization_hint),
                    new PickerViewFactory.OnPickerItemSelectedListener() {
                        @Override
                        public void onItemSelected(int positionIndex) {
                            getPresenter().onGroupSelected(positionIndex);
                        }
                    });
        }

        // Replaces the items on every call, so the index given to the presenter refers to the
        // latest list.
        unitsPicker.setPicker(units);
    }

    @Override
    protected UseCarOrderPresenter createPresenter() {
        return new UseCarOrderPresenter(getHostContext(), this);
    }

    @Override
    public void setUseCarTimeText(String useCarTime) {
        // A null or empty time shows a blank field.
        if (NullPointUtils.isEmpty(useCarTime)) {
            useCarTimeText.setText("");
        } else {
            useCarTimeText.setText(useCarTime);
        }
    }

    @Override
    public void showCarTypePicker(ArrayList<String> carTypes) {
        // Same pattern as units: an empty list blanks the car-type text and leaves the picker
        // untouched.
        if (NullPointUtils.isEmpty(carTypes)) {
            carTypeText.setText("");
            return;
        }

        if (NullPointUtils.isEmpty(carTypePicker)) {
            carTypePicker = PickerViewFactory.create(getActivityContext(), getString(R.string.ry_order_tv_choose_taxi_type_hint),
                    new PickerViewFactory.OnPickerItemSelectedListener() {
                        @Override
                        public void onItemSelected(int positionIndex) {
                            getPresenter().onTaxiTypeSelected(positionIndex);
                        }
                    });
        }

        carTypePicker.setPicker(carTypes);
    }

    @Override
    public void showPassengerNumberPicker(ArrayList<String> passengerNumbers) {
        // There is no empty check here. The picker is created with an empty title, and setPicker
        // receives whatever list is passed.
        if (NullPointUtils.isEmpty(passengerNumberPicker)) {
            passengerNumberPicker = PickerViewFactory.create(getActivityContext(), "",
                    new PickerViewFactory.OnPickerItemSelectedListener() {
                        @Override
                        public void onItemSelected(int positionIndex) {
                            getPresenter().onPassengerNumberSelected(positionIndex);
                        }
                    });
        }

        passengerNumberPicker.setPicker(passengerNumbers);
    }

    @Override
    public void showAuditorPicker(ArrayList<String> auditors) {
        // The auditor text is cleared on every fill, so a new list always starts with no auditor
        // shown.
        auditorText.setText("");

        if (NullPointUtils.isEmpty(auditors)) {
            // With no auditors the whole row is hidden; a later non-empty list makes it visible
            // again.
            selectAuditorLayout.setVisibility(View.GONE);
            return;
        }

        selectAuditorLayout.setVisibility(View.VISIBLE);

        if (NullPointUtils.isEmpty(auditorPicker)) {
            auditorPicker = PickerViewFactory.create(getActivityContext(), getString(R.string.ry_order_tv_choose_auditor_hint),
                    new PickerViewFactory.OnPickerItemSelectedListener() {
                        @Override
                        public void onItemSelected(int positionIndex) {
                            getPresenter().onAuditorSelected(positionIndex);
                        }
                    });
        }

        auditorPicker.setPicker(auditors);
    }

    @Override
    public void setCarTypeText(String carTypeText) {
        this.carTypeText.setText(carTypeText);
    }

    @Override
    public void setAuditorText(String auditor) {
        this.auditorText.setText(auditor);
    }

    @Override
    public void setPassengerText(String passenger, String phone) {
        // Name and phone go on two lines: "A" and "123" give "A\n123". Java string concatenation
        // writes a null part as "null".
        passengerText.setText(passenger + "\n" + phone);
    }

    @Override
    public void setPassengerNumberText(String groupName) {
        passengerNumberText.setText(groupName);
    }

    @Override
    public void setUseCarReason(String reason, boolean userRead) {
        // The reason line is visible only for non-empty text, so an empty reason takes no space.
        reasonText.setText(reason);
        if (!NullPointUtils.isEmpty(reason)) {
            reasonText.setVisibility(View.VISIBLE);
        } else {
            reasonText.setVisibility(View.GONE);
        }

        // userRead decides whether the title string or a blank fills the reason label.
        if (userRead) {
            useCarReasonText.setText(getActivityContext().getString(R.string.ry_main_tv_use_car_reason_title));
        } else {
            useCarReasonText.setText("");
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    @Override
    public void showAlert(String order) {
        // AlertDialogHelper gets a null first argument and the order string as content. The
        // reference is stored for onDestroy.
        this.alertView = AlertDialogHelper.create(null, order, getActivityContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The presenter is told of success before the dialog, passed in as o, is
                // dismissed.
                getPresenter().onCallCarSuccess();
                ((AlertView) o).dismiss();
            }
        });
        alertView.show();
    }

    @Override
    public void resetForm() {
        // Clears the text fields and hides the reason line. The passenger and auditor texts and
        // the pickers keep their values.
        unitsText.setText("");
        carTypeText.setText("");
        passengerNumberText.setText("");
        useCarTimeText.setText("");
        useCarReasonText.setText("");
        reasonText.setText("");
        reasonText.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first; an alert is dismissed only if showAlert ever created one.
        if (!NullPointUtils.isEmpty(alertView)) {
            alertView.dismissImmediately();
        }
    }

}
