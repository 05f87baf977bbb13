/*
 * Shows and edits a car request form. The presenter pushes values into the bound text views
 * through the setters, and taps on rows and buttons are forwarded back to it. Option pickers for
 * organisations, service types and auditors are built lazily when the first non-empty list
 * arrives, reused for later lists, and dropped when an empty list arrives; each picked index goes
 * back to the presenter. The rows and buttons get their click handlers only in initTitleBar. The
 * last alert shown is kept so that onDestroy can close it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.alert_view.AlertView;
import com.briroria.ruyue.android.ry_common.alert_view.OnItemClickListener;
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.ApplyCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.AddressFormContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class UseLawCarView extends BaseTitleView<ChooseCarMainContract> implements AddressFormContract {

    @BindView(R.id.ry_law_tv_use_car_time)
    TextView mRyLawTvUseCarTime;
    @BindView(R.id.ry_law_ll_select_use_car_time)
    LinearLayout mRyLawLlSelectUseCarTime;
    @BindView(R.id.ry_law_tv_select_use_car_units)
    TextView mRyLawTvSelectUseCarUnits;
    @BindView(R.id.ry_law_tv_passenger)
    TextView mRyLawTvPassenger;
    @BindView(R.id.ry_law_ll_select_passenger)
    LinearLayout mRyLawLlSelectPassenger;
    @BindView(R.id.ry_law_tv_service_type)
    TextView mRyLawTvServiceType;
    @BindView(R.id.ry_law_tv_apply_car)
    TextView mRyLawTvApplyCar;
    @BindView(R.id.ry_law_tv_use_car_reason)
    TextView mRyLawTvUseCarReason;
    @BindView(R.id.ry_law_tv_reason)
    TextView mRyLawTvReason;
    @BindView(R.id.ry_law_ll_use_car_reason)
    LinearLayout mRyLawLlUseCarReason;
    @BindView(R.id.ry_law_tv_auditor)
    TextView mRyLawTvAuditor;
    @BindView(R.id.ry_law_ll_select_auditor)
    LinearLayout mRyLawLlSelectAuditor;
    @BindView(R.id.ry_law_btn_submit)
    Button mRyLawBtnSubmit;

    /**
     * Null until setOrganizations receives a non-empty list, and set back to null by an empty one.
     * The units tap uses this to choose between showing the picker and showing a toast.
     */
    private OptionsPickerView organizationPicker;
    private OptionsPickerView serviceTypePicker;
    private OptionsPickerView auditorPicker;

    /**
     * Holds only the most recent alert from showAlert. An earlier alert is replaced here and can
     * no longer be reached from onDestroy.
     */
    private AlertView alertView;

    public UseLawCarView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected ApplyCarPresenter createPresenter() {
        return new ApplyCarPresenter(getHostContext(),this);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then any alert made by showAlert is closed at once with
        // dismissImmediately.
        super.onDestroy();
        if (!NullPointUtils.isEmpty(alertView)){
            alertView.dismissImmediately();
        }
    }

    @Override
    public void setUseCarTime(String useCarTime) {
        // An empty time clears the field instead of leaving the previous value shown.
        if (NullPointUtils.isEmpty(useCarTime)){
            mRyLawTvUseCarTime.setText("");
            return;
        }
        mRyLawTvUseCarTime.setText(useCarTime);
    }

    @Override
    public void setUseCarUnits(String useCarUnits) {
        mRyLawTvSelectUseCarUnits.setText(useCarUnits);
    }

    @Override
    public void setPassenger(String passenger, String passengerPhoneNum) {
        // Name and phone are placed on two lines; for example "A" and "123" display as A, a line
        // break, then 123.
        mRyLawTvPassenger.setText(passenger+"\n"+passengerPhoneNum);
    }

    @Override
    public void setApplyCar(String applyCar) {
        mRyLawTvApplyCar.setText(applyCar);
    }

    @Override
    public void setServiceType(String serviceType) {
        mRyLawTvServiceType.setText(serviceType);
    }

    @Override
    public void setAuditor(String auditor) {
        mRyLawTvAuditor.setText(auditor);
    }

    @Override
    public void setReason(String reason, boolean isAdd) {
        // The reason text is hidden when empty, so no blank line remains. The label above it shows
        // its title only when isAdd is true and is blanked otherwise.
        mRyLawTvReason.setText(reason);
        if (!NullPointUtils.isEmpty(reason)){
            mRyLawTvReason.setVisibility(View.VISIBLE);
        }else {
            mRyLawTvReason.setVisibility(View.GONE);
        }
        if (isAdd){
            mRyLawTvUseCarReason.setText(getContext().getString(R.string.ry_main_tv_use_car_reason_title));
        }else {
            mRyLawTvUseCarReason.setText("");
        }
    }

    @Override
    public void showAlert(String message) {
        // Pressing an alert item first calls onCallCarSuccess on the presenter and then dismisses
        // the dialog, which arrives as o. The presenter therefore acts before the dialog closes.
        alertView = AlertDialogHelper.create(null,message,getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                getPresenter().onCallCarSuccess();
                ((AlertView) o).dismiss();
            }
        });
        alertView.show();
    }

    @Override
    public void initTitleBar(View view) {
        // The time row opens the use-matter page through the presenter, not a local picker.
        mRyLawLlSelectUseCarTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openUseMatterPage();
            }
        });
        //选择用车单位
        mRyLawTvSelectUseCarUnits.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A null picker means no non-empty organisation list has arrived since the last
                // empty one, so a hint toast is shown instead.
                if (!NullPointUtils.isEmpty(organizationPicker)){
                    organizationPicker.show();
                }else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_no_use_car_units_hint));
                }
            }
        });
        //选择乘车人
        mRyLawLlSelectPassenger.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openOrderList();
            }
        });
        mRyLawTvServiceType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With no service-type list yet, or after an empty one, the tap does nothing.
                if (!NullPointUtils.isEmpty(serviceTypePicker)){
                    serviceTypePicker.show();
                }
            }
        });
        mRyLawTvApplyCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().goToPreview();
            }
        });
        mRyLawLlUseCarReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openRemarkPage();
            }
        });
        mRyLawLlSelectAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // setAuditors hides the row whenever it sets auditorPicker to null. Before the
                // first setAuditors call, though, the row can be tapped with no picker, and then
                // nothing happens.
                if (!NullPointUtils.isEmpty(auditorPicker)){
                    auditorPicker.show();
                }
            }
        });
        mRyLawBtnSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Submission is passed to confirmOrder; this view does no checks of its own.
                getPresenter().confirmOrder();
            }
        });
    }

    @Override
    public void setServiceTypes(ArrayList<String> serviceTypes) {
        // An empty list drops the picker and clears the shown type, so a later tap on the service
        // type does nothing until a new list arrives.
        if (NullPointUtils.isEmpty(serviceTypes)){
            serviceTypePicker = null;
            mRyLawTvServiceType.setText("");
            return;
        }
        // The picker is built once and reused. Later lists only replace its items, and the
        // selected index is reported to onServiceTypeSelected.
        if (NullPointUtils.isEmpty(serviceTypePicker)){
            serviceTypePicker = PickerViewFactory.create(getContext(), getString(R.string.ry_order_tv_choose_service_type_hint), new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    getPresenter().onServiceTypeSelected(position);
                }
            });
        }
        serviceTypePicker.setPicker(serviceTypes);
    }

    @Override
    public void setAuditors(ArrayList<String> auditors) {
        // The chosen auditor is cleared on every call, even when the new list is non-empty, so a
        // name picked from an earlier list never stays shown beside new items.
        mRyLawTvAuditor.setText("");
        if (NullPointUtils.isEmpty(auditors)){
            auditorPicker = null;
            // With no auditors, the whole row is hidden as well as the picker being dropped.
            mRyLawLlSelectAuditor.setVisibility(View.GONE);
            return;
        }
        mRyLawLlSelectAuditor.setVisibility(View.VISIBLE);
        if (NullPointUtils.isEmpty(auditorPicker)){
            auditorPicker = PickerViewFactory.create(getContext(), getString(R.string.ry_order_tv_choose_auditor_hint), new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    getPresenter().onAuditorSelected(position);
                }
            });
        }
        auditorPicker.setPicker(auditors);
    }

    @Override
    public void setOrganizations(ArrayList<String> organizations) {
        // An empty list drops the picker and clears the shown unit. This makes the units tap show
        // the no-units toast.
        if (NullPointUtils.isEmpty(organizations)){
            organizationPicker = null;
            mRyLawTvSelectUseCarUnits.setText("");
            return;
        }
        if (NullPointUtils.isEmpty(organizationPicker)){
            organizationPicker = PickerViewFactory.create(getContext(), getString(R.string.ry_order_tv_choose_organization_hint), new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    getPresenter().onGroupSelected(position);
                }
            });
        }
        organizationPicker.setPicker(organizations);
    }

    @Override
    public void clearForm() {
        // Passenger and auditor texts are left unchanged. The reason text is hidden again, as
        // setReason does for an empty reason.
        mRyLawTvSelectUseCarUnits.setText("");
        mRyLawTvServiceType.setText("");
        mRyLawTvUseCarTime.setText("");
        mRyLawTvApplyCar.setText("");
        mRyLawTvUseCarReason.setText("");
        mRyLawTvReason.setText("");
        mRyLawTvReason.setVisibility(View.GONE);
    }
}
