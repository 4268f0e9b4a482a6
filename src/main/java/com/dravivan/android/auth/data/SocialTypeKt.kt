/*
 * Maps each sign-in provider one to one to its registration contract type. The when covers the
 * whole sealed class, so a new SocialType must be added here before the code compiles.
 */
@file:JvmName("SocialTypeKt")

package com.dravivan.android.auth.data

import com.dravivan.android.core.common.tracking.events.contracts.RegistrationContractType

fun SocialType.toRegistrationContractType(): RegistrationContractType {
    return when (this) {
        SocialType.Email -> RegistrationContractType.Email
        SocialType.Apple -> RegistrationContractType.Apple
        SocialType.Facebook -> RegistrationContractType.Facebook
        SocialType.Google -> RegistrationContractType.Google
        SocialType.Spotify -> RegistrationContractType.Spotify
        is SocialType.Sso -> RegistrationContractType.Sso
    }
}
