/*
 * Once the view exists, fills the personal information view from the logged-in user's stored data:
 * the name, a gender label, the user ID and the organization name. Nothing is shown when no one is
 * logged in.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseDialogView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.PersonalInformationActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.CompanyInfoView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;

/**
 * 显示个人信息界面
 */
public class PersonalInfoPresenter extends BaseMvpPresenter<CompanyInfoView> implements BaseDialogView {

    /**
     * 获取打开个人信息界面的Intent
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalInformationActivity.class);
    }

    /**
     * 基础构造
     *
     * @param context 上下文
     * @param view    界面加载视图
     */
    public PersonalInfoPresenter(@NonNull HostContext context, BaseWaitView view) {
        super(context, view);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // Returns before touching the user data when not logged in, so the view stays unfilled.
        if(!getConfigDetail().isLoggedIn()) return;

        UserResponse userResponse = getConfigDetail().getUserResponse();

        // Gender code 0 shows "男"; every other value, including unexpected ones, shows "女".
        String showSex = userResponse.getGender() == 0 ? "男" : "女";

        String showCompany = "";
        // Without organization info the company text stays empty instead of a name being read from
        // it.
        if(!NullPointUtils.isEmpty(userResponse.getOrganizationInfo())) {
            showCompany = userResponse.getOrganizationInfo().getName();
        }

        getView().showCompanyInfo(userResponse.getName(), showSex, userResponse.getUserId(), showCompany);
    }
}
