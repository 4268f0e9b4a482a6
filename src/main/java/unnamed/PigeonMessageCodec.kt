/*
 * Converts plugin message objects to and from Flutter's standard binary message format, with the
 * integer kind picking which plugin's type table applies. writeValue writes each custom object as
 * a one-byte tag from 129 upward, followed by either its raw enum code as a Long or its fields as
 * a list. readValueOfType receives that tag back as a signed byte, so 129 arrives as -127, and
 * rebuilds the object from the same list positions. For each kind, both sides must agree on tag
 * numbers and list order. Any value that no branch claims falls through to the base codec.
 */
package unnamed

import platform.bridge.AndroidMemorySnapshot
import com.dravivan.hs_healthkit.pigeon.HealthAuthorizationState
import com.dravivan.hs_healthkit.pigeon.HealthKitErrorCode
import com.dravivan.hs_healthkit.pigeon.HealthSampleCategory
import com.dravivan.hs_healthkit.pigeon.SleepProfile
import com.dravivan.hs_video_portal.pigeon.VideoMeetingInstallationState
import app.health.ActivityDaySpec
import app.health.ActivityIngestionDebugState
import app.health.ClearResult
import app.health.HealthAuthorizationResult
import app.health.HealthAuthorizationStatus
import app.health.HealthSampleEnvelope
import app.health.LongMessage
import app.health.LongQuadMessage
import app.health.SleepProfileMessage
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import sncf.connect.tech.eventide.Account
import sncf.connect.tech.eventide.Event

/**
 * StandardMessageCodec that encodes and decodes the Pigeon message types of several plugins;
 * [kind] selects which set of types is handled.
 */
class PigeonMessageCodec(
    @JvmField val kind: Int,
) : StandardMessageCodec() {

    /**
     * The tag byte arrives signed, so each case compares against the negative form: 129 - 256 =
     * -127, and 141 - 256 = -115, the highest tag written for kind 4. Each payload is read with
     * readValue, which calls back into this method for nested tagged values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun readValueOfType(type: Byte, buffer: java.nio.ByteBuffer): Any? {
        // Kinds 0, 1, 4 and 5 have their own tables, and 2, 3, 6 and 7 use only the base types.
        // Every other kind value, including negatives, takes the final branch.
        return when (kind) {
            0 -> when (type.toInt()) {
                (-127).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // A list whose first element is null yields a message with enabled null,
                        // because the field is nullable. A payload that is not a list makes the
                        // whole read return null.
                        FlagMessage(
                            enabled = it[0] as Boolean?
                        )
                    }
                }
                (-126).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        FlagMessageAlt(
                            enabled = it[0] as Boolean?
                        )
                    }
                }
                else -> super.readValueOfType(type, buffer)
            }
            1 -> when (type.toInt()) {
                (-127).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Thirteen fields are read strictly by position and must match the list
                        // produced by toList on the write side. Index 1 must be a String, index 9
                        // a Boolean and the rest Longs, or the cast throws.
                        AndroidMemorySnapshot(
                            it[0] as Long,
                            it[1] as String,
                            it[2] as Long,
                            it[3] as Long,
                            it[4] as Long,
                            it[5] as Long,
                            it[6] as Long,
                            it[7] as Long,
                            it[8] as Long,
                            it[9] as Boolean,
                            it[10] as Long,
                            it[11] as Long,
                            it[12] as Long
                        )
                    }
                }
                else -> super.readValueOfType(type, buffer)
            }
            // These kinds define no custom tags, so every byte is handled as a standard type.
            2, 3, 6, 7 -> super.readValueOfType(type, buffer)
            4 -> when (type.toInt()) { // health kit
                (-127).toByte().toInt() -> {
                    (readValue(buffer) as Long?)?.let {
                        val raw = it.toInt()
                        // An unknown raw code finds no match and yields null rather than throwing.
                        // A null payload skips the lookup and also returns null.
                        HealthKitErrorCode.values().firstOrNull { v -> v.raw == raw }
                    }
                }
                (-126).toByte().toInt() -> {
                    (readValue(buffer) as Long?)?.let {
                        val raw = it.toInt()
                        HealthSampleCategory.values().firstOrNull { v -> v.raw == raw }
                    }
                }
                (-125).toByte().toInt() -> {
                    (readValue(buffer) as Long?)?.let {
                        val raw = it.toInt()
                        HealthAuthorizationState.values().firstOrNull { v -> v.raw == raw }
                    }
                }
                (-124).toByte().toInt() -> {
                    (readValue(buffer) as Long?)?.let {
                        val raw = it.toInt()
                        // This branch also serves the profile field of SleepProfileMessage,
                        // because that field is written through this codec as a tag 132 value
                        // nested inside the list.
                        SleepProfile.values().firstOrNull { v -> v.raw == raw }
                    }
                }
                (-123).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Positions 0 and 1 carry granted and canRequestAgain, the order used by
                        // the matching write.
                        HealthAuthorizationResult(
                            it[0] as Boolean,
                            it[1] as Boolean
                        )
                    }
                }
                (-122).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // The third element has already been decoded by the -125 branch, so it is
                        // a HealthAuthorizationState before this cast. If its raw code was
                        // unknown, that branch gave null, and the non-null cast here throws.
                        HealthAuthorizationStatus(
                            healthKitAvailable = it[0] as Boolean,
                            consentFlowCompleted = it[1] as Boolean,
                            mindfulSessionWriteAuthorized = it[2] as HealthAuthorizationState
                        )
                    }
                }
                (-121).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Only the first value is required. The other three may be null in the
                        // list and stay null.
                        LongQuadMessage(
                            first = it[0] as Long,
                            second = it[1] as Long?,
                            third = it[2] as Long?,
                            fourth = it[3] as Long?
                        )
                    }
                }
                (-120).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Positions follow the write order json, sampleCount, uniqueSourceCount.
                        HealthSampleEnvelope(
                            it[0] as String,
                            it[1] as Long,
                            it[2] as Long
                        )
                    }
                }
                (-119).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        ActivityDaySpec(
                            it[0] as Long,
                            it[1] as Double
                        )
                    }
                }
                (-118).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // The map cast is unchecked at runtime, so only the fact that it is a Map
                        // is verified here. A wrong key or value type shows up only when entries
                        // are used. The third value may be null.
                        ActivityIngestionDebugState(
                            it[0] as Map<String, Double>,
                            it[1] as Long,
                            it[2] as Long?
                        )
                    }
                }
                (-117).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        SleepProfileMessage(
                            timestamp = it[0] as Long,
                            profile = it[1] as SleepProfile
                        )
                    }
                }
                (-116).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // A single-element list wraps the Long, so it travels as a tagged object
                        // instead of a bare number.
                        LongMessage(
                            value = it[0] as Long
                        )
                    }
                }
                (-115).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Positions follow deletedSampleCount, then anchorCleared.
                        ClearResult(
                            it[0] as Long,
                            it[1] as Boolean
                        )
                    }
                }
                else -> super.readValueOfType(type, buffer)
            }
            // This kind has only one custom tag. Any other tag, including unknown ones, goes to
            // the base codec.
            5 -> when (type.toInt()) { // video portal
                (-127).toByte().toInt() -> {
                    (readValue(buffer) as Long?)?.let {
                        val raw = it.toInt()
                        VideoMeetingInstallationState.values().firstOrNull { v -> v.raw == raw }
                    }
                }
                else -> super.readValueOfType(type, buffer)
            }
            else -> when (type.toInt()) { // eventide
                (-127).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // The fifth element must itself have been written as an Account with tag
                        // 131, so that the -125 branch has already rebuilt it before this cast.
                        sncf.connect.tech.eventide.Calendar(
                            it[0] as String,
                            it[1] as String,
                            it[2] as Long,
                            it[3] as Boolean,
                            it[4] as Account
                        )
                    }
                }
                (-126).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Ten fields are read by position. The list casts check only that each
                        // value is a List, not its element types, because generic arguments are
                        // erased at runtime.
                        Event(
                            it[0] as String,
                            it[1] as String,
                            it[2] as String,
                            it[3] as Boolean,
                            it[4] as Long,
                            it[5] as Long,
                            it[6] as List<Long>,
                            it[7] as List<Nothing>, // attendees
                            it[8] as String?,
                            it[9] as String?
                        )
                    }
                }
                (-125).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // Name comes first and type second, as written by the Account branch of
                        // writeValue.
                        Account(
                            it[0] as String,
                            it[1] as String
                        )
                    }
                }
                (-124).toByte().toInt() -> {
                    (readValue(buffer) as? List<*>)?.let {
                        // List positions and constructor parameters are in different orders here.
                        // Indices 2, 3, 0, 4, 1 feed the arguments in turn, so the list produced
                        // by value.toList() must keep that layout.
                        sncf.connect.tech.eventide.Reminder(
                            it[2] as Long,
                            it[3] as Long,
                            it[0] as String,
                            it[4] as Long,
                            it[1] as String
                        )
                    }
                }
                else -> super.readValueOfType(type, buffer)
            }
        }
    }

    /**
     * Each custom object writes its tag and then passes its payload back through writeValue. A
     * list of fields is therefore handled by the base codec, which writes each element with this
     * same method. That is how nested custom types, such as an enum inside a message, get their
     * own tags.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (kind) {
            // stream.write keeps only the low eight bits, so 129 goes out as the byte that is read
            // back as -127.
            0 -> when (value) {
                is FlagMessage -> { stream.write(129); writeValue(stream, listOf(value.enabled)) }
                is FlagMessageAlt -> { stream.write(130); writeValue(stream, listOf(value.enabled)) }
                else -> super.writeValue(stream, value)
            }
            1 -> when (value) {
                is AndroidMemorySnapshot -> { stream.write(129); writeValue(stream, value.toList()) }
                else -> super.writeValue(stream, value)
            }
            2, 3, 6, 7 -> super.writeValue(stream, value)
            // Enums are sent as their raw code widened to Long, which is what the read side's
            // Long? cast expects. Messages are sent as field lists in the order the read side
            // indexes them.
            4 -> when (value) {
                is HealthKitErrorCode -> { stream.write(129); writeValue(stream, value.raw.toLong()) }
                is HealthSampleCategory -> { stream.write(130); writeValue(stream, value.raw.toLong()) }
                is HealthAuthorizationState -> { stream.write(131); writeValue(stream, value.raw.toLong()) }
                is SleepProfile -> { stream.write(132); writeValue(stream, value.raw.toLong()) }
                is HealthAuthorizationResult -> { stream.write(133); writeValue(stream, listOf(value.granted, value.canRequestAgain)) }
                is HealthAuthorizationStatus -> { stream.write(134); writeValue(stream, listOf(value.healthKitAvailable, value.consentFlowCompleted, value.mindfulSessionWriteAuthorized)) }
                is LongQuadMessage -> { stream.write(135); writeValue(stream, listOf(value.first, value.second, value.third, value.fourth)) }
                is HealthSampleEnvelope -> { stream.write(136); writeValue(stream, listOf(value.json, value.sampleCount, value.uniqueSourceCount)) }
                is ActivityDaySpec -> { stream.write(137); writeValue(stream, listOf(value.daysAgo, value.kcal)) }
                is ActivityIngestionDebugState -> { stream.write(138); writeValue(stream, listOf(value.scoreboard, value.generation, value.activityUploadAt)) }
                is SleepProfileMessage -> { stream.write(139); writeValue(stream, listOf(value.timestamp, value.profile)) }
                is LongMessage -> { stream.write(140); writeValue(stream, listOf(value.value)) }
                is ClearResult -> { stream.write(141); writeValue(stream, listOf(value.deletedSampleCount, value.anchorCleared)) }
                else -> super.writeValue(stream, value)
            }
            // The single tag 129 here pairs with the -127 branch of kind 5 on the read side.
            5 -> when (value) {
                is VideoMeetingInstallationState -> { stream.write(129); writeValue(stream, value.raw.toLong()) }
                else -> super.writeValue(stream, value)
            }
            else -> when (value) {
                is sncf.connect.tech.eventide.Calendar -> { stream.write(129); writeValue(stream, value.toList()) }
                is Event -> { stream.write(130); writeValue(stream, value.toList()) }
                is Account -> { stream.write(131); writeValue(stream, listOf(value.name, value.type)) }
                is sncf.connect.tech.eventide.Reminder -> { stream.write(132); writeValue(stream, value.toList()) }
                else -> super.writeValue(stream, value)
            }
        }
    }
}
