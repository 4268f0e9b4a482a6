/*
 * Holds fixed color tokens in one object, grouped into foundational families (cool and warm greys,
 * then blue through winkle) whose members differ only by a numeric shade suffix. These values
 * never change with dark mode, unlike the palette that HeadspaceTheme provides through
 * LocalHeadspaceColors.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.ui.graphics.Color

/**
 * Class containing static/inflexible color tokens so they can be accessed anywhere within components, screens and
 * elsewhere as needed.
 */
object HeadspaceStaticColors {
    // Foundational
    val white = Color(0xFFFFFFFF)

    // Foundational Grey
    val coolGrey100 = Color(0xFFE5E7EC)
    val coolGrey200 = Color(0xFFD2D5DE)
    val coolGrey300 = Color(0xFF9DA5B8)
    val coolGrey400 = Color(0xFF7580A3)
    val coolGrey500 = Color(0xFF545F82)
    val coolGrey600 = Color(0xFF2A2D55)
    val coolGrey700 = Color(0xFF101340)
    val coolGrey800 = Color(0xFF050726)

    /**
     * The warm greys use the same 100 to 800 numbering as the cool greys, so the same shade step
     * can be swapped between the two families by name.
     */
    val warmGrey100 = Color(0xFFF9F4F2)
    val warmGrey200 = Color(0xFFE2DED9)
    val warmGrey300 = Color(0xFFC6C1B9)
    val warmGrey400 = Color(0xFFA8A5A0)
    val warmGrey500 = Color(0xFF63605D)
    val warmGrey600 = Color(0xFF44423F)
    val warmGrey700 = Color(0xFF2D2C2B)
    val warmGrey800 = Color(0xFF141313)

    // Foundational Blue
    val blue100 = Color(0xFF00A4FF)
    /**
     * The colored families run only from 100 to 400, so there is no blue500. A caller moving from
     * a grey shade above 400 must pick a different token.
     */
    val blue200 = Color(0xFF0061EF)
    val blue300 = Color(0xFF0040EA)
    val blue400 = Color(0xFF0000DB)

    // Foundational Red
    val red100 = Color(0xFFFF5A5A)
    val red200 = Color(0xFFEF3C3C)
    val red300 = Color(0xFFE01919)
    val red400 = Color(0xFFBF0000)

    // Foundational Yellow
    val yellow100 = Color(0xFFFFE14F)
    val yellow200 = Color(0xFFFFCE00)
    val yellow300 = Color(0xFFFFB700)
    val yellow400 = Color(0xFFFF9900)

    // Foundational Green
    val green100 = Color(0xFF31CC66)
    val green200 = Color(0xFF01A652)
    val green300 = Color(0xFF02873E)
    val green400 = Color(0xFF0B662A)

    // Foundational Orange
    val orange100 = Color(0xFFFFA500)
    val orange200 = Color(0xFFFF7300)
    val orange300 = Color(0xFFFC5500)
    val orange400 = Color(0xFFF72900)

    // Foundational Pink
    val pink100 = Color(0xFFFFCAE7)
    val pink200 = Color(0xFFFFA1CC)
    val pink300 = Color(0xFFFF76B8)
    val pink400 = Color(0xFFFF52A5)

    // Foundational Purple
    val purple100 = Color(0xFFAD85D1)
    val purple200 = Color(0xFF9E65C6)
    val purple300 = Color(0xFF8144A8)
    val purple400 = Color(0xFF5F2B89)

    // Foundational Indigo
    val indigo100 = Color(0xFF5431A5)
    val indigo200 = Color(0xFF3B197F)
    val indigo300 = Color(0xFF281466)
    val indigo400 = Color(0xFF1A0C54)

    // Foundational Winkle
    val winkle100 = Color(0xFF727CE5)
    val winkle200 = Color(0xFF6666CC)
    val winkle300 = Color(0xFF524AA5)
    val winkle400 = Color(0xFF383A82)
}
