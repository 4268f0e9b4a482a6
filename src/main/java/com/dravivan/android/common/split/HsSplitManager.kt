/*
 * Requests the hsZoom split module, reports its download and install progress to
 * ModuleVideoMeetingService, and starts a meeting through a class from that module. The split
 * install manager is obtained once in init, from a component shared by every instance.
 * checkAndInstallHsZoom registers the listener and then submits the request, and the listener
 * turns each status code into a meeting state. isHsZoomInstalled is the common check and also
 * reports INSTALLED. launchHsZoom relies on a finished install: it loads the native libraries,
 * then finds the handler class and calls joinMeeting by reflection.
 */
package com.dravivan.android.common.split

import android.content.Context
import android.os.Build
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.flutter.pigeon.HSVideoMeetingState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.functions.Function1
import unnamed.AX2
import unnamed.ModuleVideoMeetingService
import unnamed.hW2
import unnamed.p92
import unnamed.q92
import unnamed.r92
import unnamed.s92
import unnamed.t92
import unnamed.vZ2
import unnamed.zV0

/**
 * Manages the on-demand split install of the hsZoom feature module and launches its
 * entry class via reflection.
 */
class HsSplitManager
    /**
     * The application-qualified context keeps the split manager and the library loads independent
     * of any activity's lifetime.
     */
    @Inject
    constructor(
        private val moduleVideoMeetingService: ModuleVideoMeetingService,
        @ApplicationContext private val context: Context,
        private val logger: Logger,
    ) {
        // Assigned once in init and used by every install, query and listener-registration call
        // below.
        private val splitInstallManager: q92

        init {
            // The split install manager comes from a lazily created, shared component.
            val component = synchronized(vZ2::class.java) {
                // Locking on the class object stops two instances from building the shared
                // component at the same time; the first caller creates it and later callers reuse
                // vZ2.a.
                if (vZ2.a == null) {
                    // Falls back to the injected context itself when applicationContext is null.
                    vZ2.a = zV0(hW2(context.applicationContext ?: context))
                }
                vZ2.a
            }
            // The casts assume that the component's field is an AX2 whose zza() returns a q92; any
            // other type throws ClassCastException while this object is being constructed.
            splitInstallManager = (component.a as AX2).zza() as q92
        }

        // Kotlin initializes properties in declaration order, so this runs after init. It is
        // registered only in checkAndInstallHsZoom, so it receives updates only once an install
        // has been requested.
        private val splitInstallListener = object : t92 {
            override fun onStateUpdate(state: s92) {
                // Maps the numeric status from f() onto meeting states: 2 is downloading, 4
                // installing, 5 installed and 6 failed. Status 3 is only logged and leaves the
                // reported state unchanged, and the empty lambdas ignore the result of each
                // update.
                when (state.f()) {
                    2 -> {
                        logger.remote(HS_SPLIT_MANAGER_TAG, "hsZoom currently downloading")
                        moduleVideoMeetingService.updateState(
                            HSVideoMeetingState.DOWNLOADING,
                            {},
                        )
                    }
                    4 -> {
                        logger.remote(HS_SPLIT_MANAGER_TAG, "hsZoom currently installing")
                        moduleVideoMeetingService.updateState(
                            HSVideoMeetingState.INSTALLING,
                            {},
                        )
                    }
                    3 -> {
                        logger.remote(HS_SPLIT_MANAGER_TAG, "hsZoom successfully downloaded")
                    }
                    5 -> {
                        logger.remote(HS_SPLIT_MANAGER_TAG, "hsZoom installed")
                        moduleVideoMeetingService.updateState(
                            HSVideoMeetingState.INSTALLED,
                            {},
                        )
                    }
                    6 -> {
                        // The value of c() is appended to the log line as the failure detail.
                        logger.remote(HS_SPLIT_MANAGER_TAG, "Failed to download hsZoom ${state.c()}")
                        moduleVideoMeetingService.updateState(
                            HSVideoMeetingState.FAILED,
                            {},
                        )
                    }
                    else -> {
                        // Any status not listed above is logged, and the meeting state stays as it
                        // was.
                        logger.remote(HS_SPLIT_MANAGER_TAG, "hsZoom installation state unknown")
                    }
                }
            }
        }

        // Loads the native libraries one by one, in the order listed. An Error from any load skips
        // the libraries after it and is only logged, so launchHsZoom goes on to the reflective
        // calls anyway.
        private fun tryLibraryLoad() {
            // Before API 28 the app info is refreshed by sending a package broadcast to the app thread.
            val log = p92.a
            // Only below API 28; on newer releases this refresh is skipped and loading starts
            // directly.
            if (Build.VERSION.SDK_INT < 28) {
                log.d("Calling dispatchPackageBroadcast")
                try {
                    // Each reflective step here can throw. Any Exception is caught below and
                    // logged through p92.a, and library loading continues regardless.
                    val activityThreadClass = Class.forName("android.app.ActivityThread")
                    val currentActivityThread = activityThreadClass.getMethod("currentActivityThread")
                    currentActivityThread.isAccessible = true
                    val activityThread = currentActivityThread.invoke(null)
                    val appThreadField = activityThreadClass.getDeclaredField("mAppThread")
                    appThreadField.isAccessible = true
                    val appThread = appThreadField.get(activityThread)
                    // The lookup uses the primitive int type, because the boxed Integer class
                    // would not match the method signature and would throw NoSuchMethodException.
                    appThread.javaClass
                        .getMethod("dispatchPackageBroadcast", Int::class.javaPrimitiveType, Array<String>::class.java)
                        .invoke(appThread, 3, arrayOf(context.packageName))
                    log.d("Called dispatchPackageBroadcast")
                } catch (e: Exception) {
                    log.c(e, "Update app info with dispatchPackageBroadcast failed!")
                }
            }
            try {
                p92.a(context, "c++_shared")
                p92.a(context, "looper")
                p92.a(context, "ssl_sb")
                p92.a(context, "crypto_sb")
                p92.a(context, "zlib")
                p92.a(context, "zReflection")
                p92.a(context, "zoom_util")
                p92.a(context, "ZoomTask")
                p92.a(context, "cmmlib")
                p92.a(context, "cmmbiz")
                p92.a(context, "zNetUtils")
                p92.a(context, "zEventTracker")
                p92.a(context, "zContext")
                p92.a(context, "ZMDB")
                p92.a(context, "tensorflowlite_jni")
                p92.a(context, "tensorflowlite_gpu_jni")
                p92.a(context, "zConfUniversalUI")
                p92.a(context, "protoc")
                p92.a(context, "zoom_util")
                p92.a(context, "zoom_tp")
                p92.a(context, "zm2d")

                p92.a(context, "sodium")

                p92.a(context, "zoombase_shared")
                p92.a(context, "zoombase_crypto_shared")
            } catch (e: Error) {
                logger.error("Zoom library load failed: ${e.message}")
            }
        }

        // Returns early when the module is already installed, which also reports INSTALLED.
        // Otherwise it builds a request for the single hsZoom module and starts the install.
        fun checkAndInstallHsZoom() {
            if (isHsZoomInstalled()) {
                logger.remote(HS_SPLIT_MANAGER_TAG, "Zoom already installed")
                return
            }
            logger.remote(HS_SPLIT_MANAGER_TAG, "Zoom not installed, starting install")
            // The builder's list a collects the module names for the request; only hsZoom is
            // added.
            val builder = r92.a()
            builder.a.add(ZOOM_MODULE_NAME)
            val request = r92(builder)
            // The listener is registered before the request is submitted, so the first state
            // update is not missed.
            splitInstallManager.a(splitInstallListener)
            splitInstallManager.c(request)
        }

        /**
         * Checks if hsZoom is installed and, if so, reports the installed state to the video meeting service.
         */
        fun isHsZoomInstalled(): Boolean {
            // b() is used as the collection of installed module names, and membership is an exact
            // string match on hsZoom.
            val isInstalled = splitInstallManager.b().contains(ZOOM_MODULE_NAME)
            if (isInstalled) {
                moduleVideoMeetingService.updateState(
                    HSVideoMeetingState.INSTALLED,
                    {},
                )
            }
            return isInstalled
        }

        /**
         * Launches hsZoom via reflection. The HsZoomHandler class is part of the on-demand
         * feature module, so it is not on the compile-time classpath.
         */
        fun launchHsZoom(
            meetingId: String,
            displayName: String,
            password: String?,
            token: String?,
            callback: (Result<Boolean>) -> Unit,
        ) {
            // Load Zoom native libraries before loading the feature-module code.
            tryLibraryLoad()
            // Class.forName throws ClassNotFoundException if the module isn't installed yet.
            val handlerClass = Class.forName("com.dravivan.hszoom.HsZoomHandler")
            // Needs a no-argument constructor that is accessible from here; otherwise the lookup
            // or newInstance throws.
            val handler = handlerClass
                .getDeclaredConstructor()
                .newInstance()
            // The parameter types must match joinMeeting exactly: a Context, four Strings and a
            // Kotlin Function1. The callback lambda is passed as that Function1.
            val joinMethod = handlerClass.getMethod(
                "joinMeeting",
                Context::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Function1::class.java,
            )
            // A null password or token is passed through as null. Reflection failures, and
            // exceptions from joinMeeting wrapped in InvocationTargetException, propagate to the
            // caller instead of reaching callback.
            joinMethod.invoke(handler, context, meetingId, displayName, password, token, callback)
        }
    }

/**
 * The split module name, used both to request the install and to test the installed set.
 */
private const val ZOOM_MODULE_NAME = "hsZoom"
/**
 * The tag for every remote log line from this manager.
 */
private const val HS_SPLIT_MANAGER_TAG = "hssplitmanager"
