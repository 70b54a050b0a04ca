/*
 * Shows a non-cancellable logout confirmation dialog with a confirm button and a cancel button,
 * and forwards either button's click to one optional listener before dismissing. The listener is
 * set only through the one-argument constructor or create(), so an instance built with the empty
 * constructor dismisses without notifying anyone.
 */
package com.zensavo.cookeat.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zensavo.cookeat.R;

public class LogoutAlertDialogFragment extends DialogFragment {

    public static final String TAG = "LogoutAlertDialogFragment";

    /**
     * Receives clicks from both buttons, so the listener must check the which argument to tell
     * confirm from cancel. When it is null, the buttons only dismiss the dialog.
     */
    private DialogInterface.OnClickListener mOnDialogButtonClickListener;

    public LogoutAlertDialogFragment() {

    }

    /**
     * Create a new instance of LogoutAlertDialogFragment
     *
     * @return new dialog fragment instance
     */
    public static LogoutAlertDialogFragment create(DialogInterface.OnClickListener listener) {
        return new LogoutAlertDialogFragment(listener);
    }

    public LogoutAlertDialogFragment(DialogInterface.OnClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back button and touches outside the dialog do nothing, so the user has to pick one
        // of the two buttons.
        setCancelable(false);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(R.string.common_settings_logout_warning_title)
                .setMessage(R.string.common_settings_logout_warning_message)
                .setPositiveButton(R.string.common_settings_logout,
                        (dialog, which) -> {
                            // The listener runs before dismiss, so it still sees the dialog while
                            // it is showing.
                            if (mOnDialogButtonClickListener != null) {
                                mOnDialogButtonClickListener.onClick(dialog, which);
                            }
                            dialog.dismiss();
                        })
                .setNegativeButton(R.string.common_cancel,
                        (dialog, which) -> {
                            if (mOnDialogButtonClickListener != null) {
                                mOnDialogButtonClickListener.onClick(dialog, which);
                            }
                            dialog.dismiss();
                        })
                .create();
        return alertDialog;
    }
}
