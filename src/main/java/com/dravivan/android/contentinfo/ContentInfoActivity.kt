/*
 * Hosts the content info screen. onViewLoad hands the intent extras to the view model, binds the
 * recycler view to the visible modules and turns each view command the state emits into a UI
 * action. Commands that change one header row go through visibleIndex, which maps a module's place
 * in the full module list to its row in the adapter, and are applied as item-change payloads. The
 * companion builds the intents that open this screen, putting extras under the keys the view model
 * reads back in its init.
 */
package com.dravivan.android.contentinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivan.android.BR
import com.dravivan.android.R
import com.dravivan.android.common.drawer.DrawerProvider
import com.dravivan.android.contentinfo.ContentInfoViewModel.Companion.COLLECTION_ID
import com.dravivan.android.contentinfo.ContentInfoViewModel.Companion.CONTENT_ID
import com.dravivan.android.contentinfo.ContentInfoViewModel.Companion.DARK_MODE_ENABLED
import com.dravivan.android.contentinfo.ContentInfoViewModel.Companion.MODE_INFO
import com.dravivan.android.contentinfo.ContentInfoViewModel.Companion.TRACKING_NAME
import com.dravivan.android.contentinfo.narrator.GuideAdapter
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.core.common.utils.NetworkConfigurationRouter
import com.dravivan.android.core.common.widget.HeadspaceDrawer
import com.dravivan.android.databinding.ActivityContentInfoBinding
import com.dravivan.android.databinding.DrawerGuidesBinding
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.storehost.store.RedirectTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The content info screen: the modules of one content (header, author or narrators, sessions,
 * download, related content) and its play button. The view model sends what the screen does next
 * through the state's view commands.
 */
@AndroidEntryPoint
class ContentInfoActivity : Hilt_ContentInfoActivity<ContentInfoViewModel, ActivityContentInfoBinding>() {

    /**
     * Set by Hilt's field injection; as a lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var drawerProvider: DrawerProvider

    /**
     * Used only for LaunchNetworkConfiguration, which the view model sends when a download is
     * asked for without a connection.
     */
    @Inject
    lateinit var networkConfigurationRouter: NetworkConfigurationRouter

    override val viewModelClass: Class<ContentInfoViewModel> = ContentInfoViewModel::class.java
    override val layoutResId: Int = R.layout.activity_content_info

    /**
     * Built in onViewLoad before the observers are registered, so the command handler that uses it
     * never sees it unset.
     */
    private lateinit var adapter: ContentInfoAdapter
    /**
     * The last drawer showGuidesDrawer opened, kept so CloseDrawer can dismiss it. While it is
     * null, CloseDrawer does nothing.
     */
    private var guidesDrawer: HeadspaceDrawer? = null

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // init must run first: it fills the state from the extras, and the dark mode flag read
        // next comes from there. Without extras an empty bundle is passed, so the content id
        // becomes an empty string.
        viewModel.init(intent.extras ?: Bundle())
        val state = viewModel.state
        adapter = ContentInfoAdapter(viewModel, state.darkModeEnabled)
        viewBinding.contentInfoRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.contentInfoRecyclerView.adapter = adapter
        viewBinding.contentInfoCloseButton.setOnClickListener { finish() }
        // Each new visible list goes to submitList, which diffs it against the adapter's current
        // list.
        state.getVisibleContentModules().observe(this) { adapter.submitList(it) }
        // Observed with this activity as owner, so commands are handled only while the activity is
        // at least started, and observation ends when it is destroyed.
        state.viewCommands.observe(this) { command -> onViewCommand(command) }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun onViewCommand(command: ContentInfoState.ViewCommand) {
        val state = viewModel.state
        // RefreshModule makes a round trip: the command comes from the state and goes back to the
        // view model, which writes the module into the list. Commands with no branch of their own
        // fall to the last branch and are ignored.
        when (command) {
            is ContentInfoState.ViewCommand.RefreshModule -> viewModel.refreshModule(command)
            is ContentInfoState.ViewCommand.SetUpCTAButton -> with(viewBinding.contentInfoCtaButton) {
                // Only an explicit false hides the button; a null value leaves it visible. Each
                // SetUpCTAButton replaces the click listener, so the latest bundle is the one
                // played.
                visibility = if (state.isCtaVisible.value == false) View.GONE else View.VISIBLE
                setOnClickListener { viewModel.onCtaClicked(command.buttonBundle) }
            }
            is ContentInfoState.ViewCommand.UpdateCtaButton -> viewBinding.contentInfoCtaButton.isEnabled = command.enabled
            is ContentInfoState.ViewCommand.LaunchPlayerWithItems ->
                startActivity(PlayerActivity.createIntent(this, command.contentItems, command.playerMetadata))
            is ContentInfoState.ViewCommand.LaunchPlayerWithBundle -> startActivity(PlayerActivity.createIntent(this, command.bundle))
            is ContentInfoState.ViewCommand.LaunchContentInfoWithBundle -> startActivity(createIntent(this, command.bundle))
            is ContentInfoState.ViewCommand.LaunchContentInfo -> startActivity(
                createIntent(this, command.contentTile.contentId, command.contentTile.isDarkContentInfoTheme, state.modeInfo)
            )
            // The upsell gets this content's id and dark mode flag through RedirectTo.ContentInfo.
            ContentInfoState.ViewCommand.LaunchUpsell -> startActivity(
                StoreHostActivity.StoreHostIntents.createIntentForUpsell(this, RedirectTo.ContentInfo(state.contentId, state.darkModeEnabled))
            )
            ContentInfoState.ViewCommand.LaunchNetworkConfiguration -> networkConfigurationRouter.openNetworkConfiguration(this)
            is ContentInfoState.ViewCommand.ShowShareSheet -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, command.uri),
                    getString(R.string.content_info_share)
                )
            )
            // A failed share link and a general error both show the same short toast; the message
            // id that ShowError carries is not read.
            ContentInfoState.ViewCommand.ShowShareErrorToast, is ContentInfoState.ViewCommand.ShowError ->
                Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show()
            is ContentInfoState.ViewCommand.ShowPlayConsentDialog -> confirm(R.string.content_info_play_consent) {
                // OK hands the content held by the command back to the view model, which saves the
                // consent and then plays it.
                viewModel.onPlayConsentGiven(command.returnedData)
            }
            // Confirming resets the course and refetches the session timelines.
            ContentInfoState.ViewCommand.ShowRestartCourseDialog -> confirm(R.string.content_info_restart_course) {
                viewModel.onRestartCourseConfirmed()
            }
            is ContentInfoState.ViewCommand.TriggerFavoriteAnimation ->
                adapter.notifyItemChanged(visibleIndex(command.headerModuleIndex), ContentInfoAdapter.AnimateFavorite)
            is ContentInfoState.ViewCommand.ResetFavoriteAnimation ->
                adapter.notifyItemChanged(visibleIndex(command.headerModuleIndex), ContentInfoAdapter.ResetFavoriteAnimation)
            is ContentInfoState.ViewCommand.SetFavoriteState -> adapter.notifyItemChanged(
                visibleIndex(command.headerModuleIndex), ContentInfoAdapter.SetFavoriteState(command.isFavorite)
            )
            is ContentInfoState.ViewCommand.EnableFavoriteButton -> adapter.notifyItemChanged(
                visibleIndex(command.headerModuleIndex), ContentInfoAdapter.EnableFavorite(command.isEnabled)
            )
            is ContentInfoState.ViewCommand.DismissShareTooltip ->
                adapter.notifyItemChanged(visibleIndex(command.headerModuleIndex), ContentInfoAdapter.HideShareTooltip)
            is ContentInfoState.ViewCommand.ShowGuidesDrawer -> showGuidesDrawer(command)
            ContentInfoState.ViewCommand.CloseDrawer -> guidesDrawer?.dismiss()
            ContentInfoState.ViewCommand.CloseScreen -> finish()
            else -> Unit
        }
    }

    /** The narrators to choose from, in a drawer; choosing one selects it as the narrator module's choice does. */
    private fun showGuidesDrawer(command: ContentInfoState.ViewCommand.ShowGuidesDrawer) {
        // The new drawer replaces the kept reference, so a later CloseDrawer closes this one.
        val drawer = HeadspaceDrawer(this, command.isDarkModeEnabled).also { guidesDrawer = it }
        // The drawer layout is loaded and bound, and the subtitle flag is set as one of its
        // data-binding variables.
        val binding = DrawerGuidesBinding.bind(drawer.loadLayout(R.layout.drawer_guides))
        binding.setVariable(BR.isSubtitleVisible, command.isSubtitleVisible)
        // A tap goes to the view model's onNarratorClicked, which selects that narrator, sends
        // CloseDrawer and fetches the narrator's media.
        binding.guidesRecyclerView.adapter = GuideAdapter(command.isDarkModeEnabled, object : GuideAdapter.Handler {
            override fun onGuideClicked(selected: NarratorViewItem) = viewModel.onNarratorClicked(selected)
        }, command.layoutId).apply { submitList(command.narratorViewItems) }
        drawer.show()
    }

    private fun confirm(message: Int, onConfirmed: () -> Unit) {
        // Cancel has no listener, so only OK runs onConfirmed.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** A module's place among the shown modules, which leave out the header-less ones. */
    private fun visibleIndex(moduleIndex: Int): Int {
        // Looks the module up by its index in the full list; the result is null when the index is
        // out of range.
        val module = viewModel.state.contentModules.value?.getOrNull(moduleIndex)
        // indexOf gives the module's row among the shown modules, or -1 when the module is not
        // shown. For example, if the shown list leaves out the first two modules, the header at
        // index 2 of the full list is row 0.
        return adapter.currentList.indexOf(module)
    }

    companion object {
        /**
         * A null bundle opens the screen with no extras, so init falls back to its defaults.
         */
        fun createIntent(context: Context, bundle: Bundle?): Intent =
            Intent(context, ContentInfoActivity::class.java).putExtras(bundle ?: Bundle())

        /**
         * Puts the id, dark mode flag, mode info and tracking name under the keys init reads. A
         * null mode info is read back as an empty one.
         */
        fun createIntent(
            context: Context,
            contentId: String,
            darkModeEnabled: Boolean = false,
            modeInfo: ModeInfo? = null,
            titleForTesting: String? = null,
        ): Intent = createIntent(
            context,
            bundleOf(
                CONTENT_ID to contentId,
                DARK_MODE_ENABLED to darkModeEnabled,
                MODE_INFO to modeInfo,
                TRACKING_NAME to titleForTesting
            )
        )

        /**
         * The Today tab's form: its section is the collection the content is opened from and its
         * title the tracking name. The screen reads no content type, duration or source: it loads
         * the type with the content.
         */
        @Suppress("UNUSED_PARAMETER")
        fun createIntent(
            context: Context,
            contentId: String,
            contentType: String?,
            sectionId: String?,
            title: String? = null,
            duration: String? = null,
            source: String? = null,
        ): Intent = createIntent(
            context,
            bundleOf(CONTENT_ID to contentId, COLLECTION_ID to sectionId, TRACKING_NAME to title)
        )
    }
}
