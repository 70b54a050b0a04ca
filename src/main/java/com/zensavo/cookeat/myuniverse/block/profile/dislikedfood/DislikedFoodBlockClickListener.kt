package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood

/**
 * Listener to get click on Disliked Food block item and title.
 */
interface DislikedFoodBlockClickListener {
    /**
     * Called when user click on the global Disliked food block header.
     * @param isSelectionEmpty true if no disliked food is selected.
     */
    fun onDislikedFoodBlockClick(isSelectionEmpty: Boolean)

    /**
     * Called when user click on the subscribe button when there is a premium offer.
     * @param key the key of the clicked item.
     */
    fun onSubscribeClick(key: String)
}
