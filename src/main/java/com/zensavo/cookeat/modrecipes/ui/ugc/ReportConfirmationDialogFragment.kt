/*
 * Confirmation dialog for reporting a user, blocking a user or reporting a comment. newInstance
 * stores the username and a type constant in the arguments, onCreate reads them back, and
 * onCreateView inflates the layout and fills the message and positive button text for that type.
 * The host passes the confirm action through setOnPositiveActionClicked, cancel dismisses the
 * dialog, and showProgress switches the loading views while the view exists.
 */
package com.zensavo.cookeat.modrecipes.ui.ugc

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentDialogUgcBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle

class ReportConfirmationDialogFragment : DialogFragment() {

    /**
     * Must be set before the positive button is tapped, because an unset lateinit throws when
     * invoked.
     */
    private lateinit var onPositiveActionClicked: () -> Unit
    private var viewBinding: FragmentDialogUgcBinding? = null
    /**
     * Initialized only in onCreate when arguments exist; the report-user and block-user texts read
     * it, so the fragment should be created through newInstance.
     */
    private lateinit var userName: String
    private var type: Int = INVALID_TYPE

    companion object {
        const val REPORT_USER_TYPE = 0
        const val BLOCK_USER_TYPE = 1
        const val REPORT_COMMENT_TYPE = 2
        private const val INVALID_TYPE = -1
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"
        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val TAG = "ReportConfirmationDialogFragment"

        /**
         * Factory to create an instance of the dialog fragment.
         *
         * @param userName the name of the user concerned
         * @param type the type of dialog to build
         * @return an instance of ReportConfirmationDialogFragment
         */
        @JvmStatic
        fun newInstance(userName: String, type: Int) = ReportConfirmationDialogFragment().apply {
            val bundle = Bundle().apply {
                putString(EXTRA_USER_NAME, userName)
                putInt(EXTRA_DIALOG_TYPE, type)
            }
            arguments = bundle
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the dialog spans the screen width
        // while its height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            userName = it.getString(EXTRA_USER_NAME) ?: ""
            // A bundle without this key yields 0, which selects REPORT_USER_TYPE.
            type = it.getInt(EXTRA_DIALOG_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDialogUgcBinding.inflate(inflater, container, false)
        setFullScreenAndCenterContent()
        viewBinding = binding
        setupView(binding)
        return binding.root
    }

    private fun setFullScreenAndCenterContent() {
        // Back presses and outside touches cannot close the dialog, so only the button handlers or
        // the host can dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must run before the window content is set, so it is called while the view
        // is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    private fun setupView(binding: FragmentDialogUgcBinding) {
        buildAlertDialogWithType(binding, type)
    }

    private fun buildAlertDialogWithType(binding: FragmentDialogUgcBinding, type: Int) {
        // Any other type leaves the message and positive button text as inflated, though both
        // buttons are still wired.
        when (type) {
            REPORT_USER_TYPE -> {
                binding.message.text = String.format(getString(R.string.common_detail_ugc_report_user_message), userName)
                binding.positiveAction.text = getString(R.string.common_detail_report_title)
            }
            BLOCK_USER_TYPE -> {
                binding.message.setText(buildStringWithBoldText(), TextView.BufferType.SPANNABLE)
                binding.positiveAction.text = getString(R.string.common_detail_ugc_dialog_block_title)
            }
            REPORT_COMMENT_TYPE -> {
                binding.message.text = getString(R.string.common_comments_list_report_comment_question)
                binding.positiveAction.text = getString(R.string.common_detail_report_title)
            }
            else -> {}
        }
        binding.negativeAction.text = getString(R.string.common_cancel)
        binding.positiveAction.setOnClickListenerWithThrottle {
            onPositiveActionClicked.invoke()
        }
        binding.negativeAction.setOnClickListenerWithThrottle {
            dismiss()
        }
    }

    private fun buildStringWithBoldText(): CharSequence {
        val result = SpannableStringBuilder()

        // The global message pattern takes the username for both placeholders.
        val dialogText = String.format(getString(R.string.common_detail_ugc_dialog_block_message_global), userName, userName)
        val spannable = SpannableString(dialogText)
        val boldStart = dialogText.indexOf(getString(R.string.common_detail_ugc_dialog_block_message_content))
        // Bolds the substring found by indexOf; for example, start 10 and length 12 span
        // characters 10 to 21. The formatted text must contain that substring, since -1 would give
        // an invalid range.
        spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, getString(R.string.common_detail_ugc_dialog_block_message_content).length + boldStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        result.append(spannable)
        return result
    }

    fun setOnPositiveActionClicked(onPositiveActionClicked: () -> Unit) {
        this.onPositiveActionClicked = onPositiveActionClicked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view, and
        // showProgress then does nothing because of its safe calls.
        viewBinding = null
    }

    fun showProgress() {
        viewBinding?.groupLoading?.visibility = View.GONE
        viewBinding?.loading?.visibility = View.VISIBLE
    }
}
