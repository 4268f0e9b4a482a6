/*
 * Shows a 3D-avatar action menu as a bottom sheet whose Compose content is built from one state
 * object kept in the companion rather than in fragment arguments. show stores the state, then
 * creates and synchronously shows the sheet under a fixed tag. onGetContentView inflates a layout
 * only while a state is pending, and onViewCreated puts ActionMenu into its compose slot. dismiss2
 * and onDestroy clear the state, but onDestroy keeps it across a configuration change so the
 * recreated fragment can rebuild the same menu. ActionMenu draws one tappable row per action,
 * dividers between rows and a separate cancel button.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import us.zoom.proguard.BaseBottomSheetFragment
import us.zoom.proguard.ExceptionReporter
import us.zoom.videomeetings.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class Zm3DAvatarBottomSheet : BaseBottomSheetFragment() {

    /**
     * The pending state is a single static slot shared by every instance, so a second show
     * replaces the state that any sheet still on screen would use if it were recreated.
     */
    companion object Launcher {

        private const val TAG = "Zm3DAvatarBottomSheet"

        // State for the sheet being shown; cleared when it is dismissed or destroyed, but kept
        // across a configuration change so the recreated sheet can rebuild its content.
        private var pendingState: Zm3DAvaterActionState? = null
        /**
         * The state is cleared before the lookup, so it is dropped even when no sheet with the tag
         * exists. Any exception from the lookup or the dismissal is reported and not rethrown.
         */
        fun dismiss2(fragmentManager: FragmentManager) {
            try {
                setPendingState(null)
                val fragment = fragmentManager.findFragmentByTag(TAG)
                if (fragment is Zm3DAvatarBottomSheet) {
                    fragment.dismiss()
                }
            } catch (e: Exception) {
                ExceptionReporter.report(e)
            }
        }


        /**
         * The state must be stored before showNow, because showNow commits the transaction
         * synchronously and the content callbacks read pendingState. TAG is what lets dismiss2
         * find this sheet later.
         */
        fun show(fragmentManager: FragmentManager, state: Zm3DAvaterActionState) {
            setPendingState(state)
            val sheet = Zm3DAvatarBottomSheet()
            sheet.setTopbar(false)
            sheet.isCancelable = true
            sheet.showNow(fragmentManager, TAG)
        }

        private fun setPendingState(sheetState: Zm3DAvaterActionState?) {
            pendingState = sheetState
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity also fails the check, so the state is cleared in that case too.
        if (activity?.isChangingConfigurations != true) {
            setPendingState(null)
        }
    }

    override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // With no pending state this returns null, and the sheet gets no content view.
        return pendingState?.run {
            inflater.inflate(R.layout.zm_view_compose, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.composeSlot)?.run {
            // Inside this inner run, this refers to the state and not to the ComposeView, which is
            // why ActionMenu(this) receives the state.
            pendingState?.run {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    ActionMenu(this)
                }
            }
        }
        setDraggable(false)
    }

}

@Composable
fun ActionMenu(state: Zm3DAvaterActionState, modifier: Modifier = Modifier) {
    val actions = state.actions
    Column(
        modifier
            .background(
                color = colorResource(id = R.color.zm_v1_gray_1800),
                shape = RoundedCornerShape(16.dp)
            )
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        // weight with fill = false lets the list shrink to its content but never grow past the
        // space left after the cancel button. A long list therefore scrolls and does not push
        // cancel off the sheet.
        LazyColumn(
            Modifier
                .background(
                    color = colorResource(id = R.color.zm_v1_gray_1400),
                    shape = RoundedCornerShape(16.dp)
                )
                .fillMaxWidth()
                .weight(1f, fill = false)
        ) {
            itemsIndexed(actions) { index, action ->
                val axText = stringResource(
                    id = R.string.zm_accessibility_button_99142,
                    stringResource(id = action.textRes)
                )
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .padding(horizontal = 12.dp)
                        .clickable {
                            // A tap does nothing while targetItem is null. Otherwise the action's
                            // callback receives that item.
                            state.targetItem?.let { action.onClick.invoke(it) }
                        }
                        .clearAndSetSemantics {
                            contentDescription = axText
                        },
                ) {
                    Text(
                        text = stringResource(id = action.textRes),
                        // The parent box already announces this text
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clearAndSetSemantics { },
                        color = colorResource(id = action.colorRes),
                        fontSize = 16.sp
                    )
                }

                // Dividers only go between rows. With three actions, dividers follow indexes 0 and
                // 1, but not index 2, which is lastIndex.
                if (index < actions.lastIndex) {
                    Divider(
                        Modifier.padding(horizontal = 12.dp),
                        color = colorResource(R.color.zm_v1_white_alpha9),
                        thickness = 0.5.dp
                    )
                }
            }
        }

        val axText = stringResource(
            id = R.string.zm_accessibility_button_99142,
            stringResource(id = R.string.zm_btn_cancel)
        )

        Spacer(Modifier.height(12.dp))

        // This box only invokes onCancel. Nothing in this file dismisses the sheet on that click.
        Box(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clickable { state.onCancel.invoke() }
                .clearAndSetSemantics { contentDescription = axText },
        ) {
            Text(
                text = stringResource(id = R.string.zm_btn_cancel),
                // The parent box already announces this text
                modifier = Modifier
                    .align(Alignment.Center)
                    .clearAndSetSemantics { },
                color = colorResource(R.color.zm_v1_white),
                fontSize = 16.sp
            )
        }
    }
}

@Composable
@Preview
fun Preview() {
    // The preview relies on the state's default constructor values for actions, target and
    // callbacks.
    ActionMenu(state = Zm3DAvaterActionState())
}
