/*
 * Shows a placeholder detail screen for when no news is selected. Its title and message come from
 * the injected UI environment's text source when one is set. The binding is held only from
 * onCreateView until onDestroyView.
 */
package com.zensavo.modnews.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.modnews.ui.config.UiEnvironment
import com.zensavo.modnews.ui.databinding.FragmentNewsDetailEmptyBinding
import org.koin.android.ext.android.inject

internal class NewsDetailFragmentEmpty : Fragment() {

    private var viewBinding: FragmentNewsDetailEmptyBinding? = null

    private val uiEnvironment by inject<UiEnvironment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent container, then returns
        // the binding's root view.
        return FragmentNewsDetailEmptyBinding
            .inflate(layoutInflater)
            .apply {
                viewBinding = this

                // When newsUiTextSource is null, both text views keep whatever the layout defines.
                val uiTextSource = uiEnvironment.newsUiTextSource ?: return@apply

                tvNewsDetailEmptyTitle.setText(uiTextSource.newsDetailNoNewsSelectedTitle)
                tvNewsDetailEmptyText.setText(uiTextSource.newsDetailNoNewsSelectedMessage)
            }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
