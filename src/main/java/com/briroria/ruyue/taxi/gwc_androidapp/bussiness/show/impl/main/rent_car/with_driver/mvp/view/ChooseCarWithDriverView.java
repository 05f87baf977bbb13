/*
 * Drives the screen where the user picks a chauffeured rental car: company and car-type filters,
 * price and vehicle-age sort toggles, pull-to-refresh and paged loading. Each user action only
 * forwards an event or a position to the presenter, and the view keeps no filter or sort state of
 * its own. The presenter pushes results back through the show* methods, which redraw labels, the
 * sort icons, the dialogs and the list. initTitleBar wires the listeners, builds the adapter and
 * then starts the first refresh. For that reason showCars and showLoadError depend on it having
 * run first, and the filter dialogs exist only after the presenter has supplied their options.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.SelectorDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.adapter.ChooseCarWithDriverAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.ChooseCarContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.ChooseCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.ChooseCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class ChooseCarWithDriverView extends BaseTitleView<ChooseCarPresenter> implements ChooseCarContractView {

    @BindView(R.id.ry_tv_choose_company) TextView mRyTvChooseCompany;
    @BindView(R.id.ry_tv_choose_taxi_type) TextView mRyTvChooseTaxiType;
    @BindView(R.id.ry_tv_price_sort) TextView mRyTvPriceSort;
    @BindView(R.id.ry_tv_vehicle_age_sort) TextView mRyTvVehicleAgeSort;
    @BindView(R.id.ry_rv_list) BaseRecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame) RyPtrFrameLayout mRyPtrFrame;

    /**
     * Created in initTitleBar. showCars and showLoadError dereference it without a check, so
     * calling either earlier throws a NullPointerException.
     */
    private ChooseCarWithDriverAdapter adapter;
    /**
     * Stays null until showOrganizations runs, and each later call replaces it with a new dialog
     * built from the new names. The same holds for taxiTypeDialog with showTaxiTypes.
     */
    private SelectorDialog organizationDialog;
    private SelectorDialog taxiTypeDialog;

    public ChooseCarWithDriverView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showOrderBy(String orderBy) {
        // Both sort labels are reset to the neutral icon first, so after the switch at most one
        // label shows a direction. setBounds is required because setCompoundDrawables draws a
        // drawable only at the bounds it already has.
        Drawable defaultImage = getContext().getResources().getDrawable(R.drawable.ry_default_sort);
        defaultImage.setBounds(0, 0, defaultImage.getMinimumWidth(), defaultImage.getMinimumHeight());
        mRyTvPriceSort.setCompoundDrawables(null, null, defaultImage, null);
        mRyTvVehicleAgeSort.setCompoundDrawables(null, null, defaultImage, null);

        // "1" and "" put the descending and ascending icons on the price label, and "coty desc"
        // and "coty asc" do the same on the vehicle-age label. For example, "coty asc" leaves
        // price neutral and shows age ascending. Any other string leaves both labels neutral, and
        // a null orderBy throws when the switch runs.
        switch (orderBy) {
            case "1":
                defaultImage = getContext().getResources().getDrawable(R.drawable.ry_descending_sort);
                defaultImage.setBounds(0, 0, defaultImage.getMinimumWidth(), defaultImage.getMinimumHeight());
                mRyTvPriceSort.setCompoundDrawables(null, null, defaultImage, null);
                break;
            case "":
                defaultImage = getContext().getResources().getDrawable(R.drawable.ry_ascending_sort);
                defaultImage.setBounds(0, 0, defaultImage.getMinimumWidth(), defaultImage.getMinimumHeight());
                mRyTvPriceSort.setCompoundDrawables(null, null, defaultImage, null);
                break;
            case "coty desc":
                defaultImage = getContext().getResources().getDrawable(R.drawable.ry_descending_sort);
                defaultImage.setBounds(0, 0, defaultImage.getMinimumWidth(), defaultImage.getMinimumHeight());
                mRyTvVehicleAgeSort.setCompoundDrawables(null, null, defaultImage, null);
                break;
            case "coty asc":
                defaultImage = getContext().getResources().getDrawable(R.drawable.ry_ascending_sort);
                defaultImage.setBounds(0, 0, defaultImage.getMinimumWidth(), defaultImage.getMinimumHeight());
                mRyTvVehicleAgeSort.setCompoundDrawables(null, null, defaultImage, null);
                break;
        }
    }

    @Override
    public void showServiceTypeName(String serviceTypeName) {
        topView.setTitle(serviceTypeName);
    }

    @Override
    public void initTitleBar(View titleBarView) {
        mRyPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout ptrFrameLayout) {
                // Passes true to reload on a pull. This is also the path the automatic refresh at
                // the end of initTitleBar goes through.
                getPresenter().reload(true);
            }
        });
        mRyTvChooseCompany.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is built only when the presenter delivers the company names, so a tap
                // before then does nothing.
                if (!NullPointUtils.isEmpty(organizationDialog)) {
                    organizationDialog.display();
                }
            }
        });
        mRyTvChooseTaxiType.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!NullPointUtils.isEmpty(taxiTypeDialog)) {
                    taxiTypeDialog.display();
                }
            }
        });
        mRyTvPriceSort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The view keeps no sort state. Which direction results is up to the presenter,
                // and the icons change only when showOrderBy is called.
                getPresenter().toggleDefaultOrder();
            }
        });
        mRyTvVehicleAgeSort.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().toggleCotyOrder();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        adapter = new ChooseCarWithDriverAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The outcome comes back through showCars or showLoadError, which settle the
                // load-more state either way.
                getPresenter().loadNextPage();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the adapter position is passed, so the presenter must resolve it against
                // the same list last given to showCars.
                getPresenter().selectCar(position);
            }
        });
        mRyRvList.setAdapter(adapter);
        // The empty layout is registered but turned off until the first showCars call. This way
        // the no-data view does not appear over the list before anything has loaded.
        adapter.setEmptyView(R.layout.ry_none_data);
        adapter.setUseEmpty(false);
        // Comes last so that the handler, the adapter and all listeners are in place before the
        // first load begins.
        mRyPtrFrame.autoRefreshDelayed();
    }

    @Override
    protected ChooseCarPresenterImpl createPresenter() {
        return new ChooseCarPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showTaxiTypes(ArrayList<String> typeNames) {
        // With an empty list the label keeps its layout text, but a dialog is still created, with
        // no options in it. Otherwise the first name is shown as the initial choice.
        if (typeNames.size() > 0) {
            mRyTvChooseTaxiType.setText(typeNames.get(0));
        }

        //初始化车型弹窗
        taxiTypeDialog = new SelectorDialog(getActivityContext(), typeNames);
        taxiTypeDialog.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                getPresenter().selectTaxiType(position);
            }
        });
    }

    @Override
    public void showCars(ArrayList<CarInfo> cars, boolean isLoadFinished) {
        // Enables the empty view from here on. setList then replaces every row with the given
        // list, so only rows contained in cars stay visible.
        adapter.setUseEmpty(true);
        adapter.setList(cars);
        // Load-more is marked as ended or complete here. The refresh spinner is closed in every
        // case.
        if (isLoadFinished) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showLoadError() {
        // On failure the spinner is closed and load-more is marked failed, and the list keeps its
        // current rows.
        adapter.getLoadMoreModule().loadMoreFail();
        // The list keeps its current rows and a retry on the load-more footer goes back to
        // loadNextPage.
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showOrganizations(ArrayList<String> organizationNames) {
        if (organizationNames.size() > 0) {
            // Same handling as showTaxiTypes: the first name is the default label, and an empty
            // list only leaves the label as it was.
            mRyTvChooseCompany.setText(organizationNames.get(0));
        }

        //初始化公司名称弹窗
        organizationDialog = new SelectorDialog(getActivityContext(), organizationNames);
        organizationDialog.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                getPresenter().selectOrganization(position);
            }
        });
    }

    @Override
    public void showOrganizationName(String name) {
        // Only the label text changes. The dialog and its option list are left as they are.
        mRyTvChooseCompany.setText(name);
    }

    @Override
    public void showTaxiTypeName(String name) {
        mRyTvChooseTaxiType.setText(name);
    }
}
