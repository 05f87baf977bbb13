/*
 * Keeps the user's saved addresses split into one home entry, one company entry and a list of
 * other entries, fills them from a list request, and pushes all three to the view through
 * showAddressList. The view-facing methods either open the add or edit screen built by
 * AddOrModifyAddressPresenter.createIntent with type code "1", "2" or "3", or send a delete
 * request for one entry. Deletes pass -1 for home and -2 for company, so the success callback can
 * tell whether to clear a field and redraw, or to hand a list index to showPageIndex. The three
 * fields are written by clearList's success callback and read by the edit and delete actions, so
 * before the first load those actions see null or an empty list.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.CommonAddressActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressListView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.AddressManageView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.RefreshCommonAddressEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.DeleteLovedAddressRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.GetLovedAddressResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.DeleteLovedAddressProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.GetLovedAddressProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用地址
 */
public class CommonAddressPresenter extends BaseMvpPresenter<AddressListView> implements AddressManageView {


    /**
     * Entry whose addressType is "1"; if the response holds several, the loop keeps the last one.
     */
    GetLovedAddressResponse homeAddress = null;
    /**
     * Entry whose addressType is "2"; as with home, a later match overwrites an earlier one.
     */
    GetLovedAddressResponse companyAddress = null;
    /**
     * Entries of type "3" in response order; removeAddress and editAddress index into this list,
     * so view positions must follow the same order.
     */
    ArrayList<GetLovedAddressResponse> otherAddresses = new ArrayList<>();

    /**
     * 构造函数, 初始化的时候需要传入引用
     *
     * @param context
     * @param waitView
     */
    public CommonAddressPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * Runs on the main thread because it touches the view; it leaves the address fields as they
     * are and only calls showError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshCommonAddressEvent event){
        getView().showError();
    }

    /**
     * Plain intent for CommonAddressActivity with no extras.
     */
    public static Intent getStartIntent(Context context){
        return new Intent(context, CommonAddressActivity.class);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View mRootView) {
        super.onViewCreated(savedInstanceState, mRootView);
    }

    /**
     * 删除常用地址
     *
     * @param position
     */
    @Override
    public void showAddressName(String position) {
        // "1" selects home and "2" selects company, and -1 or -2 is passed on so the delete
        // callback knows which field to clear; any other string, or a slot that is still empty,
        // does nothing.
        if ("1".equals(position)) {
            if (!NullPointUtils.isEmpty(homeAddress))
                deleteAddress(-1, homeAddress);
        }else if("2".equals(position)){
            if (!NullPointUtils.isEmpty(companyAddress))
                deleteAddress(-2, companyAddress);
        }
    }

    /**
     * 新增或编辑家庭地址
     */
    @Override
    public void showEmpty() {
        // With no home entry the intent carries a null id so the next screen creates one;
        // otherwise it carries the existing id so it is edited. The type code is "1" in both
        // cases.
        if (NullPointUtils.isEmpty(homeAddress)) {
            getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), null, "1"));
        } else {
            getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), homeAddress.getId(), "1"));
        }
    }

    /**
     * 编辑常用地址
     */
    @Override
    public void removeAddress(int position) {
        // An index outside otherAddresses makes ArrayList.get throw IndexOutOfBoundsException.
        getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), otherAddresses.get(position).getId(), "3"));
    }

    /**
     * 删除常用地址
     *
     * @param position
     */
    @Override
    public void editAddress(int position) {
        // Passes the list index (0 or more), so on success the callback goes to showPageIndex and
        // the entry stays in otherAddresses.
        deleteAddress(position, otherAddresses.get(position));
    }

    /**
     * 删除地址
     *
     * @param position
     * @param bean
     */
    private void deleteAddress(final int position, GetLovedAddressResponse bean) {
        DeleteLovedAddressRequest request = new DeleteLovedAddressRequest();
        // The user id comes from the logged-in user in the config; id and road come from the
        // chosen entry.
        request.setUserId(getConfigDetail().getUserResponse().getUserId());
        request.setAddressId(bean.getId());
        request.setRoad(bean.getRoad());

        // Only onSuccess is overridden, so failures get ViewProtocolCallback's default handling
        // and no field changes.
        new DeleteLovedAddressProtocol().sendRequest(request, new ViewProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse response) {
                // Example: deleting home arrives as -1, homeAddress becomes null and the list is
                // redrawn with company and others unchanged.
                if (position == -1) {
                    homeAddress = null;
                    getView().showAddressList(homeAddress, companyAddress, otherAddresses);
                } else if (position == -2) {
                    companyAddress = null;
                    getView().showAddressList(homeAddress, companyAddress, otherAddresses);
                } else {
                    getView().showPageIndex(position);
                }
                // The server's remark is toasted after every successful delete, whichever branch
                // ran.
                ToastUtils.toast(response.getRemark());
            }
        });
    }

    /**
     * 获取常用地址列表
     */
    @Override
    public void clearList() {
        // Fetches the whole address list; no request object is sent.
        new GetLovedAddressProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse<ArrayList<GetLovedAddressResponse>>> (){
            @Override
            public void onFailure(ErrorMsg errorMsg) {
                super.onFailure(errorMsg);
                // On failure the old fields stay as they were and the view is asked to show its
                // refresh state.
                getView().showRefresh();
            }

            @Override
            public void onSuccess(BaseJsonResponse<ArrayList<GetLovedAddressResponse>> response) {
                // Reset before sorting, so a repeated load does not append duplicates to
                // otherAddresses and a home or company entry removed on the server does not
                // linger.
                homeAddress = null;
                companyAddress = null;
                otherAddresses.clear();
                ArrayList<GetLovedAddressResponse> list = response.getData();
                if (!NullPointUtils.isEmpty(list)) {
                    for (int i = 0; i < list.size(); i++){
                        // Example: types "3","1","3","4" give home = the second item, others = the
                        // first and third, and the "4" item is dropped.
                        if (list.get(i).getAddressType().equals("1")){
                            homeAddress = list.get(i);
                        }else if (list.get(i).getAddressType().equals("2")){
                            companyAddress = list.get(i);
                        }else if (list.get(i).getAddressType().equals("3")){
                            otherAddresses.add(list.get(i));
                        }
                    }
                }
                // Called even when the list is null or empty, so the view then gets two null slots
                // and an empty list.
                getView().showAddressList(homeAddress, companyAddress, otherAddresses);
            }
        });
    }

    /**
     * 新增或编辑公司地址
     */
    @Override
    public void showLoading() {
        // Same pattern as showEmpty, but for the company slot and type code "2".
        if(NullPointUtils.isEmpty(companyAddress)) {
            getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), null, "2"));
        } else {
            getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), companyAddress.getId(), "2"));
        }
    }

    /**
     * 增加地址
     */
    @Override
    public void hideLoading() {
        // Always creates a new "3" entry, so no id is passed.
        getContext().startActivity(AddOrModifyAddressPresenter.createIntent(getContext(), null,"3"));
    }


}
