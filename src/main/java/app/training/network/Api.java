/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * request against the base URL set in network.NetworkConnection. Calling a method sends nothing;
 * it returns a Call that the caller runs with execute or enqueue, and the Gson converter maps the
 * JSON reply onto the declared type. @Query values go into the URL, @Field values go into a
 * form-encoded body, and @Path values replace the matching braces in the path.
 */
package app.training.network;

import app.training.entities.BooksResponse;
import app.training.entities.ContactAddreesResponse;
import app.training.entities.Data;
import app.training.entities.Image;
import app.training.entities.IsLoginResponse;
import app.training.entities.Item;
import app.training.entities.ItemSyncRespose;
import app.training.entities.LoginResponse;
import app.training.entities.News;
import app.training.entities.PositionsResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    @GET("v1/customers/is-login?")
    Call<IsLoginResponse> isLogin(@Query("device_id") String deviceId, @Query("token") String token);

    @GET("v1/books?")
    Call<List<BooksResponse>> books(@Query("token") String token);

    @FormUrlEncoded
    @POST("v1/register")
    Call<Results> register(@Field("reg_id") String regId, @Field("device_id") String deviceId, @Field("os") String os);

    @FormUrlEncoded
    @POST("v1/customers/login")
    Call<LoginResponse> login(@Field("identifier") String identifier,
                              @Field("device_id") String deviceId,
                              @Field("os") String os );

    /**
     * This returns the same LoginResponse type as the v1 login, written fully qualified, and adds
     * a password field.
     */
    @FormUrlEncoded
    @POST("v2/customers/login")
    Call<app.training.entities.LoginResponse> loginTraining(@Field("identifier") String identifier,
                              @Field("password") String password,
                              @Field("device_id") String device_id,
                              @Field("os") String os);


    @GET("v1/news")
    Call<List<News>> getNews();

    @GET("v1/contact_addresses")
    Call<ContactAddreesResponse> getContactAddrees();

    @GET("v1/items")
    Call<List<Item>> getItems();

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    @GET("v1/gallery_images")
    Call<List<Image>> getGallary();

    /**
     * The value passed as time is sent under the query name categories.
     */
    @POST("v1/categories/updates?")
    Call<Data> updateCategories(@Query("categories") String time);


    /**
     * item_id fills the {item_id} path segment, and the other arguments go in the form body as
     * strings, age included.
     */
    @FormUrlEncoded
    @POST("v1/items/{item_id}/subscribe")
    Call<ResponseBody> registerInCourse(@Field("first_name") String first_name,
                           @Field("last_name") String last_name,
                           @Field("email") String email,
                           @Field("mobile") String mobile,
                           @Field("current_work") String current_work,
                           @Field("age") String age,
                           @Field("sex") String sex,
                           @Field("device_id") String deviceId,
                           @Path("item_id") String item_id);

    @GET("v1/customers/logout?")
    Call<Results> logout(@Query("token") String token);

    @GET("v1/items")
    Call<Results> getTest(@Path("user") String user);

    @GET("v1/categories")
    Call<List<Categories>> categories();

    @FormUrlEncoded
    @POST("v1/categories/{category_id}/items/updates")
    Call<ItemSyncRespose> updateCategoriesItems(@Field("items") String time, @Path("category_id") String category_id);

    @GET("v1/poistions")
    Call<List<PositionsResponse>> getPositionsGeofence();
}
