package com.zensavo.modpairing;

public final class R {
    private R() {
    }

    public static final class bool {
        public static int is_right_to_left = 2131034119;
        public static int pairing_should_force_display_orientation = 2131034123;

        private bool() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165268;
        public static int activity_vertical_margin = 2131165270;
        public static int button_height = 2131165286;
        public static int button_help_horizontal_padding = 2131165287;
        public static int button_margin = 2131165288;
        public static int button_margin_bottom_large = 2131165289;
        public static int button_margin_bottom_normal = 2131165290;
        public static int button_margin_xlarge = 2131165291;
        public static int gs_text_font_style_2 = 2131165473;
        public static int pairing_ab_connection_view_link_height = 2131166502;
        public static int pairing_bottom_buttons_horizontal_margin = 2131166503;
        public static int pairing_component_padding_horizontal = 2131166504;
        public static int pairing_component_padding_vertical = 2131166505;
        public static int pairing_connection_view_item_width = 2131166506;
        public static int pairing_container_padding_horizontal = 2131166507;
        public static int pairing_container_padding_vertical = 2131166508;
        public static int pairing_default_margin = 2131166509;
        public static int pairing_frame_padding_vertical = 2131166510;
        public static int pairing_icon_text_margin_top = 2131166511;
        public static int pairing_instructions_margin = 2131166512;
        public static int pairing_instructions_margin_top = 2131166513;
        public static int pairing_stepper_indicator_margin = 2131166514;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int default_image = 2131231509;
        public static int ic_location_tint = 2131232179;
        public static int pairing_appliance_pairing = 2131232791;
        public static int pairing_arrow = 2131232796;
        public static int pairing_bluetooth = 2131232797;
        public static int pairing_connected = 2131232801;
        public static int pairing_connecting = 2131232806;
        public static int pairing_disconnected = 2131232812;
        public static int pairing_discovering = 2131232817;
        public static int pairing_frame_tablet = 2131232819;
        public static int pairing_incompatible = 2131232820;
        public static int pairing_info = 2131232825;
        public static int pairing_location = 2131232858;
        public static int pairing_location_info = 2131232859;
        public static int pairing_nav_connected = 2131232863;
        public static int pairing_nav_connecting = 2131232864;
        public static int pairing_nav_disconnected = 2131232865;

        private drawable() {
        }
    }

    public static final class id {
        public static int activity_pairing_details = 2131427525;
        public static int arrow = 2131427576;
        public static int btMoreInformation = 2131427683;
        public static int connection_view = 2131428012;
        public static int customer_service_button = 2131428060;
        public static int fl_connection_view_container = 2131428314;
        public static int fragment_appliance_pairing_custom_layout = 2131428351;
        public static int fragment_discovering_custom_layout = 2131428360;
        public static int guideline_h = 2131428463;
        public static int guideline_v = 2131428465;
        public static int help_confirmation_button = 2131428471;
        public static int help_web_view = 2131428472;
        public static int ivBluetooth = 2131428554;
        public static int ivLocation = 2131428602;
        public static int iv_connection_appliance = 2131428732;
        public static int iv_connection_link = 2131428733;
        public static int iv_connection_mid = 2131428734;
        public static int layout_button = 2131428862;
        public static int layout_buttons = 2131428863;
        public static int main_container = 2131429006;
        public static int pairing_cancel = 2131429230;
        public static int pairing_cancel_text = 2131429231;
        public static int pairing_fail_text = 2131429232;
        public static int pairing_instructions = 2131429233;
        public static int pairing_ok = 2131429234;
        public static int pairing_success_text = 2131429235;
        public static int pairing_title = 2131429236;
        public static int pairing_toolbar = 2131429237;
        public static int rlBleSettings = 2131429360;
        public static int rlLocationSettings = 2131429362;
        public static int stepIndicator = 2131429577;
        public static int subview_appliance_pairing_animated = 2131429588;
        public static int subview_discovering_animated = 2131429590;
        public static int tbPairingBleInstructions = 2131429638;
        public static int tvPairingInstructions = 2131429852;
        public static int tvPairingLocationInstructions = 2131429853;

        private id() {
        }
    }

    public static final class integer {
        public static int pairing_discovering_scan_time = 2131492991;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_pairing_details = 2131624011;
        public static int activity_pairing_help = 2131624013;
        public static int activity_pairing_tutorial = 2131624015;
        public static int cancel_button = 2131624059;
        public static int close_button = 2131624063;
        public static int connection_view = 2131624079;
        public static int fragment_discovering = 2131624202;
        public static int fragment_pairing = 2131624255;
        public static int fragment_pairing_appliance_action = 2131624256;
        public static int fragment_pairing_cancel = 2131624257;
        public static int fragment_pairing_complete = 2131624258;
        public static int fragment_pairing_fail = 2131624259;
        public static int fragment_pairing_help = 2131624260;
        public static int fragment_pairing_in_progress = 2131624261;
        public static int fragment_pairing_incompatible = 2131624262;
        public static int fragment_pairing_prerequisites = 2131624265;
        public static int ok_button = 2131624570;
        public static int pairing_toolbar = 2131624577;
        public static int subview_appliance_action = 2131624608;
        public static int subview_button_validate = 2131624612;
        public static int subview_buttons_cancel_validate = 2131624613;
        public static int subview_discovering = 2131624614;
        public static int subview_progress = 2131624635;

        private layout() {
        }
    }

    public static final class string {
        public static int ble_popup_permission_location_cancel_button_android = 2132082847;
        public static int ble_popup_permission_location_description_android = 2132082848;
        public static int ble_popup_permission_location_label_android = 2132082849;
        public static int ble_popup_permission_location_valid_button_android = 2132082850;
        public static int pairing_appliance_connect_title = 2132084555;
        public static int pairing_appliance_plug_title = 2132084556;
        public static int pairing_bluetooth_unavailable_description = 2132084557;
        public static int pairing_bluetooth_unavailable_title = 2132084558;
        public static int pairing_breadcrumb_accessibility_label = 2132084559;
        public static int pairing_confirmation_cancel_description = 2132084560;
        public static int pairing_confirmation_cancel_title = 2132084561;
        public static int pairing_confirmation_error_customer = 2132084562;
        public static int pairing_confirmation_error_description = 2132084563;
        public static int pairing_confirmation_error_title = 2132084564;
        public static int pairing_confirmation_help_button_android = 2132084565;
        public static int pairing_confirmation_success_description = 2132084566;
        public static int pairing_confirmation_success_title = 2132084567;
        public static int pairing_confirmation_waiting_title = 2132084568;
        public static int pairing_help_content_android = 2132084569;
        public static int pairing_mainview_button_cancel = 2132084570;
        public static int pairing_mainview_button_close = 2132084571;
        public static int pairing_mainview_button_later = 2132084572;
        public static int pairing_mainview_button_next = 2132084573;
        public static int pairing_mainview_button_retry = 2132084574;
        public static int pairing_mainview_navigation_title = 2132084575;
        public static int pairing_prerequisites_bluetooth_disabled_title = 2132084576;
        public static int pairing_prerequisites_bluetooth_enabled_instructions = 2132084577;
        public static int pairing_prerequisites_bluetooth_enabled_title = 2132084578;
        public static int pairing_prerequisites_everything_enabled_android = 2132084579;
        public static int pairing_prerequisites_instructions_android = 2132084580;
        public static int pairing_prerequisites_instructions_bluetooth_android = 2132084581;
        public static int pairing_prerequisites_location_disabled_android = 2132084582;
        public static int pairing_prerequisites_location_enabled_android = 2132084583;
        public static int pairing_prerequisites_location_information_android = 2132084584;
        public static int pairing_prerequisites_location_information_title_android = 2132084585;
        public static int pairing_prerequisites_why_enabling_location = 2132084586;

        private string() {
        }
    }

    public static final class style {
        public static int GSDialogActivityTheme = 2132148624;
        public static int gs_pairingTextView_header = 2132149729;

        private style() {
        }
    }

    public static final class attr {
        public static int applianceHeight = 2130968644;
        public static int applianceOffImage = 2130968645;
        public static int applianceOnImage = 2130968646;
        public static int applianceWidth = 2130968647;
        public static int gs_baseBand = 2130969289;
        public static int linkBackgroundImage = 2130969606;
        public static int linkConnectingImage = 2130969607;
        public static int linkDisconnectedImage = 2130969608;
        public static int linkHeight = 2130969609;
        public static int linkIncompatibleImage = 2130969610;
        public static int linkReadyImage = 2130969611;
        public static int linkWidth = 2130969612;
        public static int midHeight = 2130969737;
        public static int midImage = 2130969738;
        public static int midWidth = 2130969739;

        private attr() {
        }
    }

    public static final class styleable {
        public static int GSConnectionView_applianceHeight = 0;
        public static int GSConnectionView_applianceOffImage = 1;
        public static int GSConnectionView_applianceOnImage = 2;
        public static int GSConnectionView_applianceWidth = 3;
        public static int GSConnectionView_linkBackgroundImage = 4;
        public static int GSConnectionView_linkConnectingImage = 5;
        public static int GSConnectionView_linkDisconnectedImage = 6;
        public static int GSConnectionView_linkHeight = 7;
        public static int GSConnectionView_linkIncompatibleImage = 8;
        public static int GSConnectionView_linkReadyImage = 9;
        public static int GSConnectionView_linkWidth = 10;
        public static int GSConnectionView_midHeight = 11;
        public static int GSConnectionView_midImage = 12;
        public static int GSConnectionView_midWidth = 13;
        public static int[] GSConnectionView = {R.attr.applianceHeight, R.attr.applianceOffImage, R.attr.applianceOnImage, R.attr.applianceWidth, R.attr.linkBackgroundImage, R.attr.linkConnectingImage, R.attr.linkDisconnectedImage, R.attr.linkHeight, R.attr.linkIncompatibleImage, R.attr.linkReadyImage, R.attr.linkWidth, R.attr.midHeight, R.attr.midImage, R.attr.midWidth};

        private styleable() {
        }
    }
}
