/*
 * Base for POST requests that send the command name, a request source and, for a logged-in
 * session, a session key and user id as parameters. The body is serialized by Gson into a single
 * Args parameter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.net.request;

import com.google.gson.Gson;
import com.briroria.ruyue.coach.client.lib_net.http.EnumRequest;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config.UserSession;

import lib.client.net.http.request.base.BaseHttpRequest;

public abstract class BaseRequest2<T> extends BaseHttpRequest<T> {

    @Override
    public EnumRequest getRequestMethod() {
        return EnumRequest.POST;
    }

    @Override
    protected void initParams() {
        super.initParams();
        putParams("Cmd", getCmd());
        putParams("RequestSource", "1");
        // A user login takes precedence. A driver login is used only when no user response exists,
        // and then the driver's phone number is sent as UserId.
        UserSession restore = AppFacade.getConfig().getUserSession();
        if (!NullPointUtils.isEmpty(restore) && restore.isLoggedIn()){
            if (!NullPointUtils.isEmpty(restore.getUserResponse()))
            {
                putParams("SessionKey", restore.getUserResponse().getSessionKey());
                putParams("UserId", restore.getUserResponse().getUserId());
            }
            else if (!NullPointUtils.isEmpty(restore.getDriverResponse()))
            {
                putParams("SessionKey", restore.getDriverResponse().getSessionKey());
                putParams("UserId", restore.getDriverResponse().getPhone());
            }
        }
    }

    public abstract String getCmd();

    @Override
    public void setBody(T t) {
        // The whole body is sent as one JSON string under Args; for example, an object whose field
        // a is 1 becomes {"a":1}.
        putParams("Args", new Gson().toJson(t));
    }

    @Override
    public String getPath() {
        return "";
    }

}
