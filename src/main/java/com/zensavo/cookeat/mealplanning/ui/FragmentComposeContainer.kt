/*
 * Gives a fragment a Compose screen: onCreateView inflates the binding, gives its ComposeView
 * content that calls the subclass's Composable inside AppTheme with AppThemeProvider.currentTheme,
 * paints the root black and returns it, and onDestroyView drops the binding.
 */
package com.zensavo.cookeat.mealplanning.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.databinding.FragmentContainerComposeViewBinding
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.theme.AppThemeProvider

abstract class FragmentComposeContainer : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView, so the view tree is not held once the
     * view is destroyed.
     */
    private var viewBinding: FragmentContainerComposeViewBinding? = null

    @Composable
    abstract fun Composable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates through the fragment's own layoutInflater with no parent, so the inflater and
        // container arguments go unused.
        viewBinding = FragmentContainerComposeViewBinding.inflate(layoutInflater)
        viewBinding?.cpView?.setContent {
            // The first AppTheme parameter keeps its default value
            AppTheme(theme = AppThemeProvider.currentTheme) {
                Composable()
            }
        }
        viewBinding?.root?.run {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.black))
        }

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

}
