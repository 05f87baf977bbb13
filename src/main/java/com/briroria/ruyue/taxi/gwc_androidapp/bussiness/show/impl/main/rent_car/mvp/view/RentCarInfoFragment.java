/*
 * Shows the ride details for a rental request and forwards the user's actions to a
 * RentCarWithDriverPresenter, which sends text and option lists back through the RentCarInfoView
 * methods. onViewCreated calls initViews, which looks up every row and text view in the inflated
 * layout and sets their click handlers, so the setters below work only after that step. Three
 * selector dialogs, for organization, service type and auditor, start null and are built only when
 * the presenter sends a non-empty list. Until then, tapping their row shows a toast hint, and
 * choosing an option sends its index back to the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.SelectorDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarStateView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter.RentCarWithDriverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class RentCarInfoFragment extends BaseWaitView<RentCarStateView> implements RentCarInfoView {

    private TextView startAddressView;
    private TextView endAddressView;
    private TextView timeView;

    private TextView organizationView;
    private TextView creditView;

    private TextView serviceTypeView;
    private TextView passengerView;

    private TextView useCarRemarkView;
    private TextView remarkView;

    private LinearLayout auditorLayout;
    private TextView auditorView;

    /**
     * Each picker is null until its list arrives and is set back to null when an empty list
     * arrives, and the row click handlers rely on this to choose between opening the dialog and
     * showing a hint.
     */
    private SelectorDialog organizationPicker;
    private SelectorDialog serviceTypePicker;
    private SelectorDialog auditorPicker;

    public RentCarInfoFragment(@NonNull HostContext pHost) {
        super(pHost);
    }

    @Override
    protected RentCarWithDriverPresenter createPresenter() {
        // Passes this view to the presenter so that its calls come back to the setters in this
        // class.
        return new RentCarWithDriverPresenter(getHostContext(), this);
    }

    /**
     * Every field that the setters use is assigned here from the view passed in, so a setter
     * called before onViewCreated would dereference a null field.
     */
    private void initViews(View view) {

        view.findViewById(R.id.ry_iv_location).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showLoading();
            }
        });

        startAddressView = view.findViewById(R.id.ry_tv_before_use_car_start_address);
        startAddressView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showError();
            }
        });

        endAddressView = view.findViewById(R.id.ry_tv_before_use_car_end_address);
        endAddressView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showCarList();
            }
        });

        view.findViewById(R.id.ry_ll_select_before_use_car_time).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().showEmpty();
            }
        });
        timeView = view.findViewById(R.id.ry_tv_before_use_car_time);

        view.findViewById(R.id.ry_ll_select_organization).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // organizationPicker is set only by showImages with a non-empty list, so this
                // branch shows the dialog only after that call.
                if (!NullPointUtils.isEmpty(organizationPicker)) {
                    organizationPicker.display();
                } else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_no_organization_hint));
                }
            }
        });

        organizationView = view.findViewById(R.id.ry_tv_select_organization);
        creditView = view.findViewById(R.id.ry_tv_credit);

        view.findViewById(R.id.ry_ll_select_service_type).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // serviceTypePicker exists only after showCarList gets a non-empty list, so
                // tapping before then or after an empty list shows the hint instead.
                if (!NullPointUtils.isEmpty(serviceTypePicker)) {
                    serviceTypePicker.display();
                } else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_tv_select_organization_hint));
                }
            }
        });

        serviceTypeView = view.findViewById(R.id.ry_tv_service_type);

        view.findViewById(R.id.ry_ll_select_passenger).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().hideError();
            }
        });
        passengerView = view.findViewById(R.id.ry_tv_passenger);


        view.findViewById(R.id.ry_ll_select_remark).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().hideLoading();
            }
        });
        useCarRemarkView = view.findViewById(R.id.ry_tv_use_car_remark);
        remarkView = view.findViewById(R.id.ry_tv_remark);

        auditorLayout = view.findViewById(R.id.ry_ll_select_auditor);
        auditorLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The row itself is hidden by showTags when the auditor list is empty, so this
                // hint branch is reached only while the row is visible but no picker is set.
                if (!NullPointUtils.isEmpty(auditorPicker)) {
                    auditorPicker.display();
                } else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_tv_select_auditor_hint));
                }
            }
        });

        auditorView = view.findViewById(R.id.ry_tv_auditor);

        view.findViewById(R.id.ry_btn_to_choose_car).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                getPresenter().hideCarList();
            }
        });
    }

    @Override
    public void showCarModel(String pCarModel) {
        startAddressView.setText(pCarModel);
    }

    @Override
    public void showCarBrand(String pCarBrand) {
        organizationView.setText(pCarBrand);
    }

    /**
     * The text is set first and visibility follows it. For example, ("", true) hides remarkView
     * and shows the title string in useCarRemarkView, while ("x", false) shows "x" and blanks the
     * title.
     */
    @Override
    public void showCarItem(String pCarItem, boolean isShow) {
        remarkView.setText(pCarItem);
        if (!NullPointUtils.isEmpty(pCarItem)) {
            remarkView.setVisibility(View.VISIBLE);
        } else {
            remarkView.setVisibility(View.GONE);
        }

        if (isShow) {
            useCarRemarkView.setText(getContext().getString(R.string.ry_main_tv_use_car_reason_title));
        } else {
            useCarRemarkView.setText("");
        }
    }

    @Override
    public void showCarColor(String pCarColor) {
        timeView.setText(pCarColor);
    }

    /**
     * This method builds only the picker, and showCarTitle sets the visible text. A non-empty list
     * replaces any earlier dialog with a new one, and an empty or null list clears the text so the
     * next row click shows the hint.
     */
    @Override
    public void showCarList(ArrayList<String> pList) {
        if (NullPointUtils.isEmpty(pList)) {
            serviceTypeView.setText("");
            serviceTypePicker = null;
        } else {
            serviceTypePicker = new SelectorDialog(getActivityContext(), pList);
            serviceTypePicker.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int index) {
                    // index is the position of the chosen entry in pList, so the presenter must
                    // read it against the same list it sent.
                    getPresenter().setTabIndex(index);
                }
            });
        }
    }

    @Override
    public void showCarTitle(String pCarTitle) {
        serviceTypeView.setText(pCarTitle);
    }

    /**
     * An empty list hides the whole auditor row. Unlike the service type case, auditorView keeps
     * its old text, which shows again once a later non-empty list makes the row visible.
     */
    @Override
    public void showTags(ArrayList<String> pList) {
        if (NullPointUtils.isEmpty(pList)) {
            auditorLayout.setVisibility(View.GONE);
            auditorPicker = null;
        } else {
            auditorLayout.setVisibility(View.VISIBLE);
            auditorPicker = new SelectorDialog(getActivityContext(), pList);
            auditorPicker.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int index) {
                    getPresenter().showLoadingState(index);
                }
            });
        }

    }

    @Override
    public void showImages(ArrayList<String> pList) {
        // An empty list clears the organization text and hides the credit view. A non-empty list
        // makes the credit view visible again but does not set any text.
        if (NullPointUtils.isEmpty(pList)) {
            organizationView.setText("");
            creditView.setVisibility(View.GONE);
            organizationPicker = null;
        } else {
            creditView.setVisibility(View.VISIBLE);
            // The dialog is rebuilt on every non-empty list, and the chosen index is passed to the
            // presenter's setSelectedIndex.
            organizationPicker = new SelectorDialog(getActivityContext(), pList);
            organizationPicker.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int index) {
                    getPresenter().setSelectedIndex(index);
                }
            });
        }
    }

    @Override
    public void showRange(String pStartDate, String pEndDate) {
        // The two values go on separate lines, for example "09:00" and "18:00" become
        // "09:00\n18:00". Because this is Java string concatenation, a null argument shows as the
        // text "null".
        passengerView.setText(pStartDate + "\n" + pEndDate);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        // The base setup runs first and the view lookups come after it, which makes the fields
        // ready for any later presenter callback.
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    @Override
    public void clearInfo() {
        // The shown text fields stay as they are, and only the short time picker opens with this
        // view's context.
        TimePickerHelper.showShortTimePicker(getContext());
    }

    @Override
    public void showDescription(String pDescription) {
        auditorView.setText(pDescription);
    }

    @Override
    public void showPrice(String pPrice) {
        endAddressView.setText(pPrice);
    }

}
