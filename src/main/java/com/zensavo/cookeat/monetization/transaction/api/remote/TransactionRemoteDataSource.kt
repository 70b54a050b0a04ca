/*
 * Contract for the remote call that returns transactions in their raw DcpTransaction form.
 */
package com.zensavo.cookeat.monetization.transaction.api.remote

import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpTransaction
import io.reactivex.Single

interface TransactionRemoteDataSource {
    fun getTransactions(): Single<DcpTransaction>
}
