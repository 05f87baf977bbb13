package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.audit.mvp.view.DoAuditView;

/**
 * Hosts the audit screen. Its behaviour lives in DoAuditView, which registerViews binds to the
 * view delegate.
 */
public class DoAuditActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new DoAuditView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_audit_activity_do_audit);
    }
}
