/*
 * Checks the OkHttpWebResourceRequest adapter on a POST built with OkHttp, and the conjunction
 * checks of ConditionNode.
 */
package com.pririmex.digital

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveyRequestTest {
    @Test
    fun headersWithOneNameKeepTheLastValueAndTakeTheBodyType() {
        val request = Request.Builder()
            .url("https://survey.example/answer")
            .header("Accept", "text/html")
            .addHeader("accept", "application/json")
            .post("{}".toRequestBody("application/json".toMediaType()))
            .build()
        // The adapter wraps a fully built OkHttp Request, including its body.
        val webRequest = OkHttpWebResourceRequest(request)
        // Accept is set and then added again in lower case, and the map is expected to hold one
        // Accept entry with the later value. The body's media type appears as content-type, with
        // the charset=utf-8 that OkHttp adds to a string body.
        assertEquals(
            mapOf(
                "Accept" to "application/json",
                "content-type" to "application/json; charset=utf-8"
            ),
            webRequest.requestHeaders
        )
        assertEquals("POST", webRequest.method)
        assertEquals("https://survey.example/answer", webRequest.url.toString())
    }

    @Test
    fun conditionConjunctionsIgnoreCaseAndNoneMeansBase() {
        // A local subclass is enough to call the checks. The operand is fixed and only the
        // conjunction varies.
        class Node(conjunction: String?) : ConditionNode("operand", conjunction)
        assertTrue(Node("AND").hasAndConjunction())
        assertFalse(Node("AND").hasOrConjunction())
        assertTrue(Node("Or").hasOrConjunction())
        assertFalse(Node("or").isBaseCondition())
        // Only a null conjunction counts as a base condition. Or, in any letter case, is not one.
        assertTrue(Node(null).isBaseCondition())
    }
}
