package com.zensavo.cookeat.modrecipes.api.downloadbinary

import io.reactivex.Single

/**
 * Downloads the binaries sent to the appliances (recipe programs, packs).
 */
interface BinaryRepository {
    fun downloadBinary(binaryUrl: String): Single<ByteArray?>
}
