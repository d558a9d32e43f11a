package com.garlenia.pritalor;

// Resource identifier constants for the attr, array and anim groups.
public final class R2 {

  /**
   * Every field in this class is a static final int with a constant initializer, so each one is a
   * compile-time constant. It can appear in switch case labels and annotation arguments. javac
   * copies the number into every class that reads it instead of loading it at run time, so a
   * changed value reaches a using class only after that class is recompiled.
   */
  public static final class anim {
    public static final int abc_fade_in=          1;
    public static final int abc_fade_out=         2;
    public static final int abc_grow_fade_in_from_bottom=         3;
    public static final int abc_popup_enter=      4;
    public static final int abc_popup_exit=       5;
    public static final int abc_shrink_fade_out_from_bottom=      6;
    public static final int abc_slide_in_bottom=  7;
    public static final int abc_slide_in_top=     8;
    public static final int abc_slide_out_bottom= 9;
    public static final int abc_slide_out_top=    10;
    public static final int abc_tooltip_enter=    11;
    public static final int abc_tooltip_exit=     12;
    public static final int anim_bottom_in=       13;
    public static final int anim_bottom_out=      14;
    public static final int anim_center_in=       15;
    public static final int anim_center_out=      16;
    public static final int anim_left_in=         17;
    public static final int anim_left_out=        18;
    public static final int anim_right_in=        19;
    public static final int anim_right_out=       20;
    public static final int anim_top_in=          21;
    public static final int anim_top_out=         22;
    public static final int bga_sbl_activity_backward_enter=      23;
    public static final int bga_sbl_activity_backward_exit=       24;
    public static final int bga_sbl_activity_forward_enter=       25;
    public static final int bga_sbl_activity_forward_exit=        26;
    public static final int bga_sbl_activity_swipeback_enter=     27;
    public static final int bga_sbl_activity_swipeback_exit=      28;
    public static final int pritalor_activity_forward_enter=        29;
    public static final int pritalor_activity_forward_exit= 30;
    public static final int bottom_dialog_enter=  31;
    public static final int bottom_dialog_exit=   32;
    public static final int bottom_in=            33;
    public static final int bottom_out=           34;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=   35;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=   36;
    public static final int btn_checkbox_to_checked_icon_null_animation=          37;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation= 38;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=        39;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=        40;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=    41;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=   42;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=      43;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=     44;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=    45;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=       46;
    public static final int common_dialog_enter=  47;
    public static final int common_dialog_exit=   48;
    public static final int design_bottom_sheet_slide_in=  49;
    public static final int design_bottom_sheet_slide_out=        50;
    public static final int design_snackbar_in=   51;
    public static final int design_snackbar_out=  52;
    public static final int fragment_close_enter= 53;
    public static final int fragment_close_exit=  54;
    public static final int fragment_fade_enter=  55;
    public static final int fragment_fade_exit=   56;
    public static final int fragment_fast_out_extra_slow_in=      57;
    public static final int fragment_open_enter=  58;
    public static final int fragment_open_exit=   59;
    public static final int normal_dialog_enter=  60;
    public static final int normal_dialog_exit=   61;
    public static final int picker_bottom_in=     62;
    public static final int picker_bottom_out=    63;
    public static final int pickerview_dialog_scale_in=   64;
    public static final int pickerview_dialog_scale_out=  65;
    public static final int pickerview_slide_in_bottom=   66;
    public static final int pickerview_slide_out_bottom=  67;
    public static final int picture_anim_album_dismiss=   68;
    public static final int picture_anim_album_show=      69;
    public static final int picture_anim_anticipate_interpolator= 70;
    public static final int picture_anim_down_out=        71;
    public static final int picture_anim_enter=   72;
    public static final int picture_anim_exit=    73;
    public static final int picture_anim_fade_in= 74;
    public static final int picture_anim_fade_out=        75;
    public static final int picture_anim_modal_in=        76;
    public static final int picture_anim_modal_out=       77;
    public static final int picture_anim_overshoot_interpolator=  78;
    public static final int picture_anim_up_in=   79;
    public static final int popup_in=             80;
    public static final int popup_out=            81;
    public static final int quit_fullscreen=      82;
    public static final int start_fullscreen=     83;
    public static final int top_in=               84;
    public static final int ucrop_anim_fade_in=   85;
    public static final int ucrop_close=          86;
    public static final int ucrop_item_animation_fall_down=       87;
    public static final int ucrop_layout_animation_fall_down=     88;
    public static final int ucrop_loader_circle_path=     89;
    public static final int ucrop_loader_circle_scale=    90;
    public static final int view_speed_hide=      91;
    /**
     * 92 is the last anim value; the array group continues directly from it.
     */
    public static final int view_speed_show=      92;
  }
  /**
   * The array values continue the anim sequence as 93, 94 and 95. The three groups cover 1-92,
   * 93-95 and 633-1033, and these ranges do not overlap. Each number in this class therefore names
   * exactly one field, and a new value has to stay outside all three ranges to keep that true.
   */
  public static final class array {

    /**
     * Field names are used exactly as written, since Java identifiers must match character for
     * character.
     */
    public static final int fristloading_view=93;
    public static final int loading_view=94;
    public static final int loading_view_hotword=95;
  }

  /**
   * The attr group runs from 633 to 1033, which is 401 entries, and each value appears once. Names
   * are in ASCII order, so uppercase letters sort before the underscore: titleTextStyle comes
   * before title_background. Values rise by one per line, except at the two places marked below.
   */
  public static final class attr {
    public static final int open_state_icon = 633;
    public static final int orientation = 634;
    public static final int overlapAnchor = 635;
    public static final int paddingBottomNoButtons = 636;
    public static final int paddingEnd = 637;
    public static final int paddingStart = 638;
    public static final int paddingTopNoTitle = 639;
    public static final int panEnabled = 640;
    public static final int panelBackground = 641;
    public static final int panelMenuListTheme = 642;
    public static final int panelMenuListWidth = 643;
    public static final int passwordToggleContentDescription = 644;
    public static final int passwordToggleDrawable = 645;
    public static final int passwordToggleEnabled = 646;
    public static final int passwordToggleTint = 647;
    public static final int passwordToggleTintMode = 648;
    public static final int patternPathData = 649;
    public static final int picture_ac_preview_bottom_bg = 650;
    public static final int picture_ac_preview_complete_textColor = 651;
    public static final int picture_ac_preview_title_bg = 652;
    public static final int picture_ac_preview_title_textColor = 653;
    public static final int picture_arrow_down_icon = 654;
    public static final int picture_arrow_up_icon = 655;
    public static final int picture_bottom_bg = 656;
    public static final int picture_checked_style = 657;
    public static final int picture_complete_textColor = 658;
    public static final int picture_container_backgroundColor = 659;
    public static final int picture_crop_status_color = 660;
    public static final int picture_crop_title_color = 661;
    public static final int picture_crop_toolbar_bg = 662;
    /**
     * This is the first place where value order differs from line order. In ASCII, 'c' sorts
     * before 't', so checked_dot is listed ahead of textColor and textSize. Its value 665 is still
     * higher than their 663 and 664. Neighbours in this listing are therefore not always
     * neighbours in value.
     */
    public static final int picture_folder_checked_dot = 665;
    public static final int picture_folder_textColor = 663;
    public static final int picture_folder_textSize = 664;
    /**
     * The one-step sequence resumes here at 666, right after the three swapped entries.
     */
    public static final int picture_leftBack_icon = 666;
    public static final int picture_num_style = 667;
    public static final int picture_original_check_style = 668;
    public static final int picture_original_text_color = 669;
    public static final int picture_preview_leftBack_icon = 670;
    public static final int picture_preview_textColor = 671;
    public static final int picture_right_textColor = 672;
    /**
     * This is the second swap. statusFontColor (674) is listed before status_color (673) because
     * 'F' (70) sorts before '_' (95) in ASCII. The values run the other way.
     */
    public static final int picture_statusFontColor = 674;
    public static final int picture_status_color = 673;
    /**
     * The sequence resumes at 675 and continues without gaps or swaps to the end of the group.
     */
    public static final int picture_style_checkNumMode = 675;
    public static final int picture_style_numComplete = 676;
    public static final int picture_title_textColor = 677;
    public static final int picture_titleBar_height = 678;
    public static final int picture_titleRightArrow_LeftPadding = 679;
    public static final int pinchToZoomEnabled = 680;
    public static final int play_bg_line_color = 681;
    public static final int play_bg_line_width = 682;
    public static final int play_line_color = 683;
    public static final int play_line_width = 684;
    public static final int played_ad_marker_color = 685;
    public static final int played_color = 686;
    public static final int player_layout_id = 687;
    public static final int popupMenuStyle = 688;
    public static final int popupTheme = 689;
    public static final int popupWindowStyle = 690;
    public static final int precision = 691;
    public static final int preserveIconSpacing = 692;
    public static final int pressedTranslationZ = 693;
    public static final int progressBarPadding = 694;
    public static final int progressBarStyle = 695;
    public static final int progress_color = 696;
    public static final int queryBackground = 697;
    public static final int queryHint = 698;
    public static final int quickScaleEnabled = 699;
    public static final int radioButtonStyle = 700;
    public static final int ratingBarStyle = 701;
    public static final int ratingBarStyleIndicator = 702;
    public static final int ratingBarStyleSmall = 703;
    /**
     * The four rcv_ fields share one name pattern and hold 704 through 707, one per corner.
     */
    public static final int rcv_bottomLeftRadiu =704;
    public static final int rcv_bottomRightRadiu = 705;
    public static final int rcv_topLeftRadiu = 706;
    public static final int rcv_topRightRadiu = 707;
    public static final int recyclerViewStyle = 708;
    public static final int reduceWidth =709;
    public static final int reparent = 710;
    public static final int reparentWithOverlay = 711;
    public static final int repeat_toggle_modes = 712;
    public static final int resizeClip = 713;
    public static final int resize_mode = 714;
    public static final int reverseLayout = 715;
    public static final int rewind_increment = 716;
    public static final int right_button_image = 717;
    public static final int right_button_text = 718;
    public static final int right_button_textColor = 719;
    public static final int right_button_textSize = 720;
    public static final int rippleColor = 721;
    /**
     * The round_corner fields hold 723 through 727. The plain round_corner is a separate constant
     * from the four per-corner fields, each with its own value.
     */
    public static final int round_as_circle = 722;
    public static final int round_corner = 723;
    public static final int round_corner_bottom_left= 724;
    public static final int round_corner_bottom_right= 725;
    public static final int round_corner_top_left = 726;
    public static final int round_corner_top_right= 727;
    public static final int rowCount = 728;
    public static final int rowOrderPreserved = 729;
    public static final int scale = 730;
    public static final int scaleType= 731;
    public static final int scrimAnimationDuration = 732;
    public static final int scrimBackground = 733;
    public static final int scrimVisibleHeightTrigger = 734;
    public static final int scroll_time= 735;
    public static final int scrubber_color = 736;
    public static final int scrubber_disabled_size = 737;
    public static final int scrubber_dragged_size = 738;
    public static final int scrubber_drawable = 739;
    public static final int scrubber_enabled_size = 740;
    public static final int searchHintIcon = 741;
    public static final int searchIcon = 742;
    public static final int searchViewStyle = 743;
    public static final int second_wave_color = 744;
    public static final int seekBarStyle = 745;
    public static final int selectableItemBackground= 746;
    public static final int selectableItemBackgroundBorderless = 747;
    /**
     * The set* entries (748 through 754) are int constants like every other field here, not
     * methods, despite their names.
     */
    public static final int setAnimDuration = 748;
    public static final int setDirection =749;
    public static final int setGravity = 750;
    public static final int setInterval= 751;
    public static final int setSingleLine = 752;
    public static final int setTextColor = 753;
    public static final int setTextSize = 754;
    public static final int shadowColor = 755;
    public static final int shadowDx = 756;
    public static final int shadowDy = 757;
    public static final int shadowRadius = 758;
    public static final int shadowSide = 759;
    public static final int showAsAction = 760;
    public static final int showDividers = 761;
    public static final int showIndicator = 762;
    public static final int showMotionSpec = 763;
    public static final int showText = 764;
    public static final int showTitle = 765;
    public static final int show_buffering = 766;
    public static final int show_line =767;
    public static final int show_shuffle_button = 768;
    public static final int show_timeout= 769;
    public static final int shutter_background_color= 770;
    public static final int singleChoiceItemLayout = 771;
    public static final int singleLine = 772;
    public static final int singleSelection = 773;
    public static final int sizeToFit = 774;
    /**
     * The sl_ fields hold 775 through 779. sl_shadowColor and sl_shadowRadius are separate
     * constants from shadowColor (755) and shadowRadius (758).
     */
    public static final int sl_cornerRadius = 775;
    public static final int sl_dx = 776;
    public static final int sl_dy = 777;
    public static final int sl_shadowColor = 778;
    public static final int sl_shadowRadius = 779;
    public static final int slideEdge = 780;
    public static final int snackbarButtonStyle = 781;
    public static final int snackbarStyle = 782;
    public static final int spanCount = 783;
    public static final int spinBars =784;
    public static final int spinnerDropDownItemStyle = 785;
    public static final int spinnerStyle = 786;
    public static final int splitTrack = 787;
    public static final int src = 788;
    public static final int srcCompat = 789;
    /**
     * The srl run covers 790 through 854, which is 65 consecutive values in ASCII name order. A
     * name added inside this run would shift every value after it, through the end of the group.
     */
    public static final int srlAccentColor = 790;
    public static final int srlBottomPullUpToCloseRate = 791;
    public static final int srlClassicsSpinnerStyle  = 792;
    public static final int srlDisableContentWhenLoading = 793;
    public static final int srlDisableContentWhenRefresh = 794;
    public static final int srlDragRate = 795;
    public static final int srlDrawableArrow  = 796;
    public static final int srlDrawableArrowSize = 797;
    public static final int srlDrawableMarginRight = 798;
    public static final int srlDrawableProgress = 799;
    public static final int srlDrawableProgressSize = 800;
    /**
     * The space before the semicolon does not affect the value; it is still 801.
     */
    public static final int srlDrawableSize = 801 ;
    public static final int srlEnableAutoLoadMore  = 802;
    public static final int srlEnableClipFooterWhenFixedBehind = 803;
    public static final int srlEnableClipHeaderWhenFixedBehind = 804;
    public static final int srlEnableFooterFollowWhenLoadFinished = 805;
    public static final int srlEnableFooterFollowWhenNoMoreData = 806;
    public static final int srlEnableFooterTranslationContent = 807;
    public static final int srlEnableHeaderTranslationContent = 808;
    public static final int srlEnableHorizontalDrag = 809;
    public static final int srlEnableLastTime   = 810;
    public static final int srlEnableLoadMore  = 811;
    public static final int srlEnableLoadMoreWhenContentNotFull = 812;
    public static final int srlEnableNestedScrolling   = 813;
    public static final int srlEnableOverScrollBounce  = 814;
    public static final int srlEnableOverScrollDrag  = 815;
    public static final int srlEnablePreviewInEditMode  = 816;
    public static final int srlEnablePullToCloseTwoLevel  = 817;
    public static final int srlEnablePureScrollMode = 818;
    public static final int srlEnableRefresh = 819;
    public static final int srlEnableScrollContentWhenLoaded = 820;
    public static final int srlEnableScrollContentWhenRefreshed   = 821;
    public static final int srlEnableTwoLevel   = 822;
    public static final int srlFinishDuration   = 823;
    public static final int srlFixedFooterViewId  = 824;
    public static final int srlFixedHeaderViewId   = 825;
    public static final int srlFloorDuration    = 826;
    public static final int srlFloorRate    = 827;
    public static final int srlFooterHeight    = 828;
    public static final int srlFooterInsetStart  = 829;
    public static final int srlFooterMaxDragRate = 830;
    public static final int srlFooterTranslationViewId    = 831;
    public static final int srlFooterTriggerRate     = 832;
    public static final int srlHeaderHeight   = 833;
    public static final int srlHeaderInsetStart   = 834;
    public static final int srlHeaderMaxDragRate  = 835;
    public static final int srlHeaderTranslationViewId  = 836;
    /**
     * The space before the semicolon does not affect the value; it is still 837.
     */
    public static final int srlHeaderTriggerRate     = 837 ;
    public static final int srlMaxRate    = 838;
    public static final int srlPrimaryColor = 839;
    public static final int srlReboundDuration   = 840;
    public static final int srlRefreshRate  = 841;
    public static final int srlStyle = 842;
    public static final int srlTextFailed    = 843;
    public static final int srlTextFinish    = 844;
    public static final int srlTextLoading    = 845;
    public static final int srlTextNothing   = 846;
    public static final int srlTextPulling   = 847;
    public static final int srlTextRefreshing    = 848;
    public static final int srlTextRelease    = 849;
    public static final int srlTextSecondary    = 850;
    public static final int srlTextSizeTime    = 851;
    public static final int srlTextSizeTitle    = 852;
    public static final int srlTextTimeMarginTop    = 853;
    public static final int srlTextUpdate    = 854;
    public static final int stackFromEnd = 855;
    public static final int startDelay =       856;
    public static final int start_angle=          857;
    public static final int state_above_anchor =858;
    public static final int state_collapsed =         859;
    public static final int state_collapsible =       860;
    public static final int state_liftable =          861;
    public static final int state_lifted =        862;
    public static final int statusBarBackground = 863;
    public static final int statusBarScrim = 864;
    /**
     * strokeColor (865) and stroke_color (867) are distinct fields, as are strokeWidth (866) and
     * stroke_width (868). Underscores are part of a Java name, so each pair holds two values.
     */
    public static final int strokeColor =     865;
    public static final int strokeWidth =        866;
    public static final int stroke_color =    867;
    public static final int stroke_width=         868;
    public static final int subMenuArrow=869;
    public static final int submitBackground = 870;
    public static final int subtitle = 871;
    public static final int subtitleTextAppearance = 872;
    public static final int subtitleTextColor =        873;
    public static final int subtitleTextStyle= 874;
    public static final int suggestionRowLayout = 875;
    public static final int surface_type=         876;
    public static final int sweep_angle=          877;
    public static final int swipeEnable=          878;
    public static final int switchMinWidth =  879;
    public static final int switchPadding =   880;
    public static final int switchStyle = 881;
    public static final int switchTextAppearance =    882;
    public static final int tabBackground=        883;
    public static final int tabContentStart=      884;
    public static final int tabGravity=           885;
    public static final int tabIconTint=          886;
    public static final int tabIconTintMode=      887;
    public static final int tabIndicator=         888;
    public static final int tabIndicatorAnimationDuration =   889;
    public static final int tabIndicatorColor=890;
    public static final int tabIndicatorFullWidth= 891;
    public static final int tabIndicatorGravity=  892;
    public static final int tabIndicatorHeight=893;
    public static final int tabInlineLabel=       894;
    public static final int tabMaxWidth=          895;
    public static final int tabMinWidth=          896;
    public static final int tabMode=      897;
    public static final int tabPadding=898;
    public static final int tabPaddingBottom =899;
    public static final int tabPaddingEnd=        900;
    public static final int tabPaddingStart =     901;
    public static final int tabPaddingTop=        902;
    public static final int tabRippleColor=       903;
    public static final int tabSelectedTextColor= 904;
    public static final int tabStyle=             905;
    public static final int tabTextAppearance=    906;
    public static final int tabTextColor=907;
    public static final int tabUnboundedRipple=   908;
    public static final int targetClass=          909;
    public static final int targetId=910;
    public static final int targetName =      911;
    public static final int textAllCaps=912;
    /**
     * The textAppearance* names hold 913 through 933. The numbered Headline, Body and Subtitle
     * names are separate fields, one value each.
     */
    public static final int textAppearanceBody1=  913;
    public static final int textAppearanceBody2=  914;
    public static final int textAppearanceButton= 915;
    public static final int textAppearanceCaption=        916;
    public static final int textAppearanceHeadline1=      917;
    public static final int textAppearanceHeadline2=      918;
    public static final int textAppearanceHeadline3=      919;
    public static final int textAppearanceHeadline4=      920;
    public static final int textAppearanceHeadline5=      921;
    public static final int textAppearanceHeadline6=      922;
    public static final int textAppearanceLargePopupMenu= 923;
    public static final int textAppearanceListItem=       924;
    public static final int textAppearanceListItemSecondary=        925;
    public static final int textAppearanceListItemSmall=  926;
    public static final int textAppearanceOverline=       927;
    public static final int textAppearancePopupMenuHeader=        928;
    public static final int textAppearanceSearchResultSubtitle=   929;
    public static final int textAppearanceSearchResultTitle=      930;
    public static final int textAppearanceSmallPopupMenu =931;
    public static final int textAppearanceSubtitle1=      932;
    public static final int textAppearanceSubtitle2=      933;
    public static final int textColorAlertDialogListItem= 934;
    public static final int textColorSearchUrl=   935;
    public static final int textEndPadding=       936;
    public static final int textInputStyle=       937;
    public static final int textLocale=   938;
    public static final int textStartPadding=     939;
    public static final int theme =940;
    public static final int thickness= 941;
    public static final int thumbTextPadding = 942;
    public static final int thumbTint =   943;
    public static final int thumbTintMode=        944;
    public static final int tickMark =945;
    public static final int tickMarkTint= 946;
    public static final int tickMarkTintMode= 947;
    public static final int tileBackgroundColor =     948;
    public static final int tint= 949;
    public static final int tintMode= 950;
    public static final int tipBackgroundColor=   951;
    public static final int tipText =952;
    public static final int tipTextColor= 953;
    public static final int tipTextSize = 954;
    /**
     * title (955) and titleEnabled (956) are listed before the titleMargin* names because 'E'
     * sorts before 'M'. All camel-case title* names come before any title_ name, because uppercase
     * letters sort before '_'.
     */
    public static final int title = 955;
    public static final int titleEnabled = 956;
    public static final int titleMargin= 957;
    public static final int titleMarginBottom=     958;
    public static final int titleMarginEnd= 959;
    public static final int titleMarginStart=     960;
    public static final int titleMarginTop =  961;
    public static final int titleMargins =962;
    public static final int titleTextAppearance=  963;
    public static final int titleTextColor =  964;
    public static final int titleTextStyle =      965;
    public static final int title_background = 966;
    public static final int title_background_color= 967;
    public static final int title_height =    968;
    public static final int title_text =      969;
    /**
     * Java identifiers are case sensitive, so title_textColor (970) and title_textcolor (972) are
     * two separate constants. The same holds for title_textSize (971) and title_textsize (973).
     * Code that reads one does not see the other's value.
     */
    public static final int title_textColor=       970;
    public static final int title_textSize=        971;
    public static final int title_textcolor=       972;
    public static final int title_textsize=        973;
    public static final int toScene= 974;
    public static final int toolbarId= 975;
    public static final int toolbarNavigationButtonStyle=  976;
    public static final int toolbarStyle =    977;
    public static final int tooltipForegroundColor=        978;
    public static final int tooltipFrameBackground=        979;
    public static final int tooltipText=980;
    public static final int touch_target_height= 981;
    public static final int track =982;
    public static final int trackTint=     983;
    public static final int trackTintMode = 984;
    public static final int transition=           985;
    public static final int transitionOrdering =  986;
    public static final int transitionVisibilityMode = 987;
    public static final int ttcIndex =988;
    /**
     * The ucrop fields hold 989 through 1004, which is 16 consecutive values. ucrop_artv_ratio_*
     * sorts ahead of ucrop_aspect_ratio_* because 'r' comes before 's' at the fifth character.
     */
    public static final int ucrop_artv_ratio_title=        989;
    public static final int ucrop_artv_ratio_x=   990;
    public static final int ucrop_artv_ratio_y=   991;
    public static final int ucrop_aspect_ratio_x=992;
    public static final int ucrop_aspect_ratio_y=993;
    public static final int ucrop_circle_dimmed_layer=     994;
    public static final int ucrop_dimmed_color=   995;
    public static final int ucrop_frame_color=    996;
    public static final int ucrop_frame_stroke_size=        997;
    public static final int ucrop_grid_color=     998;
    public static final int ucrop_grid_column_count=       999;
    public static final int ucrop_grid_row_count= 1000;
    public static final int ucrop_grid_stroke_size=      1001;
    public static final int ucrop_show_frame=     1002;
    public static final int ucrop_show_grid =1003;
    public static final int ucrop_show_oval_crop_frame=     1004;
    /**
     * unplayed_color (1005) is separate from played_color (686) and from played_ad_marker_color
     * (685).
     */
    public static final int unplayed_color= 1005;
    public static final int useCompatPadding = 1006;
    public static final int useDefaultMargins = 1007;
    public static final int use_artwork = 1008;
    public static final int use_controller = 1009;
    public static final int viewInflaterClass= 1010;
    public static final int voiceIcon= 1011;
    public static final int wave_bg_color=        1012;
    public static final int wave_color= 1013;
    public static final int wave_height= 1014;
    public static final int wave_width= 1015;
    /**
     * The wheelview fields hold 1016 through 1022, which is seven consecutive values.
     */
    public static final int wheelview_dividerColor=       1016;
    public static final int wheelview_dividerWidth=       1017;
    public static final int wheelview_gravity=    1018;
    public static final int wheelview_lineSpacingMultiplier= 1019;
    public static final int wheelview_textColorCenter=    1020;
    public static final int wheelview_textColorOut=       1021;
    public static final int wheelview_textSize=   1022;
    /**
     * windowActionBar is 1023 and windowActionBarOverlay is 1024. The shorter name sorts first
     * because it is a prefix of the longer one.
     */
    public static final int windowActionBar= 1023;
    public static final int windowActionBarOverlay = 1024;
    public static final int windowActionModeOverlay = 1025;
    public static final int windowFixedHeightMajor= 1026;
    public static final int windowFixedHeightMinor= 1027;
    public static final int windowFixedWidthMajor = 1028;
    public static final int windowFixedWidthMinor = 1029;
    public static final int windowMinWidthMajor = 1030;
    public static final int windowMinWidthMinor = 1031;
    public static final int windowNoTitle = 1032;
    /**
     * 1033 is the highest value in this class. An attr appended after this line would take 1034 to
     * keep the sequence unbroken.
     */
    public static final int zoomEnabled = 1033;
  }
}
