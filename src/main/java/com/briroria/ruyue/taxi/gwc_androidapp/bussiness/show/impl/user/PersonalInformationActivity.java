/*
 * Shows the user's personal information. onCreate inflates the layout, and registerViews attaches
 * a PersonalInfoFragment, built around this activity, to the view manager that RyBaseActivity
 * provides, and that object drives the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user;

import android.os.Bundle;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view.PersonalInfoFragment;

public class PersonalInformationActivity extends RyBaseActivity {
    @Override
    public void registerViews() {
        getViewManager().attachView(new PersonalInfoFragment(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ry_user_activity_personal_information);
    }
}
