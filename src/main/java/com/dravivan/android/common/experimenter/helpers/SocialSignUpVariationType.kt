/*
 * Two fixed cases, Treatment and Control, so a when over them needs no else.
 */
package com.dravivan.android.common.experimenter.helpers

sealed class SocialSignUpVariationType {
    object Treatment : SocialSignUpVariationType()
    object Control : SocialSignUpVariationType()
}
