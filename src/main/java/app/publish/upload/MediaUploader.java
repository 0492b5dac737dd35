/*
 * Builds multipart upload requests for images, audio, video and voice conversion, and hands their
 * parts to MediaApi on the shared Retrofit from RetrofitClient. Each method opens the file at the
 * given path and sends it as the file part under the caller's file name. Each also adds the
 * session access token as a token field and returns the unsubscribed Observable, so nothing is
 * sent until the caller subscribes. Image, audio and video bodies are UploadRequestBody instances
 * that take an optional progress listener, while voice conversion uses a plain RequestBody.
 */
package app.publish.upload;

import com.google.gson.JsonObject;

import java.io.File;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import session.SessionManager;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.UploadVideoResult;

/**
 * 媒体文件上传
 */
public class MediaUploader {

    /**
     * Same request as uploadImageWithProgress, with a null listener.
     */
    public Observable<BaseResponse<String>> uploadImage(String path, String fileName) {
        return uploadImageWithProgress(path, fileName, null);
    }

    public Observable<BaseResponse<String>> uploadImageWithProgress(String path, String fileName, UploadRequestBody.ProgressListener listener) {
        // A new MediaApi proxy is created on every call. The Retrofit behind it is built once, on
        // first use, by RetrofitClient.
        MediaApi mediaApi = RetrofitClient.getInstance().getRetrofit().create(MediaApi.class);
        File file = new File(path);
        UploadRequestBody uploadRequestBody = new UploadRequestBody(MediaType.parse("multipart/form-data"), file, listener);
        // The token is read from SessionManager here, while the request is built, so the value
        // current at this call is sent, not the one at subscription.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, uploadRequestBody)
                .addFormDataPart("token", SessionManager.getInstance().getAccessToken())
                .setType(MultipartBody.FORM)
                .build();
        return mediaApi.uploadImage(multipartBody.parts());
    }

    /**
     * Same request as uploadAudioWithProgress, with a null listener.
     */
    public Observable<BaseResponse<String>> uploadAudio(String path, String fileName) {
        return uploadAudioWithProgress(path, fileName, null);
    }

    public Observable<BaseResponse<String>> uploadAudioWithProgress(String path, String fileName, UploadRequestBody.ProgressListener listener) {
        MediaApi mediaApi = RetrofitClient.getInstance().getRetrofit().create(MediaApi.class);
        File file = new File(path);
        UploadRequestBody uploadRequestBody = new UploadRequestBody(MediaType.parse("multipart/form-data"), file, listener, false);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, uploadRequestBody)
                .addFormDataPart("token", SessionManager.getInstance().getAccessToken())
                .setType(MultipartBody.FORM)
                .build();


        return mediaApi.uploadAudio(multipartBody.parts());
    }

    public Observable<BaseResponse<JsonObject>> convertVoice(String path, String fileName, String speakerId) {
        MediaApi mediaApi = RetrofitClient.getInstance().getRetrofit().create(MediaApi.class);
        File file = new File(path);
        // A plain RequestBody, so no progress is reported for voice conversion. speakerId travels
        // as a separate text field.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, requestBody)
                .addFormDataPart("speakerId", speakerId)
                .addFormDataPart("token", SessionManager.getInstance().getAccessToken())
                .setType(MultipartBody.FORM)
                .build();
        return mediaApi.convertVoice(multipartBody.parts());
    }

    public Observable<BaseResponse<UploadVideoResult>> uploadVideo(String path, String fileName, UploadRequestBody.ProgressListener listener) {
        MediaApi mediaApi = RetrofitClient.getInstance().getRetrofit().create(MediaApi.class);
        File file = new File(path);
        UploadRequestBody uploadRequestBody = new UploadRequestBody(MediaType.parse("multipart/form-data"), file, listener);
        // Besides file and token, every video upload sends the fixed fields type 6, resolution
        // 720x1280 and format MP4, whatever the file actually contains.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", fileName, uploadRequestBody)
                .addFormDataPart("token", SessionManager.getInstance().getAccessToken())
                .addFormDataPart("type", "6")
                .addFormDataPart("resolution", "720x1280")
                .addFormDataPart("format", "MP4")
                .setType(MultipartBody.FORM)
                .build();

        return mediaApi.uploadVideo(multipartBody.parts());
    }
}
