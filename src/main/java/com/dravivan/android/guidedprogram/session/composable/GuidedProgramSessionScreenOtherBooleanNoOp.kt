/*
 * Lambda that takes one boolean flag and ignores it entirely.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenOtherBooleanNoOp = { flag: Boolean -> }
