/*
 * Screen for choosing a drop-off address and managing the stops along the way. Taps on the address
 * row, the add-stop row, the confirm button and a stop's child view are passed to the presenter,
 * which fills the screen through showAddress and showViaPoints. The add-stop row uses a raw touch
 * listener instead of a click listener so it can show a pressed highlight while the finger is
 * down. initTitleBar must run before showViaPoints, because it creates the adapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.mvp.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar.ViaPointPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.PositionListContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.adapter.ViaPointAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class SelectGetOffAddressView extends BaseTitleView<ChooseCarContract> implements PositionListContract {

    public SelectGetOffAddressView(@NonNull HostContext context) {
        super(context);
    }

    @BindView(R.id.ry_tv_get_off_city)
    TextView mRyTvGetOffCity;
    @BindView(R.id.ry_tv_get_off_address)
    TextView mRyTvGetOffAddress;
    @BindView(R.id.ry_ll_get_off_address)
    LinearLayout mRyLlGetOffAddress;
    @BindView(R.id.ry_rv_via_point)
    RecyclerView mRyRvViaPoint;
    @BindView(R.id.ry_btn_confirm)
    Button mRyBtnConfirm;
    @BindView(R.id.ry_ll_add_via_point)
    LinearLayout mRyLlAddViaPoint;
    @BindView(R.id.ry_iv_add_via_point)
    ImageView mRyIvAddViaPoint;
    @BindView(R.id.ry_tv_add_via_point)
    TextView mRyTvAddViaPoint;

    /**
     * Starts with an empty list, and each showViaPoints call replaces all of its rows.
     */
    private ViaPointAdapter viaPointAdapter;


    /**
     * Switches the add-stop row between its pressed look (highlight background, pressed icon and
     * pressed text colour) and its normal look. Only the touch listener calls it.
     */
    private void setViaPointHighlighted(boolean isHighLight) {
        if (isHighLight) {
            mRyLlAddViaPoint.setBackgroundResource(R.color.ry_main_highlight_color);
            mRyIvAddViaPoint.setImageResource(R.drawable.ry_main_add_via_point_pressed);
            mRyTvAddViaPoint.setTextColor(getActivityContext().getResources().getColor(R.color.ry_color_ffffff_ff));
        } else {
            mRyLlAddViaPoint.setBackgroundResource(R.color.ry_color_ffffff_ff);
            mRyIvAddViaPoint.setImageResource(R.drawable.ry_main_add_via_point);
            mRyTvAddViaPoint.setTextColor(getActivityContext().getResources().getColor(R.color.ry_color_666666_ff));
        }
    }

    @Override
    public void initTitleBar(View titleBar) {
        topView.setTitle(getString(R.string.ry_order_tv_choose_get_off_address_title_hint));
        mRyLlGetOffAddress.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onSelectGetOffClick();
            }
        });
        // Returning true consumes every event, so this view keeps receiving the gesture up to
        // ACTION_UP. DOWN highlights the row. UP clears the highlight and asks the presenter to
        // add a stop. CANCEL, sent when a parent such as a scrolling container takes over the
        // gesture, only clears the highlight. Because DOWN was consumed, an UP after sliding off
        // the row still counts as a tap.
        mRyLlAddViaPoint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setViaPointHighlighted(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        setViaPointHighlighted(false);
                        getPresenter().onAddViaPointClick();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        setViaPointHighlighted(false);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().onConfirm();
            }
        });

        mRyRvViaPoint.setLayoutManager(new RyLinearLayoutManager(getActivityContext()));
        viaPointAdapter = new ViaPointAdapter(new ArrayList<PositionInfo>());
        mRyRvViaPoint.setAdapter(viaPointAdapter);
        // The adapter is not changed here, so the removed stop stays on screen until showViaPoints
        // is called with the new list.
        viaPointAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                getPresenter().removeViaPoint(position);
            }
        });
    }

    @Override
    protected ViaPointPresenter createPresenter() {
        return new ViaPointPresenter(getHostContext(), this);
    }

    @Override
    public void showAddress(PositionInfo viaPoint) {
        // viaPoint must not be null. The city and the display address are shown in separate
        // labels.
        mRyTvGetOffCity.setText(viaPoint.getCityName());
        mRyTvGetOffAddress.setText(viaPoint.getDisplayAddress());
    }

    @Override
    public void showViaPoints(ArrayList<PositionInfo> viaPointList) {
        // Callers must pass the full current list. For example, to show two stops after one of
        // three is removed, pass a list of those two.
        viaPointAdapter.setList(viaPointList);
    }
}
