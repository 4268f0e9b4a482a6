/*
 * A named subscription resource whose name can be refreshed from its attributes.
 */
package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface

data class Subscription(
    var id: String,
    var type: String,
    var name: String,
) : AttributesInterface {

    private var attributes: Attributes? = null

    /**
     * Copies the name from attributes into name, and does nothing while attributes is null.
     */
    override fun setAttributes() {
        attributes?.let {
            name = it.name
        }
    }

    data class Attributes(
        val name: String,
    )
}
