/*
 * Hands every download straight to the remote data source and returns its Single as is, so errors
 * and null results come from that source.
 */
package com.zensavo.cookeat.modrecipes.api.downloadbinary

import com.zensavo.cookeat.modrecipes.api.downloadbinary.remote.DownloadBinaryRemoteDataSource
import io.reactivex.Single

/**
 * Binaries are not cached: each call downloads again.
 */
class BinaryRepositoryImpl(private val remoteDataSource: DownloadBinaryRemoteDataSource) : BinaryRepository {
    override fun downloadBinary(binaryUrl: String): Single<ByteArray?> = remoteDataSource.downloadBinary(binaryUrl)
}
