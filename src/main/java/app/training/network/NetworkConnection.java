/*
 * Eager singleton that builds one Retrofit instance with a Gson converter and a base URL from the
 * training.api.url system property, then hands out the one Api proxy it creates. It is built when
 * the class initializes, so the property must be set before then.
 */
package app.training.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkConnection {

    Retrofit retrofit;
    Api apiService;
    private static NetworkConnection ourInstance = new NetworkConnection();

    public static NetworkConnection getInstance() {
        return ourInstance;
    }

    private NetworkConnection() {
        retrofit =  new Retrofit.Builder()
                .baseUrl(System.getProperty("training.api.url", "https://training-api.example/app/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = retrofit.create(Api.class);
    }

    public Api getApi(){
        return apiService;
    }
}
