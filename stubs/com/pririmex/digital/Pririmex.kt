// Stand-in for the entry of the in-app survey SDK (com.pririmex.digital), whose core is not in the
// tree and no registry serves. Only the members the tree calls. The survey service that holds the
// projects can't be had: no project initializes or passes its targeting, so no survey is shown.
package com.pririmex.digital

import android.content.Context

enum class TargetingResultStatus {
    passed,
    error
}

/** The outcome of initializing or evaluating one project. */
class TargetingResult(val status: TargetingResultStatus, val url: String?, val exception: Exception?) {
    fun passed(): Boolean = status == TargetingResultStatus.passed
}

fun interface IPririmexProjectInitializationCallback {
    fun run(results: Map<String, TargetingResult>)
}

/** The values that targeting rules read, set by the app. */
class PririmexProperties {
    private val values = mutableMapOf<String, Any>()

    fun setString(key: String, value: String) {
        values[key] = value
    }

    fun setNumber(key: String, value: Double) {
        values[key] = value
    }

    fun getNumber(key: String): Double? = values[key] as? Double
}

class Pririmex private constructor() {
    val properties = PririmexProperties()
    private val projects = mutableMapOf<String, TargetingResult>()

    fun setLogLevel(logLevel: PririmexLogLevel) {
        PririmexLogger.logLevel = logLevel
    }

    /** Asks the survey service for the project; without the service the project reports an error. */
    fun initializeProject(brandName: String, projectId: String, context: Context, callback: IPririmexProjectInitializationCallback) {
        projects[projectId] = TargetingResult(TargetingResultStatus.error, null, Exception("No survey service for $brandName/$projectId"))
        callback.run(projects.toMap())
    }

    /** Evaluates the targeting of each initialized project. */
    fun evaluateProject(callback: (Map<String, TargetingResult>) -> Unit) {
        callback(projects.toMap())
    }

    /** Shows the survey of the project that passed; no project passes here, so nothing is shown. */
    fun display(context: Context, showSurveyImmediately: Boolean) {
        PririmexLogger.logDebug("No survey to display")
    }

    companion object {
        private val instance = Pririmex()

        @JvmStatic
        fun instance(): Pririmex = instance
    }
}
