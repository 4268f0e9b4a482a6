/*
 * Maps orientation id strings to constants; PORTRAIT's id is "VERTICAL", and fromId returns
 * UNSPECIFIED for null or unmatched ids.
 */
package com.dravivan.android.player.models

enum class PlayerOrientation(val id: String) {
    HORIZONTAL("HORIZONTAL"), PORTRAIT("VERTICAL"), HOR_VERT("HOR_VERT"), UNSPECIFIED("UNSPECIFIED");

    companion object {
        fun fromId(id: String?): PlayerOrientation {
            PlayerOrientation.values().forEach {
                if (id == it.id) {
                    return it
                }
            }
            return UNSPECIFIED
        }
    }
}
