/*
 * Returns the platform's PendingIntent.FLAG_IMMUTABLE flag from a companion function.
 */
package com.dravivan.android.core.common.extensions

import android.app.PendingIntent

class PendingIntentExtension {
    companion object {
        fun getImmutableFlag(): Int {
            return PendingIntent.FLAG_IMMUTABLE
        }
    }
}
