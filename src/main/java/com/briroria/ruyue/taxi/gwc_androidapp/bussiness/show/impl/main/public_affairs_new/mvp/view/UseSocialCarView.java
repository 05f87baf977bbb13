/*
 * Shows and edits a car request form that also carries a chosen car. The presenter pushes values
 * into the bound views through the setters, and taps on rows, texts and the submit button are
 * forwarded back to it. Pickers for organisations, service types and auditors are created on the
 * first non-empty list and then reused, and each picked index goes back to the presenter.
 * setCarInfo turns the chosen car into a name and a one-line price summary. Click handlers are
 * attached in initTitleBar, and the last alert from showAlert is kept so that onDestroy can close
 * it.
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.UseSocialCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectCarMainContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.UseSocialCarViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

public class UseSocialCarView extends BaseTitleView<SelectCarMainContract> implements UseSocialCarViewContract {
    @BindView(R.id.ry_social_tv_select_use_car_units)
    TextView mRySocialTvSelectUseCarUnits;
    @BindView(R.id.ry_social_ll_select_use_car_time)
    LinearLayout mRySocialLlSelectUseCarTime;
    @BindView(R.id.ry_social_tv_passenger)
    TextView mRySocialTvPassenger;
    @BindView(R.id.ry_social_ll_select_passenger)
    LinearLayout mRySocialLlSelectPassenger;
    @BindView(R.id.ry_social_tv_use_car_time)
    TextView mRySocialTvUseCarTime;
    @BindView(R.id.ry_social_tv_car_name)
    TextView mRySocialTvCarName;
    @BindView(R.id.ry_social_tv_car_info)
    TextView mRySocialTvCarInfo;
    @BindView(R.id.ry_social_tv_use_car_reason)
    TextView mRySocialTvUseCarReason;
    @BindView(R.id.ry_social_tv_reason)
    TextView mRySocialTvReason;
    @BindView(R.id.ry_social_ll_use_car_reason)
    LinearLayout mRySocialLlUseCarReason;
    @BindView(R.id.ry_social_tv_auditor)
    TextView mRySocialTvAuditor;
    @BindView(R.id.ry_social_btn_submit)
    Button mRySocialBtnSubmit;
    @BindView(R.id.ry_social_tv_service_type)
    TextView mRySocialTvServiceType;
    @BindView(R.id.ry_social_ll_select_car)
    LinearLayout mRySocialLlSelectCar;

    /**
     * Created by setOrganizations on its first non-empty list. While it is still null, the units
     * tap shows a hint toast instead of a picker.
     */
    private OptionsPickerView organizationPicker;
    private OptionsPickerView serviceTypePicker;
    private OptionsPickerView auditorPicker;

    /**
     * Holds only the latest alert from showAlert, for onDestroy to close.
     */
    private AlertView alertView;

    public UseSocialCarView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected UseSocialCarPresenter createPresenter() {
        return new UseSocialCarPresenter(getHostContext(),this);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then any alert made by showAlert is closed at once.
        super.onDestroy();
        if (!NullPointUtils.isEmpty(alertView)){
            alertView.dismissImmediately();
        }
    }

    @Override
    public void setUseCarTime(String useCarTime) {
        // An empty time clears the field rather than keeping the old value.
        if (NullPointUtils.isEmpty(useCarTime)){
            mRySocialTvUseCarTime.setText("");
            return;
        }
        mRySocialTvUseCarTime.setText(useCarTime);
    }

    @Override
    public void setUseCarUnits(String useCarUnits) {
        mRySocialTvSelectUseCarUnits.setText(useCarUnits);
    }

    @Override
    public void setPassenger(String passenger, String passengerPhoneNum) {
        // Name and phone are joined with a line break, so "A" and "123" show on two lines.
        mRySocialTvPassenger.setText(passenger+"\n"+passengerPhoneNum);
    }

    @Override
    public void setServiceType(String serviceType) {
        mRySocialTvServiceType.setText(serviceType);
    }

    @Override
    public void setAuditor(String auditor) {
        mRySocialTvAuditor.setText(auditor);
    }

    @Override
    public void setReason(String reason, boolean isAdd) {
        // The reason text shows only when non-empty. Its label carries the title only when isAdd
        // is true.
        mRySocialTvReason.setText(reason);
        if (!NullPointUtils.isEmpty(reason)){
            mRySocialTvReason.setVisibility(View.VISIBLE);
        }else {
            mRySocialTvReason.setVisibility(View.GONE);
        }
        if (isAdd){
            mRySocialTvUseCarReason.setText(getContext().getString(R.string.ry_main_tv_use_car_reason_title));
        }else {
            mRySocialTvUseCarReason.setText("");
        }
    }

    @Override
    public void showAlert(String message) {
        // Pressing an alert item calls onCallCarSuccess on the presenter first, and then dismisses
        // the dialog received as o.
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
    public void setCarInfo(CarInfo carInfo) {
        // When there is no car, the name is cleared and the summary line is both hidden and
        // emptied.
        if (NullPointUtils.isEmpty(carInfo)){
            mRySocialTvCarName.setText("");
            mRySocialTvCarInfo.setVisibility(View.GONE);
            mRySocialTvCarInfo.setText("");
        }else {
            mRySocialTvCarName.setText(carInfo.getTaxiModelShowName());
            StringBuilder stringBuilder = new StringBuilder();
            mRySocialTvCarInfo.setVisibility(View.VISIBLE);
            // Type 1 yields the service name, a full-width comma, the estimated price and 元. For
            // example, service "X" and estimate "35.00" give X，35.00元.
            if (carInfo.getCarServiceType() == 1) {//单次用车
                stringBuilder.append(carInfo.getServiceTypeName());
                stringBuilder.append("，");
                stringBuilder.append(carInfo.getEstimatePriceFormat());
                stringBuilder.append("元");
            } else {//包天
                stringBuilder.append(carInfo.getRentDaysCount());
                stringBuilder.append("天，");
                stringBuilder.append(carInfo.getAllDaysPriceFormat());
                stringBuilder.append("元");
            }
            // setText accepts the StringBuilder as a CharSequence, so no toString call is needed.
            mRySocialTvCarInfo.setText(stringBuilder);
        }
    }

    @Override
    public void initTitleBar(View view) {
        // The time row opens the use-matter page in the presenter, not a local picker.
        mRySocialLlSelectUseCarTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openUseMatterPage();
            }
        });
        //选择用车单位
        mRySocialTvSelectUseCarUnits.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(organizationPicker)){
                    organizationPicker.show();
                }else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_no_use_car_units_hint));
                }
            }
        });
        //选择乘车人
        mRySocialLlSelectPassenger.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openContactList();
            }
        });
        mRySocialLlUseCarReason.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openRemarkPage();
            }
        });
        mRySocialTvServiceType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(serviceTypePicker)){
                    serviceTypePicker.show();
                }
            }
        });
        mRySocialLlSelectCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openChooseCarPage();
            }
        });
        // Here the auditor text itself takes the tap, not a row. This matches setAuditors, which
        // hides and shows that same text view.
        mRySocialTvAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Before the first non-empty auditor list, the picker is null and the tap does
                // nothing.
                if (!NullPointUtils.isEmpty(auditorPicker)){
                    auditorPicker.show();
                }
            }
        });
        mRySocialBtnSubmit.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Submission is handled by submitOrder; the view makes no checks of its own.
                getPresenter().submitOrder();
            }
        });
    }

    @Override
    public void setServiceTypes(ArrayList<String> serviceTypes) {
        // An empty list only clears the shown service type; the picker field is not touched.
        if (NullPointUtils.isEmpty(serviceTypes)){
            mRySocialTvServiceType.setText("");
            return;
        }
        // Built once, on the first non-empty list. Later calls replace its items, and picked
        // indexes go to onServiceTypeSelected.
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
        // The chosen auditor is cleared on each call, so an earlier name is never shown beside a
        // new list.
        mRySocialTvAuditor.setText("");
        if (NullPointUtils.isEmpty(auditors)){
            // With no auditors, the auditor text is hidden and the picker field stays as it was.
            mRySocialTvAuditor.setVisibility(View.GONE);
            return;
        }
        // A non-empty list shows the field again after an earlier empty list hid it.
        mRySocialTvAuditor.setVisibility(View.VISIBLE);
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
        // An empty list only clears the shown unit, and the picker field is left as it was.
        if (NullPointUtils.isEmpty(organizations)){
            mRySocialTvSelectUseCarUnits.setText("");
            return;
        }
        // The organisation picker is created here once and reused. Picks are reported to
        // onGroupSelected by index.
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
        // Everything except passenger and auditor is blanked. The car summary and reason text are
        // also hidden again, as setCarInfo and setReason do for empty input.
        mRySocialTvSelectUseCarUnits.setText("");
        mRySocialTvUseCarTime.setText("");
        mRySocialTvCarName.setText("");
        mRySocialTvCarInfo.setText("");
        mRySocialTvCarInfo.setVisibility(View.GONE);
        mRySocialTvUseCarReason.setText("");
        mRySocialTvReason.setText("");
        mRySocialTvReason.setVisibility(View.GONE);
        mRySocialTvServiceType.setText("");
    }
}
