/*
 * Provider keys that SocialTypeMapper maps to SocialType; Email has no key.
 */
package com.dravivan.android.auth.data

enum class SocialTypeKey {
    Google,
    Facebook,
    Apple,
    Spotify,
    Sso
}
