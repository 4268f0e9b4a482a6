/*
 * Shows the account-deletion screen and links it to AccountDeleteViewModel. The stateful wrapper
 * collects the view model's state and passes it, with one callback per user action, into the
 * stateless AccountDeleteScreen. That composable only reads state and reports actions through
 * lambdas. One-shot events in the state (a snackbar message and an email intent) run through
 * EventEffect, which then reports them consumed so the view model can clear them. The current step
 * picks the body, and showDialog adds a dialog that the user cannot dismiss.
 */
package com.dravivan.android.feature.settings.account.delete.composable

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.snackbar.SnackbarSimple
import com.dravivan.android.core.common.compose.widget.snackbar.SnackbarStatus
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteState
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteStep
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import com.dravivan.android.feature.settings.account.delete.AccountDeleteViewModel
import de.belraria.composestateevents.EventEffect

/**
 * Every callback defaults to a no-op, so the screen can be built from state alone.
 */
@Composable
internal fun AccountDeleteScreen(
  state: AccountDeleteState,
  showDialog: Boolean = false,
  onBackClick: () -> Unit = {},
  onContinueClick: () -> Unit = {},
  onDeleteClick: () -> Unit = {},
  onDobTextValueChange: (String) -> Unit = {},
  onFaqClick: () -> Unit = {},
  onLaunchEmailClick: () -> Unit = {},
  onLaunchEmailConsumed: () -> Unit = {},
  onSnackbarConsumed: () -> Unit = {},
) {
  // Remembered across recompositions; the bottom Box hosts it, and the snackbar event writes to
  // it.
  val snackBarState = remember { SnackbarHostState() }
  val context = LocalContext.current

  // data.content is a string resource id, resolved through the context before display.
  EventEffect(
    event = state.snackbar,
    onConsumed = onSnackbarConsumed
  ) { data ->
    snackBarState.showSnackbar(context.getString(data.content))
  }

  // The intent is wrapped in a chooser so the user picks the mail app; the chooser title is a
  // fixed, unlocalized literal.
  EventEffect(
    event = state.email,
    onConsumed = onLaunchEmailConsumed
  ) { intent ->
    context.startActivity(Intent.createChooser(intent, "Send Email"))
  }

  HeadspaceTheme {
    Column(modifier = Modifier.fillMaxSize()) {
      HeadspaceAppBar(
        text = stringResource(R.string.account_delete_title),
        backButton = { BackIconButton(onBackClick) }
      )
      if (showDialog) {
        // With an empty onDismissRequest and both dismiss flags off, only showDialog turning false
        // removes this dialog.
        Dialog(
          onDismissRequest = {},
          properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
          loadingStateLambda()
        }
      }
      // Info shows the explanation with the part the member is at; Error only a way back.
      val step = state.step
      // Reading step into a local lets the smart cast expose viewState; any step other than Info
      // or Error renders nothing below the app bar.
      if (step is AccountDeleteStep.Info) {
        AccountDeleteInfo(
          step.viewState,
          onDobTextValueChange,
          onContinueClick,
          onDeleteClick,
          onBackClick,
          onFaqClick,
          onLaunchEmailClick
        )
      } else if (state.step == AccountDeleteStep.Error) {
        AccountDeleteError(onBackClick)
      }
    }

    // Declared after the Column, so it is laid out over the content and anchors every snackbar at
    // the bottom center in the ERROR style.
    Box(
      modifier = Modifier.fillContainerMaxWidth().fillMaxHeight(),
      contentAlignment = Alignment.BottomCenter
    ) {
      SnackbarSimple(snackBarState, SnackbarStatus.ERROR)
    }
  }
}

@Composable
fun AccountDeleteScreenStateful(viewModelArgs: ComposeScreenViewModelArgs) {
  val viewModel = viewModelArgs.viewModelWithNavigation<AccountDeleteViewModel>()
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
  val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
  // Typed date-of-birth text is written straight into viewModel.dobInput rather than through a
  // method call.
  AccountDeleteScreen(
    state = state,
    showDialog = state.showDialog,
    onBackClick = { viewModel.navigateBack() },
    onContinueClick = { viewModel.onDobContinueClicked() },
    onDeleteClick = { viewModel.onDeleteClicked() },
    onDobTextValueChange = { viewModel.dobInput = it },
    onFaqClick = { viewModel.onFaqClick() },
    onLaunchEmailClick = { viewModel.onLaunchEmailClick() },
    onLaunchEmailConsumed = { viewModel.onLaunchEmailConsumed() },
    onSnackbarConsumed = { viewModel.onSnackbarConsumed() }
  )
}
