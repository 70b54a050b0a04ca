package com.zensavo.cookeat.modrecipes.api.mycreations.block.data.sharedmodel

/**
 * A published creation of the user.
 */
data class MyCreationRecipe(val functionalId: String)
