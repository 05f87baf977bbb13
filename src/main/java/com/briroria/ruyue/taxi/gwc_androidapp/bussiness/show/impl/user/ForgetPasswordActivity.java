/*
 * Hosts the forgot-password screen. The window is marked secure, the layout is inflated, and the
 * screen's behaviour comes from the ForgetPasswordView that registerViews attaches to the
 * inherited view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;
import android.view.WindowManager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.ForgetPasswordView;

public class ForgetPasswordActivity extends RyBaseActivity {

    @Override
    public void registerViews() {
        getViewManager().attachView(new ForgetPasswordView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and the layout, so the window never appears
        // without it. FLAG_SECURE keeps this password screen out of screenshots and off non-secure
        // displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_forget_password);
    }
}
