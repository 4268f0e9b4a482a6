package com.dravivan.android.common.di

import com.dravivan.android.challenge.data.ChallengeModules
import com.dravivan.android.challenge.data.ChallengeModulesDeserializer
import com.dravivan.android.common.networking.HttpClient
import com.dravivan.android.common.networking.jsonapi.HsApiDeserializer
import com.dravivan.android.core.common.database.RelationshipTypeId
import com.dravivan.android.core.common.networking.jsonapi.DateTimeAdapter
import com.dravivan.android.core.common.networking.jsonapi.TypeIdDeserializer
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Reads JSON:API documents: the resources of an ApiResponse by their type, and relationships
     * that hold one resource or a list; Joda date-times as ISO 8601 strings.
     */
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
        .registerTypeAdapter(TypeToken.getParameterized(List::class.java, Any::class.java).type, HsApiDeserializer())
        .registerTypeAdapter(TypeToken.getParameterized(List::class.java, RelationshipTypeId::class.java).type, TypeIdDeserializer())
        .create()

    /**
     * Reads a challenge's modules keyed by their ids.
     */
    @Provides
    @Named("challenges")
    fun provideChallengesGson(): Gson =
        GsonBuilder().registerTypeAdapter(ChallengeModules::class.java, ChallengeModulesDeserializer()).create()

    /**
     * The challenge service, on the API host setting.
     */
    @Provides
    fun provideChallengeRetrofit(okHttpClient: OkHttpClient, @Named("challenges") gson: Gson): Retrofit =
        retrofit(okHttpClient, gson, HostModule().provideApiHost())

    @Provides
    fun provideKotlinSerialization(): Json = Json { ignoreUnknownKeys = true }

    @Provides
    fun provideOkHttpClient(httpClient: HttpClient): OkHttpClient = httpClient.okHttpClient

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, kotlinSerialization: Json, providesBaseUrl: String): Retrofit =
        retrofit(okHttpClient, gson, providesBaseUrl, kotlinSerialization)

    @Provides
    fun provideAuth0Retrofit(okHttpClient: OkHttpClient, gson: Gson, kotlinSerialization: Json, providesBaseUrl: String): Retrofit =
        retrofit(okHttpClient, gson, providesBaseUrl, kotlinSerialization)

    @Provides
    fun provideGingerMobileApiRetrofit(@Named("ginger") okHttpClient: OkHttpClient, gson: Gson, gingerHost: String): Retrofit =
        retrofit(okHttpClient, gson, gingerHost)

    @Provides
    fun provideGingerSchedulingRetrofit(@Named("ginger") okHttpClient: OkHttpClient, gson: Gson, gingerHost: String): Retrofit =
        retrofit(okHttpClient, gson, gingerHost)

    /**
     * The Ginger mobile API's client: the app's client, with the device headers Ginger reads
     * (HTTP_DEVICE_TIMEZONE and HTTP_DEVICE_APPLICATION_VERSION, as its last-login record names them);
     * the application version is the Ginger module's, which the Flutter engine stores.
     */
    @Provides
    @Named("ginger")
    fun provideGingerOkHttp(okHttpClient: OkHttpClient, timeUtils: TimeUtils, prefsDataSource: SharedPrefsDataSource): OkHttpClient =
        okHttpClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Device-Timezone", timeUtils.getCurrentTimezone())
                        .header("Device-Application-Version", prefsDataSource.read(Preferences.GingerAppVersion))
                        .build()
                )
            }
            .build()

    /**
     * Stripe's client shares the app client's connections and timeouts but none of its interceptors:
     * the member's token and the app's headers are not sent to Stripe, and Stripe's answers don't
     * reach the app's sign-in checks.
     */
    @Provides
    @Named("stripe")
    fun provideStripeOkHttp(okHttpClient: OkHttpClient): OkHttpClient =
        okHttpClient.newBuilder().apply { interceptors().clear() }.build()

    @Provides
    fun provideStripeRetrofit(@Named("stripe") okHttpClient: OkHttpClient, gson: Gson, stripeHost: String): Retrofit =
        retrofit(okHttpClient, gson, stripeHost)

    /**
     * Bodies of @Serializable classes and of lists of them go through kotlinx serialization when
     * [json] is given; all others through Gson. Calls may return RxJava 2 or 3 types or be suspend functions.
     */
    private fun retrofit(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String, json: Json? = null): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .apply { if (json != null) addConverterFactory(SerializableOnly(json.asConverterFactory("application/json".toMediaType()))) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

    private class SerializableOnly(private val factory: Converter.Factory) : Converter.Factory() {
        private fun Type.isSerializable(): Boolean = when (this) {
            is Class<*> -> isAnnotationPresent(Serializable::class.java)
            is ParameterizedType -> rawType == List::class.java && actualTypeArguments.single().isSerializable()
            else -> false
        }

        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            if (type.isSerializable()) factory.responseBodyConverter(type, annotations, retrofit) else null

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ) = if (type.isSerializable()) factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) else null
    }
}
