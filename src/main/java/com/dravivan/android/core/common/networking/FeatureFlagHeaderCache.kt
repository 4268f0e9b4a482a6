/*
 * Keeps feature flags, experiment variations and raw experiment header values in three concurrent
 * maps, and getHeaders renders them on demand as one comma-separated header string. Callers write
 * through setFeature, saveExperimentVariation and saveExperimentHeaderValue. setFeature also
 * persists a changed flag through the local data source on the io scheduler and logs any failure.
 * Construction seeds two variations with default slugs stamped with the install id.
 * clearHeadersCache drops the flags and variations stamped with the current user or install id,
 * and leaves the header values in place.
 */
package com.dravivan.android.core.common.networking

import android.annotation.SuppressLint
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.interfaces.Logger
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Caches feature flags and experiment variations and serializes them into a comma-separated
 * header value. Experiment variations are written in the format "key:value".
 */
class FeatureFlagHeaderCache(
    private val experimenterLocalDataSource: ExperimenterLocalDataSource,
    private val userLocalRepository: UserLocalRepository,
    private val logger: Logger
) {

    /**
     * Keyed by feature key; only entries whose value is true reach the header, and they appear as
     * the bare key.
     */
    private val featureFlags: ConcurrentHashMap<String, HeaderFeatureItem> = ConcurrentHashMap()

    /**
     * Keyed by experiment key; each entry renders as key:value, with an exp_ prefix unless
     * getPrefixForExperiment exempts the key.
     */
    private val experimentVariables: ConcurrentHashMap<String, HeaderExperimentItem> =
        ConcurrentHashMap()

    /**
     * Rendered as the bare value only, and never removed by clearHeadersCache.
     */
    private val experimentHeaderValues: ConcurrentHashMap<String, HeaderExperimentItem> =
        ConcurrentHashMap()


    init {
        // The maps above are declared before this block, so they already exist here. The seeded
        // entries carry the install id, so clearHeadersCache removes them only when
        // getUserIdOrInstallId returns that same id.
        hardcodedHeaderVariables.forEach { (key, value) -> saveExperimentVariation(key, value, userLocalRepository.getOrGenerateInstallId()) }
    }

    data class HeaderFeatureItem(val key: String, val value: Boolean, val userId: String)

    data class HeaderExperimentItem(
        val key: String,
        val value: String,
        val userId: String
    )

    companion object {
        const val LAYOUT_SLUG = "ff__dynamic_modes__android_layoutSlug"
        const val CONTENT_SLUG = "ff__dynamic_playlist__android_contentSlug"
        const val LAYOUT_SLUG_DEFAULT = "tab-menu-android-focus"
        const val CONTENT_SLUG_DEFAULT = "always_on"

        private val hardcodedHeaderVariables = mapOf(
                LAYOUT_SLUG to LAYOUT_SLUG_DEFAULT,
                CONTENT_SLUG to CONTENT_SLUG_DEFAULT
        )
    }

    /**
     * Joins the enabled feature flags, the experiment variations and the experiment header values
     * into one comma-separated string, skipping empty parts.
     */
    private fun formatHeaderFeatureFlags(
        featureFlags: Map<String, HeaderFeatureItem>,
        experimentVariables: Map<String, HeaderExperimentItem>,
        experimentHeaderValues: Map<String, HeaderExperimentItem>
    ): String {

        // Example: flags {a=true, b=false}, variations {x=1} and header values {h=v1} give
        // "a,exp_x:1,v1". Order within each part follows map iteration, so it is not fixed.
        val parsedFeatureFlags: String = featureFlags.toList()
            .filter { it.second.value }
            .joinToString(separator = ",") { it.first }
        val parsedExperimentVariables: String =
            experimentVariables.toList()
                .filter { it.first.isNotEmpty() && it.second.value.isNotEmpty() }
                .joinToString(separator = ",") { (key, headerExperimentItem) ->
                    getPrefixForExperiment(key) + "$key:${headerExperimentItem.value}"
                }

        val parsedExperimentHeaderValues: String =
            experimentHeaderValues.toList()
                .filter { it.first.isNotEmpty() && it.second.value.isNotEmpty() }
                .joinToString(separator = ",") { (_, headerExperimentItem) ->
                    headerExperimentItem.value
                }


        // Dropping empty parts keeps the result free of leading, trailing or doubled commas; with
        // every map empty the header is an empty string.
        return listOf(
            parsedFeatureFlags,
            parsedExperimentVariables,
            parsedExperimentHeaderValues
        ).filter { it.isNotEmpty() }
            .joinToString(separator = ",")
    }

    private fun getPrefixForExperiment(key: String) =
        when (key) {
            // These keys go out unprefixed, so the seeded layout entry renders as
            // ff__dynamic_modes__android_layoutSlug:tab-menu-android-focus.
            LAYOUT_SLUG, CONTENT_SLUG, Experiment.CollectionsExperiment.key -> ""
            else -> "exp_"
        }

    fun clearHeadersCache() {
        val currentUserIdInCache = userLocalRepository.getUserIdOrInstallId()
        // Keys are collected from a snapshot taken by toList and then removed; entries stamped
        // with any other user id are kept.
        featureFlags.toList()
            .filter { it.second.userId == currentUserIdInCache }
            .map { it.first }
            .forEach { featureFlags.remove(it) }

        experimentVariables.toList()
            .filter { it.second.userId == currentUserIdInCache }
            .map { it.first }
            .forEach { experimentVariables.remove(it) }
    }

    fun getHeaders() = formatHeaderFeatureFlags(featureFlags, experimentVariables, experimentHeaderValues)

    fun saveExperimentHeaderValue(experimentKey: String, headerValue: String, userId: String) {
        experimentHeaderValues[experimentKey] = HeaderExperimentItem(experimentKey, headerValue, userId)
    }

    fun saveExperimentVariation(experimentKey: String, variation: String, userId: String) {
        experimentVariables[experimentKey] = HeaderExperimentItem(experimentKey, variation, userId)
    }

    @SuppressLint("CheckResult")
    fun setFeature(feature: Feature, userId: String, featureEnabled: Boolean) {
        val currentFeature = featureFlags[feature.featureKey]
        // Only a missing entry or a changed value writes the map and persists it. Repeating the
        // same value does nothing, even when userId differs, so the stored userId stays the old
        // one.
        if (currentFeature == null || currentFeature.value != featureEnabled) {
            featureFlags[feature.featureKey] = HeaderFeatureItem(feature.featureKey, featureEnabled, userId)
            // The subscription is not kept and errors only go to the logger; the in-memory flag is
            // already updated whether or not the save succeeds.
            experimenterLocalDataSource
                .saveFeatureFlag(userId, feature.featureKey, featureEnabled)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { logger.error(it) })
        }
    }
}
