/*
 * Wraps the link string that the remote source returns when a link is removed.
 */
package com.dravivan.android.core.common.profile.buddies.data

data class Link(val link: String)
