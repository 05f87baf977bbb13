/*
 * Turns each audit-step record into one row of an audit-log list. A row shows a connecting line,
 * opinion text, auditor name, time, status text and a status icon. Rows without an auditor name
 * show a placeholder. Rows with a name take their icon and status text color from the record's
 * completion code.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.adapter.RyBaseAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditStatusInfo;

import java.util.ArrayList;

public class AuditLogAdapter extends RyBaseAdapter<AuditStatusInfo, BaseViewHolder> {
    /**
     * Used only to look up status text colors from resources inside convert.
     */
    private Context context;

    /**
     * The row layout passed to the base class holds every view id used in convert, and datas is
     * the backing list.
     */
    public AuditLogAdapter(Context context, ArrayList<AuditStatusInfo> datas) {
        super(R.layout.ry_item_audit_log, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditStatusInfo item) {
        // The connecting line is hidden only when the item's flag is false, and shown otherwise.
        if (!item.getIsShowLine()) {
            helper.setGone(R.id.ry_view_line, true);
        } else {
            helper.setGone(R.id.ry_view_line, false);
        }

        // The opinion line is written only when text exists, and it is prefixed with a label.
        // Otherwise it is cleared.
        if (!NullPointUtils.isEmpty(item.getText())) {
            helper.setText(R.id.ry_tv_audit_remark, "审核意见：" + item.getText());
        } else {
            helper.setText(R.id.ry_tv_audit_remark, "");
        }

        // With no name, the row shows the unassigned placeholder and the unconfirmed icon. Time
        // and status text are cleared.
        if (NullPointUtils.isEmpty(item.getName())) {
            helper.setText(R.id.ry_tv_auditor_name, "待指派");
            helper.setText(R.id.ry_tv_audit_time, "");
            helper.setText(R.id.ry_tv_audit_status, "");
            // This branch sets the icon but not the status text color, which goes unseen because
            // the status text is cleared.
            helper.setBackgroundResource(R.id.ry_iv_audit_status, R.drawable.ry_audit_status_unensure);
        } else {
            helper.setText(R.id.ry_tv_auditor_name, item.getName());
            helper.setText(R.id.ry_tv_audit_time, item.getTime());
            helper.setText(R.id.ry_tv_audit_status, item.getAuditStatus());
            // The completion code picks icon and color: 0 for wait, 1 for pass, 2 for fail. Any
            // other value matches no case, so the icon and color already on that view stay
            // unchanged. For a reused row, those are the previous record's values.
            int complete = item.getComplete();
            switch (complete) {
                case 0:
                    helper.setBackgroundResource(R.id.ry_iv_audit_status, R.drawable.ry_audit_status_wait);
                    helper.setTextColor(R.id.ry_tv_audit_status, context.getResources().getColor(R.color.ry_audit_wait_color));
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.ry_iv_audit_status, R.drawable.ry_audit_status_pass);
                    helper.setTextColor(R.id.ry_tv_audit_status, context.getResources().getColor(R.color.ry_audit_pass_color));
                    break;
                case 2:
                    helper.setBackgroundResource(R.id.ry_iv_audit_status, R.drawable.ry_audit_status_fail);
                    helper.setTextColor(R.id.ry_tv_audit_status, context.getResources().getColor(R.color.ry_audit_fail_color));
                    break;
            }
        }
    }
}
