/*
 * Session contract that declares nothing beyond ContractObject itself.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class SessionContractObject : ContractObject()
