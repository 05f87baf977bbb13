package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseListView;

import java.util.ArrayList;

/**
 * Use-car order form: unit, time, car type, passenger number, auditor and passenger texts, their
 * pickers, the reason, alerts and reset.
 */
public interface AddressSearchContract extends BaseListView {
    void setUnitsText(String text);

    void showUnitsPicker(ArrayList<String> units);

    void setUseCarTimeText(String useCarTime);

    void showCarTypePicker(ArrayList<String> carTypes);

    void showPassengerNumberPicker(ArrayList<String> passengerNumbers);

    void showAuditorPicker(ArrayList<String> auditors);

    void setCarTypeText(String carTypeText);

    void setAuditorText(String auditor);

    void setPassengerText(String passenger, String phone);

    void setPassengerNumberText(String groupName);

    void setUseCarReason(String reason, boolean userRead);

    void showAlert(String order);

    void resetForm();
}
