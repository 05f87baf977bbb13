// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.briroria.ruyue.android.ry_common.takephoto.compress.CompressConfig;
import com.briroria.ruyue.android.ry_common.takephoto.model.CropOptions;
import com.briroria.ruyue.android.ry_common.takephoto.model.TResult;
import com.briroria.ruyue.android.ry_common.takephoto.model.TakePhotoOptions;

/**
 * Picks images from the gallery or the camera. Results come back through
 * {@link TakeResultListener} once the host forwards {@link #onActivityResult}.
 */
public interface TakePhoto {

    /** Picks several images, at most {@code limit}. */
    void onPickMultiple(int limit);

    /** Picks several images and crops each. */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /** Picks one image. */
    void onPickFromGallery();

    /** Picks one image and crops it into {@code outPutUri}. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Takes a photo into {@code outPutUri}. */
    void onPickFromCapture(Uri outPutUri);

    /** Takes a photo into {@code outPutUri} and crops it. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Compresses every picked image with {@code config}, with a progress dialog when asked. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        /** May be called on a worker thread. */
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
