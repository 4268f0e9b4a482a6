/*
 * Stores and reads a preferred content duration and narrator id in shared preferences, and the
 * EnableSettingsStickiness feature state picks the storage scheme. With the feature on, durations
 * live in a JSON map keyed by content id, and narrator ids in a JSON list of per-language maps.
 * Each setter writes both the content's own key and a sticky key, so a lookup for an unseen
 * content id returns the last value set. With the feature off, each value is one plain preference,
 * and PreferredAuthorId then holds a bare id instead of a list.
 */
package com.dravivan.android.core.common.content

import com.dravivan.android.core.common.content.models.StickyNarratorIds
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.sharedprefs.Preferences.PreferredAuthorId
import com.dravivan.android.core.common.sharedprefs.Preferences.PreferredContentDuration
import com.dravivan.android.core.common.sharedprefs.Preferences.PreferredContentDurationMap
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StickyPrefsRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val experimenterManager: ExperimenterManager,
    private val gson: Gson
) {

    companion object {
        /**
         * Reserved map key that holds the most recently set value; it is used when a content id
         * has no entry of its own.
         */
        const val KEY_STICKY = "sticky"

        /**
         * Captured generic type, so Gson builds a List<StickyNarratorIds> rather than a raw list.
         */
        val idsToken: Type = object : TypeToken<List<StickyNarratorIds>>() {}.type
    }

    /**
     * Parses the PreferredAuthorId string as a JSON list, and a null parse result becomes an empty
     * list.
     */
    private fun getCachedNarratorIds(): List<StickyNarratorIds> {
        return try {
            gson.fromJson(
                prefsDataSource.sharedPreferences.getString(
                    PreferredAuthorId.prefKey,
                    PreferredAuthorId.default
                )!!,
                idsToken
            ) ?: emptyList<StickyNarratorIds>()
        } catch (e: RuntimeException) {
            // Stored value is not a valid list; drop it
            prefsDataSource.sharedPreferences.edit()
                .remove(PreferredAuthorId.prefKey)
                .apply()

            // Because the bad value was removed, the next setPreferredNarratorId starts a fresh
            // list.
            emptyList<StickyNarratorIds>()
        }
    }

    fun getPreferredContentDuration(contentId: String): Int {
        return if (experimenterManager.getFeatureState(Feature.EnableSettingsStickiness)) {
            // Lookup order is the content's own entry, then the sticky entry, then the default.
            // For example, {"sticky":"10","a":"5"} gives 5 for "a" and 10 for "b".
            val durationMap =
                prefsDataSource.preferenceToMap(PreferredContentDurationMap)

            (if (durationMap.containsKey(contentId)) {
                durationMap[contentId]
            } else {
                durationMap[KEY_STICKY]
            })?.toInt() ?: PreferredContentDuration.default
        } else {
            prefsDataSource.sharedPreferences.getInt(
                PreferredContentDuration.prefKey,
                PreferredContentDuration.default
            )
        }
    }

    fun getPreferredNarratorId(
        contentId: String,
        defaultNarratorId: Int,
        currentLanguage: String
    ): String {
        return if (experimenterManager.getFeatureState(Feature.EnableSettingsStickiness)) {
            // Only the entry for the current language is consulted; if none matches, the default
            // id is returned.
            val match = getCachedNarratorIds().find {
                it.language == currentLanguage
            } ?: return defaultNarratorId.toString()

            if (match.narratorIds.containsKey(contentId)) {
                match.narratorIds[contentId] as String
            } else {
                // Uses this language's sticky id when the content has no entry, and the given
                // default after that.
                match.narratorIds[KEY_STICKY] ?: defaultNarratorId.toString()
            }
        } else {
            // With the flag off, the key holds a bare id, and an empty stored string yields
            // defaultNarratorId.
            prefsDataSource.sharedPreferences.getString(
                PreferredAuthorId.prefKey,
                PreferredAuthorId.default
            )!!.ifEmpty { defaultNarratorId.toString() }
        }
    }

    fun setPreferredContentDuration(contentId: String, duration: Int) {
        if (experimenterManager.getFeatureState(Feature.EnableSettingsStickiness)) {
            // In map addition the right side wins: {"sticky":"10"} with duration 15 for "a"
            // becomes {"sticky":"15","a":"15"}.
            val newDurationMap = prefsDataSource.preferenceToMap(PreferredContentDurationMap) +
                mapOf(
                    KEY_STICKY to duration.toString(),
                    contentId to duration.toString(),
                )
            val json = prefsDataSource.mapToJsonString(newDurationMap)

            prefsDataSource.write(PreferredContentDurationMap, json)
        } else {
            prefsDataSource.write(
                PreferredContentDuration,
                duration
            )
        }
    }

    fun setPreferredNarratorId(contentId: String, narratorId: String, language: String) {
        if (experimenterManager.getFeatureState(Feature.EnableSettingsStickiness)) {
            val cachedList = getCachedNarratorIds()
            val narratorMap = mapOf(
                KEY_STICKY to narratorId,
                contentId to narratorId
            )
            // An existing language entry is merged in place and other languages stay untouched; a
            // new language is put at the front.
            val newList = if (cachedList.any { it.language == language }) {
                cachedList.map {
                    if (it.language == language) {
                        it.copy(narratorIds = it.narratorIds + narratorMap)
                    } else {
                        it
                    }
                }
            } else {
                listOf(
                    StickyNarratorIds(
                        language = language,
                        narratorIds = narratorMap
                    )
                ) + cachedList
            }
            // Written with the same Gson instance that getCachedNarratorIds uses to read it back
            // through idsToken.
            val json = gson.toJson(newList)

            prefsDataSource.write(
                PreferredAuthorId,
                json
            )
        } else {
            // Overwrites the key with a bare id, which is not the list format that the flag-on
            // path parses.
            prefsDataSource.write(
                PreferredAuthorId,
                narratorId
            )
        }
    }
}
