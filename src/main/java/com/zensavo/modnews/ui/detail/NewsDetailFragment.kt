/*
 * Shows one news article: a view model keyed by the navigation argument's article id pushes states
 * into render and one-off events into handleEvent, and the fragment reacts to both. setupViews
 * configures the toolbar, the WebView and back handling differently for tablets and phones once
 * per view creation. On a successful load, render fills the header, image and HTML body, and
 * installs an app bar offset listener. That listener swaps between expanded and collapsed styling,
 * changing title, arrow tint and scroll view margin as the header scrolls away.
 */
package com.zensavo.modnews.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R as CharteR
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.ui.R
import com.zensavo.modnews.ui.databinding.FragmentNewsDetailBinding
import com.zensavo.modnews.ui.detail.NewsDetailContract.NewsDetailEvent
import com.zensavo.modnews.ui.detail.NewsDetailContract.NewsDetailState
import com.zensavo.modnews.ui.detail.NewsDetailContract.NewsDetailUserIntent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Locale
import kotlin.math.abs

class NewsDetailFragment : AbsMviFragment<NewsDetailUserIntent, NewsDetailState, NewsDetailEvent>() {

    private val args: NewsDetailFragmentArgs by navArgs()
    /**
     * The article id from the navigation arguments is passed to Koin as a constructor parameter,
     * so each fragment instance's view model is bound to one article.
     */
    override val viewModel by viewModel<NewsDetailViewModel> { parametersOf(args.newsArticleId) }
    /**
     * Holds the binding only between onCreateView and onDestroyView; render reads it through a
     * null check so states arriving without a view are ignored.
     */
    private var viewBinding: FragmentNewsDetailBinding? = null
    /**
     * Kept as a field so the previous listener can be removed before a new one is added on a later
     * Success state.
     */
    private var appBarLayoutOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private val openUrlInWebviewUseCase: OpenUrlInWebviewUseCase by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without the container; the root is returned and attached by the fragment
        // machinery.
        val newsDetailView = FragmentNewsDetailBinding.inflate(layoutInflater)

        setupViews(newsDetailView)

        // Stored after setupViews, which works on the parameter rather than this field.
        viewBinding = newsDetailView
        return newsDetailView.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun setupViews(viewBinding: FragmentNewsDetailBinding) {
        val appCompatActivity = activity as? AppCompatActivity

        // All view setup, including WebView and back handling, is skipped when the host is not an
        // AppCompatActivity.
        appCompatActivity?.let { activity ->
            if (activity.isTablet) {
                // On tablets the app bar does not pad for system bars and the up arrow is hidden.
                viewBinding.ablNewsDetails.fitsSystemWindows = false

                // Toolbar
                activity.setSupportActionBar(viewBinding.tbNewsDetail)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                viewBinding.tbNewsDetail.title = ""

                // Gradient
                viewBinding.vGradientToolbar.visibility = View.GONE
            } else {
                viewBinding.ablNewsDetails.fitsSystemWindows = true

                // Toolbar
                activity.setSupportActionBar(viewBinding.tbNewsDetail)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // The arrow is first tinted with the background colour because the header starts
                // expanded over the image; setHomeAsUpIndicatorTint switches it as the bar
                // scrolls.
                val upArrow = CharteUtils.getTintedDrawable(requireContext(), R.drawable.ic_back_android, CharteR.attr.gs_background_color_main)
                activity.supportActionBar?.setHomeAsUpIndicator(upArrow)
                viewBinding.tbNewsDetail.setNavigationOnClickListener {
                    // The view model decides the outcome and answers with CloseNewsDetail, handled
                    // in handleEvent.
                    viewModel.dispatchUserIntent(NewsDetailUserIntent.ClickOnBackButton)
                }
            }

            viewBinding.wvNewsDetails.apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                        // A null request returns false, letting the WebView load the URL itself.
                        val url = request?.url?.toString() ?: return false
                        // Every other link is handed to the injected use case and true stops the
                        // WebView from navigating away from the article body.
                        openUrlInWebviewUseCase(url, requireContext())
                        return true
                    }
                }
            }

            // Tied to the fragment's view lifecycle, so it is removed when the view is destroyed.
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Tablets close the whole activity, phones navigate back to the list
                        // destination of the host's NavHostFragment found at fragmentContainer.
                        if (activity.isTablet) {
                            this@NewsDetailFragment.activity?.finish()
                        } else {
                            val navController =
                                (activity.supportFragmentManager
                                    .findFragmentById(R.id.fragmentContainer)
                                        as NavHostFragment).navController
                            navController.navigate(R.id.action_newsDetailPhone_to_newsListPhone)
                        }
                        // Disabled after one use so a later back press reaches the next callback
                        // in the dispatcher instead of repeating this one.
                        this.isEnabled = false
                    }
                }
            )
        }
    }

    override fun render(state: NewsDetailState) {
        viewBinding?.let { viewBinding ->
            when (val newsDetail = state.newsDetail) {
                // Loading only shows the progress bar; Error only hides it and leaves existing
                // content untouched.
                NewsDetailState.NewsDetail.Loading -> viewBinding.pbNewsDetails.visibility = View.VISIBLE
                NewsDetailState.NewsDetail.Error -> viewBinding.pbNewsDetails.visibility = View.GONE
                is NewsDetailState.NewsDetail.Success -> {
                    viewBinding.pbNewsDetails.visibility = View.GONE
                    // Called on each Success so the offset listener captures the current news for
                    // the collapsed title.
                    setupNewsDetailAppBarLayout(viewBinding, newsDetail.news)
                    viewBinding.tvNewsDetailHeaderTitle.text = newsDetail.news.title
                    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
                    // A missing publication date yields an empty string, so the header reads like
                    // "ARTICLE - " with nothing after the dash.
                    val date = newsDetail.news.publicationStartDate?.let { dateFormat.format(it) } ?: ""
                    viewBinding.tvNewsDetailHeaderDate.text =
                        newsDetail.news.type.name + " - " + date
                    newsDetail.news.resourceMedias?.firstOrNull()?.thumbs?.let {
                        // The image loader fills in the size placeholder
                        val newUrl = it.replace("thumb", "{size}")

                        viewBinding.run {
                            GSImageLoaderManager.instance.loadImage(
                                ivHeader,
                                newUrl,
                                Resolution.ResolutionType.THIRD
                            )
                        }
                    }

                    // With no body, the return exits render entirely and the WebView keeps
                    // whatever it last showed.
                    viewBinding.wvNewsDetails.loadDataWithBaseURL(
                        null,
                        newsDetail.news.body ?: return,
                        "text/html; charset=UTF-8",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    override fun handleEvent(event: NewsDetailEvent) {
        when (event) {
            // On AndroidX activities this goes through the back dispatcher, so the callback
            // registered in setupViews runs while still enabled.
            NewsDetailEvent.CloseNewsDetail -> (activity as? FragmentActivity)?.onBackPressed()
            is NewsDetailEvent.GoToDetails -> (activity as? AppCompatActivity)?.also {
                // Navigation is by the path name, with the article id and domain passed as named
                // parameters.
                NavigationManager.getInstance().goTo(
                    it,
                    "NewsArticlePath",
                    NavigationParameter("id", event.newsId),
                    NavigationParameter("domain", event.applianceDomain)
                )
            }
        }
    }

    private fun setupNewsDetailAppBarLayout(viewBinding: FragmentNewsDetailBinding, news: News) {
        // Removing before adding keeps only one listener on the app bar even if Success is
        // rendered several times.
        viewBinding.ablNewsDetails.removeOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener)
        appBarLayoutOnOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setAlphaWithScroll(
                appBarLayout,
                viewBinding,
                verticalOffset
            )
            // Only an offset of exactly 0, the fully expanded bar, counts as expanded; any scroll
            // at all applies the collapsed styling.
            if (verticalOffset == 0) {
                setExpandedLayout(viewBinding)
            } else {
                setCollapsedLayout(viewBinding, news)
            }
        }
        viewBinding.ablNewsDetails.addOnOffsetChangedListener(appBarLayoutOnOffsetChangedListener)
    }

    private fun setAlphaWithScroll(
        appBarLayout: AppBarLayout,
        viewBinding: FragmentNewsDetailBinding,
        verticalOffset: Int
    ) {
        // The card fades out over 85% of the scroll range; with totalScrollRange 200 and offset
        // -85 the divisor is 170, giving alpha 1 - 0.5 = 0.5, and at -170 alpha reaches 0.
        val alpha = 1f - abs(verticalOffset / (appBarLayout.totalScrollRange * 0.85f))
        viewBinding.cvNewsDetailHeadBis.alpha = alpha
    }

    private fun setExpandedLayout(viewBinding: FragmentNewsDetailBinding) {
        setHomeAsUpIndicatorTint(CharteR.attr.gs_background_color_main)
        // The 104 dp top margin applies while expanded and drops to 0 once collapsed.
        setScrollViewMarginTop(viewBinding, ImageLoaderUtils.dpToPx(104f))
        viewBinding.tbNewsDetail.title = ""
    }

    private fun setCollapsedLayout(
        viewBinding: FragmentNewsDetailBinding,
        news: News
    ) {
        setScrollViewMarginTop(viewBinding, ImageLoaderUtils.dpToPx(0f))
        // Title is set on both the collapsing layout and the toolbar, and cleared again in
        // setExpandedLayout.
        viewBinding.collapsingToolbarLayout.title = news.title
        viewBinding.collapsingToolbarLayout.setCollapsedTitleTextColor(
            CharteUtils.getColor(viewBinding.collapsingToolbarLayout.context, CharteR.attr.gs_content_color_main)
        )
        setHomeAsUpIndicatorTint(CharteR.attr.gs_content_color_main)
        viewBinding.tbNewsDetail.title = news.title
    }

    private fun setHomeAsUpIndicatorTint(@AttrRes colorAttr: Int) {
        val upArrow = CharteUtils.getTintedDrawable(requireContext(), R.drawable.ic_back_android, colorAttr)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun setScrollViewMarginTop(
        viewBinding: FragmentNewsDetailBinding,
        marginTop: Int
    ) {
        val layoutParams = viewBinding.nsvNewsDetail.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = marginTop
        // Reassigning the layout params makes the view request a new layout so the margin takes
        // effect.
        viewBinding.nsvNewsDetail.layoutParams = layoutParams
    }
}
