package com.zensavo.modnews.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zensavo.modnews.api.repository.model.sharedmodel.News

object NewsUtils {

    /**
     * @return whether the device has a network connected to the internet.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * @return the URL of the news' cover picture, or of its first picture.
     */
    fun getImageUrlFromNewsObject(news: News): String? {
        val medias = news.resourceMedias.orEmpty()
        return (medias.firstOrNull { it.isCoverMedia } ?: medias.firstOrNull())?.thumbs
    }
}
