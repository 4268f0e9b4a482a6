package unnamed

import com.dravivan.android.flutter.pigeon.ModulePackageInfoService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Provides the Flutter module's package-info channel over the shared engine's Dart executor (the
 * engine manager reads the module's version through it).
 */
@Module
@InstallIn(SingletonComponent::class)
class ModulePackageInfoServiceModule {
    @Provides
    fun provideModulePackageInfoService(dartExecutor: DartExecutor): ModulePackageInfoService =
        ModulePackageInfoService(dartExecutor)
}
