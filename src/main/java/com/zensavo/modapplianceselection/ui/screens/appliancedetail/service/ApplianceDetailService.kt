/*
 * Groups the appliance detail screen's service contracts into nested interfaces. Product editing
 * and detail loading are asynchronous RxJava Single or Completable calls, firmware update takes an
 * Activity and completes, and the manual and pairing calls return nothing.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.service

import android.app.Activity
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailRemoteData
import io.reactivex.Completable
import io.reactivex.Single

interface ApplianceDetailService {
    interface Product {
        fun onProductContentChange(userApplianceId: String, productId: String?): Completable

        fun getProductDetail(productId: String): Single<ApplianceDetailRemoteData>

        /**
         * productId may be null here and in onProductContentChange, while getProductDetail needs a
         * concrete id.
         */
        fun getEditionType(userApplianceId: String, productId: String?): Single<RemoteEditionType>

        enum class RemoteEditionType {
            CHANGE,
            DELETE,
            NONE,
        }
    }

    interface FirmwareUpdate {
        fun onFirmwareUpdate(activity: Activity, productId: String): Completable
    }

    interface Manual {
        fun goToApplianceManual(activity: Activity, applianceId: String)
    }

    interface Pairing {
        fun goToPairingActivity(applianceId: String)
    }

}
