/*
 * Drives a screen that searches map points of interest by keyword within a chosen city and saves
 * the picked result as a loved address, either adding a new one or modifying an existing one. The
 * view reports text changes, item clicks and dismissal. Text changes are debounced through a
 * Handler message that builds a city-limited PoiSearchV2 query. The asynchronous listener turns
 * each returned POI into a request object stored in addressList. An item click reads that shared
 * list by position and sends an add or a modify request, chosen by whether an address id came in
 * through the launching Intent. onViewCreated must run before any search fires, since it creates
 * the search client the Handler uses.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.AddOrModifyAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddOrModifyAddressView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressSearchView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.event.SelectCityEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.RefreshCommonAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddLovedAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.ModifyLovedAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.AddLovedAddressProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.ModifyLovedAddressProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrModifyAddressPresenter extends BaseMvpPresenter<AddOrModifyAddressView> implements AddressSearchView {

    /**
     * Id of the address being edited, read from the launching Intent; empty or null means a new
     * address is added instead of one being modified.
     */
    private String addressId;
    /**
     * Address type passed through unchanged into both add and modify requests.
     */
    private String addressType;
    /**
     * Replaced with a fresh query each time the Handler runs a search.
     */
    private PoiSearchV2.Query poiQuery;
    private PoiSearchV2 poiSearch;
    /**
     * Default city code and name. The device location's city replaces them in onViewCreated, and a
     * city picked through SelectCityEvent replaces them later. cityCode limits every search.
     */
    private String cityCode = "020";
    private String cityName = "广州市";
    /**
     * Trimmed current search text; a search result that arrives while it is empty is ignored.
     */
    private String keyword = "";
    /**
     * Results of the latest successful search, rebuilt on each callback; click positions index
     * into it, so it must match what the view is showing.
     */
    private ArrayList<AddLovedAddressRequest> addressList = new ArrayList<>();

    public AddOrModifyAddressPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    /**
     * Builds the launch Intent; both extra keys must match those read back in onViewCreated, and a
     * null or empty addressId opens the screen in add mode.
     */
    public static Intent createIntent(Context context, String addressId, String addressType){
        Intent intent = new Intent(context, AddOrModifyAddressActivity.class);
        intent.putExtra("KEY_ADDRESS_ID", addressId);
        intent.putExtra("KEY_ADDRESS_TYPE", addressType);
        return intent;
    }

    @Override
    public void onDismissSearch() {
        getView().finishView();
    }

    @Override
    public void onAddressItemClick(int position) {
        // An empty id means add mode, so a new request is filled from the chosen result; otherwise
        // a modify request carries the id so that record is updated.
        if(NullPointUtils.isEmpty(addressId)){
            AddLovedAddressRequest addLovedAddressRequest = new AddLovedAddressRequest();
            addLovedAddressRequest.setAddressType(addressType);
            addLovedAddressRequest.setMemo(addressList.get(position).getMemo());
            addLovedAddressRequest.setRoad(addressList.get(position).getRoad());
            addLovedAddressRequest.setProvinceName(addressList.get(position).getProvinceName());
            addLovedAddressRequest.setCityName(addressList.get(position).getCityName());
            addLovedAddressRequest.setInputLon(addressList.get(position).getInputLon());
            addLovedAddressRequest.setInputLat(addressList.get(position).getInputLat());
            // On success the response remark is shown, RefreshCommonAddressEvent tells subscribers
            // to reload their address lists, and the screen closes; only onSuccess is overridden.
            new AddLovedAddressProtocol().sendRequest(addLovedAddressRequest, new ProtocolCallback<BaseJsonResponse>() {
                @Override
                public void onSuccess(BaseJsonResponse issue) {
                    getView().showMessage(issue.getRemark());
                    EventBus.getDefault().post(new RefreshCommonAddressEvent());
                    finish();
                }
            });
        }else{
            ModifyLovedAddressRequest modifyLovedAddressRequest = new ModifyLovedAddressRequest();
            modifyLovedAddressRequest.setId(addressId);
            modifyLovedAddressRequest.setAddressType(addressType);
            modifyLovedAddressRequest.setMemo(addressList.get(position).getMemo());
            modifyLovedAddressRequest.setRoad(addressList.get(position).getRoad());
            modifyLovedAddressRequest.setCityName(addressList.get(position).getCityName());
            modifyLovedAddressRequest.setInputLon(addressList.get(position).getInputLon());
            modifyLovedAddressRequest.setInputLat(addressList.get(position).getInputLat());
            new ModifyLovedAddressProtocol().sendRequest(modifyLovedAddressRequest, new ProtocolCallback<BaseJsonResponse>() {
                @Override
                public void onSuccess(BaseJsonResponse issue) {
                    getView().showMessage(issue.getRemark());
                    EventBus.getDefault().post(new RefreshCommonAddressEvent());
                    finish();
                }
            });
        }
    }

    @Override
    public void onSearchTextChanged(String searchTxt) {
        // A search still waiting in the queue is cancelled first, so only the last edit within 800
        // ms actually searches.
        handler.removeMessages(1);
        this.keyword = searchTxt.trim();
        if(NullPointUtils.isEmpty(keyword)) {
            getView().setLoading(false);
        }else{
            // Keywords shorter than three characters do not search. For example, "  ab " trims to
            // "ab" (length 2) and only clears the loading indicator, while "abc" shows loading and
            // posts message 1 delayed by 800 ms.
            if(keyword.length() < 3){
                getView().setLoading(false);
                return;
            }
            getView().setLoading(true);
            handler.sendEmptyMessageDelayed(1, 800);
        }
    }

    /**
     * Receives the city picked on the city screen, delivered by EventBus on the main thread, and
     * shows its name. If the current keyword has at least three characters, the search reruns at
     * once without the debounce delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SelectCityEvent selectCityEvent) {
        this.cityCode = selectCityEvent.getCityInfo().getCityCode();
        this.cityName = selectCityEvent.getCityInfo().getCityName();
        getView().showCityName(cityName);
        // Drops a pending delayed search so the immediate one below is not followed by a
        // duplicate.
        handler.removeMessages(1);
        if(NullPointUtils.isEmpty(keyword)) {
            return;
        }
        if(keyword.length() < 3){
            return;
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public void openCityPicker() {
        // Opens the city picker; the choice comes back as a SelectCityEvent handled by onMessage.
        getContext().startActivity(SelectCityPresenter.newIntent(getContext()));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);

        // Reads the extras written by createIntent; the context is cast to Activity, so the
        // presenter must be hosted by one.
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)){
            this.addressId = intent.getStringExtra("KEY_ADDRESS_ID");
            this.addressType = intent.getStringExtra("KEY_ADDRESS_TYPE");
        }

        // The title follows the mode: an add title when no id was passed, otherwise a modify
        // title.
        if(TextUtils.isEmpty(addressId)){
            getView().setTitle(getContext().getString(R.string.ry_user_tv_add_address_title_hint));
        }else{
            getView().setTitle(getContext().getString(R.string.ry_user_tv_modify_address_title_hint));
        }

        // The last known location overrides the default city code and name field by field, so a
        // location without a city code still keeps the default code.
        PositionInfo location = LocationManager.INSTANCE.getLocalMsg();
        if(!NullPointUtils.isEmpty(location)){
            if(! NullPointUtils.isEmpty(location.getCityCode())){
                this.cityCode = location.getCityCode();
            }
            if(! NullPointUtils.isEmpty(location.getCityName())){
                this.cityName = location.getCityName();
            }
            getView().showCityName(cityName);
        }

        try {
            // The search client is created once here and reused by the Handler for every query;
            // the listener below receives the asynchronous results.
            poiSearch = new PoiSearchV2(getContext(), poiQuery);
            poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResultV2 result, int rCode) {
                    // If the text was cleared while a search was in flight, the late result is
                    // dropped.
                    if(NullPointUtils.isEmpty(keyword)){
                        return;
                    }
                    // A failed search or a missing result only clears the loading indicator,
                    // leaving the previous list unchanged.
                    if(rCode != AMapException.CODE_AMAP_SUCCESS || result == null){
                        getView().setLoading(false);
                        return;
                    }
                    // Each POI becomes an add request: its toString() text is the memo, its
                    // snippet the road, and its point supplies the longitude and latitude.
                    addressList.clear();
                    for (PoiItemV2 item : result.getPois()){
                        AddLovedAddressRequest addLovedAddressRequest = new AddLovedAddressRequest();
                        addLovedAddressRequest.setMemo(item.toString());
                        addLovedAddressRequest.setRoad(item.getSnippet());
                        addLovedAddressRequest.setProvinceName(item.getProvinceName());
                        addLovedAddressRequest.setCityName(item.getCityName());
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        addLovedAddressRequest.setInputLon(latLonPoint.getLongitude());
                        addLovedAddressRequest.setInputLat(latLonPoint.getLatitude());
                        addressList.add(addLovedAddressRequest);
                    }

                    // The list is shown even when it is empty, and then a message tells the user
                    // that nothing was found.
                    getView().showSearchResults(addressList);
                    if(NullPointUtils.isEmpty(addressList)){
                        getView().showMessage(getContext().getString(R.string.ry_search_not_address_hint));
                    }
                }

                // Only keyword searches are run, so this single-item callback does nothing.
                @Override
                public void onPoiItemSearched(PoiItemV2 poiItem, int rCode) {

                }
            });

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    // Message 1 runs the POI search for the current keyword within the selected city
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what){
                case 1:
                    // Each run builds a fresh query from the current keyword and city code with no
                    // type filter. setCityLimit(true) keeps results inside that city, and
                    // searchPOIAsyn answers through the listener set in onViewCreated.
                    poiQuery = new PoiSearchV2.Query(keyword, "", cityCode);
                    poiQuery.setCityLimit(true);
                    poiSearch.setQuery(poiQuery);
                    poiSearch.searchPOIAsyn();
                    break;
                default:
                    break;
            }
            return true;
        }
    });

}
