// Stand-in for interfaces of the in-app survey SDK (com.pririmex.digital), whose core is not in
// the tree and no registry serves. Only the members the tree calls.
package com.pririmex.digital

/** One node of an intercept's targeting logic, joined to the next by its conjunction. */
interface Condition {
    fun hasAndConjunction(): Boolean
    fun hasOrConjunction(): Boolean
    fun isBaseCondition(): Boolean
}

/** A view of the SDK with a primary and a secondary action, which ActionRunnable runs. */
interface CallbackDispatcher {
    fun runPrimaryAction()
    fun runSecondaryAction()
}
