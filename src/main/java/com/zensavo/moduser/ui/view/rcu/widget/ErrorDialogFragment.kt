/*
 * Builds an alert dialog from a title, message and button label that newInstance stores in the
 * fragment's arguments, and tells a listener when the button is pressed.
 */
package com.zensavo.moduser.ui.view.rcu.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An error message with a title and one button; the button tells the [OnValidateListener].
 */
class ErrorDialogFragment : DialogFragment() {

    /**
     * The listener is held only in this instance and not in the arguments, so a dialog recreated
     * by the system has no listener until one is set again.
     */
    private var onValidateListener: OnValidateListener? = null

    fun setOnValidateListener(listener: OnValidateListener) {
        onValidateListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was made without newInstance.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setMessage(arguments.getString(ARG_MESSAGE))
            .setPositiveButton(arguments.getString(ARG_BUTTON)) { _, _ -> onValidateListener?.onValidate() }
            .create()
    }

    interface OnValidateListener {
        fun onValidate()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_BUTTON = "ARG_BUTTON"

        fun newInstance(title: String, message: String, button: String): ErrorDialogFragment =
            ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_BUTTON, button)
                }
            }
    }
}
