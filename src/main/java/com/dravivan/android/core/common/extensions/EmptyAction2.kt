/*
 * A shared no-op action: invoking it does nothing and returns Unit.
 */
package com.dravivan.android.core.common.extensions

object EmptyAction2 : (() -> Unit) {
    override fun invoke() {}
}
