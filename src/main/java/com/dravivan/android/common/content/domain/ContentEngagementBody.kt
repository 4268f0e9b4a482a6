package com.dravivan.android.common.content.domain

import com.google.gson.JsonObject

/**
 * The JSON body of a content engagement event; stored as its JSON text and read back with Gson.
 */
typealias ContentEngagementBody = JsonObject
