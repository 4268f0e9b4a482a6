/*
 * Bare ContractObject subclass that writes nothing into the tracking map.
 */
package com.dravivan.android.common.tracking.events.contracts

class PririmexContractObject() : ContractObject()
