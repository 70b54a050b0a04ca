/*
 * Builds the transaction data source over a gateway on the stub rule's bus and expects an empty
 * list for the rule's signed-in user, with retrofitModule loaded into Koin before the call.
 */
package com.zensavo.cookeat.monetization.transaction.api.remote

import com.zensavo.cookeat.monetization.transaction.api.remote.gateway.TransactionGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.testing.retrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** A signed-in user who bought nothing sees an empty purchase list. */
class TransactionRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    /**
     * Koin allows only one started context at a time, so each test's startKoin needs this stop.
     */
    @After fun tearDown() = stopKoin()

    @Test
    fun nothingBoughtNothingListed() {
        startKoin { modules(retrofitModule) }
        assertEquals(0, TransactionRemoteDataSourceImpl(TransactionGatewayImpl(dcp.bus)).getTransactions().blockingGet().size)
    }
}
