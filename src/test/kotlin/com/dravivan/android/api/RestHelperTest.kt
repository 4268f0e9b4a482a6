/*
 * Runs RestHelper's API against a JDK HttpServer on the loopback address to check the login
 * request and how the returned token is read. The server's port is passed through the
 * v1.api.endpoint system property. releaseAPI is called after setting that property, so getAPI
 * builds against the new endpoint. The After hook stops the server, clears the property and
 * releases the API again.
 */
package com.dravivan.android.api

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.util.Base64

@RunWith(RobolectricTestRunner::class)
class RestHelperTest {
    /**
     * Port 0 lets the system choose a free port, read back from server.address; a backlog of 0
     * means the default.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("v1.api.endpoint")
        RestHelper.releaseAPI()
    }

    @Test
    fun `a login posts the form to the server and the token in the answer names the user and its expiry`() {
        var path = ""
        var form = ""
        // The token's middle part is URL-safe Base64 without line wraps and holds the sub and exp
        // claims that decode() should read.
        val claims = Base64.encodeToString("""{"sub":"u1","exp":2000000000}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        server.createContext("/") { exchange ->
            path = exchange.requestURI.path
            // The handler keeps the request path and the URL-decoded form body, which the test
            // compares after the call returns.
            form = URLDecoder.decode(exchange.requestBody.readBytes().decodeToString(), "UTF-8")
            val body = """{"ok":true,"token":{"key":"h.$claims.s"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("v1.api.endpoint", "http://localhost:${server.address.port}")
        RestHelper.releaseAPI()

        val response = RestHelper.getAPI().doLogin("a@b.example", "secret", "android")

        assertEquals("/auth/login", path)
        assertEquals(mapOf("email" to "a@b.example", "password" to "secret", "platform" to "android"),
            form.split("&").associate { it.substringBefore("=") to it.substringAfter("=") })
        val token = response.token
        token.decode()
        assertEquals("u1", token.userId)
        // exp is in seconds: 2000000000 seconds times 1000 gives the 2000000000000 milliseconds of
        // the expiry date.
        assertEquals(2000000000000L, token.expiryDate.time)
        assertFalse(!response.isOk)
    }
}
