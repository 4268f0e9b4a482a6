/*
 * Declares MultipreviewAnnotations, an annotation class that has no members.
 */
package com.dravivan.android.core.common.compose

annotation class MultipreviewAnnotations
