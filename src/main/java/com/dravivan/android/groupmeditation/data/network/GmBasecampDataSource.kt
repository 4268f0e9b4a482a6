package com.dravivan.android.groupmeditation.data.network

/**
 * The basecamp's remote source: the repository calls its api.
 */
class GmBasecampDataSource(val api: GMBasecampApi)
