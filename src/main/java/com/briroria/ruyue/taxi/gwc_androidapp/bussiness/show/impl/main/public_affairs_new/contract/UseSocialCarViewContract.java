package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

/**
 * View for the social-car form. Each method takes text or name lists that are already
 * prepared, so formatting stays with the caller.
 */
public interface UseSocialCarViewContract extends BaseFragmentView {

    /**
     * 显示日期
     */
    void setUseCarTime(String useCarTime);

    void setUseCarUnits(String useCarUnits);

    void setPassenger(String passenger, String passengerPhoneNum);

    void setServiceType(String serviceType);

    void setAuditor(String auditor);

    void setReason(String reason, boolean isAdd);

    void showAlert(String message);

    /**
     * 选择车辆
     */
    void setCarInfo(CarInfo carInfo);

    void setServiceTypes(ArrayList<String> serviceTypes);

    void setAuditors(ArrayList<String> auditors);

    void setOrganizations(ArrayList<String> organizations);

    /**
     * 清空填写
     */
    void clearForm();
}
