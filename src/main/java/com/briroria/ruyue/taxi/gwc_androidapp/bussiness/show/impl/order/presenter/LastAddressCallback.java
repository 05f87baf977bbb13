/*
 * Handles the reply to the recent-address request from ChooseAddressPresenter.loadLastAddresses,
 * writing straight into that presenter's type, historyList and searchResults. On success it picks
 * begin or end addresses by picker type, parses each stored address string into a PositionInfo
 * marked as history, and shows the combined list. On failure it shows whatever searchResults
 * holds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ExpectCostContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetLastAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.info.AddressInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

import java.util.ArrayList;

/**
 * Presenter-bound ViewProtocolCallback (built with presenter.super()) that turns recent addresses into
 * history entries.
 */
class LastAddressCallback extends BaseMvpPresenter<ExpectCostContract>.ViewProtocolCallback<BaseJsonResponse<GetLastAddressResponse>> {
    /**
     * The presenter whose lists are filled, which is also the outer instance of the inherited
     * callback.
     */
    final ChooseAddressPresenter presenter;

    LastAddressCallback(ChooseAddressPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ErrorMsg errorMsg) {
        // After the base failure handling, the view is refreshed with the current list, which
        // loadLastAddresses emptied when it sent the request.
        super.onFailure(errorMsg);
        presenter.getView().showPositions(presenter.searchResults);
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetLastAddressResponse> response) {
        ArrayList<AddressInfo> addressInfos = new ArrayList<>();
        // TYPE_GET_ON uses the begin list, and TYPE_GET_OFF and TYPE_VIA_POINT use the end list.
        // Any other type adds no history.
        if (presenter.type.equals("TYPE_GET_ON")) {
            if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getBeginList())) {
                addressInfos.addAll(response.getData().getBeginList());
            }
        } else if (presenter.type.equals("TYPE_GET_OFF") || presenter.type.equals("TYPE_VIA_POINT")) {
            if (!NullPointUtils.isEmpty(response.getData()) && !NullPointUtils.isEmpty(response.getData().getEndList())) {
                addressInfos.addAll(response.getData().getEndList());
            }
        }

        for (AddressInfo is : addressInfos) {
            PositionInfo info = new PositionInfo();
            // stored as "province--city--name[--house number]"
            String[] address = is.getAddress().split("--");
            // Example: "P--C--Mall--12" gives province P, city C, name Mall and house number 12. A
            // string with fewer than three parts keeps the whole string as the name, with a fixed
            // default province and city.
            if (address.length >= 3) {
                info.setProvinceName(address[0]);
                info.setCityName(address[1]);
                info.setAddressName(address[2]);
                if (address.length > 3) {
                    info.setHouseNumber(address[3]);
                }
            } else {
                info.setProvinceName("广东省");
                info.setCityName("广州市");
                info.setAddressName(is.getAddress());
            }
            // The address is rebuilt in the same order, so "P--C--Mall--12" comes out unchanged. A
            // short string "Mall" becomes the default province, default city and "Mall" joined by
            // "--".
            StringBuilder builder = new StringBuilder();
            builder.append(info.getProvinceName());
            builder.append("--");
            builder.append(info.getCityName());
            if (!NullPointUtils.isEmpty(info.getAddressName())) {
                builder.append("--");
                builder.append(info.getAddressName());
            }
            if (!NullPointUtils.isEmpty(info.getHouseNumber())) {
                builder.append("--");
                builder.append(info.getHouseNumber());
            }
            info.setAddress(builder.toString());
            info.setLatitude(is.getGdLat());
            info.setLongitude(is.getGdLon());
            info.setIsHistory(true);
            presenter.historyList.add(info);
        }
        // Both lists were emptied when the request was sent, and this appends the parsed history
        // to the shown list.
        presenter.searchResults.addAll(presenter.historyList);
        presenter.getView().showPositions(presenter.searchResults);
    }
}
