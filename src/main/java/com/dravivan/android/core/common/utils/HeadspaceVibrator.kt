package com.dravivan.android.core.common.utils

import android.app.Application
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

import com.dravivan.android.core.common.build.BuildVersionValidator

import kotlin.math.pow

/**
 *  This class uses the Android Vibrator capability in order to stimulate a users vibrate haptic feedback on the device.
 *
 *  This class checks the built version for Android O or newer, and if so uses [Vibrator.vibrate] that uses
 *  a VibrationEffect. If not, it uses the deprecated vibrate method that uses the vibration pattern and the repeat index.
 *
 *  This class should be used directly for any haptic feedback as it does the setup for the class and ensures
 *  everything is setup properly.
 */
class HeadspaceVibrator(val context: Application) {

    /**
     * Timings in milliseconds pair index by index with amplitudes, where 0 is silent. Both arrays
     * must be the same length.
     */
    class VibrationWaveformData(
        val timings: LongArray,
        val amplitudes: IntArray
    )

    enum class HapticsPattern {
        BLUE_SKY_BREATH_IN, BLUE_SKY_HOLD, BLUE_SKY_BREATH_OUT, CAPTION_HAPTICS_ASSISTANCE
    }

    private val breathInWaveformData: VibrationWaveformData by lazy {
        createBreathInWaveformData()
    }

    /**
     * This plays 300 ms of silence, a pulse, 50 ms of silence, then a pulse. The leading
     * zero-amplitude entry acts as the initial delay.
     */
    private val holdBreathWaveformData: VibrationWaveformData =
        VibrationWaveformData(
            longArrayOf(HOLD_FIRST_PULSE_DELAY, PULSE_DURATION, HOLD_SECOND_PULSE_DELAY, PULSE_DURATION),
            intArrayOf(DELAY_AMPLITUDE, PULSE_AMPLITUDE, DELAY_AMPLITUDE, PULSE_AMPLITUDE)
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
     * The service is resolved on the first vibration, not at construction.
     */
    private val vibratorService: Vibrator by lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Splits sum into count terms, each growthRate times the previous, so before truncation they
     * total sum. growthRate must not be 1, because that makes the denominator zero.
     */
    private fun computeGeometricSeries(
        sum: Long,
        growthRate: Float,
        count: Int
    ): LongArray {
        val base = growthRate
        val exponent = count
        // Breath out: sum 3650, rate 1.1 and count 6 give a scale of about 473.07. The delays are
        // 473, 520, 572, 629, 692 and 761, and truncation leaves the total at 3647.
        val scaleFactor = sum.toFloat() * (base - 1) / (base.pow(exponent) - 1)
        return LongArray(count) { i ->
            (scaleFactor * base.pow(i)).toLong()
        }
    }

    private fun createBreathInWaveformData(): VibrationWaveformData {
        val waveformData =
            createWaveformData(
                BREATH_IN_TIME,
                BREATH_IN_PULSE_COUNT
            )

        // Reversing turns lengthening gaps into shortening ones. The array has odd length, so
        // pulses stay at both ends and keep their amplitudes.
        return VibrationWaveformData(
            waveformData.timings.reversedArray(),
            waveformData.amplitudes.reversedArray()
        )
    }

    private fun createBreathOutWaveformData(): VibrationWaveformData =
        createWaveformData(BREATH_OUT_TIME, BREATH_OUT_PULSE_COUNT)

    fun cancel() {
        vibratorService.cancel()
    }

    /**
     * Returns pulse, delay, pulse, …, pulse, which is 2 * pulseCount - 1 entries. Delays share
     * what remains after the 50 ms pulses, so waveformDuration must exceed pulseCount * 50. Breath
     * in gives 2500 - 600 = 1900 ms over 11 delays.
     */
    private fun createWaveformData(
        waveformDuration: Int,
        pulseCount: Int
    ): VibrationWaveformData {
        val numDelays = pulseCount - 1
        val timings = computeGeometricSeries(
            waveformDuration - pulseCount * PULSE_DURATION,
            PULSE_DELAYS_SCALE_FACTOR,
            numDelays
        )

        return VibrationWaveformData(
            timings = LongArray(pulseCount + numDelays) { i ->
                if (i % 2 == 0) PULSE_DURATION else timings[i / 2]
            },
            amplitudes = IntArray(pulseCount + numDelays) { i ->
                if (i % 2 == 0) PULSE_AMPLITUDE else DELAY_AMPLITUDE
            }
        )
    }

    fun playHapticsPattern(hapticsPattern: HapticsPattern) {
        val waveformData = when (hapticsPattern) {
            HapticsPattern.BLUE_SKY_BREATH_IN -> breathInWaveformData
            HapticsPattern.BLUE_SKY_HOLD -> holdBreathWaveformData
            HapticsPattern.BLUE_SKY_BREATH_OUT -> breathOutWaveformData
            HapticsPattern.CAPTION_HAPTICS_ASSISTANCE -> captionsHapticsAssistanceWaveformData
        }

        // A repeat index of -1 plays the pattern once.
        if (BuildVersionValidator.isOOrAfter()) {
            vibratorService.vibrate(
                VibrationEffect.createWaveform(
                    waveformData.timings,
                    waveformData.amplitudes,
                    -1
                )
            )
        } else {
            // This overload takes no amplitudes, so it gets only the timings. It reads the first
            // entry as off time, so a leading 0 is added when the pattern starts with a pulse.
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

    private companion object {
        const val HOLD_FIRST_PULSE_DELAY = 300L
        const val HOLD_SECOND_PULSE_DELAY = 50L
        const val DELAY_AMPLITUDE = 0
        const val PULSE_DURATION = 50L
        const val PULSE_DELAYS_SCALE_FACTOR = 1.1f
        const val PULSE_AMPLITUDE = 200
        const val BREATH_IN_PULSE_COUNT = 12
        const val BREATH_OUT_PULSE_COUNT = 7
        const val BREATH_IN_TIME = 2500
        const val BREATH_OUT_TIME = 4000
    }
}
