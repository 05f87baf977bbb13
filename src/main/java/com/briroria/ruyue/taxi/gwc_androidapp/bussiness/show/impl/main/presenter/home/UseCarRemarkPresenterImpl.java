/*
 * Drives a screen where the user edits a ride remark and a use-car reason and attaches up to three
 * uploaded pictures, then hands the result back over EventBus. Setup reads the starting values
 * from the launching Intent, seeds the picture list and starts a remote query for remark entries.
 * Picked file paths are uploaded one at a time by uploadImages, which calls itself again from
 * every completion path until the path list is empty. imgUrls is what the view shows and may begin
 * with a "DEFAULT_ADD" placeholder, so its indices run one ahead of imgList whenever that
 * placeholder is present. Confirming posts a UseCarRemarkEvent and finishes the page.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.presenter.home;

import android.app.Activity;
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
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.common.PhotoBrowseActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.UseCarRemarkActivity;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.OrderActionView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.b.a.RemarkPicView;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarReasonEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.bussiness.show.impl.main.event.UseCarRemarkEvent;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.application.AppFacade;
import com.briroria.ruyue.taxi.gwc_androidapp.core.base.mvp.common.view.BaseWaitView;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.BaseJsonResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.request.QueryOrderRemarkRequest;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.main.response.QueryOrderRemarkResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.software.response.UploadImgFileResponse;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.protocol.remark.QueryOrderRemarkProtocol;
import com.briroria.ruyue.taxi.gwc_androidapp.mvp.base.ImagePickPresenter;
import com.briroria.ruyue.taxi.gwc_androidapp.network.FileUploadApi;
import com.briroria.ruyue.taxi.gwc_androidapp.util.FileNameUtils;

import sdk.client.lib.common.mvp.base.host.HostContext;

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

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UseCarRemarkPresenterImpl extends ImagePickPresenter<RemarkPicView> implements OrderActionView {

    /**
     * These defaults hold only until onViewCreated reads an Intent; once one is present, a missing
     * car type becomes -1 and missing strings or lists become null.
     */
    private int carType = 1;
    private String serviceType = "1";
    private ArrayList<String> remarkValues = new ArrayList<>();
    private String remark = "";
    private String reason = "";
    /**
     * URLs handed to the view, optionally led by the "DEFAULT_ADD" placeholder entry that opens
     * the picker when tapped.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Upload responses for the real pictures, kept in the same order as the non-placeholder
     * entries of imgUrls; this list, not imgUrls, is what the confirm event carries.
     */
    private ArrayList<UploadImgFileResponse> imgList = new ArrayList<>();

    public UseCarRemarkPresenterImpl(@NonNull HostContext context, BaseWaitView waitView) {
        super(context, waitView);
    }

    /**
     * The extra keys must match the ones onViewCreated reads back, or the screen starts with the
     * defaults described on the fields.
     */
    public static Intent createIntent(Context context, int carType, String serviceType,
                                      ArrayList<String> remarkValues, String remark,
                                      ArrayList<UploadImgFileResponse> imgList, String reason) {
        Intent intent = new Intent(context, UseCarRemarkActivity.class);
        intent.putExtra("KEY_CAR_TYPE", carType);
        intent.putExtra("KEY_SERVICE_TYPE", serviceType);
        intent.putExtra("KEY_REMARK_VALUES", remarkValues);
        intent.putExtra("KEY_REMARK", remark);
        intent.putExtra("KEY_IMG_LIST", imgList);
        intent.putExtra("KEY_REASON", reason);
        return intent;
    }

    public static Intent createSimpleIntent(Context context, String serviceType,
                                      String remark, ArrayList<UploadImgFileResponse> imgList) {
        // Fixes the car type at 2 and passes null remark values and reason, so onViewCreated skips
        // addPics and removePic receives null.
        return createIntent(context, 2, serviceType, null, remark, imgList, null);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState, View rootView) {
        super.onViewCreated(savedInstanceState, rootView);
        // Assumes the host context is an Activity; the cast fails otherwise.
        Activity activity = (Activity) getContext();
        Intent intent = activity.getIntent();
        if (!NullPointUtils.isEmpty(intent)) {
            carType = intent.getIntExtra("KEY_CAR_TYPE", -1);
            serviceType = intent.getStringExtra("KEY_SERVICE_TYPE");
            remarkValues = intent.getStringArrayListExtra("KEY_REMARK_VALUES");
            remark = intent.getStringExtra("KEY_REMARK");
            reason = intent.getStringExtra("KEY_REASON");
            imgList = intent.getParcelableArrayListExtra("KEY_IMG_LIST");
        }
        // remarkValues may be null here when the Intent had no such extra, which the emptiness
        // check covers.
        if (!NullPointUtils.isEmpty(remarkValues)) {
            getView().addPics(remarkValues);
        }

        if (!NullPointUtils.isEmpty(imgList)) {
            // Rebuilds the displayed URLs from pictures uploaded during an earlier visit.
            for (UploadImgFileResponse uploadImgFileResponse : imgList) {
                imgUrls.add(uploadImgFileResponse.getURL());
            }
        }

        // Keep the "add" placeholder in front while fewer than three pictures are shown
        if (imgUrls.size() < 3) {
            // For example, two pictures from the Intent give [DEFAULT_ADD, u1, u2], while three
            // give [u1, u2, u3] with no placeholder.
            imgUrls.add(0, "DEFAULT_ADD");
        }

        getView().showPics(imgUrls);
        getView().showPicError(remark);
        getView().removePic(reason);

        // Fills remarkResponses in the background; showOrderDetail uses whatever has arrived by
        // then.
        queryRemarks();
    }

    /**
     * Appends the returned entries to remarkResponses; since this branch runs only after non-empty
     * data was added, setPicsEditable always receives true here.
     */
    class QueryRemarksCallback extends ViewProtocolCallback<BaseJsonResponse<ArrayList<QueryOrderRemarkResponse>>> {
        @Override
        public void onSuccess(BaseJsonResponse<ArrayList<QueryOrderRemarkResponse>> response) {
            if (!NullPointUtils.isEmpty(response.getData())) {
                remarkResponses.addAll(response.getData());
                getView().setPicsEditable(!NullPointUtils.isEmpty(remarkResponses));
            }
        }
    }

    private void queryRemarks() {
        QueryOrderRemarkRequest request = new QueryOrderRemarkRequest();
        // A logged-out user sends the request without a user id.
        if (getConfigDetail().isLoggedIn()) {
            request.setUserId(getConfigDetail().getUserResponse().getUserId());
        }
        QueryOrderRemarkProtocol protocol = new QueryOrderRemarkProtocol();
        QueryRemarksCallback callback = new QueryRemarksCallback();
        protocol.sendRequest(request, callback);
    }

    /**
     * Consumes urls from the front, so the caller's list shrinks. Every outcome of one file
     * (success, rejected result, empty body, unparsable JSON, network failure, missing descriptor)
     * recurses with the same list, so uploads run strictly in sequence and hideLoading runs once
     * when the list runs out. The logged-out and missing-address returns stop the whole chain and
     * drop the remaining paths.
     */
    private void uploadImages(ArrayList<String> urls) {
        if (!getConfigDetail().isLoggedIn()) {
            getView().hideLoading();
            return;
        }

        // An empty list is the normal end of the chain, where the loading indicator is hidden.
        if (urls.size() == 0) {
            getView().hideLoading();
            return;
        }

        String url = urls.remove(0);

        String patternString;
        String prefixUrl = "";

        // Split the upload address into the base URL and its last path segment
        if (!NullPointUtils.isEmpty(getConfigDetail().getUserResponse().getUploadPicturesAddress())) {
            String MY_PATTERN = "/";
            patternString = getConfigDetail().getUserResponse().getUploadPicturesAddress();
            String[] temp = patternString.split(MY_PATTERN);
            StringBuilder stringBuilder = new StringBuilder();
            for (int index = 0; index < temp.length - 1; index++) {
                if (!NullPointUtils.isEmpty(temp[index])) {
                    if (index == 0) {
                        stringBuilder.append(temp[0]).append("//");
                    } else {
                        stringBuilder.append(temp[index]).append("/");
                    }
                }
            }
            prefixUrl = stringBuilder.toString();
            patternString = temp[temp.length - 1];
        } else {
            // Without an upload address nothing can be sent, so loading ends and the remaining
            // paths are dropped.
            patternString = "";
            getView().hideLoading();
            return;
        }

        // A fresh Retrofit instance per file, because the base URL comes from the user's
        // configuration rather than a fixed host.
        Retrofit retrofit = new Retrofit.Builder()
                //添加默认转换器
                .addConverterFactory(new ByteConverter())
                .baseUrl(prefixUrl)
                .build();

        FileUploadApi uploadApi = retrofit.create(FileUploadApi.class);
        File file = new File(url);
        final RequestBody fileBody;

        // From Android Q on, the picture is read through a content Uri and an AssetFileDescriptor
        // instead of opening the path directly; the body streams from the descriptor each time
        // OkHttp calls writeTo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = TUtils.getImageContentUri(getContext(), url);
            ContentResolver resolver = getContext().getContentResolver();
            AssetFileDescriptor fd;
            try {
                // 获取文件描述
                fd = resolver.openAssetFileDescriptor(uri, "r");
                // An unopenable picture is skipped and the chain moves on to the next path.
                if (fd == null) {
                    uploadImages(urls);
                    return;
                }

                fileBody = new RequestBody() {
                    @Override
                    public long contentLength() {
                        // May be AssetFileDescriptor.UNKNOWN_LENGTH, which OkHttp treats as an
                        // unknown length.
                        return fd.getDeclaredLength();
                    }

                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("multipart/form-data");
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        try (InputStream is = fd.createInputStream()) {
                            sink.writeAll(Okio.buffer(Okio.source(is)));
                        }
                    }
                };
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                uploadImages(urls);
                return;
            }
        } else {
            // 创建RequestBody，用于封装构建RequestBody
            fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        }
        // The form part is always named "photo" and uses the file name from the path, on both
        // branches.
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), fileBody);

        //创建RequestBody
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), getConfigDetail().getUserResponse().getUserId());
        // FileName and Suffix are both derived from the local path, not from the server.
        RequestBody fileName = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.stripExtension(url));
        RequestBody suffix = RequestBody.create(MediaType.parse("multipart/form-data"), FileNameUtils.extractExtension(url));
        RequestBody requestSource = RequestBody.create(MediaType.parse("multipart/form-data"), "1");

        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("FileName", fileName);
        params.put("Suffix", suffix);
        params.put("RequestSource", requestSource);

        Call<ResponseBody> call = uploadApi.upload(patternString, params, body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP status, and body() is null for
                // unsuccessful ones, so server errors also end up in the empty-body branch below.
                byte[] bytes = null;
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        bytes = body.bytes();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // An empty body is reported and the chain goes on with the next path.
                if (bytes == null) {
                    if (AppFacade.isPrivacyAllowed()) {
                        ToastUtils.toast("服务器返回了一个空的body，导致无法解析");
                    }
                    RyLog.e("服务器返回了一个空的body，导致无法解析");
                    uploadImages(urls);
                    return;
                }

                String str = new String(bytes, DefaultUtils.DEFAULT_CHARSET);
                Gson gson = new Gson();
                try {
                    UploadImgFileResponse uploadImgFileResponse = gson.fromJson(str, UploadImgFileResponse.class);
                    // A positive Result marks an accepted upload. With [DEFAULT_ADD, u1, u2],
                    // adding u3 gives four entries, so index 0 (the placeholder) is dropped,
                    // leaving [u1, u2, u3].
                    if (uploadImgFileResponse.getResult() > 0) {
                        imgList.add(uploadImgFileResponse);
                        imgUrls.add(uploadImgFileResponse.getURL());
                        if (imgUrls.size() > 3) {
                            imgUrls.remove(0);
                        }
                        getView().showPics(imgUrls);
                    } else {
                        // A rejected picture only shows a toast; the chain still continues below.
                        ToastUtils.toast("图片上传失败");
                    }
                    uploadImages(urls);
                } catch (JsonSyntaxException e) {
                    RyLog.e("无法转换成UploadImgFileResponse");
                    e.printStackTrace();
                    uploadImages(urls);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network errors are only logged; the next path is tried.
                RyLog.e("onFailure:" + throwable.toString());
                uploadImages(urls);
            }
        });
    }

    /**
     * Deletes the picture at a view position, translating it to imgList by skipping the
     * placeholder. Example: [DEFAULT_ADD, u1, u2] at position 2 removes imgList index 1; [u1, u2,
     * u3] at position 0 removes index 0 and, with only two left, puts the placeholder back in
     * front.
     */
    @Override
    public void setOrderState(int position) {
        // Positions past the end are ignored.
        if (imgUrls.size() <= position) {
            return;
        }

        if (!imgUrls.get(0).equals("DEFAULT_ADD")) {
            imgList.remove(position);
        } else {
            imgList.remove(position - 1);
        }
        imgUrls.remove(position);

        if (imgUrls.size() < 3 && !imgUrls.get(0).equals("DEFAULT_ADD")) {
            imgUrls.add(0, "DEFAULT_ADD");
        }
        getView().showPics(imgUrls);
    }

    @Override
    public void onPickOptionsChanged(ArrayList<String> selectedPaths) {
        // Paired with the hideLoading calls that end the upload chain.
        getView().showLoading();

        // upload selected files
        uploadImages(selectedPaths);
    }

    /**
     * Filled by QueryRemarksCallback and handed to the reason screen.
     */
    ArrayList<QueryOrderRemarkResponse> remarkResponses = new ArrayList<>();

    @Override
    public void showOrderDetail() {
        // Opens the reason screen with the entries fetched so far, which is an empty list if the
        // query has not answered yet.
        getContext().startActivity(UseCarReasonPresenter.createIntent(getContext(), remarkResponses));
    }

    @Override
    public void setOrderStatus(int position) {
        // A tap on the placeholder opens the picker; any other tap opens the photo browser at that
        // position, with the placeholder still inside the list it receives.
        if (imgUrls.get(position).equals("DEFAULT_ADD")) {
            getView().showPicker();
        } else {
            getContext().startActivity(PhotoBrowseActivity.newIntent(getContext(), imgUrls, position));
        }
    }


    @Override
    public int getDefaultPickIndex() {
        // With the placeholder in front, size minus one counts the real pictures, so [DEFAULT_ADD,
        // u1] allows 3 - 1 = 2 more picks and [DEFAULT_ADD] allows 3.
        return 3 - (imgUrls.size() - 1);
    }

    @Override
    public void showOrderMessage(String remark, String reason) {
        // The reason is required; an empty remark is accepted.
        if (NullPointUtils.isEmpty(reason)) {
            ToastUtils.toast("请填写用车事由");
            return;
        }
        this.remark = remark;
        this.reason = reason;
        EventBus.getDefault().post(new UseCarRemarkEvent(carType, serviceType, this.remark, imgList, this.reason));
        finishPage();
    }

    /**
     * Runs on the main thread and shows the reason sent back from the reason screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UseCarReasonEvent event) {
        if (!NullPointUtils.isEmpty(event, event.getReason())) {
            getView().removePic(event.getReason());
        }
    }

    @Override
    public void setOrderCount(int position) {
        // Passes the chosen remark value to showPicError, the same view call onViewCreated feeds
        // with the starting remark.
        getView().showPicError(remarkValues.get(position));
    }
}
