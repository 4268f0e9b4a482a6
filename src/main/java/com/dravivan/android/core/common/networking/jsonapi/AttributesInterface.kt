package com.dravivan.android.core.common.networking.jsonapi

/**
 * BaseDeserializer calls setAttributes first, before setRelationships and setTime.
 */
interface AttributesInterface {
    /*
     * This method is called during deserialization, allowing an entity to
     * do the necessary work of straightening out/setting its own fields.
     */
    fun setAttributes()
}
