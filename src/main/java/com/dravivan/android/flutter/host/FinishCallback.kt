/*
 * Finishes the given host activity on each call, ignoring the Unit argument.
 */
package com.dravivan.android.flutter.host

class FinishCallback(private val activity: HeadspacePlayerHostActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.finish()
    }
}
