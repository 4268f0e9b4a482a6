/*
 * Shows a dialog telling the user their language is unsupported, with its content drawn by Compose
 * inside the bound layout. onStart sizes and styles the dialog window. onViewLoad gives the
 * stateful composable the view model and two callbacks. One callback dismisses the dialog, and the
 * other opens the care language settings through a deeplink intent.
 */
package com.dravivan.android.care.fusion.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.ViewGroup

import com.dravivan.android.R
import com.dravivan.android.common.deeplinks.DeeplinkIntents
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.base.BaseDialogFragment as BaseBindingDialogFragment
import com.dravivan.android.databinding.FragmentUnsupportedLangaugeDialogBinding
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogViewModel as UnsupportedLanguageViewModel

class UnsupportedLanguageDialogFragment : Hilt_UnsupportedLanguageDialogFragment<UnsupportedLanguageViewModel, FragmentUnsupportedLangaugeDialogBinding>() {
  override val viewModelClass: Class<UnsupportedLanguageViewModel>
    get() = UnsupportedLanguageViewModel::class.java

  override val layoutResId: Int
    get() = R.layout.fragment_unsupported_langauge_dialog

  override fun onStart() {
    super.onStart()
    // This runs after super.onStart(), so the dialog's window exists. If the dialog or its window
    // is null, the styling is skipped.
    dialog?.window?.let { window ->
      val insetDrawableHorizontal = InsetDrawable(
        ColorDrawable(Color.TRANSPARENT),
        (resources.getDimension(com.dravivan.android.core.common.R.dimen.spacing_medium)).toInt()
      )

      window.apply {
        setLayout(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setBackgroundDrawable(insetDrawableHorizontal)
      }
    }
  }

  override fun onViewLoad(savedInstanceState: Bundle?) {
    viewBinding.composeView.setContent {
      HeadspaceTheme {
        UnsupportedLanguageDialogStateful(
          viewModel = viewModel,
          closeDialog = { dismiss() },
          languageRedirect = this::languagesRedirect,
        )
      }
    }
  }

  // Opens the care language settings.
  private fun languagesRedirect() {
    val context = requireContext()
    context.startActivity(DeeplinkIntents.createLanguagesCareIntent(context))
  }
}
