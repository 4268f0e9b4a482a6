/*
 * Extends the registration contract with sign-up specifics. The parent's init fills the shared
 * keys first, then this init adds device, locale and app-version keys. Because this runs second,
 * any key it writes replaces a parent value with the same name. It passes no additionalInfo up, so
 * the parent's putAll step adds nothing here.
 */
package com.dravivan.android.core.common.tracking.events.contracts

@Suppress("LongParameterList")
class RegistrationSignUpSuccess(
    registrationType: RegistrationContractType,
    userId: String,
    installId: String,
    adid: String,
    registrationCountryCode: String,
    registrationAppLanguage: String,
    registeredDate: String,
    registeredTimestamp: String,
    hashedEmail: String,
    registrationAppVersion: String,
    registrationState: String? = null,
    registrationCity: String? = null,
    androidId: String? = null,
    isHsStaff: Boolean? = null,
    isHsEmployee: Boolean? = null,
    isTestUser: Boolean? = null,
    registeredEmailNormalizedSha: String? = null,
) : RegistrationContractObject(
    registeredType = registrationType,
    userId = userId,
    installId = installId,
    registeredCountry = registrationCountryCode,
    registeredDate = registeredDate,
    registeredTimestamp = registeredTimestamp,
    registeredEmailSha = hashedEmail,
    registeredEmailNormalizedSha = registeredEmailNormalizedSha,
    isHsStaff = isHsStaff,
    isTestUser = isTestUser,
) {

    init {
        // The ad id is always written, even when it is an empty string.
        trackingMap["gps_adid"] = adid
        // The same value also goes to the parent as registeredCountry, so it appears under both
        // registered_country and registered_country_code.
        trackingMap["registered_country_code"] = registrationCountryCode
        trackingMap["registration_app_language"] = registrationAppLanguage
        trackingMap["registration_app_version"] = registrationAppVersion
        androidId?.let { trackingMap["android_id"] = it }
        registrationState?.let { trackingMap["registration_state"] = it }
        registrationCity?.let { trackingMap["registration_city"] = it }
        // Null optional values are left out of the map rather than written as empty strings.
        isHsEmployee?.let { trackingMap["is_hs_employee"] = it.toString() }
    }
}
