/*
 * Handles a click on the disliked-food filter by first checking premium access to the DislikedFood
 * service. The result is handled on the Android main thread, where it picks a navigation path.
 * Only a user who has access and is authenticated reaches the declaration path. Every other result
 * goes to the profiles path, and an error is only logged.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.modrecipes.ui.service.FilterRedirectionListener
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Implement of FilterRedirectionListener in recipe module.
 */
class CktFilterRedirectionListener : FilterRedirectionListener, KoinComponent {

	private val userApi: UserApi by inject()
	private val hasPremiumServiceAccess: HasPremiumServiceAccessUseCase by inject()

	override fun onDislikedFoodClick(activity: Activity) {
		// observeOn switches to the main thread before onSuccess, so every goTo below runs there.
		hasPremiumServiceAccess(ServiceType.DislikedFood)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onError = {
							Timber.e(it)
						},
						onSuccess = { hasAccess ->
							if (hasAccess) {
								if (userApi.isUserAuthenticated()) {
									// The caller must pass an AppCompatActivity, because each
									// branch casts the activity and a plain Activity would throw
									// ClassCastException.
									NavigationManager.getInstance().goTo(activity as AppCompatActivity, "DislikedFoodDeclarationPath")
								} else {
									NavigationManager.getInstance().goTo(activity as AppCompatActivity, "CktProfilesPath")
								}
							} else {
								NavigationManager.getInstance().goTo(activity as AppCompatActivity, "CktProfilesPath")
							}
						}
				).ignoreDisposable()
	}

}
