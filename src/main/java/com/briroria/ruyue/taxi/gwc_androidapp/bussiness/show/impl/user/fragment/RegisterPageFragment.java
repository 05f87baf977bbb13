/*
 * Supplies the register page: onCreateView builds its layout, then onLoadViews hands the fragment
 * to a new RegisterFragment and registers it with the view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.fragment.view.RegisterFragment;

/**
 * The register page of LoginAndRegisterActivity: hosts RegisterFragment.
 */
public class RegisterPageFragment extends RyBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and adding it here as well would attach it twice.
        return inflater.inflate(R.layout.ry_user_fragment_register, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new RegisterFragment(this));
    }
}
