/*
 * Asks the gallery data source, built on a gallery gateway and a recipes gateway, for three
 * recipes of all content types. It then checks their order, their count, that ratings never rise
 * and that every card has a thumbnail.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationGalleryContentType
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecommendationGalleryGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The recommended recipes come best rated first, as many as asked, each with its card's picture and rating. */
class RecommendationGalleryRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp()

    @Test
    fun theBestRatedRecipesComeFirst() {
        val gallery = RecommendationGalleryRemoteDataSourceImpl(RecommendationGalleryGatewayImpl(dcp.bus), RecipesGatewayImpl(dcp.bus))
            .getRecommendationGallery(RecommendationGalleryContentType.GALLERY_CONTENT_ALL, 3, emptySet(), true).blockingGet()

        val cards = gallery.recipes!!
        // Exactly three titles matches the requested count of 3.
        assertEquals(listOf("Gâteau au yaourt", "Velouté de carottes à l'orange", "Pâte à crêpes"), cards.map { it.title })
        // zipWithNext compares each card with the next one; >= lets equal ratings sit side by
        // side.
        assertTrue(cards.zipWithNext().all { (a, b) -> a.community!!.rating >= b.community!!.rating })
        assertTrue(cards.all { it.cover!!.media!!.thumbnail != null })
        // The gallery reports back the content type it was asked for.
        assertEquals("GALLERY_CONTENT_ALL", gallery.galleryInfo!!.type)
    }
}
