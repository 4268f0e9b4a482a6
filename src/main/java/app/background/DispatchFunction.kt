/*
 * Packs three arguments with an integer selector so that one Function0 can defer any of twelve
 * calls until invoke(). Each branch casts first, second and third to the types it expects, so a
 * selector that does not match its arguments fails with a ClassCastException only when invoked.
 * Most branches pass the arguments to a static method and return its result. Selector 3 may
 * unregister a network callback, and selector 4 stores progress for a work id between calls to
 * b(), p() and l() on the database.
 */
package app.background

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.f
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.l_2
import androidx.work.impl.utils.o
import androidx.work.t_2
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import com.braze.events.IValueCallback
import com.braze.models.inappmessage.IInAppMessage
import com.braze.requests.util.d_2
import com.braze.storage.o1_2
import io.fenteno.models.PLYPlan
import io.fenteno.models.PLYPromoOffer
import io.fenteno.views.debug.DebugBottomSheet
import io.fenteno.views.presentation.PLYPresentationView
import java.util.UUID
import kotlin.jvm.internal.Ref
import network.NetworkStateCallback
import org.json.JSONObject
import workmodel.DaoAction
import workmodel.ProgressRecord

/**
 * Deferred call: [selector] picks the target, [first], [second] and [third] are its arguments.
 */
class DispatchFunction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Selectors 0 to 10 match explicit branches, and every other value, negatives included,
        // reaches the else branch.
        when (selector) {
            0 -> return com.braze.communication.e_2.a(first as d_2, second as Map<String, String>, third as JSONObject);
            1 -> return CachedConfigurationProvider.c(first as com.braze.configuration.d_2, second as String, third);
            2 -> return com.braze.events.d_2.a(first as com.braze.events.d_2, second as Class<*>, third);
            3 -> {
                // The flag is read through the ref at invoke time, so a value set after
                // construction still decides whether the callback is unregistered.
                val callbackRegistered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as NetworkStateCallback
                // only a callback that was registered gets unregistered
                if (callbackRegistered.element) {
                    t_2.e().a(l_2.a, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            4 -> {
                val updater = first as o
                val id = second as UUID
                val data = third as f
                // The string id serves as the key for findSpec and as the id stored in the
                // progress record.
                val idString = id.toString()
                val logger = t_2.e()
                val tag = o.c
                logger.a(tag, "Updating progress for " + id + " (" + data + ")")
                val database: WorkDatabase = updater.a
                // l() runs exactly once per call: in the finally when anything throws, otherwise
                // after the try; p() is reached only if the whole try body completes.
                database.b()
                try {
                    val spec = database.w().findSpec(idString)
                    // A missing spec throws inside the try, so it follows the same catch, rethrow
                    // and l() path as any other failure.
                    if (spec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // progress is only stored while the work is running
                    if (spec.state == WorkInfo.State.RUNNING) {
                        val progress = ProgressRecord(idString, data)
                        val dao = database.v()
                        androidx.room.util.a_2.i(dao.database, false, true, DaoAction(4, dao, progress))
                    } else {
                        // Any state other than RUNNING is skipped without an exception, and p()
                        // still runs afterwards.
                        t_2.e().h(tag,
                            "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.")
                    }
                    database.p()
                } catch (e: Throwable) {
                    try {
                        t_2.e().d(tag, "Error updating Worker progress", e)
                        // The same throwable reaches the caller after being passed to d(), and l()
                        // runs in the finally as it propagates.
                        throw e
                    } finally {
                        database.l()
                    }
                }
                database.l()
                // Success yields null, while branch 3 always yields Unit.
                return null
            }
            5 -> return Braze.q1(first as String, second as GeofenceTransitionType, third as Braze);
            6 -> return Braze.K0(first as List<*>, second as Braze, third as IValueCallback<*>);
            7 -> return com.braze.requests.e_2.a(first as com.braze.requests.e_2, second as IInAppMessage, third as String);
            8 -> return com.braze.requests.e_2.a(first as com.braze.requests.e_2, second as com.braze.models.response.c,
                third as String)
            9 -> return DebugBottomSheet.x8(first as DebugBottomSheet, second as String, third as String);
            10 -> return o1_2.a(first as Context, second as String, third as String);
            else -> return PLYPresentationView.f(first as Activity, second as PLYPlan, third as PLYPromoOffer);
        }
    }

}
