package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The survey screens' view-model module. The Hilt component builds the survey states from the
 * saved state handle itself, so the module provides nothing of its own; the component still takes
 * an instance of it.
 */
@Module
@InstallIn(ViewModelComponent::class)
class SurveyModule
