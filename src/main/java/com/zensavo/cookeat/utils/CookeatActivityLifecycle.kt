/*
 * Starts dependency loading when an activity is created and sets up the user feedback widget each
 * time an activity resumes. On resume, UserFeedbackManager.onNewActivity returns an
 * ActivityResumedAction that says whether to show the widget, attach it hidden and let fragment
 * callbacks take over, or do nothing. Fragment callbacks are stored under the activity's simple
 * class name and removed on pause. The static currentRunningActivity is set on resume and cleared
 * on pause, so it holds an activity only between those two events.
 */
package com.zensavo.cookeat.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.extension.attachUserFeedbackIfNeeded
import com.zensavo.cookeat.extension.hideUserFeedback
import com.zensavo.cookeat.extension.setUserFeedbackTechnicalId
import com.zensavo.cookeat.extension.showUserFeedback
import com.zensavo.cookeat.userfeedback.UserFeedbackManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CookeatActivityLifecycle : Application.ActivityLifecycleCallbacks, KoinComponent {
    companion object {
        /**
         * Null after any pause, and also while a plain Activity is resumed, because the `as?` cast
         * in onActivityResumed gives null for it.
         */
        var currentRunningActivity: AppCompatActivity? = null
            private set
    }

    private val appDependencyLoader: AppDependencyLoader by inject()
    private val userFeedbackManager: UserFeedbackManager by inject()

    // Fragment callbacks registered per activity, keyed by the activity's simple class name
    private val fragmentLifecycleCallbacks =
        mutableMapOf<String, CookeatUserFeedbackFragmentLifecycleCallbacks>()

    /**
     * The action that UserFeedbackManager.onNewActivity returns for a newly resumed activity; it
     * picks how the feedback widget is set up.
     */
    sealed class ActivityResumedAction {
        class ShowUserFeedback(val technicalId: String) : ActivityResumedAction()
        class ListenToFragmentLifecycleCallbacks(val technicalId: String) : ActivityResumedAction()
        object Nothing : ActivityResumedAction()
    }

    /**
     * The fragment-level counterpart: either show feedback with a technical id or do nothing.
     */
    sealed class FragmentResumedAction {
        class ShowUserFeedback(val technicalId: String) : FragmentResumedAction()
        object Nothing : FragmentResumedAction()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The loader is started only while it is still NOT_INIT, so creating later activities does
        // not restart a loader that is running or finished.
        if (appDependencyLoader.currentState == AbsLoaderService.LoadState.NOT_INIT) {
            appDependencyLoader.start()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        // Only an AppCompatActivity can have fragment callbacks registered, so other activities
        // have nothing to unregister.
        when (activity) {
            is AppCompatActivity -> unregisterFragmentLifecycleCallbacks(activity)
        }
        currentRunningActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        val activityCompat = activity as? AppCompatActivity
        when (val action = userFeedbackManager.onNewActivity(activity)) {
            is ActivityResumedAction.ShowUserFeedback -> {
                activity.attachUserFeedbackIfNeeded()
                activity.setUserFeedbackTechnicalId(action.technicalId)
                activity.showUserFeedback()
            }
            is ActivityResumedAction.ListenToFragmentLifecycleCallbacks -> {
                activity.attachUserFeedbackIfNeeded()
                activity.setUserFeedbackTechnicalId(action.technicalId)
                // The widget is attached with its id but hidden at activity level, so the
                // registered fragment callbacks decide when to show it.
                activity.hideUserFeedback()
                // A plain Activity has no supportFragmentManager, so its widget stays attached and
                // hidden with no fragment listener.
                if (activityCompat != null) {
                    registerFragmentLifecycleCallbacks(
                        activityCompat,
                        CookeatUserFeedbackFragmentLifecycleCallbacks(userFeedbackManager)
                    )
                }
            }
            ActivityResumedAction.Nothing -> Unit
        }

        currentRunningActivity = activityCompat
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
    }

    private fun registerFragmentLifecycleCallbacks(
        activity: AppCompatActivity,
        fragmentLifecycleCallbacks: CookeatUserFeedbackFragmentLifecycleCallbacks
    ) {
        // Any callbacks already stored under this class name are removed first, so a second resume
        // does not leave two callbacks registered on the manager.
        unregisterFragmentLifecycleCallbacks(activity)
        this.fragmentLifecycleCallbacks[activity.javaClass.simpleName] = fragmentLifecycleCallbacks
        // Passing true as the recursive flag also reports lifecycle events for child fragments
        // nested inside other fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
    }

    private fun unregisterFragmentLifecycleCallbacks(activity: AppCompatActivity) {
        // Does nothing when no callbacks are stored under this class name, for example after a
        // resume that took the ShowUserFeedback path.
        if (fragmentLifecycleCallbacks.containsKey(activity.javaClass.simpleName)) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                fragmentLifecycleCallbacks.getValue(activity.javaClass.simpleName)
            )
            fragmentLifecycleCallbacks.remove(activity.javaClass.simpleName)
        }
    }
}
