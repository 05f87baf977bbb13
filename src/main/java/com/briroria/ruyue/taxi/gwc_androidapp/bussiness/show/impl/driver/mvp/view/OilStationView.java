/*
 * Lists fuel stations around a chosen place. The map icon opens an address picker, the
 * payment-code button calls onSubmit, and tapping a station row passes its position to
 * navigateToStation. The presenter pushes stations through showOilStations and the place name
 * through showStationKeyword. The adapter's empty layout is switched on only when the first
 * results arrive, so before loading the list shows nothing rather than the no-data layout.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilStationActions;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OilStationView2;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.OilStationAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.OilStationPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.GetOilStationsResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class OilStationView extends TitleView<OilStationActions> implements OilStationView2 {

    /**
     * This widget and the three below are assigned by OilStationView_ViewBinding.
     */
    @BindView(R.id.ry_btn_show_payment_code)
    Button mRyBtnShowPaymentCode;

    @BindView(R.id.ry_iv_map)
    ImageView mRyIvMap;

    @BindView(R.id.ry_rv_oil_station)
    RecyclerView mRyRvOilStation;

    @BindView(R.id.ry_tv_address)
    TextView mRyTvAddress;

    /**
     * Created in initTitleBar; showOilStations replaces its list.
     */
    private OilStationAdapter oilStationAdapter;

    public OilStationView (@NonNull HostContext context) {
        super(context);
    }

    @Override
    protected OilStationPresenter createPresenter () {
        return new OilStationPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar (View rootView) {
        // The title string is the same one ChooseOilCarView uses.
        topView.setTitle(getContext().getString(R.string.ry_driver_trip_tv_do_oil_title_hint));

        //打开地址选择页面
        mRyIvMap.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                getPresenter().openAddressPicker();
            }
        });


        //打开油费码页面
        mRyBtnShowPaymentCode.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick (View v) {
                // The view passes nothing with the submit; the presenter uses its own state.
                getPresenter().onSubmit();
            }
        });

        //加油站集合
        mRyRvOilStation.setLayoutManager(new RyLinearLayoutManager(getContext()));
        oilStationAdapter = new OilStationAdapter(new ArrayList<>());

        // The empty layout is registered but turned off, so an empty list before the first search
        // shows no "no data" message.
        oilStationAdapter.setEmptyView(R.layout.ry_none_data);
        oilStationAdapter.setUseEmpty(false);

        oilStationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick (@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position indexes the list last given to showOilStations.
                getPresenter().navigateToStation(position);

            }
        });

        mRyRvOilStation.setAdapter(oilStationAdapter);
    }

    @Override
    public void showOilStations (ArrayList<GetOilStationsResponse> stationsResponses) {
        oilStationAdapter.setList(stationsResponses);
        // From here on, an empty result shows the ry_none_data layout.
        oilStationAdapter.setUseEmpty(true);
    }

    @Override
    public void showStationKeyword (String keyword) {
        // Prefixes the keyword with a location label; String.format renders a null keyword as the
        // text "null".
        mRyTvAddress.setText(String.format("所在位置：%s",keyword));
    }

}
