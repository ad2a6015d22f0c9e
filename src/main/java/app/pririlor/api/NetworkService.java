package app.pririlor.api;

import android.os.Handler;
import android.os.Looper;

import app.pririlor.AppConfig;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the company's API at AppConfig.SERVER_URL1, with Gson mapping the
 * JSON onto the entities.
 */
public class NetworkService {

    Retrofit retrofit;
    NetworkAPI apiService;

    public NetworkService() {
        // Callbacks are posted to the main thread, as Retrofit does on Android, because the
        // listeners they reach update views.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.SERVER_URL1)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        apiService = retrofit.create(NetworkAPI.class);
    }

    public NetworkAPI getAPI() {
        return apiService;
    }
}
