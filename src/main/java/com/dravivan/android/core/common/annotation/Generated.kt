package com.dravivan.android.core.common.annotation

/**
 * Marks code as generated; [why] can state the reason.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Generated(
    val why: String = "",
)
