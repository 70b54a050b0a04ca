/*
 * Describes the user info block for the block list. It inflates the user info layout into a
 * UserInfoBlockViewHolder and forwards the entries, the logout icon and both listeners to that
 * holder's bind.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter.UserInfoEntry
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class UserInfoBlockUi(
    override val uniqueId: Int,
    private val span: Int,
    private val entries: List<UserInfoEntry>,
    @DrawableRes private val logoutResId: Int,
    private val userInfoBlockClickListener: UserInfoBlockClickListener,
    private val userInfoLogoutConfirmationDialogListener: UserInfoLogoutConfirmationDialogListener
) : BlockUi {

    override fun getSpan(): Int = span

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = UserInfoBlockViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.view_myuniverse_myprofile_user_info, parent, false)
    )

    /**
     * The holder must come from this class's createViewHolder; any other type throws
     * ClassCastException at the cast.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as UserInfoBlockViewHolder).bind(entries, logoutResId, userInfoBlockClickListener, userInfoLogoutConfirmationDialogListener)
    }

    /**
     * Equality rests on id and entry list only, so a changed logout icon, span or listener does
     * not make two instances differ here.
     */
    override fun compare(other: BlockUi): Boolean =
        other is UserInfoBlockUi && uniqueId == other.uniqueId && entries == other.entries
}
