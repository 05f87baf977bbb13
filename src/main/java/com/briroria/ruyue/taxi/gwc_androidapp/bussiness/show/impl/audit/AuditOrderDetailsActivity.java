package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view.AuditOrderDetailsView;

/**
 * Hosts the audit order details screen. Its behaviour lives in AuditOrderDetailsView, which
 * registerViews binds to the view delegate.
 */
public class AuditOrderDetailsActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new AuditOrderDetailsView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_audit_activity_audit_order_details);
    }
}
