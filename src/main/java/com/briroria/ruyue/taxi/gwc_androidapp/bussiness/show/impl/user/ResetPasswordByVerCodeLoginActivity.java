/*
 * Hosts resetting a password after a verification-code login. The window is marked secure, the
 * layout is inflated, and registerViews attaches a ResetPasswordFragment to the inherited view
 * manager, where the screen's logic runs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;
import android.view.WindowManager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.ResetPasswordFragment;

public class ResetPasswordByVerCodeLoginActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new ResetPasswordFragment(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate and the layout, so this password screen never
        // shows without it. It keeps the screen out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_reset_password_by_ver_code_login);
    }
}
