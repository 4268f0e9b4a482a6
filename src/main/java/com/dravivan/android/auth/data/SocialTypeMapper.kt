package com.dravivan.android.auth.data

/**
 * A function object that turns a SocialTypeKey into its SocialType. The Sso key gives a new Sso
 * with the default connection name, and no key maps to Email.
 */
class SocialTypeMapper : (SocialTypeKey) -> SocialType{
    override fun invoke(from: SocialTypeKey): SocialType = when(from){
        SocialTypeKey.Google -> SocialType.Google
        SocialTypeKey.Facebook -> SocialType.Facebook
        SocialTypeKey.Apple -> SocialType.Apple
        SocialTypeKey.Spotify -> SocialType.Spotify
        SocialTypeKey.Sso -> SocialType.Sso()
    }
}
