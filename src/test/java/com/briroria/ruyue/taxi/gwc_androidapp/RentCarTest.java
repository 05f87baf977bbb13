package com.briroria.ruyue.taxi.gwc_androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.MainActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.ChooseCarWithDriverActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.RentCarConfirmActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.RentCarResultActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.rent_car.with_driver.presenter.ChooseCarPresenterImpl;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.PaidWalletInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.TaxiTypes;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.request.NewRentCarOrderRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.trip.response.GetOrderResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.OrganizationInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guangdong.business.taxi.gwc_androidapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J9: renting a car with driver at a fixed price. The rent-car tab (MainRentCarFragment) is hosted
 * nowhere and no code opens the confirm screen with a chosen car, so the test starts the car list
 * from its own intent factory and the confirm screen with the extras its presenter reads.
 * 13800000091 pays through group 11, which needs an audit.
 */
@RunWith(RobolectricTestRunner.class)
public class RentCarTest {

    private static final String PASSENGER = "13800000091";

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static PaidWalletInfo wallet() {
        Gson gson = new Gson();
        PaidWalletInfo wallet = new PaidWalletInfo();
        wallet.setGroupID(11);
        ArrayList<OrganizationInfo> organizations = new ArrayList<>();
        organizations.add(gson.fromJson("{\"OrganizationID\":102,\"PlatformID\":1,\"ShortName\":\"示例车队\"}", OrganizationInfo.class));
        wallet.setOrganizations(organizations);
        ArrayList<TaxiTypes> taxiTypes = new ArrayList<>();
        taxiTypes.add(gson.fromJson("{\"ID\":1,\"TaxiTypeName\":\"经济型轿车\"}", TaxiTypes.class));
        wallet.setTaxiTypes(taxiTypes);
        return wallet;
    }

    private static List<String> brands(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object car : adapter.getData()) {
            out.add(((CarInfo) car).getTaxiModelShowName());
        }
        return out;
    }

    private static Activity confirm(CarInfo car, String useTime) {
        NewOrderNewRequest order = new NewOrderNewRequest();
        order.setUseTime(useTime);
        order.setBegining("广东省--广州市--广州市人民政府--");
        order.setEnd("广东省--广州市--白云机场--");
        order.setServiceTypeName("市内用车");
        order.setPaidWallet(11);
        order.setBillingRuleID(car.getBillingRuleID());
        order.setName("周租车");
        order.setPhone(PASSENGER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RentCarConfirmActivity.class);
        intent.putExtra("KEY_CAR_INFO", car);
        intent.putExtra("KEY_ORDER_REQUEST", order);
        return Robolectric.buildActivity(RentCarConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void aPassengerChoosesAFixedPriceCarRentsItAndFindsItInMyTrips() {
        AppTestSupport.login(PASSENGER);
        NewRentCarOrderRequest request = new NewRentCarOrderRequest();
        request.setServiceTypeID("1");
        request.setServiceTypeName("市内用车");
        Activity choose = Robolectric.buildActivity(ChooseCarWithDriverActivity.class,
                ChooseCarPresenterImpl.newIntent(RuntimeEnvironment.getApplication(), wallet(), request)).setup().get();
        RecyclerView list = choose.findViewById(R.id.ry_rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // The city service's three cars, youngest first; the price toggle sorts them cheapest first.
        assertTrue(AppTestSupport.runUntil(() -> adapter.getData().size() == 3, 10000));
        assertEquals("[别克GL8, 丰田卡罗拉, 大众朗逸]", brands(adapter).toString());
        assertTrue(AppTestSupport.visibleTexts(choose).contains("示例车队"));
        choose.findViewById(R.id.ry_tv_price_sort).performClick();
        assertTrue(AppTestSupport.runUntil(() -> "[大众朗逸, 丰田卡罗拉, 别克GL8]".equals(brands(adapter).toString()), 10000));
        AppTestSupport.runUntil(() -> list.getChildCount() == 3, 2000);
        list.getChildAt(0).performClick();
        assertNull(nextStarted());

        Activity confirm = confirm((CarInfo) adapter.getData().get(0), "2026-12-20 09:00");
        List<String> texts = AppTestSupport.visibleTexts(confirm);
        assertTrue(texts.toString(), texts.contains("大众朗逸") && texts.contains("¥ 260.00") && texts.contains("可用1辆"));
        confirm.findViewById(R.id.ry_btn_confirm).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.runUntil(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(RentCarResultActivity.class.getName(), next[0].getComponent().getClassName());
        Activity result = Robolectric.buildActivity(RentCarResultActivity.class, next[0]).setup().get();
        assertTrue(AppTestSupport.visibleTexts(result).contains("等待审核"));
        result.findViewById(R.id.ry_btn_confirm).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(result.isFinishing());

        List<GetOrderResponse> trips = AppTestSupport.currentTrips();
        assertEquals(1, trips.size());
        assertEquals("广东省--广州市--白云机场--", trips.get(0).getEnd());
        assertEquals("待审核", trips.get(0).getNewOrderStatusStr());
    }

    @Test
    public void aRentWithoutUseTimeIsRefused() {
        AppTestSupport.login(PASSENGER);
        CarInfo car = new Gson().fromJson("{\"BillingRuleID\":901,\"TaxiModelShowName\":\"丰田卡罗拉\",\"EstimatePrice\":300.0}", CarInfo.class);
        Activity confirm = confirm(car, "");
        confirm.findViewById(R.id.ry_btn_confirm).performClick();
        assertTrue(AppTestSupport.runUntil(() -> "请选择用车时间".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(nextStarted());
        assertNotNull(confirm);
    }
}
