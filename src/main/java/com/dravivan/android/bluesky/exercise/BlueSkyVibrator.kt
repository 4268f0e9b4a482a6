/*
 * Turns the breathing exercise's haptic cues into vibrator waveforms and plays them. Each cue
 * picks one of three patterns: a fixed double pulse, or a breath pattern built by
 * createBreathWaveform. The breath patterns and the vibrator are created on first use and then
 * reused. On API 26 and up the amplitudes are played; on older devices only the timings are.
 */
package com.dravivan.android.bluesky.exercise

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseState.BlueSkyHapticsPattern
import kotlin.math.pow

class BlueSkyVibrator(
    private val context: Application
) {
    /**
     * Fetched on first use, so building the class does not touch the system service.
     */
    private val vibratorLazy = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Uses the breath-out shape with 12 pulses over 2500 ms, reversed so the pauses shrink and the
     * pulses speed up toward the end. The reversed array still begins and ends with a pulse.
     */
    private val breathInPatternLazy = lazy {
        val waveformData = createBreathWaveform(
            nextPulseDurationMs = 2500,
            steps = 12
        )
        WaveformData(
            timings = waveformData.timings.reversedArray(),
            amplitudes = waveformData.amplitudes.reversedArray()
        )
    }
    /**
     * 300 ms of silence, then two 50 ms pulses with 50 ms between them.
     */
    private val pulsePattern = WaveformData(
        timings = longArrayOf(300, 50, 50, 50),
        amplitudes = intArrayOf(0, 200, 0, 200)
    )
    private val breathOutPatternLazy = lazy {
        createBreathWaveform(
            nextPulseDurationMs = 4000,
            steps = 7
        )
    }

    fun cancelVibration() {
        vibrator.cancel()
    }

    /**
     * Builds a waveform of [steps] pulses of 50 ms separated by pauses that grow
     * geometrically by a factor of 1.1, scaled so that the whole pattern lasts
     * [nextPulseDurationMs]. Every pulse uses APP_AMPLITUDE.
     */
    fun createBreathWaveform(nextPulseDurationMs: Int, steps: Int): WaveformData {
        val X = 1.1f
        val APP_DELAY = 50
        val APP_AMPLITUDE = 200
        // The number of pauses between pulses, which is also the exponent of the geometric sum.
        val x = steps - 1
        // Sets the first pause so that the pauses, which grow by a factor of 1.1, fill the time
        // left after the pulses. For 7 steps over 4000 ms: (4000 − 350) × 0.1 / (1.1⁶ − 1) ≈ 473,
        // giving pauses of about 473, 520, 572, 630, 693 and 762 ms, which sum to about 3650.
        // Truncating each pause to whole milliseconds can shorten the total slightly.
        val MULTIPLIER = (nextPulseDurationMs - 50L * steps) * (X - 1) / (X.pow(x) - 1)
        val times = LongArray(steps - 1)
        for (i in 0 until steps - 1) {
            times[i] = (MULTIPLIER * X.pow(i)).toLong()
        }
        // Pulses go at even indexes and pauses at odd ones, so index i reads pause i/2. With 7
        // steps there are 13 entries, beginning and ending with a pulse.
        val timings = LongArray(steps + times.size)
        for (i in 0 until timings.size) {
            timings[i] = if (i % 2 == 0) APP_DELAY.toLong() else times[i / 2]
        }
        // Parallel to timings: each pulse slot is on and each pause slot is off.
        val amplitudes = IntArray(timings.size)
        for (i in 0 until amplitudes.size) {
            amplitudes[i] = if (i % 2 == 0) APP_AMPLITUDE else 0
        }
        return WaveformData(timings, amplitudes)
    }

    val vibrator: Vibrator
        get() = vibratorLazy.value

    fun playPattern(hapticsPattern: BlueSkyHapticsPattern) {
        val waveformData = when (hapticsPattern) {
            BlueSkyHapticsPattern.BREATHE_IN -> breathInPatternLazy.value
            BlueSkyHapticsPattern.PULSE -> pulsePattern
            BlueSkyHapticsPattern.BREATHE_OUT -> breathOutPatternLazy.value
        }
        // The -1 repeat index plays the waveform once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    waveformData.timings,
                    waveformData.amplitudes,
                    -1
                )
            )
        } else {
            // Amplitudes are ignored on this path, and -1 plays the pattern once. The legacy
            // pattern starts with an off time, so a leading 0 is added when it starts with a pulse.
            val legacyTimings = if (waveformData.amplitudes.firstOrNull() != 0) {
                longArrayOf(0) + waveformData.timings
            } else {
                waveformData.timings
            }
            vibrator.vibrate(legacyTimings, -1)
        }
    }

    /**
     * Holds parallel arrays: entry i of amplitudes belongs to entry i of timings.
     */
    class WaveformData(
        val timings: LongArray,
        val amplitudes: IntArray
    )
}
