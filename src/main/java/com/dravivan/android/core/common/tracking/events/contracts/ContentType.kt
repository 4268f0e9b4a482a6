/*
 * Names each kind of trackable content as a singleton carrying its lowercase tracking string, plus
 * DynamicContent for free-form kinds. getValue turns an incoming tracking name back into one of
 * these objects by lowercased string match, so callers can pass either the object or its type
 * text.
 */
package com.dravivan.android.core.common.tracking.events.contracts

sealed class ContentType(val type: String) {
    object Advice : ContentType("advice")
    object Collection : ContentType("collection")
    object CollectionShelves : ContentType("shelves")

    object Course : ContentType("course")
    object Meditation : ContentType("meditation")
    object OneOff : ContentType("one-off")
    object JourneyHome : ContentType("journey home")
    object Session : ContentType("session")
    object Exercise : ContentType("exercise")
    object SleepMusic : ContentType("sleep music")
    object SleepRadio : ContentType("sleep radio")
    object Wakeup : ContentType("wakeup")
    object SoundScape : ContentType("soundscape")
    object WindDown : ContentType("wind down")
    object Sleepcast : ContentType("sleepcast")
    object Topic : ContentType("topic")
    object FocusMusic : ContentType("focus music")
    object Survey : ContentType("survey")
    object Interview : ContentType("interview")
    object Animation : ContentType("animation")
    object GroupMeditation : ContentType("group meditation")
    object Workout : ContentType("workout")

    /**
     * The constructor lowercases its input, so DynamicContent("Breath Work") reports "breath
     * work"; getValue never returns this class.
     */
    class DynamicContent(type: String) : ContentType(type.lowercase())

    companion object {
        // Unknown or missing tracking names fall back to Session
        @JvmStatic
        fun getValue(trackingName: String?): ContentType = when (trackingName?.lowercase()) {
            // Input is lowercased before matching, so "Sleep Music" finds SleepMusic; Collection,
            // CollectionShelves and Survey have no branch and come back as Session.
            Advice.type -> Advice
            Course.type -> Course
            OneOff.type -> OneOff
            JourneyHome.type -> JourneyHome
            SleepMusic.type -> SleepMusic
            SleepRadio.type -> SleepRadio
            Wakeup.type -> Wakeup
            SoundScape.type -> SoundScape
            WindDown.type -> WindDown
            Sleepcast.type -> Sleepcast
            Topic.type -> Topic
            FocusMusic.type -> FocusMusic
            Interview.type -> Interview
            Animation.type -> Animation
            GroupMeditation.type -> GroupMeditation
            // The next branch also maps "playlist" to Workout, so both "workout" and "playlist"
            // give the same object.
            Workout.type -> Workout
            "playlist" -> Workout
            Session.type -> Session
            Meditation.type -> Meditation
            Exercise.type -> Exercise
            else -> Session
        }
    }
}
