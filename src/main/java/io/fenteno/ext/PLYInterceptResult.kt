package io.fenteno.ext

/**
 * Represents the result of an interception operation.
 */
enum class PLYInterceptResult {
    /**
     * Indicates that the interception operation was successful.
     */
    SUCCESS,

    /**
     * Indicates that the interception operation failed.
     */
    FAILED,

    /**
     * Indicates that the interception was not handled.
     */
    NOT_HANDLED,
}
