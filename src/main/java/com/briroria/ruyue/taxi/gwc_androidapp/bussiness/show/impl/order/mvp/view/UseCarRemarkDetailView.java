/*
 * Shows the chosen use-car reason, remark and picture list. initTitleBar sets the title from a
 * string resource, lays the pictures out in a three-column grid over an empty adapter, and passes
 * picture taps to the presenter. showSelectedOptions then fills the two texts, shows or hides the
 * picture label, and hands the paths to the adapter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.mvp.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyGridLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.adapter.UseCarRemarkDetailPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.OptionsContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.TabStateContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter.UseCarRemarkDetailPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;

import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * <p>
 * 用车事由及备注
 * </>
 *
 */
public class UseCarRemarkDetailView extends TitleView< TabStateContract > implements OptionsContract {

    @BindView( R.id.ry_tv_reason_content )
    TextView mRyTvReasonContent;

    @BindView( R.id.ry_tv_remark_content )
    TextView mRyTvRemarkContent;

    @BindView( R.id.ry_tv_pic )
    TextView mRyTvPic;

    @BindView( R.id.ry_rv_pic )
    RecyclerView mRyRvPic;

    private UseCarRemarkDetailPicAdapter picAdapter;

    public UseCarRemarkDetailView( @NonNull HostContext hostContext ) {
        super(hostContext);
    }

    @Override
    protected UseCarRemarkDetailPresenter createPresenter( ) {
        return new UseCarRemarkDetailPresenter(getHostContext(), this);
    }

    @Override
    public void initTitleBar( View rootView ) {
        // The parent's title bar setup runs before the title and grid are set up here.
        super.initTitleBar(rootView);
        getTopView().setTitle(getContext().getString(R.string.ry_main_tv_use_car_reason_and_remark_title));
        // Three columns, so seven pictures fill rows of three, three and one.
        mRyRvPic.setLayoutManager(new RyGridLayoutManager(getContext(), 3));
        ArrayList< String > picPaths = new ArrayList<>();
        picAdapter = new UseCarRemarkDetailPicAdapter(picPaths);
        // The tapped index is passed unchanged to the presenter's showTabState.
        picAdapter.setOnItemClickListener(( adapter, view, position ) ->
                getPresenter().showTabState(position));
        mRyRvPic.setAdapter(picAdapter);
    }

    @Override
    public void showSelectedOptions( String reason, String remark, ArrayList< String > picPaths ) {
        mRyTvReasonContent.setText(reason);
        mRyTvRemarkContent.setText(remark);
        // When NullPointUtils.isEmpty reports the list empty, the picture label is hidden;
        // otherwise it is shown.
        if (NullPointUtils.isEmpty(picPaths)) {
            mRyTvPic.setVisibility(View.GONE);
        } else {
            mRyTvPic.setVisibility(View.VISIBLE);
        }
        // The list is passed to the adapter in both branches, not only when pictures exist.
        picAdapter.setList(picPaths);
    }
}
