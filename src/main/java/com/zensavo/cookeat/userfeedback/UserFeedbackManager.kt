/*
 * Decides when user feedback prompts appear. On each resumed activity or fragment, it asks the
 * triggers for an action in list order, skipping any trigger the repository marks as consulted.
 * Seen and consulted marks are written through the repository. The remote config URL for a trigger
 * decides whether its prompt shows and in which state.
 */
package com.zensavo.cookeat.userfeedback

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.userfeedback.data.UserFeedbackRepository
import com.zensavo.cookeat.userfeedback.data.model.trigger.UserFeedbackTrigger
import com.zensavo.cookeat.userfeedback.view.OpeningState
import com.zensavo.cookeat.utils.CookeatActivityLifecycle
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class UserFeedbackManager(
    private val triggers: List<UserFeedbackTrigger>,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val userFeedbackRepository: UserFeedbackRepository
) {
    /**
     * Returns the first action requested for the current activity by a trigger not yet consulted,
     * or Nothing.
     */
    fun onNewActivity(currentActivity: Activity): CookeatActivityLifecycle.ActivityResumedAction {
        // map runs over the whole filtered list before firstOrNull picks the first non-Nothing
        // action, so every unconsulted trigger is called; an empty list gives Nothing.
        return triggers.filter { !userFeedbackRepository.hasTriggerBeenConsulted(it.technicalId) }
            .map { it.onNewActivity(currentActivity) }
            .firstOrNull { it != CookeatActivityLifecycle.ActivityResumedAction.Nothing }
            ?: CookeatActivityLifecycle.ActivityResumedAction.Nothing
    }

    /**
     * Returns the first action requested for the current fragment by a trigger not yet consulted,
     * or Nothing.
     */
    fun onNewFragment(currentFragment: Fragment): CookeatActivityLifecycle.FragmentResumedAction {
        return triggers.filter { !userFeedbackRepository.hasTriggerBeenConsulted(it.technicalId) }
            .map { it.onNewFragment(currentFragment) }
            .firstOrNull { it != CookeatActivityLifecycle.FragmentResumedAction.Nothing }
            ?: CookeatActivityLifecycle.FragmentResumedAction.Nothing
    }

    fun setTriggerSeen(technicalId: String): Completable = userFeedbackRepository.setTriggerSeen(technicalId)

    fun setTriggerConsulted(technicalId: String): Completable = userFeedbackRepository.setTriggerConsulted(technicalId)

    fun getOpeningState(technicalId: String): Single<OpeningState> {
        return remoteConfigDataSource.getUserFeedbackUrl(technicalId).map {
            // If a URL exists, a trigger already seen gives CLOSE and any other gives OPEN; if no
            // URL exists, the result is GONE.
            if (userFeedbackRepository.hasTriggerBeenSeen(technicalId)) OpeningState.CLOSE else OpeningState.OPEN
        }.defaultIfEmpty(OpeningState.GONE).toSingle()
    }

    fun getRedirectionUrl(technicalId: String): Maybe<String> = remoteConfigDataSource.getUserFeedbackUrl(technicalId)
}
