/*
 * Fills the cancelled-order page from a GetOrderNewResponse passed by createIntent. onViewCreated
 * reads that response, shows via points, collects picture paths, decides whether to show, fetch or
 * clear the audit log, shows order info and may request the cancel reason. loadAuditLog and
 * loadCancelReason answer asynchronously and write straight into the view, and loadAuditLog also
 * keeps the log for openAuditPage. The navigation methods start other activities from the stored
 * fields, so they rely on onViewCreated having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.RentCarConfirmPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CancelledOrderActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderDetailView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderNavigator;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.OrderAuditLogsRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.OrderAuditLogsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.BaseOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetOrderCancelReasonRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderCancelReasonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.PictureInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.OrderAuditLogsProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetOrderCancelReasonProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class CancelledOrderPresenter extends BasePresenter<OrderDetailView> implements OrderNavigator {

    /**
     * The whole response read from the intent; openOrderRecord passes it on unchanged.
     */
    private GetOrderNewResponse orderNewResponse;
    /**
     * Order info taken from orderNewResponse, used for the audit flag, remark, result check and
     * the order number in both requests.
     */
    private GetOrderResponse order;
    /**
     * Set only by loadAuditLog's success callback; openAuditPage passes whatever it holds, which
     * may still be null.
     */
    private AuditLogInfo auditLog;
    /**
     * Full paths of the order's pictures, filled in onViewCreated before isHasRemark is computed
     * and later passed to the remark detail page.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();

    public CancelledOrderPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    /**
     * Requests the audit log for the stored order; order must already be set.
     */
    private void loadAuditLog() {
        OrderAuditLogsRequest request = new OrderAuditLogsRequest();
        request.setOrderNo(order.getOrderNo());

        new OrderAuditLogsProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<OrderAuditLogsResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<OrderAuditLogsResponse> response) {
                // Both the data and its audit info must be non-empty, otherwise the view is left
                // unchanged.
                if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getAuditLogInfo())) {
                    auditLog = response.getData().getAuditLogInfo();
                    getView().showAuditLog(auditLog);
                }
            }
        });
    }

    /**
     * Requests the cancellation reason for the stored order number.
     */
    private void loadCancelReason() {
        BaseOrderRequest request = new GetOrderCancelReasonRequest();
        request.setOrderNo(order.getOrderNo());
        new GetOrderCancelReasonProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse<GetOrderCancelReasonResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetOrderCancelReasonResponse> response) {
                // A success with no data shows nothing, while a failure clears the reason.
                if (!NullPointUtils.isEmpty(response.getData())) {
                    getView().showCancelReason(response.getData().getReason());
                }
            }
            @Override
            public void onFailure(ErrorMsg error) {
                // Passing null lets the view show an empty reason when the request fails.
                getView().showCancelReason(null);
            }
        });
    }

    /**
     * The extra key must match the one onViewCreated reads back.
     */
    public static Intent createIntent(Context context, GetOrderNewResponse bean) {
        Intent intent = new Intent(context, CancelledOrderActivity.class);
        intent.putExtra("KEY_ORDER_NEW_RESPONSE", bean);
        return intent;

    }

    @Override
    public void openOrderDetail() {
        // Passes the order together with the picture paths gathered in onViewCreated.
        getContext().startActivity(UseCarRemarkDetailPresenter.createIntent(getContext(), order, picturePaths));
    }

    @Override
    public void openOrderRecord() {
        getContext().startActivity(RentCarConfirmPresenter.createIntent(getContext(),orderNewResponse));
    }

    @Override
    public void openAuditPage() {
        // The audit page opens only when the order's audit flag is 1; otherwise the tap does
        // nothing.
        if (order.getIsNeedAudit() == 1) {
            getContext().startActivity(AuditLogPresenter.createIntent(getContext(), auditLog));
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // The host context must be an Activity, since the order arrives in its intent.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            orderNewResponse = (GetOrderNewResponse) intent.getSerializableExtra("KEY_ORDER_NEW_RESPONSE");
        }

        // Without a response nothing further runs, leaving order null and the view unfilled.
        if (NullPointUtils.isEmpty(orderNewResponse)) return;

        order = orderNewResponse.getOrderInfo();

        // Via points are shown only when the destination list is non-empty.
        if (!NullPointUtils.isEmpty(orderNewResponse.getOrderDestinations())) {
            getView().showViaPoints(orderNewResponse.getOrderDestinations());
        }

        // Must run before isHasRemark below, which counts these paths.
        if (!NullPointUtils.isEmpty(orderNewResponse.getPictures())) {
            for (PictureInfo picture : orderNewResponse.getPictures()) {
                picturePaths.add(picture.getFullPath());
            }
        }

        // Audit flag 1 shows or fetches the log; any other value, or a missing order, clears the
        // audit section with null.
        if (!NullPointUtils.isEmpty(order) && order.getIsNeedAudit() == 1) {
            // Reuses a log already held that has a non-empty status list; otherwise fetches it.
            if (!NullPointUtils.isEmpty(auditLog) && !NullPointUtils.isEmpty(auditLog.getAuditStatusInfoList())) {
                getView().showAuditLog(auditLog);
            } else {
                loadAuditLog();
            }
        } else {
            getView().showAuditLog(null);
        }

        if (!NullPointUtils.isEmpty(order)) {
            // False only when both the remark and the picture list are empty; for example, an
            // empty remark with 2 pictures still gives true.
            boolean isHasRemark = !(NullPointUtils.isEmpty(order.getRemark()) && NullPointUtils.isEmpty(picturePaths));
            getView().showOrderInfo(orderNewResponse, isHasRemark);

            // The reason request is skipped when the order result is 9.
            if (order.getOrderResult() != 9) {
                loadCancelReason();
            }
        }
    }
}
