package com.dravivan.android.core.common.di

import com.dravivan.android.auth.data.AuthRepositoryImpl
import com.dravivan.android.common.accessibility.ActivityConfigManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.flutter.FlutterFeatureManager
import com.dravivan.android.onboarding.data.OnBoardingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.PurchaseRepository
import unnamed.PurchaseViewModel

/**
 * Lets code that Hilt cannot inject reach the singleton ActivityConfigManager, and the Flutter
 * hosts the engine manager and what they act on.
 */
@InstallIn(SingletonComponent::class)
@EntryPoint
interface EarlyEntryPoint {
    val activityConfigManager: ActivityConfigManager
    val flutterEngineManager: FlutterEngineManager
    val flutterFeatureLoader: FlutterFeatureManager
    val userRepository: UserRepository
    val onboardingRepository: OnBoardingRepository
    val purchaseViewModel: PurchaseViewModel
    val authRepository: AuthRepositoryImpl
    val purchaseRepository: PurchaseRepository
}
