/*
 * Receives the fee-details response for CostDetailsPresenterImpl, copies its pictures' full paths
 * and its other fees into the presenter's lists, and then has the presenter build the fee rows.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetFeeDetailsNewResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;

class FeeDetailsCallback extends BaseMvpPresenter<OrderRouteView>.ViewProtocolCallback<BaseJsonResponse<GetFeeDetailsNewResponse>> {

    /**
     * Kept so onSuccess can reach the package-private lists and showFeeDetails.
     */
    final CostDetailsPresenterImpl presenter;

    FeeDetailsCallback(CostDetailsPresenterImpl orderInfoV3Presenter) {
        // presenter.super() binds this inner ViewProtocolCallback to the given presenter as its
        // enclosing instance.
        orderInfoV3Presenter.super();
        this.presenter = orderInfoV3Presenter;
    }

    @Override
    public void onSuccess(BaseJsonResponse<GetFeeDetailsNewResponse> response) {
        // With no data, nothing is added and no rows are shown; pictures and other fees are each
        // skipped when empty, while the rest still proceeds.
        if (!NullPointUtils.isEmpty(response.getData())){
            if (!NullPointUtils.isEmpty(response.getData().getPictures())){
                for (UploadImgFileResponse picture : response.getData().getPictures()) {
                    presenter.pictureUrls.add(picture.getFullPath());
                }
            }

            if (!NullPointUtils.isEmpty(response.getData().getOrderOtherFees())) {
                presenter.otherFees.addAll(response.getData().getOrderOtherFees());
            }
            // Rows are built after this response's pictures and other fees are added, so
            // showCostDetails receives them.
            presenter.showFeeDetails(response.getData().getEam());
        }
    }
}
