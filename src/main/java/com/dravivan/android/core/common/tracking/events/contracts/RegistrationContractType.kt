/*
 * Closed set of registration methods, each carrying the lowercase string that is written under the
 * registered_type tracking key.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class RegistrationContractType(val type: String) {
    object Email : RegistrationContractType("email")
    object Facebook : RegistrationContractType("facebook")
    object Google : RegistrationContractType("google")
    object Apple : RegistrationContractType("apple")
    object Spotify : RegistrationContractType("spotify")
    object Sso : RegistrationContractType("sso")
    object Unknown : RegistrationContractType("unknown")
}
