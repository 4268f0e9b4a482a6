package com.dravivan.android.challenge

object LetterFormatter: (Double, Int) -> String {
    fun formatLetterNumber(number: Double, index: Int): String {
        var letterNumber = number
        var magnitude = index
        val units = charArrayOf('K', 'M', 'B', 'T', 'P', 'E')

        // Each pass drops three digits and truncates to one decimal: 1234567 → 1234.5 → 1.2,
        // giving "1.2M" from index 0.
        while (!(letterNumber < 1000)) {
            letterNumber = (letterNumber.toLong() / 100).toDouble() / 10

            if (letterNumber < 1000) {
                // We found our final scale number, so add a letter onto it
                // Only use a decimal place if it's less than 10
                val hasDecimal = letterNumber * 10 % 10 != 0.0 && letterNumber <= 9.99
                var number = (if (hasDecimal) letterNumber else letterNumber.toInt()).toString()
                number += units[magnitude]
                return number
            }

            magnitude++
        }

        // Values under 1000 skip the loop and lose any fraction, e.g. 999.7 → "999".
        return letterNumber.toLong().toString()
    }

    override fun invoke(p1: Double, p2: Int): String {
        return formatLetterNumber(p1, p2)
    }
}
