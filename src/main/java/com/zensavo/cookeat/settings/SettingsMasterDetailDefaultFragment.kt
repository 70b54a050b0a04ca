/*
 * Shows the brand's logo, taken from the app configuration, centered at its own size in a
 * FrameLayout built in code.
 */
package com.zensavo.cookeat.settings

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import org.koin.android.ext.android.inject

/**
 * What the detail pane of the settings shows on a tablet while no entry is open: the brand's logo.
 */
class SettingsMasterDetailDefaultFragment : Fragment() {

    /**
     * Resolved by Koin on first access, which is the first onCreateView.
     */
    private val appConfigurationApi: AppConfigurationApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logo = ImageView(requireContext()).apply { setImageResource(appConfigurationApi.brand.imageResId) }
        return FrameLayout(requireContext()).apply {
            // WRAP_CONTENT with Gravity.CENTER keeps the logo at its drawable's size in the middle
            // of the frame.
            addView(logo, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    companion object {
        val TAG: String = SettingsMasterDetailDefaultFragment::class.java.simpleName

        fun newInstance() = SettingsMasterDetailDefaultFragment()
    }
}
