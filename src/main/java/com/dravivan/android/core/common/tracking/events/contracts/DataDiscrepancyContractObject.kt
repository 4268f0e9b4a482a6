/*
 * Wraps a UUID and stores its string form in the tracking map under DD_UUID.
 */
package com.dravivan.android.core.common.tracking.events.contracts

import java.util.UUID

class DataDiscrepancyContractObject(val uuid: UUID) : ContractObject() {
    init {
        trackingMap[DD_UUID] = uuid.toString()
    }
}
