/*
 * Base socket listener that parses each incoming message's JSON body, forwards successful ones to
 * the subclass's handleMessage, and turns failures into an error toast. Certain failure codes also
 * post a logout event. onStateChanged records the state, restarts the timer on BEGIN and calls
 * onFinished on END or CANCEL. The elapsed time sent to the analysis service therefore runs from
 * the last BEGIN or markStart call to the message. Subclasses implement handleMessage and may
 * override onError and onFinished.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.socket.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.briroria.ruyue.coach.client.lib3rd_analysis.IAnalysis;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.socket.BaseSocketListener;
import com.briroria.ruyue.taxi.gwc_androidapp.common.socket.SocketStatus;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.BaseSocketBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.socket.receive.BaseReceiveDataBean;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.DoubleTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.FloatTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.IntegerTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.LongTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;

import app.net.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public abstract class SocketMessageHandler extends BaseSocketListener {

    /**
     * Set by markStart, and message handling subtracts it to get the duration sent to analysis.
     */
    private long beginTime = 0;

    private SocketStatus state = SocketStatus.DEFAULT;

    private String formatFailure(String reason){
        return "Fail:"+reason;
    }

    /**
     * Event names are "Socket" plus the command and timing names add a "T" prefix, so command "X"
     * gives "SocketX" and "TSocketX".
     */
    private String formatEventName(String cmd){
        return "Socket"+cmd;
    }

    private String formatTimingName(String cmd){
        return "T"+formatEventName(cmd);
    }

    @Override
    public void onStateChanged(SocketStatus state) {
        this.state = state;
        switch (state){
            case BEGIN:{
                markStart();
            }break;
            case END:
            case CANCEL:{
                onFinished();
            }break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(BaseSocketBean response) {
        // A new Gson is built for each message, with the numeric adapters registered for both
        // boxed and primitive types so both kinds of field go through them.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())//基本类型
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())//基本类型
                .registerTypeAdapter(Float.class, new FloatTypeAdapter())
                .registerTypeAdapter(float.class, new FloatTypeAdapter())//基本类型
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())//基本类型
                .create();
        try {
            String bodyStr = response.getDataString();
            // An empty body throws into the catch below and ends up as the generic parse-error
            // message.
            if (NullPointUtils.isEmpty(bodyStr)) {
                throw new ApiException("response body is null");
            }
            BaseReceiveDataBean resultDoc = gson.fromJson(bodyStr, BaseReceiveDataBean.class);//将json串封装成为实体
            // Analysis is optional, so a missing service skips all reporting but not the handling.
            IAnalysis analysis = (IAnalysis) AppFacade.getService("SERVICE_ANALYSIS");
            // A positive result number means success, and zero or below means failure.
            if (resultDoc.getResultNo() > 0) {//获取数据成功
                handleMessage(response);
                if(analysis != null){
                    analysis.onEvent(AppFacade.getContext(),formatEventName(response.getCmd()),successLabel());
                    // Elapsed milliseconds since markStart: a start at 1000 and a current time of
                    // 1450 give 450.
                    int delTime = (int)(System.currentTimeMillis() - beginTime);
                    analysis.onEventDuration(AppFacade.getContext(),formatTimingName(response.getCmd()),successLabel(),delTime);
                }
            } else {//获取数据失败
                // result codes that force a logout
                boolean tokenHasFailured = resultDoc.getResultNo() == -1000 |
                        resultDoc.getResultNo() == -1001 |
                        resultDoc.getResultNo() == -2010;
                // Codes -1000, -1001 and -2010 post a LogoutEvent before the error is reported,
                // while other failures are only reported.
                if(tokenHasFailured){
                    EventBus.getDefault().post(new LogoutEvent());
                }
                onError(resultDoc.getErrorInfo());
                if(analysis != null){
                    // The failure label is "Fail:" plus the server's error info, and it is used
                    // for both the count event and the duration event.
                    String failLable = formatFailure(resultDoc.getErrorInfo());
                    analysis.onEvent(AppFacade.getContext(),formatEventName(response.getCmd()),failLable);
                    int delTime = (int)(System.currentTimeMillis() - beginTime);
                    analysis.onEventDuration(AppFacade.getContext(),formatTimingName(response.getCmd()),failLable,delTime);
                }
            }
        } catch (Exception e){
            // Malformed JSON gets its own message; any other exception, including one from
            // handleMessage or from the empty-body check, gets the generic one.
            if (e instanceof JsonSyntaxException){
                onError("服务器的数据不能正确的被Json转换");
            } else {
                onError("解析错误");
            }
        }
    }

    public void markStart(){
        beginTime = System.currentTimeMillis();
    }

    @Override
    public void onError(String errorMsg) {
        // Toasts only after privacy consent, and a subclass that overrides this replaces the
        // toast.
        if(AppFacade.isPrivacyAllowed())
        ToastUtils.toast(errorMsg);
    }

    private String successLabel(){
        return "Success";
    }

    /**
     * Empty hook run on END or CANCEL.
     */
    public void onFinished(){

    }

    /**
     * Called only for messages whose result number is positive, and it receives the original bean
     * rather than the parsed result.
     */
    public abstract void handleMessage(BaseSocketBean response);
}
