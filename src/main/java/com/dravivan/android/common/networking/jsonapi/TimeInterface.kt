/*
 * Lets deserialized objects receive the wall-clock milliseconds at which they were built.
 */
package com.dravivan.android.common.networking.jsonapi

internal interface TimeInterface {

	fun setTime(time: Long)

}
