package com.dravivan.android.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * Stands for the app's web API (the api host), which can't be had here: an HTTP server on this
 * machine for one signed-in member, with what the start and the main screen read. It holds JSON
 * documents by path: a GET answers the document held there (a content's interface descriptors asked
 * for by tag: those that carry the tag or none; content tiles asked for by contentIds: the tiles of
 * those contents; the member's activity groups asked for by activityGroupIds: those of the named
 * activity groups; no other query is looked at), or 404 when there is
 * none (a member without a subscription gets 404 there, as the app expects); a DELETE
 * drops it, except a favourite's: its id leaves the held list of favourites, which is answered. A
 * PUT, PATCH or POST keeps the JSON it is sent under its path and answers it, except
 * where the API makes something of the request that the app reads back ([made]): a share action or
 * share link makes a link whose details are kept where links are read (content-share/links/{id}),
 * with a plain image for a share action; a settings save updates the held settings and answers
 * them; survey answers add their score (the sum of the picked choices' positions in the held
 * survey) to the member's held assessment of that survey; a favourite, a post, a group meditation
 * join and a consent update the held list they belong to; a started activity group (its fields in
 * the query) is made a user activity group of the member's held list. Point the app at it with the system
 * property api.host = [url].
 */
class ApiStubServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val held = ConcurrentHashMap(HELD)
    private val images = ConcurrentHashMap<String, ByteArray>()
    private val made = AtomicInteger()

    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/", ::answer)
        server.start()
    }

    private fun answer(exchange: HttpExchange) = exchange.use {
        val path = it.requestURI.path
        val sent = it.requestBody.readBytes().decodeToString()
        val image = images[path]?.takeIf { _ -> it.requestMethod == "GET" }
        val document = when (it.requestMethod) {
            "GET" -> held[path]?.let { document -> tagged(path, document, it.requestURI.query) }
            "DELETE" -> if (path.startsWith("/content/favorites/")) kept("/content/favorites") {
                it.array("favorites").remove(JsonPrimitive(path.substringAfterLast('/').toLong()))
            }.toString() else held.remove(path).let { "{}" }
            // A request without a body sends its fields in the query.
            else -> made(path, if (sent.isEmpty()) fields(it.requestURI.rawQuery.orEmpty(), FORM)
                else fields(sent, it.requestHeaders.getFirst("Content-Type").orEmpty()))?.toString()
                ?: sent.ifEmpty { "{}" }.also { body -> held[path] = body }
        }
        val body = image ?: (document ?: """{"message":"nothing at $path"}""").toByteArray()
        it.responseHeaders.add("Content-Type", if (image != null) "image/png" else "application/json")
        it.sendResponseHeaders(if (image == null && document == null) 404 else 200, body.size.toLong())
        it.responseBody.write(body)
    }

    /** The API's answer to a request whose answer the app reads, made from it and what is held. */
    private fun made(path: String, sent: JsonObject): JsonElement? {
        val id = { "${path.split('/')[1]}-${made.incrementAndGet()}" }
        return when {
            path == "/community/user-share-actions" -> {
                val image = id().also { images["/community/shareable-images/$it/download-image"] = IMAGE }
                val content = read("/content/activities/${sent.text("activityId")}")
                val caption = (content["data"] as? JsonObject)?.obj("attributes")?.get("name")
                val link = link(obj("contentId" to sent["activityId"], "contentTitle" to caption,
                    "advocateFirstName" to read("/profile/v2/profiles/${sent.text("userId")}")["firstName"]))
                obj("data" to obj("attributes" to obj("caption" to caption, "shortUrl" to JsonPrimitive(link)),
                    "relationships" to obj("shareableImage" to obj("data" to list(obj("id" to JsonPrimitive(image),
                        "type" to JsonPrimitive("shareable-images")))))))
            }
            path == "/content-share/links" -> obj("url" to JsonPrimitive(link(obj("advocateFirstName" to sent["firstName"],
                "contentSlug" to sent["contentSlug"]))))
            path == "/user/user-settings/save" -> {
                val all = read("/user/user-settings").array("data")
                val saved = sent.array("userSettings").map { setting ->
                    val same = all.map { it.asJsonObject }.firstOrNull { it.obj("attributes").let { held ->
                        held["settingCategory"] == setting.asJsonObject["settingCategory"] &&
                            held["settingKey"] == setting.asJsonObject["settingKey"] } }
                    (same ?: obj("id" to JsonPrimitive(id())).also(all::add)).apply { add("attributes", setting) }
                }
                hold("/user/user-settings", obj("data" to all).toString())
                obj("data" to list(*saved.toTypedArray()))
            }
            path == "/user/user-mindful-moments-settings/save" -> kept("/user/user-mindful-moments-settings") {
                it.obj("data").obj("attributes").apply { sent.entrySet().forEach { (key, value) -> add(key, value) } }
            }
            path == "/content/user-activity-groups" -> {
                val group = obj("id" to JsonPrimitive(id()), "type" to JsonPrimitive("userActivityGroups"), "attributes" to obj(
                    "id" to JsonPrimitive(made.get()), "activityGroupId" to JsonPrimitive(sent.text("activityGroupId")),
                    "userId" to JsonPrimitive(sent.text("userId")), "createdAt" to JsonPrimitive(""), "updatedAt" to JsonPrimitive(""),
                    "isComplete" to JsonPrimitive(false), "active" to JsonPrimitive(true), "duration" to JsonPrimitive(0),
                    "mostRecentCompletionAt" to JsonPrimitive("")), "relationships" to obj("activityGroup" to obj("data" to
                    obj("id" to JsonPrimitive(sent.text("activityGroupId")), "type" to JsonPrimitive("activityGroups")))))
                kept(path) { it.array("data").add(group) }
                obj("data" to list(group))
            }
            path == "/content/favorites" -> kept("/content/favorites") {
                it.array("favorites").apply { if (sent["contentId"] !in this) add(sent["contentId"]) }
            }
            path == "/community/v1/posts" -> {
                val post = obj("id" to JsonPrimitive(id()), "discussionGroupId" to sent["discussionGroupId"],
                    "parentId" to sent["parentId"], "messageBody" to sent["messageBody"], "createdOn" to
                    JsonPrimitive(System.currentTimeMillis()), "author" to obj("userId" to sent["userId"], "name" to
                    sent["userName"], "avatarImageId" to read("/user/user-settings/avatar").obj("data").obj("attributes")["myAvatar"]))
                val posts = sent.text("parentId")?.let { "/community/v1/posts/$it/replies" }
                    ?: "/community/v1/discussion-groups/${sent.text("discussionGroupId")}/posts"
                kept(posts) { it.array("replies").add(post) }
                post
            }
            else -> Regex("/(survey/v1/surveys|referrals/v1/users|group-meditation/sessions|consent/v1/users)/(.+)/" +
                "(responses|links|join|consents)").matchEntire(path)?.destructured?.let { (_, of, _) ->
                when {
                    path.startsWith("/survey") -> answered(of, sent, id())
                    path.startsWith("/referrals") -> obj("url" to JsonPrimitive("$url/referrals/${id()}"))
                    path.startsWith("/group") -> kept("/group-meditation/sessions/$of") {
                        it.add("eventId", JsonPrimitive(of))
                        it.array("users").apply { removeAll { user -> user.asJsonObject["userId"] == sent["userId"] } }
                            .add(sent.deepCopy().apply { addProperty("updatedAt", System.currentTimeMillis()) })
                        it.addProperty("userCount", it.array("users").size())
                    }
                    else -> kept(path) {
                        it.array("records").apply { removeAll { record -> record.asJsonObject["itemIndex"] == sent["itemIndex"] } }
                            .add(obj("itemIndex" to sent["itemIndex"], "status" to sent["status"]))
                    }
                }
            }
        }
    }

    /**
     * Survey answers: they are kept as the response, and the member's assessment of the survey,
     * if one is held, is completed with their score as its newest entry.
     */
    private fun answered(survey: String, sent: JsonObject, response: String): JsonElement {
        hold("/survey/v1/responses/$response", sent.toString())
        val choices = read("/survey/v1/surveys/$survey").obj("data").array("questions")
            .flatMap { it.asJsonObject.obj("answers").array("choices") }.map { it.asJsonObject }
        val score = sent.array("questions").flatMap { it.asJsonObject.array("answers") }.sumOf { answer ->
            choices.firstOrNull { it["id"] == answer.asJsonObject["id"] }?.get("position")?.asInt ?: 0
        }
        kept("/assessment/v1/user-assessments") { all ->
            all.array("data").map { it.asJsonObject }.firstOrNull { it.text("surveyId") == survey }?.let {
                it.addProperty("isCompleted", true)
                it.obj("graph").add("data", list(obj("yVal" to JsonPrimitive(score), "date" to
                    JsonPrimitive(LocalDate.now().toString()))).apply { addAll(it.obj("graph").array("data")) })
                hold("/assessment/v1/user-assessments/$survey", it.toString())
            }
        }
        return obj("data" to obj("id" to JsonPrimitive(response)))
    }

    /** A link made for a share: its details are kept where the app reads a shared link. */
    private fun link(details: JsonObject): String {
        val id = "share-${made.incrementAndGet()}"
        hold("/content-share/links/$id", details.apply { addProperty("landingPageUrl", "$url/share/$id") }.toString())
        return "$url/share/$id"
    }

    /**
     * A content's interface descriptors asked for by tag: those that carry the tag or no tag; content tiles asked for by
     * contentIds: the tiles of those contents; the member's activity groups asked for by activityGroupIds: those of the
     * named activity groups; any other document as held.
     */
    private fun tagged(path: String, document: String, query: String?): String {
        val ids = query?.split('&')?.filter { it.startsWith("contentIds=") }?.map { it.substringAfter('=') }.orEmpty()
        if (path == "/content/view-models/content-tiles" && ids.isNotEmpty()) return JsonArray().apply {
            (JsonParser.parseString(document) as JsonArray).filter { it.asJsonObject["contentId"]?.asString in ids }.forEach(::add)
        }.toString()
        val groups = query?.split('&')?.firstOrNull { it.startsWith("activityGroupIds=") }?.substringAfter('=')?.split(',')
        if (path == "/content/user-activity-groups" && groups != null) return obj("data" to JsonArray().apply {
            (JsonParser.parseString(document) as JsonObject).array("data").filter { it.asJsonObject.obj("attributes").text("activityGroupId") in groups }.forEach(::add)
        }).toString()
        val tag = query?.split('&')?.firstOrNull { it.startsWith("tag=") }?.substringAfter('=')
            ?.takeIf { path.startsWith("/content/interface-descriptors/") } ?: return document
        return JsonArray().apply {
            (JsonParser.parseString(document) as JsonArray).filter { descriptor ->
                (descriptor.asJsonObject["tags"] as? JsonArray)?.let { it.isEmpty || JsonPrimitive(tag) in it } ?: true
            }.forEach(::add)
        }.toString()
    }

    /** The document held at [path] (an empty one if none), changed by [change], kept and answered. */
    private fun kept(path: String, change: (JsonObject) -> Unit) = read(path).also(change).also { hold(path, it.toString()) }

    private fun read(path: String) = held[path]?.let { JsonParser.parseString(it) as? JsonObject } ?: JsonObject()

    /** The sent JSON object, or the sent form's fields (true/false and whole numbers as such). */
    private fun fields(sent: String, type: String) = if (type.startsWith(FORM)) {
        JsonObject().apply {
            sent.split('&').filter { '=' in it }.map { URLDecoder.decode(it, "UTF-8").split('=', limit = 2) }.forEach { (key, value) ->
                add(key, value.toBooleanStrictOrNull()?.let(::JsonPrimitive) ?: value.toLongOrNull()?.let(::JsonPrimitive) ?: JsonPrimitive(value))
            }
        }
    } else runCatching { JsonParser.parseString(sent) as? JsonObject }.getOrNull() ?: JsonObject()

    /** Seeds the document that a GET of [path] answers. */
    fun hold(path: String, document: String) {
        held[path] = document
    }

    override fun close() = server.stop(0)

    companion object {
        const val USER_ID = "user-1"
        const val SHARE_ID = "share-1"
        private const val FORM = "application/x-www-form-urlencoded"

        /** A share action's image: a plain square in one colour. */
        private val IMAGE = ByteArrayOutputStream().also { out ->
            ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply {
                setRGB(0, 0, 64, 64, IntArray(64 * 64) { 0x3F7FBF }, 0, 64)
            }, "png", out)
        }.toByteArray()

        private fun JsonObject.obj(name: String) = (get(name) as? JsonObject) ?: JsonObject().also { add(name, it) }
        private fun JsonObject.array(name: String) = (get(name) as? JsonArray) ?: JsonArray().also { add(name, it) }
        private fun JsonObject.text(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
        private fun obj(vararg fields: Pair<String, JsonElement?>) = JsonObject().apply { fields.forEach { (key, value) -> add(key, value) } }
        private fun list(vararg items: JsonElement) = JsonArray().apply { items.forEach(::add) }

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
