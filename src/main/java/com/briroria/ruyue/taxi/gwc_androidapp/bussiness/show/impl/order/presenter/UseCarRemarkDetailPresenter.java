/*
 * Drives the remark-detail page of an order. createIntent packs the order and picture paths into
 * an Intent for the detail activity. onViewCreated reads them back and passes the remark, note and
 * paths to the view. showTabState opens a photo browser at a given picture. The extra keys written
 * in createIntent must match the keys read in onViewCreated.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.UseCarRemarkDetailActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.TabStateContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.OptionsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BasePresenter;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public class UseCarRemarkDetailPresenter extends BasePresenter<OptionsContract> implements TabStateContract {
    private GetOrderResponse order;
    /**
     * Starts empty, but onViewCreated replaces it with the Intent extra. That extra is null when
     * the Intent carries no paths.
     */
    private ArrayList<String> picPaths = new ArrayList<>();

    /**
     * The order must be Serializable for putExtra to store it, because onViewCreated reads it back
     * with getSerializableExtra.
     */
    public static Intent createIntent(Context context, GetOrderResponse order, ArrayList<String> picPaths) {
        Intent intent = new Intent(context, UseCarRemarkDetailActivity.class);
        intent.putExtra("KEY_ORDER_INFO", order);
        intent.putExtra("KEY_PIC_PATHS", picPaths);
        return intent;
    }

    public UseCarRemarkDetailPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * Opens the photo browser over the whole picPaths list, starting at index position.
     */
    @Override
    public void showTabState(int position) {
        getContext().startActivity(PhotoBrowseActivity.newIntent(getContext(), picPaths, position));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The cast requires the host context to be an Activity, since the data arrives in that
        // activity's launch Intent.
        Intent intent = ((Activity) getContext()).getIntent();

        if (intent != null) {
            order = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_INFO");
            picPaths = intent.getStringArrayListExtra("KEY_PIC_PATHS");
        }

        // A missing order shows an error toast and finishes the page. finishPage does not return
        // from this method, so the separate check below keeps the view from being filled.
        if (NullPointUtils.isEmpty(order)) {
            ToastUtils.toast(getStringRes(R.string.ry_parameter_error_hint));
            finishPage();
        }

        if (!NullPointUtils.isEmpty(order)) {
            String remark = order.getRemark();
            String note = order.getNote();
            // An empty remark or note is replaced by a fixed placeholder, so the view always gets
            // a non-empty string for both.
            remark = NullPointUtils.isEmpty(remark) ? "无" : remark;
            note = NullPointUtils.isEmpty(note) ? "无" : note;
            getView().showSelectedOptions(remark, note, picPaths);
        }
    }
}
