/*
 * Builds a throwaway account from a uuid. The email wraps the uuid in a fixed prefix and domain.
 * The password is nine characters: eight random ones, then the uuid's first character. Names stay
 * at their empty defaults.
 */
package com.dravivan.android.auth.data.anonymous

import java.security.SecureRandom

class AnonymousUserGenerator: (String) -> AnonymousUser {

    companion object {
        const val ANONYMOUS_EMAIL_PREFIX = "hs.anon."
        const val ANONYMOUS_EMAIL_DOMAIN = "@fake.mindfulapp.example"
    }

    private fun generateAnonymousPassword(uuid: String): String {
        // A new SecureRandom is made on each call, so no generator state is shared between
        // invocations.
        val random = SecureRandom()

        val stringBuilder = StringBuilder()

        // generates 8 random characters with codes 32 to 127,
        // upper-casing every other one, then appends the first character of the uuid
        for (i in 0..7) {
            var char = (random.nextInt(96) + 32).toChar()
            if (i % 2 == 0) {
                char = char.uppercaseChar()
            }
            stringBuilder.append(char)
        }

        // An empty uuid throws here, so callers must pass at least one character.
        stringBuilder.append(uuid[0])

        return stringBuilder.toString()
    }

    override fun invoke(uuid: String): AnonymousUser {
        return AnonymousUser(
            email = "${ANONYMOUS_EMAIL_PREFIX}$uuid$ANONYMOUS_EMAIL_DOMAIN",
            password = generateAnonymousPassword(uuid)
        )
    }
}
