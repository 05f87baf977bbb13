/*
 * Shows a fare breakdown for a trip. onViewCreated reads the taxi types, the fee estimates for
 * each type, the start and end positions, and the estimated distance and minutes from the intent,
 * then calls refreshView. refreshView returns early if any of these inputs is empty. Otherwise it
 * selects the taxi type flagged as selected, builds one display list per fee estimate keyed by
 * index, and shows the details, the types, the total and both addresses. Taxi types and fee
 * estimates are matched by list position. showCount changes the selection and redisplays from the
 * cached map without rebuilding it.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.BaseMvpPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.RyWebViewActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.DetailContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.order.contract.TaxiTypeContract;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.DicDetailInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.response.GetExceptFeesResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.core.map.bean.PositionInfo;
import sdk.client.lib.common.mvp.base.host.HostContext;

import java.util.ArrayList;
import java.util.HashMap;

public class CostDetailPresenter extends BaseMvpPresenter<TaxiTypeContract>  implements DetailContract {
    private ArrayList<TaxiTypes> taxiTypes = null;
    private ArrayList<GetExceptFeesResponse> exceptFees = null;
    /**
     * Defaults to 0, so the first type is used when no type is flagged as selected.
     */
    private int selectedIndex;

    /**
     * The key is the index into exceptFees; buildFeeDetails fills it, and repeated builds
     * overwrite the same keys.
     */
    private HashMap<Integer, ArrayList<DicDetailInfo>> feeDetailMap = new HashMap<>();
    private PositionInfo startPosition = null, endPosition = null;
    private String exceptKm = "", exceptMinutes = "";

    public CostDetailPresenter(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    private void buildFeeDetails(){
        for(int index = 0; index < exceptFees.size(); index++){
            ArrayList<DicDetailInfo> dicDetailInfos = new ArrayList<>();
            ArrayList<DicDetailInfo> showInfos = new ArrayList<>();
            // The iteration order of getDicDetail().values() sets the order of the rows built
            // below.
            for(DicDetailInfo info : exceptFees.get(index).getDicDetail().values()){
                dicDetailInfos.add(info);
            }

            double totalFee = 0;
            for(int p = 0; p < dicDetailInfos.size(); p++){
                // The three distance tiers are merged into one row. The amounts for the first two
                // tiers accumulate without a row, and the row is added when KmMoreC is reached;
                // only tier amounts iterated before KmMoreC are included in it. For example, 5.0 +
                // 3.2 + 1.456 = 9.656 becomes Math.round(965.6) = 966, so the row shows 9.66.
                if(dicDetailInfos.get(p).getName().equals("kmA+1tokmB")) totalFee += dicDetailInfos.get(p).getTotalPriceAfterDiscount();
                else if(dicDetailInfos.get(p).getName().equals("kmB+1tokmC")) totalFee += dicDetailInfos.get(p).getTotalPriceAfterDiscount();
                else if(dicDetailInfos.get(p).getName().equals("KmMoreC")){
                    totalFee += dicDetailInfos.get(p).getTotalPriceAfterDiscount();
                    DicDetailInfo info = new DicDetailInfo();
                    info.setShowName("里程费");
                    info.setShowValue(Math.round(totalFee * 100) / 100.0 + "元");
                    showInfos.add(info);
                }else {
                    DicDetailInfo info = new DicDetailInfo();
                    info.setShowName(dicDetailInfos.get(p).getChineseName());
                    // Every other item gets its own row, with its Chinese name and the amount
                    // unrounded.
                    info.setShowValue(dicDetailInfos.get(p).getTotalPriceAfterDiscount() + "元");
                    showInfos.add(info);
                }
            }

            DicDetailInfo time = new DicDetailInfo();
            time.setShowName("耗时(估算值)");
            time.setShowValue(exceptMinutes + "分钟");
            // Time is inserted at the front, then distance at the front, so the order is distance,
            // time, the fee rows, then the total last.
            showInfos.add(0, time);

            DicDetailInfo km = new DicDetailInfo();
            km.setShowName("路程(估算值)");
            km.setShowValue(exceptKm + "公里");

            showInfos.add(0, km);

            DicDetailInfo showFee = new DicDetailInfo();
            showFee.setShowName("总价");
            // The total comes from getExceptAmount, not from summing the rows above.
            showFee.setShowValue(exceptFees.get(index).getExceptAmount() + "元");
            showInfos.add(showFee);

            feeDetailMap.put(index, showInfos);
        }
    }


    private void refreshView(){
        if(NullPointUtils.isEmpty(taxiTypes) || NullPointUtils.isEmpty(exceptFees) || NullPointUtils.isEmpty(startPosition, endPosition)) return;


        for(int index = 0; index < taxiTypes.size(); index++){
            // If several types are flagged, the last one wins; for example, flags [false, true,
            // true] give 2.
            if(taxiTypes.get(index).getIsSelect()) selectedIndex = index;
        }

        buildFeeDetails();
        // The guards skip the details and the total when the selected type has no fee estimate at
        // that index.
        if(selectedIndex < feeDetailMap.size()) getView().showDicDetails(feeDetailMap.get(selectedIndex));
        getView().showTaxiTypes(taxiTypes);
        if(selectedIndex < exceptFees.size()) getView().showTypeError(getContext().getString(R.string.ry_tv_cost, exceptFees.get(selectedIndex).getExceptAmount()));
        getView().showTaxiTypeInfo(startPosition.getAddressName(), endPosition.getAddressName());
    }

    @Override
    public void dismissDialog() {
        // Opens the charge-standard page in RyWebViewActivity.
        getContext().startActivity(RyWebViewActivity.createIntent(getContext(), ProtocolUrls.chargeStandardUrl));
    }
    @Override
    public void showCount(int index) {
        selectedIndex = index;
        // Flags only the chosen index; an index outside the list leaves every type unflagged.
        for (int p = 0; p < taxiTypes.size(); p++){
            if(p == index) taxiTypes.get(p).setIsSelect(true);
            else taxiTypes.get(p).setIsSelect(false);
        }
        getView().showTaxiTypes(taxiTypes);
        if(selectedIndex < exceptFees.size()) getView().showTypeError(getContext().getString(R.string.ry_tv_cost, exceptFees.get(selectedIndex).getExceptAmount()));
        // Reuses the map from the last refreshView without rebuilding it.
        if(selectedIndex < feeDetailMap.size()) getView().showDicDetails(feeDetailMap.get(selectedIndex));
    }

    @Override
    public void onViewCreated(Bundle state, View rootView) {
        super.onViewCreated(state, rootView);

        Intent intent = ((Activity)getContext()).getIntent();
        if(!NullPointUtils.isEmpty(intent)) {
            // The extras under these keys must hold ArrayLists of these element types, or the
            // casts fail.
            taxiTypes = (ArrayList<TaxiTypes>) intent.getSerializableExtra("KEY_TAXI_TYPES");
            exceptFees = (ArrayList<GetExceptFeesResponse>) intent.getSerializableExtra("KEY_COST_DETAIL");
            startPosition = (PositionInfo)intent.getSerializableExtra("KEY_START_POSITION");
            endPosition = (PositionInfo)intent.getSerializableExtra("KEY_END_POSITION");
            // The distance and minutes strings are shown as given, followed by their unit text.
            exceptKm = intent.getStringExtra("KEY_EXCEPT_KM");
            exceptMinutes = intent.getStringExtra("KEY_EXCEPT_MIN");
        }
        refreshView();
    }
}
