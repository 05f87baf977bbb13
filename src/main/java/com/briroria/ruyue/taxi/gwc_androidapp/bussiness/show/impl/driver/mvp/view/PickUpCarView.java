/*
 * Shows an order as two vertically swiped fragment pages on one screen, with close and pick-up
 * taps sent to PickUpCarPresenter. PickUpCarView_ViewBinding fills the three widget fields, and it
 * must run before initTitleBar, since that method adds listeners to them. The presenter then
 * pushes the order through showOrderDetail, which builds the pages. The close icon changes colour
 * as the user moves between the first page and the second.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.verticalviewpager.VerticalViewPager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.OrderInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.module.contract.PickUpCarActions;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.presenter.PickUpCarPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.adapter.PickUpCarAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.PickUpCarContentPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.driver.fragment.presenter.PickUpCarPresenter2;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;

import app.ui.click.SingleClickListener;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class PickUpCarView extends BaseTitleView<PickUpCarActions>
        implements OrderInfoView {

    /**
     * These fields are package-visible rather than private, so that the binding class in the same
     * package can assign them.
     */
    @BindView(R.id.ry_vertical_viewpager)
    VerticalViewPager mRyVerticalViewpager;
    @BindView(R.id.ry_iv_close)
    ImageView mRyIvClose;
    @BindView(R.id.ry_rl_pick_up_car)
    RelativeLayout mRyRlPickUpCar;

    public PickUpCarView(@NonNull HostContext viewContext) {
        super(viewContext);
    }

    @Override
    protected PickUpCarPresenter createPresenter() {
        return new PickUpCarPresenter(getHostContext(), this);
    }

    @Override
    public void showOrderDetail(GetOrderResponse orderDetailResponse) {
        // Page 0 is the content fragment and page 1 is the second fragment, and both are built
        // from the same order. The close-icon colours in onPageSelected depend on this order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PickUpCarContentPresenter.newPickUpFragment(orderDetailResponse));
        fragments.add(PickUpCarPresenter2.newInstance(orderDetailResponse));
        // Each call creates a new adapter on the activity's support fragment manager, which
        // replaces any earlier pages.
        PickUpCarAdapter pickUpCarAdapter = new PickUpCarAdapter(getActivityContext().getSupportFragmentManager(), fragments);
        mRyVerticalViewpager.setAdapter(pickUpCarAdapter);
        // Turns off the overscroll effect at the first and last page.
        mRyVerticalViewpager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
    }

    @Override
    public void initTitleBar(View view) {
        mRyVerticalViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets the white close icon and any other page gets the gray one. With two
                // pages, that means page 1.
                if (position == 0) {
                    mRyIvClose.setImageResource(R.drawable.ry_order_close_white);
                } else {
                    mRyIvClose.setImageResource(R.drawable.ry_order_close_gray);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRyIvClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both taps only forward to the presenter. This view holds no order state of its
                // own.
                getPresenter().close();
            }
        });
        mRyRlPickUpCar.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().pickUpCar();
            }
        });
    }

}
