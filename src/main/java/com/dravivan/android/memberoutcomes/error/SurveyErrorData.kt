/*
 * Parcelable title, message and button text, passed under the ARGS_STATE_DATA argument to the
 * survey error dialog.
 */
package com.dravivan.android.memberoutcomes.error

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SurveyErrorData(
    val title: String,
    val message: String,
    val buttonText: String
) : Parcelable
