/*
 * Builds one composable lambda that draws a fixed grid of ZMSwitch samples on the theme
 * background, for use as preview content. The lambda is held in a Kotlin object, so PreviewSwitch
 * and any other caller share the same instance. The background colour is read from
 * PrismThemeColors.current() each time the lambda composes. Every switch gets a constant checked
 * value and an empty callback, so tapping one never changes its state.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import us.zoom.proguard.PrismThemeColors

/**
 * Being an object, its content value is created once, when the object is first used, and is then
 * reused on every read.
 */
public object ZMPrismSwitchSingletons {
    // Preview content: one row per showIcon / enabled combination, each with an unchecked and a checked switch.
    public val content: @Composable () -> Unit = {
                            Column(
                                Modifier.background(PrismThemeColors.current().background(), RectangleShape),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // First row: plain thumbs, enabled, so it shows the default active
                                // colours.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The empty lambda, not null, is passed so the switch is still
                                    // drawn and handled as clickable. Because checked stays false,
                                    // a tap changes nothing on screen.
                                    ZMSwitch(
                                        checked = false,
                                        onCheckedChange = {},
                                        showIcon = false,
                                        enabled = true,
                                    )

                                    // A horizontal 30 dp gap keeps the unchecked and checked
                                    // samples apart within the row.
                                    Spacer(modifier = Modifier.width(30.dp))

                                    ZMSwitch(
                                        checked = true,
                                        onCheckedChange = {},
                                        showIcon = false,
                                        enabled = true,
                                    )
                                }
                                // size sets a 30 x 30 dp square, but inside a Column only its
                                // height adds space between rows.
                                Spacer(modifier = Modifier.size(30.dp))

                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Second row: same plain thumbs with enabled false, so it
                                    // shows the disabled colours of the default variation.
                                    ZMSwitch(
                                        checked = false,
                                        onCheckedChange = {},
                                        showIcon = false,
                                        enabled = false,
                                    )

                                    // This gap matches the first row, so the rows' switches line
                                    // up in two columns.
                                    Spacer(modifier = Modifier.width(30.dp))

                                    ZMSwitch(
                                        checked = true,
                                        onCheckedChange = {},
                                        showIcon = false,
                                        enabled = false,
                                    )
                                }
                                // Same 30 dp vertical gap as above, keeping the rows evenly
                                // spaced.
                                Spacer(modifier = Modifier.size(30.dp))
                                // Third row: enabled switches with thumb icons turned on.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // With showIcon true, this thumb shows the unchecked icon,
                                    // because checked is false.
                                    ZMSwitch(
                                        checked = false,
                                        onCheckedChange = {},
                                        showIcon = true,
                                        enabled = true,
                                    )

                                    Spacer(modifier = Modifier.width(30.dp))

                                    // With checked true, this thumb shows the checked icon
                                    // instead.
                                    ZMSwitch(
                                        checked = true,
                                        onCheckedChange = {},
                                        showIcon = true,
                                        enabled = true,
                                    )
                                }
                                Spacer(modifier = Modifier.size(30.dp))
                                // Fourth row: thumb icons combined with disabled switches, the
                                // last of the four combinations.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    ZMSwitch(
                                        checked = false,
                                        onCheckedChange = {},
                                        showIcon = true,
                                        enabled = false,
                                    )

                                    Spacer(modifier = Modifier.width(30.dp))

                                    // The last sample is checked, disabled and has an icon. No
                                    // Spacer follows it, so the column ends here.
                                    ZMSwitch(
                                        checked = true,
                                        onCheckedChange = {},
                                        showIcon = true,
                                        enabled = false,
                                    )
                                }
                            }
    }

}
