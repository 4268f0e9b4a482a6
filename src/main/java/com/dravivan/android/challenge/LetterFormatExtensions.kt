package com.dravivan.android.challenge

/**
 * A count in letter form, "1.2K" for 1234 (written from its caller: the v2 home screen's challenge
 * module shows the minutes meditated and the target this way), through the challenge screens'
 * LetterFormatter from its first unit.
 */
fun Int.toLetterFormat(): String = LetterFormatter.formatLetterNumber(toDouble(), 0)
