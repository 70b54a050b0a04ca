package com.zensavo.cookeat.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zensavo.cookeat.extension.hideUserFeedback
import com.zensavo.cookeat.extension.setUserFeedbackTechnicalId
import com.zensavo.cookeat.extension.showUserFeedback
import com.zensavo.cookeat.userfeedback.UserFeedbackManager

/**
 * Shows the survey widget while a fragment that offers a survey is resumed, and hides it for the
 * others of the activity.
 */
class CookeatUserFeedbackFragmentLifecycleCallbacks(
    private val userFeedbackManager: UserFeedbackManager
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        val activity = fragment.activity ?: return
        when (val action = userFeedbackManager.onNewFragment(fragment)) {
            is CookeatActivityLifecycle.FragmentResumedAction.ShowUserFeedback -> {
                activity.setUserFeedbackTechnicalId(action.technicalId)
                activity.showUserFeedback()
            }
            CookeatActivityLifecycle.FragmentResumedAction.Nothing -> activity.hideUserFeedback()
        }
    }
}
