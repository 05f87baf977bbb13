/*
 * Handles the reply to the delete request sent by ChooseContactsPresenter.refresh. On success it
 * empties the presenter's shared contacts list and shows the now-empty list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.ContactSearchContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;

class ClearContactsCallback extends BaseMvpPresenter<ContactSearchContract>.ViewProtocolCallback<BaseJsonResponse> {
    final ChooseContactsPresenter presenter;

    ClearContactsCallback(ChooseContactsPresenter chooseContactsPresenter) {
        chooseContactsPresenter.super();
        this.presenter = chooseContactsPresenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse baseJsonResponse) {
        // Clears the same list object the view was given, in place, so earlier indices into it no
        // longer apply.
        this.presenter.contacts.clear();
        this.presenter.getView().showContacts(this.presenter.contacts);
    }
}
