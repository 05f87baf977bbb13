/*
 * Shows the audit history as a vertical list under the title "审核人". initTitleBar sets up the
 * RecyclerView with an empty adapter. The presenter made by createPresenter can then call
 * showAuditLog, which marks the last entry to hide its connecting line and gives the entries to
 * the adapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.AuditLogAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.AuditLogContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.AuditLogPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditStatusInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PickerPageView;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * <p>
 * 审核历史页面View
 * </>
 *
 */
public class AuditLogView extends TitleView< PickerPageView > implements AuditLogContract {

    @BindView( R.id.ry_rv_audit_log )
    RecyclerView mRyRvAuditLog;

    /**
     * Created in initTitleBar, so showAuditLog relies on that having run first.
     */
    private AuditLogAdapter auditLogAdapter;

    public AuditLogView( @NonNull HostContext hostContext ) {
        super(hostContext);
    }

    @Override
    protected AuditLogPresenter createPresenter( ) {
        return new AuditLogPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar( View rootView ) {
        getTopView().setTitle("审核人");
        mRyRvAuditLog.setLayoutManager(new RyLinearLayoutManager(getContext()));
        auditLogAdapter = new AuditLogAdapter(getContext(),new ArrayList<>());
        mRyRvAuditLog.setAdapter(auditLogAdapter);
    }

    @Override
    public void showAuditLog( AuditLogInfo auditLogInfo ) {
        // The list is read from the info object passed in, before the emptiness check.
        ArrayList< AuditStatusInfo > auditStatusInfoList = auditLogInfo.getAuditStatusInfoList();
        // The adapter is touched only when NullPointUtils.isEmpty reports false for the info and
        // its list; otherwise the entries already shown stay as they were.
        if( !NullPointUtils.isEmpty(auditLogInfo , auditStatusInfoList) ){
            // 最后一条不显示连接线
            auditStatusInfoList.get(auditStatusInfoList.size() - 1 ).setIsShowLine(false) ;
            // The flag is set on the entry object inside the response's own list, and that same
            // list is what the adapter receives. With three entries, only the one at index 2 has
            // its line hidden.
            auditLogAdapter.setList(auditStatusInfoList);
        }
    }
}
