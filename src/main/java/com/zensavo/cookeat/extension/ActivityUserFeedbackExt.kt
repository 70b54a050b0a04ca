/*
 * Finds, adds and controls a UserFeedbackWidget placed over the activity's layout. The root is
 * taken as the first child of the content view. The widget is searched for recursively, so
 * attaching twice does nothing. The technical id and show/hide calls reach the widget only after
 * attachUserFeedbackIfNeeded has added it; before that they silently do nothing.
 */
package com.zensavo.cookeat.extension

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.zensavo.cookeat.R
import com.zensavo.cookeat.userfeedback.view.UserFeedbackWidget

fun Activity.attachUserFeedbackIfNeeded() {
    val contentView = findViewById<View>(android.R.id.content) as? ViewGroup
    // A missing content view, or a first child that is not a ViewGroup, ends the call without
    // adding anything.
    val rootView = contentView?.getChildAt(0) as? ViewGroup ?: return

    // Check if user feedback view has already been added to the root view. If this is the case, just ignore the operation
    if (rootView.getUserFeedbackView() != null) {
        return
    }

    val context = this
    val inflater = LayoutInflater.from(context)

    with(rootView) {
        // The root is passed only so the inflater can build matching layout params; attachToRoot
        // is false, and the view is added below.
        val userFeedbackView = inflater.inflate(R.layout.view_user_feedback, rootView, false) as? UserFeedbackWidget
        val layoutParam = generateUserFeedbackLayoutParams()
        // The constraint-based params only take effect inside a ConstraintLayout. Any other root
        // gets a full-size ConstraintLayout overlay added as its last child, which holds the
        // widget.
        if (rootView is ConstraintLayout) {
            addView(userFeedbackView, layoutParam)
        } else {
            val newRootLayout = ConstraintLayout(context)
            newRootLayout.addView(userFeedbackView, layoutParam)
            val newLayoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(newRootLayout, newLayoutParams)
        }
    }
}

fun Activity.setUserFeedbackTechnicalId(technicalId: String) {
    // An empty id is ignored, so the widget keeps any id it already has.
    if (technicalId.isEmpty()) {
        return
    }

    val contentView = findViewById<View>(android.R.id.content) as? ViewGroup
    val rootView = contentView?.getChildAt(0) as? ViewGroup ?: return
    val userFeedbackView = rootView.getUserFeedbackView() as? UserFeedbackWidget ?: return

    userFeedbackView.technicalId = technicalId
}

fun Activity.showUserFeedback() {
    (getUserFeedbackView() as? UserFeedbackWidget)?.show()
}

fun Activity.hideUserFeedback() {
    (getUserFeedbackView() as? UserFeedbackWidget)?.hide()
}

private fun Activity.getUserFeedbackView(): View? {
    val contentView = findViewById<View>(android.R.id.content) as? ViewGroup
    return contentView?.getChildAt(0)?.let { it as? ViewGroup }?.getUserFeedbackView()
}

private fun ViewGroup.getUserFeedbackView(): View? {
    var userFeedbackView: View? = null
    // Depth-first search. A subtree is searched only while nothing has been found yet, but a later
    // direct child that is a widget replaces an earlier match.
    children.forEach {
        if (it is UserFeedbackWidget) {
            userFeedbackView = it
        } else if (it is ViewGroup) {
            userFeedbackView = userFeedbackView ?: it.getUserFeedbackView()
        }
    }
    return userFeedbackView
}

private fun Activity.generateUserFeedbackLayoutParams(): ConstraintLayout.LayoutParams {
    // The widget's top sits at 78% of the screen height, so on a 2000 px tall screen the top
    // margin is 1560 px. It is pinned to the parent's top and end.
    val feedbackPosition = (screenDimension().height().toFloat() * 0.78f).toInt()
    return ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        topMargin = feedbackPosition
        topToTop = ConstraintSet.PARENT_ID
        endToEnd = ConstraintSet.PARENT_ID
    }
}
