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

class Zm3DAvatarBottomSheet : BaseBottomSheetFragment() {

    companion object Launcher {

        private const val TAG = "Zm3DAvatarBottomSheet"

        // State for the sheet being shown; cleared when it is dismissed or destroyed.
        private var pendingState: Zm3DAvaterActionState? = null
        fun dismiss2(fragmentManager: FragmentManager) {
            try {
                // Any exception here is reported instead of reaching the caller.
                setPendingState(null)
                val fragment = fragmentManager.findFragmentByTag(TAG)
                if (fragment is Zm3DAvatarBottomSheet) {
                    fragment.dismiss()
                }
            } catch (e: Exception) {
                ExceptionReporter.report(e)
            }
        }


        fun show(fragmentManager: FragmentManager, state: Zm3DAvaterActionState) {
            // The state is set before showNow, because onGetContentView and onViewCreated read it
            // when the sheet's view is built.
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
        setPendingState(null)
    }

    override fun onGetContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // With no pending state, for example after dismiss2 or onDestroy cleared it, nothing is
        // inflated.
        return pendingState?.run {
            inflater.inflate(R.layout.zm_view_compose, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.composeSlot)?.run {
            pendingState?.run {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the view detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Within the inner run, this is the pending state, not the ComposeView.
                setContent {
                    ActionMenu(this)
                }
            }
        }
        setDraggable(false)
    }

}
