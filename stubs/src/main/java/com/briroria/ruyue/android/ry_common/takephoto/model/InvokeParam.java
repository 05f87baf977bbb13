// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.model;

import java.lang.reflect.Method;

/**
 * A TakePhoto call held back until its permissions are answered.
 */
public class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
