package com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase

private const val MAX_RETRY = 2L
