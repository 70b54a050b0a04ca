package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.pack.api.remote.gateway.PackGatewayImpl
import com.zensavo.cookeat.pack.model.remote.DcpPremiumData
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** J64: the packs of the user's appliances are listed with their publication date and whether they are free or still to buy. */
class PackRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    private val packs by lazy { PackRemoteDataSourceImpl(PackGatewayImpl(dcp.bus)) }

    @Test
    fun thePacksOfAnApplianceShowTheirPremiumState() {
        val listed = packs.getPackList(setOf("PRO_CAK"), setOf("APPLIANCE_GROUP_20")).blockingGet().content

        val pack = listed.single()
        assertEquals("Gourmandises", pack.name)
        assertTrue(pack.publicationDate!!.before(java.util.Date()))
        assertEquals(DcpPremiumData.NotPurchased("PACK_GOURMET", "PACK"), pack.premiumStatus)
    }
}
