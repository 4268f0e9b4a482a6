/*
 * Preview content for the entry point view, each lambda drawing it in the live state with fixed
 * sample values across the full width with medium padding.
 */
package com.dravivan.android.mode.modules.groupmeditation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.player.groupmeditationplayer.data.domain.EventState

// Sample content for GroupMeditationEntryPointView in the live state
internal object ComposableSingletonsGroupMeditationEntryPointView {
  /**
   * Arguments follow the view's positional order: author image id, a no-op join action, live
   * state, elapsed time "0:02", an empty time-to-start, author "Sam" and a user count of 90.
   */
  internal val lambda_1: @Composable () -> Unit = {
      GroupMeditationEntryPointView(
          "101499",
          {},
          EventState.Live,
          "0:02",
          "",
          "Sam",
          90,
          Modifier
              .fillMaxWidth()
              .padding(HeadspaceTheme.spacing.medium))
  }

  /**
   * Passes the same arguments as lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
          GroupMeditationEntryPointView(
              "101499",
              {},
              EventState.Live,
              "0:02",
              "",
              "Sam",
              90,
              Modifier
                  .fillMaxWidth()
                  .padding(HeadspaceTheme.spacing.medium))
      }
}
