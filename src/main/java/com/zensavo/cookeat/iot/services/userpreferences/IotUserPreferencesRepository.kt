package com.zensavo.cookeat.iot.services.userpreferences

/**
 * The user's IoT choices kept on the device.
 */
interface IotUserPreferencesRepository {
    /** True once the user asked not to be shown the appliance association flow again. */
    var didUserAskNotToShowAssociateFlow: Boolean
}
