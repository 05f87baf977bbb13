/*
 * Shows the list of bound accounts with pull-to-refresh, a tappable prompt and an entry for
 * unbinding. initTitleBar wires the widgets and the adapter. onResume starts a refresh whose
 * handler asks the presenter to reload. The presenter answers through showAccounts or showEmpty,
 * which fill the adapter and end the refresh. Scroll position switches the refresh frame on and
 * off, so it is enabled only while the list is at its top.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.mvp.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.lib_common.view.list.handler.PtrHandler;
import com.briroria.ruyue.lib_common.view.list.base.BasePtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.RyPtrFrameLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.adapter.BindingAccountAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.BindingAccountPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.contract.BindingAccountView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.software.page.BindingAccountPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.GetBangDingListResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import java.util.ArrayList;

public class BindingAccountListView extends TitleView<BindingAccountPresenter> implements BindingAccountView {

    @BindView(R.id.ry_rv_list)
    RecyclerView mRyRvList;
    @BindView(R.id.ry_ptr_frame)
    RyPtrFrameLayout mRyPtrFrame;
    @BindView(R.id.ry_ll_unbind_account)
    LinearLayout mRyLlUnbindAccount;
    @BindView(R.id.ry_tv_unbind_account)
    TextView mRyTvUnbindAccount;
    @BindView(R.id.ry_tv_prompt)
    TextView mRyTvPrompt;

    /**
     * Created in initTitleBar. showAccounts and showEmpty dereference it, so they must not run
     * before the title bar has been set up.
     */
    private BindingAccountAdapter accountAdapter;

    public BindingAccountListView(@NonNull HostContext context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the page comes back into view. The refresh runs through the
        // PtrHandler below, which calls refresh().
        mRyPtrFrame.autoRefreshDelayed();
    }

    @Override
    public void initTitleBar(View topView) {
        super.initTitleBar(topView);
        getTopView().setTitle(getString(R.string.ry_software_tv_security_code_title_hint));
        mRyTvUnbindAccount.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().openUnbindAccount();
            }
        });

        // The highlight runs from seven characters before the end to three before it, four
        // characters in all. For a 20-character string that is indices 13 to 17. The string
        // resource must hold at least seven characters, or setSpan rejects the negative start
        // index.
        SpannableString spannableString =
            new SpannableString(getString(R.string.ry_software_tv_binding_account_prompt_hint));
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.ry_main_highlight_color)),
            spannableString.length() - 7,
            spannableString.length() - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mRyTvPrompt.setText(spannableString);
        mRyTvPrompt.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AlertDialogHelper.show(getContext());
            }
        });

        // The presenter's reply must come back through showAccounts or showEmpty, since in this
        // class only those call refreshComplete to stop the indicator.
        mRyPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefresh(BasePtrFrameLayout ptrFragmentLayout) {
                getPresenter().refresh();
            }
        });

        mRyRvList.setLayoutManager(new RyLinearLayoutManager(getContext()));
        mRyRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // findFirstCompletelyVisibleItemPosition gives 0 when the first row is fully shown at
            // the top, and -1 when no row is fully visible, as with an empty list; both keep the
            // refresh frame enabled. If row 3 is the first fully shown, the frame is disabled. The
            // cast requires the manager set above to be a LinearLayoutManager.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int i = ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition();
                if (i <= 0) {
                    mRyPtrFrame.setEnabled(true);
                } else {
                    mRyPtrFrame.setEnabled(false);
                }
            }
        });
        accountAdapter = new BindingAccountAdapter(new ArrayList<>());
        // Only taps on the refresh-code child are acted on, and other child views are ignored. The
        // presenter receives the tapped row's adapter position.
        accountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ry_tv_refresh_code) {
                    getPresenter().refreshCertificationCode(position);
                }
            }
        });
        mRyRvList.setAdapter(accountAdapter);
        // The placeholder is attached but kept off until a result arrives. Because showAccounts
        // and showEmpty turn it on, the list shows nothing, not the no-data view, before the first
        // load ends.
        accountAdapter.setEmptyView(createEmptyView());
        accountAdapter.setUseEmpty(false);
    }

    /**
     * Builds the no-data placeholder from a shared layout and swaps in this page's image and a
     * fixed text at size 15. Inflating against the list with attachToRoot false resolves the
     * layout params without adding the view to the list.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ry_none_data, mRyRvList, false);
        ImageView ivNoneDataImg = emptyView.findViewById(R.id.ry_iv_none_data_img);
        TextView tvNoneDataText = emptyView.findViewById(R.id.ry_tv_none_data_text);
        ivNoneDataImg.setImageResource(R.drawable.ry_none_account_img);
        tvNoneDataText.setText("暂无绑定任何账号");
        tvNoneDataText.setTextSize(15);
        return emptyView;
    }

    @Override
    protected BindingAccountPresenterImpl createPresenter() {
        return new BindingAccountPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showAccounts(ArrayList<GetBangDingListResponse> results) {
        if (NullPointUtils.isEmpty(results)) {
            mRyLlUnbindAccount.setVisibility(View.GONE);
        } else {
            mRyLlUnbindAccount.setVisibility(View.VISIBLE);
        }
        accountAdapter.setUseEmpty(true);
        accountAdapter.setList(results);
        mRyPtrFrame.refreshComplete();
    }

    @Override
    public void showEmpty() {
        mRyLlUnbindAccount.setVisibility(View.GONE);
        accountAdapter.setUseEmpty(true);
        accountAdapter.setList(new ArrayList<>());
        mRyPtrFrame.refreshComplete();
    }

}
