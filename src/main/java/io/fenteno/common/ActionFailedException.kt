/*
 * Exception type that carries a reason string as its message, module-internal.
 */
package io.fenteno.common

internal class ActionFailedException(reason: String) : Exception(reason)
