package com.zensavo.cookeat.myuniverse.block.profile.guestcount

/**
 * Listener of the guest count changes made in the guest count block.
 */
interface GuestCountBlockValueChangeListener {

    /**
     * Called when the user changes the guest count.
     * @param newGuestCount the new guest count.
     */
    fun onGuestCountChange(newGuestCount: Int)
}
