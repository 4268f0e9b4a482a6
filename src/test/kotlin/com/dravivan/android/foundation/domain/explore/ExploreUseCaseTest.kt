/*
 * Checks that ExploreUseCase.topics sorts the stored topics by ordinal number and renumbers them
 * from zero, keeping their ids and names.
 */
package com.dravivan.android.foundation.domain.explore

import com.dravivan.android.foundation.data.content.ContentDataContract
import com.dravivan.android.foundation.models.room.Topic
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class ExploreUseCaseTest {

    @Test
    fun `stored topics come sorted by their ordinal and are numbered again from zero`() {
        fun stored(id: String, ordinal: Int) = Topic().apply { setId(id); name = "Topic $id"; ordinalNumber = ordinal }
        val repository = mock(ContentDataContract.Repository::class.java)
        // The topics are given out of order, with ordinals 7 then 2, so sorting must move focus to
        // the front.
        `when`(repository.topicListObservable).thenReturn(Observable.just(mutableListOf(stored("sleep", 7), stored("focus", 2))))

        val topics = ExploreUseCase(repository).topics.blockingFirst()

        assertEquals(listOf("focus", "sleep"), topics.map { it.id })
        // The original ordinals 2 and 7 become 0 and 1.
        assertEquals(listOf(0, 1), topics.map { it.ordinalNumber })
        assertEquals("Topic focus", topics[0].name)
    }
}
