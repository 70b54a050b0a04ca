/*
 * Connects the recipes module's user-information contract to the user module: the token and the
 * authentication state come from the injected UserApi, and both authentication-screen methods open
 * the same log-incitement path through the injected NavigationManager. Koin resolves both
 * dependencies lazily, on first use.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktRecipesUserInformationService : RecipesUserInformationService, KoinComponent {

    private val navigationManager: NavigationManager by inject()
    private val userApi: UserApi by inject()

    /**
     * Blocks the calling thread until the access-token stream emits, and returns only that first
     * value. RxJava's blockingFirst throws if the stream completes without emitting.
     */
    override fun getUserToken(): String =
        userApi.gateway.accessToken.blockingFirst()

    override fun isUserAuthenticated() =
        userApi.isUserAuthenticated()

    /**
     * Unlike showAuthenticationScreen, this version returns a Single of the navigation result, so
     * the caller can act on how the log-in screen ended.
     */
    override fun showAuthenticationScreenObservable(activity: Activity): Single<GoToActivityResult> =
        navigationManager.goToForResultObservable(activity, UserNavigationDictionary.LogIncitementPath.TAG, 1)

    override fun showAuthenticationScreen(activity: Activity) {
        navigationManager.goTo(activity, UserNavigationDictionary.LogIncitementPath.TAG)
    }
}
