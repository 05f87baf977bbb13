/*
 * Receives the saved contacts requested by ChooseContactsPresenter. When the response data is
 * non-empty, it appends the data to the presenter's shared contacts list and refreshes the view;
 * an empty or missing list leaves both untouched.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ContactSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.ContactInfo;

import java.util.ArrayList;

class ContactsLoadCallback extends BaseMvpPresenter<ContactSearchContract>.ViewProtocolCallback<BaseJsonResponse<ArrayList<ContactInfo>>> {
    final ChooseContactsPresenter presenter;

    ContactsLoadCallback(ChooseContactsPresenter chooseContactsPresenter) {
        // ViewProtocolCallback is an inner class of BaseMvpPresenter, so the enclosing presenter must
        // be bound through this qualified super call.
        chooseContactsPresenter.super();
        this.presenter = chooseContactsPresenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<ArrayList<ContactInfo>> baseJsonResponse) {
        if (!NullPointUtils.isEmpty(baseJsonResponse.getData())) {
            // Appends rather than replaces, so entries already present stay first, and showStatus
            // indices follow this combined order.
            this.presenter.contacts.addAll(baseJsonResponse.getData());
            this.presenter.getView().showContacts(this.presenter.contacts);
        }
    }

}
