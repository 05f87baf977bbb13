/*
 * Binds each order record into the ry_item_order row of an audit order list, filling order number,
 * submit time, account, route, use time, passenger and company texts. The auditMode flag, fixed at
 * construction, decides whether a row shows its audit status badge or its audit button. The audit
 * status code picks the badge background. Taps on the audit button and the details text are
 * registered as child clicks for the list's own handler.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.fragment.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import java.util.ArrayList;

/**
 * 审核订单列表适配器
 */
public class AuditedOrderAdapter extends RyBaseAdapter<GetOrderResponse, BaseViewHolder> {

    private Context       context;
    private boolean auditMode;

    /**
     * Starts in non-audit mode, so rows hide the status badge and show the audit button.
     */
    public AuditedOrderAdapter(Context context, ArrayList<GetOrderResponse> records) {
        this(context, records, false);
    }

    public AuditedOrderAdapter(Context context, ArrayList<GetOrderResponse> records, boolean auditMode) {
        super(R.layout.ry_item_order, records);
        this.context = context;
        this.auditMode = auditMode;
        // Registers these two ids so that their taps are delivered through the adapter's child
        // click listener.
        addChildClickViewIds(R.id.ry_btn_audit, R.id.ry_tv_details);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetOrderResponse item) {
        holder.setText(R.id.ry_tv_order_no, context.getString(R.string.ry_audit_item_tv_order_no, item.getOrderNo()));
        holder.setText(R.id.ry_tv_submit_time, context.getString(R.string.ry_audit_item_tv_submit_time, item.getSubmitTime()));
        holder.setText(R.id.ry_tv_order_account, context.getString(R.string.ry_audit_item_tv_order_account, item.getPhone()));
        holder.setText(R.id.ry_tv_service_type, item.getOrderUseMatterName());
        holder.setText(R.id.ry_tv_get_on_address, item.getBegining());
        holder.setText(R.id.ry_tv_get_off_address, item.getEnd());
        holder.setText(R.id.ry_tv_use_time, item.getUseTime());
        holder.setText(R.id.ry_tv_passenger, item.getName() + " " + item.getPhone());
        holder.setText(R.id.ry_tv_company, item.getOrganizationName());
        holder.setText(R.id.ry_tv_audit_status, item.getAuditStatusDescribe());

        // Rows are reused, so visibility left by an earlier bind is reset here before the mode
        // check below decides it again.
        holder.setGone(R.id.ry_tv_audit_status, false);
        holder.setGone(R.id.ry_tv_details, false);
        switch (item.getAuditStatus()) {
            case 0: // 未审核时按订单状态显示
                // An unaudited order whose order status is 0 keeps the audit status description
                // set above; any other order status replaces it with the order status text.
                if (item.getOrderStatus() != 0) {
                    holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_unaudited_bg);
                    holder.setText(R.id.ry_tv_audit_status,item.getOrderStatusStr());
                }
                break;
            case 2: // 待审核
                holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_unaudited_bg);
                break;
            case 1://已审核
                holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_audited_bg);
                break;
            case 3://审核超时
                holder.setBackgroundResource(R.id.ry_tv_audit_status, R.drawable.ry_audit_shape_audit_timeout_bg);
                break;
        }
        // The mode check runs last, so it overrides the badge visibility reset above: audit mode
        // shows the badge and hides the audit button, and list mode does the reverse.
        if (auditMode) {
            holder.setGone(R.id.ry_tv_audit_status, false);
            holder.setGone(R.id.ry_btn_audit, true);
        } else {
            holder.setGone(R.id.ry_tv_audit_status, true);
            holder.setGone(R.id.ry_btn_audit, false);
        }

    }

}
