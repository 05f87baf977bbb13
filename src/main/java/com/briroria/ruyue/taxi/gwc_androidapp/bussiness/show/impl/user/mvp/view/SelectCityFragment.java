/*
 * Builds a city picker: a vertical list of all cities topped by two header views, one with the
 * current city label and one with a three-column hot-city grid. A SuspensionDecoration draws
 * sticky group titles over the list, and a side IndexBar is given the same LinearLayoutManager as
 * the list. Both lists start empty; the presenter fills them and the index data through
 * showCityGroups and sets the current-city label through showCityHint. A tap on a city row
 * forwards its position through showAvatarIndex, and a tap on a hot city forwards its grid
 * position through showAvatarSize.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.suspension.SuspensionDecoration;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.widget.IndexBar;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyGridLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.HotCityAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.adapter.SelectCityAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.SelectCityPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AvatarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.CitySelectView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.CityInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.HotCityInfo;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 选择城市
 */
public class SelectCityFragment extends BaseWaitView<AvatarView> implements CitySelectView {

    private RecyclerView cityRecyclerView;
    private SelectCityAdapter selectCityAdapter;
    private TextView sideBarHintText;
    /**
     * Kept as a field because the IndexBar is handed this same manager as the city list.
     */
    private LinearLayoutManager layoutManager;
    private IndexBar indexBar;
    /**
     * Stored so that showCityGroups can pass the grouped data to the decoration created in
     * initViews.
     */
    private SuspensionDecoration suspensionDecoration;
    /**
     * Lives inside the current-city header view, so it is set only once createCurrentCityHeader
     * has run.
     */
    private TextView currentCityText;

    /**
     * Lives inside the hot-city header view, not in the fragment layout itself.
     */
    private RecyclerView hotCityRecyclerView;
    private HotCityAdapter hotCityAdapter;

    public SelectCityFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected SelectCityPresenter createPresenter() {
        return new SelectCityPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    private void initViews(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_user_tv_select_city_title_hint));
        cityRecyclerView = view.findViewById(R.id.ry_rv_list);
        // The manager is saved to layoutManager in the same statement, for the IndexBar wiring
        // below.
        cityRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getActivityContext()));
        ArrayList<CityInfo> empty = new ArrayList<>();
        ArrayList<BaseIndexPinyinBean> pinyinBeans = new ArrayList<>();
        selectCityAdapter = new SelectCityAdapter(empty);
        // Headers are added in this order, so current city sits above the hot-city grid. Both
        // builders inflate against cityRecyclerView.getParent(), so cityRecyclerView must already
        // be found.
        selectCityAdapter.addHeaderView(createCurrentCityHeader());
        selectCityAdapter.addHeaderView(createHotCityHeader());
        cityRecyclerView.setAdapter(selectCityAdapter);
        // The decoration starts with the empty pinyinBeans list; showCityGroups later replaces it
        // through setData.
        SuspensionDecoration decoration = new SuspensionDecoration(getActivityContext(), pinyinBeans);
        // applyDimension converts 30 dp to pixels for this screen: at density 3.0 that is 90 px,
        // and the int cast drops any fraction, e.g. 30 × 2.75 = 82.5 becomes 82.
        decoration.setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getActivityContext().getResources().getDisplayMetrics()));
        decoration.setTitleBackgroundColor(getActivityContext().getResources().getColor(R.color.ry_main_default_bg_color));
        // Text size is converted the same way from 13 dp, e.g. 13 × 2.0 = 26 px at density 2.0.
        decoration.setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getActivityContext().getResources().getDisplayMetrics()));
        decoration.setTitleTextColor(getActivityContext().getResources().getColor(android.R.color.black));
        suspensionDecoration = decoration;
        // Sticky titles are added before the divider, and RecyclerView draws decorations in the
        // order they are added.
        cityRecyclerView.addItemDecoration(decoration);
        cityRecyclerView.addItemDecoration(new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL));
        selectCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the clicked position is forwarded; the city item itself is not read here.
                getPresenter().showAvatarIndex(position);
            }
        });
        sideBarHintText = view.findViewById(R.id.ry_tv_side_bar_hint);
        indexBar = view.findViewById(R.id.ry_index_bar);
        // The index bar shows the letter being touched in sideBarHintText and works against the
        // list's layout manager. All of this is wired before any data arrives.
        indexBar.setHintTextView(sideBarHintText);
        indexBar.setNeedRealIndex(true);
        indexBar.setLayoutManager(layoutManager);
    }

    private View createCurrentCityHeader() {
        // Inflated with the list's parent so the layout's root params are resolved, but not
        // attached (false), since the adapter adds it as a header.
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.ry_user_current_city_head_view, (ViewGroup) cityRecyclerView.getParent(), false);
        currentCityText = view.findViewById(R.id.ry_tv_current_city);
        return view;
    }

    private View createHotCityHeader() {
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.ry_user_select_city_head_view, (ViewGroup) cityRecyclerView.getParent(), false);
        hotCityRecyclerView = view.findViewById(R.id.ry_rv_hot_city);
        // The hot-city grid lays out three cities per row.
        hotCityRecyclerView.setLayoutManager(new RyGridLayoutManager(getActivityContext(), 3));
        ArrayList<HotCityInfo> hotCities = new ArrayList<>();
        hotCityAdapter = new HotCityAdapter(hotCities);
        hotCityRecyclerView.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Forwards only the hot city's position within this grid, not its position in the
                // main list.
                getPresenter().showAvatarSize(position);
            }
        });
        return view;
    }

    @Override
    public void showCityGroups(ArrayList<BaseIndexPinyinBean> groups, ArrayList<HotCityInfo> hotCities, ArrayList<CityInfo> allCities) {
        // allCities goes to the index bar's data helper before setList, and the same list object
        // then fills the adapter.
        indexBar.getDataHelper().sortSourceData(allCities);
        // The same groups list feeds both the index bar and the sticky-title decoration, so
        // letters and titles come from one source.
        indexBar.setSourceData(groups);
        // Redraws the bar so the new letters appear.
        indexBar.invalidate();
        suspensionDecoration.setData(groups);
        hotCityAdapter.setList(hotCities);
        // Called last, once the index bar and decoration already hold the new groups.
        selectCityAdapter.setList(allCities);
    }

    @Override
    public void showCityHint(String cityName) {
        // Writes into the current-city header, which exists from initViews onward.
        currentCityText.setText(cityName);
    }

}
