// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.uitl;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns an image upright according to its EXIF orientation, rewriting it in place.
 */
public class ImageRotateUtil {

    private static final String TAG = "ImageRotateUtil";

    private ImageRotateUtil() {
    }

    public static ImageRotateUtil of() {
        return new ImageRotateUtil();
    }

    /**
     * Rotates the image behind {@code uri} when its EXIF says so. The rewritten JPEG carries no
     * EXIF, so a second call leaves it alone. Failures (e.g. a read-only uri) are logged.
     */
    public void correctImage(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            int degree;
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return;
            }
            try {
                degree = new ExifInterface(in).getRotationDegrees();
            } finally {
                in.close();
            }
            if (degree == 0) {
                return;
            }
            Bitmap bitmap;
            in = resolver.openInputStream(uri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (bitmap == null) {
                return;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            OutputStream out = resolver.openOutputStream(uri, "wt");
            if (out == null) {
                return;
            }
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "correctImage " + uri + ": " + e);
        }
    }
}
