/*
 * Fills a personal-information screen with four text values: name, sex, phone and company.
 * createPresenter binds a PersonalInfoPresenter to this fragment as its CompanyInfoView.
 * onViewCreated sets the title and looks up the four TextViews, and the presenter later fills them
 * through showCompanyInfo.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.mvp.view;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city.PersonalInfoPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.CompanyInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 个人信息
 */
public class PersonalInfoFragment extends BaseWaitView<BaseDialogView> implements CompanyInfoView {

    /**
     * These four views are null until initViews runs, so showCompanyInfo must only be called after
     * onViewCreated.
     */
    private TextView nameText;
    private TextView sexText;
    private TextView phoneText;
    private TextView companyText;

    public PersonalInfoFragment(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    protected PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter(getHostContext(), this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        initViews(view);
    }

    private void initViews(View view) {
        topView.setTitle(getActivityContext().getString(R.string.ry_user_tv_personal_information_title_hint));
        nameText = view.findViewById(R.id.ry_tv_name);
        sexText = view.findViewById(R.id.ry_tv_sex);
        phoneText = view.findViewById(R.id.ry_tv_phone);
        companyText = view.findViewById(R.id.ry_tv_company);
    }

    /**
     * Each argument goes straight into its own view without formatting. TextView shows a null
     * string as empty text.
     */
    @Override
    public void showCompanyInfo(String name, String sex, String phone, String company) {
        nameText.setText(name);
        sexText.setText(sex);
        phoneText.setText(phone);
        companyText.setText(company);
    }
}
