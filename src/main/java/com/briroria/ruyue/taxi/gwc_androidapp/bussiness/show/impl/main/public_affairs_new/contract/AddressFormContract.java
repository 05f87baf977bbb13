package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.public_affairs_new.contract;

import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.BaseFragmentView;

import java.util.ArrayList;

/**
 * Law-enforcement car order form: time, unit, passenger, applied car, service type, auditor,
 * reason, option lists, alerts and clearing.
 */
public interface AddressFormContract extends BaseFragmentView {

    void setUseCarTime(String useCarTime);

    void setUseCarUnits(String useCarUnits);

    void setPassenger(String passenger, String passengerPhoneNum);

    void setApplyCar(String applyCar);

    void setServiceType(String serviceType);

    void setAuditor(String auditor);

    void setReason(String reason, boolean isAdd);

    void showAlert(String message);

    void setServiceTypes(ArrayList<String> serviceTypes);

    void setAuditors(ArrayList<String> auditors);

    void setOrganizations(ArrayList<String> organizations);

    void clearForm();
}
