/*
 * Holds the self and next link strings of a response; either may be null.
 */
package com.dravivan.android.common.networking.models

data class Link(val self: String?, val next: String?)
