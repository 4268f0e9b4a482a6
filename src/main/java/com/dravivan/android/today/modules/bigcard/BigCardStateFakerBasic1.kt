/*
 * A stateless object that fits the () -> Unit type, so one shared instance can be passed as a
 * callback.
 */
package com.dravivan.android.today.modules.bigcard

// No-op callback.
internal object BigCardStateFakerBasic1 : () -> Unit {
    override fun invoke() {}
}
