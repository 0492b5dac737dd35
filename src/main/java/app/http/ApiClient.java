package app.http;

import app.network2.RetrofitClient;

/**
 * Makes the Retrofit services of the app's server (see RetrofitClient for the address).
 */
public class ApiClient {
    public static final ApiClient instance = new ApiClient();

    public static ApiClient getInstance() {
        return instance;
    }

    public static ApiClient instance() {
        return instance;
    }

    public <T> T create(Class<T> service) {
        return RetrofitClient.getInstance().getRetrofit().create(service);
    }
}
