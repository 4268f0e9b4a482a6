// Stand-in for the message classes of the eventide calendar Flutter plugin (published on no
// registry): an account, a calendar, an event and a reminder, each with the field list it travels
// as.
package sncf.connect.tech.eventide

class Account(@JvmField val name: String, @JvmField val type: String)

class Calendar(val id: String, val title: String, val color: Long, val isWritable: Boolean, val account: Account) {
    fun toList(): List<Any?> = listOf(id, title, color, isWritable, account)
}

class Event(
    val id: String,
    val calendarId: String,
    val title: String,
    val isAllDay: Boolean,
    val startDate: Long,
    val endDate: Long,
    val reminders: List<Long>,
    val attendees: List<Nothing>,
    val description: String?,
    val url: String?,
) {
    fun toList(): List<Any?> = listOf(id, calendarId, title, isAllDay, startDate, endDate, reminders, attendees, description, url)
}

class Reminder(val startDate: Long, val endDate: Long, val eventId: String, val minutes: Long, val calendarId: String) {
    fun toList(): List<Any?> = listOf(eventId, calendarId, startDate, endDate, minutes)
}
