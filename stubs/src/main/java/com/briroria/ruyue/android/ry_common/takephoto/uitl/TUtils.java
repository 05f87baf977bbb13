// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.uitl;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Uri helpers.
 */
public class TUtils {

    private TUtils() {
    }

    /**
     * The MediaStore uri of the image stored at {@code path}; a file uri when MediaStore does not
     * know the file (e.g. a copy in the app's cache), which ContentResolver opens all the same.
     */
    public static Uri getImageContentUri(Context context, String path) {
        Uri base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(base, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(base, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        return Uri.fromFile(new File(path));
    }
}
