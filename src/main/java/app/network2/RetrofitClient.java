/*
 * Lazily builds one shared Retrofit for the app's HTTP API. getInstance creates the single client
 * object, and the first getRetrofit call builds an OkHttp client with logging and request
 * interceptors, one-minute timeouts and a small connection pool. That client is wrapped in a
 * Retrofit with Gson and RxJava 2 adapters. The log level, and in debug mode the base URL, are
 * read from KvStore only during that first build.
 */
package app.network2;

import interceptor.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.KvStore;
import app.AppContext;

/**
 * Retrofit客户端
 */
public class RetrofitClient {

    public static RetrofitClient instance;
    public Retrofit retrofit;
    public static RetrofitClient getInstance() {
        // The outer null check skips locking once the client exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        // Later calls return the stored object, so changing the log switch or base URL setting has
        // no effect until retrofit is null again.
        if (retrofit == null) {// 创建日志拦截器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // The developer switch 接口日志 (DebugConfig) stores 1 when it is on.
            loggingInterceptor.setLevel(KvStore.getInt("debug_http_log", 0) == 1
                    ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

            // Application interceptors run in the order added, so the logger records the request
            // before RequestInterceptor handles it. The pool keeps at most 4 idle connections,
            // each for 15 seconds.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new RequestInterceptor())
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(4, 15, TimeUnit.SECONDS))
                    .build();
            // In debug mode the stored index, 1 when unset, is passed to AppContext.getBaseUrl in
            // place of this release URL.
            String baseUrl= "https://backend.example/";
            if(AppContext.debugMode){
                baseUrl=AppContext.getBaseUrl(KvStore.getInt("base_url", 1));
            }
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())//解析
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//支持RxJava
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }


}
