package com.dravivan.android.feature.settings.details.models

/**
 * Enum representing all text fields in the personal details form.
 */
enum class PersonalDetailTextField {
    /**
     * values() and ordinal follow this declaration order.
     */
    PHONE_NUMBER,
    EMERGENCY_NAME,
    EMERGENCY_PHONE
}
