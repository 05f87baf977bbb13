/*
 * Shows a filterable list of cars that the user can pull to refresh, and passes taps, refreshes,
 * load-more requests and picker choices on to the presenter. The presenter answers by calling the
 * text setters, picker, list and dialog methods below. initTitleBar wires the labels and the list
 * adapter, then starts a delayed auto refresh whose handler asks the presenter to load. Results
 * come back through showCarList or showEmptyList, which also stop the refresh indicator. Each
 * filter picker and rent dialog is built on its first show call and reused after that, and tapping
 * a filter label does nothing until its picker exists.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.picker_view.OptionsPickerView;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RentWithDriverDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RentWithoutDriverDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.ChooseCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.CarListContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.SelectTimeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.ChooseCarAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.PickerViewFactory;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class ChooseCarView extends TitleView<SelectTimeContract> implements CarListContract {

    public ChooseCarView(@NonNull HostContext context) {
        super(context);
    }

    /**
     * The view fields below are looked up by id and assigned in ChooseCarView_ViewBinding, so they
     * are null until that binding has run.
     */
    @BindView(R.id.ry_rv_list)
    BaseRecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame)
    RyPtrFrameLayout mRyPtrFrame;
    @BindView(R.id.ry_social_tv_lease_channel)
    TextView mRySocialTvLeaseChannel;
    @BindView(R.id.ry_social_tv_lease_method)
    TextView mRySocialTvLeaseMethod;
    @BindView(R.id.ry_social_tv_gearbox)
    TextView mRySocialTvGearbox;
    @BindView(R.id.ry_social_tv_choose_taxi_type)
    TextView mRySocialTvChooseTaxiType;
    @BindView(R.id.ry_social_tv_price_sort)
    TextView mRySocialTvPriceSort;

    /**
     * Created in initTitleBar. showCarList, showEmptyList and finishLoadMore all write through it,
     * so they need initTitleBar to have run first.
     */
    private ChooseCarAdapter carAdapter;

    /**
     * Each picker stays null until the presenter calls its matching show...Picker method. The
     * label click handlers check for null and drop the tap until then.
     */
    private OptionsPickerView leaseChannelPicker;
    private OptionsPickerView leaseMethodPicker;
    private OptionsPickerView gearboxPicker;
    private OptionsPickerView carTypePicker;


    /**
     * Each dialog is built on the first showRentDialog call for its rent type and kept for later
     * calls.
     */
    private RentWithDriverDialog rentWithDriverDialog;
    private RentWithoutDriverDialog rentWithoutDriverDialog;


    @Override
    public void setGearboxText(String gearboxText) {
        mRySocialTvGearbox.setText(gearboxText);
    }

    @Override
    public void setPriceSortIcon(String sortType) {
        // sortType must not be null, because a switch on a null String throws
        // NullPointerException.
        int drawableId;
        // "1" shows the descending icon, an empty value the ascending one
        switch (sortType) {
            case "1":
                drawableId = R.drawable.ry_descending_sort;
                break;
            case "":
                drawableId = R.drawable.ry_ascending_sort;
                break;
            default:
                // Any other value, such as "0" or "2", gets the neutral default icon.
                drawableId = R.drawable.ry_default_sort;
                break;
        }
        Drawable drawable = getActivityContext().getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, which start empty. The bounds
        // are therefore set to the drawable's minimum size first, or the icon would have zero size
        // and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRySocialTvPriceSort.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void showGearboxPicker(ArrayList<String> gearboxList) {
        // The picker is built once, with a fixed title and a listener that passes the chosen row
        // index to onGearboxSelected. Later calls skip this block and only replace the items.
        if (NullPointUtils.isEmpty(gearboxPicker)) {
            gearboxPicker = PickerViewFactory.create(getActivityContext(), "\u8bf7\u9009\u62e9\u6ce2\u7bb1", new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    getPresenter().onGearboxSelected(index);
                }
            });
        }

        // This method never calls show. setPicker only swaps the options, and the picker opens
        // from the gearbox label's click handler.
        gearboxPicker.setPicker(gearboxList);
    }

    @Override
    public void setLeaseChannelText(String leaseChannelText) {
        mRySocialTvLeaseChannel.setText(leaseChannelText);
    }

    @Override
    public void setLeaseMethodText(String leaseMethodText) {
        mRySocialTvLeaseMethod.setText(leaseMethodText);
    }

    @Override
    public void initTitleBar(View titleBar) {
        // The base title setup runs first, and then the title text is replaced.
        super.initTitleBar(titleBar);
        getTopView().setTitle(getString(R.string.ry_main_social_tv_choose_car_title));
        // Both a pull-down and the auto refresh at the end of this method lead to the presenter's
        // onRefresh. showCarList or showEmptyList then call refreshComplete to stop the indicator.
        mRyPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout ptrFrameLayout) {
                getPresenter().onRefresh();
            }
        });

        // Each filter label opens its picker only once the presenter has supplied its options. A
        // tap before that is ignored.
        mRySocialTvLeaseChannel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (NullPointUtils.isEmpty(leaseChannelPicker)) return;
                leaseChannelPicker.show();
            }
        });

        mRySocialTvLeaseMethod.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (NullPointUtils.isEmpty(leaseMethodPicker)) return;
                leaseMethodPicker.show();
            }
        });

        mRySocialTvGearbox.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (NullPointUtils.isEmpty(gearboxPicker)) return;
                gearboxPicker.show();
            }
        });

        mRySocialTvChooseTaxiType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (NullPointUtils.isEmpty(carTypePicker)) return;
                carTypePicker.show();
            }
        });
        // The view keeps no sort state of its own; the icon changes only when setPriceSortIcon is
        // called.
        mRySocialTvPriceSort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().toggleSortOrder();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        // The adapter starts with an empty list. Rows arrive only through setList in showCarList
        // or showEmptyList.
        carAdapter = new ChooseCarAdapter(new ArrayList<CarInfo>());
        // Scrolling near the end asks the presenter for the next page. Once finishLoadMore has
        // been called, no further requests are made.
        carAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().onLoadMore();
            }
        });
        // The tapped child view is ignored; only the row position reaches the presenter.
        carAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getPresenter().onCarSelected(position);
            }
        });
        mRyRvList.setAdapter(carAdapter);
        // The no-data layout is registered but hidden until the first result, so the list is not
        // shown as empty while the first refresh is still running. showCarList and showEmptyList
        // switch it on.
        carAdapter.setEmptyView(R.layout.ry_none_data);
        carAdapter.setUseEmpty(false);

        // The refresh starts only after the adapter is attached, so the first result has a list to
        // fill.
        mRyPtrFrame.autoRefreshDelayed();
    }

    @Override
    public void showCarTypePicker(ArrayList<String> carTypeList) {
        if (NullPointUtils.isEmpty(carTypePicker)) {
            // Built once like the gearbox picker; the chosen index goes to onTaxiTypeSelected.
            carTypePicker = PickerViewFactory.create(getActivityContext(), "\u8bf7\u9009\u62e9\u8f66\u578b", new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    getPresenter().onTaxiTypeSelected(index);
                }
            });
        }

        carTypePicker.setPicker(carTypeList);
    }

    @Override
    public void showLeaseChannelPicker(ArrayList<String> leaseChannelList) {
        if (NullPointUtils.isEmpty(leaseChannelPicker)) {
            // Built once like the gearbox picker; the chosen index goes to onChannelSelected.
            leaseChannelPicker = PickerViewFactory.create(getActivityContext(), "\u8bf7\u9009\u62e9\u79df\u8d41\u6e20\u9053", new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    getPresenter().onChannelSelected(index);
                }
            });
        }

        leaseChannelPicker.setPicker(leaseChannelList);
    }

    @Override
    protected ChooseCarPresenterImpl createPresenter() {
        return new ChooseCarPresenterImpl(getHostContext(), this);
    }

    @Override
    public void setChooseTaxiTypeText(String carTypeText) {
        mRySocialTvChooseTaxiType.setText(carTypeText);
    }

    @Override
    public void showCarList(ArrayList<CarInfo> carList) {
        // Turning the empty view on here means a zero-length carList shows the no-data layout.
        // setList replaces the rows rather than adding to them.
        carAdapter.setUseEmpty(true);
        carAdapter.setList(carList);
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void updateRentTypeViews(int rentType) {
        // Only rentType 1 shows the lease-method filter. Every other value, such as 0 or 2, shows
        // the gearbox filter instead, so exactly one of the two labels is visible.
        if (rentType == 1) {
            mRySocialTvLeaseMethod.setVisibility(View.VISIBLE);
            mRySocialTvGearbox.setVisibility(View.GONE);
        } else {
            mRySocialTvLeaseMethod.setVisibility(View.GONE);
            mRySocialTvGearbox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyList() {
        carAdapter.setUseEmpty(true);
        // Works like showCarList given an empty list: earlier rows are cleared and the no-data
        // layout appears.
        carAdapter.setList(new ArrayList<CarInfo>());
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void finishLoadMore() {
        // Tells the load-more module that every page has been loaded, so reaching the bottom of
        // the list no longer calls onLoadMore.
        carAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void showLeaseMethodPicker(ArrayList<String> leaseMethodList) {
        if (NullPointUtils.isEmpty(leaseMethodPicker)) {
            // Built once like the other pickers; the chosen index goes to onServiceTypeSelected.
            leaseMethodPicker = PickerViewFactory.create(getActivityContext(), "\u8bf7\u9009\u62e9\u79df\u8d41\u5f62\u5f0f", new PickerViewFactory.OnPickerItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    getPresenter().onServiceTypeSelected(index);
                }
            });
        }

        leaseMethodPicker.setPicker(leaseMethodList);
    }


    /**
     * rentType 1 uses the with-driver dialog; any other value uses the without-driver one. Each
     * dialog is created once and kept, and both confirm callbacks go to the same presenter
     * onConfirmCar.
     */
    @Override
    public void showRentDialog(int rentType, CarInfo carInfo) {
        if (rentType == 1) {
            if (NullPointUtils.isEmpty(rentWithDriverDialog)) {
                rentWithDriverDialog = new RentWithDriverDialog(getActivityContext());
                rentWithDriverDialog.setConfirmListener(new RentWithDriverDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().onConfirmCar();
                    }
                });
            }
            // The car is passed in on every call, so a reused dialog is given the newly chosen
            // car.
            rentWithDriverDialog.showCarInfo(carInfo);
        } else {
            if (NullPointUtils.isEmpty(rentWithoutDriverDialog)) {
                rentWithoutDriverDialog = new RentWithoutDriverDialog(getActivityContext());
                rentWithoutDriverDialog.setConfirmListener(new RentWithoutDriverDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().onConfirmCar();
                    }
                });
            }
            rentWithoutDriverDialog.bindCarInfo(carInfo);
        }
    }

    @Override
    public void autoRefresh() {
        // Uses the same delayed refresh as at start-up, so the reload also goes through onRefresh
        // and the presenter.
        mRyPtrFrame.autoRefreshDelayed();
    }

}
