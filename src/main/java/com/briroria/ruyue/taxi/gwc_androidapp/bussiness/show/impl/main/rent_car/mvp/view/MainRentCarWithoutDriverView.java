/*
 * Drives the self-drive car rental form: ButterKnife fills the annotated widget fields,
 * initTitleBar wires each tap and the rent-period radio group to a call on the presenter built in
 * createPresenter, and the presenter answers through the RentCarDetailView callbacks, which write
 * text into those same widgets. Besides the widgets, the view keeps only two selector dialogs.
 * showDetailImages and showDetailTags create or clear them, and the organization row and the
 * auditor text check them on each tap. Until the presenter has pushed a non-empty list, a dialog
 * stays null and tapping its widget only shows a hint toast.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.SelectorDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.contract.RentCarPriceView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.presenter.MainRentCarWithoutDriverPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.rentperiod.RentPeriod;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.TimePickerHelper;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

/**
 * <p>自驾租车</p>
 */
public class MainRentCarWithoutDriverView extends BaseTitleView<RentCarPriceView> implements RentCarDetailView {

    /**
     * Widgets bound by id through MainRentCarWithoutDriverView_ViewBinding; each stays null until
     * that binding has run, so none of the callbacks below may be called before it.
     */
    @BindView(R.id.ry_self_iv_location)
    ImageView mRySelfIvLocation;
    @BindView(R.id.ry_rg_service_type)
    RadioGroup mRyRgServiceType;
    @BindView(R.id.ry_self_tv_pick_up_time)
    TextView mRySelfTvPickUpTime;
    @BindView(R.id.ry_self_tv_days)
    TextView mRySelfTvDays;
    @BindView(R.id.ry_self_tv_return_time)
    TextView mRySelfTvReturnTime;
    @BindView(R.id.ry_self_tv_start_address)
    TextView mRySelfTvStartAddress;
    @BindView(R.id.ry_self_tv_end_address)
    TextView mRySelfTvEndAddress;
    @BindView(R.id.ry_self_ll_select_organization)
    LinearLayout mRySelfLlSelectOrganization;
    @BindView(R.id.ry_self_tv_select_organization)
    TextView mRySelfTvSelectOrganization;
    @BindView(R.id.ry_self_tv_credit)
    TextView mRySelfTvCredit;
    @BindView(R.id.ry_self_ll_select_passenger)
    LinearLayout mRySelfLlSelectPassenger;
    @BindView(R.id.ry_self_tv_passenger)
    TextView mRySelfTvPassenger;
    @BindView(R.id.ry_self_ll_select_remark)
    LinearLayout mRySelfLlSelectRemark;
    @BindView(R.id.ry_self_tv_use_car_remark)
    TextView mRySelfTvUseCarRemark;
    @BindView(R.id.ry_self_tv_remark)
    TextView mRySelfTvRemark;
    @BindView(R.id.ry_self_tv_auditor)
    TextView mRySelfTvAuditor;
    @BindView(R.id.ry_self_btn_to_choose_car)
    Button mRySelfBtnToChooseCar;

    /**
     * Dialog listing the organization options; replaced on each non-empty showDetailImages call
     * and set to null when that list is empty.
     */
    private SelectorDialog organizationPicker;
    /**
     * Dialog listing the auditor options, rebuilt or cleared by showDetailTags in the same way.
     */
    private SelectorDialog auditorPicker;

    public MainRentCarWithoutDriverView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    /**
     * The title goes into the pick-up-time text widget; there is no separate title widget here.
     */
    @Override
    public void showDetailTitle(String title) {
        mRySelfTvPickUpTime.setText(title);
    }

    @Override
    public void showDetailModel(String model) {
        mRySelfTvStartAddress.setText(model);
    }

    @Override
    public void showDetailBrand(String brand) {
        mRySelfTvSelectOrganization.setText(brand);
    }

    /**
     * Shows the description in the remark widget and hides that widget entirely when the
     * description counts as empty under NullPointUtils.isEmpty, so no blank row is left; the
     * use-car caption gets the reason title string only when isUseCar is true and is blanked
     * otherwise.
     */
    @Override
    public void showDetailItem(String description, boolean isUseCar) {
        mRySelfTvRemark.setText(description);
        if (!NullPointUtils.isEmpty(description)) {
            mRySelfTvRemark.setVisibility(View.VISIBLE);
        } else {
            mRySelfTvRemark.setVisibility(View.GONE);
        }
        if (isUseCar) {
            mRySelfTvUseCarRemark.setText(getContext().getString(R.string.ry_main_tv_use_car_reason_title));
        } else {
            mRySelfTvUseCarRemark.setText("");
        }
    }

    @Override
    public void initTitleBar(View view) {
        // The icon, the text widgets and the rows below each forward a tap to a single presenter
        // call; the view keeps no logic of its own for them.
        mRySelfIvLocation.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showPriceEmpty();
            }
        });
        // Maps the checked radio button to a RentPeriod and passes it to the presenter; an id that
        // matches none of the three cases is ignored.
        mRyRgServiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.ry_rb_monthly_rent:
                        getPresenter().changeRentType(RentPeriod.MONTHLY_RENT);
                        break;
                    case R.id.ry_rb_annual_rent:
                        getPresenter().changeRentType(RentPeriod.ANNUAL_RENT);
                        break;
                    case R.id.ry_rb_daily_rent:
                        getPresenter().changeRentType(RentPeriod.DAILY_RENT);
                        break;
                }
            }
        });
        mRySelfTvPickUpTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hidePriceLoading();
            }
        });
        mRySelfTvReturnTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showPriceLoading();
            }
        });
        mRySelfTvStartAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showPriceError();
            }
        });
        mRySelfTvEndAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showPriceList();
            }
        });
        // Opens the organization dialog if showDetailImages has built one, otherwise explains by
        // toast that no organization is available.
        mRySelfLlSelectOrganization.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(organizationPicker)) {
                    organizationPicker.display();
                } else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_no_organization_hint));
                }
            }
        });
        mRySelfLlSelectPassenger.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hidePriceError();
            }
        });
        mRySelfLlSelectRemark.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hidePriceLoadingState();
            }
        });
        // Same pattern for the auditor dialog built by showDetailTags.
        mRySelfTvAuditor.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(auditorPicker)) {
                    auditorPicker.display();
                } else {
                    ToastUtils.toast(getContext().getString(R.string.ry_main_tv_select_auditor_hint));
                }
            }
        });
        mRySelfBtnToChooseCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hidePriceList();
            }
        });
    }

    /**
     * Ties this view to MainRentCarWithoutDriverPresenter, which getPresenter returns in every
     * listener above.
     */
    @Override
    protected MainRentCarWithoutDriverPresenter createPresenter() {
        return new MainRentCarWithoutDriverPresenter(getHostContext(), this);
    }

    /**
     * isStart is passed to TimePickerHelper unchanged together with the chosen period.
     */
    @Override
    public void showRentType(RentPeriod rentPeriod, boolean isStart) {
        TimePickerHelper.showRentTimePicker(getContext(), rentPeriod, isStart);
    }

    /**
     * Appends the day unit to the value, so "3" shows as "3天"; an empty value clears the widget
     * rather than showing the unit alone.
     */
    @Override
    public void showDetailPrice(String price) {
        if (!NullPointUtils.isEmpty(price)) {
            mRySelfTvDays.setText(price + "天");
        } else {
            mRySelfTvDays.setText("");
        }
    }

    /**
     * An empty tag list means there is no auditor choice: the text reads 无需审核 and the dialog is
     * dropped, so a tap shows the hint toast. A non-empty list shows the select hint and builds a
     * dialog whose chosen index goes to the presenter's showPriceState.
     */
    @Override
    public void showDetailTags(ArrayList<String> tags) {
        if (NullPointUtils.isEmpty(tags)) {
            mRySelfTvAuditor.setText("无需审核");
            this.auditorPicker = null;
        } else {
            mRySelfTvAuditor.setText(getString2(R.string.ry_main_tv_select_auditor_hint));
            this.auditorPicker = new SelectorDialog(getActivityContext(), tags);
            this.auditorPicker.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int index) {
                    getPresenter().showPriceState(index);
                }
            });
        }
    }

    /**
     * An empty image list clears the organization text, hides the credit widget and drops the
     * dialog. A non-empty list only builds a new dialog whose chosen index goes to setPriceIndex,
     * leaving the text and the credit widget's visibility as they were.
     */
    @Override
    public void showDetailImages(ArrayList<String> images) {
        if (NullPointUtils.isEmpty(images)) {
            mRySelfTvSelectOrganization.setText("");
            mRySelfTvCredit.setVisibility(View.GONE);
            this.organizationPicker = null;
        } else {
            this.organizationPicker = new SelectorDialog(getActivityContext(), images);
            this.organizationPicker.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int index) {
                    getPresenter().setPriceIndex(index);
                }
            });
        }
    }

    /**
     * Puts the two values on separate lines of the passenger widget, with a line break between
     * left and right.
     */
    @Override
    public void showDetailRange(String left, String right) {
        mRySelfTvPassenger.setText(left + "\n" + right);
    }

    /**
     * Clearing the detail opens the full time picker; no widget text is reset here.
     */
    @Override
    public void clearDetail() {
        TimePickerHelper.showFullTimePicker(getContext());
    }

    @Override
    public void showDetailDescription(String description) {
        mRySelfTvReturnTime.setText(description);
    }

    /**
     * Overwrites the auditor text, including the hint or 无需审核 set by showDetailTags.
     */
    @Override
    public void showDetailNote(String status) {
        mRySelfTvAuditor.setText(status);
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onViewCreated(Bundle saveBundle, View rootView) {
        super.onViewCreated(saveBundle, rootView);
    }

    /**
     * The fee is written into the end-address widget.
     */
    @Override
    public void showDetailFee(String price) {
        mRySelfTvEndAddress.setText(price);
    }
}
