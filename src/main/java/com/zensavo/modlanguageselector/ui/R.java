package com.zensavo.modlanguageselector.ui;

public final class R { // NOSONAR
    private R() { }

    public static final class color {
        public static int colorAccent = 2131099705;
        public static int colorPrimary = 2131099707;
        public static int colorPrimaryDark = 2131099708;
        private color() { }
    }

    public static final class id { // NOSONAR
        public static int tb_language_selection = 2131429652;
        public static int modlang_selection_activity_listview = 2131429074;
        public static int rl_language_item = 2131429374;
        public static int iv_check_part = 2131428730;
        public static int tv_language_part = 2131430100;
        public static int fl_subview_bottom = 2131428332;
        public static int abl_language_selection = 2131427366;
        public static int fl_container = 2131428315;
        public static int fl_language_selection = 2131428326;
        private id() { }
    }

    public static final class layout { // NOSONAR
        public static int activity_language_selection = 2131623992;
        public static int activity_language_selection_with_navbar = 2131623993;
        public static int fragment_language_selection = 2131624217;
        public static int fragment_language_selection_dialog = 2131624218;
        public static int row_language_selection = 2131624600;
        public static int subview_bottom = 2131624610;

        private layout() { // NOSONAR
        }
    }

    public static final class mipmap { // NOSONAR
        public static int ic_launcher = 2131820544;

        private mipmap() { }
    }

    public static final class drawable {
        public static int ic_check2 = 2131232052;
        public static int ic_check_black_36dp = 2131232053;
        public static int ic_checkmark_holo_light = 2131232058;
        public static int ic_clear_white_24dp = 2131232067;

        private drawable() { }
    }

    public static final class string { // NOSONAR
        public static int app_host = 2132082730;
        public static int app_scheme = 2132082732;
        public static int languages_path = 2132084262;
        public static int languageselector_alert_account_unusable_cancel = 2132084263;
        public static int languageselector_alert_account_unusable_msg = 2132084264;
        public static int languageselector_alert_account_unusable_ok = 2132084265;
        public static int languageselector_alert_account_unusable_title = 2132084266;
        public static int languageselector_alert_language_not_supported_continue = 2132084267;
        public static int languageselector_alert_language_not_supported_msg = 2132084268;
        public static int languageselector_alert_language_not_supported_switch_language = 2132084269;
        public static int languageselector_alert_language_not_supported_title = 2132084270;
        public static int languageselector_alert_no_network_ok = 2132084271;
        public static int languageselector_alert_no_network_text = 2132084272;
        public static int languageselector_alert_no_network_title = 2132084273;
        public static int languageselector_alert_recipe_on_going_ok = 2132084274;
        public static int languageselector_alert_recipe_on_going_text = 2132084275;
        public static int languageselector_alert_recipe_on_going_title = 2132084276;
        public static int languageselector_bar_title = 2132084277;
        public static int languageselector_btn_change_android = 2132084278;
        public static int languageselector_not_data_available_msg_android = 2132084279;
        public static int languageselector_not_data_available_title_android = 2132084280;
        public static int languageselector_query_issue_msg_android = 2132084281;
        public static int languageselector_query_issue_title_android = 2132084282;
        public static int languageselector_selection_dialog_toolbar_title = 2132084283;
        private string() { // NOSONAR
        }
    }

    public static final class style {
        public static int GSDialogActivityTheme = 2132148624;
        private style() {
        }
    }

}
