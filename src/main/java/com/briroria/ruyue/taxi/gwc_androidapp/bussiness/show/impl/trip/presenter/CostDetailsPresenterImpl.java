/*
 * Shows an order's fee breakdown. newIntent puts the order into the intent, and onViewCreated
 * reads it back and requests fee details for its order number. FeeDetailsCallback then fills
 * pictureUrls and otherFees and calls showFeeDetails, which turns the returned entries into
 * display rows and hands everything to the view. A photo tap opens a browser over the collected
 * picture URLs. A charge-standard tap either fetches a fixed price standard through
 * RentCarPriceCallback or opens a web page, depending on the order's service type.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.CostDetailsActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.OrderRouteView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.trip.contract.TripActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.QueryRentCarFixedPriceStanByNoRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.request.GetFeeDetailsNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetFeeDetailsResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.info.OrderOtherFees;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.rentcarprice.QueryRentCarFixedPriceStanByNoProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.trip.GetFeeDetailsNewProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CostDetailsPresenterImpl extends BaseMvpPresenter<OrderRouteView> implements TripActionView {
	private GetOrderResponse orderResponse;
	/**
	 * Package-private so FeeDetailsCallback can append to it; nothing here clears it, so it grows
	 * with each successful fee response.
	 */
	ArrayList<String> pictureUrls = new ArrayList<>();
	/**
	 * Filled by FeeDetailsCallback in the same way as pictureUrls and passed unchanged to the
	 * view.
	 */
	ArrayList<OrderOtherFees> otherFees = new ArrayList<>();

	public CostDetailsPresenterImpl(@NonNull HostContext host, BaseWaitView waitView) {
		super(host, waitView);
	}

	/**
	 * The extra key here must match the one onViewCreated reads back with getSerializableExtra.
	 */
	public static Intent newIntent(Context c, GetOrderResponse response){
		Intent intent = new Intent(c, CostDetailsActivity.class);
		intent.putExtra("KEY_ORDER_RESPONSE", response);
		return intent;
	}

	@Override
	public void onPhotoClick(int position) {
		// position indexes pictureUrls, which holds only what the fee response supplied, so the
		// list is empty until that response arrives.
		getContext().startActivity(PhotoBrowseActivity.newIntent(getContext(), pictureUrls, position));
	}

	@Override
	public void onChargeStandardClick() {
		// Service type 2 requests the fixed price standard for the order's billing rule and lets
		// RentCarPriceCallback open the result; every other type opens the shared charge-standard
		// web page.
		if (orderResponse.getServiceTypeInt() == 2){
			QueryRentCarFixedPriceStanByNoRequest request = new QueryRentCarFixedPriceStanByNoRequest();
			request.setBillingRuleID(orderResponse.getBillingRuleID());
			new QueryRentCarFixedPriceStanByNoProtocol().sendRequest(request, new RentCarPriceCallback(this));
		}else {
			getContext().startActivity(RyWebViewActivity.createIntent(getContext(), ProtocolUrls.chargeStandardUrl));
		}
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState, View view) {
		super.onViewCreated(savedInstanceState, view);

		// getContext() is cast to Activity to read the launching intent; loadFeeDetails below then
		// takes the order number from the orderResponse read from the extra written by newIntent.
		Intent intent = ((Activity)getContext()).getIntent();
		if (!NullPointUtils.isEmpty(intent)) {
			orderResponse = (GetOrderResponse) intent.getSerializableExtra("KEY_ORDER_RESPONSE");
		}

		loadFeeDetails();
	}

	private void loadFeeDetails(){
		GetFeeDetailsNewRequest request = new GetFeeDetailsNewRequest();
		request.setOrderNo(orderResponse.getOrderNo());
		new GetFeeDetailsNewProtocol().sendRequest(request, new FeeDetailsCallback(this));
	}

	/**
	 * Entries come in the iteration order of the map from getDicDetail(). The final row order is
	 * total km, total time, the other rows in map order with the mileage row at the first tier's
	 * slot, and then the OtherFee row last.
	 */
	final void showFeeDetails(GetFeeDetailsResponse response){
		ArrayList<DicDetailInfo> dicDetailInfos = new ArrayList<>();
		ArrayList<DicDetailInfo> showInfos = new ArrayList<>();
		double mileageTotalPrice = 0;
		DicDetailInfo mileageInfo = null;
		DicDetailInfo carFeeInfo = null;

		for (DicDetailInfo value : response.getDicDetail().values()){
			dicDetailInfos.add(value);
		}

		// 汇总里程计费并生成展示项
		for (int i = 0; i < dicDetailInfos.size(); i++){
			// The three mileage tiers are summed into one 里程计费 row. That row is placed where the
			// first tier is reached and holds every tier; for example, 12.5 + 8 + 3
			// gives "23.5元". With no tier entry, no mileage row appears.
			if (dicDetailInfos.get(i).getName().equals("kmA+1tokmB")
					|| dicDetailInfos.get(i).getName().equals("kmB+1tokmC")
					|| dicDetailInfos.get(i).getName().equals("KmMoreC")){
				// Summing through BigDecimal.valueOf keeps decimal sums exact in the shown digits:
				// 0.1 plus 0.2 gives 0.3 here, where plain double addition gives
				// 0.30000000000000004.
				mileageTotalPrice = BigDecimal.valueOf(mileageTotalPrice)
						.add(BigDecimal.valueOf(dicDetailInfos.get(i).getTotalPriceAfterDiscount())).doubleValue();
				if (mileageInfo == null){
					mileageInfo = new DicDetailInfo();
					mileageInfo.setShowName("里程计费");
					showInfos.add(mileageInfo);
				}
			}else if (dicDetailInfos.get(i).getName().equals("OtherFee")){
				// Held aside and appended after all other rows; if several entries are named
				// OtherFee, only the last one read is kept.
				carFeeInfo = new DicDetailInfo();
				carFeeInfo.setShowName(dicDetailInfos.get(i).getChineseName());
				carFeeInfo.setShowValue(dicDetailInfos.get(i).getTotalPriceAfterDiscount() + "元");
			}else {
				DicDetailInfo info = new DicDetailInfo();
				info.setShowName(dicDetailInfos.get(i).getChineseName());
				info.setShowValue(dicDetailInfos.get(i).getTotalPriceAfterDiscount() + "元");
				showInfos.add(info);
			}
		}

		if (mileageInfo != null){
			mileageInfo.setShowValue(mileageTotalPrice + "元");
		}

		DicDetailInfo actual_min = new DicDetailInfo();
		actual_min.setShowName("总用时");
		actual_min.setShowValue(orderResponse.getActualMin() + "分钟");
		// Inserted at index 0 before the km row is, so after both inserts km comes first and time
		// second.
		showInfos.add(0, actual_min);

		DicDetailInfo actual_km = new DicDetailInfo();
		actual_km.setShowName("总公里");
		actual_km.setShowValue(orderResponse.getActualKm() + "公里");
		showInfos.add(0, actual_km);

		if (!NullPointUtils.isEmpty(carFeeInfo)){
			showInfos.add(carFeeInfo);
		}

		// The view receives otherFees and pictureUrls as the callback left them just before this
		// call.
		getView().showCostDetails(orderResponse, showInfos, otherFees, pictureUrls);
	}
}
