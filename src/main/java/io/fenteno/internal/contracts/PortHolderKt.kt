package io.fenteno.internal.contracts

/** Called when a no-op port is used before wiring; currently does nothing. */
internal fun warnPortAccessedBeforeWiring(member: String) {
}
