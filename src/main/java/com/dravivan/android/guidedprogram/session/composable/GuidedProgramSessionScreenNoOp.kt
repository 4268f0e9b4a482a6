/*
 * Lambda with no parameters that does nothing when it is invoked.
 */
package com.dravivan.android.guidedprogram.session.composable

val GuidedProgramSessionScreenNoOp = { }
