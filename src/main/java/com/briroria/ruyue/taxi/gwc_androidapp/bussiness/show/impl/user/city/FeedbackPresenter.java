/*
 * Backs the feedback screen. Picked images are uploaded one at a time as multipart requests, and
 * the returned URLs are shown as tags beside a "DEFAULT_ADD" marker that stands for the add
 * button. picturePaths holds what the view shows, and uploadedFiles holds the server replies whose
 * IDs go into the opinion; the two stay in the same order, with the marker shifting indexes by one
 * while it sits at the front. onPickOptionsChanged starts the upload chain, and each finished,
 * failed or skipped upload calls uploadPictures again with the shrinking list until it is empty.
 * Submitting the text attaches at most three file IDs.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.city;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.briroria.ruyue.android.ry_common.takephoto.uitl.TUtils;
import com.briroria.ruyue.coach.client.lib_log.RyLog;
import com.briroria.ruyue.coach.client.lib_net.helper.ByteConverter;
import com.briroria.ruyue.coach.client.lib_utils.other.DefaultUtils;
import com.briroria.ruyue.coach.client.lib_utils.other.NullPointUtils;
import com.briroria.ruyue.coach.client.lib_utils.ui.ToastUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.ImagePickPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.network.FileUploadApi;
import com.briroria.ruyue.taxi.gwc_androidapp.util.FileNameUtils;
import com.briroria.ruyue.taxi.gwc_androidapp.common.util.dialog.AlertDialogHelper;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.OpinionActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.ProfileView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.user.view.TagView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.request.AddUserOpinionRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.ProtocolCallback;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.api.AddUserOpinionProtocol;

import sdk.client.lib.common.mvp.base.host.HostContext;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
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
 * 意见建议界面
 */
public class FeedbackPresenter extends ImagePickPresenter<TagView> implements ProfileView {

    /**
     * 获取打开意见建议界面的Intent
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, OpinionActivity.class);
    }

    /**
     * 显示数据的List
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * 存放已经上传的图片信息
     */
    private ArrayList<UploadImgFileResponse> uploadedFiles = new ArrayList<>();

    /**
     * 基础构造
     *
     * @param context 上下文
     * @param view    界面加载视图
     */
    public FeedbackPresenter(@NonNull HostContext context, BaseWaitView view) {
        super(context, view);
    }

    /**
     * 逐张上传图片
     */
    private void uploadPictures(ArrayList<String> paths) {
        // Every early return hides the loading state that onPickOptionsChanged showed, so the
        // chain ends even when nothing is sent.
        if (!getConfigDetail().isLoggedIn()) {
            getView().hideLoading();
            return;
        }

        if (paths.size() == 0) {
            getView().hideLoading();
            return;
        }

        // Takes the head of the caller's list, so the list shrinks by one on each call and the
        // recursion stops once it is empty.
        String fileAddress = paths.remove(0);
        String serverAddress = "";
        String relativeUrl = "";
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getUploadPicturesAddress())) {
            String[] splitUrl = getConfigDetail().getUserResponse().getUploadPicturesAddress().split("/");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < splitUrl.length - 1; i++) {
                if (!NullPointUtils.isEmpty(splitUrl[i])) {
                    if (i == 0) {
                        builder.append(splitUrl[0]);
                        builder.append("//");
                    } else {
                        builder.append(splitUrl[i]);
                        builder.append("/");
                    }
                }
            }
            serverAddress = builder.toString();
            relativeUrl = splitUrl[splitUrl.length - 1];
        }

        // With no configured address there is nowhere to send the file, so the whole chain stops
        // instead of moving to the next path.
        if (NullPointUtils.isEmpty(serverAddress)) {
            getView().hideLoading();
            return;
        }

        FileUploadApi fileUploadApi = new Retrofit.Builder()
                .addConverterFactory(new ByteConverter())
                .baseUrl(serverAddress)
                .build()
                .create(FileUploadApi.class);

        File file = new File(fileAddress);

        RequestBody fileRequestBody = null;
        // From Android Q on, the file is read through a content URI and an AssetFileDescriptor
        // instead of the File path; older versions stream the File directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {//大于等于安卓Q版本
            Uri imageUri = TUtils.getImageContentUri(getContext(), fileAddress);
            ContentResolver resolver = getContext().getContentResolver();
            try {
                final AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(imageUri, "r");
                // A path that cannot be opened is skipped and the chain moves to the next one, so
                // one bad file does not stop the rest.
                if (descriptor == null) {
                    uploadPictures(paths);
                    return;
                }
                fileRequestBody = new RequestBody() {

                    @Override
                    public long contentLength() {
                        return descriptor.getDeclaredLength();
                    }

                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("multipart/form-data");
                    }

                    @Override
                    public void writeTo(BufferedSink bufferedSink) throws IOException {
                        // Each write of the body opens a new stream, and try-with-resources closes
                        // it afterwards.
                        try (InputStream inputStream = descriptor.createInputStream()) {
                            bufferedSink.writeAll(Okio.buffer(Okio.source(inputStream)));
                        }
                    }
                };
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                uploadPictures(paths);
                return;
            }
        } else {
            //小于安卓Q版本
            fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        }
        // The file goes under the form field "photo" with its local file name; the text fields
        // below travel in the part map.
        MultipartBody.Part fileFormData = MultipartBody.Part.createFormData("photo", file.getName(), fileRequestBody);

        RequestBody userIdRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getConfigDetail().getUserResponse().getUserId());//请求参数-用户标识
        RequestBody fileNameRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.stripExtension(fileAddress));//请求参数-文件名称
        RequestBody fileSuffixRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.extractExtension(fileAddress));//请求参数-文件后缀
        RequestBody requestSourceRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "1");//请求参数-请求来源

        HashMap<String, RequestBody> fileMaps = new HashMap<>();
        fileMaps.put("UserId", userIdRequestBody);
        fileMaps.put("FileName", fileNameRequestBody);
        fileMaps.put("Suffix", fileSuffixRequestBody);
        fileMaps.put("RequestSource", requestSourceRequestBody);

        // Every outcome below, including network failure, calls uploadPictures with the remaining
        // paths, so uploads run strictly one after another.
        fileUploadApi.upload(relativeUrl, fileMaps, fileFormData).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                byte[] bytes = null;
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bytes = body.bytes();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A missing or unreadable body counts as a failed upload. The toast appears only
                // when privacy consent is given, the error is logged either way, and the chain
                // continues.
                if (bytes == null) {
                    String errorMessage = "服务器返回了一个空的body，导致无法解析";
                    if (AppFacade.isPrivacyAllowed()) ToastUtils.toast(errorMessage);
                    RyLog.e(errorMessage);
                    uploadPictures(paths);
                    return;
                }

                String jsonString = new String(bytes, DefaultUtils.DEFAULT_CHARSET);
                Gson gson = new Gson();
                try {
                    UploadImgFileResponse uploadImgFileResponse = gson.fromJson(jsonString, UploadImgFileResponse.class);
                    // A positive result means success: the reply goes into uploadedFiles and its
                    // URL into picturePaths, so both lists keep the same order.
                    if (uploadImgFileResponse.getResult() > 0) {
                        uploadedFiles.add(uploadImgFileResponse);
                        picturePaths.add(uploadImgFileResponse.getURL());
						//保存最新的三张即可
						if (picturePaths.size() > 3) {
							// Starting from ["DEFAULT_ADD"], the third upload gives
							// ["DEFAULT_ADD", u1, u2, u3]; removing index 0 drops the marker,
							// leaving three images and no add button.
							picturePaths.remove(0);
						}
                        getView().showTags(picturePaths);
                    } else {
                        ToastUtils.toast("图片上传失败");
                    }
                    uploadPictures(paths);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is logged and the chain continues with the next path.
                    RyLog.e("无法转换成UploadImgFileResponse");
                    e.printStackTrace();
                    uploadPictures(paths);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                RyLog.e("onFailure:" + t.toString());
                uploadPictures(paths);
            }
        });
    }

    @Override
    public void showProfileName(String profileName) {
        // The opinion text arrives through this profile-name callback; empty text stops the
        // submission with a prompt.
        if (NullPointUtils.isEmpty(profileName)) {
            ToastUtils.toast("请填写意见建议");
            return;
        }

        AddUserOpinionRequest request = new AddUserOpinionRequest();

        request.setContent(profileName);

        // Only the first three uploaded replies map to FileID1 to FileID3; the switch ignores any
        // index above 2.
        for (int i = 0; i < uploadedFiles.size(); i++) {
            switch (i) {
                case 0:
                    request.setFileID1(uploadedFiles.get(0).getID());
                    break;
                case 1:
                    request.setFileID2(uploadedFiles.get(1).getID());
                    break;
                case 2:
                    request.setFileID3(uploadedFiles.get(2).getID());
                    break;
            }
        }

        new AddUserOpinionProtocol().sendRequest(request, new ProtocolCallback<BaseJsonResponse>() {
            @Override
            public void onSuccess(BaseJsonResponse data) {
                AlertDialogHelper.create("提交成功，感谢您的反馈！", null, getContext(), "返回", (dialog, which) -> {
                    // The screen closes only when the dialog reports button index 0.
                    if (which == 0) finish();
                }).show();
            }
        });
    }

    @Override
    public void showProfileProgress(int progress) {
        // progress is the index of the tapped tag. The marker entry opens the picker, and any
        // other entry opens the browser on picturePaths at that index.
        if (picturePaths.get(progress).equals("DEFAULT_ADD")) {
            //点击的是添加按钮
            getView().showPicker();
            return;
        }
        getContext().startActivity(PhotoBrowseActivity.newIntent(getContext(), picturePaths, progress));
    }

    @Override
    public void showProfileStatus(int position) {
        // Positions past the end of picturePaths are ignored.
        if (picturePaths.size() <= position) return;
        //如果第一个不是默认图片，则需要删除对应的uploadedFiles内容，否则需要比position少一个的坐标
        if (!picturePaths.get(0).equals("DEFAULT_ADD")) {
            // uploadedFiles has no marker, so its index is position when the marker is absent and
            // position - 1 when the marker leads. With ["DEFAULT_ADD", u1, u2], deleting position
            // 2 removes uploadedFiles index 1.
            uploadedFiles.remove(position);
        } else {
            uploadedFiles.remove(position - 1);
        }
        picturePaths.remove(position);
        // When a full list drops below three, the marker returns to the front: deleting position 0
        // from [u1, u2, u3] gives ["DEFAULT_ADD", u2, u3].
        if (picturePaths.size() < 3 && !picturePaths.get(0).equals("DEFAULT_ADD"))
            picturePaths.add(0, "DEFAULT_ADD");
        getView().showTags(picturePaths);
    }

    @Override
    public void onPickOptionsChanged(ArrayList<String> paths) {
        // Loading is shown here and hidden by uploadPictures once its path list runs out or an
        // upload cannot be sent.
        getView().showLoading();
        uploadPictures(paths);
    }

    @Override
    public int getDefaultPickIndex() {
        // With the marker present, size - 1 images are shown, so this equals the number of free
        // slots: ["DEFAULT_ADD", u1] gives 3 - 1 = 2.
        return 3 - (picturePaths.size() - 1);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View view) {
        super.onViewCreated(savedInstanceState, view);
        // The marker is added only when there are fewer than three entries, so a full list shows
        // no add button.
        if (picturePaths.size() < 3)
            picturePaths.add(0, "DEFAULT_ADD");
        getView().showTags(picturePaths);
    }
}
