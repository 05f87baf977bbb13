package com.briroria.ruyue.lib_common.libs.web.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The handlers of one bridge web view, by name. It is also the JavaScript interface object:
 * only {@link #call} is visible to the page.
 */
public class BridgeOpt {

    private static final Gson GSON = new Gson();

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BridgeWebView webView;

    BridgeOpt(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * Registers a handler under a name; a later one with the same name replaces it.
     */
    public void register(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * Called by the page: decodes json into the handler's request type, runs the handler and
     * returns its response as JSON ("null" when it returns none, null when no handler has that
     * name or the page shown is not one of the app's own, see {@link BridgeWebView#isOwnPage}).
     * Handlers touch views, so they run on the main thread; the page's call (on the JavaScript
     * bridge thread) waits for the result.
     */
    @JavascriptInterface
    public String call(String name, String json) {
        final BridgeHandler handler = handlers.get(name);
        if (handler == null) {
            return null;
        }
        FutureTask<String> task = new FutureTask<>(() -> webView.isOwnPage(webView.getUrl())
                ? GSON.toJson(handler.handleJson(GSON, json)) : null);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
        try {
            return task.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }
}
