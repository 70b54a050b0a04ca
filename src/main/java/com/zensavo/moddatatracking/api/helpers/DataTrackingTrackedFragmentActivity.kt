package com.zensavo.moddatatracking.api.helpers

import androidx.fragment.app.FragmentActivity
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.events.EventMobilePageLoad
import com.zensavo.moddatatracking.api.utils.DataTrackingLogger
import org.koin.android.ext.android.inject

abstract class DataTrackingTrackedFragmentActivity : FragmentActivity() {

    /**
     * Return the type associated to the current activity
     */
    abstract val sebAnaElementType: String?

    /**
     * Return the section label associated to the current activity
     */
    abstract val sebAnaSectionLabel: String?
    protected var sebAnaElementLabel: String? = null

    /**
     * Must be set before onStart, for example in onCreate, to be part of the page load event.
     */
    protected var sebAnaElementId: String? = null

    private val dataTrackingApi: DataTrackingApi by inject()

    /**
     * Runs on every onStart, so returning to this activity from the background or another screen
     * sends another page load event.
     */
    override fun onStart() {
        super.onStart()
        if (sebAnaElementType != null && sebAnaSectionLabel != null) {
            // The getters are read again here; the !! assumes they still return the non-null
            // values that were just checked.
            val eventMobilePageLoad = EventMobilePageLoad(sebAnaElementType!!, sebAnaSectionLabel!!)
            if (sebAnaElementLabel != null) {
                eventMobilePageLoad.setParamElementLabel(sebAnaElementLabel!!)
            }
            if (sebAnaElementId != null) {
                eventMobilePageLoad.setParamElementId(sebAnaElementId!!)
            }
            dataTrackingApi.addEvent(eventMobilePageLoad)

        } else {
            // Only null skips tracking; an empty string still sends an event.
            DataTrackingLogger.d("This Fragment Activity will not be tracked the element type or/and the section Label are empty so no event will be sent")
        }
    }

    /**
     * Set the element ID of this activity
     *
     * @param elementId the ID of this activity
     */
    protected fun setSebAnaElementId(elementId: Int) {
        // Both overloads store decimal text, e.g. 7 becomes "7".
        this.sebAnaElementId = elementId.toString()
    }

    /**
     * Set the element ID of this activity
     *
     * @param elementId the ID of this activity
     */
    protected fun setSebAnaElementId(elementId: Long) {
        this.sebAnaElementId = elementId.toString()
    }
}
