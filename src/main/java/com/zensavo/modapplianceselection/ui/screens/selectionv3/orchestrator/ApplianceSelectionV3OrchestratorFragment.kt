package com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator

/**
 * Argument bundle keys: each string must differ from the others, or one argument overwrites
 * another.
 */
private const val ARG_USER_NICKNAME = "ARG_USER_NICKNAME"

private const val ARG_PRESELECTED_DOMAIN_KEY = "ARG_PRESELECTED_DOMAIN_ID"
private const val ARG_LAST_APPLIANCE_ID = "ARG_LAST_APPLIANCE_ID"

private const val ARG_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION =
    "ARG_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION"

private const val ARG_IS_LIST = "ARG_IS_LIST"
