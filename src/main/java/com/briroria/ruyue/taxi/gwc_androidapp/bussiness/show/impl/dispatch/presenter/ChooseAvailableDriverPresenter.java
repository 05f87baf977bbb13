/*
 * Backs a driver-picking screen for one order taken from the intent, running paged driver searches
 * against it. Typing sets the keyword and, after a one-second debounce on the handler, resets to
 * page 1. Scrolling increments the page and appends results to the shared drivers list. Picking a
 * driver either posts a ChooseDriverEvent and closes, or, for status 0, first asks the server for
 * a schedule conflict. onSearchEmpty flips showAllDrivers, which is passed to the next search
 * protocol.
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
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.ChooseAvailableDriverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.ChooseDriverListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DriverSearchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.event.ChooseDriverEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.GetOrderNoByCarAndDriverRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.request.SearchServiceRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.DriverSearchServiceResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.dispatch.response.info.DriverSearchServiceInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.DriverSearchServiceProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.GetOrderNoByCarAndDriverProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch.NewDriverSearchServiceProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ChooseAvailableDriverPresenter extends BasePresenter<DriverSearchView> implements ChooseDriverListView {

  private GetOrderResponse orderInfo;

  /**
   * Packs the order under KEY_ORDER_INFO, the key onViewCreated reads back.
   */
  public static Intent createIntent(Context context, GetOrderResponse orderInfo) {
    Intent intent = new Intent(context, ChooseAvailableDriverActivity.class);
    intent.putExtra("KEY_ORDER_INFO", orderInfo);
    return intent;
  }

  /**
   * Results of every page since the last reset accumulate here; positions given to showCount index
   * into this list.
   */
  private ArrayList<DriverSearchServiceInfo> drivers = new ArrayList<>();

  /**
   * 搜索关键字
   */
  private String keyword = "";

  /**
   * 页码
   */
  private int pageNumber = 1;

  /**
   * Passed to either search protocol's constructor; toggled by onSearchEmpty and read on the next
   * search.
   */
  private boolean showAllDrivers = false;

  public ChooseAvailableDriverPresenter(@NonNull HostContext host, BaseWaitView waitView) {
    super(host, waitView);
  }

  @Override
  public void onViewCreated(Bundle savedInstanceState, View view) {
    super.onViewCreated(savedInstanceState, view);
    Intent intent = ((Activity) getContext()).getIntent();
    if (null != intent) {
      orderInfo = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
    }
    // Without an order nothing can be searched, so a missing extra toasts an error and closes the
    // screen.
    if (NullPointUtils.isEmpty(orderInfo)) {
      ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
      finish();
    }
  }

  /**
   * 请求司机数据
   */
  private void searchDrivers() {
    SearchServiceRequest request = new SearchServiceRequest();
    request.setOrderUseMatter(orderInfo.getOrderUseMatter());
    request.setOrderNo(orderInfo.getOrderNo());
    request.setIsNeedDriver(orderInfo.getIsNeedDriver());
    request.setKeyword(keyword);
    request.setPageNumber(pageNumber);
    request.setPlateNo(orderInfo.getPlateNo());

    (orderInfo.getDispatchWay() == 3 ? new NewDriverSearchServiceProtocol(showAllDrivers)
        : new DriverSearchServiceProtocol(showAllDrivers)).sendRequest(request,
        new ProtocolCallback<BaseJsonResponse<DriverSearchServiceResponse>>() {
          @Override
          public void onSuccess(BaseJsonResponse<DriverSearchServiceResponse> response) {
            // An empty page 1 means no drivers at all, so the empty view shows; an empty later
            // page only ends the loading progress.
            if (response.getData() == null || NullPointUtils.isEmpty(response.getData().getData())) {
              if (pageNumber == 1) {
                getView().showEmptyView();
              } else {
                getView().hideProgress();
              }
              return;
            }

            // Appends, then hands the whole accumulated list to the view rather than just the new
            // page.
            drivers.addAll(response.getData().getData());
            getView().showDriverList(drivers);
            // A page with fewer than 20 entries counts as the last one: 13 results hide the
            // progress, while 20 leave it showing.
            if (response.getData().getData().size() < 20) {
              getView().hideProgress();
            }
          }

          @Override
          public void onFailure(ErrorMsg errorMsg) {
            super.onFailure(errorMsg);
            getView().showEmptyView();
          }
        });
  }

  @Override
  public void onSearchEmpty() {
    // Each call flips the flag and the hint text but starts no search itself.
    showAllDrivers = !showAllDrivers;
    if (showAllDrivers) {
      getView().showErrorMessage(getStringRes(R.string.ry_dispatch_btn_return_hint));
    } else {
      getView().showErrorMessage(getStringRes(R.string.ry_dispatch_btn_view_all_driver_hint));
    }
    getView().onNoDriverFound();

  }

  /**
   * Debounces keyword searches: only message 1 triggers a refresh, and only while the presenter is
   * still active.
   */
  private final Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (msg.what == 1 && isActive()) {
        hideEmptyView();
      }

      return true;
    }
  });

  @Override
  public void hideEmptyView() {
    // 刷新页面
    drivers.clear();
    // Clearing and returning to page 1 before searching makes the new results replace the list
    // instead of being appended.
    pageNumber = 1;
    searchDrivers();
  }

  @Override
  public void showCount(int position) {
    if (!ListUtils.checkPositionRight(position, drivers)) {
      // position异常
      return;
    }
    // Status 0 triggers a server conflict check using the driver's phone and the order's time
    // window; OrderConflictCallback shows the result and this screen stays open.
    if (drivers.get(position).getStatus() == 0){
      GetOrderNoByCarAndDriverRequest orderNoByCarRequest = new GetOrderNoByCarAndDriverRequest();
      orderNoByCarRequest.setDriverPhone(drivers.get(position).getPhone());
      orderNoByCarRequest.setUseTime(orderInfo.getUseTime());
      orderNoByCarRequest.setExpectedEndTime(orderInfo.getExpectedEndTime());
      new GetOrderNoByCarAndDriverProtocol().sendRequest(orderNoByCarRequest, new OrderConflictCallback(this));
    } else {
      // Any other status selects the driver: ManualDispatchPresenter subscribes to this event and
      // stores the driver's phone.
      EventBus.getDefault().post(new ChooseDriverEvent(drivers.get(position)));
      finish();
    }
  }

  @Override
  public void showSearching() {
    // Increments before searching so the request asks for the next page, whose results are
    // appended to drivers.
    pageNumber += 1;
    searchDrivers();
  }

  @Override
  public void showToast(String s) {
    // Stores the keyword, cancels any pending message 1 and schedules a new one 1000 ms out, so
    // rapid edits within a second produce one search.
    keyword = s;
    handler.removeMessages(1);
    handler.sendEmptyMessageDelayed(1, 1000);
  }
}
