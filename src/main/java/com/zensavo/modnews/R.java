package com.zensavo.modnews;

public final class R {
  private R() { }

  public static final class string {

    public static int news_alert_no_internet_connexion_for_news = 2132084500;
    public static int news_alert_no_internet_connexion_for_youtube_button = 2132084501;
    public static int news_alert_no_internet_connexion_for_youtube_message = 2132084502;
    public static int news_alert_no_internet_connexion_for_youtube_title = 2132084503;
    public static int news_article_type = 2132084505;
    public static int news_link_type = 2132084507;
    public static int news_newslist_no_available_news = 2132084511;
    public static int news_pack_type = 2132084513;
    public static int news_recipe_type = 2132084514;
    public static int news_should_upgrade_news_message = 2132084515;
    public static int news_should_upgrade_short_message = 2132084516;
    public static int news_update_type = 2132084517;
    public static int news_video_type = 2132084518;
    public static int news_youtube_button_accessibility_label = 2132084519;
    public static int open_playstore = 2132084534;

    private string() {

    }
  }

}
