/*
 * Takes every default of RecipesHealthyIllustration and overrides nothing.
 */
package com.zensavo.cookeat.recipes.illustration.healthy

import com.zensavo.cookeat.modrecipes.ui.healthy.illustration.RecipesHealthyIllustration

object RecipesHealthyNonPremiumIllustration : RecipesHealthyIllustration
