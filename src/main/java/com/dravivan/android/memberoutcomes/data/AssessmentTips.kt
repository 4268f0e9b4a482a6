/*
 * Holds one assessment tip's text, which may be null.
 */
package com.dravivan.android.memberoutcomes.data

data class AssessmentTips(val text: String?)
