// Stand-in for the meeting SDK's feature flags (us.zoom.proguard, served nowhere): no server
// hands out flags here, so every flag reads as off.
package us.zoom.proguard

class FeatureFlags private constructor() {
    val isEnableSpectrum: Boolean = false
    fun isEnabled(): Boolean = false

    companion object {
        private val instance = FeatureFlags()

        @JvmStatic
        fun getInstance(): FeatureFlags = instance
    }
}
