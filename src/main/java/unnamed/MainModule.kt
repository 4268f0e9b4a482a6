package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The main screen's application-level module; the Hilt component's builder makes one when none
 * is set and hands it to the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class MainModule
