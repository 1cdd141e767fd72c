/*
 * Lazily creates one shared ApiClient that holds the Retrofit instance taken from RetrofitHolder,
 * and builds ApiService proxies from it. get, getService and getApi are aliases, and each call
 * runs Retrofit.create again, returning a new proxy over the same Retrofit.
 */
package app.network.api;

import app.network.RetrofitHolder;

import retrofit2.Retrofit;

@Deprecated
public class ApiClient {
    public static ApiClient instance;
    public final Retrofit retrofit = RetrofitHolder.INSTANCE.getRetrofit();

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static ApiClient get() {
        return getInstance();
    }

    public ApiService getApiService() {
        return this.retrofit.create(ApiService.class);
    }

    public ApiService getService() {
        return getApiService();
    }

    public ApiService getApi() {
        return getApiService();
    }
}
