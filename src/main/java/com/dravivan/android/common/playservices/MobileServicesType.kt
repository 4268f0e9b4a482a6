/*
 * Lists exactly two mobile-services kinds: GOOGLE and NONE.
 */
package com.dravivan.android.common.playservices

enum class MobileServicesType {
    GOOGLE, NONE
}
