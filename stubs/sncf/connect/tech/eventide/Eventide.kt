// Stand-in for the message classes of the eventide calendar Flutter plugin (published on no
// registry), under the names the app's codec uses: an account, a calendar (c), an event (r_2) and
// a reminder (b), each with the field list it travels as.
package sncf.connect.tech.eventide

class Account(@JvmField val a: String, @JvmField val b_3: String)

class c(val id: String, val title: String, val color: Long, val isWritable: Boolean, val account: Account) {
    fun a(): List<Any?> = listOf(id, title, color, isWritable, account)
}

class r_2(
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
    fun a(): List<Any?> = listOf(id, calendarId, title, isAllDay, startDate, endDate, reminders, attendees, description, url)
}

class b(val startDate: Long, val endDate: Long, val eventId: String, val minutes: Long, val calendarId: String) {
    fun a(): List<Any?> = listOf(eventId, calendarId, startDate, endDate, minutes)
}
