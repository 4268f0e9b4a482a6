/*
 * Header row type for the buddies list, distinct from Buddy only by its class.
 */
package com.dravivan.android.core.common.profile.buddies.models

class BuddiesAdapterHeader : BuddiesAdapterItem()
