/*
 * Retrofit endpoint that sends a multipart POST to a URL given per call, with named form parts
 * from the map plus one file part, returning the raw response body.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface FileUploadApi {

    @Multipart
    @POST
    Call<ResponseBody> upload(@Url String url, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

}
