/*
 * Names where an impression came from, each with the string value to report.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class ImpressionSource(val value: String){
    object Home : ImpressionSource("home")
    object SignUpScreenview : ImpressionSource("sign up screenview")

}
