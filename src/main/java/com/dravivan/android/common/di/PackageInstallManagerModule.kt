/*
 * Builds a PackageInstallManager over the component's PackageManager binding, a new manager for
 * each injection.
 */
package com.dravivan.android.common.di

import android.content.pm.PackageManager
import com.dravivan.android.core.common.utils.PackageInstallManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PackageInstallManagerModule {

    @Provides
    fun providePackageInstallManager(context: PackageManager): PackageInstallManager = PackageInstallManager(context)
}
