/*
 * Collects a remark for a car use: a tag grid, two text boxes that each have a live character
 * counter, a horizontal picture strip and a commit button. Some widgets are bound through
 * ButterKnife and others are looked up in initTitleBar, so that method must run before any
 * presenter callback. addPics skips its work if the tag grid has not been found yet, while the
 * other callbacks use the fields directly. Taps on tags, pictures and the reasons row forward
 * positions or requests to UseCarRemarkPresenterImpl, and commit sends both trimmed texts.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.mvp.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.click.SingleClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.FlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.flow_layout.TagFlowLayout;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter.UseCarRemarkPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.OrderActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.RemarkPicView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home.UseCarRemarkPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TakePhotoView;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;

public class UseCarRemarkView extends TakePhotoView<OrderActionView> implements RemarkPicView {

    @BindView(R.id.ry_ll_reasons)
    LinearLayout mRyLlReasons;

    @BindView(R.id.ry_tv_reason)
    TextView mRyTvReasons;

    @BindView(R.id.ry_edt_reasons_content)
    EditText mRyEdtReasonsContent;

    @BindView(R.id.ry_tv_reasons_max_text)
    TextView mRyTvReasonsMaxText;

    /**
     * The fields below are filled by findViewById in initTitleBar, not by the binding.
     */
    private TagFlowLayout tagLayout;
    private EditText contentEdit;
    private TextView maxTextView;
    private LinearLayout picContainer;
    private RecyclerView picRecycler;
    private UseCarRemarkPicAdapter picAdapter;

    public UseCarRemarkView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showPics(ArrayList<String> pics) {
        picAdapter.setList(pics);
    }

    @Override
    public void setPicsEditable(boolean isEditable) {
        // Only the reason label's visibility changes; the picture strip stays as it is.
        mRyTvReasons.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initTitleBar(View rootView) {
        getTopView().setTitle(getContext().getString(R.string.ry_main_tv_use_car_reason_title));

        // contentEdit pairs with maxTextView as its counter, and the bound reasons box pairs with
        // mRyTvReasonsMaxText.
        contentEdit = (EditText) rootView.findViewById(R.id.ry_edt_content);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the new length into the counter format, so typing a fifth
                // character shows 5. maxTextView is assigned further down, which is in time,
                // because the watcher runs only on later edits.
                maxTextView.setText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, s.length()));
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        mRyEdtReasonsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter logic, applied to the second text box.
                mRyTvReasonsMaxText.setText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        maxTextView = (TextView) rootView.findViewById(R.id.ry_tv_max_text);
        // The first counter shows zero before any edit.
        maxTextView.setText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, 0));

        tagLayout = (TagFlowLayout) rootView.findViewById(R.id.ry_fl_remark);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position of the tapped tag goes to setOrderCount, and true is returned for
                // every tap.
                getPresenter().setOrderCount(position);
                return true;
            }
        });

        picContainer = (LinearLayout) rootView.findViewById(R.id.ry_ll_upload_pic);
        picRecycler = (RecyclerView) rootView.findViewById(R.id.ry_rv_pic);
        // A horizontal strip that is not reversed.
        picRecycler.setLayoutManager(new RyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ArrayList<String> list = new ArrayList<>();
        // Starts empty; showPics replaces the whole list.
        picAdapter = new UseCarRemarkPicAdapter(list);
        picAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Child clicks are told apart by view id. The delete icon goes to setOrderState
                // and the picture itself to setOrderStatus, both with the row position; other
                // child ids are ignored.
                if (view.getId() == R.id.ry_iv_delete) {
                    getPresenter().setOrderState(position);
                }
                if (view.getId() == R.id.ry_iv_pic) {
                    getPresenter().setOrderStatus(position);
                }
            }
        });
        picRecycler.setAdapter(picAdapter);

        View commitBtn = rootView.findViewById(R.id.ry_btn_commit);
        commitBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both texts are trimmed, so surrounding spaces are dropped and whitespace-only
                // input arrives as an empty string.
                getPresenter().showOrderMessage(contentEdit.getText().toString().trim(),
                        mRyEdtReasonsContent.getText().toString().trim());
            }
        });

        mRyLlReasons.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getPresenter().showOrderDetail();
            }
        });

    }

    @Override
    protected UseCarRemarkPresenterImpl createPresenter() {
        return new UseCarRemarkPresenterImpl(getHostContext(), this);
    }

    @Override
    public void showPicError(String content) {
        // When NullPointUtils reports the content empty, the box and counter are left as they are.
        // Otherwise the text goes into contentEdit and the counter is set to its length, so 12
        // characters show 12.
        if (!NullPointUtils.isEmpty(content)) {
            contentEdit.setText(content);
            maxTextView.setText(getContext().getString(R.string.ry_dialog_tv_remark_max_text_hint, content.length()));
        }
    }

    @Override
    public void addPics(final ArrayList<String> reason) {
        // Skipped until initTitleBar has found the tag grid.
        if (!NullPointUtils.isEmpty(tagLayout)) {
            // Each call installs a new adapter over the given list, replacing the previous tags.
            tagLayout.setAdapter(new TagAdapter<String>(reason) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against tagLayout for its layout params but not attached here, so
                    // the returned view is free to be added by the flow layout.
                    TextView tv = (TextView) LayoutInflater.from(UseCarRemarkView.this.getContext())
                            .inflate(R.layout.ry_flow_layout_tv, tagLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }

    @Override
    public void removePic(String reason) {
        // Setting the text fires the watcher, so the second counter updates to the new length.
        mRyEdtReasonsContent.setText(reason);
    }
}
