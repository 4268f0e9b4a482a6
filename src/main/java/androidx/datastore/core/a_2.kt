/*
 * Serves as many separate callbacks and helpers, and each method casts the shared target field to
 * the type it needs. The constructors set kind and fill target, either with a passed object or
 * with a new container chosen by kind. Some methods replace target later: f stores a sink,
 * onCancel clears it, and setProductList stores a list. A group of methods drives a
 * GridLayoutManager held in target by adding, measuring, removing and counting its views. Others
 * turn Retrofit callbacks into future or coroutine completion, forward billing and connection
 * results, and rebuild image request options. A method called while target holds some other type
 * fails at its cast.
 */
package androidx.datastore.core

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.F0
import androidx.core.view.P0
import androidx.leanback.widget.GridLayoutManager
import androidx.leanback.widget.X
import androidx.lifecycle.Lifecycle
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.material.appbar.AppBarLayout
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.HttpException
import retrofit2.L

/**
 * Callback and helper shared by several callers: [target] holds the wrapped object and
 * [kind] selects the behaviour where the callers differ.
 */
class a_2 : b9.g_2, l.a_2, com.google.android.gms.common.internal.d_2, androidx.core.view.A,
    com.google.android.material.shape.p, h7.e_2,
    k3.d_2, td.a_2, F0, retrofit2.f
{
    // Chooses the Retrofit completion path (28 completes a future, any other value resumes a
    // coroutine) and, in the single-int constructor, the container that target starts with.
    @JvmField
    val kind: Int

    // Methods assume this holds their own type, so one instance serves only the family of methods
    // that matches what was stored here.
    @JvmField
    var target: Any? = null

    // The flag is ignored, and target stays null until a method such as f or setProductList
    // assigns it.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Fixes kind at 18 and stores the iterable as target.
    constructor(descriptorHolder: nd.i_2, iterable: Iterable<*>) {
        this.kind = 18
        this.target = iterable
        val d = nd.i_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    // Creates the object held in target for the given kind
    constructor(kind: Int) {
        this.kind = kind
        // For example, kind 22 gives the empty concurrent map that getFromCache reads, and any
        // kind not listed, such as 0, gets an AtomicInteger starting at 0.
        when (kind) {
            5 -> this.target = b9.k_2()
            19 -> this.target = fa.d_2(10)
            22 -> this.target = ConcurrentHashMap<Any, Any>(16)
            25 -> this.target = CopyOnWriteArrayList<Any>()
            else -> this.target = AtomicInteger(0)
        }
    }

    // On success binds the remote service, otherwise forwards the failure to the registered listener
    override fun a(result: ConnectionResult) {
        val client = target as com.google.android.gms.common.internal.f
        // When D() is true the remote service is requested with the client's own scopes and no
        // listener is told.
        if (result.D()) {
            client.getRemoteService(null, client.getScopes())
            return
        }
        // A null zzl() result means the failure goes nowhere.
        if (client.zzl() != null) {
            ((client.zzl() as androidx.viewpager2.widget.i_2).p_2 as com.google.android.gms.common.api.internal.q_2).g(result)
        }
    }

    // Maps the supertypes of a class descriptor to the mapped descriptors, skipping those without one
    override fun b(o1: Any?): Iterable<Any?> {
        val mapper = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.m_2
        val collection = (o1 as kotlin.reflect.jvm.internal.impl.descriptors.f).x0().c()
        // mapNotNull drops supertypes that have no class descriptor and those the mapper returns
        // null for, and keeps the rest in supertype order.
        return (collection as Iterable<*>).mapNotNull {
            val supertype = it as kotlin.reflect.jvm.internal.impl.types.v_2
            val descriptor = supertype.m().a()?.getOriginal() as? kotlin.reflect.jvm.internal.impl.descriptors.f
            descriptor?.let { mapper.f(it) }
        }
    }

    // Corner sizes of type m_2 pass through unchanged, and any other size is wrapped together with
    // the negated g() value of the shape held in target.
    override fun c(cornerSize: com.google.android.material.shape.d_2): com.google.android.material.shape.d_2 {
        if (cornerSize is com.google.android.material.shape.m_2) {
            return cornerSize
        }
        return com.google.android.material.shape.b(cornerSize, -(target as com.google.android.material.shape.k_2).g())
    }

    // Removes pending callbacks posted with this menu as their token, which includes the delayed
    // action scheduled by e.
    override fun d(menu: r.j, item: MenuItem) {
        (target as r.d_2).J.removeCallbacksAndMessages(menu)
    }

    // Schedules the hover action for the entry that follows the hovered menu
    override fun e(menu: r.j, item: r.l_2) {
        val popup = target as r.d_2
        val handler: Handler = popup.J
        // Clearing every pending callback first means an earlier hover action is dropped before a
        // new one is queued.
        handler.removeCallbacksAndMessages(null)

        val list = popup.L
        var index = -1
        // The search compares by identity. A menu that is not in L ends the method with nothing
        // posted.
        for (i in 0 until list.size) {
            if (menu === (list[i] as r.c).b) {
                index = i
                break
            }
        }
        if (index == -1) return

        val nextIndex = index + 1
        // When the hovered menu is the last entry, the posted action receives null as the next
        // entry.
        val nextEntry = if (nextIndex < list.size) list[nextIndex] as r.c else null
        // The menu is the token, so d can cancel this posting. It runs 200 ms later on the uptime
        // clock.
        handler.postAtTime(G2.n_2(this, nextEntry, item, menu, 3), menu, SystemClock.uptimeMillis() + 200)
    }

    override fun f(sink: h7.g_2) {
        // Stores the sink so that sendStatus can push to it until onCancel clears it.
        target = sink
        Log.d("HsVideoPortalPlugin", "Meeting status stream listener attached")
    }

    // Lays out a created grid item at the given edge and row, restoring its saved view state
    fun layoutChild(item: Any?, index: Int, length: Int, rowIndex: Int, edge: Int) {
        val manager = target as GridLayoutManager
        val axes = manager.Q0
        val view = item as View

        // Int.MIN_VALUE or Int.MAX_VALUE means no edge was given, so the position comes from the
        // axis: j when O0.c is false, otherwise i minus k.
        val childSize = if (edge == Int.MIN_VALUE || edge == Int.MAX_VALUE) {
            if (!manager.O0.c) (axes.H as X).j else (axes.H as X).i - (axes.H as X).k
        } else edge

        val start: Int
        val end: Int
        // When O0.c is false the item grows forward, so edge 100 with length 40 gives 100..140.
        // Otherwise it grows back from the edge and gives 60..100.
        if (!manager.O0.c) {
            start = childSize
            end = childSize + length
        } else {
            start = childSize - length
            end = childSize
        }

        // Position on the other axis for the row, shifted by the axis field j and reduced by C0.
        val otherStart = manager.w(rowIndex) + (axes.I as X).j - manager.C0

        // Saved states are keyed by the index as a decimal string, such as "7". Removing the entry
        // means each saved state is restored at most once.
        val savedStates = manager.V0.H as androidx.collection.v_2<String, SparseArray<Parcelable>>?
        if (savedStates != null) {
            val viewId = java.lang.Integer.toString(index)
            val viewState = savedStates.remove(viewId) as SparseArray<Parcelable>?
            if (viewState != null) {
                view.restoreHierarchyState(viewState)
            }
        }

        manager.B(rowIndex, start, view, end, otherStart)

        if (!manager.o0.g) {
            manager.W()
        }
        // Low two bits of v0 equal to 1 is the same state in which removeChildAt scraps views.
        // Only outside that state is the pending scroller checked.
        if ((manager.v0 and 3) != 1) {
            val scroller = manager.z0
            if (scroller != null) {
                val owner = scroller.u
                var remaining = scroller.t
                // With s set, the remaining count t is passed through owner.H and written back
                // before the finish test.
                if (scroller.s && remaining != 0) {
                    remaining = owner.H(remaining, true)
                    scroller.t = remaining
                }
                // The scroller finishes at the owner's x0 in three cases: nothing remains; it
                // moves forward and owner.z() holds; or it moves backward and the list is empty or
                // position 0 already has a holder.
                if (remaining == 0 || (remaining > 0 && owner.z()) || (scroller.t < 0 && (owner.getItemCount() == 0 || owner.k0_2.findViewHolderForAdapterPosition(0) != null))) {
                    scroller.a = owner.x0
                    scroller.g()
                }
            }
        }
    }

    // Writes the entries as key=value pairs joined by the joiner's separator
    @Throws(IOException::class)
    fun appendMapEntries(builder: StringBuilder, iterator: Iterator<*>) {
        // Keys and values both go through the joiner's e. The separator b is written only between
        // entries, so an empty iterator leaves the builder unchanged and a single entry gives
        // "k=v".
        val joiner = target as G9.f
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(joiner.e(entry.key)).append("=").append(joiner.e(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.b)
                val next = iterator.next() as Map.Entry<*, *>
                builder.append(joiner.e(next.key)).append("=").append(joiner.e(next.value))
            }
        }
    }

    fun buildPurchaseParams(): com.android.billingclient.api.D {
        // setProductList fills target with a zzbw list, so building before a list is stored
        // throws.
        if (target as zzbw? == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        return com.android.billingclient.api.D(this)
    }

    // Requires target to be the b9.k_2 created by the kind 5 constructor.
    fun resetSession() {
        (target as b9.k_2).a.v(null)
    }

    // Creates and attaches the view for a grid position and returns its size along the primary axis
    fun addAndLayoutView(index: Int, append: Boolean, item: Array<Any?>, disappearing: Boolean): Int {
        val manager = target as GridLayoutManager
        // The index is shifted by p0 before the view is fetched, which matches the i - p0 used by
        // the other grid methods.
        val i = index - manager.p0
        val view = manager.u0.e(i)
        val layoutParams = view.layoutParams as androidx.leanback.widget.m_2
        manager.k0_2.getChildViewHolder(view)
        // Views of removed items are not attached, but they are still returned through item[0] and
        // measured.
        if (!(view.layoutParams as androidx.leanback.widget.m_2).isItemRemoved()) {
            if (disappearing) {
                // When append is false the view is inserted at child index 0, so prepended views
                // come first. Disappearing views use the disappearing variants.
                if (append) manager.addDisappearingView(view) else manager.addDisappearingView(view, 0)
            } else {
                if (append) manager.addView(view) else manager.addView(view, 0)
            }
            // A B0 value of -1 leaves the view's visibility as it is.
            if (manager.B0 != -1) view.visibility = manager.B0

            val scroller = manager.z0
            if (scroller != null) {
                val owner = scroller.u
                if (!scroller.s) {
                    val remaining = scroller.t
                    if (remaining != 0) {
                        // The search starts one M0 step from x0 in the direction of t. For
                        // example, x0 10, M0 3 and t 2 check position 13 and then 16.
                        var position = if (remaining > 0) owner.x0 + owner.M0 else owner.x0 - owner.M0
                        var focusView: View? = null
                        while (scroller.t != 0) {
                            // The walk stops at the first position that has no view.
                            val candidate = scroller.b(position) ?: break
                            // A candidate counts only if it is visible (0 is View.VISIBLE) and,
                            // while the owner has focus, focusable. Each counted candidate moves
                            // x0 and brings t one step closer to zero.
                            if (candidate.visibility == 0 && (!owner.hasFocus() || candidate.hasFocusable())) {
                                owner.x0 = position
                                scroller.t = if (scroller.t > 0) scroller.t - 1 else scroller.t + 1
                                focusView = candidate
                            }
                            if (scroller.t > 0) {
                                position += owner.M0
                            } else {
                                position -= owner.M0
                            }
                        }
                        if (focusView != null && owner.hasFocus()) {
                            // Bit 32 of v0 is set only around this requestFocus call.
                            owner.v0 = owner.v0 or 32
                            focusView.requestFocus()
                            owner.v0 = owner.v0 and 32.inv()
                        }
                    }
                }
            }
            if (view.findFocus() != null) {
                view.layoutParams as androidx.leanback.widget.m_2
            }
            if ((manager.v0 and 3) != 1) {
                // Outside the layout state, o() runs only for the selected index and only when no
                // scroller is pending.
                if (index == manager.x0 && manager.z0 == null) {
                    manager.o()
                }
            } else {
                if ((manager.v0 and 4) == 0) {
                    // In the layout state with bit 4 clear: if bit 16 is clear, o() runs for the
                    // selected index. If bit 16 is set, the first focusable view at or after x0
                    // becomes selected and the bit is cleared, so this happens once.
                    if ((manager.v0 and 16) == 0 && index == manager.x0) {
                        manager.o()
                    } else if ((manager.v0 and 16) != 0 && index >= manager.x0 && view.hasFocusable()) {
                        manager.x0 = index
                        manager.v0 = manager.v0 and 16.inv()
                        manager.o()
                    }
                }
            }
            manager.D(view)
        }
        item[0] = view
        // The view was already handed back through item[0]. l0 of 0 selects t(view) and any other
        // value selects s(view).
        return if (manager.l0 == 0) manager.t(view) else manager.s(view)
    }

    fun sendStatus(status: String) {
        // Does nothing when no sink is attached, which includes after onCancel.
        val sink = target as h7.g_2?
        if (sink != null) {
            sink.a.success(status)
        }
    }

    fun getFromCache(descriptor: Gd.g_2, suffix: kotlinx.serialization.json.internal.r_2): Any? {
        // Two-step lookup, first by descriptor and then by key. A missing descriptor gives null.
        val cache = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return cache?.get(suffix)
    }

    fun getItemCount(): Int {
        val manager = target as GridLayoutManager
        // Count is p0 plus o0.b(), the same offset that is subtracted from positions elsewhere.
        return manager.p0 + manager.o0.b()
    }

    // Forwards the billing response code to the waiting receiver and closes the proxy activity
    override fun onActivityResult(output: Any?) {
        val activity = target as ProxyBillingActivityV2
        val result = output as ActivityResult
        val intent = result.B
        // The response code is read from the result intent, which may be null.
        val responseCode = zzc.zzi(intent, "ProxyBillingActivityV2").a

        // If n0 is null the code is not delivered, but the activity still finishes.
        activity.n0?.send(responseCode, intent?.getExtras())

        // Logs unless the result code is -1 (Activity.RESULT_OK) and the response code is 0.
        if (result.p != -1 || responseCode != 0) {
            zzc.zzo("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: ${result.p} and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun onApplyWindowInsets(view: View, windowInsets: P0): P0 {
        val layout = target as AppBarLayout
        // Insets are kept only when the layout fits system windows. Otherwise null is stored.
        val insets = if (layout.fitsSystemWindows) windowInsets else null

        // Objects.equals accepts null, and only a change triggers a relayout.
        if (!Objects.equals(layout.K, insets)) {
            layout.K = insets
            // Drawing is enabled only when e0 is set and topInset is positive.
            layout.setWillNotDraw(!(layout.e0 != null && layout.topInset > 0))
            layout.requestLayout()
        }
        // The insets are returned as received, not consumed.
        return windowInsets
    }

    override fun onCancel() {
        // Clearing target makes later sendStatus calls do nothing.
        target = null
        Log.d("HsVideoPortalPlugin", "Meeting status stream listener cancelled")
    }

    override fun onCanceled() {
        (target as b9.i_2).a.u()
    }

    override fun onFailure(call: retrofit2.c, error: Throwable) {
        when (kind) {
            28 -> (target as retrofit2.g_2).completeExceptionally(error)
            else -> (target as kotlinx.coroutines.k_2<Any?>).resumeWithException(error)
        }
    }

    override fun onResponse(call: retrofit2.c, response: L) {
        when (kind) {
            28 -> (target as retrofit2.g_2).complete(response)
            else -> {
                val continuation = target as kotlinx.coroutines.k_2<Any?>
                // A successful response resumes with its body. Any other response resumes with an
                // HttpException that wraps it.
                if (response.a.isSuccessful) {
                    continuation.resume(response.b)
                } else {
                    continuation.resumeWithException(HttpException(response))
                }
            }
        }
    }

    // Edge of the item's view along the primary axis
    fun getDecoratedStart(i: Int): Int {
        val manager = target as GridLayoutManager
        val view = manager.findViewByPosition(i - manager.p0)
        // Bit 262144 of v0 selects m0.b, and otherwise m0.e is used.
        return if ((manager.v0 and 262144) != 0) {
            manager.m0.b(view)
        } else {
            manager.m0.e(view)
        }
    }

    // Decorated size of the item's view along the primary axis
    fun getChildLength(i: Int): Int {
        val manager = target as GridLayoutManager
        val view = manager.findViewByPosition(i - manager.p0)
        // Y0 is a shared rect that every call overwrites.
        val decoratedBounds = GridLayoutManager.Y0
        manager.getDecoratedBoundsWithMargins(view, decoratedBounds)
        // The axis choice by l0 matches the one in addAndLayoutView.
        return if (manager.l0 == 0) decoratedBounds.width() else decoratedBounds.height()
    }

    // Builds the options for a request, falling back to ARGB_8888 where the requested config can't be used
    fun buildImageRequest(request: coil3.request.g_2, size: o5.h_2): coil3.request.m_2 {
        var config = coil3.o.e(request, coil3.request.i_2.b) as Bitmap.Config?

        val isConfigValid = (coil3.o.e(request, coil3.request.h_2.a) as List<*>).isEmpty() ||
            kotlin.collections.n_2.Q(coil3.util.k_2.a, config)
        // ARGB_8888 replaces the config when the h_2.a list is non-empty and the config is not in
        // k_2.a, or when C(config) holds and isHardwareAllowed refuses it.
        val isHardwareSupported = !Ud.d_2.C(config) || isHardwareAllowed(request, config)

        config = if (isConfigValid && isHardwareSupported) {
            config
        } else {
            Bitmap.Config.ARGB_8888
        }

        // The g flag stays true only when it was set, the h_2.a list is empty and the config is
        // not ALPHA_8.
        val addDefaultCrossfadeMarker = (coil3.o.e(request, coil3.request.i_2.g) as Boolean) &&
            (coil3.o.e(request, coil3.request.h_2.a) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8

        // The two maps are merged into a new mutable map that can then be edited.
        val combinedTags = kotlin.collections.C.B0(
            kotlin.collections.C.v0(request.t.n.a, request.r.a)
        )

        // Entries are written only when a value changed, so a request with nothing to change keeps
        // its original values.
        if (config != coil3.o.e(request, coil3.request.i_2.b)) {
            if (config != null) combinedTags[coil3.request.i_2.b] = config else combinedTags.remove(coil3.request.i_2.b)
        }

        if (addDefaultCrossfadeMarker != coil3.o.e(request, coil3.request.i_2.g) as Boolean) {
            combinedTags[coil3.request.i_2.g] = addDefaultCrossfadeMarker
        }

        val finalTags = Ud.l_2.H(combinedTags)
        val newOptions = coil3.k_2(finalTags)

        // Other request fields are copied over, and the fifth argument is null.
        return coil3.request.m_2(
            request.a, size, request.p, request.q, null, request.e, request.i, request.j, request.k, newOptions
        )
    }

    // Scraps the item's view during layout, otherwise removes and recycles it
    fun removeChildAt(i: Int) {
        val manager = target as GridLayoutManager
        val view = manager.findViewByPosition(i - manager.p0)
        // Views are scrapped in the layout state and removed and recycled otherwise, the same
        // state test used by layoutChild.
        if ((manager.v0 and 3) == 1) {
            manager.detachAndScrapView(view, manager.u0)
        } else {
            manager.removeAndRecycleView(view, manager.u0)
        }
    }

    // Stores the product list; all products except play_pass_subs must share one type
    fun setProductList(list: List<*>?) {
        // A null or empty list is rejected before any type check.
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (param in list) {
            param as com.android.billingclient.api.C
            // For example, subs together with play_pass_subs passes, while subs together with
            // inapp throws.
            if ("play_pass_subs" != param.b) {
                productTypes.add(param.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        target = zzbw.zzj(list)
    }

    companion object {
        // Walks the context wrappers of the request's view (or of its context) up to a lifecycle owner
        @JvmStatic
        fun findLifecycle(request: coil3.request.g_2): Lifecycle? {
            val context = request.c.let { if (it is r5.a_2) it.B.context else request.a }
            var current: Context? = context
            // Stops at the first F it meets. Reaching a context that is neither F nor a wrapper
            // returns null.
            while (current !is androidx.lifecycle.F) {
                if (current !is ContextWrapper) return null
                current = current.baseContext
            }
            return (current as androidx.lifecycle.F).lifecycle
        }

        @JvmStatic
        fun isHardwareAllowed(request: coil3.request.g_2, config: Bitmap.Config?): Boolean {
            // Any config for which C is false is always allowed.
            if (!Ud.d_2.C(config)) return true
            if (!(coil3.o.e(request, coil3.request.i_2.f) as Boolean)) return false

            val target = request.c
            // Targets that are not r5.a_2 are allowed, and a view is allowed while detached or
            // when hardware accelerated.
            if (target !is r5.a_2) return true
            val view = target.B
            return !view.isAttachedToWindow || view.isHardwareAccelerated
        }
    }
}
