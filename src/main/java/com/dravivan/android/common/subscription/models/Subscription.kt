/*
 * Holds a subscription's id, type and name, and copies the name from attributes into name when
 * setAttributes is called.
 */
package com.dravivan.android.common.subscription.models

import com.dravivan.android.common.networking.jsonapi.AttributesInterface

data class Subscription(var id: String, var type: String, var name: String) : AttributesInterface {
    private var attributes: Attributes? = null

    override fun setAttributes() {
        // Null attributes leave name unchanged.
        attributes?.let {
            name = it.name
        }
    }

    data class Attributes(val name: String)
}
