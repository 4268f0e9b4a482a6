/*
 * Enumerates five states and offers a lookup from an ordinal back to a state's name.
 */
package us.zoom.component.businessline.meeting.api

enum class IZmMeetingState {
    Idle,
    Preparing,
    Prepared,
    Leaving,
    Leaved;

    companion object {
        /**
         * The return inside the lambda exits the whole function, so an ordinal outside 0..4, such
         * as 5 or -1, yields the error text instead of a name.
         */
        fun getNameByOrdinal(ordinal: Int): String =
            values().getOrElse(ordinal) { return "Error! Invalid Ordinal" }.name
    }
}
