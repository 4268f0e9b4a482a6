/*
 * Names the content categories used in tracking, each carrying the lowercase string that is stored
 * as content_type, and maps incoming names back to a category.
 */
package com.dravivan.android.common.tracking.events.contracts

/**
 * The type string is what contracts record, so callers read ContentType.X.type rather than passing
 * the object itself.
 */
sealed class ContentType(val type: String) {

    object Meditation : ContentType("meditation")
    object Advice : ContentType("advice")
    object Course : ContentType("course")
    object OneOff : ContentType("one-off")
    object JourneyHome : ContentType("journey home")
    object SleepMusic : ContentType("sleep music")
    object SleepRadio : ContentType("sleep radio")
    object Wakeup : ContentType("wakeup")
    object SoundScape : ContentType("soundscape")
    object WindDown : ContentType("wind down")
    object Sleepcast : ContentType("sleepcast")
    object Topic : ContentType("topic")
    object FocusMusic : ContentType("focus music")
    object Interview : ContentType("interview")
    object Animation : ContentType("animation")
    object GroupMeditation : ContentType("group meditation")
    object Workout : ContentType("workout")
    object Session : ContentType("session")
    object Exercise : ContentType("exercise")
    object Collection : ContentType("collection")
    /**
     * Its string, "shelves", does not match its name, and getValue returns neither this object nor
     * Collection.
     */
    object CollectionShelves : ContentType("shelves")

    // content type given at runtime, stored in lower case
    class DynamicContent(type: String) : ContentType(type.lowercase())

    companion object {
        /**
         * Matching ignores case, so "Sleep Music" gives SleepMusic; "playlist" also gives Workout,
         * and null or any unknown name, e.g. "podcast", falls through to Session rather than
         * building a DynamicContent.
         */
        @JvmStatic
        fun getValue(trackingName: String?): ContentType =
            when (trackingName?.lowercase()) {
                "meditation" -> Meditation
                "advice" -> Advice
                "course" -> Course
                "one-off" -> OneOff
                "journey home" -> JourneyHome
                "sleep music" -> SleepMusic
                "sleep radio" -> SleepRadio
                "wakeup" -> Wakeup
                "soundscape" -> SoundScape
                "wind down" -> WindDown
                "sleepcast" -> Sleepcast
                "topic" -> Topic
                "focus music" -> FocusMusic
                "interview" -> Interview
                "animation" -> Animation
                "group meditation" -> GroupMeditation
                "workout" -> Workout
                "playlist" -> Workout
                "session" -> Session
                "exercise" -> Exercise
                else -> Session
            }
    }
}
