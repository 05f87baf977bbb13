package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.io.ResourceUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.index_bar.bean.BaseIndexPinyinBean;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event.SelectCityEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AvatarView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.CitySelectView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.CityInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.common.HotCityInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * Presenter of the city picker (SelectCityActivity / SelectCityFragment). The cities come from
 * the asset CITY_FILE; the chosen city is posted as a SelectCityEvent and the page closes.
 */
public class SelectCityPresenter extends BaseMvpPresenter<CitySelectView> implements AvatarView {

    /**
     * The cities the app serves, one "AMap city code,name,hot city" row each under a header row.
     */
    private static final String CITY_FILE = "city/guangdong.csv";

    /**
     * The view sorts allCities in place, so list positions index it once showCityGroups ran.
     */
    private final ArrayList<CityInfo> allCities = new ArrayList<>();
    private final ArrayList<HotCityInfo> hotCities = new ArrayList<>();

    public SelectCityPresenter(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    /**
     * Intent that opens the city picker. The activity is named by class name so this factory does
     * not depend on the activity's own class.
     */
    public static Intent newIntent(Context context) {
        return new Intent().setClassName(context,
                "com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.SelectCityActivity");
    }

    private void loadCities() {
        String[] rows = ResourceUtils.getFileFromAssets(getContext(), CITY_FILE).split("\r?\n");
        for (int i = 1; i < rows.length; i++) {
            String[] fields = rows[i].split(",");
            CityInfo city = new CityInfo();
            city.setCityCode(fields[0]);
            city.setCityName(fields[1]);
            city.setIsHotCity(Boolean.parseBoolean(fields[2]));
            allCities.add(city);
            if (city.getIsHotCity()) {
                HotCityInfo hotCity = new HotCityInfo();
                hotCity.setCityCode(city.getCityCode());
                hotCity.setCityName(city.getCityName());
                hotCity.setIsHotCity(true);
                hotCities.add(hotCity);
            }
        }
    }

    private void chooseCity(CityInfo city) {
        EventBus.getDefault().post(new SelectCityEvent(city));
        finish();
    }

    @Override
    public void showAvatarIndex(int index) {
        chooseCity(allCities.get(index));
    }

    @Override
    public void showAvatarSize(int size) {
        chooseCity(hotCities.get(size));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        loadCities();
        // The list's one header row (located city and hot cities) keeps the first group, then
        // the cities follow in list order.
        ArrayList<BaseIndexPinyinBean> groups = new ArrayList<>();
        groups.add(new HotCityInfo().setSuspensionTag(getStringRes(R.string.ry_user_tv_hot_city_index)));
        groups.addAll(allCities);
        getView().showCityGroups(groups, hotCities, allCities);
        getView().showCityHint(LocationManager.INSTANCE.getLocalMsg().getCityName());
    }
}
