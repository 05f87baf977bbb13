// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.briroria.ruyue.android.ry_common.takephoto.app.TakePhoto;
import com.briroria.ruyue.android.ry_common.takephoto.model.InvokeParam;
import com.briroria.ruyue.android.ry_common.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Works out which runtime permissions a TakePhoto call needs, asks for the missing ones and
 * resumes the held-back call once they are granted.
 */
public class PermissionManager {

    /** Request code of the permission prompt started here. */
    public static final int REQUEST_CODE = 0x7A01;

    public enum TPermissionType {
        /** All needed permissions are held. */
        GRANTED,
        /** The user refused at least one of them. */
        DENIED,
        /** A prompt is showing; the call waits for its answer. */
        WAIT,
        /** The call needs no permission, or the answer is not for a TakePhoto prompt. */
        NOT_NEED
    }

    private PermissionManager() {
    }

    /**
     * Checks the permissions the given TakePhoto method needs and asks for the missing ones.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        ArrayList<String> needed = new ArrayList<>();
        if (name.startsWith("onPickFromCapture")) {
            needed.add(Manifest.permission.CAMERA);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (name.startsWith("onPick")) {
            // The system picker grants access to what it returns; older versions still read
            // through shared storage.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                needed.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return TPermissionType.GRANTED;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    /**
     * Reads the answer to a permission prompt.
     */
    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        if (grantResults == null || grantResults.length == 0) {
            return TPermissionType.DENIED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /**
     * Resumes the held-back call when granted, reports a failure when denied.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) {
            return;
        }
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(null, "invoke failed: " + e);
            }
        } else if (type == TPermissionType.DENIED) {
            String msg = "permission denied";
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            listener.takeFail(null, msg);
        }
    }
}
