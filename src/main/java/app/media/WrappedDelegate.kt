/*
 * Serves as one of several helpers, picked by kind and by what next holds, with bits reused as a
 * position offset, a time, or a 64-bit word. As an input it forwards reads, peeks and skips
 * unchanged, to a StreamInput for kind 1 and an ExtractorInput otherwise, but reports length and
 * positions minus bits. Over a ChunkIndex it is a segment index shifted in time by bits. Over a
 * list it is a one-event cue timeline, and over an AdIdTracker a failure listener. With kind 5,
 * next links further 64-bit buckets, forming a bit list that supports insert and remove with carry
 * between buckets.
 */
package app.media

import android.os.SystemClock
import android.util.Log
import app.ads.AdIdTracker
import app.concurrent.StreamInput
import app.concurrent.StreamOutput
import app.concurrent.StreamTrack
import app.concurrent.TimelineHolder
import app.dash.SegmentIndex
import app.dash.manifest.SegmentRange
import app.dispatch.TimeUtil
import app.extractor.ChunkIndex
import app.extractor.DelegatingSeekMap
import app.extractor.ExtractorInput
import app.extractor.ExtractorOutput
import app.extractor.SeekMap
import app.extractor.TrackOutput
import app.io.BufferedSourceWrapper
import app.seek.WrappedTimelineHolder
import app.tasks.FailureListener
import app.text.CueTimeline
import app.util.Checks
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.common.collect.ImmutableList

/**
 * Shared implementation whose role is picked by [kind]: an input or output wrapper that
 * shifts positions by [bits], a segment index or cue list, a failure listener, or
 * (kind 5) a chained bit set whose further buckets live in [next].
 */
class WrappedDelegate(
    var bits: Long,
    var next: Any?,
    val kind: Int,
) : StreamInput, StreamOutput, SegmentIndex, CueTimeline, ExtractorInput, ExtractorOutput, FailureListener {

    /**
     * Same as the primary constructor with the first two parameters swapped, so call sites can
     * pass next before bits.
     */
    constructor(next: Any?, bits: Long, kind: Int) : this(bits, next, kind)

    /**
     * Each read, peek and skip forwards its arguments unchanged, so the wrapped input's cursor
     * moves exactly as if it were called directly; only the reported positions are shifted.
     */
    override fun readFully(offset: Int, buffer: ByteArray, length: Int, allowEndOfInput: Boolean): Boolean {
        return when (kind) {
            1 -> (next as StreamInput).readFully(offset, buffer, length, allowEndOfInput)
            else -> (next as ExtractorInput).readFully(offset, buffer, length, allowEndOfInput)
        }
    }

    override fun peek(offset: Int, length: Int, buffer: ByteArray): Int {
        return when (kind) {
            1 -> (next as StreamInput).peek(offset, length, buffer)
            else -> (next as ExtractorInput).peek(offset, length, buffer)
        }
    }

    override fun peekFully(offset: Int, buffer: ByteArray, length: Int, allowEndOfInput: Boolean): Boolean {
        return when (kind) {
            1 -> (next as StreamInput).peekFully(offset, buffer, length, allowEndOfInput)
            else -> (next as ExtractorInput).peekFully(offset, buffer, length, allowEndOfInput)
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return when (kind) {
            1 -> (next as StreamInput).read(buffer, offset, length)
            else -> (next as ExtractorInput).read(buffer, offset, length)
        }
    }

    override fun peekFully(offset: Int, length: Int, buffer: ByteArray) {
        when (kind) {
            1 -> (next as StreamInput).peekFully(offset, length, buffer)
            else -> (next as ExtractorInput).peekFully(offset, length, buffer)
        }
    }

    override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
        when (kind) {
            1 -> (next as StreamInput).readFully(buffer, offset, length)
            else -> (next as ExtractorInput).readFully(buffer, offset, length)
        }
    }

    override fun advancePeekPosition(length: Int) {
        when (kind) {
            1 -> (next as StreamInput).advancePeekPosition(length)
            else -> (next as ExtractorInput).advancePeekPosition(length)
        }
    }

    override fun skip(length: Int): Int {
        return when (kind) {
            1 -> (next as StreamInput).skip(length)
            else -> (next as ExtractorInput).skip(length)
        }
    }

    override fun resetPeekPosition() {
        when (kind) {
            1 -> (next as StreamInput).resetPeekPosition()
            else -> (next as ExtractorInput).resetPeekPosition()
        }
    }

    override fun skipFully(length: Int) {
        when (kind) {
            1 -> (next as StreamInput).skipFully(length)
            else -> (next as ExtractorInput).skipFully(length)
        }
    }

    /**
     * Length and the positions below subtract bits: a wrapper built at position 1000 reports 0
     * there and 20 after 20 bytes are read.
     */
    override fun getLength(): Long {
        return when (kind) {
            1 -> (next as StreamInput).getLength() - bits
            else -> (next as ExtractorInput).getLength() - bits
        }
    }

    override fun getPosition(): Long {
        return when (kind) {
            1 -> (next as StreamInput).getPosition() - bits
            else -> (next as ExtractorInput).getPosition() - bits
        }
    }

    override fun getPeekPosition(): Long {
        return when (kind) {
            1 -> (next as StreamInput).getPeekPosition() - bits
            else -> (next as ExtractorInput).getPeekPosition() - bits
        }
    }

    /**
     * Here next holds the tracker and bits the time to record. The time is stored only for an
     * ApiException whose connection result exists and has B equal to 24; every other failure is
     * only logged.
     */
    override fun onFailure(e: Exception) {
        val tracker = next as AdIdTracker
        val failureTime = bits
        Log.i("AdvertisingIdClient", "getting error as " + e.message.toString())
        if (e is ApiException) {
            val result: ConnectionResult? = e.a().H
            if (result != null && result.B == 24) {
                tracker.failureTime.set(failureTime)
            }
        }
    }

    /**
     * As a cue timeline there is exactly one event, at time bits, so any index other than 0 fails
     * the argument check.
     */
    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return bits
    }

    /**
     * segmentNum is used directly as an array index, so it must lie between 0 and the chunk count
     * minus 1.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return (next as ChunkIndex).durationsUs[segmentNum.toInt()]
    }

    /**
     * The query time is moved forward by bits before timesUs is searched, and getTimeUs subtracts
     * bits again, so both stay in the caller's time frame: with bits 500, a query at 800 searches
     * for 1300.
     */
    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        val chunkIndex = next as ChunkIndex
        val shiftedTimeUs = timeUs + bits
        return TimeUtil.floorIndex(chunkIndex.timesUs, shiftedTimeUs, true).toLong()
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getTimeUs(segmentNum: Long): Long {
        return (next as ChunkIndex).timesUs[segmentNum.toInt()] - bits
    }

    /**
     * The incoming seek map is wrapped together with this object before it reaches the wrapped
     * output.
     */
    override fun seekMap(seekMap: SeekMap) {
        (next as ExtractorOutput).seekMap(DelegatingSeekMap(this, seekMap, seekMap))
    }

    override fun track(id: Int, type: Int): TrackOutput {
        return (next as ExtractorOutput).track(id, type)
    }

    override fun trackOutput(id: Int, type: Int): StreamTrack {
        return (next as StreamOutput).trackOutput(id, type)
    }

    /**
     * Zeroes this bucket and every following one. next must be null or a WrappedDelegate, as in
     * the kind 5 chain, or the cast fails.
     */
    fun clearAll() {
        bits = 0L
        (next as WrappedDelegate?)?.clearAll()
    }

    /**
     * Stream-output counterpart of the seek map wrapping above, using WrappedTimelineHolder.
     */
    override fun seekMap(seekMap: TimelineHolder) {
        (next as StreamOutput).seekMap(WrappedTimelineHolder(this, seekMap))
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    /**
     * Kind 2 forwards to a StreamOutput; every other kind expects an ExtractorOutput in next.
     */
    override fun endTracks() {
        when (kind) {
            2 -> (next as StreamOutput).endTracks()
            else -> (next as ExtractorOutput).endTracks()
        }
    }

    override fun skipFully(length: Int, allowEndOfInput: Boolean): Boolean {
        return (next as ExtractorInput).skipFully(length, allowEndOfInput)
    }

    /**
     * With bits 2000, getCues(1999) is empty and getCues(2000) returns the list held in next.
     * Likewise getNextEventTimeIndex gives 0 while the event is still ahead and -1 from 2000 on.
     */
    override fun getCues(timeUs: Long): List<*> {
        return if (timeUs >= bits) {
            next as ImmutableList<*>
        } else {
            ImmutableList.of<Any>()
        }
    }

    override fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean {
        return (next as ExtractorInput).advancePeekPosition(length, allowEndOfInput)
    }

    /**
     * The segment's byte range is built from the chunk's offset and size at that index, with null
     * as the first argument.
     */
    override fun getSegmentUrl(segmentNum: Long): SegmentRange {
        val index = segmentNum.toInt()
        val chunkIndex = next as ChunkIndex
        return SegmentRange(null, chunkIndex.offsets[index], chunkIndex.sizes[index].toLong())
    }

    /**
     * Available, total and first segment numbers ignore timing: segments always run from 0 to the
     * chunk count minus 1.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return (next as ChunkIndex).length.toLong()
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return (next as ChunkIndex).length.toLong()
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        if (bits > timeUs) {
            return 0
        }
        return -1
    }

    /**
     * Returns a string representation of the receiver.
     *
     * @return the string representation of the receiver.
     */
    override fun toString(): String = when (kind) {
        // Buckets print from the farthest one back to this one, joined by xx and without leading
        // zeros: bits 5 with a next bucket holding 1 gives 1xx101.
        5 -> {
            val nested = next as WrappedDelegate?
            if (nested == null) {
                java.lang.Long.toBinaryString(bits)
            } else {
                nested.toString() + "xx" + java.lang.Long.toBinaryString(bits)
            }
        }
        else -> {
            super.toString()
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    /**
     * Wraps a buffered source as kind 3, with bits set to 262144 and no offset check.
     */
    constructor(source: BufferedSourceWrapper) : this(262144L, source, 3)

    /**
     * The check requires the input to be at or past position, so the relative positions start at
     * zero or above.
     */
    constructor(input: StreamInput, position: Long) : this(position, input, 1) {
        Checks.checkArgument(input.getPosition() >= position)
    }

    /**
     * Extractor-input form of the constructor above, stored as kind 8 with the same position
     * requirement.
     */
    constructor(input: ExtractorInput, position: Long) : this(position, input, 8) {
        com.google.common.base.q_2.h(input.getPosition() >= position)
    }

    /**
     * Empty instance with no next; ensureNestedSet makes each new bucket this way with kind 5.
     */
    constructor(kind: Int) : this(0L, null, kind)

    /**
     * Indices of 64 or more go to the next bucket with 64 subtracted. Reading there creates an
     * empty bucket if none exists, so bits never set read as false.
     */
    fun isBitSet(bitIndex: Int): Boolean {
        if (bitIndex >= 64) {
            ensureNestedSet()
            return (next as WrappedDelegate).isBitSet(bitIndex - 64)
        }
        val mask = 1L shl bitIndex
        return (bits and mask) != 0L
    }

    fun setBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            ensureNestedSet()
            (next as WrappedDelegate).setBit(bitIndex - 64)
            return
        }
        bits = bits or (1L shl bitIndex)
    }

    /**
     * Clearing past the last bucket does nothing and creates no bucket, since a missing bucket
     * already reads as all zeros.
     */
    fun clearBit(bitIndex: Int) {
        if (bitIndex >= 64) {
            (next as WrappedDelegate?)?.clearBit(bitIndex - 64)
            return
        }
        bits = bits and (1L shl bitIndex).inv()
    }

    /**
     * Bits at and above bitIndex move up one place and the new value fills bitIndex: with bits
     * 0b1011, insertBit(2, true) gives 0b10111 before any carry.
     */
    fun insertBit(bitIndex: Int, value: Boolean) {
        if (bitIndex >= 64) {
            ensureNestedSet()
            (next as WrappedDelegate).insertBit(bitIndex - 64, value)
            return
        }

        val current = bits
        // The top bit is shifted out and carried into the next bucket.
        val overflow = (current and Long.MIN_VALUE) != 0L
        val lowerMask = (1L shl bitIndex) - 1L
        bits = ((current and lowerMask.inv()) shl 1) or (current and lowerMask)
        if (value) {
            setBit(bitIndex)
        } else {
            clearBit(bitIndex)
        }

        // An existing next bucket always takes the carried top bit at index 0, even when it is 0,
        // so its own bits shift too. A new bucket is made only when a set bit would otherwise be
        // lost.
        if (!overflow && next as WrappedDelegate? == null) {
            return
        }

        ensureNestedSet()
        (next as WrappedDelegate).insertBit(0, overflow)
    }

    /**
     * Clears bitIndex, moves the higher bits down one place and pulls bit 0 of the next bucket
     * into bit 63. Returns whether the removed bit was set.
     */
    fun removeBit(bitIndex: Int): Boolean {
        if (bitIndex >= 64) {
            ensureNestedSet()
            return (next as WrappedDelegate).removeBit(bitIndex - 64)
        }
        val mask = 1L shl bitIndex
        val current = bits
        val removed = (current and mask) != 0L
        val cleared = current and mask.inv()
        bits = cleared
        val lowerMask = mask - 1L
        // The upper part always has bit 0 cleared, so rotating it right brings a 0 into bit 63:
        // with bits 0b10110, removeBit(1) leaves 0b1010 and returns true.
        bits = (cleared and lowerMask) or java.lang.Long.rotateRight(lowerMask.inv() and cleared, 1)
        val nestedRef = next as WrappedDelegate?
        if (nestedRef != null) {
            if (nestedRef.isBitSet(0)) {
                setBit(63)
            }
            (next as WrappedDelegate).removeBit(0)
        }
        return removed
    }

    /**
     * Counts set bits below bitIndex across the chain: bits 0b1011 with bitIndex 2 gives 2. For an
     * index of 64 or more, this bucket's full count is added to the next bucket's count below
     * bitIndex minus 64.
     */
    fun bitCountBelow(bitIndex: Int): Int {
        val nestedRef = next as WrappedDelegate?
        if (nestedRef == null) {
            if (bitIndex >= 64) {
                return java.lang.Long.bitCount(bits)
            }
            return java.lang.Long.bitCount(bits and ((1L shl bitIndex) - 1L))
        }
        if (bitIndex < 64) {
            return java.lang.Long.bitCount(bits and ((1L shl bitIndex) - 1L))
        }
        val nestedCount = nestedRef.bitCountBelow(bitIndex - 64)
        return java.lang.Long.bitCount(bits) + nestedCount
    }

    // Creates the next bucket on demand.
    fun ensureNestedSet() {
        if (next as WrappedDelegate? == null) {
            next = WrappedDelegate(5)
        }
    }

    /**
     * Batches failures over a 100 ms window. The first call stores e and sets bits to now plus
     * 100, and calls inside the window return quietly. For example, a failure at 5000 sets a
     * deadline of 5100, a call at 5050 returns, and a call at 5120 throws the stored exception.
     */
    fun recordFailure(e: Exception) {
        val now = SystemClock.elapsedRealtime()
        if (next as Exception? == null) {
            next = e
            bits = 100L + now
        }
        if (now >= bits) {
            val pending = next as Exception
            // The same instance is skipped because Throwable.addSuppressed rejects suppressing an
            // exception into itself.
            if (pending !== e) {
                pending.addSuppressed(e)
            }
            val finalException = next as Exception
            // Clearing next before throwing makes the following call start a fresh window.
            next = null
            throw finalException
        }
    }
}
