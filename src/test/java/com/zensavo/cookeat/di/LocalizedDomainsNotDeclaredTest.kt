/*
 * Builds a Koin graph from retrofitModule, a gateway over the StubDcp bus and a selected-appliance
 * use case backed by the set `owned`. Factories supply the data source, repository and offer use
 * case. The test declares one appliance and then runs the use case once. It checks the offered
 * domain keys in order, the first one's marketing name, and a redirection URL built on the stub's
 * url.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepository
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainGateway
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainGatewayImpl
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSource
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.testing.retrofitModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/** The Home product block offers the market's brand products the user has not declared, each with its web page. */
class LocalizedDomainsNotDeclaredTest {

    @get:Rule val dcp = StubDcp()

    /**
     * The use case below returns this very set, so appliances added after Koin starts are still
     * seen when it runs.
     */
    private val owned = mutableSetOf<Appliance>()

    private fun start() = startKoin {
        modules(retrofitModule, module {
            single<IAutoBus<BusPacket>> { dcp.bus }
            single<LocalizedDomainGateway> { LocalizedDomainGatewayImpl(get()) }
            single<GetSelectedApplianceUseCase> { object : GetSelectedApplianceUseCase { override fun invoke() = owned } }
            // Factories give a new instance on every lookup, passing the scope and the lookup's
            // parameters on.
            factory<GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase> { GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseFactory(this, it) }
            factory<LocalizedDomainRemoteDataSource> { LocalizedDomainRemoteDataSourceFactory(this, it) }
            factory<LocalizedDomainRepository> { LocalizedDomainRepositoryFactory(this, it) }
        })
    }

    @After fun tearDown() = stopKoin()

    @Test
    fun theMarketsDomainsButTheOwnedOnesComeWithTheirPage() {
        start()
        // Declared before the use case is fetched. Its key PRO_COO is the one missing from the
        // expected offer.
        owned += Appliance("A1", "APPLIANCE_GROUP_10", "PRO_COO")

        val offered = KoinJavaComponent.get<GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase>(
            GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase::class.java)().blockingGet()

        assertEquals(listOf("PRO_COM", "PRO_CAK", "PRO_OPG"), offered.map { it.key })
        assertEquals("Companion", offered[0].marketingName)
        // The URL is the stub's url plus "/pages/Products-" plus the domain key, here PRO_COM.
        assertEquals("${dcp.url}/pages/Products-PRO_COM", offered[0].redirectionUrl)
    }
}
