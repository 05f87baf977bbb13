/*
 * Uploads a photo file as a multipart POST through Retrofit and reports progress to an
 * UploadListener. The constructor reads the upload address from the logged-in session and splits
 * it into a base URL and a final path segment. upload() needs that base URL and otherwise fails at
 * once. It builds the photo part, reading through a content URI on Android Q and later and
 * straight from the file before that, and adds the user and file-name form fields. It also builds
 * a JSON copy of the form fields as an HttpRequest, used only to report the exchange to the
 * network monitor. Both Retrofit callbacks close any opened asset descriptor before calling the
 * listener.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.briroria.ruyue.android.ry_common.takephoto.uitl.TUtils;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_net.IMonitor;
import com.briroria.ruyue.coach.client.lib_net.helper.ByteConverter;
import com.briroria.ruyue.coach.client.lib_net.http.EnumRequest;
import com.briroria.ruyue.coach.client.lib_net.http.HttpRequest;
import com.briroria.ruyue.coach.client.lib_net.http.HttpResponse;
import com.briroria.ruyue.coach.client.lib_utils.other.DefaultUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.network.FileUploadApi;
import com.briroria.ruyue.taxi.gwc_androidapp.util.FileNameUtils;

import common.net.client.core.config.holder.LazyLoadHolder;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 图片上传管理类
 */
public class ImageUploader {
    /**
     * The context is kept for content-resolver lookups in upload(). An empty baseUrl marks the
     * uploader as unusable.
     */
    private Context context;
    private String baseUrl = "";
    private String fileName = "";
    private IMonitor monitor;


    public ImageUploader(Context context) {
        this.context = context;
        // The monitor may be null; the response handler checks for that before reporting.
        this.monitor = LazyLoadHolder.INSTANCE.getNetConfig().getMonitor();
        // When no user is logged in, baseUrl stays empty, so every later upload() call goes
        // straight to onFailure.
        if (!AppFacade.getConfig().getUserSession().isLoggedIn()) return;

        String uploadPicturesAddress = AppFacade.getConfig().getUserSession().getUserResponse().getUploadPicturesAddress();
        if (!NullPointUtils.isEmpty(uploadPicturesAddress)) {
            try {
                String[] split = uploadPicturesAddress.split("/");
                StringBuilder newBaseUrl = new StringBuilder();
                // The loop stops before the last element, which becomes fileName. Empty pieces,
                // such as the one between the two slashes after the scheme, are skipped. Every
                // appended piece ends in "/" or "//", so a non-empty baseUrl always ends with a
                // slash, as Retrofit requires. An address with no "/" leaves baseUrl empty.
                for (int i = 0; i < split.length - 1; i++) {
                    if (!NullPointUtils.isEmpty(split[i])) {
                        if (i == 0) {
                            newBaseUrl.append(split[0]).append("//");
                        } else {
                            newBaseUrl.append(split[i]).append("/");
                        }
                    }
                }
                baseUrl = newBaseUrl.toString();
                fileName = split[split.length - 1];
            } catch (Exception e) {
                RyLog.e(e.toString());
            }
        }
    }

    /**
     * onStart always fires first. After that, every failure path below calls onFailure.
     */
    public void upload(String file, UploadListener listener) {
        listener.onStart();
        // The listener has already been told onStart, so this early exit still pairs it with
        // onFailure.
        if (NullPointUtils.isEmpty(baseUrl)) {
            listener.onFailure();
            return;
        }

        // A new Retrofit instance is built for each upload. ByteConverter handles the response
        // conversion, and baseUrl is the prefix split off in the constructor.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new ByteConverter())
                .baseUrl(baseUrl)
                .build();

        final FileUploadApi service = retrofit.create(FileUploadApi.class);
        File file1 = new File(file);

        RequestBody requestBody;
        AssetFileDescriptor photoAsset = null;
        // From Android Q on, the file is read through a content URI from the media store instead
        // of by path. The resulting descriptor stays open until a Retrofit callback closes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri imageContentUri = TUtils.getImageContentUri(context, file);
            ContentResolver resolver = context.getContentResolver();
            try {
                // A failure to open the descriptor returns through onFailure before any request is
                // sent, so there is nothing to close yet.
                photoAsset = resolver.openAssetFileDescriptor(imageContentUri, "r");
                if (photoAsset == null) {
                    listener.onFailure();
                    return;
                }
                final AssetFileDescriptor finalPhotoAsset = photoAsset;
                requestBody = new RequestBody() {
                    @Override
                    public long contentLength() {
                        // The declared length comes from the descriptor. If it is
                        // AssetFileDescriptor.UNKNOWN_LENGTH (-1), OkHttp treats the body length
                        // as unknown.
                        return finalPhotoAsset.getDeclaredLength();
                    }

                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("multipart/form-data");
                    }

                    @Override
                    public void writeTo(BufferedSink requestBodySink) throws IOException {
                        // A fresh input stream is opened and closed on each write, so the body can
                        // be written more than once while the descriptor is still open.
                        try (InputStream inputStream = finalPhotoAsset.createInputStream()) {
                            requestBodySink.writeAll(Okio.buffer(Okio.source(inputStream)));
                        }
                    }
                };

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                listener.onFailure();
                return;
            }
        } else {
            // Before Android Q, OkHttp reads the file directly from its path.
            requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        }

        // The descriptor is copied into a final local so both callbacks can close it; it is null
        // on the pre-Q path, and closeQuietly ignores null.
        final AssetFileDescriptor openedAsset = photoAsset;
        // The multipart file part is named "photo" and uses the file's own name, without its
        // directory.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("photo", file1.getName(), requestBody);
        // The UserId field carries the driver's phone number from the session.
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), AppFacade.getConfig().getUserSession().getDriverResponse().getPhone());
        RequestBody fileNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.stripExtension(file));
        RequestBody suffix = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.extractExtension(file));
        RequestBody requestSource = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("UserId", userId);
        map.put("FileName", fileNameBody);
        map.put("Suffix", suffix);
        map.put("RequestSource", requestSource);


        // This map repeats the text form fields, without the photo. Its JSON becomes the body of
        // the HttpRequest handed to the monitor; it is not what gets sent.
        HashMap<String, Object> logMap = new HashMap<>();
        logMap.put("UserId", AppFacade.getConfig().getUserSession().getDriverResponse().getPhone());
        logMap.put("FileName", FileNameUtils.stripExtension(file));
        logMap.put("Suffix", FileNameUtils.extractExtension(file));
        logMap.put("RequestSource", "1");
        String json = new Gson().toJson(logMap);
        // The monitor's request URL is baseUrl plus fileName, which together rebuild the
        // configured upload address.
        final HttpRequest request = new HttpRequest.Builder(EnumRequest.POST, baseUrl + fileName)
                .setBody(json.getBytes()).build();

        // fileName, the last segment of the configured address, goes to the API call with the form
        // map and the photo part. The call is asynchronous.
        service.upload(fileName, map, body1).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The descriptor is closed first, so it is released on every response path,
                // including the ones that report failure.
                closeQuietly(openedAsset);
                try {
                    ResponseBody responseBody = response.body();
                    // With a null body, the listener gets onFailure.
                    byte[] bytes = responseBody == null ? null : responseBody.bytes();
                    if (bytes == null) {
                        if (AppFacade.isPrivacyAllowed()) ToastUtils.toast("服务器返回了一个空的body，导致无法解析");
                        listener.onFailure();
                        return;
                    }
                    // The bytes are decoded with the default charset, logged, and re-encoded with
                    // getBytes() to build the HttpResponse passed to the monitor.
                    String json = new String(bytes, DefaultUtils.DEFAULT_CHARSET);
                    RyLog.d(json);

                    // The monitor gets the HTTP status code, the body and an empty header map.
                    HttpResponse httpResponse = new HttpResponse(response.code(), json.getBytes(), new HashMap<>());
                    if (monitor != null) monitor.onMonitorResponse(request, httpResponse);

                    Gson gson = new Gson();
                    try {
                        // Only a JSON syntax error is treated as a parse failure; otherwise the
                        // parsed object goes to onSuccess.
                        UploadImgFileResponse uploadImgFileResponse = gson.fromJson(json, UploadImgFileResponse.class);
                        listener.onSuccess(uploadImgFileResponse);
                    } catch (JsonSyntaxException e) {
                        if (AppFacade.isPrivacyAllowed()) ToastUtils.toast("无法转换成UploadImgFileResponse");
                        listener.onFailure();
                    }

                } catch (IOException e) {
                    RyLog.e(e.toString());
                    // An IOException while reading the body also ends in onFailure.
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                closeQuietly(openedAsset);
                // A transport-level failure, after closing the descriptor, is logged and reported
                // through onFailure.
                RyLog.e("onFailure:" + t.toString());
                listener.onFailure();
            }
        });
    }

    /**
     * Close errors are logged and swallowed so they cannot stop the listener from being called.
     */
    private static void closeQuietly(AssetFileDescriptor asset) {
        if (asset == null) return;
        try {
            asset.close();
        } catch (IOException e) {
            RyLog.e(e.toString());
        }
    }

    /**
     * onStart runs on the caller's thread when upload() is called. onSuccess and onFailure come
     * either from that same thread, on an early exit, or from Retrofit's callback executor.
     */
    public interface UploadListener {
        void onStart();

        void onSuccess(UploadImgFileResponse response);

        void onFailure();
    }
}
