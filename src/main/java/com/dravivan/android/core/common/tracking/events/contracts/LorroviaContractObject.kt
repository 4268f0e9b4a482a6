/*
 * Declares a Lorrovia-specific contract object as a subclass of ContractObject that adds no
 * members.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class LorroviaContractObject : ContractObject()
