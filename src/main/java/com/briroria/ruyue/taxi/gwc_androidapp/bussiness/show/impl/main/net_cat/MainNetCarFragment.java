/*
 * Tab fragment for the net car section: it inflates a fixed layout and reads its tab title from
 * resources, and has no views to load.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.net_cat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainBaseFragment;

public class MainNetCarFragment extends MainBaseFragment {

    private Context context;

    @Override
    public String getTitle() {
        // The context comes from the host activity when the title is asked, so the fragment must
        // be attached by then.
        context = getActivity();
        return context.getString(R.string.ry_main_tab_net_car);
    }

    @Override
    public void onLoadViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ry_main_fragment_net_car, container, false);
    }
}
