package com.zensavo.cookeat;

public final class R {

  public static final class string {
    public static int default_web_client_id = 2132084121;
    public static int google_api_key = 2132084212;
    public static int google_app_id = 2132084213;
    public static int google_crash_reporting_api_key = 2132084214;
    public static int google_storage_bucket = 2132084215;
    public static int gcm_defaultSenderId = 2132084211;
    public static int environmentKey = 2132084135;
    public static int domainKey = 2132084129;
    public static int schema_version = 2132084860;
    public static int firebase_app_host = 2132084203;
    public static int firebase_notification_channel_id = 2132084204;
    public static int project_id = 2132084826;

    public static int facebook_authorities = 2132084195;

    public static int facebook_id = 2132084196;

    public static int imusa_dynlink_domain = 2132084220;
    public static int imusa_dynlink_sub_domain = 2132084221;
    public static int imusa_app_name = 2132084219;
    public static int kitchencoach_app_name = 2132084235;
    public static int krups_dynlink_domain = 2132084260;
    public static int krups_dynlink_sub_domain = 2132084261;
    public static int krups_app_name = 2132084259;
    public static int kitchencoach_appliance_name = 2132084236;
    public static int food_and_co_appliance_name = 2132084205;
    public static int optigrill_app_name = 2132084535;
    public static int optigrill_appliance_name = 2132084536;
    public static int moulinex_app_name = 2132084430;
    public static int kitchencoach_recipedetail_sbs_appliance_mode = 2132084238;
    public static int kitchencoach_recipedetail_sbs_appliance_speed = 2132084239;
    public static int kitchenscale_appliance_name = 2132084240;
    public static int moulinex_dynlink_domain = 2132084431;
    public static int moulinex_dynlink_sub_domain = 2132084432;
    public static int obh_dynlink_domain = 2132084529;
    public static int obh_dynlink_sub_domain = 2132084530;
    public static int obh_app_name = 2132084528;
    public static int seb_dynlink_domain = 2132084873;
    public static int seb_dynlink_sub_domain = 2132084874;
    public static int seb_app_name = 2132084872;
    public static int tfal_app_name = 2132084994;
    public static int tfal_dynlink_domain = 2132084995;
    public static int tfal_dynlink_sub_domain = 2132084996;
    public static int tefal_dynlink_domain = 2132084991;
    public static int tefal_dynlink_sub_domain = 2132084992;
    public static int tefal_app_name = 2132084990;
    public static int wmf_app_name = 2132085101;
    public static int wmf_dynlink_domain = 2132085102;
    public static int wmf_dynlink_sub_domain = 2132085103;
    public static int snt_app_name = 2132084884;
    public static int snt_appliance_name = 2132084885;
    public static int pots_pans_appliance_name = 2132084821;
    public static int kitchenscale_pairing_confirmation_error_description = 2132084246;
    public static int kitchenscale_pairing_confirmation_success_description = 2132084247;
    public static int kitchenscale_pairing_poweron_description = 2132084248;
    public static int optigrill_pairing_step3_description = 2132084551;
    public static int empty = 2132084134;

    public static int debug_pause = 2132084089;

    public static int iot_pairing_incitement_v2_path = 2132084226;

    public static int iot_pairing_find_code_path = 2132084225;

    public static int demo_path = 2132084122;

    public static int mandatory_account_path = 2132084396;
    public static int disliked_food_declaration_path = 2132084128;
    public static int news_article_path = 2132084504;

    public static int kitchenscale_declaration_title = 2132084245;
    public static int kitchenscale_declaration_description = 2132084243;
    public static int kitchenscale_declaration_additional_information = 2132084242;
    public static int kitchenscale_declaration_add_button = 2132084241;
    public static int kitchenscale_declaration_more_button = 2132084244;
    public static int kitchenscale_weighing_ble_disconnected = 2132084251;
    public static int kitchenscale_weighing_ble_connecting = 2132084250;
    public static int kitchenscale_weighing_redo_button = 2132084254;
    public static int kitchenscale_weighing_tare_button = 2132084255;
    public static int kitchenscale_weighing_error = 2132084253;
    public static int kitchenscale_weighing_auto_validation = 2132084249;
    public static int kitchenscale_weighing_connect_button = 2132084252;
    public static int weighing_path = 2132085100;
    public static int on_boarding_path = 2132084533;
    public static int dynlink_domain = 2132084132;
    public static int dynlink_sub_domain = 2132084133;
    public static int meal_planning_path = 2132084427;
    public static int meal_planning_shoppinglist_path = 2132084428;

    public static int food_cooking_list_path = 2132084206;
    public static int food_cooking_path = 2132084207;
    public static int fsc_appliance_name = 2132084209;
    public static int tag_mandatory_account_informative_screen_create_account_btn = 2132084918;
    public static int tag_mandatory_account_informative_screen_description = 2132084919;
    public static int tag_mandatory_account_informative_screen_image = 2132084920;
    public static int tag_mandatory_account_informative_screen_title = 2132084921;

    public static int etiquettable_accessibility_label = 2132084138;

    public static int remote_control_path = 2132084847;
    public static int purchase_list_path = 2132084827;
    public static int nutritional_information_path = 2132084526;
    public static int nutritional_information_sheet_path = 2132084527;

    public static int marketing_food_selection_path = 2132084397;

    public static int sale_force_marketing_cloud_endpoint = 2132084851;
    public static int sale_force_marketing_cloud_id = 2132084852;
    public static int sale_force_marketing_cloud_access_token = 2132084850;

    public static int debug_kitchen_scale_path = 2132084084;
    public static int debug_optigrill_path = 2132084087;
    public static int debug_path = 2132084088;
    public static int debug_compose_freemium_tiles = 2132084067;
    public static int debug_energy_saving_mode_label = 2132084070;
    public static int debug_energy_saving_mode_off_state = 2132084075;
    public static int debug_energy_saving_mode_no_backlight = 2132084072;
    public static int debug_energy_saving_mode_full_power = 2132084069;
    public static int debug_energy_saving_mode_no_weight = 2132084074;
    public static int debug_energy_saving_mode_low_sampling = 2132084071;
    public static int debug_energy_saving_mode_no_change = 2132084073;
    public static int debug_operating_mode_label = 2132084086;
    public static int debug_energy_saving_timeout_mode_label = 2132084076;
    public static int debug_lcd_backlight_level_label = 2132084085;
    public static int debug_weight_mode_label = 2132084105;
    public static int debug_weight_mode_value_no_tara = 2132084106;
    public static int debug_weight_mode_value_tara = 2132084109;
    public static int debug_weight_mode_value_start_meas = 2132084107;
    public static int debug_weight_mode_value_tara_start_meas = 2132084110;
    public static int debug_weight_mode_value_stop_meas = 2132084108;
    public static int debug_weight_unit_label = 2132084111;
    public static int debug_weight_unit_value_g = 2132084114;
    public static int debug_weight_unit_value_kg = 2132084115;
    public static int debug_weight_unit_value_lb_oz = 2132084116;
    public static int debug_weight_unit_value_fl_oz = 2132084113;
    public static int debug_weight_unit_value_ml = 2132084117;
    public static int debug_weight_unit_value_cl = 2132084112;
    public static int debug_weight_unit_value_no_change = 2132084118;

    public static int debug_target_weight_label = 2132084103;

    public static int debug_reset_appliance = 2132084097;
    public static int debug_rem_display_msg_digit_1_label = 2132084091;
    public static int debug_rem_display_msg_digit_2_label = 2132084092;
    public static int debug_rem_display_msg_digit_3_label = 2132084093;
    public static int debug_rem_display_msg_digit_4_label = 2132084094;
    public static int debug_rem_display_msg_digit_5_label = 2132084095;
    public static int debug_rem_display_msg_digit_picto_label = 2132084096;
    public static int debug_send_memory = 2132084098;
    public static int debug_read_memory = 2132084090;
    public static int debug_button_clear_rem_disp = 2132084061;
    public static int debug_button_backlight_mode_label = 2132084051;

    public static int debug_button_backlight_mode_standalone = 2132084056;
    public static int debug_button_backlight_mode_valid_off = 2132084059;
    public static int debug_button_backlight_mode_valid_cycle_1 = 2132084057;
    public static int debug_button_backlight_mode_valid_cycle_2 = 2132084058;
    public static int debug_button_backlight_mode_valid_on = 2132084060;
    public static int debug_button_backlight_mode_return_on = 2132084053;
    public static int debug_button_backlight_mode_return_valid_on = 2132084055;
    public static int debug_button_backlight_mode_return_off = 2132084052;
    public static int debug_button_backlight_mode_return_valid_off = 2132084054;

    public static int debug_weight_label = 2132084104;
    public static int debug_start = 2132084099;
    public static int debug_stop = 2132084101;
    public static int debug_start_anim = 2132084100;
    public static int debug_stop_anim = 2132084102;
    public static int debug_hmi_label = 2132084083;
    public static int debug_hmi_key_status_label = 2132084082;
    public static int debug_hmi_capacitive_disable = 2132084080;
    public static int debug_button_enable_valid_disable_sensor = 2132084062;
    public static int debug_hmi_active = 2132084079;
    public static int debug_hmi_inactive = 2132084081;
    public static int debug_hint_operation_number = 2132084078;
    public static int debug_hint_memory = 2132084077;
    public static int debug_button_send_request = 2132084063;
    public static int debug_button_switch_mode_kibana = 2132084065;
    public static int debug_button_switch_mode_chuck_inspector = 2132084064;
    public static int debug_companion_path = 2132084066;
    public static int debug_cooking_wheel_path = 2132084068;
    public static int debug_blewifi_denial_permission_location_title = 2132084045;
    public static int debug_blewifi_permanent_denial_permission_location_title = 2132084050;
    public static int debug_blewifi_permanent_denial_permission_location_message = 2132084049;
    public static int debug_blewifi_permanent_denial_permission_ble_title = 2132084048;
    public static int debug_blewifi_permanent_denial_permission_ble_message = 2132084047;
    public static int debug_blewifi_go_to_app_settings_label = 2132084046;
    public static int digital_control_appliance_name = 2132084126;
    public static int scale_declaration_path = 2132084859;
    public static int recipes_path = 2132084845;
    public static int recipe_detail_path = 2132084839;
    public static int recommendation_detail_path = 2132084846;
    public static int improved_recipe_path = 2132084218;
    public static int inspiration_path = 2132084224;
    public static int settings_path = 2132084876;
    public static int video_player_path = 2132085099;
    public static int tag_search_autosuggestion_list = 2132084935;
    public static int tag_search_autosuggestion_no_result_item = 2132084936;
    public static int tag_search_autosuggestion_no_result_item_icon = 2132084937;
    public static int tag_search_autosuggestion_no_result_item_label = 2132084938;
    public static int tag_search_autosuggestion_recipe_item = 2132084939;
    public static int tag_search_autosuggestion_recipe_item_icon = 2132084940;
    public static int tag_search_autosuggestion_recipe_item_label = 2132084941;
    public static int tag_search_autosuggestion_recipe_title = 2132084942;
    public static int tag_search_autosuggestion_ingredient_item = 2132084931;
    public static int tag_search_autosuggestion_ingredient_item_icon = 2132084932;
    public static int tag_search_autosuggestion_ingredient_item_label = 2132084933;
    public static int tag_search_autosuggestion_ingredient_title = 2132084934;
    public static int tag_search_result_empty_result_label = 2132084987;
    public static int tag_search_result_empty_result_header_icon = 2132084984;
    public static int tag_search_result_empty_result_header_label = 2132084985;
    public static int tag_search_result_empty_result_illustration = 2132084986;
    public static int tag_search_result_spellcheck_automatically_searched_label = 2132084988;
    public static int tag_search_result_spellcheck_suggestion_title_label = 2132084989;
    public static int tag_search_bar_back_icon = 2132084943;
    public static int tag_search_bar_clear_icon = 2132084944;
    public static int tag_search_bar_common = 2132084945;
    public static int tag_search_bar_search_icon = 2132084946;
    public static int tag_search_filters_screen_accessory_product_cell = 2132084947;
    public static int tag_search_filters_screen_accessory_product_label = 2132084948;
    public static int tag_search_filters_screen_accessory_sub_title_label = 2132084949;
    public static int tag_search_filters_screen_accessory_title_label = 2132084950;
    public static int tag_search_filters_screen_author_cell = 2132084951;
    public static int tag_search_filters_screen_author_title_label = 2132084952;
    public static int tag_search_filters_screen_close_btn = 2132084953;
    public static int tag_search_filters_screen_difficulty_cell = 2132084954;
    public static int tag_search_filters_screen_difficulty_title_label = 2132084955;
    public static int tag_search_filters_screen_disliked_food_cell = 2132084956;
    public static int tag_search_filters_screen_disliked_food_cell_description_label = 2132084957;
    public static int tag_search_filters_screen_disliked_food_cell_empty_description_label = 2132084958;
    public static int tag_search_filters_screen_disliked_food_cell_modify_btn = 2132084959;
    public static int tag_search_filters_screen_disliked_food_cell_modify_icon = 2132084960;
    public static int tag_search_filters_screen_disliked_food_cell_modify_label = 2132084961;
    public static int tag_search_filters_screen_disliked_food_cell_subtitle_label = 2132084962;
    public static int tag_search_filters_screen_disliked_food_cell_toggle_switch = 2132084963;
    public static int tag_search_filters_screen_disliked_food_offline_cell = 2132084964;
    public static int tag_search_filters_screen_disliked_food_title_label = 2132084965;
    public static int tag_search_filters_screen_duration_step = 2132084966;
    public static int tag_search_filters_screen_duration_stepper = 2132084967;
    public static int tag_search_filters_screen_duration_title_label = 2132084968;
    public static int tag_search_filters_screen_information_label = 2132084969;
    public static int tag_search_filters_screen_meal_types_cell = 2132084970;
    public static int tag_search_filters_screen_meal_types_title_label = 2132084971;
    public static int tag_search_filters_screen_my_products_cell = 2132084972;
    public static int tag_search_filters_screen_my_products_cell_icon = 2132084973;
    public static int tag_search_filters_screen_my_products_cell_title_label = 2132084974;
    public static int tag_search_filters_screen_my_products_title_label = 2132084975;
    public static int tag_search_filters_screen_nutri_score_cell = 2132084976;
    public static int tag_search_filters_screen_nutri_score_title_label = 2132084977;
    public static int tag_search_filters_screen_rating_cell = 2132084978;
    public static int tag_search_filters_screen_rating_cell_value_label = 2132084979;
    public static int tag_search_filters_screen_rating_title_label = 2132084980;
    public static int tag_search_filters_screen_reset_btn = 2132084981;
    public static int tag_search_filters_screen_see_all_recipes_btn = 2132084982;
    public static int tag_search_filters_screen_title_label = 2132084983;
    public static int tag_help_me_use_pop_iot_close_button = 2132084910;
    public static int tag_help_me_use_pop_iot_connect_button = 2132084911;
    public static int tag_help_me_use_pop_iot_description_label = 2132084912;
    public static int tag_help_me_use_pop_iot_hint_card = 2132084913;
    public static int tag_help_me_use_pop_iot_later_button = 2132084914;
    public static int tag_help_me_use_pop_iot_login_button = 2132084915;
    public static int tag_help_me_use_pop_iot_product_image = 2132084916;
    public static int tag_help_me_use_pop_iot_title = 2132084917;
    public static int tag_recipe_comments_filter_button = 2132084922;
    public static int tag_recipe_comments_filter_label = 2132084923;
    public static int tag_recipe_comments_filter_popup = 2132084924;
    public static int tag_recipe_comments_filter_popup_cancel_button = 2132084925;
    public static int tag_recipe_comments_filter_popup_ok_button = 2132084926;
    public static int tag_recipe_comments_filter_popup_row = 2132084927;
    public static int tag_recipe_comments_filter_popup_title = 2132084928;
    public static int tag_recipe_comments_filter_popup_type_button = 2132084929;
    public static int tag_recipe_comments_filter_popup_type_label = 2132084930;

    public static int kitchencoach_dashboardcontainer_program_manuel_label = 2132084237;
    public static int four_pizza_appliance_name = 2132084208;
    public static int snack_collection_appliance_name = 2132084883;
    public static int steamup_app_name = 2132084888;
    public static int steamup_appliance_name = 2132084889;
    public static int digitalcontrol_app_name = 2132084127;
    public static int kitchenware_declaration_path = 2132084256;
    public static int kitchenware_detail_path = 2132084257;
    public static int my_creations_path = 2132084495;
    public static int packs_list_path = 2132084554;
    public static int pack_detail_path = 2132084553;

    public static int optigrill_dashboardcontainer_manual_green = 2132084538;
    public static int optigrill_dashboardcontainer_manual_orange = 2132084539;
    public static int optigrill_dashboardcontainer_manual_red = 2132084540;
    public static int optigrill_dashboardcontainer_manual_yellow = 2132084541;
    public static int optigrill_dashboardcontainer_program_burger = 2132084543;
    public static int optigrill_dashboardcontainer_program_fish = 2132084545;
    public static int optigrill_dashboardcontainer_program_chicken = 2132084544;
    public static int optigrill_dashboardcontainer_program_redmeat = 2132084546;
    public static int optigrill_dashboardcontainer_program_sausage = 2132084548;
    public static int optigrill_dashboardcontainer_program_sandwich = 2132084547;
    public static int optigrill_dashboardcontainer_preheating_msg = 2132084542;
    public static int optigrill_dashboardcontainer_waiting_food = 2132084550;
    public static int optigrill_dashboardcontainer_cooking_state = 2132084537;
    public static int optigrill_dashboardcontainer_stop_failed_alert = 2132084549;

    public static int personalized_adaptation_path = 2132084704;

    public static int personalized_adaptation_list_path = 2132084703;

    public static int personalized_adaptation_presentation_path = 2132084705;

    public static int feedback_path = 2132084202;

    public static int purchasely_api_key = 2132084828;
    public static int purchasely_api_key_debug = 2132084829;
    public static int purchasely_paywall_path = 2132084830;
    public static int notebook_list_path = 2132084524;
    public static int notebook_detail_path = 2132084523;
    public static int profile_partner_path = 2132084825;
    public static int perfect_mix_home_path = 2132084700;
    public static int perfect_mix_path = 2132084701;
    public static int perfect_mix_details_path = 2132084699;
    public static int perfect_mix_shake_path = 2132084702;
    public static int splashscreen_path = 2132084886;

    public static int recipes_list_v2_path = 2132084844;
    public static int search_recipes_filters_v2_path = 2132084862;
    public static int shoppinglist_add_ingredient_path = 2132084877;
    public static int shoppinglist_detail_manual_ingredients_information_path = 2132084878;
    public static int my_fridge_summary_path = 2132084496;
    public static int recipe_list_tile_image_ratio = 2132084840;
    public static int recipes_list_card_image_ratio = 2132084843;
    public static int recipe_list_tile_solo_image_ratio = 2132084841;
    public static int recipe_list_tiny_tile_image_ratio = 2132084842;

    private string() {
    }
  }

  public static final class style {
    public static int AppTheme_PopupOverlay = 2132148236;
    public static int CktToolbar = 2132148530;
    public static int Ckt_Snackbar_Button = 2132148526;
    public static int Ckt_Snackbar_TextView = 2132148527;
    public static int Ckt_Widget_Calendar_TextStyle = 2132148528;
    public static int Ckt_Widget_PopupMenu_IconMenu_Item = 2132148529;
    public static int Dialog_FullScreen = 2132148531;
    public static int GSAppTheme = 2132148610;
    public static int GSDialogActivityAllCladTheme = 2132148617;
    public static int GSDialogActivityCookeatTheme = 2132148618;
    public static int GSDialogActivityImusaTheme = 2132148619;
    public static int GSDialogActivityKrupsTheme = 2132148620;
    public static int GSDialogActivityMoulinexTheme = 2132148621;
    public static int GSDialogActivityOBHTheme = 2132148622;
    public static int GSDialogActivityTefalTheme = 2132148623;
    public static int GSDialogActivityTheme = 2132148624;
    public static int GSDialogActivityWmfTheme = 2132148625;
    public static int GSOverridableTheme = 2132148642;
    public static int Inspiration_HeaderTextView = 2132148656;
    public static int KitchenwareDetails_CollapsingToolbarLayoutTextStyle_Collapsed = 2132148657;
    public static int KitchenwareDetails_CollapsingToolbarLayoutTextStyle_Expanded = 2132148658;
    public static int ModRecipes_BottomSheetDialog_TransparentBackground = 2132148725;
    public static int ModRecipes_RecipeDetail_CollapsingToolbarLayoutExpandedTextStyle = 2132148726;
    public static int ModRecipes_RecipeDetail_Widget_Title = 2132148727;
    public static int ModRecipes_SbS_CardView = 2132148728;
    public static int ModRecipes_Search_CardView = 2132148729;
    public static int ModRecipes_Widget_FloatingActionButton_FoodCooking = 2132148730;
    public static int ModRecipes_Widget_RecipeRadioButton = 2132148731;
    public static int ModRecipes_Widget_TextView_Banner = 2132148732;
    public static int ModRecipes_Widget_TextView_FoodCookingFacet = 2132148733;
    public static int NewsList_ShapeAppearanceOverlay_ArticleImageCorner = 2132148734;
    public static int ShapeAppearanceOverlay_App_CornerSize005Percent = 2132148814;
    public static int ShoppingList_CollapsingToolbarLayoutTextStyle_Collapsed = 2132148834;
    public static int ShoppingList_CollapsingToolbarLayoutTextStyle_Expanded = 2132148835;
    public static int cookeat_sbs_stepitem_currentstep_text = 2132149724;
    public static int gs_configurable_item = 2132149725;
    public static int gs_cv_recipe_detail = 2132149726;
    public static int gs_cv_recipe_detail_no_margin = 2132149727;
    public static int gs_cv_recipe_detail_no_margin_top = 2132149728;
    public static int gs_pairingTextView_header = 2132149729;

    private style() {
    }
  }

  public static final class styleable {
    public static int CookingWheelView_cooking_wheel_progress_stroke_width;
    public static int LoadingButton_full_style;
    public static int RecipeTile_specific_style;
    public static int RecipeTile_title_gravity = 1;
    public static int RecipesFilterSortHeaderLayout_display_filters;
    public static int WeighingView_weighing_progress_cursor_radius;
    public static int WeighingView_weighing_progress_cursor_stroke_width = 1;
    public static int WeighingView_weighing_progress_stroke_width = 2;
    public static int[] CookingWheelView = {2130968992};
    public static int[] LoadingButton = {2130969271};
    public static int[] RecipeTile = {2130970090, 2130970326};
    public static int[] RecipesFilterSortHeaderLayout = {2130969064};
    public static int[] WeighingView = {2130970395, 2130970396, 2130970397};

    private styleable() {
    }
  }

  public static final class xml {
    public static int filepaths = 2132344833;
    public static int user_feedback_motion_scene = 2132344836;

    private xml() {
    }
  }
}
