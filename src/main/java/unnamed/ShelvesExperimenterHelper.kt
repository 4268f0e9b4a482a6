/*
 * Both checks require the user's language to be English, and each then asks a different source.
 * Shelves come from the layer experimenter's boolean ShelvesEnabled parameter. The mobile shelves
 * menu comes from the experimenter manager's ShelvesV1 feature state.
 */
package unnamed

import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.LayerParameter
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.user.UserLanguageRepository

/**
 * The content shelves, for English users only: the Explore layer's shelves parameter and the
 * shelves menu feature flag.
 */
class ShelvesExperimenterHelper(
    private val layerExperimenter: LayerExperimenter,
    private val experimenterManager: ExperimenterManager,
    private val userLanguageRepository: UserLanguageRepository
) {
    /**
     * Because && short-circuits, the layer parameter is only read for English users.
     */
    fun isShelvesEnabled(): Boolean =
        userLanguageRepository.userLanguage == Language.English &&
            layerExperimenter.getBooleanParameterResult(LayerParameter.ShelvesEnabled)

    /**
     * This check does not depend on isShelvesEnabled, so the menu can be on while shelves are off.
     */
    fun isMobileShelvesMenuEnabled(): Boolean =
        userLanguageRepository.userLanguage == Language.English &&
            experimenterManager.getFeatureState(Feature.ShelvesV1)
}
