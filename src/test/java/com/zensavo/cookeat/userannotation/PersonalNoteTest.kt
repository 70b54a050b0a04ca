package com.zensavo.cookeat.userannotation

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The personal note, in a run of the app of its own: the comments' service is the process's, as on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class PersonalNoteTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * On the recipe, the personal note's block opens the editor; the note typed there is saved, the confirmation shows
     * (on the main thread, where Retrofit answers as on a device) and the block then reads it back.
     */
    @Test
    fun aPersonalNoteIsSavedFromTheRecipe() {
        app.signIn()
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1001"), NavigationParameter("variantId", "R1001"))
        val block = recipe.findViewById<View>(R.id.llAnnotationsAddTips)
        assertTrue(app.idleUntil { block?.hasOnClickListeners() == true })
        // a tap on its label, which the block holds
        app.tap(block, recipe.getString(R.string.common_annotations_add_personal_note))
        app.idle()
        // the editor stands over the whole recipe, which stays in its place beneath
        val (page, editor) = listOf(R.id.fragment_container, R.id.fl_dialog_container).map { recipe.findViewById<View>(it).box() }
        assertEquals(page, editor)
        recipe.findViewById<EditText>(R.id.et_annotation_edition).setText("Moins de sel")
        // the validation, in the editor's toolbar, saves at a finger's touch
        app.touch(recipe.findViewById(R.id.ll_annotation_validate))

        val note = recipe.findViewById<TextView>(R.id.tvAnnotationsContent)
        assertTrue(app.idleUntil { note.text.toString() == "Moins de sel" })
        assertEquals(recipe.getString(R.string.common_comments_annotations_creation_success), ShadowToast.getTextOfLatestToast())
        // kept as the user's note, not among the recipe's published comments
        fun load(status: CommentsApi.Status): List<String?> {
            var found: CommentsRoot? = null
            CommentsApi.getInstance().commentsRemoteDataSource.loadComments("R1001", 0, 50, status, object : CommentsApi.CommentCallback<CommentsRoot?> {
                override fun onResponse(comments: CommentsRoot?, isCreated: Boolean, position: Int) { found = comments }
                override fun onFailure(t: Throwable) = throw t
            })
            assertTrue(app.idleUntil { found != null })
            return found!!.content!!.map { it.content }
        }
        assertEquals(listOf("Moins de sel"), load(CommentsApi.Status.PRIVATE))
        assertTrue("Moins de sel" !in load(CommentsApi.Status.PUBLISHED))
    }
}
