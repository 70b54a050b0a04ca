/*
 * Keeps the counters in Hawk key-value storage, keyed by the enum constant's name, with 0 returned
 * for a counter never written.
 */
package com.zensavo.cookeat.service.countevent

import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.service.countevent.CountEventDataSource.CountEventType

class CountEventDataSourceImpl : CountEventDataSource {

    override fun getCount(countEvent: CountEventType): Int {
        return Hawk.get(countEvent.name, 0)
    }

    override fun increaseCount(countEvent: CountEventType) {
        // Reads and writes back the value plus one, so an unset counter becomes 1.
        this.setCount(countEvent, this.getCount(countEvent) + 1)
    }

    override fun setCount(countEvent: CountEventType, newCount: Int) {
        Hawk.put(countEvent.name, newCount)
    }

}
