package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol;

import com.briroria.ruyue.coach.client.lib_net.BaseProtocol;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.global.event.LogoutEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.DoubleTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.FloatTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.IntegerTypeAdapter;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.adapter.LongTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the outcome of one protocol send, on the UI thread. The raw response is parsed into T
 * (a {@link BaseJsonResponse}, taken from the subclass's type argument); Result &gt; 0 goes to
 * onSuccess, anything else to onFailure. Transport and parse errors go to onError.
 *
 * @param <T> the envelope type the response is parsed into
 */
public abstract class ResponseCallback<T> {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(Long.class, new LongTypeAdapter())
            .registerTypeAdapter(long.class, new LongTypeAdapter())
            .registerTypeAdapter(Float.class, new FloatTypeAdapter())
            .registerTypeAdapter(float.class, new FloatTypeAdapter())
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .create();

    public void onRequestStart() {
    }

    public void onRequestEnd() {
    }

    /**
     * Parses the body and dispatches it. Results -1000, -1001 and -2010 mean the session is gone:
     * a LogoutEvent is posted before onFailure, as the socket handler does.
     */
    public void onResponse(BaseProtocol protocol, HttpResponse response) {
        T data;
        try {
            data = GSON.fromJson(new String(response.getBody(), StandardCharsets.UTF_8), resolveType());
        } catch (JsonParseException e) {
            onError(protocol, e);
            return;
        }
        if (data == null) {
            onError(protocol, new JsonParseException("response body is null"));
            return;
        }
        BaseJsonResponse<?> envelope = (BaseJsonResponse<?>) data;
        if (envelope.getResult() > 0) {
            onSuccess(data);
            return;
        }
        int result = envelope.getResult();
        if (result == -1000 || result == -1001 || result == -2010) {
            EventBus.getDefault().post(new LogoutEvent());
        }
        onFailure(new ErrorMsg(result, envelope.getRemark()));
    }

    public void onSuccess(T response) {
    }

    /**
     * By default the server's remark is shown.
     */
    public void onFailure(ErrorMsg errorMsg) {
        ToastUtils.toast(errorMsg.getErrMsg());
    }

    /**
     * By default a short message is shown.
     */
    public void onError(BaseProtocol protocol, Throwable error) {
        if (error instanceof JsonParseException) {
            ToastUtils.toast("服务器的数据不能正确的被Json转换");
        } else {
            ToastUtils.toast("网络连接失败，请稍后重试");
        }
    }

    /**
     * Walks from the concrete class up to ResponseCallback, carrying type arguments through
     * generic classes in between, and returns what T stands for. An unbound T reads as a plain
     * BaseJsonResponse.
     */
    private Type resolveType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> type = getClass();
        while (type != ResponseCallback.class) {
            Type parent = type.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) parent;
                type = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] variables = type.getTypeParameters();
                Type[] arguments = parameterized.getActualTypeArguments();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = arguments[i];
                    bound.put(variables[i], bound.containsKey(argument) ? bound.get(argument) : argument);
                }
            } else {
                type = (Class<?>) parent;
            }
        }
        Type t = bound.get(ResponseCallback.class.getTypeParameters()[0]);
        return t == null || t instanceof TypeVariable ? BaseJsonResponse.class : t;
    }
}
