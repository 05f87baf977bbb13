package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.dispatch;

/**
 * Driver search for orders dispatched the new way (dispatch way 3); only the command differs.
 */
public class NewDriverSearchServiceProtocol extends DriverSearchServiceProtocol {

    public NewDriverSearchServiceProtocol(boolean viewAll) {
        super(viewAll);
    }

    @Override
    public String getCmd() {
        return "NewDriverSearchService";
    }

}
