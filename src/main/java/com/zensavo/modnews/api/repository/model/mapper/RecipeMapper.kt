/*
 * Copies a raw recipe into the shared RecipeData model, field by field, for the news mapper's
 * recipe field.
 */
package com.zensavo.modnews.api.repository.model.mapper

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsRecipe
import com.zensavo.modnews.api.repository.model.sharedmodel.RecipeData

/**
 * Nothing is converted or defaulted here; nested lists and objects pass through as they are,
 * unlike the media list, which the news mapper maps element by element.
 */
fun DcpNewsRecipe.toSharedModel() = RecipeData (
        id = id,
        name = name,
        lang = lang,
        market = market,
        appliances = appliances,
        applianceGroups = applianceGroups,
        binaries = binaries,
        medias = medias,
        origins = origins,
        packs = packs,
        tags = tags,
        terms = terms,
        variants = variants,
        version = version,
        domain = domain,
        resourceUri = resourceUri,
        foodCooking = foodCooking
)
