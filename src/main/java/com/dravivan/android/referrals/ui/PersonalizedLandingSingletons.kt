/*
 * Holds three composable item contents for the personalized landing list. The first and third each
 * draw the header and then the body, while the second draws nothing.
 */
package com.dravivan.android.referrals.ui

import androidx.compose.runtime.Composable
import unnamed.ItemScope

/**
 * Holds the item contents of the personalized landing list.
 */
object PersonalizedLandingSingletons {

  val lambda1: @Composable ItemScope.() -> Unit = {
    PersonalizedLandingHeader()
    PersonalizedLandingBody()
  }

  val lambda2: @Composable ItemScope.() -> Unit = {}

  val lambda3: @Composable ItemScope.() -> Unit = {
    PersonalizedLandingHeader()
    PersonalizedLandingBody()
  }
}
