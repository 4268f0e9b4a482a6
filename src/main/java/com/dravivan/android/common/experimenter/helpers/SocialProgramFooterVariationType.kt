/*
 * Footer experiment outcome as singleton objects: Control or Treatment.
 */
package com.dravivan.android.common.experimenter.helpers

sealed class SocialProgramFooterVariationType {
    object Control : SocialProgramFooterVariationType()
    object Treatment : SocialProgramFooterVariationType()
}
