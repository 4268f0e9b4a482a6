/*
 * Runs at app startup: it injects its dependencies, starts experimenter initialization
 * asynchronously and starts the Flutter engine from whichever callback fires. On success it
 * fetches gates only when userId is non-empty, then starts the engine, then the feedback manager.
 * On failure only the engine starts, and the feedback manager stays uninitialized. For
 * unauthenticated users it also sets the telephony country code on an IO coroutine that nothing
 * awaits.
 */
package com.dravivan.android.common.startup

import android.content.Context
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.tracing.ScreenTracer
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dravivan.android.core.common.tracking.tracing.HsModuleTracerManager

/*
    FlutterEngine initialization needs to occur in a specific order:
    - Check if we have a logged in user, if yes: fetch the experiment gates
    - Initialize the flutter engine
    - Initialize the pririmex feedback manager
     */

class ExperimenterAndFlutterEngineStartupInitializer : Initializer {
    /**
     * Field injection is used because the initializer is created without constructor arguments.
     * Reading any lateinit field before create injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flutterEngineManager: FlutterEngineManager

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var experimenterManager: ExperimenterManager

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var pririmexFeedbackManager: PririmexFeedbackManager

    @Inject
    lateinit var screenTracer: ScreenTracer

    @Inject
    lateinit var hsModuleTracerManager: HsModuleTracerManager

    override fun create(context: Context) {
        // Must come first, because every lateinit field used below is only filled by this call.
        InitializerEntryPoint.initialize(context).inject(this)
        logger.info("Starting Flutter Engine from Startup Initializer")
        if (!authRepository.isUserAuthenticated) {
            // This fresh scope has no owner that cancels it, so the job runs on its own, with no
            // ordering against the experimenter callbacks.
            CoroutineScope(Dispatchers.IO).launch {
                userRepository.setTelephonyCountryCode()
            }
        }

        experimenterManager.initExperimenterAsync(
            onSuccess = {
                if (userRepository.userId.isNotEmpty()) {
                    experimenterManager.fetchAndTrackFeatureGatesAndExperiments()
                }
                logger.remote(
                    "FLUTTER_TAG",
                    "Initializing Flutter Engine with successful experimenter initialization"
                )
                initializeFlutterEngine()
                pririmexFeedbackManager.initialize()
            },
            onFailure = {
                initializeFlutterEngine()
                logger.error("Initializing Flutter Engine with failed experimenter initialization")
            }
        )
    }

    /**
     * Shared by both callbacks. It starts the span before the engine initializes, so the engine
     * start falls inside it. The span is not ended here.
     */
    private fun initializeFlutterEngine() {
        hsModuleTracerManager.apply {
            tracer.startSpan(span)
        }
        flutterEngineManager.initialize()
    }
}
