/*
 * Renders a flat top bar by handing a title, an optional navigation slot and trailing actions
 * straight to Material TopAppBar, with the theme's heading_S type. Two previews host it in a
 * Scaffold, without and with a back button, above centred placeholder content.
 */
package com.dravivan.android.common.compose.widget

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.LocalHeadspaceColors
import com.dravivan.android.core.common.compose.PreviewData

/**
 * A null backButton gives TopAppBar no navigation slot. The default Unspecified textColor lets
 * Text take its colour from the style or the surrounding content colour.
 */
@Composable
fun HeadspaceAppBar(
	text: String,
	modifier: Modifier = Modifier,
	textColor: Color = Color.Unspecified,
	backgroundColor: Color = LocalHeadspaceColors.current.background,
	backButton: @Composable (() -> Unit)? = null,
	actions: @Composable RowScope.() -> Unit = {}
) {
	// Elevation is fixed at 0.dp, so the bar never casts a shadow, and callers have no parameter
	// to change it.
	TopAppBar(
		title = {
			Text(text = text, color = textColor, style = HeadspaceTheme.typography.heading_S)
		},
		modifier = modifier,
		navigationIcon = backButton,
		actions = actions,
		backgroundColor = backgroundColor,
		elevation = 0.dp,
	)
}

/**
 * The lint suppression is needed because the content lambda ignores the padding that Scaffold
 * supplies for the top bar.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview(showBackground = true)
@Composable
private fun HeadspaceAppBarNoBackPreview() {
	Scaffold(
		topBar = {
			HeadspaceAppBar(text = PreviewData.faker.pokemon().location())
		},
	) {
		PreviewContent()
	}
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Preview(showBackground = true)
@Composable
private fun HeadspaceAppBarWithBackPreview() {
	// The back Button's onClick does nothing, so this preview only shows how the navigation slot
	// lays out.
	Scaffold(
		topBar = {
			HeadspaceAppBar(
				text = PreviewData.faker.pokemon().location(),
				backButton = {
					Button({}) {
						Text("Back")
					}
				},
			)
		},
	) {
		PreviewContent()
	}
}

@Composable
private fun PreviewContent() {
	Box {
		Text("Content", Modifier.align(Alignment.Center))
	}
}
