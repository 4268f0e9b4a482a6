/*
 * Holds the value that getData puts in place of the ${surveySlug} token in the module URL.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

const val SLUG_PLACEHOLDER = "AUG2021SURVEY"
