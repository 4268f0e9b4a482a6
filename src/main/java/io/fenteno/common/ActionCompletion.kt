package io.fenteno.common

import unnamed.sb1

/**
 * Deferred carries an sb1 signal; Immediate carries none.
 */
internal sealed class ActionCompletion {

    object Immediate : ActionCompletion()
    class Deferred(val signal: sb1) : ActionCompletion()

}
