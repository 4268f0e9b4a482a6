/*
 * Builds the dynamic-playlist header, whose title is a time-of-day greeting. getDataForModule
 * compares the current system time with 05:00, 12:00 and 17:00 today, built from the calendar that
 * TimeUtils supplies, and picks a morning, afternoon or evening string. Anonymous users get the
 * plain greeting. Other users get a version formatted with their first name.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data

import androidx.annotation.StringRes
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.ModeModuleRepository
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistHeaderViewItem
import java.util.Calendar
import java.util.Date

class DynamicPlaylistHeaderRepository(
    private val stringProvider: StringProvider,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils
) : ModeModuleRepository {
    private fun combineGreetingWithName(@StringRes id: Int): String {
        // The first name is read from the repository on each call, so the greeting reflects the
        // name at load time.
        val firstName = userRepository.firstName
        return stringProvider.withArgs(id, firstName)
    }

    /**
     * Sets the hour on today's calendar and zeroes the minute and second. Milliseconds are left as
     * the calendar had them.
     */
    private fun todayByHour(hour: Int): Date =
        timeUtils.getCalendar()
            .apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.time

    override suspend fun getDataForModule(layoutEntity: LayoutEntity, index: Int): ModeModule {
        val systemTime = timeUtils.getSystemTime()
        val fiveAM = todayByHour(5)
        val highNoon = todayByHour(12)
        val fivePM = todayByHour(17)
        val isAnonymous = userRepository.isAnonymous()
        // Both comparisons are strict, so any time not inside either range falls to the evening
        // branch. For example, 04:30 and 19:00 both give evening, while 13:15 gives afternoon.
        val greetingName = when {
            systemTime.after(fiveAM) && systemTime.before(highNoon) -> {
                if (isAnonymous) stringProvider(R.string.good_morning_anonymous)
                else {
                    combineGreetingWithName(R.string.good_morning_name)
                }
            }

            systemTime.after(highNoon) && systemTime.before(fivePM) -> {
                if (isAnonymous) stringProvider(R.string.good_afternoon_anonymous)
                else {
                    combineGreetingWithName(R.string.good_afternoon_name)
                }
            }

            else -> {
                if (isAnonymous) stringProvider(R.string.good_evening_anonymous)
                else {
                    combineGreetingWithName(R.string.good_evening_name)
                }
            }
        }
        return ModeModule.DynamicPlaylistHeaderModule(
            DynamicPlaylistHeaderViewItem(
                headerTitle = greetingName
            )
        )
    }

    /**
     * With no data, this yields a header module with no view item.
     */
    override suspend fun getEmptyModule(): ModeModule {
        return ModeModule.DynamicPlaylistHeaderModule(null)
    }
}
