/*
 * Hosts the thread screen in a fragment and draws ThreadScreen with the inherited view model,
 * whose type viewModelClass declares, inside the app theme.
 */
package com.dravivan.android.community.thread

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.base.BaseComposeFragment as BaseThreadFragment

class ThreadFragment : Hilt_ThreadFragment<ThreadViewModel>() {

	override val viewModelClass = ThreadViewModel::class.java

	@Composable
	override fun Content(args: ComposeScreenViewModelArgs) {
		HeadspaceTheme {
			ThreadScreen(viewModel)
		}
	}
}
