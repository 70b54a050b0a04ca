package com.zensavo.cookeat.modrecipes.ui.healthy.illustration

/**
 * Artwork of the healthy recipes content; each brand look gives its own.
 */
interface RecipesHealthyIllustration
