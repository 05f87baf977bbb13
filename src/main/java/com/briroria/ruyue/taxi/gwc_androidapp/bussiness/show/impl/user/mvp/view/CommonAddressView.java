/*
 * Shows a pull-to-refresh list of saved addresses under a fixed header with two swipeable rows,
 * home and company, and relays taps, pulls and deletes to a CommonAddressPresenter. The presenter
 * drives the page back through showAddressList, showRefresh, showPageIndex and showError.
 * showAddressList fills both header rows and the list, then ends the refresh; showRefresh empties
 * only the list; showPageIndex removes a single row. Widgets are created in initViews from
 * onViewCreated, and createHeaderView must run after addressList is assigned because it inflates
 * against that list's parent. Open swipe menus are collapsed by closeSwipes, which runs after most
 * taps and every data update.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.BaseRecyclerView;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter.RyRecyclerSwipeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.swipe.adapter.RySwipeLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.CommonAddressAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.CommonAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressManageView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;

import app.ui.click.SingleClickListener;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class CommonAddressView extends BaseWaitView<AddressManageView> implements AddressListView {

    /**
     * 刷新组件
     */
    private RyPtrFrameLayout refreshLayout;

    /**
     * 地址列表
     */
    private BaseRecyclerView addressList;

    /**
     * 地址适配器
     */
    private CommonAddressAdapter adapter;

    /**
     * Swipe container of the home header row. Swiping is turned on only when showAddressList
     * receives a non-empty home entry.
     */
    private RySwipeLayout homeSwipe;

    /**
     * Swipe container of the company header row. Like homeSwipe, it is swipe-enabled only when
     * showAddressList receives a non-empty company entry.
     */
    private RySwipeLayout companySwipe;

    /**
     * The header icons, names and details below are filled by showAddressList. An empty entry gets
     * the default icon and a hint; a present entry gets its memo as the name and its road as the
     * details.
     */
    private ImageView homeIcon;

    private ImageView companyIcon;

    private TextView homeName;

    private TextView homeDetails;

    private TextView companyName;

    private TextView companyDetails;

    /**
     * Create a presenter
     *
     * @return the presenter of this page
     */
    @Override
    protected CommonAddressPresenter createPresenter() {
        return new CommonAddressPresenter(getHostContext(), this);
    }

    public CommonAddressView(@NonNull HostContext context) {
        super(context);
    }

    private View createHeaderView() {
        // The list's parent is passed only so the header receives layout params; attachToRoot is
        // false because adapter.addHeaderView attaches the view.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.ry_user_activity_common_address_head_view, (ViewGroup) addressList.getParent(), false);
        homeSwipe = headerView.findViewById(R.id.ry_swipe_home);
        companySwipe = headerView.findViewById(R.id.ry_swipe_company);
        // Both rows start locked. showAddressList unlocks a row only when it has data.
        homeSwipe.setSwipeEnabled(false);
        companySwipe.setSwipeEnabled(false);
        homeSwipe.setShowMode(RySwipeLayout.ShowMode.LayDown);
        companySwipe.setShowMode(RySwipeLayout.ShowMode.LayDown);
        // One shared listener serves both rows. It tells them apart by identity in onStartOpen.
        homeSwipe.addSwipeListener(swipeListener);
        companySwipe.addSwipeListener(swipeListener);
        homeIcon = headerView.findViewById(R.id.ry_iv_home);
        companyIcon = headerView.findViewById(R.id.ry_iv_company);
        homeName = headerView.findViewById(R.id.ry_tv_home_address_name);
        homeDetails = headerView.findViewById(R.id.ry_tv_home_address_details);
        companyName = headerView.findViewById(R.id.ry_tv_company_address_name);
        companyDetails = headerView.findViewById(R.id.ry_tv_company_address_details);

        // Tapping either header row first collapses every open swipe, then notifies the presenter.
        // The home and company rows call different presenter methods.
        headerView.findViewById(R.id.ry_ll_home_address).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeSwipes();
                getPresenter().showEmpty();
            }
        });

        headerView.findViewById(R.id.ry_ll_company_address).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                closeSwipes();
                getPresenter().showLoading();
            }
        });

        // Both delete buttons call the same presenter method with a fixed key: "1" for the home
        // row and "2" for the company row.
        headerView.findViewById(R.id.ry_tv_home_address_delete).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showAddressName("1");
            }
        });

        headerView.findViewById(R.id.ry_tv_company_address_delete).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showAddressName("2");
            }
        });

        return headerView;
    }

    /**
     * Collapses both header rows and every swipe item in the list. It is used before handing taps
     * to the presenter and after each data update.
     */
    private void closeSwipes() {
        homeSwipe.close();
        companySwipe.close();
        adapter.closeAllItems();
    }

    // Keeps the home and company header rows from being swiped open together
    private RySwipeLayout.SwipeListener swipeListener = new RySwipeLayout.SimpleSwipeListener() {

        @Override
        public void onStartOpen(RySwipeLayout layout) {
            // Any layout other than homeSwipe is treated as the company row, so this listener must
            // be added only to these two rows.
            if (layout.equals(homeSwipe)) companySwipe.close();
            else homeSwipe.close();
        }
    };

    /**
     * Init all view of this page
     */
    private void initViews(View rootView) {
        topView.setTitle(getContext().getString(R.string.ry_user_tv_common_address_title_hint));
        topView.setRightTvText(getContext().getString(R.string.ry_user_tv_common_address_top_right_hint));
        // The right-hand text in the top bar forwards its tap to the presenter, with no local
        // state change.
        topView.setRightTvListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().hideLoading();
            }
        });

        refreshLayout = rootView.findViewById(R.id.ry_ptr_frame);
        refreshLayout.disableWhenHorizontalMove(true);
        // A pull calls the presenter's clearList. The spinner stops only when showRefresh or
        // showAddressList calls refreshComplete.
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout basePtrFrameLayout) {
                getPresenter().clearList();
            }
        });

        addressList = rootView.findViewById(R.id.ry_rv_list);
        addressList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        adapter = new CommonAddressAdapter(new ArrayList<>());
        // The header must be added before setAdapter so it is in place when the list first lays
        // out. Single mode applies to the list items, while the header rows are coordinated by
        // swipeListener.
        adapter.addHeaderView(createHeaderView());
        adapter.setMode(RyRecyclerSwipeAdapter.Mode.Single);
        addressList.setAdapter(adapter);

        // BaseQuickAdapter subtracts the header count before reporting a position, so this
        // position indexes the data list and not the adapter rows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                closeSwipes();
                getPresenter().removeAddress(position);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Among child clicks, only the view with id ry_tv_address_delete is acted on; any
                // other child id is ignored.
                if (view.getId() == R.id.ry_tv_address_delete) getPresenter().editAddress(position);
            }
        });

        // Starts a refresh as soon as the page is built, so the first load goes through the same
        // onRefresh path as a manual pull.
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    public void showPageIndex(int index) {
        // Before the row is removed, the adapter drops the swipe layout it currently records as
        // shown, if there is one.
        if (!NullPointUtils.isEmpty(adapter.getSwipeLayout())) {
            adapter.removeShownLayout(adapter.getSwipeLayout());
        }
        adapter.getData().remove(index);
        // adapter positions are shifted by one for the header view
        adapter.notifyItemRemoved(index + 1);
        // Rebinds the rows from the removed spot onward so their bound positions match the shorter
        // list. For example, removing data index 2 reports removal at adapter row 3 and rebinds
        // starting at row 3.
        adapter.notifyItemRangeChanged(index + 1, adapter.getData().size());
        closeSwipes();
    }

    @Override
    public void showRefresh() {
        // Only the list is emptied; the header rows keep whatever the last showAddressList put
        // there.
        adapter.setList(new ArrayList<>());
        refreshLayout.refreshComplete();
    }

    @Override
    public void showError() {
        // An error starts another automatic refresh, which calls clearList again through the pull
        // handler.
        refreshLayout.autoRefreshDelayed();
    }

    @Override
    public void showAddressList(GetLovedAddressResponse home, GetLovedAddressResponse company,
                                ArrayList<GetLovedAddressResponse> list) {
        // The home and company rows follow the same rule. When an entry is empty, the row gets its
        // default icon, hides the name, shows an add hint and locks swiping. Otherwise it unlocks
        // swiping and shows the entry's memo and road.
        if (NullPointUtils.isEmpty(home)) {
            homeSwipe.setSwipeEnabled(false);
            homeIcon.setImageResource(R.drawable.ry_address_home_default);
            homeName.setVisibility(View.GONE);
            homeDetails.setText(getContext().getString(R.string.ry_user_tv_common_address_add_home_hint));
        } else {
            homeSwipe.setSwipeEnabled(true);
            homeIcon.setImageResource(R.drawable.ry_address_home);
            homeName.setVisibility(View.VISIBLE);
            homeName.setText(home.getMemo());
            homeDetails.setText(home.getRoad());
        }

        if (NullPointUtils.isEmpty(company)) {
            companySwipe.setSwipeEnabled(false);
            companyIcon.setImageResource(R.drawable.ry_address_company_default);
            companyName.setVisibility(View.GONE);
            companyDetails.setText(getContext().getString(R.string.ry_user_tv_common_address_add_company_hint));
        } else {
            companySwipe.setSwipeEnabled(true);
            companyIcon.setImageResource(R.drawable.ry_address_company);
            companyName.setVisibility(View.VISIBLE);
            companyName.setText(company.getMemo());
            companyDetails.setText(company.getRoad());
        }

        // The list is replaced first, then the spinner stops, and swipes close last so no row
        // stays open over the new data.
        adapter.setList(list);
        refreshLayout.refreshComplete();
        closeSwipes();
    }

    /**
     * Called when the view has been created.
     *
     * @param savedInstanceState Saved instance
     * @param rootView           Root view by inflated layout
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        initViews(rootView);
    }
}
