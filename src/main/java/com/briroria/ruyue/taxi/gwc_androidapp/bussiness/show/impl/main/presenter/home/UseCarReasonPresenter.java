/*
 * Shows a list of use-car reasons passed in by intent and returns the one the user picks.
 * createIntent stores the remarks as a serializable extra, onViewCreated reads them back into the
 * view, and showStatus posts the chosen remark in a UseCarReasonEvent and closes the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.ListUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarReasonActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.RemarkView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.StatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarReasonEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response.QueryOrderRemarkResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * @Description: 用车理由Presenter
 */
public class UseCarReasonPresenter extends BasePresenter<RemarkView> implements StatusView {

    private static final String KEY_LIST = "KEY_LIST";

    /**
     * The list goes in as a Serializable extra, so the QueryOrderRemarkResponse items must be
     * serializable when the intent is delivered.
     */
    public static Intent createIntent(Context context, ArrayList<QueryOrderRemarkResponse> remarks) {
        Intent intent = new Intent(context, UseCarReasonActivity.class);
        intent.putExtra(KEY_LIST, remarks);
        return intent;
    }

    private ArrayList<QueryOrderRemarkResponse> remarks = new ArrayList<>();

    public UseCarReasonPresenter(@NonNull HostContext hostContext, BaseWaitView baseWaitView) {
        super(hostContext, baseWaitView);
    }

    @Override
    public void showStatus(int position) {
        // An invalid position does nothing and leaves the screen open. A valid one posts the
        // remark before finish, so subscribers receive it as this screen closes.
        if (ListUtils.checkPositionRight(position, remarks)) {
            EventBus.getDefault().post(new UseCarReasonEvent(remarks.get(position).getRemark()));
            finish();
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        Intent intent = ((Activity) getContext()).getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            // If the extra is missing, getSerializableExtra returns null, and that null replaces
            // the empty default list passed to the view.
            remarks = (ArrayList<QueryOrderRemarkResponse>) intent.getSerializableExtra(KEY_LIST);
        }
        getView().showUseCarReasons(remarks);
    }
}
