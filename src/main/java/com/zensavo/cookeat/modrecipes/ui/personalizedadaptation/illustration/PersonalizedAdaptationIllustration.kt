package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.illustration

/**
 * Artwork of the personalized adaptation screens; each brand look gives its own.
 */
interface PersonalizedAdaptationIllustration
