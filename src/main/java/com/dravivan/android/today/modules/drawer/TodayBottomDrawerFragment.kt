/*
 * Shows the drawer as a Compose dialog fragment, wrapping the drawer UI in the app theme and
 * feeding it the view model's drawerContent.
 */
package com.dravivan.android.today.modules.drawer

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.today.modules.drawer.ui.TodayTabDrawer

import com.dravivan.android.core.common.base.BaseComposeSheetDialogFragment as ComposeScreenFragment

class TodayBottomDrawerFragment : Hilt_TodayBottomDrawerFragment<TodayBottomDrawerViewModel>() {
    override val viewModelClass: Class<TodayBottomDrawerViewModel> = TodayBottomDrawerViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // The trailing lambda calls dismiss(), so the drawer UI can close this dialog without
            // holding a fragment reference.
            TodayTabDrawer(viewModel.drawerContent) { dismiss() }
        }
    }
}
