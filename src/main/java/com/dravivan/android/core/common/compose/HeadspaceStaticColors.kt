package com.dravivan.android.core.common.compose

import androidx.compose.ui.graphics.Color

/**
 * Class containing static/inflexible color tokens so they can be accessed anywhere within components, screens and
 * elsewhere as needed.
 */
object HeadspaceStaticColors {
    // Foundational
    val White = Color(0xFFFFFFFF)

    // Foundational Grey
    val CoolGrey100 = Color(0xFFE5E7EC)
    /**
     * Each value is a Long ARGB literal with alpha 0xFF, so it is fully opaque. A six-digit
     * literal would pick the Int overload and come out transparent.
     */
    val CoolGrey200 = Color(0xFFD2D5DE)
    val CoolGrey300 = Color(0xFF9DA5B8)
    val CoolGrey400 = Color(0xFF7580A3)
    val CoolGrey500 = Color(0xFF545F82)
    val CoolGrey600 = Color(0xFF2A2D55)
    val CoolGrey700 = Color(0xFF101340)
    val CoolGrey800 = Color(0xFF050726)

    /**
     * Within each grey family the shade deepens as the number rises, from 100 lightest to 800
     * darkest.
     */
    val WarmGrey100 = Color(0xFFF9F4F2)
    val WarmGrey200 = Color(0xFFE2DED9)
    val WarmGrey300 = Color(0xFFC6C1B9)
    val WarmGrey400 = Color(0xFFA8A5A0)
    val WarmGrey500 = Color(0xFF63605D)
    val WarmGrey600 = Color(0xFF44423F)
    val WarmGrey700 = Color(0xFF2D2C2B)
    val WarmGrey800 = Color(0xFF141313)

    // Foundational Blue
    val Blue100 = Color(0xFF00A4FF)
    /**
     * The four-step families run 100 to 400 in the same light-to-dark order as the greys.
     */
    val Blue200 = Color(0xFF0061EF)
    val Blue300 = Color(0xFF0040EA)
    val Blue400 = Color(0xFF0000DB)

    // Foundational Red
    val Red100 = Color(0xFFFF5A5A)
    val Red200 = Color(0xFFEF3C3C)
    val Red300 = Color(0xFFE01919)
    val Red400 = Color(0xFFBF0000)

    // Foundational Yellow
    val Yellow100 = Color(0xFFFFE14F)
    val Yellow200 = Color(0xFFFFCE00)
    val Yellow300 = Color(0xFFFFB700)
    val Yellow400 = Color(0xFFFF9900)

    // Foundational Green
    val Green100 = Color(0xFF31CC66)
    val Green200 = Color(0xFF01A652)
    val Green300 = Color(0xFF02873E)
    val Green400 = Color(0xFF0B662A)

    // Foundational Orange
    val Orange100 = Color(0xFFFFA500)
    val Orange200 = Color(0xFFFF7300)
    val Orange300 = Color(0xFFFC5500)
    val Orange400 = Color(0xFFF72900)

    // Foundational Pink
    val Pink100 = Color(0xFFFFCAE7)
    val Pink200 = Color(0xFFFFA1CC)
    val Pink300 = Color(0xFFFF76B8)
    val Pink400 = Color(0xFFFF52A5)

    // Foundational Purple
    val Purple100 = Color(0xFFAD85D1)
    val Purple200 = Color(0xFF9E65C6)
    val Purple300 = Color(0xFF8144A8)
    val Purple400 = Color(0xFF5F2B89)

    // Foundational Indigo
    val Indigo100 = Color(0xFF5431A5)
    val Indigo200 = Color(0xFF3B197F)
    val Indigo300 = Color(0xFF281466)
    val Indigo400 = Color(0xFF1A0C54)

    // Foundational Winkle
    val Winkle100 = Color(0xFF727CE5)
    val Winkle200 = Color(0xFF6666CC)
    val Winkle300 = Color(0xFF524AA5)
    val Winkle400 = Color(0xFF383A82)
}
