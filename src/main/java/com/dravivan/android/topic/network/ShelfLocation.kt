/*
 * Enumerates shelf locations, each carrying a string id; EXPLORE's id matches its name.
 */
package com.dravivan.android.topic.network

enum class ShelfLocation(val id: String) {
    EXPLORE(id = "EXPLORE")
}
