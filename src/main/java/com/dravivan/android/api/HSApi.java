/*
 * RestHelper.getAPI() turns this interface into a client with RestAdapter.create, and each method
 * then runs as one blocking HTTP request. The JSON answer comes back as an ApiResponse, and
 * network or HTTP failures are thrown as Retrofit 1's RetrofitError instead of being returned.
 * Methods marked @FormUrlEncoded send their @Field values as a form body, while @Query values go
 * in the URL and @Path values replace the braces in the path. The calls block, so they must run
 * off Android's main thread.
 */
package com.dravivan.android.api;

import java.util.Map;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The v1 web API (Retrofit 1, synchronous). Each call takes the token key as its Authorization
 * header and, for the user's own data, the user id in the path; the server's paths are not known
 * and are named after the calls.
 */
public interface HSApi {

    /**
     * No Authorization header here: the answer's Token carries the key the other calls need, and
     * decode() on it fills in the user id used in their paths.
     */
    @FormUrlEncoded
    @POST("/auth/login")
    ApiResponse doLogin(@Field("email") String email, @Field("password") String password, @Field("platform") String platform);

    @FormUrlEncoded
    @POST("/auth/facebook")
    ApiResponse doFacebookLogin(@Field("facebookId") String facebookId, @Field("platform") String platform);

    @FormUrlEncoded
    @POST("/auth/spotify")
    ApiResponse doSpotifyLogin(@Field("userId") String userId, @Field("accessToken") String accessToken, @Field("platform") String platform);

    /**
     * Each map entry becomes one form field, so the caller chooses the field names.
     */
    @FormUrlEncoded
    @POST("/users")
    ApiResponse registerUser(@FieldMap Map<String, String> args);

    @FormUrlEncoded
    @POST("/auth/password-reset")
    ApiResponse resetPasswordRequest(@Field("email") String email);

    @GET("/users/{userId}")
    ApiResponse getUser(@Header("Authorization") String key, @Path("userId") String userId);

    /**
     * Changes one attribute per call: field names it and value carries the new value as text.
     */
    @FormUrlEncoded
    @PUT("/users/{userId}")
    ApiResponse updateUser(@Header("Authorization") String key, @Path("userId") String userId, @Field("field") String field, @Field("value") String value);

    @PUT("/users/{userId}/terms")
    ApiResponse userAcceptedTerms(@Header("Authorization") String key, @Path("userId") String userId);

    /**
     * index and count are boxed Integers so that a null leaves the parameter out; for example
     * index 0, count 20 and type null give ?index=0&count=20.
     */
    @GET("/users/{userId}/journey")
    ApiResponse getJourney(@Header("Authorization") String key, @Path("userId") String userId, @Query("index") Integer index, @Query("count") Integer count, @Query("type") String type);

    @GET("/users/{userId}/progress")
    ApiResponse getProgress(@Header("Authorization") String key, @Path("userId") String userId, @Query("status") String status);

    @GET("/users/{userId}/packs/{packId}")
    ApiResponse getPack(@Header("Authorization") String key, @Path("userId") String userId, @Path("packId") String packId, @Query("status") String status);

    @GET("/users/{userId}/packs")
    ApiResponse getPacks(@Header("Authorization") String key, @Path("userId") String userId, @Query("type") String type, @Query("status") String status);

    @GET("/users/{userId}/packgroups")
    ApiResponse getPackGroups(@Header("Authorization") String key, @Path("userId") String userId, @Query("status") String status);

    /**
     * Adds the pack with its duration; changePackLength below sends the same two fields with PUT.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/plan")
    ApiResponse addPack(@Header("Authorization") String key, @Path("userId") String userId, @Field("packId") String packId, @Field("duration") int duration);

    @FormUrlEncoded
    @PUT("/users/{userId}/plan")
    ApiResponse changePackLength(@Header("Authorization") String key, @Path("userId") String userId, @Field("packId") String packId, @Field("duration") int duration);

    /**
     * Takes only the header and the path, with no parameters, as does abortPlan below.
     */
    @DELETE("/users/{userId}/plan")
    ApiResponse clearPlan(@Header("Authorization") String key, @Path("userId") String userId);

    @POST("/users/{userId}/plan/abort")
    ApiResponse abortPlan(@Header("Authorization") String key, @Path("userId") String userId);

    /**
     * duration is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("/users/{userId}/sessions/{sessionId}")
    ApiResponse getSession(@Header("Authorization") String key, @Path("userId") String userId, @Path("sessionId") String sessionId, @Query("duration") int duration, @Query("locale") String locale);

    /**
     * dateCompleted is sent exactly as the caller formatted it; nothing here converts a date.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/sessions/{journeySessionId}/complete")
    ApiResponse completeSession(@Header("Authorization") String key, @Path("userId") String userId, @Path("journeySessionId") String journeySessionId, @Field("duration") int duration, @Field("dateCompleted") String dateCompleted);

    /**
     * Names the finished session by the pack and its ordinalNumber instead of by a session id.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/packs/{packId}/complete")
    ApiResponse completeElectiveSession(@Header("Authorization") String key, @Path("userId") String userId, @Path("packId") String packId, @Field("duration") int duration, @Field("dateCompleted") String dateCompleted, @Field("ordinalNumber") int ordinalNumber);

    /**
     * All events travel in one form field, so the caller packs them into a single string.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/events")
    ApiResponse trackEvent(@Header("Authorization") String key, @Path("userId") String userId, @Field("events") String events);

    @GET("/users/{userId}/buddies")
    ApiResponse getBuddies(@Header("Authorization") String key, @Path("userId") String userId);

    /**
     * add, accept, deny and remove each name the other user by email in the form body.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/buddies")
    ApiResponse addBuddy(@Header("Authorization") String key, @Path("userId") String userId, @Field("email") String email);

    @FormUrlEncoded
    @POST("/users/{userId}/buddies/accept")
    ApiResponse acceptBuddy(@Header("Authorization") String key, @Path("userId") String userId, @Field("email") String email);

    @FormUrlEncoded
    @POST("/users/{userId}/buddies/deny")
    ApiResponse denyBuddy(@Header("Authorization") String key, @Path("userId") String userId, @Field("email") String email);

    @FormUrlEncoded
    @POST("/users/{userId}/buddies/remove")
    ApiResponse removeBuddy(@Header("Authorization") String key, @Path("userId") String userId, @Field("email") String email);

    @GET("/users/{userId}/meditators")
    ApiResponse getMeditators(@Header("Authorization") String key, @Path("userId") String userId);

    @GET("/users/{userId}/products")
    ApiResponse getInappProducts(@Header("Authorization") String key, @Path("userId") String userId, @Query("packageName") String packageName);

    /**
     * firstRegistration and pricePaid are primitives and are always sent as text, for example
     * false and 4.99.
     */
    @FormUrlEncoded
    @POST("/users/{userId}/subscription")
    ApiResponse changeSubscription(@Header("Authorization") String key, @Path("userId") String userId, @Field("voucherCode") String voucherCode,
            @Field("iapReceipt") String iapReceipt, @Field("firstRegistration") boolean firstRegistration,
            @Field("priceLocaleIdentifier") String priceLocaleIdentifier, @Field("pricePaid") double pricePaid);

    /**
     * The path lies outside the user's path, so the only sign of the user is the key.
     */
    @FormUrlEncoded
    @POST("/reviews")
    ApiResponse createReview(@Header("Authorization") String key, @Field("stars") String stars, @Field("feedback") String feedback,
            @Field("platform") String platform, @Field("appVersion") String appVersion);

    /**
     * Takes no Authorization header and sends the user id as a query parameter instead of in the
     * path.
     */
    @GET("/features")
    ApiResponse getAllFeatures(@Query("userId") String userId);
}
