package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;
import android.view.WindowManager;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.ModifyPasswordView;

/**
 * Password change screen. It attaches ModifyPasswordView behind a secure window.
 */
public class ModifyPasswordActivity extends RyBaseActivity {


    @Override
    public void registerViews() {
        getViewManager().attachView(new ModifyPasswordView(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the password fields are never captured in screenshots or
        // recents.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_modify_password);
    }
}
