/*
 * A closed set of share labels; ShareChallenge holds "challenge".
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class ShareLabel(val value: String) {
    object ShareChallenge: ShareLabel("challenge")
}
