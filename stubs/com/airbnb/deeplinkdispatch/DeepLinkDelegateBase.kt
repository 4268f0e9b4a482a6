// Stand-in for DeepLinkDispatch 6's BaseDeepLinkDelegate class (served only up to 4.1.0, without
// it; its extension functions stand in the tree's BaseDeepLinkDelegate.kt). Only the members the
// tree calls.
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Opens what a link is registered to in the given registries. */
open class BaseDeepLinkDelegate(val registries: List<BaseRegistry>) {

    /**
     * Opens the closest match for the activity's link, with the link's parameters as extras, then
     * broadcasts the outcome (to this app's package) under [DeepLinkHandler.ACTION]. True when it
     * opened.
     */
    fun dispatchFrom(activity: Activity): Boolean {
        val source = activity.intent
        val link = source?.data?.toString()
        val uri = link?.let { DeepLinkUri.parse(it) }
        val match = uri?.let { parsed -> registries.mapNotNull { it.idxMatch(parsed) }.minOrNull() }
        val error = if (match == null) {
            "No registered entity to handle deep link: $link"
        } else {
            try {
                activity.startActivity(intentFor(activity, match, uri).apply {
                    if (data == null) data = source.data
                    putExtra(DeepLink.IS_DEEP_LINK, true)
                    putExtra(DeepLink.URI, link)
                })
                null
            } catch (e: Exception) {
                "Could not deep link to ${match.deeplinkEntry.className}: $e"
            }
        }
        activity.sendBroadcast(
            Intent(DeepLinkHandler.ACTION)
                .setPackage(activity.packageName)
                .putExtra(DeepLinkHandler.EXTRA_URI, link)
                .putExtra(DeepLinkHandler.EXTRA_SUCCESSFUL, error == null)
                .putExtra(DeepLinkHandler.EXTRA_ERROR_MESSAGE, error)
        )
        return error == null
    }

    // A method entry's static method builds the intent from (Context, Bundle) or (Context); an
    // activity entry opens the activity itself.
    private fun intentFor(context: Context, match: DeepLinkMatchResult, uri: DeepLinkUri): Intent {
        val parameters = Bundle().apply { match.getParameters(uri).forEach { (key, value) -> putString(key, value) } }
        val entry = match.deeplinkEntry
        val target = Class.forName(entry.className)
        if (entry !is DeepLinkEntry.MethodDeeplinkEntry) return Intent(context, target).putExtras(parameters)
        val withExtras = target.methods.firstOrNull { it.name == entry.method && it.parameterTypes.size == 2 }
        val intent = if (withExtras != null) {
            withExtras.invoke(null, context, parameters)
        } else {
            target.getMethod(entry.method, Context::class.java).invoke(null, context)
        }
        return (intent as Intent).putExtras(parameters)
    }
}
