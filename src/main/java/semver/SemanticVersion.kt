/*
 * A BaseVersion built from integers, and CURRENT holds 1, 0 and 7.
 */
package semver

import versioning.BaseVersion

class SemanticVersion(vararg numbers: Int): BaseVersion(*numbers) {

    companion object {
        @JvmField
        val CURRENT = SemanticVersion(1, 0, 7)

        init {
            SemanticVersion()
        }
    }
}
