/*
 * Draws an upsell banner: a Box holding the ic_unlock_library_books image and a Column with a
 * Heading_S description and a primary trial button that calls onClick. Each of the two layout
 * nodes is emitted step by step: a measure policy is built, the applier is checked, a node is made
 * or reused depending on restartComposer.M, then the policy, locals and key hash are written
 * before the children run. The changed and defaults masks decide whether the body can be skipped.
 * A restart lambda is stored at the end so the banner can be run again with the same arguments.
 */
package com.dravivan.android.explore.ui.shelves

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.i
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButtonKt
import unnamed.ei1
import unnamed.ij5
import unnamed.io_2
import unnamed.l22
import unnamed.mx6
import unnamed.rf
import unnamed.xh
import unnamed.yh
import unnamed.zh

/**
 * In defaults, value 1 means the modifier was left out and value 2 means onClick was left out.
 * dirty collects the flags: the modifier's in the 0xe bits and onClick's in the 0x70 bits.
 */
fun ExploreUpsellBanner(modifier: Modifier?, onClick: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
	val restartComposer = composer.u(-1493090646)
	val defaultModifier = defaults and 1
	var dirty: Int
	var currentModifier: Modifier?
	if (defaultModifier != 0) {
		dirty = changed or 6
		currentModifier = modifier
	} else if ((changed and 0xe) == 0) {
		currentModifier = modifier
		dirty = (if (restartComposer.n(modifier)) 4 else 2) or changed
	} else {
		currentModifier = modifier
		dirty = changed
	}
	if ((defaults and 2) != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x70) == 0) {
		dirty = dirty or if (restartComposer.E(onClick)) 32 else 16
	}
	// Masking with 0x5b must leave exactly 18, which is modifier value 2 plus onClick value 16,
	// and restartComposer.b() must be true to skip. Example: changed 0 with n and E both false
	// gives 2 or 16 = 18.
	if ((dirty and 0x5b) == 18 && restartComposer.b()) {
		restartComposer.l()
	} else {
		val companion = Modifier.a.c
		if (defaultModifier != 0) {
			currentModifier = companion
		}
		// Outer box holding the image and the text column
		val boxModifier = i.u(i.e(currentModifier, 1.0f), null, 3)
		restartComposer.B(733328855)
		val boxPolicy = BoxKt.c(Alignment.a.b, false, restartComposer)
		restartComposer.B(-1323940314)
		val boxKeyHash = restartComposer.N
		val boxLocals = restartComposer.R()
		val nodeFactory = ComposeUiNode.Companion.b
		val boxContent = LayoutKt.c(boxModifier)
		val applier = restartComposer.a_5
		// If the applier is not an io_2, rf.e() runs and a NullPointerException is thrown before
		// any node is emitted.
		if (applier !is io_2) {
			rf.e()
			throw NullPointerException()
		}
		restartComposer.j()
		if (restartComposer.M) {
			restartComposer.H(nodeFactory)
		} else {
			restartComposer.f()
		}
		val setMeasurePolicy = ComposeUiNode.Companion.f
		Updater.c(restartComposer, boxPolicy, setMeasurePolicy)
		val setLocals = ComposeUiNode.Companion.e
		Updater.c(restartComposer, boxLocals, setLocals)
		val setKeyHash = ComposeUiNode.Companion.i
		// The key hash is written through xh.b only for a new node or when i0() no longer matches
		// the hash read before the node started.
		if (restartComposer.M || restartComposer.i0() != boxKeyHash) {
			xh.b(boxKeyHash, restartComposer, boxKeyHash, setKeyHash)
		}
		yh.c(0, boxContent, mx6(restartComposer), restartComposer, 2058660585)
		val boxScope = f.a_5
		val contentAlignment = Alignment.a.f
		// The image and the column both get boxScope.d with the same arguments; the column is
		// added second.
		val imageModifier = boxScope.d(companion, contentAlignment)
		// The image has a null content description and uses ContentScale.a.a.
		ImageKt.a(ij5.a(restartComposer, R.drawable.ic_unlock_library_books), null, imageModifier, null, ContentScale.a.a, 0.0f, null, restartComposer, 24632, 104)
		// Column with the description and the trial button
		val columnModifier = boxScope.d(companion, contentAlignment)
		val theme = HeadspaceTheme.INSTANCE
		// The theme's medium spacing is passed to d.i to build the column's vertical arrangement.
		val verticalArrangement = d.i(theme.getSpacing().getMedium_D9Ej5fM())
		val horizontalAlignment = Alignment.a.o
		restartComposer.B(-483455358)
		val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, restartComposer)
		restartComposer.B(-1323940314)
		val columnKeyHash = restartComposer.N
		val columnLocals = restartComposer.R()
		val columnContent = LayoutKt.c(columnModifier)
		// The column repeats the box's steps in the same order: applier check, node creation or
		// reuse, then policy, locals and key hash writes.
		if (applier !is io_2) {
			rf.e()
			throw NullPointerException()
		}
		restartComposer.j()
		if (restartComposer.M) {
			restartComposer.H(nodeFactory)
		} else {
			restartComposer.f()
		}
		Updater.c(restartComposer, columnPolicy, setMeasurePolicy)
		Updater.c(restartComposer, columnLocals, setLocals)
		if (restartComposer.M || restartComposer.i0() != columnKeyHash) {
			xh.b(columnKeyHash, restartComposer, columnKeyHash, setKeyHash)
		}
		yh.c(0, columnContent, mx6(restartComposer), restartComposer, 2058660585)
		val description = ei1.e(restartComposer, R.string.promo_module_description)
		val headingStyle = theme.getTypography(restartComposer, HeadspaceTheme.`$stable`).getHeading_S()
		// The description text uses TextAlign(3) and the theme's Heading_S style; all other text
		// parameters keep their defaults.
		TextKt.b(description, null, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, headingStyle, restartComposer, 0, 0, 65022)
		// (dirty shr 3) and 0xe moves onClick's flags from the 0x70 bits into the 0xe bits for the
		// button call. For example, dirty 0x20 becomes 4.
		HeadspacePrimaryButtonKt.HeadspacePrimaryButton(onClick, null, ei1.e(restartComposer, R.string.start_your_free_trial), false, 0, false, false, restartComposer, (dirty shr 3) and 0xe, 122)
		// One zh.d call follows for each of the two layouts opened above, the inner column's
		// first.
		zh.d(restartComposer, false, true, false, false)
		zh.d(restartComposer, false, true, false, false)
	}
	// If Z() returns null, no restart lambda is stored. Otherwise the stored lambda passes
	// currentModifier and the original defaults, and changed or 1 goes through l22.h.
	val scope = restartComposer.Z()
	if (scope != null) {
		// Recompose with the same arguments
		scope.d = { restartedComposer: Composer, _: Int ->
			ExploreUpsellBanner(currentModifier, onClick, restartedComposer, l22.h(changed or 1), defaults)
			Unit
		}
	}
}
