/*
 * Creates the Retrofit instance and its NetworkAPI proxy once, in the constructor, and hands the
 * same proxy out from getAPI on every call.
 */
package app.pririlor.api;

import app.pririlor.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the company's API at AppConfig.API_URL, with Gson mapping the
 * JSON onto the entities.
 */
public class NetworkService {

    Retrofit retrofit;
    NetworkAPI apiService;

    public NetworkService() {
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends with '/', which
        // relative endpoint paths need.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(NetworkAPI.class);
    }

    public NetworkAPI getAPI() {
        return apiService;
    }
}
