/*
 * Shows the result after a rental order is placed, and offers a button that takes the user home.
 * initTitleBar sets the success title, fills the customer-service phone line from the user session
 * and wires the button to the presenter's goHome. showResult adjusts the image and texts only when
 * the response says an audit is needed. In every other case the layout's own image and texts
 * remain.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarResultContractView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.contract.RentCarResultPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.RentCarResultPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseTitleView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.NewRentCarOrderResponse;

import sdk.client.lib.common.mvp.base.host.HostContext;
import app.ui.click.SingleClickListener;

public class RentCarResultView extends BaseTitleView<RentCarResultPresenter> implements RentCarResultContractView {

    @BindView(R.id.ry_iv_rent_car_result) ImageView mRyIvRentCarResult;
    @BindView(R.id.ry_tv_rent_car_result) TextView mRyTvRentCarResult;
    @BindView(R.id.ry_tv_rent_car_result_hint) TextView mRyTvRentCarResultHint;
    @BindView(R.id.ry_tv_rent_car_result_call_phone) TextView mRyTvRentCarResultCallPhone;
    @BindView(R.id.ry_btn_confirm) Button mRyBtnConfirm;

    public RentCarResultView(@NonNull HostContext hostContext) {
        super(hostContext);
    }

    @Override
    public void showResult(NewRentCarOrderResponse newRentCarOrderResponse) {
        // Only the value 1 switches to the waiting-for-audit image and texts. There is no else
        // branch, so any other value leaves the layout defaults untouched.
        if (newRentCarOrderResponse.getIsNeedAudit() == 1) {
            mRyIvRentCarResult.setImageResource(R.drawable.ry_rent_car_wait_audit);
            mRyTvRentCarResult.setText(getString(R.string.ry_rent_car_wait_audit));
            mRyTvRentCarResultHint.setText(getString(R.string.ry_rent_car_wait_audit_hint));
        }
    }

    @Override
    public void initTitleBar(View titleBarView) {
        topView.setTitle(getString(R.string.ry_rent_car_success));

        //拨打客服电话字段
        String phone = "";
        if (getConfig().getUserSession().isLoggedIn()) {
            // Once the session reports logged in, getUserResponse is dereferenced without a null
            // check.
            phone = getConfig().getUserSession().getUserResponse().getCustomerServicePhone();
        }

        mRyTvRentCarResultCallPhone.setText(getFormattedString(R.string.ry_rent_car_result_call_phone, phone));
        mRyBtnConfirm.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Returning home is left entirely to the presenter. The view does no navigation of
                // its own.
                getPresenter().goHome();
            }
        });
    }

    @Override
    protected RentCarResultPresenterImpl createPresenter() {
        return new RentCarResultPresenterImpl(getHostContext(), this);
    }
}
