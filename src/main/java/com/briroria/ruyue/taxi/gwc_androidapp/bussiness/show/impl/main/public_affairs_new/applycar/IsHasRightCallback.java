/*
 * Completes a car-type rights query. A non-empty reply is tagged with the car type it was asked
 * for, cached on the presenter under that type and passed to the rights module. An empty reply is
 * neither cached nor forwarded, so the next checkRight for that type queries again.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.applycar;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.IsHasRightResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.MapPositionContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract.RightCheckContract;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class IsHasRightCallback extends BaseMvpPresenter<MapPositionContract>.ViewProtocolCallback<BaseJsonResponse<IsHasRightResponse>> {
    final PublicAffairsPresenter presenter;
    final int carType;
    final RightCheckContract rightCheck;

    IsHasRightCallback(PublicAffairsPresenter presenter, int carType, RightCheckContract rightCheck) {
        presenter.super();
        this.presenter = presenter;
        this.carType = carType;
        this.rightCheck = rightCheck;
    }

    @Override
    public void onSuccess(BaseJsonResponse<IsHasRightResponse> result) {
        if (!NullPointUtils.isEmpty(result.getData())) {
            final IsHasRightResponse right = result.getData();
            // Tagging here keeps the cached response self-describing when checkRight later serves
            // it without a request.
            right.setCarType(carType);
            // 缓存该车类型的查询结果
            presenter.rightResponseCache.put(carType, right);
            rightCheck.onRightResult(right);
        }
    }
}
