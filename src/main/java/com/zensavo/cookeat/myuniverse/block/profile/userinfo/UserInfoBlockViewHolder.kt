/*
 * Shows the user info entries in a nested vertical list above a logout row with its icon. bind
 * rebuilds the list each time and maps each clicked entry to the matching
 * UserInfoBlockClickListener method. A click on the logout row goes to the confirmation dialog
 * listener instead.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntryAdapter
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class UserInfoBlockViewHolder(view: View) : BlockViewHolder(view) {

    private val rvEntries: RecyclerView = view.findViewById(R.id.rvUserInfoEntries)
    private val vLogout: View = view.findViewById(R.id.llUserInfoLogout)
    private val ivLogout: ImageView = view.findViewById(R.id.ivUserInfoLogout)

    fun bind(
        entries: List<UserInfoEntry>,
        @DrawableRes logoutResId: Int,
        clickListener: UserInfoBlockClickListener,
        logoutListener: UserInfoLogoutConfirmationDialogListener
    ) {
        // A new layout manager and adapter are set on every bind, so rebinding replaces the
        // previous list with the entries given now.
        rvEntries.layoutManager = LinearLayoutManager(rvEntries.context)
        // The entries come already filtered by the block, so the IN_APP_PURCHASE branch is reached
        // only when that entry was kept.
        rvEntries.adapter = UserInfoEntryAdapter(entries) { entry ->
            when (entry) {
                UserInfoEntry.IN_APP_PURCHASE -> clickListener.onMyInAppPurchaseClick()
                UserInfoEntry.IDENTIFIERS -> clickListener.onMyIdentifiersClick()
                UserInfoEntry.PERSONAL_INFO -> clickListener.onMyPersonalInformationClick()
                UserInfoEntry.NEWSLETTERS -> clickListener.onMyNewslettersClick()
            }
        }
        // The icon id is the logoutResId passed down from the block, and it is set again on each
        // bind.
        ivLogout.setImageResource(logoutResId)
        // The click only reports a request for the confirmation dialog; nothing in this holder
        // logs the user out.
        vLogout.setOnClickListenerWithThrottle { logoutListener.onUserInfoLogoutConfirmationDialogRequested() }
    }
}
