package com.garlenia.pritalor;

/**
 * Every constant here is a static final int set to a literal, so javac inlines the number into
 * each class that reads it. A class compiled against older values keeps the old numbers until it
 * is recompiled, so any change here means rebuilding every class that refers to R2. Being
 * compile-time constants, the fields can also be used as switch case labels and annotation
 * arguments, which a plain static or instance field cannot.
 */
public final class R2 {

    /**
     * Integer-named entries, numbered 4393 to 4410 in name order, 18 in all. Each value is one
     * more than the one before, so a value is a key for a name. It is not the duration, alpha or
     * count the name talks about, and no arithmetic on these values has any meaning.
     */
    public static final class integer {

        /**
         * First entry of this group. Every later value here equals 4393 plus the entry's position
         * in the sorted name list, counting from zero.
         */
        public static final int abc_config_activityDefaultDur = 4393;

        public static final int abc_config_activityShortDur = 4394;

        public static final int animation_default_duration = 4395;

        public static final int app_bar_elevation_anim_duration = 4396;

        public static final int bga_sbl_anim_duration = 4397;

        public static final int bottom_sheet_slide_duration = 4398;

        /**
         * The value 4399 comes only from this name's place in the sequence. It is not an alpha
         * level, so it must never be passed where an alpha is expected.
         */
        public static final int cancel_button_image_alpha = 4399;

        public static final int config_tooltipAnimTime = 4400;

        public static final int design_snackbar_text_max_lines = 4401;

        public static final int design_tab_indicator_anim_duration_ms = 4402;

        public static final int hide_password_duration = 4403;

        public static final int mtrl_btn_anim_delay_ms = 4404;

        public static final int mtrl_btn_anim_duration_ms = 4405;

        public static final int mtrl_chip_anim_duration = 4406;

        public static final int mtrl_tab_indicator_anim_duration_ms = 4407;

        public static final int show_password_duration = 4408;

        /**
         * The name says maxnum, but 4409 is just this entry's place in the sequence and does not
         * limit anything.
         */
        public static final int status_bar_notification_info_maxnum = 4409;

        /**
         * Last integer entry. The next group, layout, starts at 4927, so a new entry here at 4411
         * would not collide with any value in this file.
         */
        public static final int ucrop_progress_loading_anim_time = 4410;
    }


    /**
     * View id entries, numbered 2582 to 3036 in name order, 455 in all. Names are sorted by
     * character code, which puts all upper-case-initial names before any lower-case ones, and
     * places "_10" before "_2". Adding or removing one name shifts every later value by one, and
     * each class that read a shifted value keeps the stale number until it is recompiled.
     */
    public static final class id {

        /**
         * First id entry. An entry's value is 2582 plus its zero-based position in the sorted
         * list, so SHIFT at 2594 is the thirteenth name.
         */
        public static final int ALT = 2582;

        public static final int BaseQuickAdapter_databinding_support = 2583;

        public static final int BaseQuickAdapter_dragging_support = 2584;

        public static final int BaseQuickAdapter_swiping_support = 2585;

        public static final int BaseQuickAdapter_viewholder_support = 2586;

        public static final int CTRL = 2587;

        /**
         * FUNCTION sorts before FixedBehind because an upper-case U has a lower character code
         * than a lower-case i. That puts FUNCTION at 2588 and FixedBehind at 2589.
         */
        public static final int FUNCTION = 2588;

        public static final int FixedBehind = 2589;

        public static final int FixedFront = 2590;

        public static final int ImageButton = 2591;

        public static final int META = 2592;

        public static final int MatchLayout = 2593;

        public static final int SHIFT = 2594;

        public static final int SYM = 2595;

        public static final int Scale = 2596;

        /**
         * This is an int field with the same simple name as a widget class. Writing id.TextView
         * always yields the number 2597 and never the class.
         */
        public static final int TextView = 2597;

        public static final int Translate = 2598;

        public static final int accessibility_action_clickable_span = 2599;

        /**
         * The numbered actions follow text order, not numeric order. The suffixes go 0 at 2600, 1
         * at 2601, 10 at 2602 and up through 19 at 2611, so suffix n cannot be found by adding n
         * to 2600.
         */
        public static final int accessibility_custom_action_0 = 2600;

        public static final int accessibility_custom_action_1 = 2601;

        public static final int accessibility_custom_action_10 = 2602;

        public static final int accessibility_custom_action_11 = 2603;

        public static final int accessibility_custom_action_12 = 2604;

        public static final int accessibility_custom_action_13 = 2605;

        public static final int accessibility_custom_action_14 = 2606;

        public static final int accessibility_custom_action_15 = 2607;

        public static final int accessibility_custom_action_16 = 2608;

        public static final int accessibility_custom_action_17 = 2609;

        public static final int accessibility_custom_action_18 = 2610;

        public static final int accessibility_custom_action_19 = 2611;

        /**
         * Suffix 2 comes at 2612, after suffixes 10 through 19. 2601 plus 1 would give 2602, which
         * belongs to suffix 10.
         */
        public static final int accessibility_custom_action_2 = 2612;

        public static final int accessibility_custom_action_20 = 2613;

        public static final int accessibility_custom_action_21 = 2614;

        public static final int accessibility_custom_action_22 = 2615;

        public static final int accessibility_custom_action_23 = 2616;

        public static final int accessibility_custom_action_24 = 2617;

        public static final int accessibility_custom_action_25 = 2618;

        public static final int accessibility_custom_action_26 = 2619;

        public static final int accessibility_custom_action_27 = 2620;

        public static final int accessibility_custom_action_28 = 2621;

        public static final int accessibility_custom_action_29 = 2622;

        /**
         * Suffix 3 follows 2 and its twenties, and comes before 30 and 31. The last of the set,
         * suffix 9 at 2631, ends 32 consecutive values from 2600.
         */
        public static final int accessibility_custom_action_3 = 2623;

        public static final int accessibility_custom_action_30 = 2624;

        public static final int accessibility_custom_action_31 = 2625;

        public static final int accessibility_custom_action_4 = 2626;

        public static final int accessibility_custom_action_5 = 2627;

        public static final int accessibility_custom_action_6 = 2628;

        public static final int accessibility_custom_action_7 = 2629;

        public static final int accessibility_custom_action_8 = 2630;

        public static final int accessibility_custom_action_9 = 2631;

        public static final int action0 = 2632;

        public static final int action_bar = 2633;

        public static final int action_bar_activity_content = 2634;

        public static final int action_bar_container = 2635;

        public static final int action_bar_root = 2636;

        public static final int action_bar_spinner = 2637;

        public static final int action_bar_subtitle = 2638;

        public static final int action_bar_title = 2639;

        public static final int action_container = 2640;

        public static final int action_context_bar = 2641;

        public static final int action_dialog_botbtn = 2642;

        public static final int action_dialog_linearlayout = 2643;

        public static final int action_dialog_title = 2644;

        public static final int action_divider = 2645;

        public static final int action_image = 2646;

        public static final int action_menu_divider = 2647;

        public static final int action_menu_presenter = 2648;

        public static final int action_mode_bar = 2649;

        public static final int action_mode_bar_stub = 2650;

        public static final int action_mode_close_button = 2651;

        public static final int action_text = 2652;

        public static final int actionbarLayoutId = 2653;

        public static final int actions = 2654;

        public static final int activity_chooser_view_content = 2655;

        public static final int ad_close = 2656;

        public static final int ad_des = 2657;

        public static final int ad_full_id = 2658;

        public static final int ad_small_id = 2659;

        public static final int ad_tag = 2660;

        public static final int ad_tag_2 = 2661;

        public static final int ad_time = 2662;

        public static final int add = 2663;

        public static final int alertTitle = 2664;

        public static final int alignBounds = 2665;

        public static final int alignMargins = 2666;

        public static final int alivc_back = 2667;

        public static final int alivc_info_large_bar = 2668;

        public static final int alivc_info_large_duration = 2669;

        public static final int alivc_info_large_mutiseekbar = 2670;

        public static final int alivc_info_large_position = 2671;

        public static final int alivc_info_large_rate_btn = 2672;

        public static final int alivc_info_large_seekbar = 2673;

        public static final int alivc_info_small_bar = 2674;

        public static final int alivc_info_small_position = 2675;

        public static final int alivc_info_small_position_left = 2676;

        public static final int alivc_player_state_small = 2677;

        public static final int alivc_screen_lock = 2678;

        public static final int alivc_screen_mode = 2679;

        public static final int alivc_screen_recoder = 2680;

        public static final int alivc_screen_shot = 2681;

        public static final int alivc_title_back = 2682;

        public static final int alivc_title_download = 2683;

        public static final int alivc_title_more = 2684;

        public static final int alivc_title_title = 2685;

        public static final int alivc_volume_btn_large = 2686;

        public static final int all = 2687;

        public static final int always = 2688;

        public static final int animation_layout = 2689;

        public static final int appCheckBox = 2690;

        public static final int app_video_brightness = 2691;

        public static final int app_video_brightness_box = 2692;

        public static final int app_video_brightness_icon = 2693;

        public static final int appbar = 2694;

        public static final int async = 2695;

        public static final int audio_detail_play_root_layout = 2696;

        public static final int audio_detail_play_view = 2697;

        public static final int audio_new_list_img = 2698;

        public static final int audio_record_iv = 2699;

        public static final int audio_relative = 2700;

        public static final int audio_stylus_iv = 2701;

        public static final int audio_window_back = 2702;

        public static final int audio_window_channel_tv = 2703;

        public static final int audio_window_content_layout = 2704;

        public static final int audio_window_content_title = 2705;

        public static final int audio_window_exit = 2706;

        public static final int audio_window_layout = 2707;

        public static final int audio_window_next = 2708;

        public static final int audio_window_play = 2709;

        public static final int audio_window_thumbnail_iv = 2710;

        public static final int audio_window_thumbnail_layout = 2711;

        public static final int auto = 2712;

        public static final int back = 2713;

        public static final int back_tiny = 2714;

        public static final int banner = 2715;

        public static final int bannerContainer = 2716;

        public static final int bannerDefaultImage = 2717;

        public static final int bannerTitle = 2718;

        public static final int bannerViewPager = 2719;

        public static final int banner_body = 2720;

        public static final int banner_content_root = 2721;

        public static final int banner_image = 2722;

        public static final int banner_image_only = 2723;

        public static final int banner_recycleview = 2724;

        public static final int banner_root = 2725;

        public static final int banner_text_container = 2726;

        public static final int banner_title = 2727;

        public static final int barrier = 2728;

        public static final int base_back = 2729;

        public static final int base_id_empty = 2730;

        public static final int base_id_net_err = 2731;

        public static final int base_id_normal_msg = 2732;

        public static final int base_id_normal_titlemsg = 2733;

        public static final int battery_level = 2734;

        public static final int battery_time_layout = 2735;

        public static final int beginning = 2736;

        public static final int blocking = 2737;

        public static final int bottom = 2738;

        public static final int bottomLine = 2739;

        public static final int bottom_comment = 2740;

        public static final int bottom_line = 2741;

        public static final int bottom_progress = 2742;

        public static final int bottom_progressbar = 2743;

        public static final int bottom_seek_progress = 2744;

        public static final int bottom_seekbar_layout = 2745;

        public static final int bottom_to_top = 2746;

        public static final int bright_text = 2747;

        public static final int brightness_progressbar = 2748;

        /**
         * btnCancel (2749) and btn_cancel (2753) are two separate entries with different numbers.
         * Swapping one name for the other changes which view is looked up.
         */
        public static final int btnCancel = 2749;

        public static final int btnCheck = 2750;

        public static final int btnOk = 2751;

        public static final int btnSubmit = 2752;

        /**
         * See btnCancel: the underscore spelling is a separate id, 2753, and is not an alias of
         * it.
         */
        public static final int btn_cancel = 2753;

        public static final int btn_commit = 2754;

        public static final int buttonPanel = 2755;

        public static final int calligraphy_tag_id = 2756;

        public static final int cameraPreviewView = 2757;

        public static final int cancel_action = 2758;

        public static final int cancel_tv = 2759;

        public static final int capture_container = 2760;

        public static final int capture_crop_view = 2761;

        public static final int capture_layout = 2762;

        public static final int capture_mask_bottom = 2763;

        public static final int capture_mask_top = 2764;

        public static final int capture_preview = 2765;

        public static final int capture_scan_line = 2766;

        public static final int cardView = 2767;

        public static final int cardView_second = 2768;

        public static final int cb_agree = 2769;

        public static final int cb_original = 2770;

        public static final int cb_voted = 2771;

        public static final int cd_view = 2772;

        public static final int cd_voice = 2773;

        public static final int cdb_countdown_time = 2774;

        public static final int cdb_send_verifycode = 2775;

        public static final int cdrlayout = 2776;

        public static final int center = 2777;

        /**
         * centerCrop (2778) and center_crop (2780) are distinct ids. centerInside (2779) sorts
         * between them because lower-case letters sort after the underscore.
         */
        public static final int centerCrop = 2778;

        public static final int centerInside = 2779;

        /**
         * Kept apart from centerCrop. Both spellings exist, and each must be referred to by the
         * exact name that owns it.
         */
        public static final int center_crop = 2780;

        public static final int center_horizontal = 2781;

        public static final int center_inside = 2782;

        public static final int center_vertical = 2783;

        public static final int chains = 2784;

        public static final int channel_delete = 2785;

        public static final int channel_name = 2786;

        public static final int check = 2787;

        public static final int checkbox = 2788;

        public static final int checked = 2789;

        public static final int chronometer = 2790;

        public static final int circleIndicator = 2791;

        public static final int circle_image_confirm = 2792;

        public static final int circle_image_header = 2793;

        public static final int civ_header = 2794;

        public static final int clarity = 2795;

        public static final int clip_horizontal = 2796;

        public static final int clip_vertical = 2797;

        public static final int collapseActionView = 2798;

        public static final int collapsing_toolbar = 2799;

        public static final int coloume_name = 2800;

        public static final int column_image_header = 2801;

        public static final int comment_ll = 2802;

        public static final int compatible = 2803;

        public static final int container = 2804;

        public static final int content = 2805;

        public static final int contentPanel = 2806;

        public static final int contentView = 2807;

        public static final int content_container = 2808;

        public static final int content_text = 2809;

        public static final int content_view = 2810;

        public static final int control_layout = 2811;

        public static final int controlbar = 2812;

        public static final int controller = 2813;

        public static final int controls_shadow = 2814;

        public static final int controls_wrapper = 2815;

        public static final int convenient_banner = 2816;

        public static final int coordinator = 2817;

        public static final int copy_tv = 2818;

        public static final int cover_img = 2819;

        public static final int current = 2820;

        public static final int current_position_tv = 2821;

        public static final int current_scene = 2822;

        public static final int custom = 2823;

        public static final int customPanel = 2824;

        public static final int custom_id_min = 2825;

        public static final int custom_titlebar = 2826;

        public static final int customactivityoncrash_error_activity_image = 2827;

        public static final int customactivityoncrash_error_activity_more_info_button = 2828;

        public static final int customactivityoncrash_error_activity_restart_button = 2829;

        public static final int cv_draw = 2830;

        public static final int danmakuView = 2831;

        public static final int day = 2832;

        public static final int decor_content_parent = 2833;

        public static final int default_activity_button = 2834;

        public static final int design_bottom_sheet = 2835;

        public static final int design_menu_item_action_area = 2836;

        public static final int design_menu_item_action_area_stub = 2837;

        public static final int design_menu_item_text = 2838;

        public static final int design_navigation_view = 2839;

        public static final int dialog_button = 2840;

        public static final int dialog_normal_content = 2841;

        public static final int dialog_normal_leftbtn = 2842;

        public static final int dialog_normal_line = 2843;

        public static final int dialog_normal_midbtn = 2844;

        public static final int dialog_normal_rightbtn = 2845;

        public static final int dialog_normal_title = 2846;

        public static final int dimensions = 2847;

        public static final int direct = 2848;

        public static final int disableHome = 2849;

        public static final int dl_main = 2850;

        public static final int dot = 2851;

        public static final int duration_image_tip = 2852;

        public static final int duration_progressbar = 2853;

        public static final int duration_tv = 2854;

        public static final int edit_dialog_exittext = 2855;

        public static final int edit_dialog_leftbtn = 2856;

        public static final int edit_dialog_line = 2857;

        public static final int edit_dialog_rightbtn = 2858;

        public static final int edit_dialog_title = 2859;

        public static final int edit_query = 2860;

        public static final int edtext = 2861;

        public static final int empty_retry_view = 2862;

        public static final int empty_view = 2863;

        public static final int empty_view_tv = 2864;

        public static final int end = 2865;

        public static final int end_padder = 2866;

        public static final int enterAlways = 2867;

        public static final int enterAlwaysCollapsed = 2868;

        public static final int error_retry_view = 2869;

        public static final int error_view = 2870;

        public static final int error_view_tv = 2871;

        public static final int et_address = 2872;

        public static final int et_company = 2873;

        public static final int et_content = 2874;

        public static final int et_idcardnum = 2875;

        public static final int et_input_content = 2876;

        public static final int et_login_oldpwd = 2877;

        public static final int et_login_pwd = 2878;

        public static final int et_login_repwd = 2879;

        public static final int et_mobile = 2880;

        public static final int et_name = 2881;

        public static final int et_phone = 2882;

        public static final int et_special = 2883;

        public static final int et_sreach_keyword = 2884;

        public static final int et_username = 2885;

        public static final int et_verifycode = 2886;

        public static final int exitUntilCollapsed = 2887;

        public static final int exo_artwork = 2888;

        public static final int exo_buffering = 2889;

        public static final int exo_content_frame = 2890;

        public static final int exo_controller = 2891;

        public static final int exo_controller_placeholder = 2892;

        public static final int exo_duration = 2893;

        public static final int exo_error_message = 2894;

        public static final int exo_ffwd = 2895;

        public static final int exo_next = 2896;

        public static final int exo_overlay = 2897;

        public static final int exo_pause = 2898;

        public static final int exo_play = 2899;

        public static final int exo_position = 2900;

        public static final int exo_prev = 2901;

        public static final int exo_progress = 2902;

        public static final int exo_repeat_toggle = 2903;

        public static final int exo_rew = 2904;

        public static final int exo_shuffle = 2905;

        public static final int exo_shutter = 2906;

        public static final int exo_subtitles = 2907;

        public static final int exo_track_selection_view = 2908;

        public static final int expand_activities_button = 2909;

        public static final int expand_collapse = 2910;

        public static final int expand_text_view = 2911;

        public static final int expandable_text = 2912;

        public static final int expanded_menu = 2913;

        public static final int fade_in = 2914;

        public static final int fade_in_out = 2915;

        public static final int fade_out = 2916;

        public static final int fill = 2917;

        public static final int fillCenter = 2918;

        public static final int fillEnd = 2919;

        public static final int fillStart = 2920;

        public static final int fill_horizontal = 2921;

        public static final int fill_vertical = 2922;

        public static final int filled = 2923;

        public static final int first_image = 2924;

        public static final int fit = 2925;

        public static final int fitCenter = 2926;

        public static final int fitEnd = 2927;

        public static final int fitStart = 2928;

        /**
         * fitXY (2929) and fit_xy (2933) are separate entries. The four camel-case fit names all
         * come before the four underscore ones.
         */
        public static final int fitXY = 2929;

        public static final int fit_center = 2930;

        public static final int fit_end = 2931;

        public static final int fit_start = 2932;

        /**
         * Distinct from fitXY. Merging the two names would change every later id value by one.
         */
        public static final int fit_xy = 2933;

        public static final int fixed = 2934;

        public static final int fixed_height = 2935;

        public static final int fixed_width = 2936;

        public static final int fl = 2937;

        public static final int flComment = 2938;

        public static final int fl_five_hotwords = 2939;

        public static final int fl_root = 2940;

        public static final int fl_touping = 2941;

        public static final int folder_list = 2942;

        public static final int footer = 2943;

        public static final int forever = 2944;

        public static final int fragment_container_view_tag = 2945;

        public static final int front = 2946;

        public static final int fullWebView = 2947;

        public static final int full_id = 2948;

        /**
         * full_screen (2949), full_screen_view (2950) and fullscreen (2951) are three different
         * ids. The underscore sorts before the letter s, so the underscore forms come first.
         */
        public static final int full_screen = 2949;

        public static final int full_screen_view = 2950;

        public static final int fullscreen = 2951;

        public static final int fvh_indictor = 2952;

        public static final int gesture_image = 2953;

        public static final int gesture_text = 2954;

        public static final int ghost_view = 2955;

        public static final int ghost_view_holder = 2956;

        public static final int glide_custom_view_target_tag = 2957;

        public static final int gone = 2958;

        public static final int goto_set_tv = 2959;

        public static final int group_divider = 2960;

        public static final int group_layouttransition_backup = 2961;

        public static final int groups = 2962;

        public static final int header = 2963;

        public static final int home = 2964;

        public static final int homeAsUp = 2965;

        public static final int home_top_channel_layout = 2966;

        public static final int home_top_layout = 2967;

        public static final int hor_ad_ll = 2968;

        public static final int horizontal = 2969;

        public static final int hour = 2970;

        public static final int ib_delete = 2971;

        public static final int ic_civi_tab1 = 2972;

        public static final int ic_civi_tab2 = 2973;

        public static final int ic_civi_tab3 = 2974;

        public static final int ic_civi_tab4 = 2975;

        public static final int ic_zhengwu_tab1 = 2976;

        public static final int ic_zhengwu_tab2 = 2977;

        public static final int ic_zhengwu_tab3 = 2978;

        public static final int ic_zhengwu_tab4 = 2979;

        public static final int ic_zhengwu_tab5 = 2980;

        public static final int ic_zhengwu_tab6 = 2981;

        public static final int ic_zhengwu_tab7 = 2982;

        public static final int ic_zhengwu_tab8 = 2983;

        public static final int icon = 2984;

        public static final int icon_group = 2985;

        public static final int id_recycler = 2986;

        public static final int id_rv = 2987;

        public static final int ifRoom = 2988;

        public static final int image = 2989;

        public static final int imageView = 2990;

        public static final int image_audio = 2991;

        public static final int image_download_iv = 2992;

        public static final int image_flash = 2993;

        public static final int image_preview = 2994;

        public static final int image_switch = 2995;

        public static final int image_tt = 2996;

        public static final int image_view_crop = 2997;

        public static final int image_view_logo = 2998;

        public static final int image_view_state_aspect_ratio = 2999;

        public static final int image_view_state_rotate = 3000;

        public static final int image_view_state_scale = 3001;

        public static final int imgRichpushBtnBack = 3002;

        public static final int imgView = 3003;

        public static final int img_home_talk_tab = 3004;

        public static final int img_ic_have_a_meet = 3005;

        public static final int img_ic_shangcheng = 3006;

        public static final int img_ic_xinfang = 3007;

        public static final int immersion_fits_layout_overlap = 3008;

        public static final int immersion_navigation_bar_view = 3009;

        public static final int immersion_status_bar_view = 3010;

        public static final int include_alllook = 3011;

        public static final int include_bottom = 3012;

        public static final int include_onead_silences = 3013;

        public static final int indicator = 3014;

        public static final int indicatorInside = 3015;

        public static final int indicator_container = 3016;

        public static final int info = 3017;

        public static final int invisible = 3018;

        public static final int italic = 3019;

        public static final int item_model_audio = 3020;

        public static final int item_new_ad_basetextview = 3021;

        public static final int item_special_eventcontext_pic_rv = 3022;

        public static final int item_special_eventcontext_pic_tv_open = 3023;

        public static final int item_special_eventcontext_pic_tv_open_layout = 3024;

        public static final int item_special_img = 3025;

        public static final int item_touch_helper_previous_elevation = 3026;

        public static final int item_winter_games = 3027;

        public static final int itemvv = 3028;

        public static final int ivArrow = 3029;

        public static final int ivAudio = 3030;

        public static final int ivAudioIcon = 3031;

        public static final int ivAudioIcon1 = 3032;

        public static final int ivAudioIcon2 = 3033;

        public static final int ivAudioIcon3 = 3034;

        public static final int ivImage = 3035;

        /**
         * Last id entry. Its value, 3036, equals 2582 plus 454, which matches 455 names in this
         * group. A newly sorted name placed after this one would take 3037.
         */
        public static final int ivPicture = 3036;
    }


    /**
     * Layout entries, numbered 4927 to 4971 in name order, 45 in all. The rules are the same as
     * for the other groups: values are consecutive keys, and renaming or inserting an entry
     * renumbers every entry after it.
     */
    public static final class layout {

        /**
         * First layout entry. None of the three groups in this file share a number: ids use 2582
         * to 3036, integers 4393 to 4410, and layouts 4927 to 4971. So a value from this file
         * tells you which group it came from.
         */
        public static final int select_dialog_item_material = 4927;

        public static final int select_dialog_multichoice_material = 4928;

        public static final int select_dialog_singlechoice_material = 4929;

        public static final int share_loading = 4930;

        public static final int socialize_share_menu_item = 4931;

        public static final int srl_classics_footer = 4932;

        public static final int srl_classics_header = 4933;

        public static final int support_simple_spinner_dropdown_item = 4934;

        public static final int tab_dch_item_view = 4935;

        public static final int tab_dch_item_view_care = 4936;

        public static final int tab_item_view = 4937;

        public static final int tab_item_view_care = 4938;

        public static final int tab_silence_item_view = 4939;

        public static final int tab_silence_item_view_care = 4940;

        public static final int tab_txt_view = 4941;

        public static final int text_tag = 4942;

        public static final int ucrop_activity_photobox = 4943;

        public static final int ucrop_aspect_ratio = 4944;

        public static final int ucrop_controls = 4945;

        public static final int ucrop_layout_rotate_wheel = 4946;

        public static final int ucrop_layout_scale_wheel = 4947;

        public static final int ucrop_picture_gf_adapter_edit_list = 4948;

        public static final int ucrop_view = 4949;

        /**
         * Entries keep their names exactly as they stand. This one sorts between ucrop_view and
         * video_brightness because u before v decides the order.
         */
        public static final int umeng_socialize_oauth_dialog = 4950;

        public static final int umeng_socialize_share = 4951;

        public static final int video_brightness = 4952;

        public static final int video_layout_ad = 4953;

        public static final int video_layout_pritalor = 4954;

        public static final int video_layout_custom = 4955;

        public static final int video_layout_normal = 4956;

        public static final int video_layout_sample_ad = 4957;

        public static final int video_layout_standard = 4958;

        public static final int video_progress_dialog = 4959;

        public static final int video_volume_dialog = 4960;

        public static final int view_card_item = 4961;

        public static final int view_column_paper1 = 4962;

        public static final int view_column_paper2 = 4963;

        public static final int view_detail_share_custom_poster = 4964;

        public static final int view_detail_share_landscape_poster = 4965;

        public static final int view_detail_share_stand_poster = 4966;

        public static final int widget_bottom_dialog = 4967;

        public static final int widget_dialog_normal = 4968;

        public static final int widget_edit_dialog = 4969;

        public static final int widget_md_dialog = 4970;

        /**
         * Last layout entry, at 4927 plus 44. Anything compiled against these numbers must be
         * rebuilt whenever an entry above it is added or removed.
         */
        public static final int widget_md_mid_dialog = 4971;
    }
}
