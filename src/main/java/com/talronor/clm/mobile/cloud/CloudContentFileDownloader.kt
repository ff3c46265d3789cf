/*
 * Fetches a content file by id through the cloud repository. It returns either the raw response
 * body or the name of a copy saved under the app's files directory.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import okhttp3.ResponseBody

class CloudContentFileDownloader(
    private val context: Context,
    private val repository: CloudContract.CloudRepository
) : CloudContract.CloudContentFileDownloader {

    val disposables = CompositeDisposable()

    override fun getContentResponseBody(fileId: String): Single<ResponseBody> {
        // The request runs on the IO scheduler. This map comes after observeOn, so the body check
        // runs on the main thread, and a bodiless response fails with its HTTP code.
        return repository.getContentFile(fileId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.body() ?: throw IllegalStateException("Response body is null: ${response.code()}")
            }
    }

    override fun getContentFile(fileId: String): Single<String> {
        return repository.getContentFile(fileId)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.body()?.byteStream()?.let {
                    // The file is written on the IO thread. When the body is missing, nothing is
                    // saved, but the header name is still returned.
                    saveToFile(it, response.headers()["X-File-Name"].toString())
                }
                response.headers()["X-File-Name"].toString()
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun saveToFile(inputStream: InputStream, fileName: String) {
        val baseDir = context.filesDir.canonicalFile
        val file = File(baseDir, fileName).canonicalFile
        // Canonical paths resolve .. and symlinks, so a name like ../x resolves outside filesDir
        // and is rejected. The separator suffix stops a sibling directory such as files2 from
        // matching.
        if (!file.path.startsWith(baseDir.path + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        file.outputStream().use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }
}
