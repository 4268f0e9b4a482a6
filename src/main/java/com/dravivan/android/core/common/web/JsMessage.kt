/*
 * Turns JSON objects posted from a web page into typed JsMessage values. Each subclass takes its
 * type string from D2cCareMessage, so the strings that parse matches and the strings the objects
 * carry share one source. A new message needs an enum entry, a subclass and a when branch.
 */
package com.dravivan.android.core.common.web

import com.google.gson.JsonObject

sealed class JsMessage(val type: String) {
    object PageLoaded : JsMessage(D2cCareMessage.PAGE_LOADED.type)
    object D2cCareOnboardingClose : JsMessage(D2cCareMessage.ONBOARDING_CLOSE.type)
    object D2cCareOnboardingScreenedOut : JsMessage(D2cCareMessage.ONBOARDING_SCREENED_OUT.type)
    object D2cCareOnboardingPurchaseComplete : JsMessage(D2cCareMessage.ONBOARDING_PURCHASE_COMPLETE.type)
    data class D2cCareOnboardingError(val error: String) : JsMessage(D2cCareMessage.ONBOARDING_ERROR.type)

    companion object {
        const val D2CARE_MESSAGE_TYPE = "type"
        const val D2CARE_MESSAGE_ERROR = "error"

        fun parse(message: JsonObject): JsMessage? {
            // Gson returns null for a missing member and asString then throws, so only present but
            // unknown types reach the null branch.
            val type = message[D2CARE_MESSAGE_TYPE].asString

            return when (type) {
                D2cCareMessage.PAGE_LOADED.type -> {
                    PageLoaded
                }
                D2cCareMessage.ONBOARDING_CLOSE.type -> {
                    D2cCareOnboardingClose
                }
                D2cCareMessage.ONBOARDING_SCREENED_OUT.type -> {
                    D2cCareOnboardingScreenedOut
                }
                D2cCareMessage.ONBOARDING_PURCHASE_COMPLETE.type -> {
                    D2cCareOnboardingPurchaseComplete
                }
                D2cCareMessage.ONBOARDING_ERROR.type -> {
                    // The error member is read only for this type, and it must also be present or
                    // the call throws.
                    val error = message[D2CARE_MESSAGE_ERROR].asString
                    D2cCareOnboardingError(error)
                }
                else -> {
                    // Unrecognised type strings give null instead of throwing.
                    null
                }
            }
        }
    }

    enum class D2cCareMessage(val type: String) {
        PAGE_LOADED("pageLoaded"),
        ONBOARDING_CLOSE("d2cCareOnboardingClose"),
        ONBOARDING_SCREENED_OUT("d2cCareOnboardingScreenedOut"),
        ONBOARDING_PURCHASE_COMPLETE("d2cCareOnboardingPurchaseComplete"),
        ONBOARDING_ERROR("d2cCareOnboardingError");
    }
}
