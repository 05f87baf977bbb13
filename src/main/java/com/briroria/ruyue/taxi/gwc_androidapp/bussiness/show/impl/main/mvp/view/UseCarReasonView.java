/*
 * Lists reasons for using a car in a RecyclerView and passes the position of a tapped row to
 * UseCarReasonPresenter. The list starts empty when the title bar is set up, and the presenter
 * fills it through showUseCarReasons.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter.UseCarReasonAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.RemarkView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.StatusView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarReasonPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response.QueryOrderRemarkResponse;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class UseCarReasonView extends TitleView<StatusView> implements RemarkView {

    @BindView(R.id.ry_rv_reason)
    RecyclerView mRyRvReason;

    /**
     * Created in initTitleBar, so showUseCarReasons must not be called before that.
     */
    private UseCarReasonAdapter reasonAdapter;

    public UseCarReasonView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void initTitleBar(View rootView) {
        super.initTitleBar(rootView);

        getTopView().setTitle(getString2(R.string.ry_main_tv_choose_use_car_reason_title));

        mRyRvReason.setLayoutManager(new RyLinearLayoutManager(getContext()));
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        reasonAdapter = new UseCarReasonAdapter(new ArrayList<QueryOrderRemarkResponse>());
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The presenter gets only the row position; for example, tapping the third row
                // sends 2.
                getPresenter().showStatus(position);
            }
        });
        mRyRvReason.setAdapter(reasonAdapter);
    }

    @Override
    protected UseCarReasonPresenter createPresenter() {
        return new UseCarReasonPresenter(getHostContext(), this);
    }

    @Override
    public void showUseCarReasons(ArrayList<QueryOrderRemarkResponse> responses) {
        // setList replaces the whole list rather than appending to it.
        reasonAdapter.setList(responses);
    }
}
