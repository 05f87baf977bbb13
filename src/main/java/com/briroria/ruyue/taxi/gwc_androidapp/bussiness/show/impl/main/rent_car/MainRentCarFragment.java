/*
 * Hosts the rent-car tab. It inflates its layout, attaches a RentCarMapFragment to the view
 * manager when the views load, reads the tab title from a string resource, and passes visibility
 * changes to the attached object's inner presenter. getTitle reads the Context kept in onAttach,
 * so it depends on attach having run first.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.mvp.view.RentCarMapFragment;

public class MainRentCarFragment extends MainBaseFragment {
    /**
     * Stays null until onLoadViews runs, which is why setUserVisibleHint checks it before use.
     */
    private RentCarMapFragment presenter;
    private Context context;
    @Override public void onLoadViews() {
        presenter = new RentCarMapFragment(this);
        getViewManager().attachView(presenter);
    }
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so getTitle can resolve the string resource later.
        this.context = context;
    }
    @Override public String getTitle() {
        return context.getString(R.string.ry_main_tab_rent_car);
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ry_main_fragment_rent_car, container, false);
    }
    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before onLoadViews has run, so both the presenter and
        // its inner presenter are checked before forwarding.
        if (!NullPointUtils.isEmpty(presenter) && !NullPointUtils.isEmpty(presenter.getPresenter())) {
            presenter.getPresenter().setVisible(isVisibleToUser);
        }
    }
}
