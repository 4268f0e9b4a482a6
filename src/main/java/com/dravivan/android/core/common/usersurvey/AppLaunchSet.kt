/*
 * Declares an empty internal singleton object in the survey package.
 */
package com.dravivan.android.core.common.usersurvey

internal object AppLaunchSet
