/*
 * Hosts the care section. It may first warn that the user's language is unsupported, then sets up
 * the care navigation graph. The warning check reads a preference flag and compares the user's
 * language with the stored languages, both through the view model's dependencies.
 */
package com.dravivan.android.care.host

import android.os.Bundle

import com.dravivan.android.R
import com.dravivan.android.care.fusion.dialog.UnsupportedLanguageDialogFragment
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.databinding.ActivityCareHostBinding
import com.dravivan.android.core.common.base.BaseActivity as BaseNavigationActivity

class CareHostActivity : Hilt_CareHostActivity<CareHostActivityViewModel, ActivityCareHostBinding>() {
  override val layoutResId: Int
    get() = R.layout.activity_care_host

  override val viewModelClass: Class<CareHostActivityViewModel>
    get() = CareHostActivityViewModel::class.java

  override fun onViewLoad(savedInstanceState: Bundle?) {
    // Warns once when the user's language is not among the supported care languages.
    if (viewModel.prefsDataSource.read(Preferences.ShowUnsupportedDialog)) {
      val userLanguage = viewModel.languageRepository.get().userLanguage
      // Takes the first stored language whose code equals the user's short code. A short code
      // missing from the list gives null, and the dialog is shown.
      val supportedLanguageForUser = viewModel.languagePreferencesLocalDataSource.get().languages.find {
        it.code == userLanguage.shortCode
      }

      // The tag lookup stops a second dialog from being added when one already sits in the
      // fragment manager, such as after the activity is recreated.
      if (supportedLanguageForUser == null &&
        supportFragmentManager.findFragmentByTag("unsupported_dialog_tag") == null
      ) {
        UnsupportedLanguageDialogFragment().show(supportFragmentManager, "unsupported_dialog_tag")
      }
    }

    val navController = findNavController(
      R.id.careGraphFragment
    )
    // The start destination is set here in code, overriding the graph resource. The intent extras
    // become the start destination's arguments.
    val graph = navController.navInflater.inflate(R.navigation.care_host_graph)
    graph.setStartDestination(
      R.id.flutterFragment
    )

    navController.setGraph(graph, intent?.extras)
  }
}
