package com.zensavo.cookeat;

public final class R {

  public static final class layout {
    private layout() {}

    public static int view_item_list_notebook_tile_title = 0x7f0e02f8;

    public static int view_kitchenware_details_kitchenware_list_tile = 0x7f0e02f9;

    public static int view_loading_button = 0x7f0e02fa;

    public static int view_loading_error = 0x7f0e02fb;

    public static int view_meal_planning_home_content = 0x7f0e02fc;

    public static int view_meal_planning_home_empty_content = 0x7f0e02fd;

    public static int view_my_creations_recipes_list_share_recipe_tile = 0x7f0e02fe;

    public static int view_myuniverse_mycreation_published_recipe_tile = 0x7f0e02ff;

    public static int view_myuniverse_mycreation_to_be_corrected_recipe_tile = 0x7f0e0300;

    public static int view_myuniverse_mycreation_waiting_validation_recipe_tile = 0x7f0e0301;

    public static int view_myuniverse_myprofile_authentication_incitement = 0x7f0e0302;

    public static int view_myuniverse_myprofile_guest_count = 0x7f0e0303;

    public static int view_myuniverse_notebook_new_notebook_tile = 0x7f0e0304;

    public static int view_myuniverse_personalized_adaptation_find_recipe_tile = 0x7f0e0305;

    public static int view_myuniverse_personalized_adaptation_recipe_tile = 0x7f0e0306;

    public static int view_myuniverse_personalized_adaptation_see_all_tile = 0x7f0e0307;

    public static int view_notebook_detail_add_recipe_tile = 0x7f0e0309;

    public static int view_notebook_detail_empty = 0x7f0e030a;

    public static int view_nutritional_information_sheet_energy = 0x7f0e030b;

    public static int view_nutritional_information_unavailable_content = 0x7f0e030c;

    public static int view_onboarding_v2_profile_edition_excluded_foods = 0x7f0e030d;

    public static int view_onboarding_v2_profile_edition_guest_count = 0x7f0e030e;

    public static int view_optigrill_remote_connexion = 0x7f0e030f;

    public static int view_optigrill_remote_timer = 0x7f0e0310;

    public static int view_pack_list_no_result = 0x7f0e0311;

    public static int view_packdetail_recipe_tile = 0x7f0e0312;

    public static int view_perfectmix_error = 0x7f0e0314;

    public static int view_perfectmix_ingredient_empty = 0x7f0e0315;

    public static int view_perfectmix_ingredient_error = 0x7f0e0316;

    public static int view_perfectmix_list_empty = 0x7f0e0317;

    public static int view_perfectmix_list_error = 0x7f0e0318;

    public static int view_personalized_adaptation_list_add_recipe_tile = 0x7f0e0319;

    public static int view_personalizedadaptation_card = 0x7f0e031a;

    public static int view_profilepartner_recipe_tile = 0x7f0e031b;

    public static int view_rate_comments_button = 0x7f0e031c;

    public static int view_recipe_detail_creator = 0x7f0e031d;

    public static int view_recipe_detail_difficulty = 0x7f0e031e;

    public static int view_recipe_detail_ingredients = 0x7f0e031f;

    public static int view_recipe_detail_kitchenware = 0x7f0e0320;

    public static int view_recipe_detail_nutritional_information = 0x7f0e0321;

    public static int view_recipe_detail_pack_yield = 0x7f0e0322;

    public static int view_recipe_detail_related_recipe_tile = 0x7f0e0323;

    public static int view_recipe_detail_times = 0x7f0e0324;

    public static int view_recipe_detail_tips = 0x7f0e0325;

    public static int view_recipe_detail_warning = 0x7f0e0326;

    public static int view_recipe_tile = 0x7f0e0327;

    public static int view_recipe_weighing_state_box = 0x7f0e0328;

    public static int view_recipes_grid_disliked_food = 0x7f0e0329;

    public static int view_recipes_grid_not_subscribed_disliked_food = 0x7f0e032a;

    public static int view_recipes_grid_spellcheck = 0x7f0e032b;

    public static int view_recipes_no_recipes_grid_header = 0x7f0e032c;

    public static int view_scale_declaration = 0x7f0e032d;

    public static int view_search_recipe_tile = 0x7f0e032e;

    public static int view_search_recipes_header = 0x7f0e032f;

    public static int view_see_all_tile = 0x7f0e0330;

    public static int view_settings_custom_list = 0x7f0e0331;

    public static int view_settings_custom_list_item = 0x7f0e0332;

    public static int view_settings_header = 0x7f0e0333;

    public static int view_settings_tile = 0x7f0e0334;

    public static int view_shopping_list_add_ingredient_background = 0x7f0e0335;

    public static int view_shopping_list_detail_ingredients_recipes = 0x7f0e0336;

    public static int view_shopping_list_detail_ingredients_recipes_content = 0x7f0e0337;

    public static int view_shopping_list_detail_ingredients_recipes_empty = 0x7f0e0338;

    public static int view_shopping_list_detail_manual_ingredients = 0x7f0e0339;

    public static int view_shopping_list_empty_content = 0x7f0e033a;

    public static int view_shopping_list_loader = 0x7f0e033b;

    public static int view_shopping_list_master_content = 0x7f0e033c;

    public static int view_ui_block_bottom = 0x7f0e033d;

    public static int view_ui_block_error = 0x7f0e033e;

    public static int view_ui_block_loader = 0x7f0e033f;

    public static int view_user_feedback = 0x7f0e0340;

    public static int view_weighing_state_box = 0x7f0e0341;

    public static int view_weighing_tooltip = 0x7f0e0342;

    public static int view_weighing_widget = 0x7f0e0343;

    public static int viewholder_configurable_item = 0x7f0e0349;

    public static int viewholder_debug_domains_item = 0x7f0e034b;

    public static int viewholder_debug_generic_item = 0x7f0e034c;

    public static int viewholder_debug_module_config = 0x7f0e034d;

    public static int viewholder_debug_multi_operations_item = 0x7f0e034e;

    public static int viewholder_debug_navigation = 0x7f0e034f;

    public static int viewholder_debug_search_history = 0x7f0e0350;

    public static int viewholder_kitchenware_item = 0x7f0e0353;

    public static int viewholder_recipe_weighing_ingredient_item = 0x7f0e0354;

    public static int viewholder_sbs_footer = 0x7f0e0355;

    public static int viewholder_sbs_header = 0x7f0e0356;

    public static int viewholder_sbs_main = 0x7f0e0357;

    public static int viewholder_sbs_parent_recipe = 0x7f0e0358;

    public static int viewholder_sbs_personalized_adaptation = 0x7f0e0359;

    public static int viewholder_sbs_subscribe_for_personalized_adaptation = 0x7f0e035a;

    public static int widget_button_edit_adaptation = 0x7f0e0360;

    public static int widget_button_shopping_list = 0x7f0e0361;

    public static int widget_button_weighing_ingredient = 0x7f0e0362;

    public static int widget_product_filter = 0x7f0e0363;
  }

  public static final class menu {
    private menu() {}

    public static int menu_recipe_detail = 0x7f100001;

    public static int menu_recipes_list_with_edition = 0x7f100002;

    public static int menu_recipes_list_with_edition_deletion = 0x7f100003;

    public static int menu_shoppinglist_detail = 0x7f100004;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f110000;

    public static int ic_launcher_foreground = 0x7f110001;

    public static int ic_launcher_round = 0x7f110002;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_basic_preparation = 0x7f120003;

    public static int nav_graph_comments = 0x7f120004;

    public static int nav_graph_disliked_food_declaration = 0x7f120005;

    public static int nav_graph_kitchenware_details = 0x7f120007;

    public static int nav_graph_mealplanning_detail = 0x7f120008;

    public static int nav_graph_mealplanning_master = 0x7f120009;

    public static int nav_graph_notebook_list = 0x7f12000d;

    public static int nav_graph_onboarding_v2 = 0x7f12000e;

    public static int nav_graph_pack_detail_v2 = 0x7f120010;

    public static int nav_graph_perfect_mix = 0x7f120011;

    public static int nav_graph_perfect_mix_home = 0x7f120012;

    public static int nav_graph_perfect_mix_shake = 0x7f120013;

    public static int nav_graph_personalized_adaptation_presentation = 0x7f120014;

    public static int nav_graph_purchase_list = 0x7f120015;

    public static int nav_graph_recipes_list = 0x7f120016;

    public static int nav_graph_search_recipe_filter = 0x7f120017;

    public static int nav_graph_shopping_list_detail_empty = 0x7f120018;

    public static int nav_graph_shoppinglist_detail = 0x7f120019;
  }

  public static final class plurals {
    private plurals() {}

    public static int common_comments_list_count = 0x7f130003;

    public static int common_comments_list_rating_accessibility = 0x7f130004;

    public static int common_comments_person_and_you_with_nb_likes = 0x7f130005;

    public static int common_comments_person_with_nb_likes = 0x7f130006;

    public static int common_detail_comments_count_plural = 0x7f130007;

    public static int common_header_x_recipes_count = 0x7f130008;

    public static int common_mealplanning_menu_count = 0x7f130009;

    public static int common_myfridge_ingredient_selection_ingredients_number_selected = 0x7f13000a;

    public static int common_myfridge_summary_ingredients_selected_count = 0x7f13000b;

    public static int common_myfridge_summary_recipe_count = 0x7f13000c;

    public static int common_myprofile_appliance_kitchenware_number = 0x7f13000d;

    public static int common_myuniverse_mypurchase_list_transactionitem_count = 0x7f13000e;

    public static int common_myuniverse_myrecipes_mycreation_published_recipes_title = 0x7f13000f;

    public static int common_myuniverse_myrecipes_mycreations_to_be_corrected_title = 0x7f130010;

    public static int common_myuniverse_myrecipes_mycreations_waiting_validation_title = 0x7f130011;

    public static int common_notebook_delete_dialog_message = 0x7f130012;

    public static int common_notebook_delete_dialog_title = 0x7f130013;

    public static int common_notebook_recipes_deletion_failed = 0x7f130014;

    public static int common_notebook_recipes_deletion_succeed = 0x7f130015;

    public static int common_notebook_tile_recipes_count_accessibility = 0x7f130016;

    public static int common_notebooks_list_header_x_count = 0x7f130017;

    public static int common_pack_list_title_count = 0x7f130018;

    public static int common_perfect_mix_results_result_count = 0x7f130019;

    public static int common_personalizedadaptation_list_recipes_deletion_failed = 0x7f13001a;

    public static int common_personalizedadaptation_list_recipes_deletion_succeed = 0x7f13001b;

    public static int common_search_focus_filter_number = 0x7f13001c;

    public static int common_shoppinglist_add_ingredient_header_count = 0x7f13001d;

    public static int common_shoppinglist_header_count = 0x7f13001e;

    public static int common_shoppinglist_list_item_ingredient_count = 0x7f13001f;

    public static int common_shoppinglist_list_item_recipe_count = 0x7f130020;
  }

  public static final class raw {
    private raw() {}

    public static int anim_migrate_all_clad = 0x7f140001;

    public static int anim_migrate_arno = 0x7f140002;

    public static int anim_migrate_imusa = 0x7f140003;

    public static int anim_migrate_krups = 0x7f140004;

    public static int anim_migrate_moulinex = 0x7f140005;

    public static int anim_migrate_obh = 0x7f140006;

    public static int anim_migrate_seb = 0x7f140007;

    public static int anim_migrate_tefal = 0x7f140008;

    public static int anim_migrate_wmf = 0x7f140009;

    public static int anim_myuniverse_myprofile_authentication_incitement = 0x7f14000a;

    public static int anim_myuniverse_myprofile_authentication_incitement_premium = 0x7f14000b;

    public static int anim_navigation_inspiration = 0x7f14000c;

    public static int anim_navigation_inspiration_premium = 0x7f14000d;

    public static int anim_navigation_my_universe = 0x7f14000e;

    public static int anim_navigation_my_universe_premium = 0x7f14000f;

    public static int anim_navigation_planning = 0x7f140010;

    public static int anim_navigation_planning_premium = 0x7f140011;

    public static int anim_navigation_search = 0x7f140012;

    public static int anim_navigation_search_premium = 0x7f140013;

    public static int anim_navigation_shopping_list = 0x7f140014;

    public static int anim_navigation_shopping_list_premium = 0x7f140015;

    public static int anim_new_app_forced_migration = 0x7f140016;

    public static int anim_new_app_suggested_migration = 0x7f140017;

    public static int anim_pair_all_clad = 0x7f140018;

    public static int anim_pair_arno = 0x7f140019;

    public static int anim_pair_cookeat = 0x7f14001a;

    public static int anim_pair_imusa = 0x7f14001b;

    public static int anim_pair_krups = 0x7f14001c;

    public static int anim_pair_moulinex = 0x7f14001d;

    public static int anim_pair_obh = 0x7f14001e;

    public static int anim_pair_seb = 0x7f14001f;

    public static int anim_pair_tefal = 0x7f140020;

    public static int anim_pair_wmf = 0x7f140021;

    public static int anim_pairing_iot = 0x7f140022;

    public static int anim_perfect_mix_shake = 0x7f140023;

    public static int anim_perfect_mix_shake_premium = 0x7f140024;

    public static int dashboard_cookeo_program_actifry = 0x7f14002c;

    public static int dashboard_cookeo_program_add_ingredients = 0x7f14002d;

    public static int dashboard_cookeo_program_air_fry = 0x7f14002e;

    public static int dashboard_cookeo_program_bread = 0x7f14002f;

    public static int dashboard_cookeo_program_browning_high = 0x7f140030;

    public static int dashboard_cookeo_program_close_lid = 0x7f140031;

    public static int dashboard_cookeo_program_cooking_slow_low = 0x7f140032;

    public static int dashboard_cookeo_program_cooking_slow_medium = 0x7f140033;

    public static int dashboard_cookeo_program_dehydrate = 0x7f140034;

    public static int dashboard_cookeo_program_dough = 0x7f140035;

    public static int dashboard_cookeo_program_fry_high = 0x7f140036;

    public static int dashboard_cookeo_program_fry_low = 0x7f140037;

    public static int dashboard_cookeo_program_fry_medium = 0x7f140038;

    public static int dashboard_cookeo_program_grill = 0x7f140039;

    public static int dashboard_cookeo_program_insert_tank = 0x7f14003a;

    public static int dashboard_cookeo_program_jam = 0x7f14003b;

    public static int dashboard_cookeo_program_keep_warm = 0x7f14003c;

    public static int dashboard_cookeo_program_open_lid = 0x7f14003d;

    public static int dashboard_cookeo_program_oven = 0x7f14003e;

    public static int dashboard_cookeo_program_premium_air_fry = 0x7f14003f;

    public static int dashboard_cookeo_program_premium_bread = 0x7f140040;

    public static int dashboard_cookeo_program_premium_dehydrate = 0x7f140041;

    public static int dashboard_cookeo_program_premium_grill = 0x7f140042;

    public static int dashboard_cookeo_program_premium_roast = 0x7f140043;

    public static int dashboard_cookeo_program_premium_steam_crisp = 0x7f140044;

    public static int dashboard_cookeo_program_pressure_high = 0x7f140045;

    public static int dashboard_cookeo_program_pressure_low = 0x7f140046;

    public static int dashboard_cookeo_program_pressure_ultra_high = 0x7f140047;

    public static int dashboard_cookeo_program_risotto = 0x7f140048;

    public static int dashboard_cookeo_program_roast = 0x7f140049;

    public static int dashboard_cookeo_program_steam_crisp = 0x7f14004a;

    public static int dashboard_cookeo_program_steam_high = 0x7f14004b;

    public static int dashboard_cookeo_program_steam_low = 0x7f14004c;

    public static int dashboard_cookeo_program_stew_high = 0x7f14004d;

    public static int dashboard_cookeo_program_stew_low = 0x7f14004e;

    public static int dashboard_cookeo_program_stew_medium = 0x7f14004f;

    public static int dashboard_cookeo_program_vacuum = 0x7f140050;

    public static int dashboard_cookeo_program_vacuum_submerged = 0x7f140051;

    public static int dashboard_cookeo_program_warmup_close = 0x7f140052;

    public static int dashboard_cookeo_program_yoghurt = 0x7f140053;

    public static int pairing_connection_to_wifi = 0x7f140242;

    public static int sound_alarm = 0x7f140244;
  }

  public static final class string {

    public static int actifry_app_name = 0x7f15001c;

    public static int actifry_appliance_name = 0x7f15001d;

    public static int actifry_dashboardcontainer_brewing_active_label = 0x7f15001e;

    public static int actifry_dashboardcontainer_brewing_inactive_label = 0x7f15001f;

    public static int actifry_dashboardcontainer_brewing_label = 0x7f150020;

    public static int actifry_dashboardcontainer_cookinginpreparation_label = 0x7f150021;

    public static int actifry_pairing_step3_description = 0x7f150022;

    public static int airfryer_appliance_name = 0x7f150023;

    public static int airfryer_tefal_appliance_name = 0x7f150024;

    public static int allclad_app_name = 0x7f150025;

    public static int allclad_dynlink_domain = 0x7f150026;

    public static int allclad_dynlink_sub_domain = 0x7f150027;

    public static int appName = 0x7f150029;

    public static int app_host = 0x7f15002a;

    public static int app_scheme = 0x7f15002c;

    public static int applianceselection_categoryselection_title = 0x7f150066;

    public static int arno_app_name = 0x7f150095;

    public static int arno_dynlink_domain = 0x7f150096;

    public static int arno_dynlink_sub_domain = 0x7f150097;

    public static int authority = 0x7f150098;

    public static int bakeware_appliance_name = 0x7f150099;

    public static int basic_preparation_categories = 0x7f15009a;

    public static int basic_preparation_recipes = 0x7f15009b;

    public static int blender_appliance_name = 0x7f1500a3;

    public static int blender_wmf_appliance_name = 0x7f1500a4;

    public static int cakefactory_app_name = 0x7f1500ab;

    public static int cakefactory_appliance_name = 0x7f1500ac;

    public static int ckt_content_detail_path = 0x7f1500b8;

    public static int ckt_contents_path = 0x7f1500b9;

    public static int ckt_recipe_detail_path = 0x7f1500ba;

    public static int ckt_search_home_path = 0x7f1500bb;

    public static int click_and_cook_dashboardcontainer_speed_label = 0x7f1500bd;

    public static int click_cook_appliance_name = 0x7f1500be;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1500c1;

    public static int comments_path = 0x7f1500f0;

    public static int commo_notebook_creation = 0x7f1500f1;

    public static int common__marketing_food_max_ingredient_reached = 0x7f1500f2;

    public static int common_accessibility_rating_android = 0x7f1500f3;

    public static int common_add = 0x7f1500f4;

    public static int common_add_a_recipe = 0x7f1500f5;

    public static int common_add_ingredients = 0x7f1500f6;

    public static int common_all = 0x7f1500f7;

    public static int common_all_packs = 0x7f1500f8;

    public static int common_annotations_add_personal_note = 0x7f1500f9;

    public static int common_annotations_creation_error_empty_content_toast_android = 0x7f1500fa;

    public static int common_annotations_creation_error_toast_android = 0x7f1500fb;

    public static int common_annotations_deletion_error_toast_android = 0x7f1500fc;

    public static int common_annotations_retrieving_android = 0x7f1500fd;

    public static int common_annotations_saving_in_progress_android = 0x7f1500fe;

    public static int common_annotations_tips_format = 0x7f1500ff;

    public static int common_annotations_update_error_bad_content_toast_android = 0x7f150100;

    public static int common_annotations_update_error_toast_android = 0x7f150101;

    public static int common_app_name = 0x7f150102;

    public static int common_appliancedetail_serial_number = 0x7f150103;

    public static int common_appliancedetail_ui_card_version = 0x7f150104;

    public static int common_appliancedetail_wifi_card_version = 0x7f150105;

    public static int common_application_evolves = 0x7f150106;

    public static int common_associate_my_x = 0x7f150107;

    public static int common_authentication = 0x7f150108;

    public static int common_auto = 0x7f150109;

    public static int common_automatically_generated_auto_button_label_accessibility = 0x7f15010a;

    public static int common_automatically_generated_subtitle_label = 0x7f15010b;

    public static int common_automatically_generated_title_label = 0x7f15010c;

    public static int common_automatically_generated_understanding_button_accessibility = 0x7f15010d;

    public static int common_basic_preparation = 0x7f15010e;

    public static int common_basic_preparations_catalog_empty_state_plural = 0x7f15010f;

    public static int common_basic_preparations_catalog_empty_state_singular = 0x7f150110;

    public static int common_basic_preparations_catalog_result_count_plural = 0x7f150111;

    public static int common_basic_preparations_catalog_result_count_singular = 0x7f150112;

    public static int common_cancel = 0x7f150113;

    public static int common_celcius_symbol = 0x7f150114;

    public static int common_close = 0x7f150115;

    public static int common_comment_list_report_comment_title = 0x7f150116;

    public static int common_comments_add_comment_alert_error_message = 0x7f150117;

    public static int common_comments_add_comment_alert_error_title = 0x7f150118;

    public static int common_comments_add_comment_button = 0x7f150119;

    public static int common_comments_annotations_creation_success = 0x7f15011a;

    public static int common_comments_annotations_deletion_success = 0x7f15011b;

    public static int common_comments_annotations_title = 0x7f15011c;

    public static int common_comments_annotations_update_success = 0x7f15011d;

    public static int common_comments_anonymous_user = 0x7f15011e;

    public static int common_comments_bar_title = 0x7f15011f;

    public static int common_comments_be_first_to_like = 0x7f150120;

    public static int common_comments_empty_message = 0x7f150121;

    public static int common_comments_header_title = 0x7f150122;

    public static int common_comments_input_title = 0x7f150123;

    public static int common_comments_list_header_subtitle_plural = 0x7f150124;

    public static int common_comments_list_header_subtitle_singular = 0x7f150125;

    public static int common_comments_list_rating_accessibility_plural = 0x7f150126;

    public static int common_comments_list_rating_accessibility_singular = 0x7f150127;

    public static int common_comments_list_report_comment_question = 0x7f150128;

    public static int common_comments_list_sort_popup_title = 0x7f150129;

    public static int common_comments_list_title = 0x7f15012a;

    public static int common_comments_person_and_you_with_nb_likes_plural = 0x7f15012b;

    public static int common_comments_person_and_you_with_nb_likes_singular = 0x7f15012c;

    public static int common_comments_person_with_nb_likes_plural = 0x7f15012d;

    public static int common_comments_person_with_nb_likes_singular = 0x7f15012e;

    public static int common_comments_publish_comment_rating_star_accessibility_plural = 0x7f15012f;

    public static int common_comments_publish_comment_rating_star_accessibility_singular = 0x7f150130;

    public static int common_comments_publish_comment_title = 0x7f150131;

    public static int common_comments_rate_value_first_star = 0x7f150132;

    public static int common_comments_rate_value_five_star = 0x7f150133;

    public static int common_comments_rate_value_four_star = 0x7f150134;

    public static int common_comments_rate_value_three_star = 0x7f150135;

    public static int common_comments_rate_value_two_star = 0x7f150136;

    public static int common_comments_sort_date = 0x7f150137;

    public static int common_comments_ugc_comment_reported = 0x7f150138;

    public static int common_comments_ugc_user_blocked = 0x7f150139;

    public static int common_comments_ugc_user_reported = 0x7f15013a;

    public static int common_comments_write_comment_error = 0x7f15013b;

    public static int common_comments_write_comment_hint = 0x7f15013c;

    public static int common_comments_write_submit_progress_android = 0x7f15013d;

    public static int common_comments_write_success_moderation = 0x7f15013e;

    public static int common_comments_write_success_sent = 0x7f15013f;

    public static int common_connected = 0x7f150140;

    public static int common_connecting = 0x7f150141;

    public static int common_connecting_dots = 0x7f150142;

    public static int common_connection_error = 0x7f150143;

    public static int common_cooking_in_progress = 0x7f150144;

    public static int common_cooking_step = 0x7f150145;

    public static int common_cookingpreferences_add_button_add = 0x7f150146;

    public static int common_cookingpreferences_add_button_select = 0x7f150147;

    public static int common_cookingpreferences_empty_list_title = 0x7f150148;

    public static int common_cookingpreferences_frozen_mode_label = 0x7f150149;

    public static int common_cookingpreferences_header_list_title = 0x7f15014a;

    public static int common_cookingpreferences_header_wheel_title = 0x7f15014b;

    public static int common_cookingpreferences_max_preferences_reached = 0x7f15014c;

    public static int common_cookingpreferences_remove_button_accessibility = 0x7f15014d;

    public static int common_create_notebook_purchase_pack_button_title = 0x7f15014e;

    public static int common_create_notebook_purchase_pack_subtitle = 0x7f15014f;

    public static int common_create_notebook_purchase_pack_title = 0x7f150150;

    public static int common_createrecipe_freemium_desc = 0x7f150151;

    public static int common_createrecipe_item_description = 0x7f150152;

    public static int common_dashboardconatiner_preheating_in_progress = 0x7f150153;

    public static int common_dashboardcontainer_alarm_clock_time_hour_minute = 0x7f150154;

    public static int common_dashboardcontainer_alarm_clock_time_minute_second = 0x7f150155;

    public static int common_dashboardcontainer_binarytransfer_fail_android = 0x7f150156;
  }
}
