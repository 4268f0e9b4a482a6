// Stand-in for two obfuscated design tokens of the meeting root page's background (served
// nowhere, values unknown): the colour is the meeting's black (the screen's own background) and
// the shape a plain rectangle.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object oq0 {
    val g: Color = Color.Black
}

object a56 {
    val a: Shape = RectangleShape
}
