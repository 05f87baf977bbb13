/*
 * Public affairs tab fragment: it keeps the context from onAttach for its title, inflates its
 * layout, and in onLoadViews attaches a PublicAffairsNewView to its view manager.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view.PublicAffairsNewView;

public class MainPublicAffairsNewFragment extends MainBaseFragment {

    /**
     * Set in onAttach; getTitle reads it, so the title works only after the fragment is attached.
     */
    private Context context;
    /**
     * Holds the PublicAffairsNewView attached in onLoadViews; each call replaces it with a new
     * instance.
     */
    private PublicAffairsNewView presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onLoadViews() {
        presenter = new PublicAffairsNewView(this);
        getViewManager().attachView(presenter);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.ry_main_tab_public_affairs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ry_main_fragment_public_affairs_new, container, false);
    }
}
