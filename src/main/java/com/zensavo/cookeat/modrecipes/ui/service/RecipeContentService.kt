package com.zensavo.cookeat.modrecipes.ui.service

/**
 * The app's content service as the recipes module is given it.
 */
interface RecipeContentService
