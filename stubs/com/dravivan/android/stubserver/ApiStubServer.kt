package com.dravivan.android.stubserver

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands for the app's web API (the api host), which can't be had here: an HTTP server on this
 * machine for one signed-in member, with what the start and the main screen read. It holds JSON
 * documents by path (the query is not looked at): a GET answers the document held there, or 404
 * when there is none (a member without a subscription gets 404 there, as the app expects); a PUT,
 * PATCH or POST keeps the JSON it is sent under its path and answers it (a form sent to a setting's `/save` path sets
 * the setting's fields instead); a DELETE drops it.
 * Point the app at it with the system property api.host = [url].
 */
class ApiStubServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val held = ConcurrentHashMap(HELD)

    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/", ::answer)
        server.start()
    }

    private fun answer(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        val sent = it.requestBody.readBytes().decodeToString()
        val document = when (it.requestMethod) {
            "GET" -> held[path]
            "DELETE" -> held.remove(path).let { "{}" }
            else -> if (path.endsWith("/save") && it.requestHeaders.getFirst("Content-Type").orEmpty().startsWith(FORM)) {
                save(path.removeSuffix("/save"), sent)
            } else sent.ifEmpty { "{}" }.also { body -> held[path] = body }
        }
        val body = (document ?: """{"message":"nothing at $path"}""").toByteArray()
        it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(if (document == null) 404 else 200, body.size.toLong())
        it.responseBody.write(body)
    }

    /**
     * A form sent to a setting's `/save` path sets its fields in the attributes of the document held at the setting's
     * path and answers that document (null when none is held).
     */
    private fun save(path: String, form: String): String? {
        val document = held[path]?.let { JsonParser.parseString(it).asJsonObject } ?: return null
        val attributes = document.getAsJsonObject("data")?.getAsJsonObject("attributes") ?: return null
        form.split('&').filter { '=' in it }.forEach { field ->
            val (name, value) = field.split('=', limit = 2).map { part -> URLDecoder.decode(part, "UTF-8") }
            attributes.add(name, value.toBooleanStrictOrNull()?.let(::JsonPrimitive) ?: value.toIntOrNull()?.let(::JsonPrimitive)
                ?: JsonPrimitive(value))
        }
        return document.toString().also { held[path] = it }
    }

    /** Seeds the document that a GET of [path] answers. */
    fun hold(path: String, document: String) {
        held[path] = document
    }

    override fun close() = server.stop(0)

    companion object {
        const val USER_ID = "user-1"
        const val SHARE_ID = "share-1"
        private const val FORM = "application/x-www-form-urlencoded"

        private fun tab(id: String, type: String, title: String, marketingId: String) =
            """{"_id":"$id","layoutType":"$type","title":"$title","analyticsId":"$marketingId","marketingId":"$marketingId"}"""

        private val HELD = mapOf(
            "/profile/v2/profiles/$USER_ID" to
                """{"hsId":"$USER_ID","firstName":"Alex","lastName":"Doe","email":"alex@example.com","privileges":[]}""",
            "/user/user-settings/avatar" to """{"data":{"attributes":{"myAvatar":"","availableAvatars":[]}}}""",
            "/user/user-mindful-moments-settings" to
                """{"data":{"id":"1","type":"mindful-moments","attributes":{"userId":"$USER_ID","createdAt":"","updatedAt":"",""" +
                """"dailyMomentsCount":1,"isEnabled":false,"lastViewedMomentIdentifier":0}}}""",
            "/reminders/v1/users/$USER_ID/reminders" to """{"data":[]}""",
            "/layout/v1/layout/tab-menu" to """{"_id":"menu","slug":"tab-menu-android-focus","moduleDescriptors":[""" +
                tab("1", "DYNAMIC_PLAYLIST_LAYOUT", "Today", "today") + "," +
                tab("2", "LEGACY_EXPLORE", "Explore", "explore") + "," +
                tab("3", "LEGACY_PROFILE", "You", "profile") + "]}",
            // The Today tab's layout: its address is an experiment's value, empty without the
            // experiments, so the tab asks the host itself.
            "/" to """{"_id":"today","slug":"today","moduleDescriptors":[{"_id":"greeting","layoutType":"GREETING",""" +
                """"title":"Greeting","url":"today/v1/greetings/{userId}","analyticsId":"greeting","marketingId":"greeting"}]}""",
            "/content-share/links/$SHARE_ID" to """{"contentId":"7","locale":"en","landingPageUrl":"https://www.example.com/share","advocateFirstName":"Sam",""" +
                """"contentTitle":"Breathe","contentType":"COURSE"}""",
            "/today/v1/greetings/$USER_ID" to """{"greeting":"Good morning,","subtitle":"Take a moment for yourself."}""",
        )
    }
}
