/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method returns an unexecuted
 * Call that the caller runs with execute or enqueue, and Retrofit builds the request from the
 * relative path and the annotated arguments. On form-encoded methods @Field values go into the
 * request body, while @Query values always go into the URL. Replies are converted into entity
 * types, or left as a raw OkHttp ResponseBody, which the caller must close after reading.
 */
package app.pririlor.api;

import app.pririlor.entities.About;
import app.pririlor.entities.Account;
import app.pririlor.entities.Customer;
import app.pririlor.entities.FreeCampText;
import app.pririlor.entities.IsLoginRespo;
import app.pririlor.entities.Offer;
import app.pririlor.entities.Portfolio;
import app.pririlor.entities.Purchase;
import app.pririlor.entities.RegisterRespon;
import app.pririlor.entities.Service;
import app.pririlor.entities.TeamMember;
import app.pririlor.entities.Winner;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetworkAPI {

    /**
     * Needs no credentials; login later sends the same device_id, reg_id and os trio alongside
     * email and password.
     */
    @FormUrlEncoded
    @POST("register")
    public Call<RegisterRespon> register(@Field("device_id") String id, @Field("reg_id") String token,
                                         @Field("os") String os);

    @POST("users/is-login")
    public Call<IsLoginRespo> isLogin(@Query("device_id") String id, @Query("token") String token);

    @FormUrlEncoded
    @POST("users/login")
    public Call<Account> login(@Field("email") String email, @Field("password") String password,
                               @Field("device_id") String id, @Field("reg_id") String token,
                               @Field("os") String os);

    @POST("users/logout")
    public Call<ResponseBody> logout(@Query("token") String token);

    @FormUrlEncoded
    @POST("companies")
    public Call<ResponseBody> registerCompany(@Field("ar_name") String arabicName,
                                              @Field("en_name") String englishName,
                                              @Field("email") String email,
                                              @Field("phone") String mobile,
                                              @Field("ar_about_us") String arabicDesc,
                                              @Field("en_about_us") String englishDesc);

    @POST("users/send-push")
    public Call<ResponseBody> sendPush(@Query("token") String token);

    @GET("companies/campaigns-text")
    public Call<FreeCampText> getFreeCampText();

    @GET("companies/winners")
    public Call<List<Winner>> getCompaniesWinners();

    @GET("users/customers")
    public Call<List<Customer>> getCustomers(@Query("token") String token);

    /**
     * Mixes form fields in the body with the token in the URL query, which Retrofit allows on one
     * form-encoded request.
     */
    @FormUrlEncoded
    @POST("users/customers")
    public Call<ResponseBody> sendCustomer(@Field("name") String name,
                                           @Field("email") String email,
                                           @Field("mobile") String mobile,
                                           @Field("password") String password,
                                           @Query("token") String token);

    /**
     * The addresses path yields a single About object, not a list.
     */
    @GET("addresses")
    public Call<About> getAboutUs();

    @GET("packages")
    public Call<List<Service>> getServices();

    @GET("team-members")
    public Call<List<TeamMember>> getTeam();

    @GET("portfolio")
    public Call<List<Portfolio>> getPortfolio();

    @GET("offers")
    public Call<List<Offer>> getOffers();

    @FormUrlEncoded
    @POST("addresses/contact_us")
    public Call<ResponseBody> sendEmail(@Field("name")String name,@Field("email")String email,@Field("text")String message);

    @GET("purchases")
    public Call<List<Purchase>> getPurchases(@Query("token") String token);

    /**
     * Like isLogin, this is a body-less POST: the old password, the new password and the token all
     * go into the query string.
     */
    @POST("users/change-password")
    public Call<ResponseBody> changePassword(@Query("old_password") String oldPassword,@Query("new_password") String newPassword,@Query("token") String token);

}
