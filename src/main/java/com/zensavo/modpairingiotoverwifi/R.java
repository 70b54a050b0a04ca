package com.zensavo.modpairingiotoverwifi;

public final class R {

    public static final class anim {
        public static int slide_in_right = 2130772061;
        public static int slide_out_left = 2130772062;
        public static int spinner_rotate = 2130772064;

        private anim() {
        }
    }

    public static final class color {
        public static int color_location_enabled = 2131099757;

        private color() {
        }
    }

    public static final class dimen {
        public static int pairingiot_overwifi_inside_screens_horizontal_base_margin = 2131166515;
        public static int pairingiot_overwifi_inside_screens_vertical_base_margin = 2131166516;
        public static int pairingiot_prerequisite_item_decoration_margin = 2131166517;
        public static int pairingiot_withwebview_horizontal_base_margin = 2131166518;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int divider = 2131231533;
        public static int edit_text_pairing_flow_background = 2131231541;
        public static int ic_appliance_reboot = 2131231969;
        public static int ic_appliance_reset = 2131231970;
        public static int ic_arrow_right = 2131231980;
        public static int ic_bluetooth_error = 2131232005;
        public static int ic_check = 2131232051;
        public static int ic_eye = 2131232117;
        public static int ic_eye_none = 2131232118;
        public static int ic_keep_phone_close = 2131232165;
        public static int ic_location_error = 2131232178;
        public static int ic_lock = 2131232180;
        public static int ic_onboarding_tips = 2131232227;
        public static int ic_pairing_error_support_chat = 2131232236;
        public static int ic_popup = 2131232263;
        public static int ic_proxy = 2131232309;
        public static int ic_refresh = 2131232323;
        public static int ic_reset_error = 2131232336;
        public static int ic_reset_product = 2131232338;
        public static int ic_smartphone = 2131232383;
        public static int ic_smartphone_compatibility = 2131232384;
        public static int ic_smartphone_data = 2131232385;
        public static int ic_smartphone_restart = 2131232386;
        public static int ic_text = 2131232413;
        public static int ic_unplug = 2131232431;
        public static int ic_video_play = 2131232436;
        public static int ic_wifi = 2131232445;
        public static int ic_wifi_box = 2131232446;
        public static int ic_wifi_box_reboot = 2131232447;
        public static int ic_wifi_level_0 = 2131232448;
        public static int ic_wifi_level_1 = 2131232449;
        public static int ic_wifi_level_2 = 2131232450;
        public static int ic_wifi_level_3 = 2131232451;
        public static int ic_wifi_level_lock = 2131232452;
        public static int ic_wifi_remove = 2131232455;
        public static int ic_wifi_wrong_pwd = 2131232456;
        public static int ill_congratulation = 2131232461;
        public static int img_appliance_connection_error_iot = 2131232498;
        public static int img_bluetooth = 2131232502;
        public static int img_check_wifi = 2131232518;
        public static int img_choose_name = 2131232519;
        public static int img_location = 2131232554;
        public static int img_no_bluetooth = 2131232565;
        public static int img_no_location = 2131232567;
        public static int img_no_wifi = 2131232568;
        public static int img_place_product_help = 2131232600;
        public static int img_placeholder = 2131232601;
        public static int img_wifi = 2131232632;
        public static int pairing_error_support_chat_chip_background = 2131232818;
        public static int pairing_iot_appliance = 2131232827;
        public static int pairing_iot_appliance_error = 2131232832;
        public static int pairing_iot_appliance_success = 2131232837;
        public static int pairing_iot_default_image = 2131232846;
        public static int pairing_iot_find_pairing_code = 2131232847;
        public static int pairing_iot_spinner = 2131232852;
        public static int top_shadow_gradient = 2131232970;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_applianceConnectionFragment_to_applianceConnectionErrorInternetFragment = 2131427414;
        public static int action_applianceConnectionFragment_to_applianceConnectionErrorIotFragment = 2131427415;
        public static int action_applianceConnectionFragment_to_applianceConnectionErrorWifiFragment = 2131427416;
        public static int action_applianceConnectionFragment_to_applianceConnectionErrorWifiWrongPassWordFragment = 2131427417;
        public static int action_applianceConnectionFragment_to_applianceConnectionThreeTimesErrorFragment = 2131427418;
        public static int action_applianceConnectionFragment_to_congratulationsFragment = 2131427419;
        public static int action_askPairingCodeFragment_to_pairingErrorFragment = 2131427425;
        public static int action_askPairingCodeFragment_to_pairingFragment = 2131427426;
        public static int action_checkBluetoothFragment_to_checkBluetoothRefusalFragment = 2131427436;
        public static int action_checkBluetoothFragment_to_hotspotActivationFragment = 2131427437;
        public static int action_checkLocationFragment_to_checkBluetoothFragment = 2131427438;
        public static int action_checkLocationFragment_to_checkWifiFragment = 2131427439;
        public static int action_checkLocationFragment_to_permissionsRefusalFragment = 2131427440;
        public static int action_checkWifiFragment_to_hotspotActivationFragment = 2131427441;
        public static int action_findPairingCodeFragment_to_askPairingCodeFragment = 2131427451;
        public static int action_global_askPairingCode = 2131427459;
        public static int action_global_findPairingCodeFragment = 2131427463;
        public static int action_hotspotActivationFragment_to_hotspotConnectionWarningFragment = 2131427473;
        public static int action_hotspotConnectionFragment_to_hotspotConnectionErrorFragment = 2131427474;
        public static int action_hotspotConnectionFragment_to_selectWifiFragment = 2131427475;
        public static int action_hotspotConnectionWarningFragment_to_hotspotConnectionFragment = 2131427476;
        public static int action_pairingFragment_to_pairingErrorFragment = 2131427495;
        public static int action_pairingFragment_to_pairingSuccessFragment = 2131427496;
        public static int action_placeProductFragment_to_placeProductHelpFragment = 2131427498;
        public static int action_selectWifiFragment_to_applianceConnectionFragment = 2131427501;
        public static int action_selectWifiFragment_to_hotspotConnectionErrorFragment = 2131427502;
        public static int action_selectWifiFragment_to_selectWifiListFragment = 2131427503;
        public static int action_selectWifiListFragment_to_hotspotConnectionErrorFragment = 2131427504;
        public static int applianceConnectionErrorInternetFragment = 2131427558;
        public static int applianceConnectionErrorIotFragment = 2131427559;
        public static int applianceConnectionErrorWifiFragment = 2131427560;
        public static int applianceConnectionErrorWifiWrongPasswordFragment = 2131427561;
        public static int applianceConnectionFragment = 2131427562;
        public static int applianceConnectionThreeTimesErrorFragment = 2131427563;
        public static int applianceNameEdition = 2131427568;
        public static int arrow = 2131427576;
        public static int askPairingCodeFragment = 2131427578;
        public static int automaticTextSwitcher = 2131427585;
        public static int backgroundProduct = 2131427591;
        public static int bluetoothStateImage = 2131427619;
        public static int brandImage = 2131427632;
        public static int chatImageView = 2131427864;
        public static int chatTextView = 2131427865;
        public static int checkBluetoothFragment = 2131427866;
        public static int checkLocationFragment = 2131427867;
        public static int checkWifiFragment = 2131427868;
        public static int chooseNameFragment = 2131427872;
        public static int congratulationsFragment = 2131428011;
        public static int errorStateImage = 2131428178;
        public static int findPairingCodeFragment = 2131428279;
        public static int fl_fragment_container = 2131428325;
        public static int goToApplianceConnectionErrorInternetFragment = 2131428390;
        public static int goToApplianceConnectionErrorIotFragment = 2131428391;
        public static int goToApplianceConnectionErrorWifiFragment = 2131428392;
        public static int goToApplianceConnectionErrorWifiWrongPasswordFragment = 2131428393;
        public static int goToApplianceConnectionFragment = 2131428394;
        public static int goToCheckBluetoothFragment = 2131428395;
        public static int goToCheckLocationFragment = 2131428396;
        public static int goToCheckWifiFragment = 2131428397;
        public static int goToChooseNameFragment = 2131428398;
        public static int goToCongratulationsFragment = 2131428399;
        public static int goToConnectionErrorBleFragment = 2131428400;
        public static int goToHotspotActivationFragment = 2131428401;
        public static int goToHotspotConnectionErrorFragment = 2131428402;
        public static int goToHotspotConnectionLostErrorFragment = 2131428403;
        public static int goToHotspotConnectionWarningFragment = 2131428404;
        public static int goToPairingFragment = 2131428405;
        public static int goToPlaceProductFragment = 2131428406;
        public static int goToPrerequisiteFragment = 2131428407;
        public static int goToProductConnectionFragment = 2131428408;
        public static int goToSelectWifiFragment = 2131428409;
        public static int goToSettings = 2131428410;
        public static int goToSwitchOnFragment = 2131428411;
        public static int goToVideoHowToFragment = 2131428412;
        public static int goTopplianceConnectionThreeTimesErrorFragment = 2131428413;
        public static int hint = 2131428476;
        public static int hotspotActivationFragment = 2131428482;
        public static int hotspotConnectionErrorFragment = 2131428483;
        public static int hotspotConnectionFragment = 2131428484;
        public static int hotspotConnectionLostErrorFragment = 2131428485;
        public static int hotspotConnectionWarningFragment = 2131428486;
        public static int image = 2131428516;
        public static int imageOrAnimation = 2131428517;
        public static int instruction = 2131428539;
        public static int ivBackgroundProduct = 2131428553;
        public static int ivLottieAnim = 2131428604;
        public static int ivPairAccountErrorAppliance = 2131428627;
        public static int ivPlay = 2131428658;
        public static int ivProduct = 2131428659;
        public static int iv_item_prerequisite_check = 2131428772;
        public static int layoutAnimationStep5 = 2131428855;
        public static int layoutEndingPairingTips = 2131428857;
        public static int layoutWithProgress = 2131428860;
        public static int layoutWithoutProgress = 2131428861;
        public static int leftLottieAnim = 2131428901;
        public static int level = 2131428907;
        public static int link = 2131428915;
        public static int locationStateImage = 2131428987;
        public static int lock = 2131428988;
        public static int lvAnimCongratulation = 2131428992;
        public static int lvAnimProductConnection = 2131428993;
        public static int name = 2131429112;
        public static int nav_graph_over_wifi = 2131429130;
        public static int pairingErrorFragment = 2131429226;
        public static int pairingFragment = 2131429227;
        public static int pairingProgress = 2131429228;
        public static int pairingSuccessFragment = 2131429229;
        public static int password = 2131429244;
        public static int passwordTitle = 2131429245;
        public static int pb_wifi_list_loading = 2131429264;
        public static int permissionsRefusalFragment = 2131429271;
        public static int placeProductFragment = 2131429277;
        public static int placeProductHelpFragment = 2131429278;
        public static int prerequisiteFragment = 2131429298;
        public static int productConnectionErrorBleFragment = 2131429301;
        public static int progressBar = 2131429314;
        public static int progressValue = 2131429315;
        public static int refresh = 2131429342;
        public static int rightLottieAnim = 2131429355;
        public static int rv_prerequisite_items = 2131429464;
        public static int selectAnotherWifiNetwork = 2131429508;
        public static int selectWifiFragment = 2131429510;
        public static int selectWifiListFragment = 2131429511;
        public static int stepTitle = 2131429578;
        public static int switchOnFragment = 2131429608;
        public static int tipsList = 2131429686;
        public static int tipsTitle = 2131429687;
        public static int tvPairAccountErrorDescription = 2131429851;
        public static int tvWifiInformation = 2131429948;
        public static int tv_item_prerequisite_description = 2131430085;
        public static int uhfInformation = 2131430197;
        public static int videoHowToFragment = 2131430304;
        public static int viewPairingIssuesChat = 2131430315;
        public static int webView = 2131430338;
        public static int wifiImage = 2131430348;
        public static int wifiLevel = 2131430349;
        public static int wifiLottieAnim = 2131430350;
        public static int wifiNameEditable = 2131430351;
        public static int wifiNameTitle = 2131430352;
        public static int wifiRecyclerView = 2131430353;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_prerequisite = 2131624024;
        public static int appliance_connection_with_no_progress = 2131624052;
        public static int appliance_connection_with_progress = 2131624053;
        public static int fragment_appliance_connection = 2131624147;
        public static int fragment_appliance_connection_error_three_times = 2131624148;
        public static int fragment_ask_pairing_code = 2131624158;
        public static int fragment_check_bluetooth = 2131624166;
        public static int fragment_check_location = 2131624167;
        public static int fragment_check_wifi = 2131624168;
        public static int fragment_choose_name = 2131624169;
        public static int fragment_congratulations = 2131624171;
        public static int fragment_connection_error_tips = 2131624172;
        public static int fragment_connection_error_wrong_password = 2131624173;
        public static int fragment_find_pairing_code = 2131624206;
        public static int fragment_hotspot_activation = 2131624208;
        public static int fragment_hotspot_connection_error = 2131624209;
        public static int fragment_hotspot_connection_lost_error = 2131624210;
        public static int fragment_hotspot_connection_warning = 2131624211;
        public static int fragment_pair_account_with_appliance = 2131624252;
        public static int fragment_pair_account_with_appliance_error = 2131624253;
        public static int fragment_pair_account_with_appliance_success = 2131624254;
        public static int fragment_permissions_refusal = 2131624272;
        public static int fragment_place_product = 2131624274;
        public static int fragment_place_product_help = 2131624275;
        public static int fragment_prerequisite = 2131624276;
        public static int fragment_product_connection = 2131624277;
        public static int fragment_select_wifi = 2131624293;
        public static int fragment_select_wifi_list = 2131624294;
        public static int fragment_switch_on = 2131624304;
        public static int fragment_video_how_to = 2131624306;
        public static int item_prerequisite = 2131624379;
        public static int item_view_automatic_text_switcher = 2131624418;
        public static int view_pairing_error_support_chat = 2131624723;
        public static int view_wifi_level = 2131624772;
        public static int viewholder_connection_error_wifi_item = 2131624778;
        public static int viewholder_select_wifi_list_empty = 2131624795;
        public static int viewholder_select_wifi_list_loading = 2131624796;
        public static int viewholder_select_wifi_list_manual = 2131624797;
        public static int viewholder_select_wifi_list_ssid = 2131624798;

        private layout() {
        }
    }

    public static final class navigation {
        public static int nav_graph_over_wifi = 2131886095;

        private navigation() {
        }
    }

    public static final class raw {
        public static int appliance_connection_step1 = 2132017189;
        public static int association_code = 2132017190;
        public static int authorize_ble = 2132017191;
        public static int authorize_location = 2132017192;
        public static int congratulations = 2132017195;
        public static int hotspot_activation = 2132017237;
        public static int hotspot_connection = 2132017238;
        public static int hotspot_connection_warning = 2132017239;
        public static int place_product = 2132017731;

        private raw() {
        }
    }

    public static final class style {
        public static int PairingIot_Widget_PairingFlowEditText = 2132148735;
        public static int PairingIot_Widget_RoundedImageView = 2132148736;
        public static int PairingIot_Widget_Text_Subhead = 2132148737;

        private style() {
        }
    }

    private R() {
    }
}
