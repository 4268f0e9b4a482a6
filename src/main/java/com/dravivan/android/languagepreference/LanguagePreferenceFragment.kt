/*
 * Shows a primary and a secondary language list and runs the dialog flow for switching the app
 * language. The view model emits PlayerStatsEvent values. A PermissionRequest opens a confirmation
 * dialog, and its OK result applies the pending language. NavigateToHome opens an error dialog,
 * and its OK is passed back to the view model. ShowError restarts the app through SplashActivity.
 * Event observation starts before the lists and the two result listeners are set up.
 */
package com.dravivan.android.languagepreference

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.extensions.showOneButtonDialog
import com.dravivan.android.languagepreference.LanguagePreferenceState.PlayerStatsEvent
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentLanguagePreferenceBinding as LanguagePreferenceBinding
import unnamed.OffsetItemDecoration
import unnamed.SpacingItemDecoration

class LanguagePreferenceFragment :
    Hilt_LanguagePreferenceFragment<LanguagePreferenceViewModel, LanguagePreferenceBinding>() {

    override val layoutResId = R.layout.fragment_language_preference
    override val viewModelClass = LanguagePreferenceViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {

        observeUiEvents()

        viewBinding.primaryLanguageList.run {
            // Both decorations get the same spacing dimension, truncated by toInt, so 12.7px
            // becomes 12.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(CommonR.dimen.language_preference_item_spacing).toInt()))
            addItemDecoration(OffsetItemDecoration(resources.getDimension(CommonR.dimen.language_preference_item_spacing).toInt()))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            // Rows are inflated from language_preference_item and diffed by
            // LanguageItemDiffCallback, and the view model is handed to the adapter.
            adapter =
                SimpleBaseAdapter(
                    R.layout.language_preference_item,
                    LanguageItemDiffCallback(),
                    viewModel
                )
        }

        // Set up the same way as the primary list, but with its own diff callback class.
        viewBinding.secondaryLanguageList.run {
            addItemDecoration(SpacingItemDecoration(resources.getDimension(CommonR.dimen.language_preference_item_spacing).toInt()))
            addItemDecoration(OffsetItemDecoration(resources.getDimension(CommonR.dimen.language_preference_item_spacing).toInt()))
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter =
                SimpleBaseAdapter(
                    R.layout.language_preference_item,
                    LanguageItemDiffCallbackSecond(),
                    viewModel
                )
        }

        // Receives the confirmation dialog's result. Only a dialogAction equal to RESULT_OK (-1)
        // acts; a missing key reads as 0 and is ignored.
        childFragmentManager.setFragmentResultListener(
            LANGUAGE_CHANGE_CONFIRMATION_RESULT_KEY,
            this
        ) { _, result ->
            if (result.getInt("dialogAction") == Activity.RESULT_OK) {
                // With no pending language nothing happens. It is cleared first, so a repeated OK
                // result does nothing.
                viewModel.pendingLanguage?.let { newLanguage ->
                    viewModel.pendingLanguage = null
                    // Read before languageItems is rewritten below, and passed as the old value to
                    // the commit and failure calls.
                    val originalLanguage = viewModel.selectedLanguageItem()?.item?.value
                    val state = viewModel.playerStatsState
                    // Mark only the newly chosen language as selected
                    state.languageItems.value = state.languageItems.value?.map {
                        // Example: rows en (selected) and fr with newLanguage fr become en false
                        // and fr true; a null list stays null.
                        it.copy(isSelected = it.item.value == newLanguage)
                    }
                    val userLanguageRepository = viewModel.userLanguageRepository
                    // The locale is applied on every version. The steps below run only when
                    // isTOrAfter is false.
                    userLanguageRepository.setApplicationLocales(userLanguageRepository.getLanguage(newLanguage))
                    if (!BuildVersionValidator.isTOrAfter()) {
                        viewModel.userLanguageChangeListener.onUserLanguageChanged()
                        // Loading is shown before safeLaunch gets the commit block and a block
                        // calling onLanguageChangeFailed, both given the old and new values.
                        state.isLoading.value = true
                        viewModel.viewModelScope.safeLaunch(
                            { viewModel.commitLanguageChange(oldLanguage = originalLanguage, newLanguage = newLanguage) },
                            { viewModel.onLanguageChangeFailed(oldLanguage = originalLanguage, newLanguage = newLanguage) }
                        )
                    }
                }
            }
        }
        // Receives the error dialog's result. Only an OK action is forwarded to the view model.
        childFragmentManager.setFragmentResultListener(
            LANGUAGE_CHANGE_ERROR_RESULT_KEY,
            this
        ) { _, result ->
            if (result.getInt("dialogAction") == Activity.RESULT_OK) {
                viewModel.onLanguageChangeErrorAcknowledged()
            }
        }
    }

    private fun observeUiEvents() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.playerStatsState.events.observe(viewLifecycleOwner) {
            when (it) {
                is PlayerStatsEvent.ShowError -> {
                    // Skipped when the fragment has no context.
                    context?.let { ctx -> SplashActivity.refreshApp(ctx) }
                }
                is PlayerStatsEvent.PermissionRequest -> {
                    // The tag matches the key of the confirmation listener registered in
                    // onViewLoad.
                    showOneButtonDialog(
                        getString(CommonR.string.language_change_confirmation_title),
                        getString(CommonR.string.language_change_confirmation_message),
                        getString(CommonR.string.got_it),
                        tag = LANGUAGE_CHANGE_CONFIRMATION_RESULT_KEY
                    )
                }
                is PlayerStatsEvent.NavigateToHome -> {
                    // The tag matches the key of the error listener registered in onViewLoad.
                    showOneButtonDialog(
                        getString(CommonR.string.language_change_error_title),
                        getString(CommonR.string.language_change_error_message),
                        getString(CommonR.string.ok),
                        tag = LANGUAGE_CHANGE_ERROR_RESULT_KEY
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Each key serves as both a dialog tag and a result listener key, so the two uses must
         * stay equal.
         */
        private const val LANGUAGE_CHANGE_CONFIRMATION_RESULT_KEY =
            "languageChangeConfirmationDialog"
        private const val LANGUAGE_CHANGE_ERROR_RESULT_KEY = "languageChangeErrorDialog"
    }
}
