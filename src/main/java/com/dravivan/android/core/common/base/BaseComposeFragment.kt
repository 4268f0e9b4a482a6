/*
 * Fragment base whose layout holds one ComposeView. Once onViewLoad runs, it renders the
 * subclass's Content into that view, passing the arguments built by composeViewModelsArgs. Because
 * setUpComposeView runs after super.onViewLoad, base setup finishes first. The composition is
 * disposed when the view tree's lifecycle owner is destroyed, not when the view detaches from the
 * window.
 */
package com.dravivan.android.core.common.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModelsArgs
import com.dravivan.android.core.common.databinding.ViewComposeBinding

abstract class BaseComposeFragment<VM : BaseViewModel> : BaseFragment<VM, ViewComposeBinding>() {
    override val layoutResId: Int = R.layout.view_compose

    @Composable
    abstract fun Content(args: ComposeScreenViewModelArgs)

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        setUpComposeView()
    }

    internal open fun setUpComposeView() {
        val content = getViewById(R.id.compose_view) as ComposeView
        content.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { Content(this@BaseComposeFragment.composeViewModelsArgs()) }
        }
    }
}
