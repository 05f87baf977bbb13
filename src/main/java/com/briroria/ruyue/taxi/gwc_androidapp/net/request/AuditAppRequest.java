/*
 * Request base for the audit app endpoint. It puts RequestSource 6 after the base parameters and
 * prefixes the path with /AppInterface when the base URL contains either marker string.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.net.request;

public abstract class AuditAppRequest<T> extends BaseRequest2<T> {

    @Override
    protected void initParams() {
        super.initParams();
        putParams("RequestSource","6");
    }

    @Override
    public String getPath() {
        String base = getBaseUrl().contains("rygwctest")||getBaseUrl().contains("gcglpt")?"/AppInterface":"";
        return base+"/Management/AuditApp/AuditAppManagement.ashx";
    }
}
