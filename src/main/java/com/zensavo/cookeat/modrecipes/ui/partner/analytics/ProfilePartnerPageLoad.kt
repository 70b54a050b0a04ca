package com.zensavo.cookeat.modrecipes.ui.partner.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad

/**
 * Page load of the partner profile screen.
 */
object ProfilePartnerPageLoad : CookeatPageLoad(sectionLabel = "PARTNER", elementType = "Partner_Profile")
