/*
 * Keeps the list of accounts bound to this device and drives the bound-account view from it.
 * refresh clears accountList and requests the list for the device ID. The reply either fills the
 * list and shows it, or shows the empty state. refreshCertificationCode looks up an entry by view
 * position, asks the server for a new code for its PCAccount, and patches that entry in place
 * before redrawing. openUnbindAccount hands the current accountList to the unbind page, so that
 * page gets whatever the last load left.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_net.BaseProtocol;
import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.BindingAccountListActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.BindingAccountPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.BindingAccountView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.GetBangDingListRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.RefreshSecondCertificationCodeRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.GetBangdingListProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.RefreshSecondCertificationCodeProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class BindingAccountPresenterImpl extends BasePresenter<BindingAccountView> implements BindingAccountPresenter {

    public static Intent createIntent(Context context) {
        return new Intent(context, BindingAccountListActivity.class);
    }

    /**
     * Positions from the view index into this list. It is emptied by refresh(), which clears it
     * before reloading, and by each account response before its results are added.
     */
    ArrayList<GetBangDingListResponse> accountList = new ArrayList<>();

    public BindingAccountPresenterImpl(@NonNull HostContext context, BaseWaitView baseWaitView) {
        super(context, baseWaitView);
    }

    /**
     * Replaces the contents of accountList with the accounts bound to this device ID.
     */
    private void requestAccounts() {
        // Within this class only refresh calls this method, and onViewCreated does not, so nothing
        // loads until refresh is called.
        GetBangDingListRequest request = new GetBangDingListRequest();
        request.setMobileDeviceID(getAppConfig().getDeviceInfo().getDeviceId());
        new GetBangdingListProtocol().sendRequest(request, new ResponseCallback<BaseJsonResponse<ArrayList<GetBangDingListResponse>>>() {
            @Override
            public void onError(BaseProtocol protocol, Throwable error) {
                // On failure the view shows its empty state and accountList is left as it is,
                // which after refresh means it stays empty.
                super.onError(protocol, error);
                getView().showEmpty();
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArrayList< GetBangDingListResponse>> response) {
                // Clearing here as well as in refresh keeps a second reply from adding its entries
                // on top of those an earlier reply already put in the list.
                accountList.clear();
                if (!NullPointUtils.isEmpty(response.getData())) {
                    accountList.addAll(response.getData());
                    // The view receives accountList itself, so the in-place entry changes made by
                    // refreshCertificationCode appear on its next showAccounts call.
                    getView().showAccounts(accountList);
                } else {
                    getView().showEmpty();
                }
            }
        });
    }

    @Override
    public void openUnbindAccount() {
        // Passes the current accountList; if this runs before a successful load, the list is
        // empty.
        getActivity().startActivity(UnbindAccountPresenter.createIntent(getActivity(), accountList));
    }

    @Override
    public void refresh() {
        accountList.clear();
        requestAccounts();
    }

    @Override
    public void refreshCertificationCode(int position) {
        // When ListUtils.checkPositionRight rejects the position, nothing is sent and the view is
        // left unchanged.
        if (!ListUtils.checkPositionRight(position, accountList)) {
            return;
        }
        RefreshSecondCertificationCodeRequest request = new RefreshSecondCertificationCodeRequest();
        request.setMobileDeviceID(getAppConfig().getDeviceInfo().getDeviceId());
        // The entry is captured before sending, so the reply updates this object even if refresh
        // has replaced the list contents in the meantime; in that case the updated entry is no
        // longer shown.
        final GetBangDingListResponse account = accountList.get(position);
        request.setPCAccount(account.getPCAccount());
        new RefreshSecondCertificationCodeProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse<GetBangDingListResponse>>() {
            @Override
            public void onSuccess(BaseJsonResponse<GetBangDingListResponse> response) {
                if (!NullPointUtils.isEmpty(response.getData())) {
                    // Only the certification code and the status are copied from the reply, and
                    // the entry's other fields keep their loaded values; an empty reply changes
                    // nothing.
                    account.setCertificationCode(response.getData().getCertificationCode());
                    account.setStatus(response.getData().getStatus());
                    getView().showAccounts(accountList);
                }
            }
        });
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
    }
}
