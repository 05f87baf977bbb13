/*
 * Drives the unbind-account screen. createIntent packs the account list into the launching Intent,
 * onViewCreated reads it back from the host activity's Intent and hands it to the view, and
 * unbindSelected sends the selected accounts in one request. unbindSelected reads each item's
 * selection flag, so it sees only selections made on these same item objects. A successful reply
 * is handled by UnbindCallback, which closes the page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.UnbindAccountListActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.UnbindAccountContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.UnbindAccountView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.request.UnBangDingPCMobileRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.software.UnBangdingPCMobileProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class UnbindAccountPresenter extends BasePresenter<UnbindAccountView> implements UnbindAccountContract {
    public static final String KEY_ACCOUNT_LIST = "KEY_ACCOUNT_LIST";
    /**
     * Starts as an empty list and is replaced in onViewCreated by the list from the Intent, when
     * there is one.
     */
    private ArrayList<GetBangDingListResponse> accountList = new ArrayList<>();

    public UnbindAccountPresenter(@NonNull HostContext hostContext, BaseWaitView baseHolder) {
        super(hostContext, baseHolder);
    }

    @Override
    public void unbindSelected() {
        StringBuilder builder = new StringBuilder();
        // Joins the selected accounts with commas; with A and C selected this gives "A,C," until
        // the trailing comma is removed.
        for (GetBangDingListResponse accountBean : accountList) {
            if (accountBean.getIsSelect()) {
                builder.append(accountBean.getPCAccount()).append(",");
            }
        }
        // An empty builder means nothing was selected, so a toast asks for a selection and no
        // request is sent.
        if (builder.length() < 1) {
            ToastUtils.toast("请选择您要解除的账号");
            return;
        }
        // Drops the trailing comma left by the loop.
        builder.delete(builder.length() - 1, builder.length());

        UnBangDingPCMobileRequest request = new UnBangDingPCMobileRequest();
        // The request pairs this device's ID with the comma-separated account string.
        request.setMobileDeviceID(getAppConfig().getDeviceInfo().getDeviceId());
        request.setPCAccount(builder.toString());
        new UnBangdingPCMobileProtocol().sendRequest(request, new UnbindCallback(UnbindAccountPresenter.this));
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The context is cast to Activity, so this presenter must be hosted by an activity.
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            accountList = intent.getParcelableArrayListExtra(KEY_ACCOUNT_LIST);
        }
        getView().showAccounts(accountList);
    }

    public static Intent createIntent(Context context, ArrayList<GetBangDingListResponse> accountList) {
        Intent intent = new Intent(context, UnbindAccountListActivity.class);
        // Stored under KEY_ACCOUNT_LIST, the same key onViewCreated reads back with
        // getParcelableArrayListExtra.
        intent.putExtra(KEY_ACCOUNT_LIST, accountList);
        return intent;
    }
}
