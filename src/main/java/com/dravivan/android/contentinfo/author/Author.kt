package com.dravivan.android.contentinfo.author

/**
 * The guide whose voice the user picked on the content info screen (female or male author of the
 * author module); its id is the author id that the media is fetched for.
 */
data class Author(val authorId: String)
