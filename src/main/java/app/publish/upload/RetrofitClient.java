/*
 * Holds one process-wide Retrofit instance for media requests, built lazily on the first
 * getRetrofit call and reused afterwards. Release builds bypass any system proxy and target a
 * fixed media host. Debug builds keep the default proxy behavior and read their base URL from
 * AppContext using a stored index. Requests go through an OkHttp client with a logging interceptor
 * and one-minute connect and read timeouts. Gson and RxJava2 adapters let MediaApi methods return
 * Observables.
 */
package app.publish.upload;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.KvStore;

import app.AppContext;

public class RetrofitClient {

    public Retrofit retrofit;
    public static RetrofitClient instance;

    /**
     * The outer check skips the lock once instance is set. The second check inside the lock stops
     * two threads that both saw null from each constructing a client.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null)
                    instance = new RetrofitClient();
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (!AppContext.isDebug) {
                builder.proxy(Proxy.NO_PROXY);
            }
            OkHttpClient mOkHttpClient = builder
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .connectionPool(new ConnectionPool(4, 15, TimeUnit.SECONDS))
                    .build();
            String url = "https://media-api.example/";
            if (AppContext.isDebug) {
                // Reads the int stored under base_url, 1 when nothing is stored, and lets
                // AppContext map it to a URL. Retrofit rejects a result that is not a valid base
                // URL ending in a slash.
                url = AppContext.getBaseUrl(KvStore.getInt("base_url", 1));
            }
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(url)
                    .client(mOkHttpClient)
                    .build();
        }
        return retrofit;
    }
}
