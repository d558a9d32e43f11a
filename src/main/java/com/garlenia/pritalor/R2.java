package com.garlenia.pritalor;

// Styleable resource ID constants for a range of views and attributes.
public final class R2 {

	/**
	 * Every field here is a static final int set from a literal, so each is a compile-time
	 * constant. Java copies the number into any class that reads it, so a changed value reaches a
	 * caller only once that caller is recompiled. The same property lets these fields serve as
	 * switch case labels and annotation arguments, which a computed or non-final field could not.
	 * No two fields in this class share a number, so each value maps back to exactly one name.
	 */
	public static final class styleable {
		/**
		 * Fields are listed by name, but their numbers follow a separate order, so do not renumber
		 * them by position or re-sort them by value. Each view prefix still takes one unbroken run
		 * of numbers: FlowViewHorizontal ends at 6669 and FontFamily starts at 6670.
		 */
		public static final int FlowViewHorizontal_h_pro_step = 6665;
		public static final int FlowViewHorizontal_h_pro_width = 6666;
		public static final int FlowViewHorizontal_h_text_padding = 6667;
		public static final int FlowViewHorizontal_h_textsize = 6668;
		public static final int FlowViewHorizontal_h_time_padding = 6669;
		public static final int FontFamily_fontProviderAuthority = 6670;
		public static final int FontFamily_fontProviderCerts = 6671;
		public static final int FontFamily_fontProviderFetchStrategy = 6672;
		public static final int FontFamily_fontProviderFetchTimeout = 6673;
		public static final int FontFamily_fontProviderPackage = 6674;
		public static final int FontFamily_fontProviderQuery = 6675;
		/**
		 * The android_ attributes of FontFamilyFont take 6676 to 6680 in the order font,
		 * fontWeight, fontStyle, ttcIndex, fontVariationSettings, not in the order listed. The
		 * unprefixed attributes then run alphabetically from 6681 to 6685. Changing a number to
		 * match its line position would give two names each other's meaning.
		 */
		public static final int FontFamilyFont_android_font = 6676;
		public static final int FontFamilyFont_android_fontStyle = 6678;
		public static final int FontFamilyFont_android_fontVariationSettings = 6680;
		public static final int FontFamilyFont_android_fontWeight = 6677;
		public static final int FontFamilyFont_android_ttcIndex = 6679;
		/**
		 * FontFamilyFont_font (6681) and FontFamilyFont_android_font (6676) use the same attribute
		 * word but are different constants. The android_ prefix is part of the key, so one cannot
		 * stand in for the other.
		 */
		public static final int FontFamilyFont_font = 6681;
		public static final int FontFamilyFont_fontStyle = 6682;
		public static final int FontFamilyFont_fontVariationSettings = 6683;
		public static final int FontFamilyFont_fontWeight = 6684;
		public static final int FontFamilyFont_ttcIndex = 6685;
		public static final int ForegroundLinearLayout_android_foreground = 6686;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6687;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6688;
		/**
		 * Fragment_android_name is 6689, ahead of id at 6690 and tag at 6691, so the group's
		 * lowest number is not on its first line.
		 */
		public static final int Fragment_android_id = 6690;
		public static final int Fragment_android_name = 6689;
		public static final int Fragment_android_tag = 6691;
		public static final int FragmentContainerView_android_name = 6692;
		public static final int FragmentContainerView_android_tag = 6693;
		/**
		 * GradientColor spans 6694 to 6705, with startColor lowest and endY highest. Because the
		 * twelve fields are listed alphabetically, almost none sits at its numeric position.
		 */
		public static final int GradientColor_android_centerColor = 6701;
		public static final int GradientColor_android_centerX = 6697;
		public static final int GradientColor_android_centerY = 6698;
		public static final int GradientColor_android_endColor = 6695;
		public static final int GradientColor_android_endX = 6704;
		public static final int GradientColor_android_endY = 6705;
		public static final int GradientColor_android_gradientRadius = 6699;
		public static final int GradientColor_android_startColor = 6694;
		public static final int GradientColor_android_startX = 6702;
		public static final int GradientColor_android_startY = 6703;
		public static final int GradientColor_android_tileMode = 6700;
		public static final int GradientColor_android_type = 6696;
		public static final int GradientColorItem_android_color = 6706;
		public static final int GradientColorItem_android_offset = 6707;
		/**
		 * The GridLayout_Layout entries come before the plain GridLayout entries in the listing
		 * but are numbered after them. GridLayout runs 6708 to 6714, and GridLayout_Layout
		 * continues from 6715 to 6728. Inside the nested group the android_ attributes come first
		 * (6715 to 6721), followed by the unprefixed layout_ ones (6722 to 6728).
		 */
		public static final int GridLayout_Layout_android_layout_height = 6716;
		public static final int GridLayout_Layout_android_layout_margin = 6717;
		public static final int GridLayout_Layout_android_layout_marginBottom = 6721;
		public static final int GridLayout_Layout_android_layout_marginLeft = 6718;
		public static final int GridLayout_Layout_android_layout_marginRight = 6720;
		public static final int GridLayout_Layout_android_layout_marginTop = 6719;
		public static final int GridLayout_Layout_android_layout_width = 6715;
		public static final int GridLayout_Layout_layout_column = 6722;
		public static final int GridLayout_Layout_layout_columnSpan = 6723;
		public static final int GridLayout_Layout_layout_columnWeight = 6724;
		public static final int GridLayout_Layout_layout_gravity = 6725;
		public static final int GridLayout_Layout_layout_row = 6726;
		public static final int GridLayout_Layout_layout_rowSpan = 6727;
		public static final int GridLayout_Layout_layout_rowWeight = 6728;
		public static final int GridLayout_alignmentMode = 6708;
		public static final int GridLayout_columnCount = 6709;
		public static final int GridLayout_columnOrderPreserved = 6710;
		public static final int GridLayout_orientation = 6711;
		public static final int GridLayout_rowCount = 6712;
		public static final int GridLayout_rowOrderPreserved = 6713;
		public static final int GridLayout_useDefaultMargins = 6714;
		public static final int KmTipView_tipBackgroundColor = 6729;
		public static final int KmTipView_tipText = 6730;
		public static final int KmTipView_tipTextColor = 6731;
		public static final int KmTipView_tipTextSize = 6732;
		/**
		 * LinearConstraintLayout has one attribute, so its whole block is the single value 6733.
		 */
		public static final int LinearConstraintLayout_android_orientation = 6733;
		/**
		 * LinearLayoutCompat follows the GridLayout pattern: its own attributes take 6734 to 6742,
		 * and its _Layout group follows at 6743 to 6746. Within the parent group, gravity (6734)
		 * and orientation (6735) come before baselineAligned (6736).
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6743;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 6745;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 6746;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 6744;
		public static final int LinearLayoutCompat_android_baselineAligned = 6736;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6737;
		public static final int LinearLayoutCompat_android_gravity = 6734;
		public static final int LinearLayoutCompat_android_orientation = 6735;
		public static final int LinearLayoutCompat_android_weightSum = 6738;
		public static final int LinearLayoutCompat_divider = 6739;
		public static final int LinearLayoutCompat_dividerPadding = 6740;
		public static final int LinearLayoutCompat_measureWithLargestChild = 6741;
		public static final int LinearLayoutCompat_showDividers = 6742;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6747;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 6748;
		/**
		 * The MaterialButton insets are numbered left 6749, right 6750, top 6751, bottom 6752,
		 * which does not match the listed order.
		 */
		public static final int MaterialButton_android_insetBottom = 6752;
		public static final int MaterialButton_android_insetLeft = 6749;
		public static final int MaterialButton_android_insetRight = 6750;
		public static final int MaterialButton_android_insetTop = 6751;
		public static final int MaterialButton_backgroundTint = 6753;
		public static final int MaterialButton_backgroundTintMode = 6754;
		public static final int MaterialButton_cornerRadius = 6755;
		public static final int MaterialButton_icon = 6756;
		public static final int MaterialButton_iconGravity = 6757;
		public static final int MaterialButton_iconPadding = 6758;
		public static final int MaterialButton_iconSize = 6759;
		public static final int MaterialButton_iconTint = 6760;
		public static final int MaterialButton_iconTintMode = 6761;
		public static final int MaterialButton_rippleColor = 6762;
		public static final int MaterialButton_strokeColor = 6763;
		public static final int MaterialButton_strokeWidth = 6764;
		/**
		 * MaterialCardView_strokeColor (6765) and MaterialButton_strokeColor (6763) share an
		 * attribute name under different views and have different numbers. A constant belongs to
		 * its view prefix and must not be swapped for another view's constant of the same name.
		 */
		public static final int MaterialCardView_strokeColor = 6765;
		public static final int MaterialCardView_strokeWidth = 6766;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6767;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 6768;
		public static final int MaterialComponentsTheme_chipGroupStyle = 6769;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 6770;
		public static final int MaterialComponentsTheme_chipStyle = 6771;
		public static final int MaterialComponentsTheme_colorAccent = 6772;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 6773;
		public static final int MaterialComponentsTheme_colorPrimary = 6774;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 6775;
		public static final int MaterialComponentsTheme_colorSecondary = 6776;
		public static final int MaterialComponentsTheme_editTextStyle = 6777;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6778;
		public static final int MaterialComponentsTheme_materialButtonStyle = 6779;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 6780;
		public static final int MaterialComponentsTheme_navigationViewStyle = 6781;
		public static final int MaterialComponentsTheme_scrimBackground = 6782;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 6783;
		public static final int MaterialComponentsTheme_tabStyle = 6784;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 6785;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 6786;
		public static final int MaterialComponentsTheme_textAppearanceButton = 6787;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 6788;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6789;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6790;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6791;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6792;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6793;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6794;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 6795;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6796;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6797;
		public static final int MaterialComponentsTheme_textInputStyle = 6798;
		public static final int MaterialHeader_mhPrimaryColor = 6799;
		public static final int MaterialHeader_mhShadowColor = 6800;
		public static final int MaterialHeader_mhShadowRadius = 6801;
		public static final int MaterialHeader_mhShowBezierWave = 6802;
		/**
		 * MenuGroup starts at enabled (6803) and ends at checkableBehavior (6808), so the first
		 * listed field holds the group's highest value.
		 */
		public static final int MenuGroup_android_checkableBehavior = 6808;
		public static final int MenuGroup_android_enabled = 6803;
		public static final int MenuGroup_android_id = 6804;
		public static final int MenuGroup_android_menuCategory = 6806;
		public static final int MenuGroup_android_orderInCategory = 6807;
		public static final int MenuGroup_android_visible = 6805;
		/**
		 * The android_ attributes of MenuItem take 6809 to 6821, beginning with icon, and the
		 * unprefixed ones follow from 6822 to 6831. The listing interleaves the two runs
		 * alphabetically.
		 */
		public static final int MenuItem_actionLayout = 6822;
		public static final int MenuItem_actionProviderClass = 6823;
		public static final int MenuItem_actionViewClass = 6824;
		public static final int MenuItem_alphabeticModifiers = 6825;
		public static final int MenuItem_android_alphabeticShortcut = 6818;
		public static final int MenuItem_android_checkable = 6820;
		public static final int MenuItem_android_checked = 6812;
		public static final int MenuItem_android_enabled = 6810;
		public static final int MenuItem_android_icon = 6809;
		public static final int MenuItem_android_id = 6811;
		public static final int MenuItem_android_menuCategory = 6814;
		public static final int MenuItem_android_numericShortcut = 6819;
		public static final int MenuItem_android_onClick = 6821;
		public static final int MenuItem_android_orderInCategory = 6815;
		public static final int MenuItem_android_title = 6816;
		public static final int MenuItem_android_titleCondensed = 6817;
		public static final int MenuItem_android_visible = 6813;
		public static final int MenuItem_contentDescription = 6826;
		public static final int MenuItem_iconTint = 6827;
		public static final int MenuItem_iconTintMode = 6828;
		public static final int MenuItem_numericModifiers = 6829;
		public static final int MenuItem_showAsAction = 6830;
		public static final int MenuItem_tooltipText = 6831;
		/**
		 * MenuView starts at windowAnimationStyle (6832) and puts its android_ attributes before
		 * preserveIconSpacing (6839) and subMenuArrow (6840).
		 */
		public static final int MenuView_android_headerBackground = 6836;
		public static final int MenuView_android_horizontalDivider = 6834;
		public static final int MenuView_android_itemBackground = 6837;
		public static final int MenuView_android_itemIconDisabledAlpha = 6838;
		public static final int MenuView_android_itemTextAppearance = 6833;
		public static final int MenuView_android_verticalDivider = 6835;
		public static final int MenuView_android_windowAnimationStyle = 6832;
		public static final int MenuView_preserveIconSpacing = 6839;
		public static final int MenuView_subMenuArrow = 6840;
		public static final int MultipleStatusView_contentView = 6841;
		public static final int MultipleStatusView_emptyView = 6842;
		public static final int MultipleStatusView_errorView = 6843;
		public static final int MultipleStatusView_loadingView = 6844;
		public static final int MultipleStatusView_noNetworkView = 6845;
		public static final int MyLinearLayout_reduceWidth = 6846;
		public static final int NavigationView_android_background = 6847;
		public static final int NavigationView_android_fitsSystemWindows = 6848;
		public static final int NavigationView_android_maxWidth = 6849;
		public static final int NavigationView_elevation = 6850;
		public static final int NavigationView_headerLayout = 6851;
		public static final int NavigationView_itemBackground = 6852;
		public static final int NavigationView_itemHorizontalPadding = 6853;
		public static final int NavigationView_itemIconPadding = 6854;
		public static final int NavigationView_itemIconTint = 6855;
		public static final int NavigationView_itemTextAppearance = 6856;
		public static final int NavigationView_itemTextColor = 6857;
		public static final int NavigationView_menu = 6858;
		public static final int NiceImageView_border_color = 6859;
		public static final int NiceImageView_border_width = 6860;
		public static final int NiceImageView_corner_bottom_left_radius = 6861;
		public static final int NiceImageView_corner_bottom_right_radius = 6862;
		public static final int NiceImageView_corner_radius = 6863;
		public static final int NiceImageView_corner_top_left_radius = 6864;
		public static final int NiceImageView_corner_top_right_radius = 6865;
		public static final int NiceImageView_inner_border_color = 6866;
		public static final int NiceImageView_inner_border_width = 6867;
		public static final int NiceImageView_is_circle = 6868;
		public static final int NiceImageView_is_cover_src = 6869;
		public static final int NiceImageView_mask_color = 6870;
		public static final int PasswordEditText_close_state_icon = 6871;
		public static final int PasswordEditText_open_state_icon = 6872;
		public static final int PatternPathMotion_patternPathData = 6873;
		public static final int PictureLongScaleImageView_assetName = 6874;
		public static final int PictureLongScaleImageView_panEnabled = 6875;
		public static final int PictureLongScaleImageView_quickScaleEnabled = 6876;
		public static final int PictureLongScaleImageView_src = 6877;
		public static final int PictureLongScaleImageView_tileBackgroundColor = 6878;
		public static final int PictureLongScaleImageView_zoomEnabled = 6879;
		/**
		 * PlayerControlView and PlayerView share several attribute names, such as
		 * controller_layout_id, fastforward_increment and show_timeout, but each has its own
		 * number. For example, controller_layout_id is 6880 here and 6887 under PlayerView.
		 */
		public static final int PlayerControlView_controller_layout_id = 6880;
		public static final int PlayerControlView_fastforward_increment = 6881;
		public static final int PlayerControlView_repeat_toggle_modes = 6882;
		public static final int PlayerControlView_rewind_increment = 6883;
		public static final int PlayerControlView_show_shuffle_button = 6884;
		public static final int PlayerControlView_show_timeout = 6885;
		public static final int PlayerView_auto_show = 6886;
		public static final int PlayerView_controller_layout_id = 6887;
		public static final int PlayerView_default_artwork = 6888;
		public static final int PlayerView_fastforward_increment = 6889;
		public static final int PlayerView_hide_during_ads = 6890;
		public static final int PlayerView_hide_on_touch = 6891;
		public static final int PlayerView_keep_content_on_player_reset = 6892;
		public static final int PlayerView_player_layout_id = 6893;
		public static final int PlayerView_repeat_toggle_modes = 6894;
		public static final int PlayerView_resize_mode = 6895;
		public static final int PlayerView_rewind_increment = 6896;
		public static final int PlayerView_show_buffering = 6897;
		public static final int PlayerView_show_shuffle_button = 6898;
		public static final int PlayerView_show_timeout = 6899;
		public static final int PlayerView_shutter_background_color = 6900;
		public static final int PlayerView_surface_type = 6901;
		public static final int PlayerView_use_artwork = 6902;
		public static final int PlayerView_use_controller = 6903;
		/**
		 * PopupWindow_android_popupBackground is 6904, below popupAnimationStyle at 6905, even
		 * though it is listed second.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 6905;
		public static final int PopupWindow_android_popupBackground = 6904;
		public static final int PopupWindow_overlapAnchor = 6906;
		public static final int PopupWindowBackgroundState_state_above_anchor = 6907;
		public static final int PreviewView_implementationMode = 6908;
		public static final int PreviewView_scaleType = 6909;
		public static final int RCAttrs_clip_background = 6910;
		public static final int RCAttrs_round_as_circle = 6911;
		public static final int RCAttrs_round_corner = 6912;
		public static final int RCAttrs_round_corner_bottom_left = 6913;
		public static final int RCAttrs_round_corner_bottom_right = 6914;
		public static final int RCAttrs_round_corner_top_left = 6915;
		public static final int RCAttrs_round_corner_top_right = 6916;
		public static final int RCAttrs_stroke_color = 6917;
		public static final int RCAttrs_stroke_width = 6918;
		public static final int RecycleListView_paddingBottomNoButtons = 6919;
		public static final int RecycleListView_paddingTopNoTitle = 6920;
		/**
		 * In RecyclerView, orientation holds the lowest value (6921), ahead of clipToPadding
		 * (6922) and descendantFocusability (6923).
		 */
		public static final int RecyclerView_android_clipToPadding = 6922;
		public static final int RecyclerView_android_descendantFocusability = 6923;
		public static final int RecyclerView_android_orientation = 6921;
		public static final int RecyclerView_fastScrollEnabled = 6924;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6925;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6926;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6927;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6928;
		public static final int RecyclerView_layoutManager = 6929;
		public static final int RecyclerView_reverseLayout = 6930;
		public static final int RecyclerView_spanCount = 6931;
		public static final int RecyclerView_stackFromEnd = 6932;
		public static final int Scale_disappearedScale = 6933;
		public static final int ScaleLayout_scale = 6934;
		public static final int ScrimInsetsFrameLayout_insetForeground = 6935;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6936;
		/**
		 * The android_ attributes of SearchView are numbered focusable 6937, maxWidth 6938,
		 * inputType 6939, imeOptions 6940. The unprefixed ones then run alphabetically from 6941
		 * to 6953.
		 */
		public static final int SearchView_android_focusable = 6937;
		public static final int SearchView_android_imeOptions = 6940;
		public static final int SearchView_android_inputType = 6939;
		public static final int SearchView_android_maxWidth = 6938;
		public static final int SearchView_closeIcon = 6941;
		public static final int SearchView_commitIcon = 6942;
		public static final int SearchView_defaultQueryHint = 6943;
		public static final int SearchView_goIcon = 6944;
		public static final int SearchView_iconifiedByDefault = 6945;
		public static final int SearchView_layout = 6946;
		public static final int SearchView_queryBackground = 6947;
		public static final int SearchView_queryHint = 6948;
		public static final int SearchView_searchHintIcon = 6949;
		public static final int SearchView_searchIcon = 6950;
		public static final int SearchView_submitBackground = 6951;
		public static final int SearchView_suggestionRowLayout = 6952;
		public static final int SearchView_voiceIcon = 6953;
		/**
		 * ShadowLayout holds hl_, sl_ and unprefixed attribute families in one run from 6954 to
		 * 6981. hl_shadowColor (6969), shadowColor (6972) and sl_shadowColor (6980) are three
		 * separate constants, and so are hl_dx, shadowDx and sl_dx.
		 */
		public static final int ShadowLayout_hl_bottomShow = 6954;
		public static final int ShadowLayout_hl_cornerRadius = 6955;
		public static final int ShadowLayout_hl_cornerRadius_leftBottom = 6956;
		public static final int ShadowLayout_hl_cornerRadius_leftTop = 6957;
		public static final int ShadowLayout_hl_cornerRadius_rightBottom = 6958;
		public static final int ShadowLayout_hl_cornerRadius_rigthTop = 6959;
		public static final int ShadowLayout_hl_dx = 6960;
		public static final int ShadowLayout_hl_dy = 6961;
		public static final int ShadowLayout_hl_isShowShadow = 6962;
		public static final int ShadowLayout_hl_isSym = 6963;
		public static final int ShadowLayout_hl_leftShow = 6964;
		public static final int ShadowLayout_hl_rightShow = 6965;
		public static final int ShadowLayout_hl_selectorMode = 6966;
		public static final int ShadowLayout_hl_shadowBackColor = 6967;
		public static final int ShadowLayout_hl_shadowBackColorClicked = 6968;
		public static final int ShadowLayout_hl_shadowColor = 6969;
		public static final int ShadowLayout_hl_shadowLimit = 6970;
		public static final int ShadowLayout_hl_topShow = 6971;
		public static final int ShadowLayout_shadowColor = 6972;
		public static final int ShadowLayout_shadowDx = 6973;
		public static final int ShadowLayout_shadowDy = 6974;
		public static final int ShadowLayout_shadowRadius = 6975;
		public static final int ShadowLayout_shadowSide = 6976;
		public static final int ShadowLayout_sl_cornerRadius = 6977;
		public static final int ShadowLayout_sl_dx = 6978;
		public static final int ShadowLayout_sl_dy = 6979;
		public static final int ShadowLayout_sl_shadowColor = 6980;
		public static final int ShadowLayout_sl_shadowRadius = 6981;
		public static final int Slide_slideEdge = 6982;
		/**
		 * The two SmartRefreshLayout_Layout constants are listed first but hold 7020 and 7021, the
		 * highest values in the class. They do not follow directly after
		 * SmartRefreshLayout_srlHeaderInsetStart at 7014.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7020;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7021;
		/**
		 * The android_ attributes of SmartRefreshLayout take 6983 and 6984, and the srl attributes
		 * then run alphabetically from 6985.
		 */
		public static final int SmartRefreshLayout_android_clipChildren = 6983;
		public static final int SmartRefreshLayout_android_clipToPadding = 6984;
		public static final int SmartRefreshLayout_srlAccentColor = 6985;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6986;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6987;
		public static final int SmartRefreshLayout_srlDragRate = 6988;
		public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6989;
		public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6990;
		public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6991;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6992;
		public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6993;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6994;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6995;
		public static final int SmartRefreshLayout_srlEnableLoadMore = 6996;
		public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6997;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6998;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6999;
		public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 7000;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7001;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7002;
		public static final int SmartRefreshLayout_srlEnableRefresh = 7003;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7004;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 7005;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 7006;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7007;
		public static final int SmartRefreshLayout_srlFooterHeight = 7008;
		public static final int SmartRefreshLayout_srlFooterInsetStart = 7009;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7010;
		public static final int SmartRefreshLayout_srlFooterTranslationViewId = 7011;
		public static final int SmartRefreshLayout_srlFooterTriggerRate = 7012;
		public static final int SmartRefreshLayout_srlHeaderHeight = 7013;
		public static final int SmartRefreshLayout_srlHeaderInsetStart = 7014;
	}
}
