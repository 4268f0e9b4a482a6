/*
 * Bottom sheet that builds its layout in code and shows itself as soon as it is constructed. Its
 * button text follows toggled, which starts from the meditation's registration. A tap while not
 * toggled puts the button into its loading state. It then hands the meditation to the handler with
 * a callback object that holds this dialog and the button.
 */
package com.dravivan.android.groupmeditationdialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet of one scheduled group meditation: its name, guide and description, with a button
 * that sets its reminder; once set, the button shows it as signed up.
 */
class GroupMeditationBottomDialog(
    context: Context,
    private val meditation: ScheduledBasecampMeditation,
    private val handler: GroupMeditationDialogHandler
) : BottomSheetDialog(context) {

    /**
     * True for an already registered meditation, so its button shows signed up and ignores taps
     * from the start.
     */
    var toggled = meditation.isRegistered

    init {
        // 24 dp in pixels: at a density of 2.0 this is 48 px, and toInt() drops any fraction.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = meditation.contentName })
            addView(TextView(context).apply { text = meditation.authorName })
            addView(TextView(context).apply { text = meditation.contentDescription })
        }
        val button = NewHeadspacePrimaryButton(context)
        updateButton(button)
        button.setOnClickListener {
            if (!toggled) {
                button.isLoadingState = true
                handler.onRemindMeClicked(meditation, GroupMeditationBottomDialogOnButtonClick1(this, button))
            }
        }
        content.addView(button)
        setContentView(content)
        // Called from init, so constructing the dialog is enough to display it.
        show()
    }

    fun updateButton(button: View) {
        (button as NewHeadspacePrimaryButton).text = context.getString(
            if (toggled) R.string.gm_basecamp_signed_up else R.string.group_meditation_remind_me
        )
    }
}
