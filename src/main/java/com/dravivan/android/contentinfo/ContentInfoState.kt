/*
 * Holds the mutable state behind a content info screen: identifiers and tracking values copied in
 * by withArgs, a few observable UI flags, the ordered list of content modules, and a stream of
 * commands for the view. Screen content lives in contentModules; getCollectionModule and
 * getVisibleContentModules derive filtered views of it, while refreshModule and updateModule
 * replace entries by assigning a new list so observers re-emit. The ButtonBundle and ViewCommand
 * hierarchies describe what the call-to-action button starts and what the view must do next.
 * withArgs must run before contentId or modeInfo is read, because both are lateinit.
 */
package com.dravivan.android.contentinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.dravivan.android.R
import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.Narrator
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.contentinfo.author.Author
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.content.domain.Sleepcast
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.playlist.Playlist
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import kotlinx.parcelize.Parcelize
import com.dravivan.android.core.common.base.MutableEventLiveData

class ContentInfoState(dynamicFontManager: DynamicFontManager) {

    /**
     * Read once when the state is built, so later system font changes are not picked up here.
     */
    val systemFont: DynamicFontManager.SystemFont? = dynamicFontManager.systemFont.value
    /**
     * Stays null unless withArgs is given a type.
     */
    var contentType: ContentInfoSkeletonDb.ContentType? = null
    /**
     * Set only by withArgs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modeInfo: ModeInfo
    /**
     * Never assigned in this class, so check initialization, as authorOrNarratorId does, before
     * reading.
     */
    lateinit var currentAuthor: Author
    lateinit var currentNarrator: Narrator
    /**
     * Set only by withArgs, like modeInfo.
     */
    lateinit var contentId: String

    var contentSlug: String? = null
    var contentTags: String? = null
    var contentGroupId: String? = null
    var contentGroupName: String? = null
    var collectionId: String? = null
    var topicId: String? = null
    var guidedProgramSlug: String? = null
    var playlistId: String? = null
    var trackingName: String? = null
    var modulePosition: String? = null
    var moduleSize: String? = null
    var contentShareId: String? = null
    /**
     * Kept as a String, not a number, so callers must parse it before doing arithmetic.
     */
    var contentDurationMs: String? = null
    var fileName: String? = null
    /**
     * withArgs stores the caller's map reference, so later changes to that map show up here.
     */
    var extraPlayerTrackingAttributes: HashMap<String, String>? = null

    var darkModeEnabled = false
    var isFavorite: Boolean = false
    var isDirectToPlayExperiment: Boolean = false
    var openPlayerAsNewActivity: Boolean = false
    var isOffline: Boolean = false
    /**
     * Null means the caller gave no preference, which is distinct from an explicit false.
     */
    var showPlayedStatusAnalytics: Boolean? = null

    /**
     * Not assigned anywhere in this class.
     */
    var entityId = ""

    /**
     * Declared var, unlike the other observables, but withArgs only writes its value and never
     * replaces the holder.
     */
    var topicName: MutableEventLiveData<String?> = MutableEventLiveData(null)
    /**
     * Starts visible; withArgs overwrites it with the inverse of isDirectToPlayExperiment.
     */
    val isCtaVisible: MutableEventLiveData<Boolean> = MutableEventLiveData(true)
    val isUsingMinimalHeader: MutableEventLiveData<Boolean> = MutableEventLiveData(false)
    val narratorModuleTitle: MutableEventLiveData<String> = MutableEventLiveData("")

    /**
     * Carries one-off instructions to the view, kept apart from the module list, which is
     * persistent state.
     */
    val viewCommands: SingleLiveEvent<ViewCommand> = SingleLiveEvent()
    /**
     * Starts with no value. Both derived views apply !! to each emitted list, so a null must never
     * be posted here.
     */
    val contentModules: MutableEventLiveData<List<ContentModule>> = MutableEventLiveData()

    /**
     * The author wins when both are set. A narrator id is converted to a String. The result is
     * null when neither has been assigned.
     */
    fun authorOrNarratorId(): String? = when {
        ::currentAuthor.isInitialized -> currentAuthor.authorId
        isCurrentNarratorInitialized -> currentNarrator.id.toString()
        else -> null
    }

    /**
     * Lets callers outside the class test the lateinit narrator without touching the property
     * reference.
     */
    val isCurrentNarratorInitialized: Boolean
        get() = ::currentNarrator.isInitialized

    /**
     * Emits the first CollectionContentModule in each new list. When a list has none, it switches
     * to a LiveData with no value, so observers get nothing for that update rather than a null.
     */
    fun getCollectionModule(): LiveData<ContentModule.CollectionContentModule> {
        return contentModules.switchMap { modules ->
            val collectionModule = modules!!.filterIsInstance<ContentModule.CollectionContentModule>().firstOrNull()

            if (collectionModule != null) {
                MutableEventLiveData(collectionModule)
            } else {
                MutableEventLiveData<ContentModule.CollectionContentModule>()
            }
        }
    }

    /**
     * The filters run before dropWhile, so a divider left at the front after a header is removed
     * is also dropped. For example, [Divider, MinimalHeader, Divider, X, Divider, Y] becomes
     * [Divider, Divider, X, Divider, Y] and then [X, Divider, Y]; inner dividers stay.
     */
    fun getVisibleContentModules(): LiveData<List<ContentModule>> {
        return contentModules.switchMap { modules ->
            MutableEventLiveData(
                modules!!
                    .filterNot { it is ContentModule.MinimalHeaderModule }
                    .filterNot { it is ContentModule.PaginatedCollectionContentModule }
                    .filterNot { it is ContentModule.CollectionContentModule }
                    // leading dividers are not shown
                    .dropWhile { it is ContentModule.DividerModule }
            )
        }
    }

    /**
     * Replaces only the first module whose type matches. Because T is reified, the cast is checked
     * and throws ClassCastException if that module is not a T. A missing or null list counts as
     * empty.
     */
    inline fun <reified T : ContentModule> refreshModule(contentinfoType: ContentInterfaceType, provideModule: (T) -> T) {
        val index = (contentModules.value ?: emptyList())
            .indexOfFirst { it.type == contentinfoType }
        // When no module matches, nothing is assigned and observers are not notified.
        if (index != -1) {
            // A new list is built instead of editing the current one in place, so assigning it
            // counts as a change for observers.
            val newList = (contentModules.value ?: emptyList()).toMutableList()
            newList[index] = provideModule(newList[index] as T)
            contentModules.value = newList
        }
    }

    /**
     * Applies update to every module that is a T and keeps the rest in place. The value is always
     * reassigned, so observers fire even when nothing matched, and a null list becomes an empty
     * one.
     */
    inline fun <reified T : ContentModule> updateModule(update: (T) -> ContentModule) {
        contentModules.value = (contentModules.value ?: emptyList()).map { module ->
            (module as? T)?.let(update) ?: module
        }
    }

    /**
     * Copies every argument into this state, overwriting earlier values. Omitted defaults reset
     * their fields to null or false rather than keeping previous values.
     */
    fun withArgs(
        contentId: String,
        darkModeEnabled: Boolean,
        modeInfo: ModeInfo,
        topicId: String?,
        topicName: String?,
        trackingName: String?,
        contentType: ContentInfoSkeletonDb.ContentType? = null,
        modulePosition: String? = null,
        moduleSize: String? = null,
        isDirectToPlayExperiment: Boolean = false,
        openPlayerAsNewActivity: Boolean = false,
        collectionId: String? = null,
        contentGroupId: String? = null,
        contentGroupName: String? = null,
        contentShareId: String? = null,
        guidedProgramSlug: String? = null,
        showPlayedStatusAnalytics: Boolean? = null,
        extraPlayerTrackingAttributes: HashMap<String, String>? = null
    ) {
        this.contentId = contentId
        this.darkModeEnabled = darkModeEnabled
        this.modeInfo = modeInfo
        this.topicId = topicId
        this.topicName.value = topicName
        this.trackingName = trackingName
        this.contentType = contentType
        this.modulePosition = modulePosition
        this.moduleSize = moduleSize
        this.isDirectToPlayExperiment = isDirectToPlayExperiment
        this.openPlayerAsNewActivity = openPlayerAsNewActivity
        // The CTA is hidden whenever the direct-to-play experiment is on.
        this.isCtaVisible.value = !isDirectToPlayExperiment
        this.collectionId = collectionId
        this.contentGroupId = contentGroupId
        this.contentGroupName = contentGroupName
        this.contentShareId = contentShareId
        this.guidedProgramSlug = guidedProgramSlug
        this.showPlayedStatusAnalytics = showPlayedStatusAnalytics
        this.extraPlayerTrackingAttributes = extraPlayerTrackingAttributes
    }

    /**
     * Describes what the call-to-action starts; the view receives one through SetUpCTAButton or
     * UpdateCtaButton context.
     */
    sealed class ButtonBundle {
        @Parcelize
        class BeginCourse(
            val courseMetaData: CourseMetaData
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class TryFirstSession(
            val courseMetaData: CourseMetaData
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class BeginActivity(
            val activity: ContentActivity
        ) : ButtonBundle(), Parcelable

        /**
         * Both flags default to true, so only callers that need a different flow have to pass
         * them.
         */
        @Parcelize
        class PlayEdhs(
            val activity: ContentActivity,
            val isDirectToPlay: Boolean = true,
            val isContentInfoAvailable: Boolean = true,
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class NextSession(
            val courseMetaData: CourseMetaData
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class RestartCourse(
            val activityGroupId: String
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class PlayAnimation(
            val activity: ContentActivity
        ) : ButtonBundle(), Parcelable

        /**
         * The only variant that is not Parcelable, so it cannot be written to a Bundle like the
         * others.
         */
        class PlayAssetsList(
            val pal: PlayableAssetsList
        ) : ButtonBundle()

        @Parcelize
        class BeginPlaylist(
            val playlist: Playlist
        ) : ButtonBundle(), Parcelable

        @Parcelize
        class BeginSleepcast(
            val sleepcast: Sleepcast
        ) : ButtonBundle(), Parcelable

        /**
         * A singleton because starting a trial needs no payload.
         */
        @Parcelize
        object StartFreeTrial : ButtonBundle(), Parcelable
    }

    /**
     * Gives the session ordinal and the ids needed by the course-related buttons.
     */
    @Parcelize
    data class CourseMetaData(
        val ordinalNumber: Int,
        val activityId: String,
        val entityId: String
    ) : Parcelable

    /**
     * Each command tells the view to do one thing; fields give the target module index or the data
     * to show.
     */
    sealed class ViewCommand {
        object ShowLoadingDialog : ViewCommand()

        object DismissLoadingDialog : ViewCommand()

        /**
         * headerModuleIndex is the header's position in the module list, so the view can update
         * that item alone.
         */
        class SetFavoriteState(val headerModuleIndex: Int, val isFavorite: Boolean) : ViewCommand()

        class TriggerFavoriteAnimation(val headerModuleIndex: Int) : ViewCommand()

        class ResetFavoriteAnimation(val headerModuleIndex: Int) : ViewCommand()

        /**
         * As a data class its equality includes the onError lambda, so two commands with the same
         * uri but different callbacks are not equal.
         */
        data class ShowShareSheet(
            val uri: String,
            val onError: (Throwable) -> Unit = { },
        ) : ViewCommand()

        object ShowShareErrorToast : ViewCommand()

        object ShowShareSuccessToast : ViewCommand()

        class EnableFavoriteButton(val headerModuleIndex: Int, val isEnabled: Boolean) : ViewCommand()

        class DismissShareTooltip(val headerModuleIndex: Int) : ViewCommand()

        object ShowRestartCourseDialog : ViewCommand()

        object ShowFavoriteConsentDialog : ViewCommand()

        /**
         * afterLayoutPass defaults to false, so the refresh applies at once unless a caller asks
         * to wait for layout.
         */
        class RefreshModule(val index: Int, val contentModule: ContentModule, val afterLayoutPass: Boolean = false) : ViewCommand()

        class SetUpCTAButton(val buttonBundle: ButtonBundle) : ViewCommand()

        class UpdateCtaButton(val enabled: Boolean) : ViewCommand()

        object CloseDrawer : ViewCommand()

        object ShowMobileNetworkDownloadSizeRestrictionDialog : ViewCommand()

        data class LaunchContentInfo(
            val contentTile: ContentTileViewItem,
            val contentGroupId: String? = null,
            val contentGroupName: String? = null
        ) : ViewCommand()
        class LaunchPlayerWithBundle(val bundle: Bundle) : ViewCommand()
        class LaunchContentInfoWithBundle(val bundle: Bundle) : ViewCommand()

        /**
         * returnedData is typed Any, so the receiver must cast it, guided by isCourse.
         */
        class ShowPlayConsentDialog(val returnedData: Any, val isCourse: Boolean) : ViewCommand()

        object LaunchUpsell : ViewCommand()

        object LaunchNetworkConfiguration : ViewCommand()

        class LaunchPlayerWithItems(val contentItems: Array<ContentItem>, val playerMetadata: PlayerMetadata) : ViewCommand()

        object ShowSwitchVoicesDialog : ViewCommand()

        object ShowSwitchVoicesDialogNarrator : ViewCommand()

        /**
         * errorMessage is an Int, not text.
         */
        class ShowError(val errorMessage: Int) : ViewCommand()

        /**
         * The subtitle is hidden by default, and each guide row uses drawer_guide_item unless
         * another layout is passed.
         */
        class ShowGuidesDrawer(
            val narratorViewItems: List<NarratorViewItem>,
            val isDarkModeEnabled: Boolean,
            val isSubtitleVisible: Boolean = false,
            @LayoutRes val layoutId: Int = R.layout.drawer_guide_item
        ) : ViewCommand()

        object CloseScreen : ViewCommand()
    }
}
