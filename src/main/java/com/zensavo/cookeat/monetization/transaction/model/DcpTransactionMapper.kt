/*
 * Converts the DCP transaction models into the shared model, turning null strings into empty
 * strings, a missing resource list into an empty list and a missing or unparseable purchase date
 * into 0. Each converter calls the next one down: item, digital asset, media, resources. Two list
 * extensions then answer purchase questions over the converted list.
 */
package com.zensavo.cookeat.monetization.transaction.model

import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpDigitalAsset
import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpMedia
import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpResource
import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpTransaction
import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpTransactionItem
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAsset
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAssetType
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Media
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Resource
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction

import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

/**
 * True for any non-empty list, whatever the transactions contain.
 */
fun List<Transaction>.hasInAppPurchase(): Boolean = size > 0

/**
 * Needs one resource of type APPLICATION; a resource whose type string matched no constant is
 * UNKNOWN and never qualifies, and an empty list gives false.
 */
fun List<Transaction>.hasSubscriptionActive(): Boolean = this.any { transaction -> transaction.resources.any { it.type == DigitalAssetType.APPLICATION } }

fun DcpTransaction.toSharedModel(): List<Transaction> = map { it.toSharedModel() }

fun DcpTransactionItem.toSharedModel(): Transaction {
    return Transaction(
        digitalAsset = digitalAsset.toSharedModel(),
        purchaseDate = parseDate(purchaseDate),
        resources = resources?.map { it.toSharedModel() } ?: emptyList()
    )
}

fun DcpDigitalAsset?.toSharedModel(): DigitalAsset {
    return DigitalAsset(
        key = this?.key ?: "",
        media = this?.media?.toSharedModel(),
        title = this?.title ?: ""
    )
}

fun DcpMedia?.toSharedModel(): Media {
    return Media(
        id = this?.id ?: "",
        original = this?.original ?: "",
        thumbnail = this?.thumbnail ?: "",
        type = this?.type ?: ""
    )
}

/**
 * Unlike DigitalAsset, whose media stays null when absent, a resource always gets a Media, with
 * empty strings when its media is missing.
 */
fun DcpResource?.toSharedModel(): Resource {
    return Resource(
        domain = this?.domain ?: "",
        key = this?.key ?: "",
        media = this?.media.toSharedModel(),
        title = this?.title ?: "",
        type = DigitalAssetType.getValueFrom(this?.type)
    )
}

/**
 * Returns epoch milliseconds, so "2020-01-01T00:00:00+0000" gives 1577836800000.
 */
private fun parseDate(date: String?): Long {
    return try {
        if (date.isNullOrEmpty()) {
            0L
        } else {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
            val parseDate = simpleDateFormat.parse(date)
            parseDate?.time ?: 0L
        }
    } catch (ex: Exception) {
        // Failures are logged and yield 0, the same value as a missing date.
        Timber.e(ex)
        0L
    }
}
