/*
 * Defines the contract that an order card wrapper follows. init keeps the Context and receives the
 * root view, and bindOrder fills the card from a GetOrderNewResponse. The remaining abstract
 * methods toggle expansion, switch the evaluation buttons, show the auditor and via points, and
 * attach click listeners. Subclasses set the two protected flags in bindOrder and read them in
 * their other methods.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.mvp.wrapper;

import android.content.Context;
import android.view.View;

import app.ui.click.SingleClickListener;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.AuditLogInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.ViaPoint;

import java.util.ArrayList;

public abstract class BaseCarOrderWrapper {

    protected Context context;
    /**
     * Subclasses set this when the bound order is one they display. Their other methods return at
     * once while it is false.
     */
    protected boolean hasOrder = false;
    /**
     * The remark flag bindOrder was given; the remark row shows, when expanded, only if it is set.
     */
    protected boolean showRemark = false;

    /**
     * Only stores the context. Subclasses call super first, so the context is ready before
     * bindOrder formats strings with it.
     */
    public void init(Context context, View view) {
        this.context = context;
    }

    public abstract void bindOrder(GetOrderNewResponse order, boolean isHiddenRemark);

    public abstract void setExpanded(boolean isExpanded);

    public abstract void showEvaluationQuery();

    public abstract void setExpandClickListener(SingleClickListener expandClickListener);

    public abstract void setGotoEvaluationClickListener(SingleClickListener gotoEvaluationClickListener);

    public abstract void setQueryEvaluationClickListener(SingleClickListener queryEvaluationClickListener);

    public abstract void setAuditor(AuditLogInfo auditorInfo);

    public abstract void setAuditorClickListener(SingleClickListener auditorClickListener);

    public abstract void setViaPoints(ArrayList<ViaPoint> viaPoints);

    public abstract void setRemarkClickListener(SingleClickListener remarkClickListener);

    public abstract void setOrderAmountPayableClickListener(SingleClickListener orderAmountPayableClickListener);
}
