package lib.client.net.http.request.base;

import android.os.Handler;
import android.os.Looper;

import com.briroria.ruyue.coach.client.lib_net.BaseProtocol;
import com.briroria.ruyue.coach.client.lib_net.IMonitor;
import com.briroria.ruyue.coach.client.lib_net.http.EnumRequest;
import com.briroria.ruyue.coach.client.lib_net.http.HttpRequest;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ResponseCallback;

import common.net.client.core.config.holder.LazyLoadHolder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of every HTTP protocol. A send builds the parameter map (initParams, then setBody), sends
 * it form-encoded to getBaseUrl() + getPath() on OkHttp's background threads, and reports back on
 * the UI thread: onRequestStart, then onResponse or onError, then onRequestEnd.
 *
 * @param <T> the request body type
 */
public abstract class BaseHttpRequest<T> extends BaseProtocol {

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Object> params = new LinkedHashMap<>();

    /**
     * Hook that fills the parameters; subclasses call super first. Nothing is put here.
     */
    protected void initParams() {
    }

    /**
     * Puts one parameter; a later put under the same key replaces the earlier value.
     */
    protected void putParams(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Puts the request body into the parameters; the protocol base decides how.
     */
    public abstract void setBody(T body);

    @Override
    public String getBaseUrl() {
        return AppFacade.getConfig().getServerConfig().getBaseUrl();
    }

    /**
     * Sends with a body.
     */
    public void sendRequest(T body, ResponseCallback<?> callback) {
        params.clear();
        initParams();
        setBody(body);
        enqueue(callback);
    }

    /**
     * Sends without a body: only the parameters from initParams go out.
     */
    public void sendRequest(ResponseCallback<?> callback) {
        params.clear();
        initParams();
        enqueue(callback);
    }

    private void enqueue(final ResponseCallback<?> callback) {
        final HttpRequest request = new HttpRequest.Builder(getRequestMethod(), getBaseUrl() + getPath())
                .setBody(encodeParams()).build();
        Request.Builder builder = new Request.Builder();
        if (request.getMethod() == EnumRequest.GET) {
            String query = new String(request.getBody(), StandardCharsets.UTF_8);
            builder.url(query.isEmpty() ? request.getUrl() : request.getUrl() + "?" + query).get();
        } else {
            builder.url(request.getUrl()).post(RequestBody.create(FORM, request.getBody()));
        }
        final BaseHttpRequest<T> protocol = this;
        MAIN.post(callback::onRequestStart);
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(protocol, e);
                    callback.onRequestEnd();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                byte[] bytes;
                try {
                    bytes = body == null ? new byte[0] : body.bytes();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                response.close();
                HashMap<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                final HttpResponse httpResponse = new HttpResponse(response.code(), bytes, headers);
                final boolean ok = response.isSuccessful();
                MAIN.post(() -> {
                    IMonitor monitor = LazyLoadHolder.INSTANCE.getNetConfig().getMonitor();
                    if (monitor != null) monitor.onMonitorResponse(request, httpResponse);
                    if (ok) {
                        callback.onResponse(protocol, httpResponse);
                    } else {
                        callback.onError(protocol, new IOException("HTTP " + httpResponse.getCode()));
                    }
                    callback.onRequestEnd();
                });
            }
        });
    }

    /**
     * Form-encodes the parameters as UTF-8; a parameter whose value is null is left out.
     */
    private byte[] encodeParams() {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() == null) continue;
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }
}
