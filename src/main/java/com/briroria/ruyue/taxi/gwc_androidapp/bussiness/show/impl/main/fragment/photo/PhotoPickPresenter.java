/*
 * Backs a web page that asks for photos or files: it holds the page's file-chooser callback, asks
 * which source to use, requests permissions, starts the camera or a content picker, and hands the
 * picked URIs back. The flow is showFileChooser, then the view's photo dialog, then
 * onPhotoOptionSelected, which records chooseFromFile and requests permissions.
 * onMessage(OnCameraPermissionEvent) then opens the camera (request code 10000) or the picker
 * (20000), and onActivityResult or handleMultiFileResult delivers the result. Every completed path
 * passes a value or null to the stored callback and clears it. On view creation it loads the
 * authorized start page, and on the start page it finishes after two back presses within two
 * seconds.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.photo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.guangdong.business.taxi.gwc_androidapp.R;
import com.briroria.ruyue.android.ry_common.takephoto.uitl.ImageRotateUtil;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolUrls;
import com.briroria.ruyue.taxi.gwc_androidapp.dialog.LocationManager;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser.PhotoPickContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.fragment.filechooser.WebViewContract;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnActivityResultAboveLEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnActivityResultEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnBackEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.OnCameraPermissionEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.web.presenter.WebPresenter;

import java.io.File;

import sdk.client.lib.common.mvp.base.host.HostContext;
import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoPickPresenter extends WebPresenter<WebViewContract> implements PhotoPickContract {

    /**
     * 再按一次退出程序
     */
    private long lastBackTime = 0;

    /**
     * 上传图片之后的回调
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * 上传多个图片的回调
     */
    private ValueCallback<Uri[]> filesCallback;

    /**
     * 拍照时图片的临时地址
     */
    private Uri cameraImageUri;

    public PhotoPickPresenter(@NonNull HostContext host, BaseWaitView view) {
        super(host, view);
    }

    /**
     *
     * 重置所有的回调
     */
    private void resetCallbacks() {
        // Null tells the page the choice was cancelled, and a WebView chooser callback has to
        // receive a value before the page can open another chooser.
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        } else if (filesCallback != null) {
            filesCallback.onReceiveValue(null);
            filesCallback = null;
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissions(String... permissions) {
        // The host context is cast to an Activity, so this presenter must run inside one. The
        // camera or picker is opened later from onMessage(OnCameraPermissionEvent), which reads
        // chooseFromFile.
        PermissionGen.with((android.app.Activity) getContext())
                .addRequestCode(9999)
                .permissions(permissions)
                .request();
    }

    /**
     * 打开文件选择器
     */
    private void openFileChooser() {
        // Any openable content of any MIME type is accepted, and the result comes back under
        // request code 20000, which onActivityResult routes to the pending callback.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        ((android.app.Activity) getContext())
                .startActivityForResult(Intent.createChooser(i, "Image Chooser"),
                        20000);
    }

    /**
     * 打开摄像头，手机拍照
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);

        // Without an app to handle the capture intent, the callbacks are answered with null at
        // once so the page is not left waiting.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            // From Android 10 the output goes to a new MediaStore entry, on the external volume
            // when storage is mounted and on the internal one otherwise. Older versions write a
            // timestamped JPEG under /temp on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    cameraImageUri = getContext().getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                }
                else {
                    cameraImageUri = getContext().getContentResolver().insert(
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                }
            }
            else {
                String origin = Environment.getExternalStorageDirectory() + "/temp/" + System.currentTimeMillis() + ".jpg";
                File file = new File(origin);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 如果在Android7.0以上,使用FileProvider获取Uri
                    cameraImageUri = FileProvider
                            .getUriForFile(getContext(), "com.briroria.ruyue.taxi.gwc_androidapp.bussiness.fileprovider", file);
                }
                else {
                    cameraImageUri = Uri.fromFile(file);
                }
            }
            // EXTRA_OUTPUT makes the camera save the full image to cameraImageUri, which is why
            // the 10000 result falls back to that URI when the returned intent carries none.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            ((android.app.Activity) getContext()).startActivityForResult(intent, 10000);
        } else {
            resetCallbacks();
        }
    }

    @Override
    public void onPhotoOptionSelected(int index) {
        // Index 0 is the camera, 1 is the file picker, and anything else, such as the dialog's
        // third option, cancels. chooseFromFile is set before the permission request because the
        // permission handler reads it to decide what to open.
        if (index == 0) {
            chooseFromFile = false;
            // 拍照
            requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (index == 1) {
            // 选择文件
            chooseFromFile = true;
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            resetCallbacks();
        }
    }

    /**
     * 多文件或照片回调
     */
    public void handleMultiFileResult(int requestCode, int resultCode, Intent data) {
        // Acts only while a multi-file callback is pending. Because it clears filesCallback, a
        // second delivery of the same result through another event finds it null and does nothing.
        if (requestCode == 20000 && filesCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    clipData = data.getClipData();
                }

                // Several picked items arrive as ClipData, so three picks give a three-element
                // array in pick order. A single pick arrives as the data string and becomes a
                // one-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{ Uri.parse(dataString) };
                }
            }

            // results stays null when the user cancels or no intent came back, and the page reads
            // that as no selection.
            filesCallback.onReceiveValue(results);
            filesCallback = null;
        }
    }

    @Override
    public void showFileChooser(ValueCallback<Uri[]> rye) {
        // Only the multi-file callback is stored here. It stays pending until a camera result, a
        // picker result or a reset answers it.
        filesCallback = rye;
        getView().showPhotoDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnBackEvent event) {
        // WebView history is used first, and only on the start page do presses count toward
        // exiting. lastBackTime starts at 0, so the first press always shows the hint. For
        // example, a press at time t shows the hint and stores t; a second press at t+1500 ms
        // finishes, but one at t+2500 ms shows the hint again.
        if (canGoBack()) {
            goBack();
        }
        else {
            if ((System.currentTimeMillis() - lastBackTime) > 2000) {
                ToastUtils.toast(getStringRes(R.string.ry_exit_hint));
                lastBackTime = System.currentTimeMillis();
            }
            else {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no callback is pending, so a picker result with nothing waiting is
        // dropped.
        if (requestCode == 20000) {
            if (fileCallback == null && filesCallback == null) {
                return;
            }

            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            // A pending multi-file callback takes precedence and gets the array form; the single
            // callback gets data.getData() or null.
            if (filesCallback != null) {
                handleMultiFileResult(requestCode, resultCode, data);
            } else {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }

        } else if (requestCode == 10000) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            // A URI in the returned intent is used when there is one; otherwise the pre-assigned
            // cameraImageUri, where EXTRA_OUTPUT made the camera save the image.
            if (data != null && data.getData() != null) {
                result = data.getData();
            }

            if (result == null) {
                result = cameraImageUri;
            }

            // The saved image goes through ImageRotateUtil for correction before the page receives
            // its URI.
            if (result != null && resultCode == Activity.RESULT_OK) {
                ImageRotateUtil.of().correctImage(getContext(), result);
            }

            if (resultCode == Activity.RESULT_OK) {
                if (filesCallback != null) {
                    filesCallback.onReceiveValue(new Uri[]{ result });
                    filesCallback = null;
                }
                else if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
            else {
                // When a capture is cancelled or fails on Android 10 or later, the MediaStore
                // entry inserted in openCamera is deleted so no blank image remains. The page is
                // then told nothing was picked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cameraImageUri != null) {
                    getContext().getContentResolver().delete(cameraImageUri, null, null);
                    cameraImageUri = null;
                }
                resetCallbacks();
            }
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        LocationManager.INSTANCE.getLocalMsg(true);

        // The service config's base URL selects the start page: one containing "rygwctest" loads
        // ProtocolUrls.authUrl, and any other loads the fixed address. The user id and session key
        // are then appended as the userId and userToken query parameters.
        String url = getServiceConfig().getBaseUrl().contains("rygwctest") ? ProtocolUrls.authUrl :
                "https://auth.example/POGongWuChe/WeChatEnt/Home/Author?";
        url += "userId=" + getConfigDetail().getUserResponse().getUserId() + "&userToken=" + getConfigDetail().getUserResponse().getSessionKey();
        loadUrl(url);
    }

    /**
     * 是否从文件选取，否则为拍照
     */
    private boolean chooseFromFile = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnCameraPermissionEvent event) {
        // On success it opens whatever onPhotoOptionSelected chose. On failure it first answers
        // the pending callback with null, then shows the storage or camera failure hint that
        // matches that choice.
        if (event.isSuccess()) {
            if (chooseFromFile) {
                openFileChooser();
            } else {
                openCamera();
            }
        } else {
            resetCallbacks();

            if (chooseFromFile) {
                ToastUtils.toastInCenter(getStringRes(R.string.ry_core_storage_permission_fail_hint));
            } else {
                ToastUtils.toastInCenter(getStringRes(R.string.ry_core_camera_permission_fail_hint));
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnActivityResultEvent event) {
        // Results that arrive as events get the same handling as a direct onActivityResult call.
        onActivityResult(event.getRequestCode(), event.getResultCode(), event.getIntent());
    }

    /**
     * 多文件或照片回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OnActivityResultAboveLEvent event) {
        // Goes straight to the multi-file handler, which acts only for request code 20000 with a
        // pending filesCallback.
        handleMultiFileResult(event.getRequestCode(), event.getResultCode(), event.getIntent());
    }
}
