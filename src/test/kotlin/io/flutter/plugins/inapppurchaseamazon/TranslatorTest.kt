package io.flutter.plugins.inapppurchaseamazon

import org.junit.Assert.assertEquals
import org.junit.Test

// The store SDK's classes carry bytecode without stack map frames, which a desktop JVM refuses to
// load, so only the mappings of a missing value (which load none of them) are tested here.
class TranslatorTest {
    @Test
    fun missingStatusesAreFailuresAndMissingTypeIsUnknown() {
        assertEquals(AmazonPurchaseRequestStatus.FAILED, Translator.fromPurchaseRequestStatus(null))
        assertEquals(AmazonProductDataRequestStatus.FAILED, Translator.fromProductDataRequestStatus(null))
        assertEquals(AmazonPurchaseUpdatesRequestStatus.FAILED, Translator.fromPurchaseUpdatesRequestStatus(null))
        assertEquals(AmazonUserDataRequestStatus.FAILED, Translator.fromUserDataRequestStatus(null))
        assertEquals(AmazonProductType.UNKNOWN, Translator.fromProductType(null))
    }
}
