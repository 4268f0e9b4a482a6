/*
 * Shows a single audio description switch inside a Compose view in the fragment's layout, and
 * shows a success snackbar when the view model reports a save. The switch is drawn from the view
 * model's audioDescription LiveData, and every toggle goes back to the view model through
 * onAudioDescriptionChecked. The snackbar is driven separately by the cancellationFinish stream.
 */
package com.dravivan.android.feature.settings.accessibility

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentAccessibilitySettingsBinding

class AccessibilityFragment : Hilt_AccessibilityFragment<AccessibilityViewModel, FragmentAccessibilitySettingsBinding>() {

    override val viewModelClass: Class<AccessibilityViewModel> = AccessibilityViewModel::class.java
    override val layoutResId: Int = R.layout.fragment_accessibility_settings

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The composable reads audioDescription through observeAsState, so the switch recomposes
        // whenever the view model posts a new value. Until the LiveData has a value, the switch
        // shows as off.
        viewBinding.settingsAccessibilitySwitch.setContentWithStrategy {
            HeadspaceTheme {
                // The checked value is passed in from audioDescription, so a toggle appears on
                // screen only after the view model updates that LiveData.
                HeadspaceSwitch(
                    checked = viewModel.state.audioDescription.observeAsState().value ?: false,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    text = stringResource(id = CommonR.string.settings_accessibility_audio_description_title),
                    onCheckedChange = viewModel::onAudioDescriptionChecked
                )
            }
        }
        // Only the Saved event shows a message, and any other value of the event is ignored.
        observe(viewModel.state.cancellationFinish) { event ->
            if (event == AccessibilityState.Event.Saved) {
                // If the fragment has no context when the event arrives, no snackbar is shown and
                // the event is dropped.
                context?.let {
                    viewBinding.root.showSnackBar(
                        message = it.getString(CommonR.string.saved),
                        state = HeadspaceSnackbar.SnackbarState.SUCCESS
                    )
                }
            }
        }
    }
}
