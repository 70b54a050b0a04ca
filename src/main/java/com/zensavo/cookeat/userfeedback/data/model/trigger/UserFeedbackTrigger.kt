package com.zensavo.cookeat.userfeedback.data.model.trigger

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.utils.CookeatActivityLifecycle.ActivityResumedAction
import com.zensavo.cookeat.utils.CookeatActivityLifecycle.FragmentResumedAction

/**
 * Where a satisfaction survey shows: the survey [technicalId] (its location key in the remote
 * configuration) is offered on [activityClass], or, when [fragmentClass] is given, only while that
 * fragment of the activity is resumed.
 */
class UserFeedbackTrigger(
    val technicalId: String,
    private val activityClass: Class<out Activity>,
    private val fragmentClass: Class<out Fragment>? = null
) {

    fun onNewActivity(currentActivity: Activity): ActivityResumedAction = when {
        !activityClass.isInstance(currentActivity) -> ActivityResumedAction.Nothing
        fragmentClass == null -> ActivityResumedAction.ShowUserFeedback(technicalId)
        else -> ActivityResumedAction.ListenToFragmentLifecycleCallbacks(technicalId)
    }

    fun onNewFragment(currentFragment: Fragment): FragmentResumedAction =
        if (fragmentClass?.isInstance(currentFragment) == true && activityClass.isInstance(currentFragment.activity)) {
            FragmentResumedAction.ShowUserFeedback(technicalId)
        } else {
            FragmentResumedAction.Nothing
        }
}
