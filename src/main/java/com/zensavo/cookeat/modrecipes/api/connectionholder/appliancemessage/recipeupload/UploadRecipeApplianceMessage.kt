package com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload

import com.zensavo.cookeat.modrecipes.api.connectionholder.ApplianceMessage

/**
 * A message that uploads content (a recipe, a pack) to the appliance.
 */
interface UploadRecipeApplianceMessage : ApplianceMessage
