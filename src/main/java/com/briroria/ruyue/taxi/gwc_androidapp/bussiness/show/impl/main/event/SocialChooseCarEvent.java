/*
 * Bundles an order request with a CarInfo as two independent references that the constructor sets
 * together. Either one can later be replaced on its own through its setter, and neither is checked
 * for null.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event;

import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.order.request.NewOrderNewRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

/*
 * Description: 叫车事件
 */
public class SocialChooseCarEvent extends BaseEntity {
    private NewOrderNewRequest mRequest; // 订单参数
    private CarInfo mCarInfo;   // 已选车辆信息

    public SocialChooseCarEvent(NewOrderNewRequest request, CarInfo carInfo) {
        mRequest = request;
        mCarInfo = carInfo;
    }

    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public NewOrderNewRequest getRequest() {
        return mRequest;
    }

    public void setCarInfo(CarInfo carInfo) {
        mCarInfo = carInfo;
    }

    public void setRequest(NewOrderNewRequest request) {
        mRequest = request;
    }

    @Override
    public String toString() {
        // Prints both fields through their own toString, so a missing request or car shows as null
        // instead of failing.
        return "SocialChooseCarEvent{" +
                "mRequest=" + mRequest +
                ", mCarInfo=" + mCarInfo +
                '}';
    }
}
