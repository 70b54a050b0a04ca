/*
 * Defines the presenter and view roles for the sav list screen, which GSSavFragment implements.
 */
package com.zensavo.mod_android_sav.view.sav

import com.zensavo.mod_android_sav.view.sav.adapter.data.SavItem

interface GSSavContract {

    interface Presenter {
        fun onCreate()
    }

    interface View {
        fun displayErrorMessage()
        fun showSavList(savItems: List<SavItem>)
        fun isActive(): Boolean
    }
}
