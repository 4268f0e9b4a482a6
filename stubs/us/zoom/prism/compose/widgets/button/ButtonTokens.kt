// Stand-in for the design system's button sizes and variations (served nowhere): the shapes,
// paddings, type sizes and colours that the button widgets read.
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.proguard.ZMPrismUI

enum class ButtonSize(private val height: Dp, private val horizontal: Dp, private val text: TextUnit) {
    Default(48.dp, 24.dp, 16.sp),
    Medium(40.dp, 16.dp, 14.sp),
    Small(32.dp, 12.dp, 12.sp);

    fun shape(): Shape = RoundedCornerShape(height / 2)
    fun buttonSize() = DpSize(height * 2, height)
    fun contentPadding() = PaddingValues(horizontal = horizontal, vertical = 0.dp)
    fun fontSize() = text
    fun fontWeight() = FontWeight.SemiBold
    fun lineHeight() = text * 1.5f
}

enum class ButtonVariation {
    Default, Primary, Secondary, Tertiary, Danger;

    @Composable
    fun colors(): ButtonColors {
        val c = ZMPrismUI.colors
        return when (this) {
            Primary, Default -> ButtonDefaults.buttonColors(containerColor = c.primary, contentColor = c.onPrimary, disabledContainerColor = c.disabled)
            Secondary -> ButtonDefaults.buttonColors(containerColor = c.backgroundSecondary, contentColor = c.onSurface, disabledContainerColor = c.disabled)
            Tertiary -> ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = c.primary, disabledContainerColor = Color.Transparent)
            Danger -> ButtonDefaults.buttonColors(containerColor = Color(0xFFE02828), contentColor = Color.White, disabledContainerColor = c.disabled)
        }
    }
}

enum class IconButtonSize(private val box: Dp, private val icon: Dp) {
    Default(40.dp, 24.dp),
    Small(32.dp, 16.dp);

    fun shape(): Shape = RoundedCornerShape(box / 2)
    fun padding() = box
    fun iconPadding() = icon
}

enum class IconButtonVariation {
    Default, Secondary;

    @Composable
    fun colors(): IconButtonColors {
        val c = ZMPrismUI.colors
        return if (this == Default) IconButtonDefaults.filledIconButtonColors(containerColor = c.primary, contentColor = c.onPrimary)
        else IconButtonDefaults.filledIconButtonColors(containerColor = c.backgroundSecondary, contentColor = c.onSurface)
    }
}

enum class FeatureButtonSize(private val box: Dp, private val icon: Dp, private val text: TextUnit) {
    Default(56.dp, 28.dp, 12.sp),
    Small(44.dp, 22.dp, 11.sp);

    fun shape(): Shape = RoundedCornerShape(16.dp)
    fun padding() = box
    fun iconPadding() = icon
    fun spacing() = 4.dp
    fun fontSize() = text
    fun fontWeight() = FontWeight.Normal
    fun lineHeight() = text * 1.4f
}

enum class FeatureButtonVariation {
    Default, Destructive;

    @Composable
    fun colors(): IconButtonColors {
        val c = ZMPrismUI.colors
        return IconButtonDefaults.filledIconButtonColors(
            containerColor = if (this == Destructive) Color(0xFFE02828) else c.backgroundSecondary,
            contentColor = if (this == Destructive) Color.White else c.onSurface,
        )
    }

    @Composable
    fun textColor(): Color = ZMPrismUI.colors.onSurface
}
