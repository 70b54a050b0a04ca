/*
 * Registering this module limits a Realm configuration's schema to the two service configuration
 * wrapper classes, so that store holds only those types.
 */
package com.zensavo.cookeat.monetization.freemium.api.local

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper
import io.realm.annotations.RealmModule

@RealmModule(classes = [DcpServiceConfWrapper::class, DcpDigitalServiceWrapper::class])
class DigitalServiceConfigurationRealmModule
