package com.talronor.clm.mobileapp.core.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Files picked through the system's chooser.
 */
object UriUtils {

    /**
     * A path on disk with the content of the Uri: a file Uri's own path; a content Uri's data
     * copied into the cache directory under its display name. Null when the content can't be
     * read.
     */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        val resolver = context.contentResolver
        val name = (displayName(context, uri) ?: uri.lastPathSegment)?.substringAfterLast('/')
            ?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked_file"
        val directory = File(context.cacheDir, "picked").apply { mkdirs() }
        val target = File(directory, name)
        return try {
            resolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
                target.absolutePath
            }
        } catch (e: Exception) {
            ClmLogger.log("File not read from $uri: $e")
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
