/*
 * Presenter for picking a car, in one of two modes depending on whether the launch intent carries
 * order info. Without an order, it loads cars filtered by platform, organization and plate keyword
 * through CarListCallback. With an order, it pages through the car search service, optionally
 * across all cars. Keyword edits are debounced through a Handler and then reload from page one
 * into an emptied carList, while showSearching appends the next page. Picking a car either posts
 * ChooseCarEvent and closes, or first looks up a conflicting order number.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableCarActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.CarSearchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.ChooseCarListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.ChooseCarEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.GetOrderNoByCarAndDriverRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.SearchServiceRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.CarSearchServiceResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.CarSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.request.GetOilCardByAllRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.CarSearchServiceProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.GetOrderNoByCarAndDriverProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.driver.GetOilCardByAllProtocol;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class ChooseCarPresenter extends BasePresenter<CarSearchView> implements ChooseCarListView {
    /**
     * Accumulates results across pages. It is package-visible because CarListCallback appends to
     * it, and only hideEmptyView clears it.
     */
    ArrayList<CarSearchServiceInfo> carList = new ArrayList<>();
    private String keyword = "";
    /**
     * Sent only by the order search. hideEmptyView resets it to 1, and showSearching increments
     * it.
     */
    private int pageNumber = 1;
    /**
     * Passed to the CarSearchServiceProtocol constructor and flipped by onSearchEmpty.
     */
    private boolean viewAllCars = false;
    /**
     * Null unless the intent carried KEY_ORDER_INFO. It decides which request loadCars sends and
     * whether picking a car triggers the order-number lookup.
     */
    private GetOrderResponse orderInfo;

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 1 is the debounced reload posted by showToast. isActive stops a late message
            // from reloading once the presenter is no longer active.
            if (message.what == 1 && isActive()) {
                hideEmptyView();
            }
            return true;
        }
    });

    public ChooseCarPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    private void loadCars() {
        if (NullPointUtils.isEmpty(orderInfo)) {
            GetOilCardByAllRequest request = new GetOilCardByAllRequest();

            if (getConfigDetail().isLoggedIn()) {
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                    request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
                }
                if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                    request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
                }
            }
            // Without order info, no page number is sent; the plate keyword is the only search
            // input.
            request.setPlateNo(keyword);
            new GetOilCardByAllProtocol().sendRequest(request, new CarListCallback(this));
        } else {
            SearchServiceRequest request = new SearchServiceRequest();
            request.setOrderUseMatter(orderInfo.getOrderUseMatter());
            request.setOrderNo(orderInfo.getOrderNo());
            request.setKeyword(keyword);
            request.setPageNumber(pageNumber);
            new CarSearchServiceProtocol(viewAllCars).sendRequest(request, new ResponseCallback<BaseJsonResponse<CarSearchServiceResponse>>() {
                @Override
                public void onFailure(ErrorMsg errorMsg) {
                    super.onFailure(errorMsg);
                    getView().showEmptyView();
                }

                @Override
                public void onSuccess(BaseJsonResponse<CarSearchServiceResponse> obj) {
                    // An empty page 1 means no match and shows the empty view. An empty later page
                    // only stops the progress indicator and keeps the cars already listed.
                    if (NullPointUtils.isEmpty(obj.getData()) || NullPointUtils.isEmpty(obj.getData().getData())) {
                        // 判断是否为第一页
                        if (pageNumber == 1) {
                            getView().showEmptyView();
                        } else {
                            getView().hideProgress();
                        }
                    } else {
                        carList.addAll(obj.getData().getData());
                        getView().showCarList(carList);

                        // 判断是否还有更多数据
                        if (obj.getData().getData().size() < 20) {
                            getView().hideProgress();
                        }
                    }
                }
            });
        }
    }

    public static Intent newIntent(Context context, GetOrderResponse orderInfo) {
        Intent intent = new Intent(context, ChooseAvailableCarActivity.class);
        intent.putExtra("KEY_ORDER_INFO", orderInfo);
        return intent;
    }

    // --- ---------------------------------------------------------- ---
    // --- | ------------------ 关于查询方式更改回调 -------------------- |----
    // --- ---------------------------------------------------------- ---

    @Override
    public void onSearchEmpty() {
        // Each call flips the mode that the next loadCars passes to the protocol, and shows a
        // different hint for each new value. It does not reload by itself.
        viewAllCars = !viewAllCars;
        if (viewAllCars) {
            getView().showErrorMessage(getStringRes(R.string.ry_dispatch_btn_return_hint));
        } else {
            getView().showErrorMessage(getStringRes(R.string.ry_dispatch_btn_view_all_car_hint));
        }
        getView().onNoCarFound();
    }

    // --- ---------------------------------------------------------- ---
    // --- | --------------------- 选择车/查询接单车 ------------------- |---
    // --- ---------------------------------------------------------- ---

    @Override
    public void showCount(int position) {
        // Positions outside carList are ignored.
        if (ListUtils.checkPositionRight(position, carList)) {
            // 判断是否需要查询接单车
            if (!NullPointUtils.isEmpty(orderInfo) && carList.get(position).getStatus() == 0) {
                GetOrderNoByCarAndDriverRequest req = new GetOrderNoByCarAndDriverRequest();
                req.setPlateNo(carList.get(position).getPlateNo());
                req.setUseTime(orderInfo.getUseTime());
                req.setExpectedEndTime(orderInfo.getExpectedEndTime());
                new GetOrderNoByCarAndDriverProtocol().sendRequest(req, new OrderNoCallback(this));
            } else {
                EventBus.getDefault().post(new ChooseCarEvent(carList.get(position)));
                finish();
            }
        }
    }

    // --- ---------------------------------------------------------- ---
    // --- | -------------------- 关于欲查询车辆变化回调 -------------------- |----
    // --- ---------------------------------------------------------- ---

    @Override
    public void hideEmptyView() {
        // The list is cleared first because both result handlers append to carList; resetting the
        // page makes the order search start over.
        carList.clear();
        pageNumber = 1;
        loadCars();
    }

    // --- ---------------------------------------------------------- ---
    // --- | -------------------- 显示加载更多车辆回调 -------------------- |----
    // --- ---------------------------------------------------------- ---

    @Override
    public void showSearching() {
        // Incremented before loading, so after page 1 the next request asks for page 2.
        pageNumber++;
        loadCars();
    }

    // --- ---------------------------------------------------------- ---
    // --- | --------------------- 输入关键字变化回调 -------------------- |----
    // --- ---------------------------------------------------------- ---

    @Override
    public void showToast(String inputKeyword) {
        this.keyword = inputKeyword;
        // Removing the pending message restarts the one-second delay on every change. Typing A,
        // then AB 400 ms later, reloads once, 1000 ms after AB, with keyword AB.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    // --- ---------------------------------------------------------- ---
    // --- | ----------------------- 生命周期回调 --------------------- |---
    // --- ---------------------------------------------------------- ---

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        super.onViewCreated(bundle, view);
        Intent intent = ((Activity) getContext()).getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, which leaves the
            // presenter in no-order mode.
            orderInfo = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
        }
        if (NullPointUtils.isEmpty(orderInfo)) {
            getView().setRefreshing(false);
        }
    }
}
