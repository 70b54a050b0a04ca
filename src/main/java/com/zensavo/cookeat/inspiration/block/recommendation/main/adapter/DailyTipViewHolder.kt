/*
 * Shows the daily tip card and resolves the tip's link through Firebase Dynamic Links when the
 * card is tapped. A resolved deep link opens through the app's navigation manager and sends a
 * daily card analytics event. If no link comes back, the raw link opens with an ACTION_VIEW
 * intent; a failed lookup is only logged.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.net.toUri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zensavo.cookeat.R
import com.zensavo.cookeat.analytics.AnalyticsUtils
import com.zensavo.cookeat.inspiration.block.recommendation.main.data.DailyTip
import com.zensavo.cookeat.inspiration.block.recommendation.main.widget.BannerWidget
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.service.NavigationManager

import timber.log.Timber

class DailyTipViewHolder(itemView: View) : BlockViewHolder(itemView) {
    private val cardView: CardView =
        itemView.findViewById(R.id.cv_suggestion_daily_tip_root)
    private val banner: BannerWidget =
        itemView.findViewById(R.id.sb_daily_tip_banner)
    private val imageView: ImageView =
        itemView.findViewById(R.id.iv_suggestion_daily_tip_image)
    private val title: TextView =
        itemView.findViewById(R.id.tv_suggestion_daily_tip_name)

    fun bind(dailyTip: DailyTip) {
        // Resetting to the placeholder first means a recycled view does not keep the previous
        // tip's image while the new one loads.
        imageView.setImageResource(R.drawable.img_inspiration_block_placeholder)
        GSImageLoaderManager.instance.loadImage(
            imageView,
            dailyTip.imageUrl,
            Resolution.ResolutionType.FULL
        )
        title.setText(dailyTip.title)
        // The banner is put in its one-appliance state before its title is set to the tip header.
        banner.apply { setMultiApplianceState(BannerWidget.ApplianceState.ONE_APPLIANCE) }
            .setBannerTitleText(dailyTip.header)
        cardView.setOnClickListener {
            val dailyTipUri = dailyTip.link.toUri()
            // Relies on the card's context being an Activity; the cast throws otherwise. The
            // activity also scopes both task listeners, so they are detached when it stops.
            val activity = it.context as Activity

            val dynamicLink =
                FirebaseDynamicLinks.getInstance().getDynamicLink(dailyTipUri)
            // A failed lookup is only logged, so in that case the tap opens nothing.
            dynamicLink
                .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                    var deepLink: Uri? = null
                    // A successful lookup may still deliver null data; deepLink then stays null
                    // and the browser path runs.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                    if (deepLink != null) {
                        Timber.d("Final deep link %s", deepLink)
                        NavigationManager.getInstance().goToUri(activity, deepLink)
                        // The analytics event is sent only on the deep-link path; the browser
                        // fallback sends none.
                        AnalyticsUtils.sendInspirationBlockDailyCardEvent()
                    } else {
                        // No resolvable deep link: fall back to opening the raw link in a browser
                        Timber.e(IllegalStateException("PendingDynamicLinkData don't have a valid dynamicLink : open the browser with it"))
                        val intent =
                            Intent(Intent.ACTION_VIEW)
                        intent.data = dailyTipUri
                        activity.startActivity(
                            intent
                        )
                    }
                }
                .addOnFailureListener(activity) { e -> Timber.e(e) }
        }
    }
}
