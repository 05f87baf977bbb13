/*
 * Pager page that inflates its layout and, in onLoadViews, attaches a PickUpCarContentView built
 * on this fragment to the view manager. The fragment itself never reads its arguments, so the
 * order details must be read by that view through this fragment.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyBaseFragment;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.mvp.view.PickUpCarContentView;

/**
 * First page of the pick-up pager: the order's details. Built by
 * PickUpCarContentPresenter.newPickUpFragment, which puts the order in the arguments.
 */
public class PickUpCarContentFragment extends RyBaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container; the nullable container is accepted because inflate allows a null root.
        return inflater.inflate(R.layout.ry_driver_fragment_pick_up_car_content, container, false);
    }

    @Override
    public void onLoadViews() {
        getViewManager().attachView(new PickUpCarContentView(this));
    }

}
