package com.zensavo.cookeat.userfeedback.configuration

import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.userfeedback.data.model.trigger.UserFeedbackTrigger

/**
 * The screens that may offer a satisfaction survey, by order of priority. A survey shows only when
 * the remote configuration has a URL for its technical id.
 */
class UserFeedbackConfigurator {
    val triggers: List<UserFeedbackTrigger> = listOf(
        UserFeedbackTrigger(technicalId = HOME, activityClass = InspirationActivity::class.java)
    )

    companion object {
        const val HOME = "home"
    }
}
