/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

class GuidedProgramSessionCompletionModule
