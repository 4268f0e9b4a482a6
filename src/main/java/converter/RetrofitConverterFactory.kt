/*
 * Builds Retrofit request and response converters by resolving a serializer for the requested Java
 * type from the module of the driver's ClientBridge. Each call resolves the serializer again with
 * no caching here, and the request converter also receives the client.
 */
package converter

import androidx.appcompat.widget.X0
import androidx.room.driver.c
import core.ServiceLocator
import format.ClientBridge
import okhttp3.C
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converter factory that looks up a serializer for each requested type
 * from the configured format.
 */
class RetrofitConverterFactory(
    private val client: C,
    private val driver: c,
) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        // This cast throws ClassCastException if the driver's p_2 is not a ClientBridge, and that
        // happens before any converter is created.
        val pgl = ServiceLocator.serializerFor((driver.p_2 as ClientBridge).module, type)
        return X0(client, pgl, driver, 14)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val pgl = ServiceLocator.serializerFor((driver.p_2 as ClientBridge).module, type)
        return com.android.billingclient.api.O(pgl, driver, false, 21)
    }
}
