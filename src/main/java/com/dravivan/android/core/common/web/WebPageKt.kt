/*
 * Sentinel toolbar title; BaseWebViewActivity hides the toolbar when the title equals it.
 */
package com.dravivan.android.core.common.web

const val HIDE_HEADER = -1
