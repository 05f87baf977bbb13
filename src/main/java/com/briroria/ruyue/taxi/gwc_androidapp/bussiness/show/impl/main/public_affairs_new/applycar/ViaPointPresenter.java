/*
 * Presenter for choosing a destination and up to three via points. Its click handlers open the
 * address chooser tagged TYPE_GET_OFF or TYPE_VIA_POINT. Chosen addresses come back as
 * ChooseAddressEvent and are routed by that tag into the destination or the via list.
 * onViewCreated restores both from the intent. onConfirm requires a destination, posts them as one
 * event tagged TYPE_GET_OFF_AND_VIA_POINT with its finish flag set, and closes the screen.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.ChooseCarContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.PositionListContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.event.ChooseAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.ChooseAddressPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViaPointPresenter extends BasePresenter<PositionListContract>
    implements ChooseCarContract{

    private PositionInfo getOffPosition;
    /**
     * Starts empty and is replaced by the intent's list when one is passed; the handlers below
     * mutate it in place and the view is re-shown after each change.
     */
    private ArrayList<PositionInfo> viaPointList = new ArrayList<>();

    public ViaPointPresenter(@NonNull HostContext hostContext, BaseWaitView waitView) {
        super(hostContext, waitView);
    }

    @Override
    public void onSelectGetOffClick() {
        getContext().startActivity(ChooseAddressPresenter.createIntent(getContext(), "", "TYPE_GET_OFF"));
    }

    @Override
    public void onAddViaPointClick() {
        // A size above 2 means three points already exist, so the fourth request is refused; for
        // example, at size 3 the toast shows.
        if(viaPointList.size() > 2){
            ToastUtils.toast("最多允许添加3个途经点");
            return;
        }
        getContext().startActivity(ChooseAddressPresenter.createIntent(getContext(), "", "TYPE_VIA_POINT"));
    }

    @Override
    public void removeViaPoint(int position) {
        if(!NullPointUtils.isEmpty(viaPointList)){
            // The position is a list index, so it removes that entry and shifts later points up by
            // one.
            viaPointList.remove(position);
            getView().showViaPoints(viaPointList);
        }
    }

    @Override
    public void onConfirm() {
        if(NullPointUtils.isEmpty(getOffPosition)){
            ToastUtils.toast("请添加目的地");
            return;
        }
        // The finish flag set here makes onAddressMessage skip this event if it reaches this
        // presenter's subscriber.
        ChooseAddressEvent event = new ChooseAddressEvent("", "TYPE_GET_OFF_AND_VIA_POINT", getOffPosition, true);
        event.setViaPointList(viaPointList);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Priority 90 orders this subscriber ahead of lower-priority ones for the same event, and
     * POSTING delivers it on the poster's thread.
     */
    @Subscribe(priority = 90, threadMode = ThreadMode.POSTING)
    public void onAddressMessage(ChooseAddressEvent event){
        if(NullPointUtils.isEmpty(event) || NullPointUtils.isEmpty(event.getPositionInfo()) || event.isFinish()){
            return;
        }
        PositionInfo info = event.getPositionInfo();
        // Only the two tags opened by this screen are handled; events with other tags are ignored.
        if(event.getType().equals("TYPE_GET_OFF")){
            getOffPosition = info;
            getView().showAddress(getOffPosition);
        }else if(event.getType().equals("TYPE_VIA_POINT")){
            // No count check is made here; the three-point limit is kept only when the chooser is
            // opened.
            viaPointList.add(info);
            getView().showViaPoints(viaPointList);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)){
            getOffPosition = (PositionInfo)intent.getSerializableExtra("KEY_GET_OFF_ADDRESS_INFO");
            ArrayList<PositionInfo> list = (ArrayList<PositionInfo>) intent.getSerializableExtra("KEY_VIA_POINT_LIST");
            if(list != null){
                // A missing list keeps the empty list, so showViaPoints always receives a non-null
                // list.
                viaPointList = list;
            }
        }
        if(!NullPointUtils.isEmpty(getOffPosition)){
            getView().showAddress(getOffPosition);
        }
        getView().showViaPoints(viaPointList);
    }
}
