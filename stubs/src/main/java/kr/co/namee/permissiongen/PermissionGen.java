// Stand-in for PermissionGen (kr.co.namee.permissiongen), which is not served here.
package kr.co.namee.permissiongen;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to the method of the asking activity or
 * fragment annotated with @PermissionSuccess or @PermissionFail for the request code.
 */
public class PermissionGen {

    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionGen(Object target) {
        this.target = target;
    }

    public static PermissionGen with(Activity activity) {
        return new PermissionGen(activity);
    }

    public static PermissionGen with(Fragment fragment) {
        return new PermissionGen(fragment);
    }

    public PermissionGen addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionGen permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Asks only for the permissions not yet granted; with none missing, the success method is
     * called at once.
     */
    public void request() {
        Activity activity = target instanceof Activity ? (Activity) target : ((Fragment) target).getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            call(target, requestCode, true);
        } else if (target instanceof Activity) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            ((Fragment) target).requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Passes a permission result on to obj's annotated method; a result with nothing in it (the
     * request was interrupted) counts as refused.
     */
    public static void onRequestPermissionsResult(Object obj, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        call(obj, requestCode, granted);
    }

    private static void call(Object obj, int requestCode, boolean success) {
        for (Class<?> type = obj.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                boolean match = success
                        ? method.isAnnotationPresent(PermissionSuccess.class) && method.getAnnotation(PermissionSuccess.class).requestCode() == requestCode
                        : method.isAnnotationPresent(PermissionFail.class) && method.getAnnotation(PermissionFail.class).requestCode() == requestCode;
                if (match) {
                    try {
                        method.setAccessible(true);
                        method.invoke(obj);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                    return;
                }
            }
        }
    }
}
