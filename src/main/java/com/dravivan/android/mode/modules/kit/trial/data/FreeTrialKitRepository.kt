/*
 * Supplies the free trial kit module as a ready-made Single with no network work. getData ignores
 * its slug, URL and mode arguments. It builds the view item from a string resource, fixed
 * analytics and mode constants, and the goal read from shared preferences. The goal property
 * converts between the Goal enum and its stored name.
 */
package com.dravivan.android.mode.modules.kit.trial.data

import com.dravivan.android.R
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.kit.trial.goal.selection.ui.goals.Goal
import com.dravivan.android.mode.modules.ModeModuleContent
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.kit.trial.ui.FtKitViewItem
import io.reactivex.Single

class FreeTrialKitRepository(private val prefsDataSource: SharedPrefsDataSource) :
    ModeModuleRepository {
    /**
     * Single.just builds its value immediately, so the goal is read from preferences when getData
     * is called, not when the Single is subscribed.
     */
    override fun getData(
        slug: String,
        url: String,
        modeId: String?,
        modeName: String?
    ): Single<ModeModuleContent> = Single.just(
        ModeModuleContent.FreeTrialKit(
            viewItem = FtKitViewItem(
                moduleTitle = R.string.my_free_trial_kit,
                goal = goal,
                analyticsId = FT_KIT_ANALYTICS_ID,
                modeName = FT_KIT_MODE_NAME
            )
        )
    )

    override fun getEmpty(): Single<ModeModuleContent> =
        Single.just(ModeModuleContent.FreeTrialKit())

    // The goal is stored in preferences by its enum name; unknown names map to null.
    var goal: Goal?
        get() {
            val preference = Preferences.FtKitGoal
            val name = prefsDataSource.sharedPreferences.getString(
                preference.prefKey,
                preference.default as String
            ) as String
            // Each listed enum constant matches its own name, so a stored "SLEEPING_HABITS"
            // returns Goal.SLEEPING_HABITS.
            return when (name) {
                Goal.STRESS_ANXIETY.name -> Goal.STRESS_ANXIETY
                Goal.MENTAL_CLARITY.name -> Goal.MENTAL_CLARITY
                Goal.BALANCE_LIFECYCLE.name -> Goal.BALANCE_LIFECYCLE
                Goal.BASIC_OF_MEDITATION.name -> Goal.BASIC_OF_MEDITATION
                Goal.SLEEPING_HABITS.name -> Goal.SLEEPING_HABITS
                Goal.HEALTHIER_RELATIONSHIP.name -> Goal.HEALTHIER_RELATIONSHIP
                else -> null
            }
        }
        set(value) {
            // A null goal writes nothing, so the previously stored goal stays in place.
            if (value != null) {
                prefsDataSource.sharedPreferences.edit()
                    .putString(Preferences.FtKitGoal.prefKey, value.name)
                    .apply()
            }
        }
}

const val FT_KIT_ANALYTICS_ID = "ft kit module"
const val FT_KIT_MODE_NAME = "TODAY"
