/*
 * Declares four multipart POST endpoints that take prebuilt parts, as MediaUploader assembles
 * them. Image and audio uploads return a String inside the wrapped response, voice conversion
 * returns a raw Gson JsonObject, and video upload returns an UploadVideoResult.
 */
package app.publish.upload;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import soft.dev.shengqu.common.base.BaseResponse;
import soft.dev.shengqu.common.data.UploadVideoResult;

/**
 * 文件上传对应的服务接口
 */
public interface MediaApi {

    @Multipart
    @POST("oss/image/upload")
    Observable<BaseResponse<String>> uploadImage(@Part List<MultipartBody.Part> imgs);

    @Multipart
    @POST("oss/audio/upload")
    Observable<BaseResponse<String>> uploadAudio(@Part List<MultipartBody.Part> imgs);

    @Multipart
    @POST("multimedia/voice/conversiondo")
    Observable<BaseResponse<JsonObject>> convertVoice(@Part List<MultipartBody.Part> imgs);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the three relative paths above.
     */
    @Multipart
    @POST("/oss/normal/upload")
    Observable<BaseResponse<UploadVideoResult>> uploadVideo(@Part List<MultipartBody.Part> imgs);
}
