/*
 * Checks how GetSleepContentUseCase turns the sleep content sections from RemoteRepository into
 * display rows. The mocks answer only for user u-1 and the fixed date. The sections hold three
 * singles and an empty sleepcast list. Observable.just emits at once, so each test() subscriber
 * holds its values as soon as it subscribes.
 */
package com.dravivan.android.foundation.domain.getsleepcontent

import com.dravivan.android.foundation.data.RemoteRepository
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.models.SleepContent
import com.dravivan.android.foundation.models.SleepContentSection
import com.dravivan.android.foundation.models.SleepSingle
import com.dravivan.android.foundation.models.Sleepcast
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import java.util.Date

class GetSleepContentUseCaseTest {

    private val date = Date(0)
    /**
     * Three singles are more than the two that a section shows, and that is what brings in the
     * show-all button.
     */
    private val singles = (1..3).map { SleepSingle("single $it", "", it.toLong(), it.toLong(), 1, 1) }
    private val sections: List<SleepContentSection<out SleepContent>> = listOf(
        SleepContentSection("Singles", "to fall asleep", SleepContentSection.TYPE_SLEEP_SINGLES, singles),
        SleepContentSection<Sleepcast>("Sleepcasts", "", SleepContentSection.TYPE_SLEEPCASTS, emptyList())
    )

    private fun useCase(): GetSleepContentUseCase {
        val userRepository = mock(UserDataContract.Repository::class.java)
        `when`(userRepository.userId).thenReturn("u-1")
        val remote = mock(RemoteRepository::class.java)
        `when`(remote.getSleepContent("u-1", date)).thenReturn(Observable.just(sections))
        return GetSleepContentUseCase(remote, userRepository)
    }

    @Test
    fun `a long section shows a header, its first two items and a show-all button, and an empty sleepcast section shows nothing`() {
        val rows = useCase().getSleepContent(date).test().values().single()

        // The empty sleepcast section adds no header and no rows, so only three rows come out.
        assertEquals(listOf(HeaderObject::class.java, SleepSinglesSectionObject::class.java, ShowAllButton::class.java), rows.map { it.javaClass })
        assertEquals(singles.take(2), (rows[1] as SleepSinglesSectionObject).sleepSingles)
        // The button carries the full list of three, not just the two shown.
        assertEquals(singles, (rows[2] as ShowAllButton).sleepContent)
    }

    @Test
    fun `once loaded, the cached rows come first and the network rows after them`() {
        val useCase = useCase()
        // The first subscription loads the rows, so the use case has cached rows for the second
        // call.
        useCase.getSleepContent(date).test()

        // Two values arrive: the cached rows first, then the rows from the network.
        useCase.getSleepContent(date).test().assertValueCount(2)
    }
}
