/*
 * Draws a modal confirmation dialog in Compose with a centered title, a message and two full-width
 * buttons stacked vertically. The caller owns the visibility state and passes setShowDialog. The
 * dialog writes false to it only from the cancel button, and writes true when the user presses
 * back or taps outside, so those gestures leave it open. The confirm button only runs onOkClicked,
 * so closing the dialog after confirmation is up to the caller. Cancelling runs onDismissClicked,
 * then hides the dialog, then finishes the given activity when one was passed.
 */
package com.belrozo.videobox.billing

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import us.zoom.videomeetings.R

/**
 * The activity is nullable so the cancel path can skip finishing when none is given. cancelButton
 * defaults to an empty string, and in that case the second button is still drawn, just without a
 * label.
 */
@Composable
fun ZmCustomDialog(
    activity: ComponentActivity?,
    title : String,
    message : String,
    okButton : String,
    cancelButton : String ="",
    onDismissClicked : () -> Unit,
    onOkClicked: () -> Unit,
    setShowDialog : (Boolean) -> Unit
) {
    // Back presses and outside taps set the shown state to true rather than false, so the dialog
    // closes only through its cancel button or through the caller changing its own state.
    Dialog(onDismissRequest = {
        setShowDialog(true)
    }) {
        ZMTheme {
            // Corner radius and all spacing come from dimension resources, so sizes follow the
            // app's resource qualifiers instead of fixed values.
            Surface(
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.zm_margin_medium)),
                color = MaterialTheme.colorScheme.background
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.zm_margin_large)),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleLarge,
                            textAlign = TextAlign.Center
                        )

                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zm_margin_large)))

                        // The explicit 16.sp takes precedence over the font size in bodySmall,
                        // while the style's other attributes still apply.
                        Text(
                            text = message,
                            fontSize = 16.sp,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zm_margin_32dp)))

                        // buttonColors gives this TextButton a filled primaryContainer background.
                        // The label color comes from a color resource rather than from the color
                        // scheme.
                        TextButton(
                            onClick = onOkClicked,
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true,
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zm_dialog_margin_12dp)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primaryContainer
                            ),
                        ) {
                            Text(
                                text = okButton,
                                modifier = Modifier.padding(dimensionResource(id = R.dimen.zm_margin_small)),
                                color = colorResource(id = R.color.zm_v1_white),
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zm_margin_large)))
                        // The steps run in order: the caller's callback runs while the dialog is
                        // still shown, then the shown state is cleared, then the activity is
                        // finished. With a null activity, only the first two steps happen.
                        TextButton(
                            onClick = {
                                onDismissClicked()
                                setShowDialog(false)
                                activity?.finish()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true,
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zm_dialog_margin_12dp)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.secondaryContainer
                            ),
                        ) {
                            // The label uses the scheme's secondary color on a secondaryContainer
                            // background, unlike the confirm label above.
                            Text(
                                text = cancelButton,
                                modifier = Modifier.padding(dimensionResource(id = R.dimen.zm_margin_small)),
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zm_margin_medium)))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun dialogLight() {
    MaterialTheme {
    }
}

@Preview
@Composable
fun dialogDark() {
    MaterialTheme {
    }
}
