/*
 * Writes registration details into the inherited trackingMap under fixed snake_case keys, and
 * serves as the base for RegistrationSignUpSuccess.
 */
package com.dravivan.android.core.common.tracking.events.contracts

@Suppress("LongParameterList")
open class RegistrationContractObject(
    registeredType: RegistrationContractType,
    val userId: String,
    val installId: String,
    val registeredCountry: String,
    val registeredDate: String,
    val registeredTimestamp: String,
    val registeredEmailSha: String,
    val registeredEmailNormalizedSha: String? = null,
    val isHsStaff: Boolean? = null,
    val isTestUser: Boolean? = null,
    additionalInfo: Map<String, String>? = null,
) : ContractObject() {

    /**
     * Optional values are written only when non-null, and the booleans are stored as "true" or
     * "false".
     */
    init {
        trackingMap["registered_type"] = registeredType.type
        trackingMap["hs_user_id"] = userId
        trackingMap["hs_install_id"] = installId
        trackingMap["registered_country"] = registeredCountry
        trackingMap["registered_date"] = registeredDate
        trackingMap["registered_timestamp"] = registeredTimestamp
        trackingMap["registered_email_sha256"] = registeredEmailSha
        registeredEmailNormalizedSha?.let {
            trackingMap["registered_email_normalized_sha256"] = it
        }
        isHsStaff?.let {
            trackingMap["is_hs_staff"] = it.toString()
        }
        isTestUser?.let {
            trackingMap["is_test_user"] = it.toString()
        }
        // Entries from additionalInfo overwrite any key already set above that has the same name.
        additionalInfo?.let { trackingMap.putAll(it) }
        // This key is written last, so additionalInfo cannot replace the "android" value.
        trackingMap["registered_platform"] = "android"
    }
}
