/*
 * Extension functions turn cached content-platform notebook models into shared models. They
 * replace null names, ids and lists with empty ones, and keep the nullable type, source system and
 * dates as they are.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.model.mapper

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel.DcpNotebooks
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.NotebookRecipesBody
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebooks

fun DcpNotebooks.toSharedModel() = Notebooks(id, notebooks.map { it.toSharedModel() })

fun DcpNotebook.toSharedModel() = Notebook(
    identifier = Notebook.Identifier(identifier?.functionalId.orEmpty(), identifier?.sourceSystem),
    name = name.orEmpty(),
    type = type,
    numberOfRecipes = numberOfRecipes,
    numberOfRecipesByDomainMarket = numberOfRecipesByDomainMarket,
    hasRequestedRecipe = hasRequestedRecipe,
    urlsFromResourcesMedias = resourceMedias.orEmpty().mapNotNull {
        // mapNotNull drops medias that lack a media or a thumbnail; each kept thumbnail has
        // RECIPE_PLACEHOLDER_SIZE_THUMB replaced by PLACEHOLDER_SIZE.
        it.media?.thumbnail?.replace(RecipesConstants.RECIPE_PLACEHOLDER_SIZE_THUMB, RecipesConstants.PLACEHOLDER_SIZE)
    },
    creationDate = creationDate,
    modificationDate = modificationDate
)

/**
 * page is lateinit, so a body deserialized without a page throws here; a null content becomes an
 * empty list.
 */
fun DcpNotebookRecipesBody.toSharedModel() = NotebookRecipesBody(
    NotebookRecipesBody.Page(page.number, page.size, page.totalPages, page.totalElements),
    content.orEmpty()
)
