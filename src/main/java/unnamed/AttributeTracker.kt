package unnamed

import com.mparticle.MParticle

/**
 * Sets user attributes (such as [CareTabVisibilityAttribute]) on the current mParticle user; while
 * mParticle has not started or no user is identified, the attribute is not sent.
 */
class AttributeTracker private constructor() {

    /** A user attribute: its name and value; retryCount counts earlier attempts to send it. */
    open class Attribute(val name: String, val value: String, val retryCount: Int)

    fun track(attribute: Attribute) {
        MParticle.getInstance()?.Identity()?.currentUser?.setUserAttribute(attribute.name, attribute.value)
    }

    companion object {
        private val instance = AttributeTracker()

        fun getInstance(): AttributeTracker = instance
    }
}
