/*
 * Wraps a two-argument call as a no-argument function. The constructor captures an integer
 * selector and two values. When invoke runs, it casts those values to the types the selected
 * branch needs and forwards them. Most branches pass them straight to a single static helper. Kind
 * 11 builds a name-to-index map inline, and any kind outside 0 to 17 treats p0 as a Regex.
 */
package app.dispatch2

import reflect.types.DelegateProperty

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.braze.enums.Channel
import com.braze.models.k_2
import com.braze.storage.w2_2
import com.braze.storage.x1
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.support.ViewUtils

import io.fenteno.ext.PLYDeepLink
import io.fenteno.ext.PLYDeeplinkManager
import io.fenteno.ext.presentation.PLYPresentationBase

import java.io.File
import java.net.URL

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.text.Regex

import kotlinx.serialization.json.JsonDecodingException
import kotlinx.serialization.json.internal.q_2

import serialization.descriptors.SerialDescriptor
import serialization.descriptors.SerialKind
import serialization.json.Json
import serialization.json.JsonNames

/**
 * Runs one of several captured calls, chosen by [kind], on the captured values [p0] and [p1].
 */
class SwitchInvoker(
    @JvmField val kind: Int,
    @JvmField val p0: Any?,
    @JvmField val p1: Any?,
) : () -> Any? {

    /**
     * Reorders its arguments into the primary order; for example SwitchInvoker(set, "key", 0)
     * stores kind 0, p0 "key" and p1 set.
     */
    constructor(p1: Any?, p0: String?, kind: Int) : this(kind, p0, p1)

    /**
     * Nothing checks the captured types against kind at construction, so a wrong type for the
     * chosen kind only surfaces as a ClassCastException here; null passes the nullable casts, but
     * kind 11 and the fallback need non-null values.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> w2_2.a(p0 as String?, p1 as Set<*>?)
        1 -> x1.a(p0 as x1?, p1 as k_2?)
        2 -> x1.a(p0 as x1?, p1 as Set<*>?)
        3 -> BrazeImageUtils.t(p0 as URL?, p1 as BitmapFactory.Options?)
        4 -> BrazeImageUtils.j(p0 as String?, p1 as Exception?)
        5 -> BrazeImageUtils.b(p0 as Uri?, p1 as BitmapFactory.Options?)
        6 -> IntentUtils.b(p0 as ComponentName?, p1 as Intent?)
        // Kinds 7 and 12 pass p1 before p0 to their helpers, unlike the other branches.
        7 -> WebContentUtils.j(p1 as File?, p0 as String?)
        8 -> PLYDeeplinkManager.a(p0 as PLYDeepLink?, p1 as PLYPresentationBase.Loaded?)
        9 -> com.braze.support.delegates.a_2.a(p0, p1 as DelegateProperty?)
        10 -> com.braze.triggers.actions.g_2.a(
            p0 as com.braze.triggers.actions.g_2?,
            p1 as com.braze.triggers.events.b?,
        )
        11 -> {
            // Maps every alternative element name to its element index, rejecting duplicates.
            val descriptor = p0 as SerialDescriptor
            val json = p1 as Json
            val map = LinkedHashMap<String, Int>()
            json.configuration
            q_2.m(descriptor, json)
            val elementCount = descriptor.elementCount()
            for (index in 0 until elementCount) {
                // singleOrNull yields null when an element has no JsonNames annotation or more
                // than one, so such an element adds no alternative names.
                val names = descriptor.elementAnnotations(index)
                    .filterIsInstance<JsonNames>()
                    .singleOrNull()
                    ?.names
                if (names != null) {
                    for (name in names) {
                        // The element kind only shapes the error text, reading "enum value" for
                        // enum descriptors and "property" otherwise.
                        val elementKind = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // Any name already in the map fails, including one repeated within the
                        // same element's list; e.g. "id" on element 0 and again on element 2 fails
                        // at element 2, and the message names both elements.
                        if (map.containsKey(name)) {
                            val shortMessage = "The suggested name '" + name + "' for " + elementKind + " " +
                                descriptor.elementName(index) + " is already one of the names for " + elementKind +
                                " " + descriptor.elementName(map.getValue(name)) + " in " + descriptor
                            throw JsonDecodingException(
                                -1,
                                q_2.g(-1, shortMessage, null, null, null),
                                shortMessage,
                                null,
                                null,
                                null,
                            )
                        }
                        // Entries keep insertion order: by element index, then by name order
                        // within each element.
                        map[name] = index
                    }
                }
            }
            // When no element declares alternative names, the shared empty map is returned instead
            // of the new LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        12 -> com.braze.triggers.managers.a_2.a(p1 as com.braze.triggers.actions.a_2?, p0 as String?)
        13 -> com.braze.triggers.managers.b.a(p0 as String?, p1 as Map<*, *>?)
        14 -> com.braze.triggers.managers.f.a(p0 as com.braze.triggers.events.b?, p1 as ObjectRef<*>?)
        15 -> UriAction.g(p0 as Uri?, p1 as Bundle?)
        16 -> BrazeActionParser.j(p0 as Channel?, p1 as Uri?)
        17 -> ViewUtils.f(p0 as View?, p1 as ViewGroup?)
        else -> (p0 as Regex).b(0, p1 as CharSequence?)
    }
}
