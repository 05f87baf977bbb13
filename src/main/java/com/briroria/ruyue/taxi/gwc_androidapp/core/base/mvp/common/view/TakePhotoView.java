/*
 * Abstract view that lets the user pick images from the gallery or the camera through a TakePhoto
 * instance, with Luban compression and optional fixed-ratio cropping. TakePhoto is built lazily
 * through TakePhotoInvocationHandler with this view as its InvokeListener. invoke checks the
 * permission for the called method and keeps the InvokeParam while the result is WAIT, for use
 * when onRequestPermissionsResult arrives. Results become compressed file paths on the main thread
 * and go to the presenter. A selector dialog built by setPickOptions and shown by showPicker
 * reports the chosen option to the presenter.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.briroria.ruyue.android.ry_common.takephoto.app.TakePhoto;
import com.briroria.ruyue.android.ry_common.takephoto.app.TakePhotoImpl;
import com.briroria.ruyue.android.ry_common.takephoto.compress.CompressConfig;
import com.briroria.ruyue.android.ry_common.takephoto.model.CropOptions;
import com.briroria.ruyue.android.ry_common.takephoto.model.InvokeParam;
import com.briroria.ruyue.android.ry_common.takephoto.model.LubanOptions;
import com.briroria.ruyue.android.ry_common.takephoto.model.TContextWrap;
import com.briroria.ruyue.android.ry_common.takephoto.model.TImage;
import com.briroria.ruyue.android.ry_common.takephoto.model.TResult;
import com.briroria.ruyue.android.ry_common.takephoto.model.TakePhotoOptions;
import com.briroria.ruyue.android.ry_common.takephoto.permission.InvokeListener;
import com.briroria.ruyue.android.ry_common.takephoto.permission.PermissionManager;
import com.briroria.ruyue.android.ry_common.takephoto.permission.TakePhotoInvocationHandler;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.common.view.SelectorDialog;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.PermissionPickView;
import com.briroria.ruyue.taxi.gwc_androidapp.view.contract.ImagePickView;

import java.io.File;
import java.util.ArrayList;

import sdk.client.lib.common.mvp.base.host.HostContext;

public abstract class TakePhotoView<IP extends PermissionPickView>
        extends TitleView<PermissionPickView>
        implements ImagePickView, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Main-looper handler; takeSuccess posts through it so the presenter is always called on the
     * UI thread.
     */
    private Handler mainHandler;
    private TakePhoto takePhoto;
    /**
     * The pending call that invoke saves on a WAIT result. It is handed to PermissionManager when
     * the permission result arrives and stays null until then.
     */
    private InvokeParam invokeParam;

    /**
     * Null until setPickOptions runs.
     */
    private SelectorDialog pickerDialog;

    public TakePhotoView(@NonNull HostContext mHostContext) {
        super(mHostContext);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Luban compression with a max size of 100 * 1024 = 102400, in the library's unit.
     */
    private CompressConfig createCompressConfig() {
        LubanOptions configBuilder = new LubanOptions.Builder()
                .setMaxSize(100 * 1024)
                .create();
        return CompressConfig.ofLuban(configBuilder);
    }

    /**
     * Crop ratio 660:360, which is 11:6 after dividing both by 60. It uses the library's own
     * cropper, since setWithOwnCrop is true.
     */
    private CropOptions createCropOptions() {
        boolean withWonCrop = true;
        CropOptions.Builder builder = new CropOptions.Builder();
        //宽高的比例
        builder.setAspectX(660).setAspectY(360);
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult((Activity) getActivityContext(), type, invokeParam, this);
    }

    @Override
    public void openGallery() {
        // For the single cropped pick, on Android 10 and later the target is a new MediaStore row,
        // on external storage when mounted and internal otherwise. Earlier versions use
        // temp/<millis>.jpg under external storage and create the folder if needed.
        Uri imageUri = null;
        // For example, with cropping off or a pick count of 3, imageUri stays null. With cropping
        // on and a count of 1, the version checks below choose the target.
        if (!isCropEnabled() || getPresenter().getDefaultPickIndex() != 1) {
            // No target is needed for the other picks.
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10使用MediaStore保存
            ContentValues values = new ContentValues();

            // An empty ContentValues is inserted, so the MediaStore creates a row with default
            // values and returns its Uri; insert may return null.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageUri = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                imageUri = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
        } else {
            // Although the child path begins with a slash, File(parent, child) places it under the
            // external storage root, with the current millisecond time as the file name.
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            imageUri = Uri.fromFile(file);
        }
        // Both compression and the take-photo options are reapplied on every open, before the pick
        // starts.
        getTakePhoto().onEnableCompress(createCompressConfig(), true);
        getTakePhoto().setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        // getDefaultPickIndex acts as a pick count. A value of 1 selects the single-image call,
        // and any other value is passed to the multiple-pick call.
        if (isCropEnabled()) {
            if (getPresenter().getDefaultPickIndex() == 1) {
                getTakePhoto().onPickFromGalleryWithCrop(imageUri, createCropOptions());
            } else {
                getTakePhoto().onPickMultipleWithCrop(getPresenter().getDefaultPickIndex(), createCropOptions());
            }

        } else {
            if (getPresenter().getDefaultPickIndex() == 1) {
                getTakePhoto().onPickFromGallery();
            } else {
                getTakePhoto().onPickMultiple(getPresenter().getDefaultPickIndex());
            }
        }
    }

    /**
     * Unlike the gallery, the camera always gets a target Uri, chosen the same way by Android
     * version: a new MediaStore row on Android 10 and later, otherwise temp/<millis>.jpg under
     * external storage.
     */
    @Override
    public void openCamera() {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10使用MediaStore保存
            ContentValues values = new ContentValues();

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                imageUri = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                imageUri = getActivityContext().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            }
        } else {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            imageUri = Uri.fromFile(file);
        }
        getTakePhoto().onEnableCompress(createCompressConfig(), true);
        getTakePhoto().setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        // Cropping uses the same 660:360 options as the gallery path.
        if (isCropEnabled()) {
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, createCropOptions());
        } else {
            getTakePhoto().onPickFromCapture(imageUri);
        }
    }

    @Override
    public void initTitleBar(View rootView) {
        super.initTitleBar(rootView);
    }

    @Override
    public IP getPresenter() {
        return (IP) super.getPresenter();
    }

    /**
     * Wraps a TakePhotoImpl for the host activity with TakePhotoInvocationHandler, passing this
     * view as the listener. The wrapper is built on the first call and reused afterwards.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl((Activity) getActivityContext(), this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of((Activity) getActivityContext()),
                invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void showPicker() {
        // Shows the selector built by setPickOptions, and does nothing before that has run.
        if (!NullPointUtils.isEmpty(pickerDialog)) {
            pickerDialog.show();
        }
    }

    @Override
    public void takeSuccess(final TResult result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> pathList = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    pathList.add(image.getCompressPath());
                }
                getPresenter().onPickOptionsChanged(pathList);
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        RyLog.e(msg);
    }

    @Override
    public void setPickOptions(ArrayList<String> options) {
        // Replaces any earlier selector. It is not shown here but from showPicker.
        pickerDialog = new SelectorDialog(getActivityContext(), options);
        // The selected index is forwarded to the presenter unchanged.
        pickerDialog.setOptionSelectListener(new SelectorDialog.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                getPresenter().onPickOptionSelected(position);
            }
        });
    }

    /**
     * Cropping is off by default. Subclasses can return true to switch both open paths to the crop
     * calls, and openGallery then creates a target Uri for a single pick.
     */
    public boolean isCropEnabled() {
        return false;
    }
}
