/*
 * Renders a download module row (a switch, a title, a subtitle and a progress bar) from the
 * DownloadState of a ContentModule.DownloadModule's content model. On each bind it removes the
 * switch listener and sets every view for the current state. Only then does it attach a new
 * listener that passes the switch's checked value to
 * ContentInfoAdapter.ContentInfoHandler.onDownloadToggleClicked. The binding's dark mode flag
 * picks the progress bar drawable and the colour of the completed check icon.
 */
package com.dravivan.android.contentinfo.download

import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.contentinfo.DownloadState
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.HeadspaceSwitch
import com.dravivan.android.core.common.widget.HeadspaceTextView
import androidx.core.content.ContextCompat as ContextColorCompat
import com.dravivan.android.databinding.DownloadModuleBinding
import androidx.core.graphics.drawable.DrawableCompat

class DownloadModuleViewHolder(private val binding: DownloadModuleBinding) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    private val downloadModuleDownloadToggle: HeadspaceSwitch = binding.downloadModuleDownloadToggle
    private val downloadModuleProgressBar: ProgressBar = binding.downloadModuleProgressBar
    private val downloadModuleTitleTextView: HeadspaceTextView = binding.downloadModuleTitleTextView
    private val downloadModuleSubtitleTextView: HeadspaceTextView = binding.downloadModuleSubtitleTextView

    /**
     * The item must be a ContentModule.DownloadModule and the handler a ContentInfoHandler.
     * Anything else makes the casts below throw ClassCastException.
     */
    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)
        // This cast also smart-casts handler for the rest of bind, so the listener lambda at the
        // end can call onDownloadToggleClicked without a second cast. A null handler throws here.
        handler as ContentInfoAdapter.ContentInfoHandler

        val model = (item as ContentModule.DownloadModule).contentModel
        val downloadState = model.status
        val context = binding.root.context
        // A null flag is treated as light mode.
        val isDarkMode = binding.isDarkMode ?: false
        println("DOWNLOAD ^ bind() : downloadState - $downloadState")
        // The earlier bind's listener goes first, so setting the state below reports no toggle.
        downloadModuleDownloadToggle.setOnCheckedChangeListener(null)

        // Every branch sets the checked state, the title, the subtitle's visibility and the
        // progress bar's visibility. A row bound again from a different state therefore keeps
        // nothing from the earlier state. A state matching no branch leaves the views as they
        // were.
        when (downloadState) {
            DownloadState.PAY_WALLED -> {
                downloadModuleDownloadToggle.isChecked = false
                downloadModuleTitleTextView.text = model.title
                downloadModuleSubtitleTextView.apply {
                    this.text = context.getString(R.string.subscribe_to_unlock)
                    // Clearing the drawables and padding removes the check icon that a COMPLETED
                    // bind may have left on this subtitle.
                    setCompoundDrawables(null, null, null, null)
                    compoundDrawablePadding = 0
                    isVisible = true
                }
                downloadModuleProgressBar.isVisible = false
            }
            DownloadState.NOT_STARTED -> {
                downloadModuleDownloadToggle.isChecked = false
                downloadModuleTitleTextView.text = model.title
                downloadModuleSubtitleTextView.apply {
                    text = model.subtitle
                    setCompoundDrawables(null, null, null, null)
                    compoundDrawablePadding = 0
                    isVisible = true
                }
                downloadModuleProgressBar.isVisible = false
                val completedDownloads = model.completedDownloads
                val totalDownloads = model.totalDownloads
                println("DOWNLOAD ^ bind() : downloadState - $downloadState : downloadModel.completedDownloads - $completedDownloads : downloadModel.totalDownloads - $totalDownloads")
            }
            DownloadState.IN_PROGRESS -> {
                downloadModuleDownloadToggle.isChecked = true
                downloadModuleTitleTextView.text = context.getString(R.string.downloading)
                downloadModuleSubtitleTextView.isVisible = false
                downloadModuleProgressBar.apply {
                    // A new drawable is loaded on each IN_PROGRESS bind, so it follows the current
                    // dark mode flag.
                    progressDrawable = ContextColorCompat.getDrawable(context, if (isDarkMode) R.drawable.dark_download_progress_bar else R.drawable.light_download_progress_bar)
                    isVisible = true
                    // Max is set before progress because ProgressBar clamps progress to max. For
                    // example, with an old max of 5, setting progress 7 first would clamp it to 5
                    // before the new max of 10 applied.
                    max = model.totalDownloads
                    progress = model.completedDownloads
                }
            }
            DownloadState.COMPLETED -> {
                downloadModuleDownloadToggle.isChecked = true
                downloadModuleTitleTextView.text = context.getString(R.string.dl_complete)
                downloadModuleSubtitleTextView.apply {
                    // The !! throws NullPointerException if the drawable cannot be loaded.
                    val drawable = ContextColorCompat.getDrawable(context, R.drawable.ic_check_16)!!
                    DrawableCompat.setTint(drawable, ContextColorCompat.getColor(context, if (isDarkMode) R.color.affirmativeIconColorInDarkMode else R.color.affirmativeIconColor))
                    // The intrinsic-bounds setter is used because setCompoundDrawables draws
                    // nothing for a drawable whose bounds were never set.
                    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    // This padding is the gap between the check icon and the subtitle text. The
                    // other branches reset it to 0.
                    compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.spacing_2xs)
                    isVisible = true
                }
                downloadModuleProgressBar.isVisible = false
            }
            DownloadState.CANCELLED -> {
                downloadModuleDownloadToggle.isChecked = false
                downloadModuleTitleTextView.text = model.title
                downloadModuleSubtitleTextView.apply {
                    setCompoundDrawables(null, null, null, null)
                    compoundDrawablePadding = 0
                    isVisible = true
                    text = model.subtitle
                }
                downloadModuleProgressBar.isVisible = false
            }
            DownloadState.FAILED -> {
                downloadModuleDownloadToggle.isChecked = false
                downloadModuleTitleTextView.text = model.title
                downloadModuleSubtitleTextView.apply {
                    setCompoundDrawables(null, null, null, null)
                    compoundDrawablePadding = 0
                    isVisible = true
                    this.text = context.getString(R.string.tap_to_retry)
                }
                downloadModuleProgressBar.isVisible = false
            }
            else -> {}
        }

        // The listener is attached only after isChecked has been set, so the state set above
        // triggers no callback. From now until the next bind, each checked change calls the
        // handler.
        downloadModuleDownloadToggle.setOnCheckedChangeListener{ compoundButton, isChecked ->
            handler.onDownloadToggleClicked(isChecked)
            println("DOWNLOAD ^ setOnCheckedChangeListener : isChecked - $isChecked")
        }
    }
}
