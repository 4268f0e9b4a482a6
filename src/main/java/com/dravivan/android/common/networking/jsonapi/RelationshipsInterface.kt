/*
 * Marks deserialized objects whose relationships are set right after Gson builds them.
 */
package com.dravivan.android.common.networking.jsonapi

internal interface RelationshipsInterface {

	fun setRelationships()

}
