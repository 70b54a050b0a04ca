package com.zensavo.cookeat.modrecipes.ui.widget.namedialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.zensavo.cookeat.R

/**
 * Dialog Fragment that asks the user for a name.
 * Variables are injected at creation with [NameDialogFragment.Companion.newInstance] and setArguments.
 */
open class NameDialogFragment : DialogFragment() {
    companion object {
        val TAG: String = NameDialogFragment::class.java.simpleName

        private const val BUNDLE_ARG_TITLE_RESOURCE_ID = "BUNDLE_ARG_TITLE_RESOURCE_ID"
        private const val BUNDLE_ARG_MESSAGE_RESOURCE_ID = "BUNDLE_ARG_MESSAGE_RESOURCE_ID"
        private const val BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID = "BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID"
        private const val BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID = "BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID"
        private const val BUNDLE_ARG_CURRENT_VALUE = "BUNDLE_ARG_CURRENT_VALUE"

        /**
         * Factory method to create a new NameDialogFragment.
         * @return new NameDialogFragment with the given arguments if not null.
         */
        fun newInstance(
            @StringRes titleResourceId: Int?,
            @StringRes messageResourceId: Int?,
            @StringRes editTextHintResourceId: Int?,
            @StringRes editTextErrorMessageResourceId: Int? = null,
            currentValue: String? = null
        ): NameDialogFragment {
            val nameDialogFragment = NameDialogFragment()

            val args = Bundle()

            // A null id is not stored, so getIntFromArguments later reports it as absent and that
            // part is skipped.
            titleResourceId?.let { args.putInt(BUNDLE_ARG_TITLE_RESOURCE_ID, it) }
            messageResourceId?.let { args.putInt(BUNDLE_ARG_MESSAGE_RESOURCE_ID, it) }
            editTextHintResourceId?.let { args.putInt(BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID, it) }
            editTextErrorMessageResourceId?.let { args.putInt(BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID, it) }
            // A null value is stored as null, and the prefill step skips it.
            args.putString(BUNDLE_ARG_CURRENT_VALUE, currentValue)

            // Add to fragment
            nameDialogFragment.arguments = args

            return nameDialogFragment
        }
    }

    /**
     * Listener for actions done with the DialogFragment.
     */
    interface OnButtonClickListener {
        /**
         * Method called after clicking on the positive button. It connects the fragment to the class that called it.
         * @param newValue The new value sent by the user.
         */
        fun onPositiveButtonClick(newValue: String)

        /**
         * Method called after clicking on the negative button.
         */
        fun onNegativeButtonClick()
    }

    /**
     * Set in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var etValue: EditText

    /**
     * Not kept in arguments, so after recreation the buttons notify no one until it is set again.
     */
    private var onButtonClickListener: OnButtonClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(requireContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                onButtonClickListener?.onNegativeButtonClick()
                dialog?.dismiss()
            }
        // Title and message are set only when their ids were supplied.
        getIntFromArguments(BUNDLE_ARG_TITLE_RESOURCE_ID)?.let { alertDialogBuilder.setTitle(it) }
        getIntFromArguments(BUNDLE_ARG_MESSAGE_RESOURCE_ID)?.let { alertDialogBuilder.setMessage(it) }
        val activity: Activity = requireActivity()
        val inflater = activity.layoutInflater
        // This view is the one that shows the EditText that the user uses to enter the name
        @SuppressLint("InflateParams")
        // Indeed there is no parent view where to inflate in this case of AlertDialog
        val view = inflater.inflate(R.layout.fragment_alertdialog_rename, null)
        alertDialogBuilder.setView(view)
        val tilRename = view.findViewById<TextInputLayout>(R.id.tilRename)
        getIntFromArguments(BUNDLE_ARG_EDITTEXT_HINT_RESOURCE_ID)?.let { tilRename.hint = activity.getText(it) }
        etValue = view.findViewById(R.id.etValue)
        // The text is set before the watcher is attached, so the watcher never sees this prefill.
        // onStart sets the button's initial visibility instead.
        arguments?.getString(BUNDLE_ARG_CURRENT_VALUE)?.let { etValue.setText(it) }
        etValue.requestFocus()
        // Passes the raw text, including any surrounding whitespace. AlertDialog dismisses itself
        // after this click.
        alertDialogBuilder.setPositiveButton(R.string.common_validate) { _, _ ->
            onButtonClickListener?.onPositiveButtonClick(etValue.text.toString())
        }

        // Before showing the dialog make sure to use SOFT_INPUT_STATE_ALWAYS_VISIBLE so the keyboard shows up
        val dialog = alertDialogBuilder.create()
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Text that is empty or only whitespace hides the positive button, so a blank name cannot
        // be submitted. An error is shown only when an error message id was supplied.
        etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.trim()?.isNotEmpty() == true) {
                    getPositiveButton()?.visibility = View.VISIBLE
                    tilRename.isErrorEnabled = false
                    // The icon is cleared too, so no alert icon stays after the error is turned
                    // off.
                    tilRename.errorIconDrawable = null
                } else {
                    getPositiveButton()?.visibility = View.GONE
                    getIntFromArguments(BUNDLE_ARG_EDITTEXT_ERROR_MESSAGE_RESOURCE_ID)
                        ?.let {
                            tilRename.isErrorEnabled = true
                            tilRename.error = activity.getString(it)
                            tilRename.errorIconDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_alert)
                        }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }
        })
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The PositiveButton is only shown if the text is not empty
        // it's necessary in START method because the default text is set in ONCREATEDIALOG but the button is created later
        if (etValue.text?.trim()?.isNotEmpty() == true) {
            getPositiveButton()?.visibility = View.VISIBLE
        } else {
            getPositiveButton()?.visibility = View.GONE
        }
    }

    /**
     * Set a callback for the user's action in the dialog.
     * @param callback An [OnButtonClickListener] instance which is the callback.
     */
    fun setOnNewValueListener(callback: OnButtonClickListener) {
        onButtonClickListener = callback
    }

    /**
     * Get the int value stored in the fragment's arguments.
     * @param argumentKey The key of the value sought in the fragment's arguments.
     * @return The int value found or null.
     */
    private fun getIntFromArguments(argumentKey: String): Int? {
        // -1 is returned both for a missing key and for missing arguments, and both become null.
        val value = arguments?.getInt(argumentKey, -1)
        return if (value == -1) null else value
    }

    /**
     * Null when the dialog is not an AlertDialog or its buttons do not exist yet, so the
     * visibility calls above then do nothing.
     */
    private fun getPositiveButton(): Button?  = (dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)

}
