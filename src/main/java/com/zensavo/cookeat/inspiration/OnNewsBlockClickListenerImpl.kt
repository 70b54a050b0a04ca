/*
 * Routes taps on news blocks to screen navigation, YouTube, an in-app web view or the system, and
 * records a news-consult analytics event. Building an instance registers it as the listener on
 * CktOnNewsEventListener, so the callbacks reach the latest one built. Callbacks that take a
 * nullable link or article id return without acting when it is null.
 */
package com.zensavo.cookeat.inspiration

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.content.WebViewLauncher
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.news.CktOnNewsEventListener
import com.zensavo.cookeat.news.OnNewsBlockClickListener
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnews.ui.R
import com.zensavo.modnews.ui.newslist.analytics.NewsListAnalyticsDictionary
import com.zensavo.modnews.ui.utils.NewsUtils
import com.zensavo.modnews.ui.youtube.YoutubeUtils

/**
 * This class implements the listener for the OnNewsBlockClickListener interface.
 * It will respond to the several actions on the news block.
 */
class OnNewsBlockClickListenerImpl(private val activity: FragmentActivity,
                                   private val eventCollector: GSEventCollector) : OnNewsBlockClickListener {

    override fun getActivity(): FragmentActivity = activity

    init {
        // Registration sits in init, so the listener is live as soon as the object exists, and any
        // later instance takes its place.
        CktOnNewsEventListener.onNewsBlockClickListener = this
    }

    override fun onNewsRecipeClick(variantId: String, domainKey: String?) {
        // A null domain key goes on as an empty string.
        goToRecipeDetail(variantId, domainKey.orEmpty())
    }

    override fun onNewsPackClick(packId: String) {
        NavigationManager.getInstance().goTo(activity, CookeatNavigationDictionary.CktPackDetailPath.TAG,
                NavigationParameter("id", packId))
    }

    override fun onNewsArticleClick(title: String?, body: String?, id: String?) {
        // Without an id there is no article to open, so the tap is ignored.
        id ?: return
        onGoToActivityRequestedFromTag("NewsArticlePath", NavigationParameter("id", id))
    }

    override fun onNewsVideoClick(externalLink: String?) {
        externalLink ?: return
        // With no connection a long toast is shown instead of launching YouTube.
        if (!NewsUtils.isConnected(activity)) {
            Toast.makeText(activity, R.string.news_alert_no_internet_connexion_for_youtube_message, Toast.LENGTH_LONG)
                    .show()
        } else {
            YoutubeUtils.launchYoutubeActivity(activity, externalLink)
        }
    }

    override fun onNewsLinkClick(externalLink: String?) {
        externalLink ?: return
        WebViewLauncher.startWithUrl(externalLink,activity)
    }

    override fun onShouldUpgradeClick(externalLink: String?) {
        externalLink ?: return
        // ACTION_VIEW lets the system choose which installed app opens the upgrade link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(externalLink)
        activity.startActivity(intent);
    }

    override fun onSeeAllNewsClick() {
        onGoToActivityRequestedFromTag("NewsListPath")
    }

    override fun sendNewsConsultEvent() {
        // Only this method sends analytics; the click handlers above send none.
        eventCollector.collectEvent(NewsListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.ClickOnNews.toGSEvent())
    }
}
