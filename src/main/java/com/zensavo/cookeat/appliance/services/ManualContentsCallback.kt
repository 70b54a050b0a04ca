/*
 * Handles the result of loading manual contents. It opens the detail screen of a returned object
 * as a MANUAL. When the list is empty or loading failed, it shows a long toast saying no manual
 * was found. The activity passed in is used for both the navigation and the toast.
 */
package com.zensavo.cookeat.appliance.services

import android.app.Activity
import android.widget.Toast
import com.zensavo.cookeat.R
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.ContentDataSource
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentType

internal class ManualContentsCallback(private val activity: Activity) : ContentDataSource.LoadContentsCallback {

    override fun onContentsLoaded(objects: List<ContentObject>) {
        if (objects.isEmpty()) {
            showNoManualFound(activity)
        } else {
            // Only the first object is opened, and any further objects are ignored.
            val firstManual = objects.first()
            ContentApi.getContentNavigator().startContentDetailActivity(activity,
                    ContentType.MANUAL,
                    firstManual.id,
                    firstManual.title)
        }
    }

    override fun onDataNotAvailable(t: Throwable) {
        showNoManualFound(activity)
    }

    private fun showNoManualFound(activity: Activity) {
        Toast.makeText(activity,
                activity.getString(R.string.common_settings_manuals_not_found_android),
                Toast.LENGTH_LONG)
                .show()
    }
}
