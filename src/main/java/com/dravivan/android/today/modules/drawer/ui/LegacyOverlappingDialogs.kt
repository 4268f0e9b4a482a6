/*
 * Five composables each show one kind of bottom sheet that starts expanded, and each wires every
 * one of the sheet's callbacks to the same call on that sheet's state. The file-level opt-in is
 * needed because rememberModalBottomSheetState and ModalBottomSheetValue are experimental Material
 * APIs.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.dravivan.android.today.modules.drawer.ui

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.dravivan.android.main.MainViewModel
import kotlinx.coroutines.launch
import unnamed.AreYouSureBottomSheet
import unnamed.ConfirmationBottomSheet
import unnamed.ErrorBottomSheet
import unnamed.OpeningBottomSheet
import unnamed.WrongCredentialsBottomSheet

// Every button action closes the sheet from the composition's coroutine scope.

@Composable
fun LegacyOverlappingOpeningDialog(viewModel: MainViewModel, context: Context) {
    // Starting at Expanded shows the sheet on first composition with no separate show step, and
    // the remembered state survives recomposition.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    // The scope is tied to this composable, so coroutines it launches are cancelled when the
    // dialog leaves composition.
    val scope = rememberCoroutineScope()
    // The sheet and all three callbacks share one state instance, so the callbacks act on the
    // sheet being displayed.
    OpeningBottomSheet(
        sheetState,
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } }
    )
}

@Composable
fun LegacyOverlappingConfirmationDialog(viewModel: MainViewModel) {
    // Same setup as the opening dialog.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val scope = rememberCoroutineScope()
    // This sheet takes two callbacks instead of three.
    ConfirmationBottomSheet(
        sheetState,
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } }
    )
}

@Composable
fun LegacyOverlappingWrongCredentialsDialog(viewModel: MainViewModel, context: Context) {
    // Same setup as the opening dialog.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val scope = rememberCoroutineScope()
    WrongCredentialsBottomSheet(
        sheetState,
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } }
    )
}

@Composable
fun LegacyOverlappingErrorDialog(viewModel: MainViewModel, context: Context) {
    // Same setup as the opening dialog.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val scope = rememberCoroutineScope()
    ErrorBottomSheet(
        sheetState,
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } }
    )
}

@Composable
fun LegacyOverlappingAreYouSureDialog(viewModel: MainViewModel, context: Context) {
    // Same setup as the opening dialog.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    val scope = rememberCoroutineScope()
    AreYouSureBottomSheet(
        sheetState,
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } },
        { scope.launch { sheetState.b() } }
    )
}
