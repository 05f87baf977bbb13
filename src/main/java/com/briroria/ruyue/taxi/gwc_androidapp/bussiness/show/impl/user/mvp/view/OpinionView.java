/*
 * Builds a feedback screen with a text box, a live character count, a horizontal strip of pictures
 * and a submit button, all passing their input to FeedbackPresenter. Everything is set up in
 * initTitleBar, which relies on the ButterKnife fields already being bound. showTags replaces the
 * strip's contents, and picture taps are told apart by the clicked child's id.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.manager.RyLinearLayoutManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.adapter.UseCarRemarkPicAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.FeedbackPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.ProfileView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.TagView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.TakePhotoView;

import java.util.ArrayList;

public class OpinionView extends TakePhotoView<ProfileView> implements TagView {
    private RecyclerView picRecyclerView;
    private UseCarRemarkPicAdapter picAdapter;

    @BindView(R.id.ry_edt_content)
    EditText mEdtContent;

    @BindView(R.id.ry_tv_max_text)
    TextView mTvMaxText;

    public OpinionView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showTags(ArrayList<String> list) {
        // picAdapter exists only after initTitleBar, so calling this earlier throws
        // NullPointerException; the given list replaces whatever was shown.
        picAdapter.setList(list);
    }

    @Override
    public void initTitleBar(View view) {
        getTopView().setTitle(getActivityContext().getString(R.string.ry_user_tv_opinion_title_hint));
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recounts from the full text length on every edit; typing the fifth character,
                // for example, passes 5 as the string resource's format argument.
                mTvMaxText.setText(getActivityContext().getString(R.string.ry_user_tv_opinion_max_text_hint, charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The watcher only fires on change, so the counter is seeded with 0 for the empty box.
        mTvMaxText.setText(getActivityContext().getString(R.string.ry_user_tv_opinion_max_text_hint, 0));

        picRecyclerView = view.findViewById(R.id.ry_rv_pic);
        picRecyclerView.setLayoutManager(new RyLinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        ArrayList<String> list = new ArrayList<>();
        picAdapter = new UseCarRemarkPicAdapter(list);
        // One listener serves the whole row: the child id decides whether the tap is a delete tap
        // or a picture tap, and other children are ignored.
        picAdapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            if (view1.getId() == R.id.ry_iv_delete) {//删除图片
                getPresenter().showProfileStatus(position);
            }
            if (view1.getId() == R.id.ry_iv_pic) {//点击图片
                getPresenter().showProfileProgress(position);
            }
        });
        picRecyclerView.setAdapter(picAdapter);

        view.findViewById(R.id.ry_btn_submit).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Sends only the trimmed text, so surrounding whitespace never counts toward the
                // submitted content.
                getPresenter().showProfileName(mEdtContent.getText().toString().trim());
            }
        });
    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(getHostContext(), this);
    }
}
