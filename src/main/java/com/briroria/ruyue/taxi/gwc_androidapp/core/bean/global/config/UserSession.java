/*
 * Keeps the current login in memory, mirrors it into shared preferences as a serialized wrapper,
 * and keeps the session key alive by asking the server for a new one every five minutes.
 * Construction restores any saved wrapper. Login, restore and each successful refresh all go
 * through persistWrapper, which stores the wrapper and re-arms the single delayed refresh message,
 * while logout clears the memory copy, the stored entry and the pending message. Every query
 * treats a null wrapper as logged out.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.coach.client.lib_utils.io.SerializeUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.driver.response.DriverResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.ExtendSessionResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.UserResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ErrorMsg;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.ExtendSessionProtocol;

public class UserSession {

    /**
     * Null means no session; the refresh callbacks check it so a reply arriving after logout does
     * not restart the timer.
     */
    private UserResponseWrapper userResponseWrapper = null;
    // Extends the session key every five minutes while a user is logged in
    private Handler refreshHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        public boolean handleMessage(Message message) {
            // Only message code 1 is handled; the callback still returns true for others, marking
            // them consumed.
            if (message.what == 1) {
                new ExtendSessionProtocol().sendRequest(new ProtocolCallback<BaseJsonResponse<ExtendSessionResponse>>() {
                    @Override
                    public void onFailure(ErrorMsg errorMsg) {
                        super.onFailure(errorMsg);
                        // A failed request is retried after the same 300000 ms delay, but only
                        // while someone is still logged in.
                        if (UserSession.this.userResponseWrapper != null) {
                            UserSession.this.refreshHandler.removeMessages(1);
                            UserSession.this.refreshHandler.sendEmptyMessageDelayed(1, 300000L);
                        }
                    }

                    @Override
                    public void onSuccess(BaseJsonResponse<ExtendSessionResponse> baseJsonResponse) {
                        if (UserSession.this.userResponseWrapper == null) {
                            return;
                        }
                        // A refreshed key goes to the passenger response if present, otherwise to
                        // the driver response; with both present only the passenger copy is
                        // updated.
                        if (!NullPointUtils.isEmpty(UserSession.this.userResponseWrapper.getUserResponse())) {
                            UserSession.this.userResponseWrapper.getUserResponse().setSessionKey(baseJsonResponse.getData().getSessionKey());
                        } else if (!NullPointUtils.isEmpty(UserSession.this.userResponseWrapper.getDriverResponse())) {
                            UserSession.this.userResponseWrapper.getDriverResponse().setSessionKey(baseJsonResponse.getData().getSessionKey());
                        }
                        // Saving removes before sending, which keeps at most one refresh pending.
                        persistWrapper(UserSession.this.userResponseWrapper);
                    }
                });
            }
            return true;
        }
    });

    /**
     * Restoring here means a saved session starts its refresh timer as soon as the object is
     * created.
     */
    public UserSession() {
        restoreWrapper();
    }

    private void persistWrapper(UserResponseWrapper wrapper) {
        this.userResponseWrapper = wrapper;
        // If serialization yields nothing, the previously stored value is left as it is, but the
        // in-memory wrapper and the timer are still updated.
        String serilize = SerializeUtils.serialize(wrapper);
        if (!NullPointUtils.isEmpty(serilize)) {
            AppFacade.getSharePreference().put(R.string.ry_sp_user_login_info, serilize);
        }
        this.refreshHandler.removeMessages(1);
        this.refreshHandler.sendEmptyMessageDelayed(1, 300000L);
    }

    public DriverResponse getDriverResponse() {
        if (this.userResponseWrapper != null) {
            return this.userResponseWrapper.getDriverResponse();
        }
        return null;
    }

    public UserResponse getUserResponse() {
        if (this.userResponseWrapper != null) {
            return this.userResponseWrapper.getUserResponse();
        }
        return null;
    }

    protected void restoreWrapper() {
        // Skips the read when a wrapper is already held; a missing or undeserializable entry
        // leaves the session logged out.
        if (this.userResponseWrapper == null) {
            String httpResponseJson = (String) AppFacade.getSharePreference().get(R.string.ry_sp_user_login_info, "");
            if (!NullPointUtils.isEmpty(httpResponseJson)) {
                UserResponseWrapper wrapper = (UserResponseWrapper) SerializeUtils.antiSerialize(httpResponseJson);
                if (!NullPointUtils.isEmpty(wrapper)) {
                    // Persisting the restored wrapper rewrites the same preference and arms the
                    // refresh timer.
                    persistWrapper(wrapper);
                }
            }
        }
    }

    public boolean isDriver() {
        if (this.userResponseWrapper != null) {
            return this.userResponseWrapper.isDriver();
        }
        return false;
    }

    public boolean isLoggedIn() {
        if (this.userResponseWrapper != null) {
            return true;
        }
        logout();
        return false;
    }

    public boolean isPassenger() {
        if (this.userResponseWrapper != null) {
            return this.userResponseWrapper.isPassenger();
        }
        return false;
    }

    public void login(UserResponse userResponse, DriverResponse driverResponse) {
        // Clearing first drops any previous account's stored entry and pending refresh before the
        // new wrapper is saved.
        logout();
        UserResponseWrapper wrapper = new UserResponseWrapper();
        // The role flags follow which responses are non-empty, so passing only a driver response
        // gives isDriver true and isPassenger false.
        wrapper.setPassenger(!NullPointUtils.isEmpty(userResponse));
        wrapper.setDriver(!NullPointUtils.isEmpty(driverResponse));
        wrapper.setUserResponse(userResponse);
        wrapper.setDriverResponse(driverResponse);
        persistWrapper(wrapper);
    }

    public void logout() {
        // Does nothing when already logged out, so repeated calls are harmless.
        if (this.userResponseWrapper != null) {
            this.userResponseWrapper = null;
            AppFacade.getSharePreference().remove(R.string.ry_sp_user_login_info);
            this.refreshHandler.removeMessages(1);
        }
    }
}
