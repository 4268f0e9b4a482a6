package com.dravivan.android.core.common.networking.jsonapi

/**
 * BaseDeserializer calls setRelationships after setAttributes and before setTime.
 */
interface RelationshipsInterface {
    /*
     * This method is called during deserialization, allowing an entity to
     * do the necessary work of straightening out/setting its own fields.
     */
    fun setRelationships()
}
