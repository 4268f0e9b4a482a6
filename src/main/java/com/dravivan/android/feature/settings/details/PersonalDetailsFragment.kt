/*
 * Fragment screen for personal details that hands its whole content to a stateful Compose
 * composable.
 */
package com.dravivan.android.feature.settings.details

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.core.common.base.BaseComposeFragment as ComposeScreenFragment
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.feature.settings.details.composable.PersonalDetailsStateful

/**
 * The base class is named in the annotation, so this extends the Hilt_ type, which in turn extends
 * the aliased compose base.
 */
@AndroidEntryPoint(ComposeScreenFragment::class)
class PersonalDetailsFragment : Hilt_PersonalDetailsFragment<PersonalDetailsViewModel>() {

    override val viewModelClass: Class<PersonalDetailsViewModel> = PersonalDetailsViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        PersonalDetailsStateful(viewModelArgs = args)
    }
}
