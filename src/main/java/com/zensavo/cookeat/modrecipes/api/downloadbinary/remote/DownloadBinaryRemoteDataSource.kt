/*
 * Declares the network fetch of a binary file by its URL.
 */
package com.zensavo.cookeat.modrecipes.api.downloadbinary.remote

import io.reactivex.Single

interface DownloadBinaryRemoteDataSource {
    fun downloadBinary(binaryUrl: String): Single<ByteArray?>
}
