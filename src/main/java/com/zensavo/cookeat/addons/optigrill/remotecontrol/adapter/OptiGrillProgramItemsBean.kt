package com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter

import com.zensavo.cookeat.addons.optigrill.program.data.bean.Program

/**
 * A program of the remote control list, and whether it is the one chosen.
 */
data class OptiGrillProgramItemsBean(val program: Program, val isSelected: Boolean = false)
