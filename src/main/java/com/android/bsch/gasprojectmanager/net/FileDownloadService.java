/*
 * Retrofit interface that fetches a caller-supplied URL with GET and returns the raw ResponseBody
 * without conversion.
 */
package com.android.bsch.gasprojectmanager.net;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadService {

        @GET
        Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

}
