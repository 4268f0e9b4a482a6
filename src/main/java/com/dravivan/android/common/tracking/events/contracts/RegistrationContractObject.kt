/*
 * Records a registration's type, date, language and product as tracking entries, keyed by the
 * constants from RegistrationContractObjectKt.
 */
package com.dravivan.android.common.tracking.events.contracts

class RegistrationContractObject(
    val registrationType: String,
    val date: String,
    val language: String,
    val product: String
) : ContractObject() {

    init {
        trackingMap[REGISTRATION_TYPE] = registrationType
        trackingMap[DATE] = date
        trackingMap[LANGUAGE] = language
        trackingMap[PRODUCT] = product
    }

}
