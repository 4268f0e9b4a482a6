/*
 * Lists three event kinds that FlutterContractObject carries in its type property.
 */
package com.dravivan.android.core.common.tracking.events.contracts

enum class FlutterHSEventType {
    SCREENVIEW,
    CONTENT,
    OTHER
}
