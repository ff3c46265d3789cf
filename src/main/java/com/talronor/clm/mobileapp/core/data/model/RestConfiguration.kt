package com.talronor.clm.mobileapp.core.data.model

/**
 * Where the REST server is: [url] (ending with "/"), the API [version] and the [tenant], if the server has several.
 *
 * Setting: the JVM system property [SERVER_PROPERTY] ("clm.server"), when set (for example to
 * "http://127.0.0.1:8080"), replaces the scheme, host and port of every configured url (however many slashes follow
 * its scheme, as OkHttp reads it) and keeps its path, so that
 * tests and the start runner point the app at the stand-in server without an edited address. It is read whenever
 * url is, so it may be set after the configuration was bound.
 */
class RestConfiguration(private val configuredUrl: String, val version: String = "v1", val tenant: String? = null) {

    val url: String
        get() = System.getProperty(SERVER_PROPERTY)?.let { server ->
            configuredUrl.replaceFirst(Regex("^[a-zA-Z]+:/+[^/]+"), server.trimEnd('/'))
        } ?: configuredUrl

    companion object {
        const val SERVER_PROPERTY = "clm.server"
    }
}

/**
 * The base URL of the REST calls: url, then the tenant, then the version, each ending with "/"; for example
 * "https://portal.example/" with "v2" and "b2c" gives "https://portal.example/b2c/v2/".
 */
fun RestConfiguration.returnBaseUrl(): String =
    url + (tenant?.let { "$it/" } ?: "") + (version.takeIf { it.isNotEmpty() }?.let { "$it/" } ?: "")

/**
 * [returnBaseUrl] of [restConfiguration], for callers that pass it as an argument.
 */
@JvmName("baseUrlOf")
fun returnBaseUrl(restConfiguration: RestConfiguration): String = restConfiguration.returnBaseUrl()
