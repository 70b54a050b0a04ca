/*
 * Shows a scrollable list of news under a count header, or an empty-state view, and sends item
 * taps either to a detail screen or to an injected listener. The view model's state drives render,
 * while one-off events such as closing or opening an item arrive through handleEvent. The header
 * and list adapters are created with the fragment and joined into one ConcatAdapter when the view
 * is built. The binding exists only between onCreateView and onDestroyView, so every view access
 * goes through the nullable viewBinding. On tablets, details open in a nested NavHostFragment
 * inside the activity; on phones, the fragment's own NavController navigates with a global action.
 */
package com.zensavo.modnews.ui.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnews.api.repository.model.sharedmodel.News
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import com.zensavo.modnews.ui.OnNewsEventListener
import com.zensavo.modnews.ui.R
import com.zensavo.modnews.ui.config.UiEnvironment
import com.zensavo.modnews.ui.databinding.FragmentNewsListBinding
import com.zensavo.modnews.ui.detail.NewsDetailFragmentArgs
import com.zensavo.modnews.ui.detail.NewsDetailFragmentDirections
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListEvent
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListState
import com.zensavo.modnews.ui.newslist.NewsListContract.NewsListUserIntent
import com.zensavo.modnews.ui.newslist.adapter.NewsListAdapter
import com.zensavo.modnews.ui.newslist.adapter.NewsListItemDecorator
import com.zensavo.modnews.ui.newslist.adapter.header.NewsListHeaderAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NewsListFragment : AbsMviFragment<NewsListUserIntent, NewsListState, NewsListEvent>() {

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the fragment from
     * holding a destroyed view tree.
     */
    var viewBinding: FragmentNewsListBinding? = null
    private val uiEnvironment: UiEnvironment by inject()
    private val onNewsEventListener: OnNewsEventListener by inject()
    private val args: NewsListFragmentArgs by navArgs()

    /**
     * The view model receives the article id from the navigation arguments and whether the host is
     * a tablet; with no attached activity it is treated as a phone.
     */
    override val viewModel: NewsListViewModel by viewModel {
        parametersOf(
            args.newsArticleId,
            activity?.isTablet ?: false
        )
    }

    private val newsListHeaderAdapter = NewsListHeaderAdapter()
    /**
     * Item taps become intents to the view model, so any navigation comes back later as a
     * GoToDetails event.
     */
    private val newsListAdapter = NewsListAdapter(newsListHeaderAdapter) { id ->
        viewModel.dispatchUserIntent(NewsListUserIntent.ClickOnNewsItem(id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentNewsListBinding.inflate(layoutInflater)
        setupView()
        // Gives the listener a way to open article details through this fragment's navigation, so
        // news it handles can still reach the detail screen.
        onNewsEventListener.setOnNewsArticleClickAction { news ->
            (activity as AppCompatActivity?)?.goToArticleDetails(news)
        }

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Any list state other than Success shows the empty view; a Success with zero news still shows
     * the list, with the header count set to 0.
     */
    override fun render(state: NewsListState) {
        viewBinding?.let { binding ->
            when (val newsList = state.newsList) {
                is NewsListState.NewsList.Success -> {
                    // toList hands the adapter a new list instance on each render.
                    newsListAdapter.submitList(newsList.news.toList())
                    newsListHeaderAdapter.setCount(newsList.news.size)
                    binding.rvNewsList.visibility = View.VISIBLE
                    binding.vNewsListNoResult.ivNewsListEmpty.visibility = View.GONE
                    binding.vNewsListNoResult.tvNewsListEmpty.visibility = View.GONE
                }
                else -> {
                    binding.rvNewsList.visibility = View.GONE
                    binding.vNewsListNoResult.ivNewsListEmpty.visibility = View.VISIBLE
                    binding.vNewsListNoResult.tvNewsListEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Events other than these two are ignored.
     */
    override fun handleEvent(event: NewsListEvent) {
        when (event) {
            NewsListEvent.CloseNewsList -> activity?.finish()
            is NewsListEvent.GoToDetails -> {
                (activity as AppCompatActivity?)?.run {
                    // News whose type key is not showable in details causes neither navigation nor
                    // a listener call.
                    if (event.news.type.key.isShowableInDetails()) {
                        // article-like news, or a promotion without any link,
                        // is shown in NewsDetailFragment
                        if (event.news.type.key.isArticleLike() || event.news.isPromotionWithoutLink) {
                            goToArticleDetails(event.news)
                        } else {
                            // otherwise, the news event listener handles it.
                            onNewsEventListener.onNewsSelected(event.news)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * On tablets the activity must hold a NavHostFragment with id fcNewsListDetails, because the
     * non-null cast throws if the lookup returns null.
     */
    private fun AppCompatActivity.goToArticleDetails(news: News) {
        if (isTablet) {
            val tabNavHost =
                supportFragmentManager.findFragmentById(R.id.fcNewsListDetails) as NavHostFragment
            val navController = tabNavHost.navController
            // Skips navigation when that article is already open, so tapping article "42" twice
            // navigates only once.
            if (shouldWeGoToDetail(navController, news.id)) {
                navController.navigate(
                    R.id.newsDetailTab, bundleOf(
                    "newsArticleId"
                    to news.id
                ))
            }
        } else {
            // Phones leave this screen through a global action carrying the article id as its
            // argument.
            val action = NewsDetailFragmentDirections.actionGlobalNewsDetailFragment()
            action.setNewsArticleId(news.id)
            viewBinding?.root?.findNavController()?.navigate(action)
        }
    }

    private fun setupView() {
        viewBinding?.run {
            setupToolbar()

            rvNewsList.run {
                // The header adapter comes first, so the count header sits above the news items.
                val concatAdapter = ConcatAdapter(newsListHeaderAdapter, newsListAdapter)

                val layoutManager = LinearLayoutManager(context)
                this.layoutManager = layoutManager
                addItemDecoration(NewsListItemDecorator())
                adapter = concatAdapter
            }

            (activity as AppCompatActivity?)?.run {
                // Tied to the view's lifecycle, so while the list is shown back finishes the
                // activity rather than popping the fragment. The callback disables itself after
                // the first call so it runs only once.
                onBackPressedDispatcher.addCallback(
                    this@NewsListFragment.viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            finish()
                            isEnabled = false
                        }
                    }
                )
            }
        }
    }

    private fun FragmentNewsListBinding.setupToolbar() {
        (activity as AppCompatActivity?)?.run {
            // Makes the toolbar the action bar, with a back arrow tinted by the theme's main
            // content colour attribute.
            setSupportActionBar(tbNewsList)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(
                    CharteUtils.getTintedDrawable(
                        this@NewsListFragment.requireContext(),
                        R.drawable.ic_back_android,
                        com.zensavo.modchartev2.R.attr.gs_content_color_main
                    )
                )
            }
            // The title is replaced only when a text source is configured; otherwise the toolbar
            // keeps the title from its layout.
            uiEnvironment.newsUiTextSource?.run {
                tbNewsList.title = newsListTitle
            }

            // On tablets the toolbar is hidden, though it still serves as the action bar.
            if (isTablet) {
                tbNewsList.visibility = View.GONE
            }
        }

        // The back arrow goes through the view model instead of finishing directly; handleEvent
        // finishes the activity when CloseNewsList arrives.
        tbNewsList.setNavigationOnClickListener {
            viewModel.dispatchUserIntent(NewsListUserIntent.ClickOnBackButton)
        }
    }

    /**
     * Returns false only when the nested graph is already on newsDetailTab showing the same
     * article id; missing back-stack arguments count as a different article and return true.
     */
    private fun shouldWeGoToDetail(navController: NavController, newsArticleId: String): Boolean {
        val currentDestination = navController.currentDestination
        if (currentDestination != null && currentDestination.id == R.id.newsDetailTab) {
            val newsDetailFragmentArgs =
                NewsDetailFragmentArgs.fromBundle(
                navController.currentBackStackEntry?.arguments ?: return true)
            if (newsDetailFragmentArgs.newsArticleId == newsArticleId) return false
        }
        return true
    }

    /**
     * True for a PROMOTION news with a null externalLink, which then opens in the detail screen
     * instead of going to the listener.
     */
    private val News.isPromotionWithoutLink: Boolean
        get() = type.key == NewsType.NewsKey.PROMOTION && externalLink == null
}
