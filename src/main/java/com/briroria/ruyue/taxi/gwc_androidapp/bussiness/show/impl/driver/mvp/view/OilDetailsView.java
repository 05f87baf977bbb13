/*
 * Shows one fuel order's receipt: supplier, station, time, three amounts and a list of detail
 * rows. initTitleBar sets the title, wires the back button and gives the list an empty adapter.
 * showOilOrder fills the text fields and hands the detail rows to that adapter, so initTitleBar
 * must run before showOilOrder.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.OilDetailsAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.OilDetailsPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilOrderResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class OilDetailsView extends BaseTitleView<PickerPageView> implements OilOrderView {


    /**
     * All eight widgets are assigned by OilDetailsView_ViewBinding, which binds only these fields.
     */
    @BindView(R.id.ry_btn_back)
    Button mRyBtnBack;
    @BindView(R.id.ry_rv_list)
    RecyclerView mRyRvList;
    @BindView(R.id.ry_tv_actually_paid)
    TextView mRyTvActuallyPaid;
    @BindView(R.id.ry_tv_oil_card_discount)
    TextView mRyTvOilCardDiscount;
    @BindView(R.id.ry_tv_oil_station)
    TextView mRyTvOilStation;
    @BindView(R.id.ry_tv_oil_time)
    TextView mRyTvOilTime;
    @BindView(R.id.ry_tv_supplier)
    TextView mRyTvSupplier;
    @BindView(R.id.ry_tv_total)
    TextView mRyTvTotal;

    /**
     * Created in initTitleBar and reused by every showOilOrder call.
     */
    private OilDetailsAdapter detailsAdapter;

    public OilDetailsView (@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected OilDetailsPresenter createPresenter () {
        return new OilDetailsPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar (View rootView) {
        topView.setTitle(getContext().getString(R.string.ry_driver_trip_tv_oil_details_title_hint));

        //返回
        mRyBtnBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                // The back button only closes the page; it sends nothing to the presenter.
                closePage();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));

        // Starts with an empty list, so the RecyclerView has an adapter before any order is shown.
        detailsAdapter = new OilDetailsAdapter(new ArrayList<>());
        mRyRvList.setAdapter(detailsAdapter);

    }

    @Override
    public void showOilOrder (GetOilOrderResponse oilOrderResponse) {

        mRyTvSupplier.setText(oilOrderResponse.getServiceProviderStr());
        mRyTvOilStation.setText(oilOrderResponse.getOilStationName());
        mRyTvOilTime.setText(oilOrderResponse.getOilTime());

        // Amounts go through String.valueOf with no currency or decimal formatting; a double value
        // of 200.0 would read "200.0".
        mRyTvTotal.setText(String.valueOf(oilOrderResponse.getOilAmount()));
        mRyTvOilCardDiscount.setText(String.valueOf(oilOrderResponse.getOilDisAmount()));
        mRyTvActuallyPaid.setText(String.valueOf(oilOrderResponse.getOilPayAmount()));

        // Replaces any rows from a previously shown order with this order's detail list.
        detailsAdapter.setList(oilOrderResponse.getOilOrderDetailList());
    }

}
