package com.zensavo.cookeat.comments.ui

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zensavo.cookeat.R
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recipe comments, in a run of the app of its own: the signed-in user's answers from the backend are the process's, as on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class CommentsActivityTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * From a recipe, a signed-in user reads its comments, rates it three stars with a comment and publishes them: the
     * confirmation shows, and the comments opened again begin with the user's, with its rating.
     */
    @Test
    fun aRatingAndACommentArePublishedFromTheRecipe() {
        app.signIn()
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1001"), NavigationParameter("variantId", "R1001"))
        val button = recipe.findViewById<View>(R.id.btn_recipe_detail_comments)
        fun openComments(): Activity {
            assertTrue(app.idleUntil { button.isShown })
            button.performClick()
            app.idle()
            return app.started(recipe)
        }
        val comments = openComments()
        assertTrue(app.idleUntil { "J'ai ajouté des lardons, parfait." in texts(comments) })

        tap(comments) { app.hasText(it, comments.getString(R.string.common_comments_add_comment_button)) }
        val three = comments.resources.getQuantityString(R.plurals.common_comments_list_rating_accessibility, 3, 3, 5)
        tap(comments) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(three) == true }
        nodes(comments).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Bien, un peu salé"))
        app.idle()
        assertTrue(comments.getString(R.string.common_comments_rate_value_three_star) in texts(comments))
        tap(comments) { app.hasText(it, comments.getString(R.string.common_comments_publish_comment_title)) }
        val sent = comments.getString(R.string.common_comments_write_success_sent)
        assertTrue(app.idleUntil { texts(comments).any { it.startsWith(sent) } })

        val again = openComments()
        assertTrue(app.idleUntil { "Bien, un peu salé" in texts(again) })
        assertTrue("alexcuisine" in texts(again))
        val rated = comments.resources.getQuantityString(R.plurals.common_comments_list_rating_accessibility, 3, "3,0")
        assertTrue(nodes(again).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(rated) == true })
    }

    /** The composables' semantics nodes of [screen], laid out (Compose lays out the views it hosts when it draws). */
    private fun nodes(screen: Activity): List<SemanticsNode> {
        app.views(screen.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return app.composeNodes(screen.window.decorView)
    }

    private fun texts(screen: Activity): List<String> { nodes(screen); return StartApp.texts(screen) }

    /** Taps the composable of [screen] that [which] picks, or its nearest clickable parent. */
    private fun tap(screen: Activity, which: (SemanticsNode) -> Boolean) {
        nodes(screen)
        app.tapNode(screen.window.decorView, which)
    }
}
