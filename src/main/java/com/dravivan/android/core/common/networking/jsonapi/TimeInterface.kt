package com.dravivan.android.core.common.networking.jsonapi

/**
 * BaseDeserializer passes the current time in epoch milliseconds, once per deserialized object.
 */
interface TimeInterface {
    /*
     * This method is called during deserialization, allowing an entity to
     * do the necessary work of straightening out/setting its own fields.
     */
    fun setTime(timestamp: Long)
}
