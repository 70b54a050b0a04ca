package com.zensavo.modnews.ui;

public final class R {
  private R() { }

  public static final class bool {

    public static int bigger_odd_last_news = 2131034115;

    private bool() {

    }
  }

  public static final class color {

    public static int gs_transparency_white = 2131100196;

    private color() {

    }
  }

  public static final class dimen {

    public static int bigger_news_item_size = 2131165282;
    public static int news_image_height = 2131166460;
    public static int news_item_size = 2131166461;
    public static int news_list_article_margin = 2131166462;
    public static int news_list_image_size = 2131166463;
    public static int news_list_space_large = 2131166464;
    public static int news_list_space_medium = 2131166465;
    public static int news_list_space_small = 2131166466;

    private dimen() {

    }
  }

  public static final class drawable {

    public static int gradient_news_detail_header_bottom = 2131231632;
    public static int gradient_news_detail_header_top = 2131231633;
    public static int gradient_newslist_tablet_separation = 2131231634;
    public static int ic_back_android = 2131231991;
    public static int img_news_should_upgrade = 2131232563;
    public static int img_news_should_upgrade_logo = 2131232564;
    public static int img_no_image = 2131232566;
    public static int transparent_background_progressbar = 2131232971;
    public static int youtube_play = 2131232977;

    private drawable() {

    }
  }

  public static final class id {

    public static int ablNewsDetails = 2131427357;
    public static int action_global_newsDetailEmptyFragment = 2131427466;
    public static int action_global_newsDetailFragment = 2131427467;
    public static int action_newsDetailPhone_to_newsListPhone = 2131427489;
    public static int action_newsListFragment_to_newsDetailFragment = 2131427490;
    public static int clNewsListActivity = 2131427891;
    public static int collapsingToolbarLayout = 2131427949;
    public static int cvNewsDetailHeadBis = 2131428076;
    public static int fcNewsListDetails = 2131428270;
    public static int fl_youtube_activity = 2131428335;
    public static int fragmentContainer = 2131428347;
    public static int glNewsListGuideline = 2131428369;
    public static int ivHeader = 2131428578;
    public static int ivItemNewsList = 2131428590;
    public static int ivNewsListEmpty = 2131428619;
    public static int ivNewsListPlay = 2131428620;
    public static int navGraphNews = 2131429113;
    public static int navGraphNewsMaster = 2131429114;
    public static int navGraphNewsTab = 2131429115;
    public static int newsDetailEmptyTab = 2131429156;
    public static int newsDetailPhone = 2131429157;
    public static int newsDetailTab = 2131429158;
    public static int newsListPhone = 2131429159;
    public static int newsListTab = 2131429160;
    public static int nsvNewsDetail = 2131429176;
    public static int pbNewsArticle = 2131429255;
    public static int pbNewsDetails = 2131429256;
    public static int rvNewsList = 2131429423;
    public static int tbNewsDetail = 2131429634;
    public static int tbNewsList = 2131429635;
    public static int tvNewsDescription = 2131429826;
    public static int tvNewsDetailEmptyText = 2131429827;
    public static int tvNewsDetailEmptyTitle = 2131429828;
    public static int tvNewsDetailHeaderDate = 2131429829;
    public static int tvNewsDetailHeaderTitle = 2131429830;
    public static int tvNewsDetailTabListTitle = 2131429831;
    public static int tvNewsListCount = 2131429832;
    public static int tvNewsListEmpty = 2131429833;
    public static int tvNewsTitle = 2131429834;
    public static int tvNewsTypeDate = 2131429835;
    public static int vGradientToolbar = 2131430221;
    public static int vNewsListNoResult = 2131430242;
    public static int wb_youtube = 2131430337;
    public static int wvNewsDetails = 2131430363;

    private id() {

    }
  }

  public static final class integer {

    public static int image_cache_size = 2131492884;
    public static int news_autoscroll_duration = 2131492987;
    public static int news_list_maximum_size = 2131492988;

    private integer() {

    }
  }

  public static final class layout {

    public static int activity_news = 2131624002;
    public static int activity_youtube = 2131624050;
    public static int fragment_news_detail = 2131624233;
    public static int fragment_news_detail_empty = 2131624234;
    public static int fragment_news_list = 2131624235;
    public static int header_news_list = 2131624313;
    public static int item_news_list = 2131624363;
    public static int view_news_list_no_result = 2131624712;

    private layout() {

    }
  }

  public static final class navigation {

    public static int nav_graph_news_detail = 2131886090;
    public static int nav_graph_news_detail_tab = 2131886091;
    public static int nav_graph_news_master = 2131886092;

    private navigation() {

    }
  }

  public static final class string {

    public static int app_host = 2132082730;
    public static int app_scheme = 2132082732;
    public static int news_alert_no_internet_connexion_for_news = 2132084500;
    public static int news_alert_no_internet_connexion_for_youtube_button = 2132084501;
    public static int news_alert_no_internet_connexion_for_youtube_message = 2132084502;
    public static int news_alert_no_internet_connexion_for_youtube_title = 2132084503;
    public static int news_article_type = 2132084505;
    public static int news_detail_path = 2132084506;
    public static int news_link_type = 2132084507;
    public static int news_list_path = 2132084508;
    public static int news_newslist_empty = 2132084509;
    public static int news_newslist_nb_articles = 2132084510;
    public static int news_newslist_no_available_news = 2132084511;
    public static int news_newslist_title = 2132084512;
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

  public static final class style {

    public static int NewsList_ShapeAppearanceOverlay_ArticleImageCorner = 2132148734;

    private style() {

    }
  }

}
