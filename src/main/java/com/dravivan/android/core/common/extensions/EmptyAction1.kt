/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package com.dravivan.android.core.common.extensions

object EmptyAction1 : (() -> Unit) {
    override fun invoke() {}
}
