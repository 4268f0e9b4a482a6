package io.flutter.plugins.inapppurchaseamazon

/**
 * Status of a user data request, carried as its raw integer value.
 *
 */
internal enum class AmazonUserDataRequestStatus(val raw: Int) {
    SUCCESSFUL(0),
    FAILED(1),
    NOT_SUPPORTED(2);

    companion object {
        /**
         * Unknown raw values yield null instead of throwing.
         */
        fun ofRaw(raw: Int): AmazonUserDataRequestStatus? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
