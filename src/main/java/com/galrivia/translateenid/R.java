package com.galrivia.translateenid;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int color_circle_size = 2131099737;
        public static int dialog_title_height = 2131099793;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_icon = 2131165273;
        public static int austrian = 2131165274;
        public static int back = 2131165277;
        public static int bg_loading_dialog = 2131165278;
        public static int btn_background = 2131165279;
        public static int btn_normal_background = 2131165284;
        public static int btn_pressed_background = 2131165285;
        public static int checkbox_style = 2131165290;
        public static int china = 2131165291;
        public static int delete = 2131165311;
        public static int ic_action_cancel = 2131165320;
        public static int ic_action_cancel_default = 2131165321;
        public static int ic_action_cancel_disabled = 2131165322;
        public static int ic_action_cancel_pressed = 2131165323;
        public static int ic_arrow = 2131165324;
        public static int ic_close = 2131165326;
        public static int ic_copy = 2131165327;
        public static int ic_copy2 = 2131165328;
        public static int ic_event = 2131165329;
        public static int ic_event1 = 2131165330;
        public static int ic_favorite = 2131165331;
        public static int ic_forum = 2131165332;
        public static int ic_forum1 = 2131165333;
        public static int ic_headset = 2131165334;
        public static int ic_headset1 = 2131165335;
        public static int ic_launcher = 2131165337;
        public static int ic_launcher_background = 2131165338;
        public static int ic_launcher_foreground = 2131165339;
        public static int ic_mic = 2131165340;
        public static int ic_mic2 = 2131165341;
        public static int ic_paste = 2131165346;
        public static int ic_rate_star = 2131165347;
        public static int ic_rate_star22 = 2131165348;
        public static int ic_send = 2131165349;
        public static int ic_send2 = 2131165350;
        public static int ic_share = 2131165351;
        public static int ic_speak = 2131165352;
        public static int ic_speak2 = 2131165353;
        public static int ic_swap = 2131165354;
        public static int iceland = 2131165355;
        public static int ireland = 2131165356;
        public static int new_zealand = 2131165377;
        public static int pic_loading = 2131165392;
        public static int score_button_radio = 2131165393;
        public static int score_button_radio_on = 2131165394;
        public static int sel_check = 2131165395;
        public static int sel_nor = 2131165396;
        public static int share = 2131165397;
        public static int south_africa = 2131165398;
        public static int speaker = 2131165399;
        public static int united_kindom = 2131165403;
        public static int united_states = 2131165404;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_help = 2131427356;
        public static int activity_main = 2131427357;
        public static int bottom = 2131427359;
        public static int color_picker_dialog_layout = 2131427362;
        public static int content_tran = 2131427363;
        public static int dialog = 2131427380;
        public static int exit_rate_layout = 2131427381;
        public static int fragment_history = 2131427382;
        public static int home_fragment = 2131427383;
        public static int native_ad = 2131427426;
        public static int setting = 2131427437;
        public static int translation_list_row = 2131427453;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int auto_voice = 2131492864;
        public static int contactus = 2131492865;
        public static int ic_launcher = 2131492866;
        public static int ic_launcher_foreground = 2131492867;
        public static int ic_launcher_round = 2131492868;
        public static int ic_rate = 2131492869;
        public static int ic_setting = 2131492870;
        public static int ic_share = 2131492871;
        public static int menu_bg = 2131492872;
        public static int menu_change_font = 2131492873;
        public static int menu_help = 2131492874;
        public static int menu_remove_id = 2131492875;
        public static int menu_voice_speed = 2131492876;
        public static int policy = 2131492877;

        private mipmap() {
        }
    }

    public static final class color {
        public static int almost_alpha_white = 2131034139;
        public static int background1 = 2131034142;
        public static int background2 = 2131034143;
        public static int background3 = 2131034144;
        public static int background4 = 2131034145;
        public static int background5 = 2131034146;
        public static int background6 = 2131034147;
        public static int background7 = 2131034148;
        public static int bg1 = 2131034153;
        public static int bg10 = 2131034154;
        public static int bg2 = 2131034155;
        public static int bg3 = 2131034156;
        public static int bg4 = 2131034157;
        public static int bg5 = 2131034158;
        public static int bg6 = 2131034159;
        public static int bg7 = 2131034160;
        public static int bg8 = 2131034161;
        public static int bg9 = 2131034162;
        public static int bg_3f51b5 = 2131034163;
        public static int bg_blue = 2131034164;
        public static int bg_d2d1d1 = 2131034165;
        public static int bg_white = 2131034166;
        public static int black = 2131034167;
        public static int bottom_velocimeter = 2131034168;
        public static int buttonBackground = 2131034179;
        public static int cardview_light_background = 2131034183;
        public static int circle_in = 2131034187;
        public static int circle_out = 2131034188;
        public static int colorAccent = 2131034189;
        public static int colorPrimary = 2131034190;
        public static int colorPrimary2 = 2131034191;
        public static int colorPrimaryDark = 2131034192;
        public static int color_B6B6B6 = 2131034193;
        public static int color_d2d1d1 = 2131034194;
        public static int color_d7d7d7 = 2131034195;
        public static int color_ff1b70b1 = 2131034196;
        public static int color_ff303030 = 2131034197;
        public static int digital_number = 2131034247;
        public static int external_progress = 2131034254;
        public static int ic_launcher_background = 2131034259;
        public static int inside_progress = 2131034260;
        public static int internal_velocimeter = 2131034261;
        public static int needle = 2131034347;
        public static int textColor = 2131034373;
        public static int textColor2 = 2131034374;
        public static int text_dark = 2131034375;
        public static int text_yellow = 2131034376;
        public static int textdark = 2131034377;
        public static int txt_black = 2131034380;
        public static int txt_black_light = 2131034381;
        public static int white = 2131034382;

        private color() {
        }
    }

    public static final class string {
        public static int about = 2131623963;
        public static int admob_banner_id = 2131623964;
        public static int app_name = 2131623966;
        public static int auto_voice = 2131623968;
        public static int buy_fail = 2131623971;
        public static int buy_successful = 2131623972;
        public static int chinese = 2131623976;
        public static int contact_us = 2131623997;
        public static int delete_all = 2131623999;
        public static int delete_all_sure = 2131624000;
        public static int dlg_cancel = 2131624001;
        public static int dlg_noshowagian = 2131624002;
        public static int download_tts = 2131624003;
        public static int english = 2131624004;
        public static int history_no_result = 2131624013;
        public static int loading = 2131624016;
        public static int menu_help = 2131624032;
        public static int menu_home = 2131624033;
        public static int menu_remove_id = 2131624034;
        public static int menu_result = 2131624035;
        public static int menu_set_bg = 2131624036;
        public static int menu_setting = 2131624037;
        public static int menu_voice_speed = 2131624038;
        public static int network_not_connect = 2131624077;
        public static int no = 2131624078;
        public static int no_network = 2131624079;
        public static int privacy_policy = 2131624096;
        public static int rate = 2131624097;
        public static int rate_button = 2131624098;
        public static int rate_comments = 2131624099;
        public static int rate_for_us = 2131624100;
        public static int rate_message = 2131624101;
        public static int rate_rate_button_title = 2131624102;
        public static int rate_rate_yes = 2131624103;
        public static int select_bg = 2131624112;
        public static int setting = 2131624113;
        public static int share = 2131624114;
        public static int source_language = 2131624115;
        public static int switch_unit = 2131624117;
        public static int target_language = 2131624118;
        public static int translate_fail = 2131624119;
        public static int translate_str_null = 2131624120;
        public static int tts_install = 2131624121;
        public static int tts_not_support = 2131624122;
        public static int voice_description = 2131624123;
        public static int voice_speed1 = 2131624124;
        public static int voice_speed2 = 2131624125;
        public static int voice_speed3 = 2131624126;
        public static int voice_speed4 = 2131624127;
        public static int voice_speed_title = 2131624128;
        public static int voice_title = 2131624129;
        public static int write_here = 2131624131;
        public static int yes = 2131624132;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689480;
        public static int AppTheme_AdAttribution = 2131689481;
        public static int AppTheme_AppBarOverlay = 2131689482;
        public static int AppTheme_PopupOverlay = 2131689483;
        public static int CustomCheckBoxTheme = 2131689705;
        public static int CustomTheme = 2131689706;
        public static int MyDialog = 2131689718;

        private style() {
        }
    }

    public static final class id {
        public static int about_layout = 2131230734;
        public static int adView = 2131230788;
        public static int ad_advertiser = 2131230789;
        public static int ad_app_icon = 2131230790;
        public static int ad_call_to_action = 2131230791;
        public static int ad_headline = 2131230792;
        public static int ad_media = 2131230793;
        public static int bg = 2131230813;
        public static int btn_clear = 2131230822;
        public static int btn_copy = 2131230823;
        public static int btn_mic = 2131230824;
        public static int btn_paste = 2131230825;
        public static int btn_share = 2131230826;
        public static int btn_speak_target = 2131230827;
        public static int btn_speak_translation = 2131230828;
        public static int btn_speak_word = 2131230829;
        public static int btn_swap = 2131230830;
        public static int btn_translate = 2131230831;
        public static int card_view = 2131230835;
        public static int card_view2 = 2131230836;
        public static int card_view_bottom = 2131230837;
        public static int card_view_top = 2131230838;
        public static int checkbox = 2131230844;
        public static int close_button = 2131230857;
        public static int color_group = 2131230859;
        public static int contact_layout = 2131230861;
        public static int content_layout = 2131230865;
        public static int delete_all = 2131230879;
        public static int dialog_title = 2131230888;
        public static int download_tts = 2131230895;
        public static int download_url = 2131230896;
        public static int fl_adplaceholder = 2131230923;
        public static int footer_buttons_container = 2131230926;
        public static int from = 2131230929;
        public static int fromText = 2131230930;
        public static int from_flag_image = 2131230931;
        public static int from_layout = 2131230932;
        public static int help_image = 2131230943;
        public static int help_layout = 2131230944;
        public static int historyContent = 2131230946;
        public static int historyEmpty = 2131230947;
        public static int home_page = 2131230950;
        public static int id_tab_home_img = 2131230955;
        public static int id_tab_home_text = 2131230956;
        public static int id_tab_log_img = 2131230957;
        public static int id_tab_log_text = 2131230958;
        public static int id_tab_settings_img = 2131230959;
        public static int id_tab_settings_text = 2131230960;
        public static int line_bg = 2131230981;
        public static int linearLayout = 2131230983;
        public static int linearLayouthelp = 2131230984;
        public static int llSwitcher = 2131230987;
        public static int main_history_layout = 2131230988;
        public static int message = 2131231009;
        public static int no = 2131231045;
        public static int noshowagain = 2131231049;
        public static int noshowagain_layout = 2131231050;
        public static int noshowagain_tv = 2131231051;
        public static int rate = 2131231079;
        public static int rateImg = 2131231080;
        public static int rateTextView = 2131231081;
        public static int rate_layout = 2131231082;
        public static int rate_star_img1 = 2131231083;
        public static int rate_star_img2 = 2131231084;
        public static int rate_star_img3 = 2131231085;
        public static int rate_star_img4 = 2131231086;
        public static int rate_star_img5 = 2131231087;
        public static int remove_id_layout = 2131231090;
        public static int result_layout = 2131231091;
        public static int result_list_view = 2131231092;
        public static int result_page = 2131231093;
        public static int scroll_view = 2131231110;
        public static int setBgTextView = 2131231125;
        public static int set_bg_layout = 2131231126;
        public static int setbg_image = 2131231127;
        public static int settings_page = 2131231128;
        public static int shareImg = 2131231129;
        public static int shareTextView = 2131231130;
        public static int share_layout = 2131231131;
        public static int source_country = 2131231144;
        public static int source_flag = 2131231145;
        public static int swap_country = 2131231167;
        public static int tag_first = 2131231173;
        public static int tag_second = 2131231178;
        public static int target_country = 2131231184;
        public static int target_flag = 2131231185;
        public static int tb = 2131231186;
        public static int textView1 = 2131231198;
        public static int title = 2131231209;
        public static int to = 2131231212;
        public static int toCopy = 2131231213;
        public static int toCopy2 = 2131231214;
        public static int toShare = 2131231215;
        public static int toSound = 2131231216;
        public static int toSound2 = 2131231217;
        public static int toText = 2131231218;
        public static int to_button_layout = 2131231219;
        public static int to_flag_image = 2131231220;
        public static int to_layout = 2131231221;
        public static int todelete = 2131231222;
        public static int toolbar = 2131231224;
        public static int top_from_layout = 2131231227;
        public static int top_layout = 2131231228;
        public static int translation_history_layout = 2131231237;
        public static int tv_sourcelan = 2131231239;
        public static int tv_targetlan = 2131231240;
        public static int tv_translation = 2131231241;
        public static int txtBox_sentence = 2131231242;
        public static int unitImg = 2131231245;
        public static int unitTextView = 2131231246;
        public static int unit_layout = 2131231247;
        public static int voice_decription = 2131231257;
        public static int voice_speed_layout = 2131231258;
        public static int yes = 2131231264;

        private id() {
        }
    }
}
