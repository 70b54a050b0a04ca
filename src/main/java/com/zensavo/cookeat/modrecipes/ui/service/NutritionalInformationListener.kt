package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity

/**
 * Opens the content that tells more about a nutritional indicator.
 */
interface NutritionalInformationListener {
    fun onKnowingMoreClicked(activity: Activity, contentTypeName: String, contentId: String, contentTitle: String)
}
