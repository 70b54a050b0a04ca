package com.zensavo.cookeat.batch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zensavo.cookeat.notifications.PushTokenService
import com.orhanobut.hawk.Hawk
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Reacts only to intents carrying a "registration_id" extra; any other intent is ignored without
 * side effects.
 */
class BatchBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    private val pushTokenService: PushTokenService by inject()

    override fun onReceive(context: Context, intent: Intent) {
        val refreshedToken = intent.getStringExtra("registration_id")
        if (refreshedToken != null) {
            Timber.d("Refreshed token: $refreshedToken")
            storeInSharedPrefIfNeeded(refreshedToken)
        }
    }

    /**
     * Saves the refreshed push token if none is stored yet or if it differs from the stored one.
     */
    private fun storeInSharedPrefIfNeeded(refreshedToken: String) {
        // Hawk is not built, token cannot be saved
        if (!Hawk.isBuilt()) {
            // Nothing is saved here, and the token is only kept if a later broadcast arrives once
            // Hawk is built.
            return
        }

        val savedToken = pushTokenService.pushToken
        // No token stored yet, or the stored one is outdated
        if (savedToken == null || refreshedToken != savedToken) {
            pushTokenService.savePushToken(refreshedToken)
        }
    }

}
