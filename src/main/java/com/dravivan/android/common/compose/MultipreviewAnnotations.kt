package com.dravivan.android.common.compose

/**
 * Annotation for multi-preview of a compose function.
 */
annotation class MultipreviewAnnotations
