package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.remt_car.response.info.CarInfo;

import java.util.ArrayList;

/**
 * View for the social-car form. Each show method takes text or name lists that are already
 * prepared, so formatting stays with the caller.
 */
public interface UseSocialCarViewContract extends BaseFragmentView {

    void setFieldText(String text, boolean enabled);

    /**
     * 清空填写
     */
    void clearFields();

    /**
     * 选择车辆
     */
    void showCarInfo(CarInfo carType);

    /**
     * 显示日期
     */
    void showDate(String dateString);

    void showAuditors(ArrayList<String> auditors);

    void showUseTime(String chooseDate);

    void showGroups(ArrayList<String> groupNames);

    void showStartPosition(String poiInfo);

    void showEndPosition(String endPositionLocInfo);

    void showServiceTypes(ArrayList<String> names);

    /**
     * Takes the via-point info together with a separate text for display.
     */
    void showViaPoint(String viaPointInfo, String text);

    void showUploadedFile(String fileName);
}
