/*
 * Packs a target, a payload and an int into a Runnable whose run switches on kind and delivers one
 * notification. The notification goes to a set of listener holders, a session event listener or
 * collector, or an activity result registry or forwarder. Kind 0 and the else branch share the
 * same holder loop over different holder types, and kinds 1 and 2 both end in onSessionState. Any
 * kind other than 0 through 5 runs the else branch.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import app.activity.ActivityRegistry
import app.bridge.ResultForwarder
import app.dispatch3.FormatPair
import app.legacy.LegacyListenerEvent
import app.legacy.LegacyListenerHolder
import app.resultdata.ResultPayload
import app.results.CallbackEntry
import app.results.ResultRegistry
import app.tasks2.DispatchTarget
import app.tasks2.SessionEventListener
import app.work.bridge.EventCollector
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable that delivers one of several notifications, selected by [kind],
 * using [target], [payload] and [resultCode].
 */
class ListenerNotifier : Runnable {
    val target: Any?
    val payload: Any?
    val resultCode: Int
    val kind: Int

    /**
     * Sets the same four fields as the other constructor; the two differ only in whether
     * resultCode or payload comes second in the argument list.
     */
    constructor(target: Any?, resultCode: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.resultCode = resultCode
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, resultCode: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.resultCode = resultCode
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Released holders are skipped. For the rest, a resultCode other than -1 is added
                // to flags, and flagsChanged is set even for -1, which leaves flags as they were;
                // then the event is invoked on the holder's listener.
                val listeners = target as CopyOnWriteArraySet<ListenerHolder>
                val fieldClasses3 = payload as ListenerEvent
                val value = resultCode
                // A CopyOnWriteArraySet iterates over a snapshot, so holders added or removed
                // while listeners run do not change this pass.
                for (defaultAuth0ChromeTabs in listeners) {
                    if (!defaultAuth0ChromeTabs.released) {
                        if (value != -1) {
                            defaultAuth0ChromeTabs.flags.add(value)
                        }
                        defaultAuth0ChromeTabs.flagsChanged = true
                        fieldClasses3.invoke(defaultAuth0ChromeTabs.listener)
                    }
                }
                return
            }

            1 -> {
                val entryStatus = target as DispatchTarget
                val appName = entryStatus.windowIndex
                val diceResults = entryStatus.periodId
                val timeoutBadge = payload as SessionEventListener
                val id = resultCode
                timeoutBadge.onSessionState(appName, diceResults, id)
                return
            }

            2 -> {
                val listenerFlow = target as androidx.media3.exoplayer.X
                val trackSelectorBuild = payload as Pair<*, *>
                val id = resultCode
                val iptvOrgSimpleApi = listenerFlow.B.j as EventCollector
                val port = trackSelectorBuild.first as Int
                val sep = trackSelectorBuild.second as FormatPair
                iptvOrgSimpleApi.onSessionState(port, sep, id)
                return
            }

            3 -> {
                // resultCode is looked up as a request code, and with no key nothing happens.
                // Without a registered callback, the result is kept in deliveredResults and
                // dropped from pendingResults. With a callback, it is delivered only if the key
                // was still in launchedKeys, so a second result for the same launch is ignored.
                val registry: ResultRegistry = target as ActivityRegistry
                val results = (payload as ResultPayload).value
                val id = resultCode
                val key = registry.requestKeys[id] as String?
                if (key != null) {
                    val entry = registry.callbacks[key] as CallbackEntry?
                    val callback = if (entry == null) {
                        null
                    } else {
                        entry.callback
                    }
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.deliveredResults[key] = results
                    } else if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(results)
                    }
                }
                return
            }

            4 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val timeout = (payload as IntentSender.SendIntentException)
                // The SendIntentException travels inside an Intent under the intent-sender request
                // action and extra, and is dispatched with resultCode and 0 as the second
                // argument.
                val type = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", timeout)
                registry.dispatchResult(resultCode, 0, type)
                return
            }

            5 -> {
                val forwarder = target as ResultForwarder
                val results = payload
                val id = resultCode
                forwarder.receiver.deliver(id, results)
                return
            }

            else -> {
                // Same loop and -1 rule as kind 0, over LegacyListenerHolder and
                // LegacyListenerEvent.
                val listeners = target as CopyOnWriteArraySet<LegacyListenerHolder>
                val fieldClasses = payload as LegacyListenerEvent
                val value = resultCode
                for (cmpCancelKw in listeners) {
                    if (!cmpCancelKw.released) {
                        if (value != -1) {
                            cmpCancelKw.flags.add(value)
                        }
                        cmpCancelKw.flagsChanged = true
                        fieldClasses.invoke(cmpCancelKw.listener)
                    }
                }
                return
            }
        }
    }
}
