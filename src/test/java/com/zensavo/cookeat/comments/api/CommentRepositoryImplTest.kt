/*
 * Posts a comment and then a four-star rating on recipe R1002 through a repository built on the
 * StubDcp rule's bus. It then reads page 0 of the recipe's comments, newest first, through the
 * list use case and checks the entry at the head. Both writes are awaited before the read, so the
 * list already holds them. The nickname and the yield asserted come from the stub backend, not
 * from the test.
 */
package com.zensavo.cookeat.comments.api

import com.zensavo.cookeat.comments.api.remote.CommentRemoteDataSourceImpl
import com.zensavo.cookeat.comments.api.remote.gateway.CommentGatewayImpl
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCaseImpl
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.moduser.integration.UserGatewayMutableImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A signed-in user's comment and rating on a recipe head its most recent comments, under the user's nickname and the recipe's yield. */
class CommentRepositoryImplTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    /**
     * The lazy delegate defers reading dcp.bus until the test body runs, which is after JUnit has
     * applied the rule.
     */
    private val comments by lazy { CommentRepositoryImpl(CommentRemoteDataSourceImpl(CommentGatewayImpl(dcp.bus), UserGatewayMutableImpl(dcp.bus))) }

    @Test
    fun aPostedCommentAndRatingLeadTheRecipesComments() {
        comments.createComment("R1002", CommentCreate("Parfait avec du riz blanc.", "PUBLISHED")).blockingAwait()
        comments.sendRating("R1002", 4f).blockingAwait()

        // Page 0 sorted MostRecent, so the comment just posted is expected first.
        val listed = GetCommentListUseCaseImpl(comments)("R1002", 0, CommentsSortType.MostRecent).blockingGet().comments
        val mine = listed.first()
        assertEquals("Parfait avec du riz blanc.", mine.content)
        assertEquals("alexcuisine", mine.nickname)
        assertEquals(4f, mine.rating)
        assertEquals(4, mine.variantQuantity)
        assertEquals("personnes", mine.variantUnit)
    }
}
