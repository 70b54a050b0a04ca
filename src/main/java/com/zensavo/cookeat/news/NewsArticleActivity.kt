/*
 * Shows a news article opened from a link. The article id is read once from the "id" query
 * parameter of the intent URI and handed to the view model. The view model's state drives the
 * progress bar, and its domain error raises a blocking dialog. After creation, a present id
 * navigates the fragment graph straight to the detail screen, using the list/detail container on
 * tablets and the main container otherwise. When an id is present, back finishes the activity
 * instead of going through the default back handling.
 */
package com.zensavo.cookeat.news

import android.app.AlertDialog
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import androidx.navigation.findNavController
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.base.UiState
import com.zensavo.cookeat.extension.safeNavigate
import com.zensavo.cookeat.news.NewsArticleViewModel.NewsUIError
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modnews.ui.detail.NewsDetailFragmentEmptyDirections
import com.zensavo.modnews.ui.newslist.NewsListFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NewsArticleActivity : CookeatThemeActivity() {

    /**
     * Lazy, so the intent is read on first use; null when the intent has no data URI or no id
     * parameter.
     */
    private val newsArticleId by lazy {
        getNewsIdFromIntent()
    }

    private val viewModel by viewModel<NewsArticleViewModel> {
        // The view model gets the id at construction; a missing id is passed as an empty string.
        parametersOf(newsArticleId.orEmpty())
    }

    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        progressBar = findViewById(R.id.pbNewsArticle)

        // Only InvalidDomain triggers a reaction; the initial None value is ignored.
        viewModel.uiError.observe(this) { error ->
            if (error is NewsUIError.InvalidDomain) {
                showNewsInvalidDomainError()
            } else if (error == NewsUIError.None) {
                // Do Nothing
            }
        }

        // Loading is the view model's initial state, so the bar stays visible until the fetch
        // either succeeds or fails.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is UiState.Error -> {
                    progressBar.visibility = GONE
                }
                is UiState.Loading -> {
                    progressBar.visibility = VISIBLE
                }
                is UiState.Success -> {
                    progressBar.visibility = GONE
                }
            }
        }
    }

    private fun getNewsIdFromIntent(): String? = intent.data?.let { uri ->
        UriQueryParameterHelper.getStringQueryParameter(uri, "id", null)
    }

    private fun showNewsInvalidDomainError() {
        val dialogBuilder = AlertDialog.Builder(this, com.zensavo.modchartev2.R.style.GSDialogTheme)
        // Not cancelable, so the only way out is the button, which dismisses the dialog and then
        // goes back.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle(R.string.common_error_wrong_domain_title)
        dialogBuilder.setMessage(getString(R.string.common_error_wrong_domain_title))
        dialogBuilder.setPositiveButton(R.string.common_onair_no_recipe_content_text) { dialogInterface, _ ->
            dialogInterface.dismiss()
            onBackPressedDispatcher.onBackPressed()
        }
        dialogBuilder.show()
    }

    /**
     * Navigation runs here, after onCreate has set the layout that holds the navigation
     * containers.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        newsArticleId?.let {
            goToNewDetail(it)
        }
    }

    private fun goToNewDetail(articleId: String) {
        // Tablets use a global action inside the list/detail container; phones go from the news
        // list to the detail inside the main container.
        val (navController, actionDirections) = if (isTablet()) {
            findNavController(R.id.fcNewsListDetails) to NewsDetailFragmentEmptyDirections.actionGlobalNewsDetailFragment().apply {
                newsArticleId = articleId
            }
        } else {
            findNavController(R.id.fragmentContainer) to NewsListFragmentDirections.actionNewsListFragmentToNewsDetailFragment().apply {
                newsArticleId = articleId
            }
        }

        navController.safeNavigate(actionDirections)
    }

    /**
     * A deep-linked article closes the activity directly rather than returning to the list it was
     * navigated over.
     */
    override fun onBackPressed() {
        if (newsArticleId != null) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
