package com.zensavo.cookeat;

/**
 * Generated resource identifier constants.
 */
public final class R {
    private R() {}

    public static final class anim {
        public static int arrow_plug_in_out=0x7f01000c;
        public static int fade_in_out_ic_connection=0x7f010033;
        public static int pack_detail_recycler_animation_layout=0x7f01004f;
        public static int pager_indicator_alpha=0x7f010050;
        public static int slide_from_bottom=0x7f010059;
        public static int spinner_rotate=0x7f010060;

        private anim() {}
    }

    public static final class array {
        public static int common_filters=0x7f030000;
        public static int debug_button_backlight_mode_entries=0x7f030001;
        public static int debug_energy_saving_mode_entries=0x7f030002;
        public static int debug_hmi_entries=0x7f030003;
        public static int debug_weight_mode_entries=0x7f030004;
        public static int debug_weight_unit_entries=0x7f030005;
        public static int recipe_type_all_subfilters=0x7f030008;
        public static int recipe_type_brand_subfilters=0x7f030009;
        public static int recipe_type_ugc_subfilters=0x7f03000a;
        public static int specific_kitchen_wares_ids=0x7f03000b;

        private array() {}
    }

    public static final class attr {
        public static int background_filter_button_selected=0x7f040069;
        public static int background_filter_button_selector=0x7f04006a;
        public static int background_filter_button_unselected=0x7f04006b;
        public static int cooking_wheel_progress_stroke_width=0x7f0401a0;
        public static int display_filters=0x7f0401e8;
        public static int full_style=0x7f0402b7;
        public static int gradient_item_filters=0x7f0402bb;
        public static int gradient_item_news=0x7f0402bc;
        public static int ic_add_selected=0x7f040346;
        public static int ic_remove_selected=0x7f040347;
        public static int progress_bar_sync_transparent_background=0x7f040545;
        public static int selector_minus_button=0x7f04059b;
        public static int selector_plus_button=0x7f04059c;
        public static int specific_style=0x7f0405ea;
        public static int title_gravity=0x7f0406d6;
        public static int weighing_progress_cursor_radius=0x7f04071b;
        public static int weighing_progress_cursor_stroke_width=0x7f04071c;
        public static int weighing_progress_stroke_width=0x7f04071d;

        private attr() {}
    }

    public static final class bool {
        public static int appliance_selection_v3_enabled=0x7f050002;
        public static int bigger_odd_last_news=0x7f050003;
        public static int cdnEnabled=0x7f050004;

        private bool() {}
    }

    public static final class color {
        public static int allclad_premium_complementary_1=0x7f06001b;
        public static int allclad_premium_complementary_2=0x7f06001c;
        public static int card_view_reccipe_mycreation_transparency=0x7f060033;
        public static int colorPicto=0x7f06003a;
        public static int cooking_wheel_manual_section_1=0x7f06008a;
        public static int cooking_wheel_manual_section_2=0x7f06008b;
        public static int cooking_wheel_manual_section_3=0x7f06008c;
        public static int cooking_wheel_manual_section_4=0x7f06008d;
        public static int cooking_wheel_section_1_end=0x7f06008e;
        public static int cooking_wheel_section_1_start=0x7f06008f;
        public static int cooking_wheel_section_2_end=0x7f060090;
        public static int cooking_wheel_section_2_start=0x7f060091;
        public static int cooking_wheel_section_3_end=0x7f060092;
        public static int cooking_wheel_section_3_start=0x7f060093;
        public static int cooking_wheel_section_4_end=0x7f060094;
        public static int cooking_wheel_section_4_start=0x7f060095;
        public static int cooking_wheel_section_disabled=0x7f060096;
        public static int ic_launcher_background=0x7f06024c;
        public static int nutritional_information_image_tint=0x7f06051e;
        public static int opacity_60p=0x7f06051f;
        public static int opacity_80p=0x7f060520;
        public static int recipes_shimmer_background=0x7f06053a;
        public static int remote_timer_background_color=0x7f06053b;
        public static int selector_bottom_navigation_text_color=0x7f060543;
        public static int selector_calendar_text_color=0x7f060544;
        public static int selector_reset_filter_text_color=0x7f060545;
        public static int splashscreen_background_color=0x7f060547;
        public static int wmf_premium_complementary_1=0x7f06055a;
        public static int wmf_premium_complementary_2=0x7f06055b;

        private color() {}
    }

    public static final class dimen {
        public static int activity_content_height_with_tablet_support=0x7f070051;
        public static int activity_content_space_with_tablet_support=0x7f070052;
        public static int activity_content_width_with_tablet_support=0x7f070053;
        public static int activity_horizontal_margin=0x7f070054;
        public static int activity_margin=0x7f070055;
        public static int activity_vertical_margin=0x7f070056;
        public static int bottomsheet_margin_content_peek_height=0x7f070063;
        public static int common_kitchenware_details_kitchenware_tile_height=0x7f070080;
        public static int common_news_list_article_margin=0x7f070081;
        public static int common_news_list_image_size=0x7f070082;
        public static int common_pack_list_horizontal_margin=0x7f070083;
        public static int common_packdetail_background_image_height=0x7f070084;
        public static int common_perfectmix_ingredientchoice_image_height=0x7f070085;
        public static int common_perfectmix_mixdetails_header_ingredient_image_height=0x7f070086;
        public static int common_perfectmix_mixdetails_texturetips_image_height=0x7f070087;
        public static int common_perfectmix_mixresult_recyclerview_horizontal_margin=0x7f070088;
        public static int common_perfectmix_mixresult_tab_padding=0x7f070089;
        public static int common_searchhomev2_express_search_tile_height=0x7f07008a;
        public static int common_searchhomev2_express_search_tile_width=0x7f07008b;
        public static int common_searchhomev2_focus_recipe_tile_height=0x7f07008c;
        public static int common_searchhomev2_focus_recipe_tile_margin=0x7f07008d;
        public static int common_space_large=0x7f07008e;
        public static int common_space_medium=0x7f07008f;
        public static int common_space_safe_area=0x7f070090;
        public static int common_space_small=0x7f070091;
        public static int common_space_xlarge=0x7f070092;
        public static int common_space_xmedium=0x7f070093;
        public static int common_space_xsmall=0x7f070094;
        public static int common_space_xxlarge=0x7f070095;
        public static int common_space_xxxlarge=0x7f070096;
        public static int common_space_xxxxlarge=0x7f070097;
        public static int cookingwheel_anchor_onair_size=0x7f07009f;
        public static int cookingwheel_anchor_size=0x7f0700a0;
        public static int cookingwheel_background_height=0x7f0700a1;
        public static int cookingwheel_background_onair_height=0x7f0700a2;
        public static int cookingwheel_background_onair_width=0x7f0700a3;
        public static int cookingwheel_background_width=0x7f0700a4;
        public static int cookingwheel_front_height=0x7f0700a5;
        public static int cookingwheel_front_margin=0x7f0700a6;
        public static int cookingwheel_front_onair_height=0x7f0700a7;
        public static int cookingwheel_front_onair_margin=0x7f0700a8;
        public static int cookingwheel_front_onair_width=0x7f0700a9;
        public static int cookingwheel_front_width=0x7f0700aa;
        public static int dashboard_container_digital_control_program_size=0x7f0700ae;
        public static int dashboard_page_margin=0x7f0700af;
        public static int dashboard_page_margin_and_offset=0x7f0700b0;
        public static int dashboard_page_offset=0x7f0700b1;
        public static int design_bottom_navigation_active_text_size=0x7f0700b6;
        public static int dislikedfood_declaration_recipes_count_start_padding=0x7f0700e6;
        public static int dislikedfood_information_content_horizontal_margin=0x7f0700e7;
        public static int fab_margin=0x7f07010b;
        public static int filter_dialog_vertical_padding=0x7f07010f;
        public static int filters_kitchenware_cardview_horizontal_margin=0x7f070110;
        public static int filters_kitchenware_divider_height=0x7f070111;
        public static int filters_kitchenware_divider_horizontal_margin=0x7f070112;
        public static int filters_kitchenware_my_kitchenware_corner_radius=0x7f070113;
        public static int filters_kitchenware_my_kitchenware_elevation=0x7f070114;
        public static int filters_kitchenware_my_kitchenware_horizontal_margin=0x7f070115;
        public static int filters_kitchenware_my_kitchenware_margin_bottom=0x7f070116;
        public static int filters_kitchenware_my_kitchenware_margin_top=0x7f070117;
        public static int filters_kitchenware_my_kitchenware_padding=0x7f070118;
        public static int filters_kitchenware_recycler_margin_top=0x7f070119;
        public static int filters_kitchenware_scroll_view_margin_bottom=0x7f07011a;
        public static int filters_kitchenware_space=0x7f07011b;
        public static int filters_kitchenware_validate_button_horizontal_margin=0x7f07011c;
        public static int filters_kitchenware_validate_margin_bottom=0x7f07011d;
        public static int image_cell_grid_item_decorator_margin=0x7f070134;
        public static int inspiration_block_footer_margin=0x7f070135;
        public static int inspiration_block_spacing=0x7f070136;
        public static int inspiration_fridge_button_horizontal_padding=0x7f070137;
        public static int inspiration_fridge_image_height=0x7f070138;
        public static int inspiration_fridge_image_width=0x7f070139;
        public static int inspiration_margin_start=0x7f07013a;
        public static int inspiration_tile_height=0x7f07013b;
        public static int inspiration_tile_width=0x7f07013c;
        public static int kitchenware_cardview_elevation=0x7f070140;
        public static int kitchenware_cardview_height=0x7f070141;
        public static int kitchenware_declaration_inside_margin=0x7f070142;
        public static int kitchenware_imageview_negative_margin_size=0x7f070144;
        public static int kitchenware_imageview_size=0x7f070145;
        public static int meal_planning_card_view_width=0x7f07042c;
        public static int meal_planning_tile_text_size=0x7f07042d;
        public static int mealplanning_calendar_tile_dot_radius=0x7f07042e;
        public static int mealplanning_calendar_tile_height=0x7f07042f;
        public static int mealplanning_calendar_tile_width=0x7f070430;
        public static int mealplanning_shoppinglist_height=0x7f070431;
        public static int mycreations_recipes_list_share_recipe_tile_min_height=0x7f0704f8;
        public static int myuniverse_header_height=0x7f0704f9;
        public static int myuniverse_horizontal_space=0x7f0704fa;
        public static int myuniverse_vertical_space=0x7f0704fb;
        public static int notebook_cardview_images_height=0x7f070503;
        public static int notebook_cardview_images_inside_margin=0x7f070504;
        public static int notebook_cardview_title_height=0x7f070505;
        public static int notebook_detail_recipe_tile_min_height=0x7f070506;
        public static int notebook_empty_image_height=0x7f070507;
        public static int notebook_empty_image_width=0x7f070508;
        public static int notebook_list_new_notebook_tile_min_height=0x7f070509;
        public static int notebook_lock_button_size=0x7f07050a;
        public static int notebook_rv_padding=0x7f07050b;
        public static int nutritional_information_full_item_rate_text_size=0x7f07051b;
        public static int nutritional_information_full_item_title_text_size=0x7f07051c;
        public static int nutritional_information_full_item_wheel_height=0x7f07051d;
        public static int nutritional_information_full_item_wheel_stroke_width=0x7f07051e;
        public static int nutritional_information_half_item_rate_text_size=0x7f07051f;
        public static int nutritional_information_half_item_title_text_size=0x7f070520;
        public static int nutritional_information_half_item_wheel_height=0x7f070521;
        public static int nutritional_information_half_item_wheel_stroke_width=0x7f070522;
        public static int onboardingv2_welcome_login_button_margin_bottom=0x7f070523;
        public static int optigrill_program_image_size=0x7f070524;
        public static int pack_list_right_space_padding=0x7f070525;
        public static int personalized_adaptation_list_find_recipe_tile_min_height=0x7f070537;
        public static int recipe_card_button_size=0x7f07053f;
        public static int recipe_card_corner_radius=0x7f070540;
        public static int recipe_card_creator_size=0x7f070541;
        public static int recipe_card_domain_bottom_size=0x7f070542;
        public static int recipe_card_domain_center_size=0x7f070543;
        public static int recipe_card_domain_separator_height=0x7f070544;
        public static int recipe_card_duration_size=0x7f070545;
        public static int recipe_card_gallery_size=0x7f070546;
        public static int recipe_card_lock_button_size=0x7f070547;
        public static int recipe_card_rating_size=0x7f070548;
        public static int recipe_detail_creator_icon_size=0x7f070549;
        public static int recipe_detail_kitchenWare_tile_height=0x7f07054a;
        public static int recipe_detail_kitchenWare_tile_width=0x7f07054b;
        public static int recipe_detail_snackbar_icon_size=0x7f07054c;
        public static int recipe_detail_top_recipe_image_food_cooking_height=0x7f07054d;
        public static int recipe_detail_top_recipe_image_height=0x7f07054e;
        public static int recipe_list_tile_lock_size=0x7f07054f;
        public static int recipe_list_tile_space=0x7f070550;
        public static int recipe_tile_space=0x7f070551;
        public static int recipes_content_rate_image_size=0x7f070552;
        public static int recipes_floating_search_view_lateral_margin=0x7f070553;
        public static int recipes_floating_search_view_vertical_margin=0x7f070554;
        public static int recipes_food_cooking_content_padding_horizontal=0x7f070555;
        public static int recipes_header_height=0x7f070556;
        public static int recipes_image_size=0x7f070557;
        public static int recipes_ingredient_widget_image_size=0x7f070558;
        public static int recipes_ingredient_widget_text_max_size=0x7f070559;
        public static int recipes_kitchenware_declaration_image_resolution=0x7f07055a;
        public static int recipes_kitchenware_image_resolution=0x7f07055b;
        public static int recipes_list_card_corner_radius=0x7f07055c;
        public static int recipes_list_card_elevation=0x7f07055d;
        public static int recipes_list_card_image_height=0x7f07055e;
        public static int recipes_list_card_margin=0x7f07055f;
        public static int recipes_list_horizontal_space=0x7f070560;
        public static int recipes_myfridge_button_max_width=0x7f070561;
        public static int recipes_myfridge_horizontal_space=0x7f070562;
        public static int recipes_myfridge_item_height=0x7f070563;
        public static int recipes_myfridge_recyclerview_padding_horizontal=0x7f070564;
        public static int recipes_myfridge_separator_height=0x7f070565;
        public static int recipes_myfridge_vertical_space=0x7f070566;
        public static int recipes_pack_detail_padding=0x7f070567;
        public static int recipes_personalized_adaptation_presentation_redirection_button_margin_top=0x7f070568;
        public static int recipes_profilepartner_background_image_height=0x7f070569;
        public static int recipes_profilepartner_profile_image_height=0x7f07056a;
        public static int recipes_profilepartner_recipes_item_decorator_margin=0x7f07056b;
        public static int recipes_search_fragments_root_layout_horizontal_padding=0x7f07056c;
        public static int recipes_search_fragments_root_layout_vertical_padding=0x7f07056d;
        public static int recipes_space_5xlarge=0x7f07056e;
        public static int recipes_space_extra_small=0x7f07056f;
        public static int recipes_space_large=0x7f070570;
        public static int recipes_space_medium=0x7f070571;
        public static int recipes_space_small=0x7f070572;
        public static int recipes_space_xlarge=0x7f070573;
        public static int recipes_space_xsmall=0x7f070574;
        public static int recipes_space_xxlarge=0x7f070575;
        public static int recipes_space_xxxlarge=0x7f070576;
        public static int recipes_space_xxxxlarge=0x7f070577;
        public static int recipes_space_xxxxxlarge=0x7f070578;
        public static int recipes_space_xxxxxxlarge=0x7f070579;
        public static int recipes_text_margin=0x7f07057a;
        public static int recipes_ugc_bottom=0x7f07057b;
        public static int recipes_ugc_top=0x7f07057c;
        public static int recipes_view_personalizedadaptation_card_radius=0x7f07057d;
        public static int recipes_view_personalizedadaptation_card_size=0x7f07057e;
        public static int recipes_view_rate_comment_radius=0x7f07057f;
        public static int recipes_view_rate_comment_size=0x7f070580;
        public static int recommendation_card_view_width=0x7f070581;
        public static int recommendation_detail_information_icon_horizontal_bias=0x7f070582;
        public static int recommendation_detail_information_width=0x7f070583;
        public static int recommendation_detail_recipe_card_image_height=0x7f070584;
        public static int recommendation_detail_recipe_card_image_width=0x7f070585;
        public static int recommendation_recipe_card_image_height=0x7f070586;
        public static int recommendation_recipe_card_image_width=0x7f070587;
        public static int search_filter_item_icon_size=0x7f07058f;
        public static int settings_entry_horizontal_padding=0x7f070596;
        public static int settings_profile_appliance_guideline_percent=0x7f070597;
        public static int settings_section_entry_bottom_spacing=0x7f070598;
        public static int slideshow_slide_height=0x7f070599;
        public static int slideshow_slide_image_height=0x7f07059a;
        public static int slideshow_viewpager_horizontal_padding=0x7f07059b;
        public static int space_large=0x7f07059d;
        public static int space_medium=0x7f07059e;
        public static int space_pack_detail_collapsing_padding_top=0x7f07059f;
        public static int space_small=0x7f0705a0;
        public static int suggestion_recipe_card_image_height=0x7f0705b2;
        public static int text_margin=0x7f0705b4;
        public static int user_feedback_radius=0x7f0705be;
        public static int yield_activity_content_height=0x7f0705c6;
        public static int yield_activity_content_start_space=0x7f0705c7;
        public static int yield_activity_content_width=0x7f0705c8;

        private dimen() {}
    }

    public static final class drawable {
        public static int add_tile_button=0x7f0802ab;
        public static int background_chip=0x7f0802af;
        public static int background_circle=0x7f0802b0;
        public static int background_content_medium_oval_bordered=0x7f0802b1;
        public static int background_filter_selected=0x7f0802b2;
        public static int background_filter_sort_chip=0x7f0802b3;
        public static int background_filter_unselected=0x7f0802b4;
        public static int background_oval=0x7f0802b5;
        public static int background_oval_bordered=0x7f0802b6;
        public static int background_recipe_add_to_notebook_detail_snackbar=0x7f0802b7;
        public static int background_recipe_detail_snackbar=0x7f0802b8;
        public static int background_round_borders=0x7f0802b9;
        public static int background_rounded_corner_with_border=0x7f0802ba;
        public static int background_search_focus_view=0x7f0802bb;
        public static int background_subtitle_express_search=0x7f0802bc;
        public static int background_user_feedback_close=0x7f0802bd;
        public static int background_user_feedback_lightbulb_close=0x7f0802be;
        public static int background_user_feedback_open=0x7f0802bf;
        public static int balance_com=0x7f0802c0;
        public static int balance_coo=0x7f0802c1;
        public static int basic_preparation=0x7f0802c3;
        public static int bg_dotted_square_tile=0x7f0802c4;
        public static int bg_inspiration=0x7f0802c5;
        public static int bg_notebook_add_cell=0x7f0802c6;
        public static int bg_nutritional_information_show_more_shadow=0x7f0802c7;
        public static int bg_recipe_weighing_state_box_set=0x7f0802c8;
        public static int bg_remote_timer=0x7f0802c9;
        public static int bg_rounded_dialog_ugc=0x7f0802ca;
        public static int bg_weighing_state_box_higher=0x7f0802cb;
        public static int bg_weighing_state_box_lower=0x7f0802cc;
        public static int bg_weighing_state_box_unset=0x7f0802cd;
        public static int bg_weighing_state_box_valid=0x7f0802ce;
        public static int bookmark_tile_button=0x7f0802cf;
        public static int bookmark_tile_button_premium=0x7f0802d0;
        public static int bottom_sheet_item_selected_overlay=0x7f0802d1;
        public static int boulettes_veggie=0x7f0802d2;
        public static int btn_alarm=0x7f0802d3;
        public static int btn_expand=0x7f0802d9;
        public static int btn_settings_logout=0x7f0802de;
        public static int btn_timer=0x7f0802df;
        public static int btn_weighing=0x7f0802e0;
        public static int circle_background_accent_main=0x7f0802e3;
        public static int circle_background_complementary=0x7f0802e4;
        public static int citron_gateau=0x7f0802e6;
        public static int combined_shape=0x7f0802fe;
        public static int concombre_galette=0x7f080312;
        public static int dashboard_cookeo_program_cooking_slow=0x7f080314;
        public static int default_image=0x7f080315;
        public static int depressure_01=0x7f080316;
        public static int depressure_02=0x7f080317;
        public static int depressure_03=0x7f080318;
        public static int depressure_04=0x7f080319;
        public static int depressure_05=0x7f08031a;
        public static int depressure_06=0x7f08031b;
        public static int depressure_07=0x7f08031c;
        public static int depressure_08=0x7f08031d;
        public static int depressure_09=0x7f08031e;
        public static int depressure_10=0x7f08031f;
        public static int depressure_11=0x7f080320;
        public static int depressure_12=0x7f080321;
        public static int depressure_13=0x7f080322;
        public static int depressure_14=0x7f080323;
        public static int depressure_15=0x7f080324;
        public static int depressure_16=0x7f080325;
        public static int depressure_17=0x7f080326;
        public static int depressure_18=0x7f080327;
        public static int divider_padding_start=0x7f08032f;
        public static int divider_padding_start_inner=0x7f080330;
        public static int divider_transparent=0x7f080331;
        public static int dotted=0x7f080332;
        public static int edit=0x7f080333;
        public static int empty_image=0x7f080336;
        public static int filter_rate_ratingbar_selector=0x7f080386;
        public static int flexbox_divider=0x7f080387;
        public static int gradient_header=0x7f08038a;
        public static int gradient_header_search_home_v2=0x7f08038b;
        public static int gradient_image_cell_grid=0x7f08038c;
        public static int gradient_image_cell_list_bg=0x7f08038d;
        public static int gradient_image_cell_list_fg=0x7f08038e;
        public static int gradient_kitchenware_details_header=0x7f08038f;
        public static int gradient_partner_bottom=0x7f080393;
        public static int gradient_partner_top=0x7f080394;
        public static int gradient_recipe_detail=0x7f080395;
        public static int gradient_search_home_v2_express_search_notebook=0x7f080396;
        public static int gradient_shopping_list_add_ingredient_bottom=0x7f080397;
        public static int gradient_shopping_list_add_ingredient_top=0x7f080398;
        public static int gradient_shopping_list_header=0x7f080399;
        public static int gradient_shoppinglist_tablet_separation=0x7f08039a;
        public static int gradient_tile_pack_purchased=0x7f08039b;
        public static int gradient_view_pack_card=0x7f08039c;
        public static int gradient_view_recipe_card=0x7f08039d;
        public static int header_image_perfect_shake_background=0x7f0804b3;
        public static int header_optigrill_remote_control=0x7f0804b4;
        public static int header_perfect_mix_jus=0x7f0804b5;
        public static int header_perfect_mix_milkshake=0x7f0804b6;
        public static int header_perfect_mix_smoothie=0x7f0804b7;
        public static int header_perfect_mix_soupe_chaude=0x7f0804b8;
        public static int header_perfect_mix_soupe_froide=0x7f0804b9;
        public static int header_perfect_mix_sundae=0x7f0804ba;
        public static int header_perfect_mix_vinaigrette=0x7f0804bb;
        public static int ic_accessoires=0x7f0804bc;
        public static int ic_accessoires_premium=0x7f0804bd;
        public static int ic_actifry=0x7f0804be;
        public static int ic_add=0x7f0804bf;
        public static int ic_add_black=0x7f0804c0;
        public static int ic_add_black_ripple=0x7f0804c1;
        public static int ic_add_free_recipe_note=0x7f0804c2;
        public static int ic_add_free_recipe_note_premium=0x7f0804c3;
        public static int ic_add_meal=0x7f0804c4;
        public static int ic_add_meal_premium=0x7f0804c5;
        public static int ic_add_recipe=0x7f0804c6;
        public static int ic_add_shopping_list=0x7f0804c7;
        public static int ic_add_shopping_list_premium=0x7f0804c8;
        public static int ic_add_squared=0x7f0804c9;
        public static int ic_air_fryer=0x7f0804ca;
        public static int ic_alarm=0x7f0804cb;
        public static int ic_alarm_start=0x7f0804cc;
        public static int ic_alarm_stop=0x7f0804cd;
        public static int ic_alert=0x7f0804ce;
        public static int ic_alerte=0x7f0804cf;
        public static int ic_appliance_5secchopper_32=0x7f0804d1;
        public static int ic_appliance_actifry_32_premium=0x7f0804d2;
        public static int ic_appliance_blender_32_premium=0x7f0804d3;
        public static int ill_improved_recipe = 2131232468;
        public static int ill_improved_recipe_premium = 2131232469;
        public static int ill_product_5secchopper = 2131232470;
        public static int ill_product_click_and_cook = 2131232471;
        public static int ill_subscription_purchased = 2131232472;
        public static int illu_branded_products_view_bakeware = 2131232474;
        public static int illu_branded_products_view_blender_wmf = 2131232475;
        public static int illu_branded_products_view_cook_in_one = 2131232476;
        public static int illu_branded_products_view_foodandco = 2131232477;
        public static int illu_branded_products_view_fourpizza = 2131232478;
        public static int illu_branded_products_view_potspans = 2131232479;
        public static int illu_branded_products_view_snack_collection = 2131232480;
        public static int illu_empty_comments_premium = 2131232481;
        public static int image_freemium_tile_adapt_recipe = 2131232483;
        public static int image_freemium_tile_create_recipe = 2131232484;
        public static int image_freemium_tile_create_recipe_tablet = 2131232485;
        public static int image_freemium_tile_inc = 2131232486;
        public static int image_freemium_tile_mealplanning = 2131232487;
        public static int image_freemium_tile_notebook = 2131232488;
        public static int image_freemium_tile_notebook_tablet = 2131232489;
        public static int image_freemium_tile_own_recipe = 2131232490;
        public static int image_freemium_tile_perfect_mix = 2131232491;
        public static int image_freemium_tile_shoppinglist = 2131232492;
        public static int image_freemium_tile_try = 2131232493;
        public static int image_freemium_tile_try_tablet = 2131232494;
        public static int image_freemium_tile_unlock_recipes = 2131232495;
        public static int img_app_feedback = 2131232496;
        public static int img_app_feedback_premium = 2131232497;
        public static int img_background_branded_products_1 = 2131232499;
        public static int img_background_branded_products_2 = 2131232500;
        public static int img_background_branded_products_3 = 2131232501;
        public static int img_bon_app = 2131232503;
        public static int img_branded_products_view_actifry = 2131232504;
        public static int img_branded_products_view_air_fryer = 2131232505;
        public static int img_branded_products_view_cake_factory = 2131232506;
        public static int img_branded_products_view_companion = 2131232507;
        public static int img_branded_products_view_companion_premium = 2131232508;
        public static int img_branded_products_view_cookeo = 2131232509;
        public static int img_branded_products_view_cooking_connect = 2131232510;
        public static int img_branded_products_view_digital_control = 2131232511;
        public static int img_branded_products_view_kitchen_coach = 2131232512;
        public static int img_branded_products_view_optigrill = 2131232513;
        public static int img_branded_products_view_smart_tasty = 2131232514;
        public static int img_branded_products_view_soup_maker = 2131232515;
        public static int img_branded_products_view_steam_up = 2131232516;
        public static int img_brioche = 2131232517;
        public static int img_clean_norm = 2131232520;
        public static int img_clean_norm_premium = 2131232521;
        public static int img_crash_commun = 2131232522;
        public static int img_crash_commun_premium = 2131232523;
        public static int img_create_recipe = 2131232524;
        public static int img_create_recipe_grey = 2131232525;
        public static int img_create_recipe_premium = 2131232526;
        public static int img_dessert_norm = 2131232527;
        public static int img_dessert_norm_premium = 2131232528;
        public static int img_disliked_food_declaration_header = 2131232529;
        public static int img_disliked_food_declaration_header_wmf = 2131232530;
        public static int img_edit_recipe = 2131232531;
        public static int img_edit_recipe_premium = 2131232532;
        public static int img_error = 2131232533;
        public static int img_error_premium = 2131232534;
        public static int img_filters_android = 2131232535;
        public static int img_filters_smartphone = 2131232536;
        public static int img_filters_tablet = 2131232537;
        public static int img_foodcooking = 2131232538;
        public static int img_fridge = 2131232539;
        public static int img_frigo = 2131232540;
        public static int img_header_search_home_v2 = 2131232541;
        public static int img_header_search_home_v2_wmf = 2131232542;
        public static int img_header_shoppinglist = 2131232543;
        public static int img_header_shoppinglist_wmf = 2131232544;
        public static int img_heater_norm = 2131232545;
        public static int img_heater_norm_premium = 2131232546;
        public static int img_inspiration_block_placeholder = 2131232547;
        public static int img_inspiration_bottom = 2131232548;
        public static int img_iot_pairing_appliance_companion = 2131232549;
        public static int img_iot_pairing_appliance_companion_premium = 2131232550;
        public static int img_iot_pairing_appliance_cookeo = 2131232551;
        public static int img_iot_pairing_appliance_cookeo_premium = 2131232552;
        public static int img_iot_pairing_appliance_kitchen_coach_premium = 2131232553;
        public static int img_my_universe = 2131232555;
        public static int img_my_universe_wmf = 2131232556;
        public static int img_myfridge_empty = 2131232557;
        public static int img_myfridge_empty_premium = 2131232558;
        public static int img_myfridge_header = 2131232559;
        public static int img_myfridge_header_wmf = 2131232560;
        public static int img_news_promotion_placeholder = 2131232561;
        public static int img_news_promotion_premium_placeholder = 2131232562;
        public static int img_news_should_upgrade = 2131232563;
        public static int img_news_should_upgrade_logo = 2131232564;
        public static int img_nutriscore_a = 2131232569;
        public static int img_nutriscore_b = 2131232570;
        public static int img_nutriscore_c = 2131232571;
        public static int img_nutriscore_d = 2131232572;
        public static int img_nutriscore_e = 2131232573;
        public static int img_pairing_connect_optigrill = 2131232574;
        public static int img_pairing_disconnect_optigrill = 2131232575;
        public static int img_pairing_iot_kitchen_coach_instruction_add_code = 2131232576;
        public static int img_pairing_iot_kitchen_coach_instruction_add_code_premium = 2131232577;
        public static int img_pairing_iot_kitchencoach_fail = 2131232578;
        public static int img_pairing_iot_kitchencoach_fail_premium = 2131232579;
        public static int img_pairing_iot_kitchencoach_loading = 2131232580;
        public static int img_pairing_iot_kitchencoach_loading_premium = 2131232581;
        public static int img_pairing_iot_kitchencoach_success = 2131232582;
        public static int img_pairing_iot_kitchencoach_success_premium = 2131232583;
        public static int img_pairing_iot_smartcooker_fail = 2131232584;
        public static int img_pairing_iot_smartcooker_instruction_add_code = 2131232585;
        public static int img_pairing_iot_smartcooker_loading = 2131232586;
        public static int img_pairing_iot_smartcooker_success = 2131232587;
        public static int img_pastry_p_1_norm = 2131232588;
        public static int img_pastry_p_1_norm_premium = 2131232589;
        public static int img_pastry_p_2_norm = 2131232590;
        public static int img_pastry_p_2_norm_premium = 2131232591;
        public static int img_pastry_p_3_norm = 2131232592;
        public static int img_pastry_p_3_norm_premium = 2131232593;
        public static int img_perfect_mix_ingredient_placeholder = 2131232594;
        public static int img_perfect_mix_mof = 2131232595;
        public static int img_perfectmix_bandeau = 2131232596;
        public static int img_perfectmix_bandeau_wmf = 2131232597;
        public static int img_personalized_adaptation_presentation = 2131232598;
        public static int img_personalized_adaptation_presentation_premium = 2131232599;
        public static int img_plat_betterave = 2131232602;
        public static int img_plat_riz_poulet = 2131232603;
        public static int img_pommes_dauphines = 2131232604;
        public static int img_recipe_adaptation_small_premium = 2131232605;
        public static int img_recipe_detail_nutritional_information_etiquettable = 2131232606;
        public static int img_recipebook = 2131232607;
        public static int img_recipebook_premium = 2131232608;
        public static int img_sauce_norm = 2131232609;
        public static int img_sauce_norm_premium = 2131232610;
        public static int img_shopping_list_detail_recipes_placeholder = 2131232611;
        public static int img_shopping_list_empty = 2131232612;
        public static int img_shopping_list_small = 2131232613;
        public static int img_sorbet = 2131232614;
        public static int img_soup_p_1_norm = 2131232615;
        public static int img_soup_p_1_norm_premium = 2131232616;
        public static int img_soup_p_2_norm = 2131232617;
        public static int img_soup_p_2_norm_premium = 2131232618;
        public static int img_soupe_crevette = 2131232619;
        public static int img_speed_off_norm = 2131232620;
        public static int img_speed_off_norm_premium = 2131232621;
        public static int img_steamed_p_1_norm = 2131232622;
        public static int img_steamed_p_1_norm_premium = 2131232623;
        public static int img_steamed_p_2_norm = 2131232624;
        public static int img_steamed_p_2_norm_premium = 2131232625;
        public static int img_stewed_p_1_norm = 2131232626;
        public static int img_stewed_p_1_norm_premium = 2131232627;
        public static int img_stewed_p_2_norm = 2131232628;
        public static int img_stewed_p_2_norm_premium = 2131232629;
        public static int img_stewed_p_3_norm = 2131232630;
        public static int img_stewed_p_3_norm_premium = 2131232631;
        public static int img_wip = 2131232633;
        public static int img_wip_premium = 2131232634;
        public static int logo_cookeat = 2131232686;
        public static int mandatory_account_presentation_image = 2131232698;
        public static int onair_background = 2131232777;
        public static int onair_ring = 2131232778;
        public static int onboardingv2_gradient_feature = 2131232779;
        public static int page_indicator_my_profile_appliance_selected = 2131232781;
        public static int page_indicator_my_profile_appliance_unselected = 2131232782;
        public static int page_indicator_selected = 2131232783;
        public static int page_indicator_unselected = 2131232784;
        public static int pairing_anim_arrow = 2131232785;
        public static int pairing_anim_arrow_phone = 2131232786;
        public static int pairing_anim_outlet = 2131232787;
        public static int pairing_anim_outlet_phone = 2131232788;
        public static int pairing_anim_plug = 2131232789;
        public static int pairing_anim_plug_phone = 2131232790;
        public static int pairing_appliance_pairing_actifry = 2131232792;
        public static int pairing_appliance_pairing_companion = 2131232793;
        public static int pairing_appliance_pairing_cookeo = 2131232794;
        public static int pairing_appliance_pairing_optigrill = 2131232795;
        public static int pairing_arrow = 2131232796;
        public static int pairing_bluetooth = 2131232797;
        public static int pairing_bluetooth_off = 2131232798;
        public static int pairing_bluetooth_on = 2131232799;
        public static int pairing_bluetooth_on_tinted = 2131232800;
        public static int pairing_connected_actifry = 2131232802;
        public static int pairing_connected_companion = 2131232803;
        public static int pairing_connected_cookeo = 2131232804;
        public static int pairing_connected_optigrill = 2131232805;
        public static int pairing_connecting = 2131232806;
        public static int pairing_connecting_anim = 2131232807;
        public static int pairing_connecting_anim_actifry = 2131232808;
        public static int pairing_connecting_anim_companion = 2131232809;
        public static int pairing_connecting_anim_cookeo = 2131232810;
        public static int pairing_connecting_anim_optigrill = 2131232811;
        public static int pairing_disconnected_actifry = 2131232813;
        public static int pairing_disconnected_companion = 2131232814;
        public static int pairing_disconnected_cookeo = 2131232815;
        public static int pairing_disconnected_optigrill = 2131232816;
        public static int pairing_incompatible = 2131232820;
        public static int pairing_incompatible_actifry = 2131232821;
        public static int pairing_incompatible_companion = 2131232822;
        public static int pairing_incompatible_cookeo = 2131232823;
        public static int pairing_incompatible_optigrill = 2131232824;
        public static int pairing_info = 2131232825;
        public static int pairing_info_phone = 2131232826;
        public static int pairing_iot_appliance_companion = 2131232828;
        public static int pairing_iot_appliance_companion_premium = 2131232829;
        public static int pairing_iot_appliance_cookeo = 2131232830;
        public static int pairing_iot_appliance_cookeo_premium = 2131232831;
        public static int pairing_iot_appliance_error_companion = 2131232833;
        public static int pairing_iot_appliance_error_companion_premium = 2131232834;
        public static int pairing_iot_appliance_error_cookeo = 2131232835;
        public static int pairing_iot_appliance_error_cookeo_premium = 2131232836;
        public static int pairing_iot_appliance_success_companion_krups = 2131232838;
        public static int pairing_iot_appliance_success_companion_moulinex = 2131232839;
        public static int pairing_iot_appliance_success_companion_premium = 2131232840;
        public static int pairing_iot_appliance_success_companion_tefal = 2131232841;
        public static int pairing_iot_appliance_success_cookeo_krups = 2131232842;
        public static int pairing_iot_appliance_success_cookeo_moulinex = 2131232843;
        public static int pairing_iot_appliance_success_cookeo_premium = 2131232844;
        public static int pairing_iot_appliance_success_cookeo_tefal = 2131232845;
        public static int pairing_iot_find_pairing_code_companion = 2131232848;
        public static int pairing_iot_find_pairing_code_companion_premium = 2131232849;
        public static int pairing_iot_find_pairing_code_cookeo = 2131232850;
        public static int pairing_iot_find_pairing_code_cookeo_premium = 2131232851;
        public static int pairing_ks_connected = 2131232853;
        public static int pairing_ks_connecting = 2131232854;
        public static int pairing_ks_disconnected = 2131232855;
        public static int pairing_ks_discover = 2131232856;
        public static int pairing_ks_incompatible = 2131232857;
        public static int pairing_location = 2131232858;
        public static int pairing_location_off = 2131232860;
        public static int pairing_location_on = 2131232861;
        public static int pairing_location_on_tinted = 2131232862;
        public static int pairing_nav_connected = 2131232863;
        public static int pairing_nav_connecting = 2131232864;
        public static int pairing_nav_disconnected = 2131232865;
        public static int pairing_spinner = 2131232866;
        public static int perfect_mix_placeholder_premium = 2131232867;
        public static int placeholder = 2131232868;
        public static int placeholder_premium = 2131232869;
        public static int placeholder_recipe = 2131232870;
        public static int plat_nouille_poulet = 2131232871;
        public static int preheating_01 = 2131232884;
        public static int preheating_02 = 2131232885;
        public static int preheating_03 = 2131232886;
        public static int preheating_04 = 2131232887;
        public static int preheating_05 = 2131232888;
        public static int preheating_06 = 2131232889;
        public static int preheating_07 = 2131232890;
        public static int preheating_08 = 2131232891;
        public static int preheating_09 = 2131232892;
        public static int preheating_10 = 2131232893;
        public static int preheating_11 = 2131232894;
        public static int preheating_12 = 2131232895;
        public static int preheating_13 = 2131232896;
        public static int preheating_14 = 2131232897;
        public static int preheating_15 = 2131232898;
        public static int preheating_16 = 2131232899;
        public static int preheating_17 = 2131232900;
        public static int preheating_18 = 2131232901;
        public static int prog_kitchen_coach_speed_ic = 2131232902;
        public static int progressbar_horizontal = 2131232903;
        public static int reco_opt_in_back = 2131232906;
        public static int reco_opt_in_front = 2131232907;
        public static int reco_push_background = 2131232908;
        public static int reco_push_foreground = 2131232909;
        public static int recommendation_detail_tips_border = 2131232910;
        public static int rectangle_left = 2131232912;
        public static int rectangle_right = 2131232913;
        public static int round_outline = 2131232914;
        public static int rounded_logo_all_clad = 2131232915;
        public static int rounded_logo_arno = 2131232916;
        public static int rounded_logo_cookeat = 2131232917;
        public static int rounded_logo_imusa = 2131232918;
        public static int rounded_logo_krups = 2131232919;
        public static int rounded_logo_moulinex = 2131232920;
        public static int rounded_logo_obh = 2131232921;
        public static int rounded_logo_seb = 2131232922;
        public static int rounded_logo_tefal = 2131232923;
        public static int rounded_logo_wmf = 2131232924;
        public static int saumon_blinis = 2131232925;
        public static int seekbar_thumb = 2131232926;
        public static int selector_settings_custom_list_text_view = 2131232927;
        public static int settings = 2131232928;
        public static int shape_bottom_navigation_badge = 2131232930;
        public static int shape_calendar_current_date = 2131232931;
        public static int shape_card_view_bordered = 2131232932;
        public static int shape_circle_ripple = 2131232933;
        public static int shape_divider_list_horizontal_padding = 2131232935;
        public static int shape_item_add_appliance = 2131232939;
        public static int shape_item_perfect_mix_shake = 2131232940;
        public static int shape_item_search_home_v2_bottom = 2131232941;
        public static int shape_item_shopping_list = 2131232942;
        public static int shape_item_shopping_list_selected = 2131232943;
        public static int shape_item_tile_widget = 2131232944;
        public static int shape_rectangle_bordered = 2131232945;
        public static int shape_rectangle_bordered_guest_count_picker = 2131232946;
        public static int shape_rectangle_bordered_recipe = 2131232947;
        public static int shape_rectangle_corner_radius_bottom_accent = 2131232949;
        public static int shape_rectangle_corner_radius_end_background_main = 2131232950;
        public static int shape_rectangle_corner_radius_full_complementary = 2131232952;
        public static int shape_recycler_view_shopping_list_ingredient = 2131232955;
        public static int shape_round_accent_main = 2131232957;
        public static int shape_round_background_main_edit = 2131232958;
        public static int shape_round_background_main_edit_recipe = 2131232959;
        public static int spaghettis_sauce_tomate = 2131232960;
        public static int splashscreen_progress_bar = 2131232961;
        public static int suggestion_multi_appliances_background = 2131232963;
        public static int suggestion_multi_appliances_ring = 2131232964;
        public static int tag_certification = 2131232965;
        public static int tag_certification_premium = 2131232966;
        public static int view_circular_progress = 2131232972;
        public static int weighing_ingredient_header_icon = 2131232973;
        public static int weighing_ingredient_header_item_selector = 2131232974;
        public static int write_comment_rating_selector = 2131232976;

        private drawable() {
        }
    }

    public static final class font {
        private font() {
        }

        public static int satisfy_regular = 2131296258;
    }

    public static final class id {
        public static int SearchResultNoResultFoundMediaImage = 2131427344;
        public static int SearchResultNoResultFoundTitleLabel = 2131427345;
        public static int SearchResultQueryEmptyResultIconImage = 2131427346;
        public static int SearchResultQueryEmptyResultTitleLabel = 2131427347;
        public static int SearchResultSpellcheckResultTitleLabel = 2131427348;
        public static int SearchResultSpellcheckSuggestionTitleLabel = 2131427349;
        public static int ablBlock = 2131427353;
        public static int ablIotPairingFindCode = 2131427354;
        public static int ablIotPairingIncitement = 2131427355;
        public static int ablMyUniverse = 2131427356;
        public static int ablPerfectMixAppBarLayout = 2131427358;
        public static int ablPerfectMixHomeAppBarLayout = 2131427359;
        public static int ablPerfectMixShakeAppBarLayout = 2131427360;
        public static int ablSearchHome = 2131427361;
        public static int abl_annotation_edition = 2131427362;
        public static int abl_cookies = 2131427363;
        public static int abl_cooking_preferences = 2131427364;
        public static int abl_kitchenware_declaration = 2131427365;
        public static int abl_notebook_list = 2131427368;
        public static int abl_nutritional_information = 2131427369;
        public static int abl_recipes = 2131427371;
        public static int actionList = 2131427412;
        public static int action_applianceSelectionFragment_to_featuresFragment = 2131427423;
        public static int action_bookmarks = 2131427434;
        public static int action_bottom_sheet = 2131427435;
        public static int action_commentsFragment_to_writeCommentFragment = 2131427442;
        public static int action_delete = 2131427445;
        public static int action_dislikedFoodDeclarationFragment_to_dislikedFoodInformationFragment = 2131427446;
        public static int action_edit = 2131427448;
        public static int action_featuresFragment_to_profileEditionFragment = 2131427450;
        public static int action_global_applianceSelectionFragment = 2131427457;
        public static int action_global_featuresFragment = 2131427462;
        public static int action_global_loadingFragment = 2131427465;
        public static int action_global_profileEditionFragment = 2131427468;
        public static int action_global_shoppingListDetailEmptyFragment = 2131427469;
        public static int action_global_shoppingListDetailFragment = 2131427470;
        public static int action_home_to_shoppingListDetailFragment = 2131427472;
        public static int action_mealPlanningCheckingSubscription_to_mealPlanningGlobalFragment = 2131427479;
        public static int action_mealPlanningHome_to_ShoppingListNotSubscribedFragment = 2131427480;
        public static int action_mealPlanningHome_to_mealPlanningGlobalFragment = 2131427481;
        public static int action_mealPlanningHome_to_mealPlanningNotSubscribedFragment = 2131427482;
        public static int action_modify = 2131427488;
        public static int action_perfect_mix_ingredient_choice_to_perfect_mix_preparation_choice = 2131427497;
        public static int action_planning = 2131427499;
        public static int action_profileEditionFragment_to_dislikedFoodInformationFragment = 2131427500;
        public static int action_share = 2131427505;
        public static int action_shoppingListDetailFragment = 2131427506;
        public static int action_start_recipe = 2131427507;
        public static int action_welcomeFragment_to_applianceSelectionV3Fragment = 2131427520;
        public static int action_welcomeFragment_to_featuresFragment = 2131427521;
        public static int al_settings = 2131427535;
        public static int anchorHeaderPackDetail = 2131427541;
        public static int aplKitchenwareDetails = 2131427548;
        public static int aplSearchHomeV2 = 2131427549;
        public static int aplShoppingListDetail = 2131427550;
        public static int aplShoppinglistAddIngredient = 2131427551;
        public static int appBarLayout = 2131427552;
        public static int appBarMealPlanning = 2131427553;
        public static int appBarMealPlanningShoppingList = 2131427554;
        public static int appCompatImageView = 2131427555;
        public static int appCompatImageView2 = 2131427556;
        public static int app_bar_layout = 2131427557;
        public static int applianceSelectionFragment = 2131427569;
        public static int av_dashboard_optigrill_alert_view = 2131427586;
        public static int bToBeCorrectedBarrier = 2131427587;
        public static int bWaitingValidationBarrier = 2131427588;
        public static int b_block_recommendation_detail_barrier = 2131427589;
        public static int background = 2131427590;
        public static int barIcons = 2131427605;
        public static int barrier = 2131427606;
        public static int barrier_bottom_info_bottom = 2131427607;
        public static int barrier_domain_center_bottom = 2131427608;
        public static int barrier_leftTo_endInfo = 2131427609;
        public static int barrier_main_info = 2131427610;
        public static int barrier_rate_duration_icons_top = 2131427611;
        public static int basicPreparationCategories = 2131427613;
        public static int bottomNavigation = 2131427622;
        public static int bottom_barrier = 2131427623;
        public static int bpv_branded_product = 2131427631;
        public static int brandLogo = 2131427633;
        public static int btAction = 2131427649;
    }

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
