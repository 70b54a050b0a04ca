package com.zensavo.cookeat.pack.api

import com.zensavo.cookeat.pack.api.remote.PackBinaryRemoteDataSourceImpl
import com.zensavo.cookeat.pack.api.remote.PackRemoteDataSourceImpl
import com.zensavo.cookeat.pack.api.remote.gateway.PackGatewayImpl
import com.zensavo.cookeat.modrecipes.ui.pack.PackPremiumStatus
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test

/**
 * The packs of the user's product and appliance, as the catalogue lists them; a paid pack not bought stays locked.
 * The detail of one pack, as its screen opens it.
 */
class PackRepositoryImplTest {

    @get:Rule val dcp = StubDcp()

    @Test
    fun listsThePacksOfTheUsersApplianceLocked() {
        val gateway = PackGatewayImpl(dcp.bus)
        val packs = PackRepositoryImpl(PackRemoteDataSourceImpl(gateway), PackBinaryRemoteDataSourceImpl(gateway))
            .getPackList(setOf("PRO_CAK"), setOf("APPLIANCE_GROUP_20")).blockingGet()
        val pack = packs.single { it.key == "PACK_GOURMET" }
        assertEquals("Gourmandises", pack.name)
        assertNotNull(pack.publicationDate)
        assertEquals(PackPremiumStatus.NOT_PURCHASED, pack.status)
    }

    @Test
    fun opensOnePack() {
        val gateway = PackGatewayImpl(dcp.bus)
        val pack = PackRepositoryImpl(PackRemoteDataSourceImpl(gateway), PackBinaryRemoteDataSourceImpl(gateway))
            .getPackDetail("PACK_GOURMET").blockingGet()
        assertEquals("PRO_CAK", pack.domainKey)
        assertEquals(PackPremiumStatus.NOT_PURCHASED, pack.status)
    }
}
