/*
 * Tests the premium gating use case against service statuses served by the StubDcp rule's server
 * for the GS_FR market. A small repository wraps a replaceable loader, so one test uses the real
 * Retrofit call and the other swaps in a failing Single. Each check builds a fresh use case with a
 * given brand-premium flag and a status use case over that repository, then blocks for its answer.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.cookeat.monetization.freemium.api.remote.DigitalServiceRetrofitInterface
import com.zensavo.cookeat.monetization.freemium.model.mapper.toSharedModel
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The premium gating: on a premium brand a service opens only when the profile's service is active and free or bought. */
class HasPremiumServiceAccessUseCaseImplTest {

    @get:Rule val dcp = StubDcp()

    /**
     * Builds a Retrofit client on the stub server's URL with Gson and the RxJava 2 adapter, and
     * maps the statuses to the shared model. It is a var so that a test can replace it.
     */
    private var services: () -> Single<List<DigitalService>> = {
        Retrofit.Builder().baseUrl(dcp.url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(DigitalServiceRetrofitInterface::class.java).getServicesStatus("GS_FR").map { it.toSharedModel() }
    }
    /**
     * Each getDigitalServices call runs the current loader again, and invalidateCache completes
     * without doing anything, so no result is cached between checks.
     */
    private val repository = object : DigitalServiceRepository {
        override fun getDigitalServices() = services()
        override fun invalidateCache(): Completable = Completable.complete()
    }

    /**
     * The brand flag is passed through a one-line IsBrandPremiumUseCase, the service type is
     * passed to the use case's invoke, and blockingGet waits on the returned Single.
     */
    private fun access(brandPremium: Boolean, type: ServiceType) =
        HasPremiumServiceAccessUseCaseImpl(object : IsBrandPremiumUseCase { override fun invoke() = brandPremium },
            GetServiceStatusUseCaseImpl(repository))(type).blockingGet()

    @Test
    fun onAPremiumBrandAnUnpaidUserGetsOnlyTheFreeServices() {
        // On a premium brand, the stubbed statuses open only the shopping list.
        assertEquals(true, access(true, ServiceType.ShoppingList))
        assertEquals(false, access(true, ServiceType.NoteBook))
        assertEquals(false, access(true, ServiceType.DislikedFood))
        assertEquals(false, access(true, ServiceType.MealPlanning))
        // On a brand that is not premium, meal planning opens even though it is closed on a
        // premium brand above.
        assertEquals(true, access(false, ServiceType.MealPlanning))
    }

    @Test
    fun aFailedLookupKeepsTheServiceClosed() {
        // Every lookup now fails, and the expected result is false rather than an error thrown out
        // of blockingGet.
        services = { Single.error(IllegalStateException("offline")) }
        assertEquals(false, access(true, ServiceType.NoteBook))
    }
}
