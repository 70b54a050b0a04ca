package com.zensavo.cookeat.inspiration

import androidx.fragment.app.FragmentActivity
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

/**
 * Opens the screens registered under navigation tags from the activity it gives.
 */
interface AndroidFragmentNavigator {
    fun getActivity(): FragmentActivity

    fun onGoToActivityRequestedFromTag(tag: String, vararg parameters: NavigationParameter) {
        NavigationManager.getInstance().goTo(getActivity(), tag, *parameters)
    }
}
