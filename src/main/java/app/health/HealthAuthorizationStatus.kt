package app.health

import com.dravivan.hs_healthkit.pigeon.HealthAuthorizationState
import support.ErrorBoxer

/**
 * Snapshot of health authorization state.
 *
 * Fields:
 * - [healthKitAvailable]: whether HealthKit is usable on this device.
 * - [consentFlowCompleted]: whether the consent flow has been completed.
 * - [mindfulSessionWriteAuthorized]: whether the app is authorized to write
 *   mindful session samples.
 */
data class HealthAuthorizationStatus(
    val healthKitAvailable: Boolean,
    val consentFlowCompleted: Boolean,
    val mindfulSessionWriteAuthorized: HealthAuthorizationState,
) {
    /**
     * Only an object of exactly this class can be equal. The class check also rejects null before
     * the cast below.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other.javaClass != HealthAuthorizationStatus::class.java) {
            return false
        }
        if (this === other) {
            return true
        }
        val that = other as HealthAuthorizationStatus
        return ErrorBoxer.deepEquals(healthKitAvailable, that.healthKitAvailable) &&
            ErrorBoxer.deepEquals(consentFlowCompleted, that.consentFlowCompleted) &&
            ErrorBoxer.deepEquals(mindfulSessionWriteAuthorized, that.mindfulSessionWriteAuthorized)
    }

    /**
     * Uses the same three fields as equals, so equal statuses hash the same. The seed is the Class
     * object's identity hash, so values differ between process runs and must not be persisted.
     */
    override fun hashCode(): Int {
        var result = HealthAuthorizationStatus::class.java.hashCode()
        result = 31 * result + ErrorBoxer.deepHash(healthKitAvailable)
        result = 31 * result + ErrorBoxer.deepHash(consentFlowCompleted)
        result = 31 * result + ErrorBoxer.deepHash(mindfulSessionWriteAuthorized)
        return result
    }
}
