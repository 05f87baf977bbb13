/*
 * Drives an address picker in which the user's typed text filters recent addresses loaded from the
 * server. When nothing matches and the text has at least three characters, a city-limited AMap POI
 * search runs after a pause. onViewCreated reads the service type and picker type from the Intent,
 * sets the title and current city, builds the POI search, and loads history through
 * LastAddressCallback, which fills historyList and searchResults. A selection can come from a list
 * tap, a loved address or an incoming ChooseAddressEvent. showMessage then adds a house number,
 * posts the position as a ChooseAddressEvent and finishes, while flags carry state between these
 * callbacks.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.ChooseAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ExpectCostContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.LovedAddressContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.SelectCityPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event.SelectCityEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.GetLastAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.booking.GetLastAddressProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseAddressPresenter extends BaseMvpPresenter<ExpectCostContract>
        implements LovedAddressContract {



    /**
     * Intent extra keys shared by createIntent and onViewCreated.
     */
    private static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";
    private static final String KEY_TYPE = "KEY_TYPE" ;

    /**
     * Overwritten in onViewCreated by the extra of the same key, and passed back unchanged in the
     * posted ChooseAddressEvent.
     */
    private String serviceType = "1";
    /**
     * Picker type, such as TYPE_GET_ON. It picks the title hint here, and LastAddressCallback
     * reads it directly to choose which history list to keep.
     */
    String type = "";
    /**
     * Default city code and name, used until the device location or a city selection replaces
     * them. cityCode limits POI searches, and cityName is sent with the history request.
     */
    private String cityCode = "020";
    private String cityName = "广州市";

    /**
     * Built once in onViewCreated, while poiQuery is replaced by searchHandler on every search.
     */
    private PoiSearchV2 poiSearch;
    private PoiSearchV2.Query poiQuery;

    /**
     * Trimmed text from the latest showError call, which the POI listener compares against each
     * result's query.
     */
    private String keyword = "";

    /**
     * searchResults is what the view currently lists. historyList holds every recent address from
     * the last history load and is the source for keyword filtering.
     */
    ArrayList<PositionInfo> searchResults = new ArrayList<>();
    ArrayList<PositionInfo> historyList = new ArrayList<>();

    /**
     * The position that showMessage sends back. showError clears it when the text changes for any
     * reason other than a selection.
     */
    private PositionInfo selectedPosition;
    /**
     * Set when a selection fills the text, so that the next showError keeps selectedPosition
     * instead of clearing it.
     */
    private boolean selectedFromList;
    /**
     * Set before this presenter posts its own ChooseAddressEvent, so that onAddressMessage ignores
     * that event.
     */
    private boolean addressChosen = false;
    /**
     * Set when an outside ChooseAddressEvent fills the text, so that the next showError only
     * empties the list instead of filtering or searching.
     */
    private boolean fromEventSelection = false;
    /**
     * Set by a city change so that history is reloaded for the new city the next time the text is
     * empty.
     */
    private boolean cityChanged = false;

    /**
     * Message 1 builds the query from keyword and cityCode as they stand when it fires, so the
     * latest text is the one searched, and setCityLimit keeps results inside that city.
     */
    private final Handler searchHandler = new Handler(msg -> {
        if (msg.what == 1) {
            poiQuery = new PoiSearchV2.Query(keyword, "", cityCode);
            poiQuery.setCityLimit(true);
            poiSearch.setQuery(poiQuery);
            poiSearch.searchPOIAsyn();
        }
        return true;
    });

    public ChooseAddressPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    public static Intent createIntent(Context context, String serviceType, String type) {
        Intent intent = new Intent(context, ChooseAddressActivity.class);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    /**
     * Both lists are cleared before the request so that LastAddressCallback can append without
     * duplicates. The organization and platform IDs are sent only when the user is logged in and
     * those parts exist, and the current city is sent by name.
     */
    private void loadLastAddresses() {
        searchResults.clear();
        historyList.clear();
        GetLastAddressRequest request = new GetLastAddressRequest();
        if (getConfigDetail().isLoggedIn() && !NullPointUtils.isEmpty(getConfigDetail().getUserResponse())) {
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getOrganizationInfo())) {
                request.setOrganizationID(getConfigDetail().getUserResponse().getOrganizationInfo().getOrganizationID());
            }
            if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getPlatformInfo())) {
                request.setPlatformID(getConfigDetail().getUserResponse().getPlatformInfo().getPlatformID());
            }
        }
        request.setCity(cityName);
        new GetLastAddressProtocol().sendRequest(request, new LastAddressCallback(this));
    }

    @Override
    public void showMessage(String message) {
        // Without a selection, a toast prompt is shown and nothing is posted.
        if (NullPointUtils.isEmpty(selectedPosition)) {
            ToastUtils.toast("请选择地址");
            return;
        }
        // The message text becomes the position's house number, and the event's last argument is
        // true only for the TYPE_GET_ON picker.
        selectedPosition.setHouseNumber(message);
        // This must be set before the post, because the POSTING-mode subscriber below receives
        // this event on the same thread during post().
        addressChosen = true;
        EventBus.getDefault().post(new ChooseAddressEvent(serviceType, type, selectedPosition, this.type.equals("TYPE_GET_ON")));
        finish();
    }

    @Override
    public void dismissLoading() {
        // Clears the tips text that shows the selected name.
        getView().showTips("");
    }

    @Override
    public void showStatus(int position) {
        // Out-of-range positions are ignored. A valid tap copies the entry's name into the tips
        // and its house number into the time field, and sets selectedFromList so the next
        // showError keeps the selection.
        if (ListUtils.checkPositionRight(position, searchResults)) {
            selectedFromList = true;
            selectedPosition = searchResults.get(position);
            getView().showTips(selectedPosition.getAddressName());
            getView().showTime(selectedPosition.getHouseNumber());
        }
    }

    @Override
    public void showError(String msg) {
        // Any pending delayed search is dropped first, so only text left unchanged for 800 ms
        // reaches the POI search.
        searchHandler.removeMessages(1);
        keyword = msg.trim();

        // Only the first call after a selection keeps selectedPosition, and any later edit clears
        // it.
        if (!selectedFromList) {
            selectedPosition = null;
        }
        selectedFromList = false;

        // After an outside event has set the text, the list is emptied and loading is shown, with
        // no filtering or search.
        if (fromEventSelection) {
            fromEventSelection = false;
            getView().setLoading(true);
            searchResults.clear();
            getView().showPositions(searchResults);
            return;
        }

        // Matching is a case-sensitive substring test on names. Example: history entry "Airport
        // T1" with keyword "Air" lists that entry. Keyword "zz" with no match shows an empty list,
        // while "zzz" with no match schedules the POI search.
        if (!NullPointUtils.isEmpty(keyword)) {
            getView().setLoading(true);
            ArrayList<PositionInfo> tempList = new ArrayList<>();
            for (PositionInfo info : historyList) {
                if (info.getAddressName().contains(keyword)) {
                    tempList.add(info);
                }
            }
            searchResults.clear();
            if (!NullPointUtils.isEmpty(tempList)) {
                searchResults.addAll(tempList);
                getView().showPositions(searchResults);
                return;
            }
            if (keyword.length() < 3) {
                getView().showPositions(searchResults);
                return;
            }
            // delay the POI search until typing pauses
            searchHandler.sendEmptyMessageDelayed(1, 800);
        } else {
            // Empty text restores the full history. If the city changed since, history is reloaded
            // for it, which clears and refills both lists.
            searchResults.clear();
            searchResults.addAll(historyList);
            getView().showPositions(searchResults);
            getView().setLoading(false);
            if (cityChanged) {
                cityChanged = false;
                loadLastAddresses();
            }
        }
    }

    /**
     * Priority 100 lets this subscriber see the event before lower-priority ones, and
     * cancelEventDelivery, which EventBus allows only in POSTING mode, stops them from receiving
     * it. Events marked finish, or events without a position, pass through untouched.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onAddressMessage(final ChooseAddressEvent event) {
        if (addressChosen) {
            return;
        }
        if (!NullPointUtils.isEmpty(event) && !NullPointUtils.isEmpty(event.getPositionInfo())
                && !event.isFinish()) {
            EventBus.getDefault().cancelEventDelivery(event);
            fromEventSelection = true;
            selectedFromList = true;
            // The event's position also switches the current city, so later searches and history
            // loads use it.
            cityCode = event.getPositionInfo().getCityCode();
            cityName = event.getPositionInfo().getCityName();
            getView().showDistance(cityName);
            selectedPosition = event.getPositionInfo();
            getView().showTips(selectedPosition.getAddressName());
        }
    }

    /**
     * A city selection cancels any pending search and clears the keyword, tips and time. History
     * is reloaded only on the next showError with empty text, through cityChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectCityEvent event) {
        cityCode = event.getCityInfo().getCityCode();
        cityName = event.getCityInfo().getCityName();
        getView().showDistance(cityName);
        searchHandler.removeMessages(1);
        cityChanged = true;
        keyword = "";
        getView().showTips("");
        getView().showTime("");
    }

    @Override
    public void showEmpty() {
        getContext().startActivity(SelectCityPresenter.newIntent(getContext()));
    }

    @Override
    public void clearList() {
        // Opens the second address screen with the same picker type, without passing serviceType.
        getContext().startActivity(ChooseAddressPresenter2.createIntent(getContext(), type));
    }

    @Override
    public void showLovedAddress(GetLovedAddressResponse response) {
        // A loved address becomes the selection with its name, road, region and coordinates, but
        // no house number is set here, so showMessage supplies it.
        PositionInfo info = new PositionInfo();
        info.setAddressName(response.getMemo());
        info.setAddress(response.getRoad());
        info.setProvinceName(response.getProvinceName());
        info.setCityName(response.getCityName());
        info.setLatitude(response.getGdLat());
        info.setLongitude(response.getGdLon());
        selectedFromList = true;
        selectedPosition = info;
        getView().showTips(selectedPosition.getAddressName());
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);

        // The extras overwrite the defaults. A type matching none of the five values below leaves
        // the title hint unset.
        Intent intent = ((Activity)getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            serviceType = intent.getStringExtra(KEY_SERVICE_TYPE);
            type = intent.getStringExtra(KEY_TYPE);
        }

        if (type.equals("TYPE_GET_ON")) {
            getView().showEstimate(getContext().getString(R.string.ry_order_tv_choose_get_on_address_title_hint));
        } else if (type.equals("TYPE_GET_OFF")) {
            getView().showEstimate(getContext().getString(R.string.ry_order_tv_choose_get_off_address_title_hint));
        } else if (type.equals("TYPE_VIA_POINT")) {
            getView().showEstimate(getStringRes(R.string.ry_order_tv_choose_via_point_title_hint));
        } else if (type.equals("TYPE_NAVIGATION")) {
            getView().showEstimate(getStringRes(R.string.ry_order_tv_choose_navigation_title_hint));
        } else if (type.equals("TYPE_OIL_STATION")) {
            getView().showEstimate(getStringRes(R.string.ry_order_tv_choose_oil_station_title_hint));
        }

        // City code and name are each taken from the last known location only when present, so one
        // can keep its default while the other changes.
        PositionInfo positionInfo = LocationManager.INSTANCE.getLocalMsg();
        if (!NullPointUtils.isEmpty(positionInfo)) {
            if (!NullPointUtils.isEmpty(positionInfo.getCityCode())) {
                cityCode = positionInfo.getCityCode();
            }
            if (!NullPointUtils.isEmpty(positionInfo.getCityName())) {
                cityName = positionInfo.getCityName();
            }
            getView().showDistance(cityName);
        }

        try {
            // poiQuery is still null here, because every search sets its own query in
            // searchHandler before calling searchPOIAsyn. If construction throws, the error is
            // only printed.
            poiSearch = new PoiSearchV2(getContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int rcode) {
                    // Failed searches, and results for a keyword other than the current one, are
                    // dropped so they don't replace the shown list.
                    if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null) {
                        return;
                    }
                    if (NullPointUtils.isEmpty(keyword)
                            || !keyword.equals(result.getQuery().getQueryString())) {
                        return;
                    }
                    searchResults.clear();
                    // Each POI becomes a PositionInfo with its text as the name and its snippet as
                    // the address. An empty result also shows the not-found hint.
                    for (PoiItemV2 itemV2 : result.getPois()) {
                        PositionInfo info = new PositionInfo();
                        info.setAddressName(itemV2.toString());
                        info.setAddress(itemV2.getSnippet());
                        info.setCityCode(itemV2.getCityCode());
                        info.setCityName(itemV2.getCityName());
                        info.setProvinceName(itemV2.getProvinceName());
                        LatLonPoint latLonPoint = itemV2.getLatLonPoint();
                        info.setLatitude(latLonPoint.getLatitude());
                        info.setLongitude(latLonPoint.getLongitude());
                        searchResults.add(info);
                    }
                    getView().showPositions(searchResults);
                    if (NullPointUtils.isEmpty(searchResults)) {
                        getView().showPrice(getContext().getString(R.string.ry_search_not_address_hint));
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int rcode) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // History is requested last, after the city has been resolved from the location.
        loadLastAddresses();
    }
}
