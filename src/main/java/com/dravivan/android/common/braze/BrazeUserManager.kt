/*
 * Switches the active Braze user and writes custom attributes to the current user.
 * setCustomUserAttribute moves onto the injected IO dispatcher and passes each key-value pair to
 * the user object from getCurrentUser, choosing the setter overload by the value's runtime type.
 */
package com.dravivan.android.common.braze

import com.braze.Braze
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BrazeUserManager(
    private val braze: Braze,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger
) {

    fun changeUser(userId: String) {
        braze.changeUser(userId)
    }

    /**
     * T : Any rules out null values; a Short or a list, for example, matches no branch and only
     * produces a warning.
     */
    suspend fun <T : Any> setCustomUserAttribute(vararg attrs: Pair<String, T>) = withContext(ioDispatcher) {
        // The lambda parameter shadows the braze field and is the current user object, not the
        // Braze instance.
        braze.getCurrentUser { braze ->
            attrs.forEach { (key, value) ->
                when (value) {
                    is String -> braze.setCustomUserAttribute(key, value)
                    is Double -> braze.setCustomUserAttribute(key, value)
                    is Int -> braze.setCustomUserAttribute(key, value)
                    is Float -> braze.setCustomUserAttribute(key, value)
                    is Long -> braze.setCustomUserAttribute(key, value)
                    is Boolean -> braze.setCustomUserAttribute(key, value)
                    else -> logger.warning("Attribute of type ${value.javaClass.simpleName} for key $key cannot be sent to Braze via SDK. Ignored.")
                }
                // Runs for every pair, including those skipped by the else branch.
                logger.debug("Updated custom user attribute $key to $value")
            }
        }
    }
}
