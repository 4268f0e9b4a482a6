/*
 * Tests ProgressionRepository over a proxy API that records each call and answers from a map keyed
 * by method name.
 */
package com.dravivan.android.foundation.data.progression

import com.dravivan.android.foundation.data.answer
import com.dravivan.android.foundation.data.fakeApi
import com.dravivan.android.foundation.models.room.Highlight
import com.dravivan.android.foundation.models.room.UserHighlight
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressionRepositoryTest {

    @Test
    fun `the highlights are asked with the filter and only user highlights come back`() {
        val calls = mutableListOf<List<Any?>>()
        val reached = UserHighlight()
        // The answer mixes a plain Highlight with a UserHighlight, and only the UserHighlight may
        // come through.
        val api = fakeApi<ProgressionApi>(calls, mapOf("getUserHighlights" to { _ -> Observable.just(answer(Highlight(), reached)) }))

        assertEquals(listOf(reached), ProgressionRepository(api).getUserHighlights("u1", true).blockingFirst())
        // The recorded call is the method name followed by its arguments in order, so the filter
        // flag must reach the API.
        assertEquals(listOf("getUserHighlights", "u1", true), calls.single())
    }

    @Test
    fun `an acknowledgement answered without the highlight is an error`() {
        val api = fakeApi<ProgressionApi>(answers = mapOf("acknowledgeUserHighlight" to { _ -> Observable.just(answer()) }))

        // An empty data list gives NoSuchElementException rather than an empty result.
        ProgressionRepository(api).acknowledgeUserHighlight("h1").test().assertError(NoSuchElementException::class.java)
    }
}
