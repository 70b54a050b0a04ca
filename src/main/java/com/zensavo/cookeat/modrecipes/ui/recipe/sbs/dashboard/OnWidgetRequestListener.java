package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

/**
 * Told when the remote control widget of the dashboard asks for the appliance's remote control.
 */
public interface OnWidgetRequestListener {

    void onRemoteControlRequested();
}
