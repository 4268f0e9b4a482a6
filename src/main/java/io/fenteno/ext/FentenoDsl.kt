package io.fenteno.ext

/** Marks the receiver of the Fenteno { } configuration block. */
@DslMarker
annotation class FentenoDsl
