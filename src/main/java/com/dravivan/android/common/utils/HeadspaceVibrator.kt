/*
 * Plays fixed vibration patterns chosen by an enum value, each built as parallel timing and
 * amplitude arrays. The breath-in and breath-out patterns are derived once, on first use, from a
 * total duration and a pulse count. Fixed 50 ms pulses alternate with gaps whose lengths form a
 * geometric series, reversed for breath-in so the gaps shrink, while breath-out gaps grow. The
 * hold and caption patterns are literal arrays built at construction. playHapticsPattern sends the
 * chosen arrays as an amplitude waveform on API 26 and up, or as a plain on/off timing pattern on
 * older levels.
 */
package com.dravivan.android.common.utils

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import kotlin.math.pow

class HeadspaceVibrator(val context: Application) {

    /**
     * Fetched on the first play or cancel, not at construction.
     */
    private val vibratorService: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private val breathInWaveformData: VibrationWaveformData by lazy {
        createBreathInWaveformData()
    }

    /**
     * Off 300 ms, pulse 50 ms, off 50 ms, pulse 50 ms, for 450 ms in all; it starts with a gap, so
     * the pre-O branch sends its timings unchanged.
     */
    private val holdBreathWaveformData: VibrationWaveformData =
        VibrationWaveformData(
            longArrayOf(
                HOLD_FIRST_PULSE_DELAY,
                PULSE_DURATION,
                HOLD_SECOND_PULSE_DELAY,
                PULSE_DURATION
            ),
            intArrayOf(
                DELAY_AMPLITUDE,
                PULSE_AMPLITUDE,
                DELAY_AMPLITUDE,
                PULSE_AMPLITUDE
            )
        )

    private val breathOutWaveformData: VibrationWaveformData by lazy {
        createBreathOutWaveformData()
    }

    private val captionsHapticsAssistanceWaveformData: VibrationWaveformData =
        VibrationWaveformData(
            longArrayOf(PULSE_DURATION),
            intArrayOf(PULSE_AMPLITUDE)
        )

    /**
     * Each value maps to one prebuilt waveform in playHapticsPattern.
     */
    enum class HapticsPattern {
        BLUE_SKY_BREATH_IN, // Progressive breath in
        BLUE_SKY_HOLD, // Two quick pulses
        BLUE_SKY_BREATH_OUT, // Progressive breath out
        CAPTION_HAPTICS_ASSISTANCE // Single pulse
    }

    /**
     * Splits seriesSum into numTerms terms that grow by commonRatio: the first term is
     * sum*(r-1)/(r^n-1) and term i is first*r^i, truncated to whole ms, so the terms can total
     * slightly less than seriesSum. commonRatio must differ from 1, where the divisor becomes
     * zero. Breath-out example: sum 3650, r 1.1, n 6 gives a first term of about 473.1 and terms
     * 473, 520, 572, 629, 692, 761, totalling 3647.
     */
    private fun computeGeometricSeries(
        seriesSum: Long,
        commonRatio: Float,
        numTerms: Int
    ): LongArray {
        val x1 = seriesSum * (commonRatio - 1) /
                (commonRatio.toDouble().pow(numTerms).toFloat() - 1)
        return LongArray(numTerms) { (x1 * commonRatio.toDouble().pow(it).toFloat()).toLong() }
    }

    private fun createBreathInWaveformData(): VibrationWaveformData {
        val baseWaveformData = createWaveformData(BREATH_IN_TIME, BREATH_IN_PULSE_COUNT)
        // The base arrays start and end with a pulse, so reversing them keeps that shape but puts
        // the longest gap first, and the pulses speed up.
        val reversedDelayData = baseWaveformData.timings.reversedArray()
        val reversedAmplitudeData = baseWaveformData.amplitudes.reversedArray()
        return VibrationWaveformData(reversedDelayData, reversedAmplitudeData)
    }

    private fun createBreathOutWaveformData(): VibrationWaveformData {
        return createWaveformData(BREATH_OUT_TIME, BREATH_OUT_PULSE_COUNT)
    }

    /**
     * Puts pulses on even indices and gaps on odd ones, for 2*pulseCount-1 entries totalling about
     * waveformDuration. Breath-out example: 7 pulses take 350 ms, leaving 3650 ms for 6 gaps; odd
     * index it reads gap it/2, so indices 1, 3, ..., 11 read gaps 0 to 5.
     */
    private fun createWaveformData(
        waveformDuration: Int,
        pulseCount: Int
    ): VibrationWaveformData {
        val totalPulseDuration = PULSE_DURATION * pulseCount
        val totalDelay = waveformDuration - totalPulseDuration
        val pulseDelays =
            computeGeometricSeries(
                totalDelay,
                PULSE_DELAYS_SCALE_FACTOR,
                pulseCount - 1
            )
        val totalPatternSize = pulseCount + pulseDelays.size
        val delayData =
            LongArray(totalPatternSize) { if (it % 2 == 0) PULSE_DURATION else pulseDelays[it / 2] }
        val amplitudeData =
            IntArray(totalPatternSize) { if (it % 2 == 0) PULSE_AMPLITUDE else DELAY_AMPLITUDE }

        return VibrationWaveformData(delayData, amplitudeData)
    }

    fun playHapticsPattern(hapticsPattern: HapticsPattern) {
        val waveformData =
            when (hapticsPattern) {
                HapticsPattern.BLUE_SKY_BREATH_IN -> breathInWaveformData
                HapticsPattern.BLUE_SKY_HOLD -> holdBreathWaveformData
                HapticsPattern.BLUE_SKY_BREATH_OUT -> breathOutWaveformData
                HapticsPattern.CAPTION_HAPTICS_ASSISTANCE -> captionsHapticsAssistanceWaveformData
            }
        // API 26 and up take per-segment amplitudes, where 0 means off; -1 plays the waveform once
        // without repeating.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorService.vibrate(
                VibrationEffect.createWaveform(
                    waveformData.timings,
                    waveformData.amplitudes,
                    -1
                )
            )
        } else {
            // The legacy call ignores amplitudes and reads timings as wait, on, wait, on, so a
            // pattern that begins with a pulse gets a leading 0 ms wait; the caption pattern
            // becomes [0, 50].
            vibratorService.vibrate(
                if (waveformData.amplitudes.firstOrNull() != DELAY_AMPLITUDE) {
                    longArrayOf(0L) + waveformData.timings
                } else {
                    waveformData.timings
                },
                -1
            )
        }
    }

    fun cancel() {
        vibratorService.cancel()
    }

    /**
     * Timings in ms and amplitudes pair up index by index, so both arrays need the same length.
     */
    class VibrationWaveformData(
        val timings: LongArray,
        val amplitudes: IntArray
    )

    @SuppressWarnings("MagicNumber")
    private companion object {
        private const val PULSE_DURATION = 50L
        /**
         * Pulse strength on the 1 to 255 scale of VibrationEffect; DELAY_AMPLITUDE 0 makes a
         * segment silent and is the value the pre-O branch checks for.
         */
        private const val PULSE_AMPLITUDE = 200
        private const val DELAY_AMPLITUDE = 0
        private const val BREATH_IN_TIME = 2500
        private const val BREATH_OUT_TIME = 4000
        private const val HOLD_FIRST_PULSE_DELAY = 300L
        private const val HOLD_SECOND_PULSE_DELAY = 50L
        private const val BREATH_IN_PULSE_COUNT = 12
        private const val BREATH_OUT_PULSE_COUNT = 7
        /**
         * Each generated gap is 10% longer than the one before it.
         */
        private const val PULSE_DELAYS_SCALE_FACTOR = 1.1f
    }
}
