package com.zensavo.modnews.ui.config;

/**
 * The texts of the news screens, given by the app.
 */
public interface NewsUiTextSource {

    String getNoNewsAvailableTitle();

    String getNewsListTitle();

    String getNewsListNumberOfItemsPlural(int itemCount);

    String getNewsListNumberOfItemsSingular();

    String getNewsDetailNoNewsSelectedTitle();

    String getNewsDetailNoNewsSelectedMessage();

    String getAppUpdateAvailableShortMessage();

    String getAppUpdateAvailableMessage();

    String getNewsUpdateTypeName();
}
