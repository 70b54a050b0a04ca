package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity
import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.Single

/**
 * What the recipes module needs to know of the signed-in user, and how it asks the user to sign in.
 */
interface RecipesUserInformationService {
    fun getUserToken(): String

    fun isUserAuthenticated(): Boolean

    fun showAuthenticationScreenObservable(activity: Activity): Single<GoToActivityResult>

    fun showAuthenticationScreen(activity: Activity)
}
