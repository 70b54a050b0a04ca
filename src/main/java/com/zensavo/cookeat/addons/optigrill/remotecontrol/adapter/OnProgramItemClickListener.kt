package com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter

/**
 * Told when the user picks a program of the remote control.
 */
fun interface OnProgramItemClickListener {
    fun onProgramItemClicked(item: OptiGrillProgramItemsBean)
}
