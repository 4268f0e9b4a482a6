/*
 * Puts many unrelated one-argument actions behind one Function1, picking the action from type and
 * combining the two constructor values with the call's input. Several types insert the stored
 * entity through an insertAdapter on the given connection. Others prepare SQL on that connection,
 * bind the stored values and close the statement in a finally block. The remaining types update an
 * S holder, forward to SDK helper functions, post artwork to a video notification controller or
 * remove a posted runnable.
 */
package app.work.db

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.JsPromptResult
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.S
import androidx.work.WorkInfo
import com.android.billingclient.api.Purchase
import com.braze.BrazeUser
import com.braze.brazeplugin.BrazePlugin
import com.braze.models.inappmessage.IInAppMessage
import com.braze.storage.DataStoreProvider
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import converters.ServiceLocator
import io.branch.referral.Branch
import io.flutter.plugins.webviewflutter.ResultCompat
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi
import io.fenteno.views.ExtensionsKt
import kotlin.collections.C
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.q0
import org.json.JSONArray
import logging.AppLog
import scheduling.Holder2
import serialization.DataConverter
import settings.SettingsStore
import sqlite.SqlConnection
import tasks.Runnable2

// Runs the database or callback work selected by [type] with the two stored arguments.
class SqlCallback(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * first and second are cast separately in each branch, so a pair that does not match the type
     * throws ClassCastException at the first cast. Most side-effect branches return Unit, type 18
     * returns null, and the helper branches return whatever their helper returns.
     */
    override fun invoke(input: Any?): Any? {

        return when (type) {

            // first supplies the insertAdapter, and second is the entity written through it on the
            // input connection; types 1 to 4, 7 and 9 follow the same pattern with other casts.
            0 -> {
                (first as DaoWorkSpecs).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as WorkDependency
                    )
                Unit
            }

            1 -> {
                (first as PreferenceStore).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as WorkSpecFlags
                    )
                Unit
            }

            2 -> {
                (first as DaoWorkTags).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as DaoWorkProgress
                    )
                Unit
            }

            3 -> {
                (first as DaoSystemId).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as DaoPrerequisites
                    )
                Unit
            }

            4 -> {
                (first as DaoAlarms).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as DaoWorkNames
                    )
                Unit
            }

            5 -> {
                val connection = input as SqlConnection
                // Selects every workspec row tagged with the string in first. The column positions
                // in this text are the indices read below, so adding or reordering a column means
                // changing every getX call.
                val statement = connection.prepare(

                    "SELECT id, state, output, run_attempt_count, " +
                            "generation, required_network_type, " +
                            "required_network_request, " +
                            "requires_charging, " +
                            "requires_device_idle, " +
                            "requires_battery_not_low, " +
                            "requires_storage_not_low, " +
                            "trigger_content_update_delay, " +
                            "trigger_max_content_delay, " +
                            "content_uri_triggers, " +
                            "initial_delay, " +
                            "interval_duration, " +
                            "flex_duration, " +
                            "backoff_policy, " +
                            "backoff_delay_duration, " +
                            "last_enqueue_time, " +
                            "period_count, " +
                            "next_schedule_time_override, " +
                            "stop_reason " +
                            "FROM workspec " +
                            "WHERE id IN\n" +
                            "            (SELECT work_spec_id " +
                            "FROM worktag " +
                            "WHERE tag=?)"
                )

                val out = ArrayList<WorkSpecRow>()

                try {

                    statement.bindText(
                        1,
                        first as String
                    )

                    // Both maps are keyed by work spec id and filled in two stages: an empty list
                    // per id first, then the fetch calls on second.
                    val tags        = androidx.collection.f<String, ArrayList<String>>(0)
                    val progresses  = androidx.collection.f<String, ArrayList<androidx.work.f>>(0)

                    // The first pass only collects ids, and a repeated id still gets a single
                    // list, so every row built later finds an entry even when it has no tags or
                    // progress.
                    while (statement.step()) {

                        val id = statement.getText(0)

                        if (!tags.containsKey(id)) {
                            tags[id] = ArrayList()
                        }

                        if (!progresses.containsKey(id)) {
                            progresses[id] = ArrayList()
                        }
                    }

                    // Rewinds the statement so the second loop reads the same result rows again
                    // once the maps are filled.
                    statement.reset()

                    (second as DaoCallbacks)
                        .fetchTags(connection, tags)

                    // Both fetches must run between the two passes: after every id has a list and
                    // before any row reads from the maps.
                    second.fetchProgress(connection, progresses)

                    while (statement.step()) {

                        // Constraints come from columns 5 to 13: the network request and type,
                        // four flags stored as integers where any nonzero value reads as true, two
                        // trigger delays and the content URI triggers.
                        val constraints =
                            androidx.work.d_2(

                                ServiceLocator.bytesToNetworkRequest(
                                    statement.getBlob(6)
                                ),

                                ServiceLocator.intToNetworkType(
                                    statement.getLong(5).toInt()
                                ),

                                statement.getLong(7).toInt() != 0,
                                statement.getLong(8).toInt() != 0,
                                statement.getLong(9).toInt() != 0,
                                statement.getLong(10).toInt() != 0,

                                statement.getLong(11),
                                statement.getLong(12),

                                ServiceLocator.bytesToContentUriTriggers(
                                    statement.getBlob(13)
                                )
                            )

                        // The arguments do not follow select order. Index 3 (run_attempt_count)
                        // comes after the constraints, index 4 (generation) comes after
                        // period_count at 20, and indices 14 to 16 are the initial delay, interval
                        // and flex durations.
                        out.add(

                            WorkSpecRow(

                                statement.getText(0),

                                ServiceLocator.intToState(
                                    statement.getLong(1).toInt()
                                ),

                                DataConverter.fromBytes(
                                    statement.getBlob(2)
                                ),

                                statement.getLong(14),

                                statement.getLong(15),

                                statement.getLong(16),

                                constraints,

                                statement.getLong(3).toInt(),

                                ServiceLocator.intToBackoffPolicy(
                                    statement.getLong(17).toInt()
                                ),

                                statement.getLong(18),
                                statement.getLong(19),
                                statement.getLong(20).toInt(),
                                statement.getLong(4).toInt(),
                                statement.getLong(21),
                                statement.getLong(22).toInt(),

                                C.o0(
                                    tags,
                                    statement.getText(0)
                                ),

                                C.o0(
                                    progresses,
                                    statement.getText(0)
                                )
                            )
                        )
                    }

                } finally {
                    // Runs even when a bind or step throws, so the statement is closed on every
                    // path.
                    statement.close()
                }

                // A tag with no matching rows yields an empty list, not null.
                out
            }

            // Sets one work spec's state: first is converted to its stored integer and second is
            // the id. An unknown id updates no rows.
            6 -> {

                val connection = input as SqlConnection
                val statement = connection.prepare(

                    "UPDATE workspec SET state=? WHERE id=?"

                )

                try {

                    statement.bindLong(
                        1,
                        ServiceLocator.stateToInt(
                            first as WorkInfo.State
                        )
                    )

                    statement.bindText(
                        2,
                        second as String
                    )

                    statement.step()

                    androidx.room.util.a_2.h(connection)

                } finally {
                    statement.close()
                }
            }

            7 -> {
                (first as DaoCallbacks).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as Constants
                    )
                Unit
            }

            // Stores first, serialized to bytes, as the output of the work spec whose id is
            // second.
            8 -> {

                val connection = input as SqlConnection
                val statement = connection.prepare(
                    "UPDATE workspec SET output=? WHERE id=?"
                )

                try {

                    statement.bindBlob(
                        1,
                        DataConverter.toBytes(
                            first as androidx.work.f
                        )
                    )

                    statement.bindText(
                        2,
                        second as String
                    )

                    statement.step()

                } finally {
                    statement.close()
                }

                Unit
            }

            9 -> {
                (first as DaoStates).insertAdapter
                    .insert(
                        input as SqlConnection,
                        second as DaoTags
                    )
                Unit
            }

            // Writes the holder only on change, or on any call while isFirst is still set. With
            // isFirst false, stored null and input null is skipped, and stored 5 with input 5 is
            // skipped because equality uses equals. Stored 5 with input 6 is written.
            10 -> {

                val data =
                    first as S<Any?>

                val isFirst =
                    second as Ref.BooleanRef

                val latest =
                    data.value

                if (
                    isFirst.element ||
                    (latest == null && input != null) ||
                    (latest != null && latest != input)
                ) {

                    // Clearing the flag means only one call bypasses the comparison.
                    isFirst.element = false
                    data.value = input
                }

                Unit
            }

            // Replaces the holder's value with second applied to the input, with no change check.
            11 -> {

                (first as S<Any?>).value =
                    (second as Function1<Any?, Any?>)
                        .invoke(input)

                Unit
            }

            12 -> {

                (first as q0).b(null)

                (second as kotlinx.coroutines.channels.m_2)
                    .i(input as androidx.work.impl.constraints.c)

                Unit
            }

            // Types 13 to 16 and 19 to 21 pass the stored values and the input to a static helper
            // and return its result unchanged.
            13 -> {
                BrazePlugin.F(
                    first as String,
                    second as JSONArray,
                    input as BrazeUser
                )
            }

            14 -> {
                UserJavascriptInterfaceBase.F(
                    first as String,
                    second as Int?,
                    input as BrazeUser
                )
            }

            15 -> {
                SetCustomUserAttributeStep.a(
                    first as StepData,
                    second,
                    input as BrazeUser
                )
            }

            16 -> {
                BrazeInAppMessageManager.s(
                    first as BrazeInAppMessageManager,
                    second as String,
                    input as IInAppMessage
                )
            }

            // Handles a loaded bitmap for the id in first, using the controller in second.
            17 -> {

                val id =
                    first as String

                val controller =
                    second as com.tormelin.better_native_video_player.handlers.h_2

                val bitmap =
                    input as Bitmap?

                if (id != controller.h) {

                    // A result whose id differs from the controller's h is dropped, and is logged
                    // only when debug logging is on.
                    val message = "Ignoring outdated artwork for $id"

                    if (AppLog.debugEnabled) {
                        Log.d("VideoPlayerNotification", message)
                    }

                } else if (bitmap != null) {

                    // The bitmap is kept in g even when the player check below fails, which
                    // matches the log about showing it on the next play. A null bitmap leaves g
                    // unchanged.
                    controller.g = bitmap

                    if (
                        (controller
                            .b_3 as androidx.media3.exoplayer.z)
                            .r()
                    ) {

                        // The work is posted to e with the same id rather than done on this
                        // callback's thread.
                        controller.e.post(
                            androidx.room.t_2(
                                15,
                                controller,
                                id
                            )
                        )

                    } else if (AppLog.debugEnabled) {

                        Log.d(
                            "VideoPlayerNotification",
                            "Artwork loaded but player not ready, will show on next play"
                        )
                    }
                }

                Unit
            }

            18 -> {

                // Writes second under SettingsStore.currentKey into the given preferences, then
                // passes the same preferences and value to store.update.
                val store = first as SettingsStore
                val value = second as String
                val preferences = input as androidx.datastore.preferences.core.b

                preferences.g(SettingsStore.currentKey, value)

                store.update(
                    preferences,
                    value
                )

                null
            }

            19 -> {
                DataStoreProvider.j(
                    first as String,
                    second as DataStoreProvider,
                    input as CorruptionException
                )
            }

            20 -> {
                Branch.a(
                    first as Context,
                    second as Purchase,
                    input as Boolean?
                )
            }

            21 -> {
                WebChromeClientProxyApi.WebChromeClientImpl.j(
                    first as WebChromeClientProxyApi.WebChromeClientImpl,
                    second as JsPromptResult,
                    input as ResultCompat
                )
            }

            22 -> {
                // Unlike the other helper calls, the input goes in the middle: the first view,
                // then the input view, then the stored function.
                ExtensionsKt.a(
                    first as View,
                    input as View,
                    second as Function1<Any?, Any?>
                )
            }

            else -> {

                (first as Holder2).handler
                    .removeCallbacks(second as Runnable2)

                // Any type outside 0 to 22 removes the stored Runnable2 from the holder's handler
                // and returns Unit.
                Unit
            }
        }
    }
}
