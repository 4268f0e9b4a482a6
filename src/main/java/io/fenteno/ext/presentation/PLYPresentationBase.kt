/*
 * Models a presentation as three Parcelable tiers: a mutable Builder, a Prepared built from it,
 * and a Loaded holding the fetched screen data. Builder.build trims the identifiers and copies
 * callbacks and colors into a new Prepared. The display entry points on Loaded go through
 * launchSession, dispatchDisplay and displayInternal. displayInternal resolves a Prepared through
 * PLYPresentationPreloader.fetchAndLoad, or uses a Loaded as is, and hands the result to
 * PLYPresentationDisplayController. Each instance owns its own state flow, written only through
 * emitState and emitLoadedIfNotAdvanced. Parceling writes fields in a fixed order and drops
 * callbacks, colors and state, so a restored object starts with null callbacks and its initial
 * state.
 */
package io.fenteno.ext.presentation

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import io.fenteno.common.executeActions
import io.fenteno.common.fentenoScope
import io.fenteno.common.start
import io.fenteno.common.toPLYError
import io.fenteno.ext.PLYConnection
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.internal.presentation.models.Action
import io.fenteno.managers.presentation.PLYPresentationDisplayController
import io.fenteno.managers.presentation.PLYPresentationPreloader
import io.fenteno.models.Flow
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPresentationPlan
import io.fenteno.models.PreviewInfo
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.models.presentation.PresentationDisplayMethod
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.fragments.PLYFlowParentFragment
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.models.PLYTransition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sealed base for all presentation lifecycle states.
 *
 * Construction tiers (each is [Parcelable]):
 * - [Builder] — placement configuration; call [build] to promote to [Prepared]
 * - [Prepared] — prepared with optional pre-warmed [Loaded]
 * - [Loaded] — remotely decorated; full presentation API
 *
 * Only the identifying fields are parceled; callbacks and state flows are not.
 */
sealed class PLYPresentationBase(
    open val placementId: String? = null,
    open val screenId: String? = null,
    open val contentId: String? = null,
) : Parcelable {

    internal var cachedRequestId: String? = null

    /**
     * Each subclass creates its own flow, so two tiers never share a state. Keeping it internal
     * means outside code can only observe it through state. It is not parceled, so a restored
     * instance starts again from its initial value.
     */
    internal abstract val mutableState: MutableStateFlow<PLYPresentationState>
    /**
     * Read-only view of mutableState. As a StateFlow it keeps only the latest value and skips a
     * value equal to the current one, so emitting Loaded while already Loaded does not notify
     * collectors again.
     */
    @PLYPublicApi
    abstract val state: StateFlow<PLYPresentationState>

    // Callbacks permanents — survivent au copy() et aux transitions d'état
    abstract var onPresented: ((Loaded?, PLYError?) -> Unit)?

    abstract var onCloseRequested: (() -> Unit)?

    abstract var onDismissed: ((PLYPresentationOutcome) -> Unit)?

    // Customization
    abstract var userBackgroundColor: Int?

    abstract var userProgressColor: Int?

    @PLYPublicApi
    abstract var displayCloseButton: Boolean

    /**
     * Both button flags stay mutable in every tier and are parceled as 1 or 0, unlike the
     * callbacks and colors.
     */
    @PLYPublicApi
    abstract var displayBackButton: Boolean

    /**
     * JvmStatic lets Java callers write PLYPresentationBase.builder() without going through
     * Companion.
     */
    companion object {
        /** Creates a new [Builder]. */
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Mutable configuration tier. Every fluent setter returns this same instance through apply, so
     * a chain of calls edits one object. displayInternal rejects a Builder with PLYError.Unknown,
     * so it has to go through build first.
     */
    @PLYPublicApi
    class Builder(
        override var placementId: String? = null,
        override var screenId: String? = null,
        override var contentId: String? = null,
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(
        placementId = placementId,
        screenId = screenId,
        contentId = contentId,
    ) {

        /**
         * Volatile makes a callback assigned on one thread visible to a reader on another, such as
         * the coroutine that dispatchDisplay launches on fentenoScope.
         */
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        @Volatile
        override var userBackgroundColor: Int? = null

        @Volatile
        override var userProgressColor: Int? = null

        /**
         * A Builder's state starts at Idle.
         */
        override val mutableState = MutableStateFlow<PLYPresentationState>(PLYPresentationState.Idle)

        @PLYPublicApi
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        /**
         * Setters store values raw. Trimming, and turning a blank value into null, happen only in
         * build, so a placementId of "  " is kept here and becomes null in the Prepared.
         */
        @PLYPublicApi
        fun placementId(id: String) = apply { placementId = id }

        @PLYPublicApi
        fun screenId(id: String) = apply { screenId = id }

        /**
         * Unlike placementId and screenId, this setter accepts null, so a chain can clear a
         * content id that was set earlier.
         */
        @PLYPublicApi
        fun contentId(id: String?) = apply { contentId = id }

        @PLYPublicApi
        fun displayCloseButton(show: Boolean) = apply { displayCloseButton = show }

        @PLYPublicApi
        fun displayBackButton(show: Boolean) = apply { displayBackButton = show }

        /**
         * The color is held only in memory and reaches the Prepared through build. writeToParcel
         * does not write it, so it is lost when a Builder is parceled.
         */
        @PLYPublicApi
        fun backgroundColor(color: Int) = apply { userBackgroundColor = color }

        @PLYPublicApi
        fun progressColor(color: Int) = apply { userProgressColor = color }

        /**
         * dispatchDisplay calls this handler with (null, error) when display fails.
         */
        @PLYPublicApi
        fun onPresented(handler: ((Loaded?, PLYError?) -> Unit)?) =
            apply { onPresented = handler }

        @PLYPublicApi
        fun onCloseRequested(handler: (() -> Unit)?) =
            apply { onCloseRequested = handler }

        /**
         * Passing a callback to a display overload replaces this handler through dispatchDisplay.
         */
        @PLYPublicApi
        fun onDismissed(handler: ((PLYPresentationOutcome) -> Unit)?) =
            apply { onDismissed = handler }

        /**
         * Each call returns a new Prepared, and the Builder itself is not changed. Later edits to
         * the Builder do not reach a Prepared that was already built, and calling build twice
         * gives two independent objects with separate state and locks.
         */
        @PLYPublicApi
        fun build(): Prepared {
            // Trimming runs before ifEmpty, so a whitespace-only id becomes null. For example, "
            // home " becomes "home" and "   " becomes null.
            return Prepared(
                placementId = placementId?.trim()?.ifEmpty { null },
                screenId = screenId?.trim()?.ifEmpty { null },
                contentId = contentId?.trim()?.ifEmpty { null },
                displayCloseButton = displayCloseButton,
                displayBackButton = displayBackButton,
            ).also { prepared ->
                prepared.onPresented = onPresented
                prepared.onCloseRequested = onCloseRequested
                prepared.onDismissed = onDismissed
                // Colors are copied here because this is the only way they reach the Prepared;
                // parceling does not carry them.
                prepared.userBackgroundColor = userBackgroundColor
                prepared.userProgressColor = userProgressColor
            }
        }

        // region: Parcelable
        override fun describeContents(): Int = 0

        /**
         * The order here (three strings, then the two flags as 1 or 0) must match the reads in
         * createFromParcel exactly. Otherwise the values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeString(screenId)
            dest.writeString(contentId)
            dest.writeInt(if (displayCloseButton) 1 else 0)
            dest.writeInt(if (displayBackButton) 1 else 0)
        }

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, and naming
         * the companion CREATOR produces that field. A restored Builder has null callbacks and
         * colors, and its state is Idle.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Any nonzero int reads back as true, the counterpart of the 1 or 0 written for each
             * flag.
             */
            override fun createFromParcel(parcel: Parcel) = Builder(
                placementId = parcel.readString(),
                screenId = parcel.readString(),
                contentId = parcel.readString(),
                displayCloseButton = parcel.readInt() != 0,
                displayBackButton = parcel.readInt() != 0,
            )
            override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
        }
        // endregion
    }

    /**
     * Second tier, holding only identifiers and flags; the ids are read-only here. displayInternal
     * passes it to PLYPresentationPreloader.fetchAndLoad on every display, under displayMutex, to
     * obtain a Loaded.
     */
    @PLYPublicApi
    class Prepared(
        override val placementId: String? = null,
        override val screenId: String? = null,
        override val contentId: String? = null,
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(
        placementId,
        screenId,
        contentId
    ) {

        // Pre-warmed Loaded from preloading
        @Volatile
        internal var cachedLoaded: Loaded? = null

        /**
         * These callbacks come from the Builder in build, and dispatchDisplay can later replace
         * onDismissed.
         */
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        @Volatile
        override var userBackgroundColor: Int? = null

        @Volatile
        override var userProgressColor: Int? = null

        /**
         * A Prepared starts Idle. emitLoadedIfNotAdvanced moves it to Loaded only from Idle or
         * Loading.
         */
        override val mutableState = MutableStateFlow<PLYPresentationState>(PLYPresentationState.Idle)

        @PLYPublicApi
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        // Mutex to prevent concurrent fetches on the same Prepared object.
        internal val fetchMutex = Mutex()

        // region: Parcelable (callbacks are not parceled)
        override fun describeContents(): Int = 0

        /**
         * Writes the same layout as Builder. cachedLoaded and fetchMutex are not written, so a
         * restored Prepared has no pre-warmed Loaded and a fresh lock.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeString(screenId)
            dest.writeString(contentId)
            dest.writeInt(if (displayCloseButton) 1 else 0)
            dest.writeInt(if (displayBackButton) 1 else 0)
        }

        /**
         * Reads the fields in the order writeToParcel wrote them. Callbacks and colors come back
         * null and the state is Idle.
         */
        companion object CREATOR : Parcelable.Creator<Prepared> {
            override fun createFromParcel(parcel: Parcel) = Prepared(
                placementId = parcel.readString(),
                screenId = parcel.readString(),
                contentId = parcel.readString(),
                displayCloseButton = parcel.readInt() != 0,
                displayBackButton = parcel.readInt() != 0,
            )
            override fun newArray(size: Int): Array<Prepared?> = arrayOfNulls(size)
        }
        // endregion
    }

    /**
     * Third tier, built from remote data. Its fields are read-only, so a variant is made with copy
     * rather than by mutation; only the flags, callbacks and colors can be reassigned.
     */
    class Loaded(
        override val placementId: String? = null,
        override val screenId: String? = null,
        val audienceId: String? = null,
        val abTestId: String? = null,
        val abTestVariantId: String? = null,
        val campaignId: String? = null,
        val flowId: String? = null,
        val language: String? = null,
        val type: PLYPresentationType = PLYPresentationType.NORMAL,
        val plans: List<PLYPresentationPlan> = emptyList(),
        val metadata: PLYPresentationMetadata? = null,
        val backgroundColor: String? = null,
        override val contentId: String? = null,
        val height: Int = 0,
        val displayMode: PLYTransition? = null,
        val connections: List<PLYConnection> = emptyList(),
        internal val preview: Boolean = false,
        internal val previewInfo: PreviewInfo? = null,
        internal val internalId: String? = null,
        internal val internalPlacementId: String? = null,
        internal val internalAudienceId: String? = null,
        internal val internalAbTestId: String? = null,
        internal val internalAbTestVariantId: String? = null,
        internal val requestId: String? = null,
        internal val internalCampaignId: String? = null,
        internal val request: PLYPresentationRequest? = null,
        internal val flow: Flow? = null,
        internal val actions: List<Action> = emptyList(),
        override var displayCloseButton: Boolean = true,
        override var displayBackButton: Boolean = true,
    ) : PLYPresentationBase(placementId, screenId, contentId) {

        // A Loaded already holds its data, so it starts in the Loaded state, and a parceled copy
        // also restarts there.
        override val mutableState = MutableStateFlow<PLYPresentationState>(PLYPresentationState.Loaded)

        @PLYPublicApi
        override val state: StateFlow<PLYPresentationState> = mutableState.asStateFlow()

        // region: Parcelable (metadata and callbacks are not parceled)
        override fun describeContents(): Int = 0

        // Each nullable nested object is written as a 1 or 0 marker, followed by its body only
        // when the marker is 1. Each list is written as its size followed by its items. metadata,
        // callbacks, colors and state are not written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(placementId)
            dest.writeString(screenId)
            dest.writeString(audienceId)
            dest.writeString(abTestId)
            dest.writeString(abTestVariantId)
            dest.writeString(campaignId)
            dest.writeString(flowId)
            dest.writeString(language)
            // The enum is written by name and read back with valueOf. A name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            dest.writeString(type.name)
            // The size comes first so the reader knows how many plan records to read; an empty
            // list writes 0 and nothing after it.
            dest.writeInt(plans.size)
            plans.forEach { it.writeToParcel(dest, flags) }
            dest.writeString(backgroundColor)
            dest.writeString(contentId)
            dest.writeInt(height)
            // The presence marker lets createFromParcel tell "no transition" apart from an empty
            // one.
            if (displayMode != null) {
                dest.writeInt(1)
                displayMode.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(connections.size)
            connections.forEach { it.writeToParcel(dest, flags) }
            // The preview flag is written as 1 or 0 before the optional previewInfo block.
            dest.writeInt(if (preview) 1 else 0)
            if (previewInfo != null) {
                dest.writeInt(1)
                previewInfo.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            dest.writeString(internalId)
            dest.writeString(internalPlacementId)
            dest.writeString(internalAudienceId)
            dest.writeString(internalAbTestId)
            dest.writeString(internalAbTestVariantId)
            dest.writeString(requestId)
            dest.writeString(internalCampaignId)
            // request and flow each use the same presence-marker scheme as displayMode and
            // previewInfo.
            if (request != null) {
                dest.writeInt(1)
                request.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            if (flow != null) {
                dest.writeInt(1)
                flow.writeToParcel(dest, flags)
            } else {
                dest.writeInt(0)
            }
            // The actions list ends with the two button flags, the same ending the other tiers
            // use.
            dest.writeInt(actions.size)
            actions.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(if (displayCloseButton) 1 else 0)
            dest.writeInt(if (displayBackButton) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            /**
             * Reads back in exactly the order writeToParcel wrote. Dropping or reordering a single
             * read shifts every later field and corrupts the object.
             */
            override fun createFromParcel(parcel: Parcel): Loaded {
                val placementId = parcel.readString()
                val screenId = parcel.readString()
                val audienceId = parcel.readString()
                val abTestId = parcel.readString()
                val abTestVariantId = parcel.readString()
                val campaignId = parcel.readString()
                val flowId = parcel.readString()
                val language = parcel.readString()
                // writeToParcel always writes type.name, so this string is expected to be present;
                // the !! turns a null into a NullPointerException.
                val type = PLYPresentationType.valueOf(parcel.readString()!!)
                val planCount = parcel.readInt()
                // With a count of 0, the range is empty and map returns an empty list.
                val plans = (0 until planCount).map { PLYPresentationPlan.CREATOR.createFromParcel(parcel) }
                val backgroundColor = parcel.readString()
                val contentId = parcel.readString()
                val height = parcel.readInt()
                // The transition is read only after a nonzero marker; otherwise displayMode stays
                // null.
                val displayMode = if (parcel.readInt() != 0) PLYTransition.CREATOR.createFromParcel(parcel) else null
                val connectionCount = parcel.readInt()
                val connections = (0 until connectionCount).map { PLYConnection.CREATOR.createFromParcel(parcel) }
                val preview = parcel.readInt() != 0
                val previewInfo = if (parcel.readInt() != 0) PreviewInfo.CREATOR.createFromParcel(parcel) else null
                val internalId = parcel.readString()
                val internalPlacementId = parcel.readString()
                val internalAudienceId = parcel.readString()
                val internalAbTestId = parcel.readString()
                val internalAbTestVariantId = parcel.readString()
                val requestId = parcel.readString()
                val internalCampaignId = parcel.readString()
                val request = if (parcel.readInt() != 0) PLYPresentationRequest.CREATOR.createFromParcel(parcel) else null
                val flow = if (parcel.readInt() != 0) Flow.CREATOR.createFromParcel(parcel) else null
                val actionCount = parcel.readInt()
                val actions = (0 until actionCount).map { Action.CREATOR.createFromParcel(parcel) }
                val displayCloseButton = parcel.readInt() != 0
                val displayBackButton = parcel.readInt() != 0
                // metadata was never written, so it is always null after a parcel round trip.
                return Loaded(
                    placementId = placementId,
                    screenId = screenId,
                    audienceId = audienceId,
                    abTestId = abTestId,
                    abTestVariantId = abTestVariantId,
                    campaignId = campaignId,
                    flowId = flowId,
                    language = language,
                    type = type,
                    plans = plans,
                    metadata = null,
                    backgroundColor = backgroundColor,
                    contentId = contentId,
                    height = height,
                    displayMode = displayMode,
                    connections = connections,
                    preview = preview,
                    previewInfo = previewInfo,
                    internalId = internalId,
                    internalPlacementId = internalPlacementId,
                    internalAudienceId = internalAudienceId,
                    internalAbTestId = internalAbTestId,
                    internalAbTestVariantId = internalAbTestVariantId,
                    requestId = requestId,
                    internalCampaignId = internalCampaignId,
                    request = request,
                    flow = flow,
                    actions = actions,
                    displayCloseButton = displayCloseButton,
                    displayBackButton = displayBackButton,
                )
            }
            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
        // endregion

        // Callbacks permanents
        @Volatile
        override var onPresented: ((Loaded?, PLYError?) -> Unit)? = null

        @Volatile
        override var onCloseRequested: (() -> Unit)? = null

        @Volatile
        override var onDismissed: ((PLYPresentationOutcome) -> Unit)? = null

        // Customization
        @Volatile
        override var userBackgroundColor: Int? = null

        @Volatile
        override var userProgressColor: Int? = null

        @PLYPublicApi
        fun close() {
            // This closes every screen Fenteno shows, not only this presentation.
            Fenteno.closeAllScreens()
        }

        // Sends onCloseRequested(false) to the listener held on PLYPresentationViewController. If
        // no listener is set, the safe call makes this do nothing.
        @PLYPublicApi
        fun back() {
            PLYPresentationViewController.flowListener?.onCloseRequested(false)
        }

        /**
         * Display the presentation
         * @param context: current Activity or Fragment context
         * @param transition: animation to display the paywall
         * @return Session handle for the displayed presentation
         */
        @PLYPublicApi
        @JvmOverloads
        fun display(context: Context, transition: PLYTransition? = null): PLYPresentationSession {
            // No callback is passed here, so an onDismissed handler set on the Builder stays in
            // place.
            return launchSession(context, transition, null)
        }

        /**
         * Display the presentation
         * @param context: current Activity or Fragment context
         * @param transition: animation to display the paywall
         * @param callback: invoked when this presentation is dismissed or ends with an error.
         * @return Session handle for the displayed presentation
         */
        @PLYPublicApi
        fun display(
            context: Context,
            transition: PLYTransition?,
            callback: (PLYPresentationOutcome) -> Unit
        ): PLYPresentationSession = launchSession(context, transition, callback)

        /**
         * Display the presentation
         * @param context: current Activity or Fragment context
         * @param callback: invoked when this presentation is dismissed or ends with an error.
         * @return Session handle for the displayed presentation
         */
        @PLYPublicApi
        fun display(
            context: Context,
            callback: (PLYPresentationOutcome) -> Unit
        ): PLYPresentationSession = launchSession(context, null, callback)

        // Shared by the display overloads. It resets a finished state, creates the session, then
        // starts the display asynchronously, so the returned session exists before the display
        // succeeds or fails.
        private fun launchSession(
            context: Context,
            transition: PLYTransition?,
            callback: ((PLYPresentationOutcome) -> Unit)?,
        ): PLYPresentationSession {
            // A Loaded that ended in Dismissed or Error is moved back to Loaded so it can be shown
            // again, and collectors see the new run start. Other states are left as they are.
            if (state.value is PLYPresentationState.Dismissed || state.value is PLYPresentationState.Error) {
                emitState(PLYPresentationState.Loaded)
            }
            // The session wraps this same instance, so it can follow the state that the display
            // below goes on to emit.
            val session = PLYPresentationSession(this)
            dispatchDisplay(context, transition, callback)
            return session
        }

        /**
         * Builds a [PLYPresentationView] for this presentation.
         *
         * For transaction-less embedding use [getFragment] instead.
         *
         * @param context  Host context.
         * @param callback Invoked when the presentation is dismissed or ends with an error.
         * @return A [PLYPresentationView] for this presentation.
         */
        @PLYPublicApi
        fun buildView(
            context: Context,
            callback: ((PLYPresentationOutcome) -> Unit)? = null,
        ): PLYPresentationView =
            buildView(context, PLYPresentationDisplayMode.DEFAULT, null, callback)

        // requestOverride and displayMode are passed straight through to
        // PLYPresentationDisplayController.buildView; this class does not read them.
        internal fun buildView(
            context: Context,
            displayMode: PLYPresentationDisplayMode,
            requestOverride: PLYPresentationRequest? = null,
            callback: ((PLYPresentationOutcome) -> Unit)? = null,
        ): PLYPresentationView =
            PLYPresentationDisplayController.buildView(this, context, displayMode, requestOverride, callback)

        /**
         * internal mechanism to display a flow
         * * @param context: current Activity or Fragment context
         * * @param resolvedRequest: request containing all the informations given by the developer
         * * @param transition: transition to use to display the paywall
         */
        internal fun displayFlowInternal(
            context: Context?,
            resolvedRequest: PLYPresentationRequest,
            transition: PLYTransition? = null
        ): Boolean = PLYPresentationDisplayController.displayFlow(
            presentation = this,
            context = context,
            resolvedRequest = resolvedRequest,
            transition = transition,
        )

        // Picks the connection to run and starts its actions. With no usable connection it only
        // logs and returns.
        @PLYPublicApi
        fun execute(connection: PLYConnection? = null) {
            // An explicit connection wins. Otherwise the first default one is used: for
            // connections [A(default=false), B(default=true), C(default=true)], B is chosen.
            val connectionToExecute = connection ?: connections.firstOrNull { it.default }
            if (connectionToExecute == null) {
                PLYLogger.d("Provided connection is null and no default connection found for screen id: $screenId")
                return
            }

            // Actions run on fentenoScope, so execute returns before they finish. They run in
            // list order through executeActions.
            fentenoScope.launch {
                connectionToExecute.actions.executeActions { action ->
                    action.start()
                }
            }
        }

        /**
         * returns a fragment with params
         * @param closeCallback: callback to be called when the fragment is closed
         * @return a fragment with params
         * There are no transactions managed.
         */
        @PLYPublicApi
        fun getFragment(closeCallback: ((PLYPresentationOutcome) -> Unit)? = null): Fragment {
            // The log line only reads fields; a null flow or displayMode shows as null.
            PLYLogger.d("Retrieving fragment for screen id: $screenId, flow id: ${flow?.vendorId}, displayMode: ${displayMode?.type}")
            if (PLYFlowManager.isRunning) PLYLogger.w("getFragment() called while a presentation is already displayed — closeCallback will be overwritten")
            // PLYFlowManager.closeCallback is a single global slot, so a later getFragment call
            // replaces the earlier callback. The wrapper drops a null outcome, so the caller's
            // callback only ever receives a non-null one. Passing null clears the slot.
            PLYFlowManager.closeCallback = closeCallback?.let { cb -> { outcome -> outcome?.let(cb) } }
            // force the display method to FETCH_FRAGMENT whichever method was built upstream
            return PLYFlowParentFragment.newInstance(
                copy(request = (request ?: PLYPresentationRequest()).copy(displayMethod = PresentationDisplayMethod.FETCH_FRAGMENT)),
                displayMode
            )
        }

        // Builds a new HashMap on each call with public fields only; internal fields, connections
        // and metadata are left out. type and plans are stored as objects, while displayMode is
        // reduced to its type.
        fun toMap(): Map<String, Any?> = HashMap<String, Any?>().apply {
            put("screenId", screenId)
            put("placementId", placementId)
            put("audienceId", audienceId)
            put("abTestId", abTestId)
            put("abTestVariantId", abTestVariantId)
            put("campaignId", campaignId)
            put("flowId", flowId)
            put("language", language)
            put("type", type)
            put("plans", plans)
            put("backgroundColor", backgroundColor)
            put("contentId", contentId)
            put("height", height)
            put("displayMode", displayMode?.type)
        }

        /**
         * Returns a new [Loaded] with the given fields replaced. Callbacks, customization
         * and the current state are carried over to the copy.
         *
         * `this` is never mutated.
         */
        @Suppress("detekt:ForbiddenMethodCall")
        internal fun copy(
            placementId: String? = this.placementId,
            screenId: String? = this.screenId,
            audienceId: String? = this.audienceId,
            abTestId: String? = this.abTestId,
            abTestVariantId: String? = this.abTestVariantId,
            campaignId: String? = this.campaignId,
            flowId: String? = this.flowId,
            language: String? = this.language,
            type: PLYPresentationType = this.type,
            plans: List<PLYPresentationPlan> = this.plans,
            metadata: PLYPresentationMetadata? = this.metadata,
            backgroundColor: String? = this.backgroundColor,
            contentId: String? = this.contentId,
            height: Int = this.height,
            displayMode: PLYTransition? = this.displayMode,
            connections: List<PLYConnection> = this.connections,
            preview: Boolean = this.preview,
            previewInfo: PreviewInfo? = this.previewInfo,
            internalId: String? = this.internalId,
            internalPlacementId: String? = this.internalPlacementId,
            internalAudienceId: String? = this.internalAudienceId,
            internalAbTestId: String? = this.internalAbTestId,
            internalAbTestVariantId: String? = this.internalAbTestVariantId,
            requestId: String? = this.requestId,
            internalCampaignId: String? = this.internalCampaignId,
            request: PLYPresentationRequest? = this.request,
            flow: Flow? = this.flow,
            actions: List<Action> = this.actions,
            displayCloseButton: Boolean = this.displayCloseButton,
            displayBackButton: Boolean = this.displayBackButton,
        ): Loaded = Loaded(
            placementId = placementId,
            screenId = screenId,
            audienceId = audienceId,
            abTestId = abTestId,
            abTestVariantId = abTestVariantId,
            campaignId = campaignId,
            flowId = flowId,
            language = language,
            type = type,
            plans = plans,
            metadata = metadata,
            backgroundColor = backgroundColor,
            contentId = contentId,
            height = height,
            displayMode = displayMode,
            connections = connections,
            preview = preview,
            previewInfo = previewInfo,
            internalId = internalId,
            internalPlacementId = internalPlacementId,
            internalAudienceId = internalAudienceId,
            internalAbTestId = internalAbTestId,
            internalAbTestVariantId = internalAbTestVariantId,
            requestId = requestId,
            internalCampaignId = internalCampaignId,
            request = request,
            flow = flow,
            actions = actions,
            displayCloseButton = displayCloseButton,
            displayBackButton = displayBackButton,
        ).also { result ->
            result.onPresented = onPresented
            result.onCloseRequested = onCloseRequested
            result.onDismissed = onDismissed
            result.userBackgroundColor = userBackgroundColor
            result.userProgressColor = userProgressColor
            // Propagate current lifecycle state so a Dismissed/Error state is not lost
            result.emitState(state.value)
        }
    }

    // Serializes display calls on this presentation
    private val displayMutex = Mutex()

    /**
     * Launches [displayInternal] on the Fenteno scope. Failures are emitted as an error
     * state and reported to [onPresented] and to [callback].
     */
    internal fun dispatchDisplay(
        context: Context,
        transition: PLYTransition? = null,
        callback: ((PLYPresentationOutcome) -> Unit)? = null,
    ) {
        // The log only notes the replacement; the new callback still takes effect on the next
        // line.
        if (callback != null && onDismissed != null) {
            PLYLogger.d("display(callback) is replacing the builder-set onDismissed callback")
        }
        // The callback is stored as onDismissed on this instance before launch, so it stays set
        // for later displays, not only this one.
        callback?.also { onDismissed = it }
        // Launches the display on fentenoScope and returns at once; failures surface through state
        // and the callbacks, not to the caller.
        fentenoScope.launch {
            try {
                displayInternal(context, transition)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                // On failure, the Error state is emitted first, then onPresented is called, then
                // the error is logged, then callback gets the outcome. The presentation field is
                // null when this is a Prepared, because the as? cast to Loaded fails.
                val error = throwable.toPLYError()
                emitState(PLYPresentationState.Error(error))
                onPresented?.invoke(null, error)
                PLYLogger.e("display() failed: ${throwable.message}", throwable)
                callback?.invoke(PLYPresentationOutcome(
                    presentation = this@PLYPresentationBase as? Loaded,
                    purchaseResult = null,
                    error = error,
                ))
            }
        }
    }

    /**
     * Does the display work under displayMutex. It throws on failure so that dispatchDisplay can
     * report it.
     */
    internal suspend fun displayInternal(
        context: Context?,
        transition: PLYTransition? = null,
    ) {
        // withLock makes a second display on the same instance wait until the first has fetched
        // and handed off. Mutex is not reentrant, so displayInternal must not be called again from
        // inside this block.
        displayMutex.withLock {
            // The class is sealed, so this when covers every tier without an else branch. Only a
            // Prepared triggers a fetch.
            val loaded = when (this@PLYPresentationBase) {
                is Prepared -> PLYPresentationPreloader.fetchAndLoad(this@PLYPresentationBase)
                is Loaded -> this@PLYPresentationBase
                is Builder -> throw PLYError.Unknown(IllegalStateException("Cannot display an unbuilt presentation"))
            }
            // A Loaded without a request falls back to a default PLYPresentationRequest.
            val resolvedRequest = loaded.request ?: PLYPresentationRequest()
            // displayFlow returns false when the presentation could not be shown, which leads to
            // the Error path below.
            val displayed = loaded.displayFlowInternal(context, resolvedRequest, transition)
            if (!displayed) {
                val contextError = PLYError.Unknown(
                    IllegalStateException("No context available to display presentation"),
                )
                loaded.emitState(PLYPresentationState.Error(contextError))
                // For a Prepared, loaded is a separate object, so both get the Error state. For a
                // Loaded they are the same instance, and the identity check skips a duplicate
                // write.
                if (this@PLYPresentationBase !== loaded) emitState(PLYPresentationState.Error(contextError))
                // The thrown error reaches the catch in dispatchDisplay, which emits Error on this
                // instance again and calls onPresented and the callback.
                throw contextError
            }
        }
    }

    /**
     * A plain assignment to the flow's value; it is the only unconditional writer of the state.
     */
    internal fun emitState(state: PLYPresentationState) {
        mutableState.value = state
    }

    /**
     * Moves the state to Loaded only from Idle or Loading. A later Dismissed, Error or Loaded is
     * left alone, so a late load signal cannot overwrite an outcome; for example, Dismissed stays
     * Dismissed.
     */
    internal fun emitLoadedIfNotAdvanced() {
        val current = mutableState.value
        val shouldEmit = current is PLYPresentationState.Idle ||
            current is PLYPresentationState.Loading
        if (shouldEmit) {
            mutableState.value = PLYPresentationState.Loaded
        }
    }
}
