/*
 * Closed set of share labels, each carrying its tracked string value.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class ShareLabel(val value: String) {
    object ShareChallenge: ShareLabel("challenge")
}
