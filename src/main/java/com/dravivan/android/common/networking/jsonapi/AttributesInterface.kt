/*
 * Marks deserialized objects whose attributes are set right after Gson builds them.
 */
package com.dravivan.android.common.networking.jsonapi

internal interface AttributesInterface {

	fun setAttributes()

}
