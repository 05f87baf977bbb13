// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.briroria.ruyue.android.ry_common.takephoto.compress.CompressConfig;
import com.briroria.ruyue.android.ry_common.takephoto.model.CropOptions;
import com.briroria.ruyue.android.ry_common.takephoto.model.TImage;
import com.briroria.ruyue.android.ry_common.takephoto.model.TResult;
import com.briroria.ruyue.android.ry_common.takephoto.model.TakePhotoOptions;
import com.briroria.ruyue.android.ry_common.takephoto.uitl.ImageRotateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Starts the system gallery, camera and crop activities, then copies every picked image into
 * the app's cache, turns it upright and compresses it on a worker thread.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_GALLERY = 0x7A11;
    private static final int REQUEST_MULTIPLE = 0x7A12;
    private static final int REQUEST_CAPTURE = 0x7A13;
    private static final int REQUEST_CROP = 0x7A14;

    private static final String KEY_CAPTURE = "takephoto.capture";
    private static final String KEY_CROP_OUT = "takephoto.cropOutput";
    private static final String KEY_CROP_TARGET = "takephoto.cropTarget";
    private static final String KEY_PENDING = "takephoto.pending";
    private static final String KEY_PICKED = "takephoto.picked";
    private static final String KEY_LIMIT = "takephoto.limit";
    private static final String KEY_ASPECT_X = "takephoto.aspectX";
    private static final String KEY_ASPECT_Y = "takephoto.aspectY";

    private final Activity activity;
    private final TakeResultListener listener;

    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private TakePhotoOptions takePhotoOptions;

    /** Crop settings of the running pick; null when it does not crop. */
    private CropOptions cropOptions;
    /** Caller-given output of a single crop, or null. */
    private Uri cropTarget;
    private Uri captureUri;
    private Uri cropOutput;
    private int limit;
    /** Picked images still to crop. */
    private ArrayList<Uri> pendingCrops = new ArrayList<>();
    /** Images ready to hand over. */
    private ArrayList<Uri> picked = new ArrayList<>();

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        startGallery(null, null, limit);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        startGallery(options, null, limit);
    }

    @Override
    public void onPickFromGallery() {
        startGallery(null, null, 1);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        startGallery(options, outPutUri, 1);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        startCapture(null, outPutUri);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        startCapture(options, outPutUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.takePhotoOptions = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        captureUri = savedInstanceState.getParcelable(KEY_CAPTURE);
        cropOutput = savedInstanceState.getParcelable(KEY_CROP_OUT);
        cropTarget = savedInstanceState.getParcelable(KEY_CROP_TARGET);
        limit = savedInstanceState.getInt(KEY_LIMIT, 1);
        ArrayList<Uri> pending = savedInstanceState.getParcelableArrayList(KEY_PENDING);
        ArrayList<Uri> done = savedInstanceState.getParcelableArrayList(KEY_PICKED);
        pendingCrops = pending == null ? new ArrayList<Uri>() : pending;
        picked = done == null ? new ArrayList<Uri>() : done;
        if (savedInstanceState.containsKey(KEY_ASPECT_X)) {
            cropOptions = new CropOptions.Builder()
                    .setAspectX(savedInstanceState.getInt(KEY_ASPECT_X))
                    .setAspectY(savedInstanceState.getInt(KEY_ASPECT_Y))
                    .create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the crop aspect ratios, not the compression settings, the dialog flag or the
        // general options, whereas the library saves its crop and compression settings too; after
        // the Activity is recreated, picks go uncompressed until onEnableCompress is called again.
        outState.putParcelable(KEY_CAPTURE, captureUri);
        outState.putParcelable(KEY_CROP_OUT, cropOutput);
        outState.putParcelable(KEY_CROP_TARGET, cropTarget);
        outState.putInt(KEY_LIMIT, limit);
        outState.putParcelableArrayList(KEY_PENDING, pendingCrops);
        outState.putParcelableArrayList(KEY_PICKED, picked);
        if (cropOptions != null) {
            outState.putInt(KEY_ASPECT_X, cropOptions.getAspectX());
            outState.putInt(KEY_ASPECT_Y, cropOptions.getAspectY());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_MULTIPLE
                && requestCode != REQUEST_CAPTURE && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            pendingCrops.clear();
            picked.clear();
            listener.takeCancel();
            return;
        }
        switch (requestCode) {
            case REQUEST_GALLERY:
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    listener.takeFail(TResult.of(new ArrayList<TImage>()), "no image picked");
                    return;
                }
                beginCrops(Collections.singletonList(uri));
                break;
            case REQUEST_MULTIPLE:
                ArrayList<Uri> uris = new ArrayList<>();
                if (data != null) {
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                }
                if (uris.isEmpty()) {
                    listener.takeFail(TResult.of(new ArrayList<TImage>()), "no image picked");
                    return;
                }
                beginCrops(uris);
                break;
            case REQUEST_CAPTURE:
                beginCrops(Collections.singletonList(captureUri));
                break;
            default:
                picked.add(cropOutput);
                cropOutput = null;
                cropNext();
                break;
        }
    }

    private void startGallery(CropOptions options, Uri outPutUri, int limit) {
        this.cropOptions = options;
        this.cropTarget = outPutUri;
        this.limit = Math.max(1, limit);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Opens the system picker with EXTRA_ALLOW_MULTIPLE instead of the library's own album
        // screen, so nothing stops the user from choosing more than the limit; onActivityResult
        // keeps only the first limit items, so five chosen with a limit of 3 gives three.
        if (this.limit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, this.limit > 1 ? REQUEST_MULTIPLE : REQUEST_GALLERY);
    }

    private void startCapture(CropOptions options, Uri outPutUri) {
        this.cropOptions = options;
        this.cropTarget = null;
        this.limit = 1;
        this.captureUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), "no app to handle " + intent.getAction());
        }
    }

    private void beginCrops(java.util.List<Uri> uris) {
        picked.clear();
        pendingCrops.clear();
        if (cropOptions == null) {
            picked.addAll(uris);
            deliver();
        } else {
            pendingCrops.addAll(uris);
            cropNext();
        }
    }

    /**
     * Starts the system crop for the next pending image; an image that cannot be cropped (no crop
     * activity, no output place) is handed over as it is.
     */
    private void cropNext() {
        while (!pendingCrops.isEmpty()) {
            Uri source = pendingCrops.remove(0);
            Uri out = cropTarget != null && picked.isEmpty() && pendingCrops.isEmpty()
                    ? cropTarget : newImageRow();
            if (out != null && startCrop(source, out)) {
                cropOutput = out;
                return;
            }
            picked.add(source);
        }
        deliver();
    }

    private Uri newImageRow() {
        try {
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private boolean startCrop(Uri source, Uri out) {
        // Always uses the system crop action, even when CropOptions asks for the library's
        // built-in crop screen (withOwnCrop is never read here). When no activity handles this
        // action, cropNext passes the image on uncropped rather than reporting a failure.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", cropOptions.getAspectX());
            intent.putExtra("aspectY", cropOptions.getAspectY());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Copies, corrects and compresses the picked images on a worker thread, then reports them.
     */
    private void deliver() {
        final ArrayList<Uri> uris = new ArrayList<>(picked);
        picked.clear();
        final CompressConfig config = compressConfig;
        final boolean correct = takePhotoOptions != null && takePhotoOptions.isCorrectImage();
        final ProgressDialog dialog;
        if (config != null && showCompressDialog && !activity.isFinishing()) {
            dialog = ProgressDialog.show(activity, null, "Compressing…", true, false);
        } else {
            dialog = null;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<TImage> images = new ArrayList<>();
                String error = null;
                try {
                    File dir = new File(activity.getCacheDir(), "takephoto");
                    dir.mkdirs();
                    for (int i = 0; i < uris.size(); i++) {
                        File copy = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                        copy(uris.get(i), copy);
                        if (correct) {
                            ImageRotateUtil.of().correctImage(activity, Uri.fromFile(copy));
                        }
                        TImage image = TImage.of(copy.getAbsolutePath());
                        if (config != null) {
                            File compressed = compress(copy, config.getMaxSize(),
                                    new File(dir, "compress_" + copy.getName()));
                            image.setCompressPath(compressed.getAbsolutePath());
                            image.setCompressed(true);
                        }
                        images.add(image);
                    }
                } catch (IOException | RuntimeException e) {
                    error = "image handling failed: " + e;
                }
                if (dialog != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                }
                if (error == null) {
                    listener.takeSuccess(TResult.of(images));
                } else {
                    listener.takeFail(TResult.of(images), error);
                }
            }
        }).start();
    }

    private void copy(Uri from, File to) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(from);
        if (in == null) {
            throw new IOException("cannot open " + from);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Shrinks {@code source} towards {@code maxSize} bytes: first by sampling large images down,
     * then by lowering the JPEG quality, then by scaling further. A file already small enough is
     * returned as it is.
     */
    private static File compress(File source, int maxSize, File target) throws IOException {
        // Uses its own loop of quality steps and scaling instead of the Luban algorithm that the
        // library runs for an ofLuban config. A maxSize of 0 or less skips compression, and the
        // source file itself is set as the compressed path.
        if (maxSize <= 0 || source.length() <= maxSize) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return source;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int round = 0; round < 6; round++) {
            for (int quality = 90; quality >= 10; quality -= 10) {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                if (bytes.size() <= maxSize) {
                    break;
                }
            }
            if (bytes.size() <= maxSize || bitmap.getWidth() < 64 || bitmap.getHeight() < 64) {
                break;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4, true);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return target;
    }
}
