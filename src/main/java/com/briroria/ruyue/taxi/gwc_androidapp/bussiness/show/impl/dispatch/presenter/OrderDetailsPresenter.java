/*
 * Shows one order's details and routes the view's actions to follow-up screens. The order and a
 * type string arrive in the intent. Audit logs are fetched only for orders with isNeedAudit 1 and
 * cached in auditLogInfo for the audit-log screen. Before opening ManualDispatchPresenter, some
 * actions adjust the order: dispatchWay is rewritten for orderUseMatter 5, and onOrderCancelled
 * marks the order for re-dispatch.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.DispatchOrderDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.DispatchOrderView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.dispatch.contract.OrderDetailsView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.OrderAuditLogsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.OrderAuditLogsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> implements DispatchOrderView {

  /**
   * Packs the type under KEY_TYPE and the order under KEY_ORDER_INFO, the keys onViewCreated
   * reads.
   */
  public static Intent createIntent(Context context, String type, GetOrderNewResponse orderNoNewResponse) {
    Intent intent = new Intent(context, DispatchOrderDetailsActivity.class);
    intent.putExtra("KEY_TYPE", type);
    intent.putExtra("KEY_ORDER_INFO", orderNoNewResponse);
    return intent;
  }

  /**
   * Used only when there is no intent; otherwise replaced by the KEY_TYPE extra.
   */
  private String dispatchType = "TYPE_NO_DISPATCH";

  private GetOrderNewResponse orderDetail;
  private GetOrderResponse orderInfo;
  /**
   * Filled by loadAuditLogs; stays null until a non-empty response arrives.
   */
  private AuditLogInfo auditLogInfo;

  public OrderDetailsPresenter(@NonNull HostContext host, BaseWaitView waitView) {
    super(host, waitView);
  }

  @Override
  public void onViewCreated(Bundle savedInstanceState, View view) {
    super.onViewCreated(savedInstanceState, view);
    Intent intent = ((Activity) getContext()).getIntent();
    if (intent != null) {
      dispatchType = intent.getStringExtra("KEY_TYPE");
      orderDetail = (GetOrderNewResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
    }
    if (!NullPointUtils.isEmpty(orderDetail)) {
      getView().showOrder(dispatchType, orderDetail);
      if (!NullPointUtils.isEmpty(orderDetail.getOrderDestinations())) {
        getView().showViaPoints(orderDetail.getOrderDestinations());
      }
    }

    // orderInfo is read from the order detail here and used by every action handler below.
    orderInfo = orderDetail.getOrderInfo();
    // Orders needing audit show cached logs when present and otherwise fetch them; all other
    // orders pass null to showAuditLog.
    if (orderInfo.getIsNeedAudit() == 1) {
      if (!NullPointUtils.isEmpty(auditLogInfo) && !NullPointUtils.isEmpty(auditLogInfo.getAuditStatusInfoList())) {
        getView().showAuditLog(auditLogInfo);
        return;
      }
      loadAuditLogs();
    } else {
      getView().showAuditLog(null);
    }

  }

  /**
   * 加载动态
   */
  private void loadAuditLogs() {
    OrderAuditLogsRequest request = new OrderAuditLogsRequest();
    request.setOrderNo(orderInfo.getOrderNo());
    new OrderAuditLogsProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<OrderAuditLogsResponse>>() {
      @Override
      public void onSuccess(BaseJsonResponse<OrderAuditLogsResponse> response) {
        // Empty data or missing log info leaves both the view and the cache unchanged.
        if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getAuditLogInfo())) {
          auditLogInfo = response.getData().getAuditLogInfo();
          getView().showAuditLog(auditLogInfo);
        }
      }
    });
  }

  @Override
  public void onOrderStarted() {
    // An order without pictures gives the remark screen an empty list.
    ArrayList<String> picUrls = new ArrayList<>();
    if (!NullPointUtils.isEmpty(orderDetail.getPictures())) {
      for (PictureInfo picture : orderDetail.getPictures()) {
        picUrls.add(picture.getFullPath());
      }
    }
    getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), orderInfo, picUrls));
  }

  @Override
  public void onOrderFinished() {
    // For orderUseMatter 5 this forces dispatchWay 1, which ManualDispatchPresenter treats as
    // requiring both a vehicle and a driver.
    if (orderInfo.getOrderUseMatter() == 5) {
      orderInfo.setDispatchWay(1);
    }
    getContext().startActivity(ManualDispatchPresenter.createIntent(getContext(), orderDetail));
  }

  @Override
  public void showOrderInfo() {
    if (orderInfo.getIsNeedAudit() == 1) {
      // Does nothing for orders without audit; auditLogInfo may still be null if the fetch has not
      // returned.
      getContext().startActivity(AuditLogPresenter.createIntent(getContext(), auditLogInfo));
    }
  }

  @Override
  public void onOrderReset() {
    // Only the order number is passed to ChargebackPresenter.
    getContext().startActivity(ChargebackPresenter.newIntent(getContext(), orderInfo.getOrderNo()));
  }

  @Override
  public void onOrderAccepted() {
    if (orderInfo.getOrderUseMatter() == 5) {
      // For orderUseMatter 5, a plate of "--" selects dispatchWay 2 (vehicle only) and any other
      // plate selects 3 (driver only).
      if (orderInfo.getPlateNo().equals("--")) {
        orderInfo.setDispatchWay(2);
      } else {
        orderInfo.setDispatchWay(3);
      }
    }
    getContext().startActivity(ManualDispatchPresenter.createIntent(getContext(), orderDetail));
  }

  @Override
  public void onOrderCancelled() {
    // ManualDispatchPresenter checks this flag and sends through the re-dispatch protocol without
    // checking selections.
    orderDetail.setAgainDispatch(true); // 表示重新补单
    getContext().startActivity(ManualDispatchPresenter.createIntent(getContext(), orderDetail));
  }
}
