// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.permission;

import com.briroria.ruyue.android.ry_common.takephoto.model.InvokeParam;

/**
 * Asked before every TakePhoto call whether its permissions are in place.
 */
public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
