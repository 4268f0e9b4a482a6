package unnamed

import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.flutter.engine.PlatformFeatureGateService

/**
 * Answers a Flutter module's feature gate by the app's own feature of that key (the experimenter
 * decides it, with any forced value); a key the app does not know answers null.
 */
class PlatformFeatureGateServiceImpl(private val experimenterManager: ExperimenterManager) : PlatformFeatureGateService {

    override fun queryFeatureGate(mindfulFeatureName: String, callback: (Result<Boolean?>) -> Unit) {
        callback(runCatching { featureOf(mindfulFeatureName)?.let { experimenterManager.getFeatureState(it) } })
    }

    companion object {
        /** The features are the objects nested in the sealed Feature class. */
        private val features: List<Feature> by lazy {
            Feature::class.java.declaredClasses.mapNotNull { nested ->
                runCatching { nested.getField("INSTANCE").get(null) as? Feature }.getOrNull()
            }
        }

        fun featureOf(key: String): Feature? = features.firstOrNull { it.featureKey == key }
    }
}
