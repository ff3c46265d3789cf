/*
 * Stand-in for the loyalty REST server that the app is a client of (the real one can't be had): a small HTTP server
 * on 127.0.0.1 with real in-memory state. This file is its base: members with their passwords and balances, tokens,
 * routing, JSON and errors. TokenEndpoints.kt answers login, refresh-token and revoke-token; each part of the app adds
 * its own endpoints in its own file here.
 *
 * Running it:
 *     val server = LoyaltyServer().start()          // an ephemeral port on 127.0.0.1
 *     System.setProperty(RestConfiguration.SERVER_PROPERTY, server.url)   // "clm.server" = "http://127.0.0.1:<port>"
 *     ...
 *     server.stop()
 * The setting: RestConfiguration.url (and so returnBaseUrl(), which Retrofit's base URL comes from) swaps the scheme,
 * host and port of the configured address for the value of the JVM system property "clm.server" and keeps its path.
 * The app then calls <server.url>/<tenant>/<version>/<endpoint>, e.g. http://127.0.0.1:41234/b2c/v2/me/balances.
 *
 * Adding endpoints (one file per part, e.g. RedemptionEndpoints.kt, package loyaltyserver):
 *     object RedemptionEndpoints : Endpoints {
 *         override fun register(server: LoyaltyServer) {
 *             server.post("me/redemptions") { call ->
 *                 val member = call.member()                      // 401 invalid_token without a valid access token
 *                 val order = call.json() as Map<*, *>            // the JSON body: maps, lists, strings, doubles, booleans
 *                 val points = (order["points"] as Double).toLong()
 *                 if (member.balance("POINTS") < points) return@post LoyaltyServer.error(400, "validation_error", "Not enough points")
 *                 member.balances["POINTS"] = member.balance("POINTS") - points
 *                 LoyaltyServer.json(mapOf("points" to member.balance("POINTS")))
 *             }
 *         }
 *     }
 * Every object in package loyaltyserver whose name ends in "Endpoints" and that implements Endpoints is registered by
 * start(); nothing else needs to name it. Routes:
 * - server.get/post/put/patch/delete(path) { call -> Reply }, path as the Retrofit interface writes it ("me/balances",
 *   "rewards/{id}"); a route matches a request whose path ends with it (so the tenant and version in front, or none,
 *   don't matter); {name} takes one segment, read as call.path["name"]. Query strings don't take part in matching.
 * - Call: method, path (the {name} values), query (name -> values), headers (lower-case names), body (text), bytes
 *   (the body as sent), form() (a form-encoded body), json() (a JSON body), multipart and part(name) (a multipart
 *   body's part: fileName, contentType, bytes), member() (the member of the "Authorization: Bearer <token>" access
 *   token, or a 401 {"error":"invalid_token"} reply), memberOrNull().
 * - Replies: LoyaltyServer.json(value, status = 200) (maps, lists, strings, numbers, booleans, null; LoyaltyServer.date
 *   writes a Date as the app parses it), LoyaltyServer.empty(status = 204), LoyaltyServer.error(status, code, message,
 *   violations) (the body ErrorHandler parses as ApiError: codes such as "invalid_grant", "invalid_token",
 *   "validation_error"); Reply(status, null, contentType, bytes = data) answers with bytes of that type. throw
 *   Refusal(reply) answers with reply from anywhere in a handler.
 * State (one server, handlers run one at a time, so plain collections are safe):
 * - server.addMember(login, password) -> Member (id, login, password, firstName, lastName, email, balances: point type
 *   code -> points, data: anything a part keeps per member); server.members; server.member(login).
 * - server.data: anything a part keeps for the whole server, under a key of its own (e.g. "rewards").
 * - Tokens: issueTokens(member) gives the login reply; access tokens and refresh tokens are JWTs (the app reads the
 *   refresh token's exp claim); expireAccessTokens() makes every access token invalid, as time would.
 */
package loyaltyserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** A part's endpoints; an object named ...Endpoints in this package is registered when the server starts. */
interface Endpoints {
    fun register(server: LoyaltyServer)
}

/** Answers the current request with [reply]. */
class Refusal(val reply: LoyaltyServer.Reply) : Exception()

class LoyaltyServer {

    class Member(val id: Long, var login: String, var password: String) {
        var firstName = ""
        var lastName = ""
        var email = login
        val balances = mutableMapOf<String, Long>()
        val data = mutableMapOf<String, Any?>()

        fun balance(pointType: String) = balances[pointType] ?: 0L
    }

    class Reply(val status: Int, val body: String?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap(), val bytes: ByteArray? = null)

    inner class Call(
        val method: String,
        val path: Map<String, String>,
        val query: Map<String, List<String>>,
        val headers: Map<String, String>,
        val bytes: ByteArray
    ) {
        val body = bytes.toString(Charsets.UTF_8)
        private val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.ifEmpty { null }

        /** Whether the body is multipart (its content type names a boundary). */
        val multipart get() = boundary != null

        /** The part named [name] of a multipart body, its bytes as they were sent; null without one. */
        fun part(name: String): Part? {
            // one char a byte, so the part's bytes come back as they were sent
            val part = boundary?.let { String(bytes, Charsets.ISO_8859_1).split("--$it") }?.firstOrNull { "name=\"$name\"" in it } ?: return null
            val head = part.substringBefore("\r\n\r\n")
            return Part(
                Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) },
                Regex("(?i)content-type: *([^\r\n]+)").find(head)?.groupValues?.get(1),
                part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            )
        }

        fun form(): Map<String, String> = decodeParameters(body).mapValues { it.value.last() }

        fun json(): Any? = if (body.isBlank()) null else jsonAdapter.fromJson(body)

        fun memberOrNull(): Member? = headers["authorization"]?.substringAfterLast(' ')?.let { accessTokens[it] }

        fun member(): Member = memberOrNull() ?: throw Refusal(error(401, "invalid_token", "Invalid or expired access token"))
    }

    class Part(val fileName: String?, val contentType: String?, val bytes: ByteArray)

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var nextMemberId = 1L

    val members = mutableListOf<Member>()
    val data = mutableMapOf<String, Any?>()
    val accessTokens = mutableMapOf<String, Member>()
    val refreshTokens = mutableMapOf<String, Member>()

    /** http://127.0.0.1:port, once started. */
    val url: String get() = "http://127.0.0.1:${http!!.address.port}"

    fun addMember(login: String, password: String): Member =
        Member(nextMemberId++, login, password).also { members.add(it) }

    fun member(login: String): Member? = members.firstOrNull { it.login.equals(login, ignoreCase = true) }

    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes.add(Route(method, segments(path), handler))
    }

    fun get(path: String, handler: (Call) -> Reply) = route("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = route("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = route("PUT", path, handler)
    fun patch(path: String, handler: (Call) -> Reply) = route("PATCH", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = route("DELETE", path, handler)

    /** A new access token and refresh token for [member], as the login and refresh-token replies give them. */
    fun issueTokens(member: Member): Map<String, Any> {
        val access = token(member, ACCESS_TOKEN_SECONDS)
        val refresh = token(member, REFRESH_TOKEN_SECONDS)
        accessTokens[access] = member
        refreshTokens[refresh] = member
        return mapOf(
            "access_token" to access,
            "token_type" to "Bearer",
            "refresh_token" to refresh,
            "expires_in" to ACCESS_TOKEN_SECONDS
        )
    }

    @Synchronized
    fun expireAccessTokens() = accessTokens.clear()

    fun start(): LoyaltyServer {
        endpointSets().forEach { it.register(this) }
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool { Thread(it, "loyalty-server").apply { isDaemon = true } }
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            handle(exchange)
        } catch (refusal: Refusal) {
            refusal.reply
        } catch (e: Exception) {
            error(500, "internal_server_error", e.toString())
        }
        val bytes = reply.bytes ?: reply.body?.toByteArray() ?: ByteArray(0)
        if (reply.bytes != null) exchange.responseHeaders.add("Content-Type", reply.contentType)
        else if (reply.body != null) exchange.responseHeaders.add("Content-Type", "${reply.contentType}; charset=utf-8")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange): Reply {
        val requestSegments = segments(exchange.requestURI.rawPath).map { URLDecoder.decode(it, "UTF-8") }
        val method = exchange.requestMethod.uppercase()
        for (route in routes.filter { it.method == method }) {
            val offset = requestSegments.size - route.segments.size
            if (offset < 0) continue
            val path = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val pattern = route.segments[i]
                val segment = requestSegments[offset + i]
                if (pattern.startsWith("{") && pattern.endsWith("}")) {
                    path[pattern.substring(1, pattern.length - 1)] = segment
                    true
                } else pattern == segment
            }
            if (!matches) continue
            val call = Call(
                method,
                path,
                decodeParameters(exchange.requestURI.rawQuery.orEmpty()),
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.last() },
                exchange.requestBody.readBytes()
            )
            return route.handler(call)
        }
        return error(404, "not_found", "No endpoint for $method ${exchange.requestURI.path}")
    }

    private fun token(member: Member, seconds: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = jsonAdapter.toJson(mapOf(
            "sub" to member.login,
            "exp" to System.currentTimeMillis() / 1000 + seconds,
            "jti" to UUID.randomUUID().toString()
        ))
        return "$header.${encoder.encodeToString(payload.toByteArray())}.${encoder.encodeToString(member.id.toString().toByteArray())}"
    }

    /** The Endpoints objects of this package, found on the class path. */
    private fun endpointSets(): List<Endpoints> {
        val loader = LoyaltyServer::class.java.classLoader
        val names = loader.getResources(PACKAGE).toList().flatMap { location ->
            when (val connection = location.openConnection()) {
                is JarURLConnection -> connection.jarFile.entries().toList().map { it.name }
                    .filter { it.startsWith(PACKAGE) && '/' !in it.removePrefix(PACKAGE) }
                    .map { it.removePrefix(PACKAGE) }
                else -> File(location.toURI()).list().orEmpty().toList()
            }
        }
        return names.filter { it.endsWith("Endpoints.class") }.distinct().mapNotNull {
            val type = Class.forName("loyaltyserver." + it.removeSuffix(".class"), true, loader)
            if (!type.isInterface && Endpoints::class.java.isAssignableFrom(type)) type.getField("INSTANCE").get(null) as Endpoints else null
        }
    }

    companion object {
        const val ACCESS_TOKEN_SECONDS = 300L
        const val REFRESH_TOKEN_SECONDS = 30L * 24 * 3600
        private const val PACKAGE = "loyaltyserver/"

        private val jsonAdapter = Moshi.Builder().build().adapter(Any::class.java)

        fun json(value: Any?, status: Int = 200) = Reply(status, jsonAdapter.toJson(value))

        fun empty(status: Int = 204) = Reply(status, null)

        fun error(status: Int, code: String, message: String, violations: List<Map<String, String>>? = null) =
            json(mapOf("error" to code, "message" to message, "violations" to violations), status)

        /** A date as the app's Rfc3339DateJsonAdapter reads it. */
        fun date(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)

        private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

        private fun decodeParameters(text: String): Map<String, List<String>> = text.split('&')
            .filter { it.isNotEmpty() }
            .map { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            .groupBy({ URLDecoder.decode(it.first, "UTF-8") }, { it.second })
    }
}
