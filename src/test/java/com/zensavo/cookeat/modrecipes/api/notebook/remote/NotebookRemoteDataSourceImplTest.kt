/*
 * Drives notebook writes and reads against a signed-in stub whose only notebook at the start of
 * each test is "Mes favoris". Each test reads the list back after writing, so it checks both the
 * call's result and the state the stub kept between calls.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.integration.gateway.NotebookGatewayImpl
import com.zensavo.cookeat.testing.StubDcp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A signed-in user creates, fills, renames and deletes notebooks and finds each change in later reads; a blank name is refused; a notebook lists its recipes. */
class NotebookRemoteDataSourceImplTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    private val notebooks by lazy { NotebookRemoteDataSourceImpl(NotebookGatewayImpl(dcp.bus)) }

    @Test
    fun aRecipeSavedInANewNotebookIsFoundThere() {
        // The new notebook's functional id is what every later call uses to address it.
        val created = notebooks.createNotebook("Desserts", mutableListOf()).blockingGet()
        val id = created.identifier!!.functionalId!!
        // Checked before the add, so the later true can only come from that add.
        assertFalse(notebooks.isRecipeInNotebook("T1005").blockingGet())

        notebooks.addRecipeToNotebook(id, "T1005").blockingAwait()

        assertTrue(notebooks.isRecipeInNotebook("T1005").blockingGet())
        // The existing notebook comes first, followed by the new one.
        assertEquals(listOf("Mes favoris", "Desserts"), notebooks.getNotebooks(mutableListOf(), null).blockingGet().notebooks.map { it.name })
    }

    @Test
    fun aBlankNameCreatesNoNotebook() {
        // assertNoValues together with assertError means the Single fails instead of emitting a
        // notebook.
        notebooks.createNotebook(" ", mutableListOf()).test().await().assertNoValues().assertError(Throwable::class.java)
        // One notebook means only the default one exists, so the blank name created nothing.
        assertEquals(1, notebooks.getNotebooks(mutableListOf(), null).blockingGet().notebooks.size)
    }

    @Test
    fun aRenamedThenDeletedNotebookShowsSoInLaterReads() {
        // Only the default notebook and this one are listed below, so the notebook created in the
        // other test does not carry over.
        val id = notebooks.createNotebook("Desserts", mutableListOf()).blockingGet().identifier!!.functionalId!!

        notebooks.renameNotebook(id, "Gâteaux").blockingAwait()
        assertEquals(listOf("Mes favoris", "Gâteaux"), notebooks.getNotebooks(mutableListOf(), null).blockingGet().notebooks.map { it.name })

        // The id stays valid after the rename, so delete targets the renamed notebook.
        notebooks.deleteNotebook(id).blockingAwait()
        assertEquals(listOf("Mes favoris"), notebooks.getNotebooks(mutableListOf(), null).blockingGet().notebooks.map { it.name })
    }

    @Test
    fun aNotebookListsItsRecipes() {
        // Asks for page 0 of notebook "3000001"; single() requires exactly one recipe on that
        // page.
        val recipe = notebooks.getRecipesFromNotebookIdAndPageNumber("3000001", 0, RecipesSearchBody()).blockingGet().content!!.single()

        assertEquals("T1001", recipe.groupingId)
        assertEquals("Risotto aux champignons", recipe.title)
    }
}
