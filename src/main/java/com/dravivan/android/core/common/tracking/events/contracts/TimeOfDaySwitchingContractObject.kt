package com.dravivan.android.core.common.tracking.events.contracts

/**
 * previousValue is sent as previous_value; no content fields are passed.
 */
class TimeOfDaySwitchingContractObject(ctaSource: String, previousValue: String, localDate: String, language: String)
    : ContentContractObject(ctaSource = ctaSource,
        previousValue = previousValue,
        language = language,
        localDate = localDate,
)
