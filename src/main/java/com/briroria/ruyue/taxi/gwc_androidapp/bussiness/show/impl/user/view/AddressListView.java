/*
 * Declares view calls for an address list screen: showing company, receiver and other saved
 * addresses together, plus page index, refresh and error states.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view;

import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

public interface AddressListView extends BaseListView {
    void showAddressList(GetLovedAddressResponse companyAddress, GetLovedAddressResponse receiverAddress,
                         ArrayList<GetLovedAddressResponse> otherAddress);
    void showPageIndex(int index);
    void showRefresh();
    void showError();
}
