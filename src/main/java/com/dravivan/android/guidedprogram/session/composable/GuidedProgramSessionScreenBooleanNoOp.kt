/*
 * Lambda that takes a scrolled flag and does nothing with it.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenBooleanNoOp = { scrolled: Boolean -> }
