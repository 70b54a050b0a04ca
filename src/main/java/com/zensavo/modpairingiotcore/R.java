package com.zensavo.modpairingiotcore;

public final class R {
  private R() {}

  public static final class attr {
    public static int stpi_progressBarHeight=2130970145;
    public static int stpi_stepCount=2130970149;
    private attr() {}

  }

  public static final class bool {
    public static int is_tablet=2131034120;
    private bool() {}

  }

  public static final class drawable {
    public static int ic_arrow_next=2131231979;
    public static int ic_back_pairing=2131231992;
    public static int ic_close_pairing=2131232074;
    private drawable() {}

  }

  public static final class id {
    public static int actionButton=2131427408;
    public static int clTopBar=2131427907;
    public static int contentContainer=2131428019;
    public static int fragment=2131428346;
    public static int helpLink=2131428470;
    public static int ibBack=2131428493;
    public static int ibClose=2131428495;
    public static int instruction=2131428539;
    public static int progression=2131429319;
    public static int title=2131429688;
    private id() {}

  }

  public static final class layout {
    public static int activity_pairing_iot=2131624014;
    public static int empty_container=2131624131;
    public static int fragment_pairing_iot=2131624263;
    public static int fragment_pairing_iot_scrollable=2131624264;
    private layout() {}

  }

  public static final class string {
    public static int pairingiot_associationcode_button_title=2132084587;
    public static int pairingiot_associationcode_help_link=2132084588;
    public static int pairingiot_associationcode_instructions=2132084589;
    public static int pairingiot_associationcode_notstandalone_instructions=2132084590;
    public static int pairingiot_associationcode_notstandalone_title=2132084591;
    public static int pairingiot_associationcode_title=2132084592;
    public static int pairingiot_associationcodeinput_error_instructions=2132084593;
    public static int pairingiot_associationcodeinput_error_title=2132084594;
    public static int pairingiot_associationmodeactivation_connect_button=2132084595;
    public static int pairingiot_associationmodeactivation_help_link=2132084596;
    public static int pairingiot_associationmodeactivation_instructions=2132084597;
    public static int pairingiot_associationmodeactivation_next_button=2132084598;
    public static int pairingiot_associationmodeactivation_title=2132084599;
    public static int pairingiot_bleauthorization_button_title=2132084600;
    public static int pairingiot_bleauthorization_error_instructions=2132084601;
    public static int pairingiot_bleauthorization_error_title=2132084602;
    public static int pairingiot_bleauthorization_instructions=2132084603;
    public static int pairingiot_bleauthorization_title=2132084604;
    public static int pairingiot_congratulation_button_title=2132084605;
    public static int pairingiot_congratulation_description=2132084606;
    public static int pairingiot_congratulation_title=2132084607;
    public static int pairingiot_credentials_button_title=2132084608;
    public static int pairingiot_credentials_otherwifi=2132084609;
    public static int pairingiot_credentials_password_field_name=2132084610;
    public static int pairingiot_credentials_ssid_field_name=2132084611;
    public static int pairingiot_credentials_title=2132084612;
    public static int pairingiot_credentials_uhfinformation=2132084613;
    public static int pairingiot_error_advice_appliance_inactive=2132084614;
    public static int pairingiot_error_advice_checkpassword=2132084615;
    public static int pairingiot_error_advice_internetaccess=2132084616;
    public static int pairingiot_error_advice_keepclose_all=2132084617;
    public static int pairingiot_error_advice_keepclose_product=2132084618;
    public static int pairingiot_error_advice_keepclose_wifimodem=2132084619;
    public static int pairingiot_error_advice_mobiledata=2132084620;
    public static int pairingiot_error_advice_noproxy=2132084621;
    public static int pairingiot_error_advice_replugproduct=2132084622;
    public static int pairingiot_error_advice_resetproduct=2132084623;
    public static int pairingiot_error_advice_resetwifi=2132084624;
    public static int pairingiot_error_advice_restartphone=2132084625;
    public static int pairingiot_error_advice_ssidselection=2132084626;
    public static int pairingiot_error_advice_ssidselection_uhf=2132084627;
    public static int pairingiot_error_advice_wifiautoconnection=2132084628;
    public static int pairingiot_error_advice_wififrequency=2132084629;
    public static int pairingiot_error_advices_description=2132084630;
    public static int pairingiot_error_bottom_tip_resintallapp=2132084631;
    public static int pairingiot_error_cantconnect_help_link=2132084632;
    public static int pairingiot_error_code_instructions_android=2132084633;
    public static int pairingiot_error_code_label=2132084634;
    public static int pairingiot_error_gotosettings_button_title=2132084635;
    public static int pairingiot_error_retry_button=2132084636;
    public static int pairingiot_error_supportchat_link=2132084637;
    public static int pairingiot_hotspotconnectionwarning_help_link=2132084638;
    public static int pairingiot_hotspotconnectionwarning_instructions_android=2132084639;
    public static int pairingiot_hotspotconnectionwarning_instructions_secondary=2132084640;
    public static int pairingiot_hotspotconnectionwarning_next_button=2132084641;
    public static int pairingiot_hotspotconnectionwarning_title=2132084642;
    public static int pairingiot_internetconnection_error_title=2132084643;
    public static int pairingiot_introduction_button_title=2132084644;
    public static int pairingiot_introduction_plugproduct=2132084645;
    public static int pairingiot_introduction_preparepassword=2132084646;
    public static int pairingiot_introduction_stayclose=2132084647;
    public static int pairingiot_introduction_title=2132084648;
    public static int pairingiot_iotconnection_error_lang_instructions=2132084649;
    public static int pairingiot_iotconnection_error_title=2132084650;
    public static int pairingiot_iotconnection_step_connecting_title_android=2132084651;
    public static int pairingiot_iotconnection_step_linking_title_android=2132084652;
    public static int pairingiot_iotconnection_step_securing_title_android=2132084653;
    public static int pairingiot_locationauthorization_button_title=2132084654;
    public static int pairingiot_locationauthorization_error_instructions=2132084655;
    public static int pairingiot_locationauthorization_error_title=2132084656;
    public static int pairingiot_locationauthorization_instructions=2132084657;
    public static int pairingiot_locationauthorization_title=2132084658;
    public static int pairingiot_modemconnection_error_credentials_instructions=2132084659;
    public static int pairingiot_modemconnection_error_lostconnection_instructions=2132084660;
    public static int pairingiot_modemconnection_error_title=2132084661;
    public static int pairingiot_overwifi_hotspotactivation_instructions_android=2132084662;
    public static int pairingiot_placeproduct_help_hint=2132084663;
    public static int pairingiot_placeproduct_help_instructions=2132084664;
    public static int pairingiot_placeproduct_help_link=2132084665;
    public static int pairingiot_placeproduct_help_title=2132084666;
    public static int pairingiot_placeproduct_instructions_default=2132084667;
    public static int pairingiot_placeproduct_title=2132084668;
    public static int pairingiot_productconnection_error_instructions=2132084669;
    public static int pairingiot_productconnection_error_title=2132084670;
    public static int pairingiot_productconnection_faq_title=2132084671;
    public static int pairingiot_productconnection_title=2132084672;
    public static int pairingiot_producttoiot_title=2132084673;
    public static int pairingiot_producttowificonnection_title=2132084674;
    public static int pairingiot_screenfull_pairingcode_title=2132084675;
    public static int pairingiot_switch_on_title=2132084676;
    public static int pairingiot_video_how_to_instructions=2132084677;
    public static int pairingiot_video_how_to_next_button=2132084678;
    public static int pairingiot_video_how_to_redirection_dialog_cancel_button=2132084679;
    public static int pairingiot_video_how_to_redirection_dialog_confirm_button=2132084680;
    public static int pairingiot_video_how_to_redirection_dialog_message=2132084681;
    public static int pairingiot_video_how_to_redirection_dialog_title=2132084682;
    public static int pairingiot_video_how_to_title=2132084683;
    public static int pairingiot_waiting_tips_title=2132084684;
    public static int pairingiot_wifiactivation_button_title=2132084685;
    public static int pairingiot_wifiactivation_information=2132084686;
    public static int pairingiot_wifiactivation_instructions=2132084687;
    public static int pairingiot_wifiactivation_title=2132084688;
    public static int pairingiot_wifilist_enterssid=2132084689;
    public static int pairingiot_wifilist_help_link=2132084690;
    public static int pairingiot_wifilist_nowifinetwork=2132084691;
    public static int pairingiot_wifilist_refresh=2132084692;
    public static int pairingiot_wifilist_title=2132084693;
    private string() {}

  }

  public static final class style {
    public static int GSDialogActivityTheme=2132148624;
    private style() {}

  }

  public static final class styleable {
    private styleable() {}

    public static int PairingIotStepperIndicator_stpi_progressBarHeight=0;
    public static int PairingIotStepperIndicator_stpi_stepCount=1;
    public static int[] PairingIotStepperIndicator = {
      2130970145, 2130970149
    };
  }
}
