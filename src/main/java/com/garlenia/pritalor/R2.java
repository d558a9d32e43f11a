/*
 * Supplies named int constants, sorted into seven static nested classes (styleable, integer, id,
 * layout, anim, array and attr), that other code reads as R2.group.name. There are no methods, no
 * declared constructors and no mutable fields, so no state is shared and no call order applies.
 * Each nested class has its own numeric band: anim 1 to 92, array 93 to 95, attr 633 to 1033, id
 * 2582 to 3036, integer 4393 to 4410, layout 4927 to 4971 and styleable 6665 to 7021. The bands do
 * not overlap and no value appears twice, so each number names exactly one field here.
 */
package com.garlenia.pritalor;

// Styleable resource ID constants for a range of views and attributes.
/**
 * Every constant here is a static final int set to a literal, so javac inlines the number into
 * each class that reads it. A class compiled against older values keeps the old numbers until it
 * is recompiled, so any change here means rebuilding every class that refers to R2. Being
 * compile-time constants, the fields can also be used as switch case labels and annotation
 * arguments, which a plain static or instance field cannot.
 */
// Resource identifier constants for the attr, array and anim groups.
public final class R2 {

	/**
	 * Holds 352 fields, each named as a view or style group, an underscore and an attribute. Their
	 * values run without a break from 6665 to 7014, then resume at 7020 and 7021. The last line of
	 * the class (7014) is therefore not the highest value, and a new entry cannot take "last value
	 * plus one" without checking 7020 and 7021. As a static nested class it is reached as
	 * R2.styleable.Name without creating an R2 object, and final keeps it from being subclassed.
	 */
	public static final class styleable {
		/**
		 * The five FlowViewHorizontal fields form the run 6665 to 6669, numbered in the order they
		 * are declared. 6665 is the smallest value in styleable, so a test for membership in this
		 * group can be the range 6665 to 6669.
		 */
		public static final int FlowViewHorizontal_h_pro_step = 6665;
		public static final int FlowViewHorizontal_h_pro_width = 6666;
		public static final int FlowViewHorizontal_h_text_padding = 6667;
		public static final int FlowViewHorizontal_h_textsize = 6668;
		public static final int FlowViewHorizontal_h_time_padding = 6669;
		/**
		 * The six FontFamily fields take 6670 to 6675 in declaration order, directly after
		 * FlowViewHorizontal's 6669. FontFamilyFont has FontFamily as its prefix, but the two
		 * groups keep separate runs, so FontFamily_fontProviderQuery (6675) and
		 * FontFamilyFont_android_font (6676) are neighbours by number only.
		 */
		public static final int FontFamily_fontProviderAuthority = 6670;
		public static final int FontFamily_fontProviderCerts = 6671;
		public static final int FontFamily_fontProviderFetchStrategy = 6672;
		public static final int FontFamily_fontProviderFetchTimeout = 6673;
		public static final int FontFamily_fontProviderPackage = 6674;
		public static final int FontFamily_fontProviderQuery = 6675;
		/**
		 * Within FontFamilyFont the five android_ fields hold the lowest numbers, 6676 to 6680,
		 * but not in the order they are written: android_font 6676, android_fontWeight 6677,
		 * android_fontStyle 6678, android_ttcIndex 6679, android_fontVariationSettings 6680. Code
		 * that walks this group by ascending value meets fontWeight before fontStyle, the reverse
		 * of the listing below.
		 */
		public static final int FontFamilyFont_android_font = 6676;
		public static final int FontFamilyFont_android_fontStyle = 6678;
		public static final int FontFamilyFont_android_fontVariationSettings = 6680;
		public static final int FontFamilyFont_android_fontWeight = 6677;
		public static final int FontFamilyFont_android_ttcIndex = 6679;
		/**
		 * The five unprefixed fields follow at 6681 to 6685 in declaration order. They repeat the
		 * attribute names of the android_ fields, but the gap between each pair changes from name
		 * to name. font is 6681 against android_font 6676, five apart, while fontWeight is 6684
		 * against android_fontWeight 6677, seven apart. Neither value can be derived from the
		 * other by a fixed offset.
		 */
		public static final int FontFamilyFont_font = 6681;
		public static final int FontFamilyFont_fontStyle = 6682;
		public static final int FontFamilyFont_fontVariationSettings = 6683;
		public static final int FontFamilyFont_fontWeight = 6684;
		public static final int FontFamilyFont_ttcIndex = 6685;
		/**
		 * ForegroundLinearLayout covers 6686 to 6688 in declaration order, and its two android_
		 * fields come before foregroundInsidePadding both in the listing and in value.
		 */
		public static final int ForegroundLinearLayout_android_foreground = 6686;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 6687;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 6688;
		/**
		 * Fragment numbers its three android_ fields as name 6689, id 6690 and tag 6691, so
		 * android_id, the first line written, holds the middle value. FragmentContainerView
		 * repeats android_name and android_tag at 6692 and 6693. Fragment_android_tag (6691) and
		 * FragmentContainerView_android_tag (6693) are different numbers and cannot stand in for
		 * each other in a comparison or switch.
		 */
		public static final int Fragment_android_id = 6690;
		public static final int Fragment_android_name = 6689;
		public static final int Fragment_android_tag = 6691;
		public static final int FragmentContainerView_android_name = 6692;
		public static final int FragmentContainerView_android_tag = 6693;
		/**
		 * GradientColor has twelve android_ fields filling 6694 to 6705 in an order unrelated to
		 * the listing: startColor 6694, endColor 6695, type 6696, centerX 6697, centerY 6698,
		 * gradientRadius 6699, tileMode 6700, centerColor 6701, startX 6702, startY 6703, endX
		 * 6704, endY 6705. centerColor, the first line, is the eighth value, and startColor, the
		 * lowest value, is written eighth.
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
		/**
		 * GradientColorItem continues immediately at 6706 (android_color) and 6707
		 * (android_offset), one above GradientColor's highest value, 6705.
		 */
		public static final int GradientColorItem_android_color = 6706;
		public static final int GradientColorItem_android_offset = 6707;
		/**
		 * The GridLayout_Layout fields are written before GridLayout's own but numbered after
		 * them: GridLayout uses 6708 to 6714 and GridLayout_Layout uses 6715 to 6728. Its seven
		 * android_ fields come first by value: width 6715, height 6716, margin 6717, marginLeft
		 * 6718, marginTop 6719, marginRight 6720, marginBottom 6721. marginBottom, the first
		 * margin line written, is the last of them.
		 */
		public static final int GridLayout_Layout_android_layout_height = 6716;
		public static final int GridLayout_Layout_android_layout_margin = 6717;
		public static final int GridLayout_Layout_android_layout_marginBottom = 6721;
		public static final int GridLayout_Layout_android_layout_marginLeft = 6718;
		public static final int GridLayout_Layout_android_layout_marginRight = 6720;
		public static final int GridLayout_Layout_android_layout_marginTop = 6719;
		public static final int GridLayout_Layout_android_layout_width = 6715;
		/**
		 * The seven unprefixed layout_ fields run 6722 to 6728 in the order written, from
		 * layout_column to layout_rowWeight. Both sets together span 6708 to 6728 with no gap.
		 */
		public static final int GridLayout_Layout_layout_column = 6722;
		public static final int GridLayout_Layout_layout_columnSpan = 6723;
		public static final int GridLayout_Layout_layout_columnWeight = 6724;
		public static final int GridLayout_Layout_layout_gravity = 6725;
		public static final int GridLayout_Layout_layout_row = 6726;
		public static final int GridLayout_Layout_layout_rowSpan = 6727;
		public static final int GridLayout_Layout_layout_rowWeight = 6728;
		/**
		 * GridLayout's own seven fields hold 6708 to 6714 in declaration order, starting at
		 * alignmentMode, and are the lowest values of the family even though they follow the
		 * GridLayout_Layout lines. Matching names in attr are unrelated numbers: useDefaultMargins
		 * is 1007 there and 6714 here.
		 */
		public static final int GridLayout_alignmentMode = 6708;
		public static final int GridLayout_columnCount = 6709;
		public static final int GridLayout_columnOrderPreserved = 6710;
		public static final int GridLayout_orientation = 6711;
		public static final int GridLayout_rowCount = 6712;
		public static final int GridLayout_rowOrderPreserved = 6713;
		public static final int GridLayout_useDefaultMargins = 6714;
		/**
		 * KmTipView takes 6729 to 6732. The same attribute names appear in attr, where
		 * tipBackgroundColor, tipText, tipTextColor and tipTextSize hold 951 to 954. A styleable
		 * field and an attr field with the same attribute part are separate constants, for example
		 * 6730 against 952 for tipText.
		 */
		public static final int KmTipView_tipBackgroundColor = 6729;
		public static final int KmTipView_tipText = 6730;
		public static final int KmTipView_tipTextColor = 6731;
		public static final int KmTipView_tipTextSize = 6732;
		/**
		 * The single LinearConstraintLayout field is 6733. The android_orientation attribute
		 * appears in three styleable groups and as plain orientation in attr, with four values:
		 * 6733 here, 6735 in LinearLayoutCompat, 6921 in RecyclerView and 634 in attr.
		 */
		public static final int LinearConstraintLayout_android_orientation = 6733;
		/**
		 * LinearLayoutCompat_Layout is listed before LinearLayoutCompat's own fields but numbered
		 * after them, at 6743 to 6746: gravity 6743, width 6744, height 6745, weight 6746. height,
		 * the line written second, holds the third value.
		 */
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6743;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 6745;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 6746;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 6744;
		/**
		 * LinearLayoutCompat's five android_ fields take 6734 to 6738 as gravity, orientation,
		 * baselineAligned, baselineAlignedChildIndex and weightSum. The four unprefixed fields
		 * follow in listing order, from divider 6739 to showDividers 6742, which leaves the
		 * _Layout set to begin at 6743.
		 */
		public static final int LinearLayoutCompat_android_baselineAligned = 6736;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6737;
		public static final int LinearLayoutCompat_android_gravity = 6734;
		public static final int LinearLayoutCompat_android_orientation = 6735;
		public static final int LinearLayoutCompat_android_weightSum = 6738;
		public static final int LinearLayoutCompat_divider = 6739;
		public static final int LinearLayoutCompat_dividerPadding = 6740;
		public static final int LinearLayoutCompat_measureWithLargestChild = 6741;
		public static final int LinearLayoutCompat_showDividers = 6742;
		/**
		 * ListPopupWindow has two fields, 6747 and 6748, numbered in listing order.
		 */
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6747;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 6748;
		/**
		 * MaterialButton's four android_ inset fields are numbered Left 6749, Right 6750, Top
		 * 6751, Bottom 6752, so insetBottom, written first, holds the highest of the four. The
		 * twelve unprefixed fields follow in listing order, from backgroundTint 6753 to
		 * strokeWidth 6764.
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
		/**
		 * strokeColor is defined for MaterialButton (6763), for MaterialCardView (6765) and in
		 * attr (865), and strokeWidth likewise as 6764, 6766 and 866. Each pairing of group and
		 * attribute has its own number, so the group prefix decides which constant a value is
		 * compared against.
		 */
		public static final int MaterialButton_strokeColor = 6763;
		public static final int MaterialButton_strokeWidth = 6764;
		public static final int MaterialCardView_strokeColor = 6765;
		public static final int MaterialCardView_strokeWidth = 6766;
		/**
		 * MaterialComponentsTheme is the largest run numbered exactly in listing order. Its 32
		 * fields go from bottomSheetDialogTheme 6767 to textInputStyle 6798, with no android_
		 * fields to reorder them.
		 */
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
		/**
		 * The six headline fields are consecutive and single-digit, so textAppearanceHeadlineN
		 * here equals 6788 plus N: Headline1 is 6789 and Headline6 is 6794. The attr fields of the
		 * same names differ from these by 5872 (6789 minus 917). The same 5872 holds for Body1,
		 * Body2, Button and Caption (6785 against 913). It does not hold for
		 * textAppearanceOverline, 6795 against 927, a difference of 5868.
		 */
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
		/**
		 * MaterialHeader takes 6799 to 6802 in listing order.
		 */
		public static final int MaterialHeader_mhPrimaryColor = 6799;
		public static final int MaterialHeader_mhShadowColor = 6800;
		public static final int MaterialHeader_mhShadowRadius = 6801;
		public static final int MaterialHeader_mhShowBezierWave = 6802;
		/**
		 * MenuGroup consists only of android_ fields, and their values do not follow the listing:
		 * enabled 6803, id 6804, visible 6805, menuCategory 6806, orderInCategory 6807,
		 * checkableBehavior 6808. checkableBehavior, the first field written, is the highest.
		 */
		public static final int MenuGroup_android_checkableBehavior = 6808;
		public static final int MenuGroup_android_enabled = 6803;
		public static final int MenuGroup_android_id = 6804;
		public static final int MenuGroup_android_menuCategory = 6806;
		public static final int MenuGroup_android_orderInCategory = 6807;
		public static final int MenuGroup_android_visible = 6805;
		/**
		 * MenuItem's listing opens with unprefixed names such as actionLayout (6822), because
		 * "action" and "alphabetic" sort ahead of "android_". The group's lowest value is
		 * android_icon at 6809, and its 23 fields span 6809 to 6831.
		 */
		public static final int MenuItem_actionLayout = 6822;
		public static final int MenuItem_actionProviderClass = 6823;
		public static final int MenuItem_actionViewClass = 6824;
		public static final int MenuItem_alphabeticModifiers = 6825;
		/**
		 * MenuItem's thirteen android_ fields are numbered icon 6809, enabled 6810, id 6811,
		 * checked 6812, visible 6813, menuCategory 6814, orderInCategory 6815, title 6816,
		 * titleCondensed 6817, alphabeticShortcut 6818, numericShortcut 6819, checkable 6820,
		 * onClick 6821. The names shared with MenuGroup carry different values there; for instance
		 * id is 6804 in MenuGroup and 6811 here.
		 */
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
		/**
		 * From here the unprefixed fields continue in listing order, contentDescription 6826
		 * through tooltipText 6831. MenuItem_iconTint (6827) and MaterialButton_iconTint (6760)
		 * share only an attribute name.
		 */
		public static final int MenuItem_contentDescription = 6826;
		public static final int MenuItem_iconTint = 6827;
		public static final int MenuItem_iconTintMode = 6828;
		public static final int MenuItem_numericModifiers = 6829;
		public static final int MenuItem_showAsAction = 6830;
		public static final int MenuItem_tooltipText = 6831;
		/**
		 * MenuView's seven android_ fields run windowAnimationStyle 6832, itemTextAppearance 6833,
		 * horizontalDivider 6834, verticalDivider 6835, headerBackground 6836, itemBackground
		 * 6837, itemIconDisabledAlpha 6838. The two unprefixed fields close the run:
		 * preserveIconSpacing 6839 and subMenuArrow 6840, whose attr namesakes hold 692 and 869.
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
		/**
		 * MultipleStatusView takes 6841 to 6845 in listing order. Its fields are styleable numbers
		 * and differ from id values with similar names, such as contentView (2807), empty_view
		 * (2863) and error_view (2870).
		 */
		public static final int MultipleStatusView_contentView = 6841;
		public static final int MultipleStatusView_emptyView = 6842;
		public static final int MultipleStatusView_errorView = 6843;
		public static final int MultipleStatusView_loadingView = 6844;
		public static final int MultipleStatusView_noNetworkView = 6845;
		/**
		 * MyLinearLayout has one field, 6846, while attr.reduceWidth is 709.
		 */
		public static final int MyLinearLayout_reduceWidth = 6846;
		/**
		 * NavigationView's twelve fields span 6847 to 6858. Here the android_ fields (background,
		 * fitsSystemWindows, maxWidth) are already in alphabetical listing order, so numeric order
		 * and listing order agree for the whole group. SearchView_android_maxWidth is a separate
		 * value, 6938.
		 */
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
		/**
		 * NiceImageView holds twelve fields, 6859 to 6870. With no android_ fields in the group,
		 * listing order and numeric order match from border_color to mask_color.
		 */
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
		/**
		 * PasswordEditText uses 6871 for close_state_icon and 6872 for open_state_icon.
		 */
		public static final int PasswordEditText_close_state_icon = 6871;
		public static final int PasswordEditText_open_state_icon = 6872;
		/**
		 * PatternPathMotion has the single value 6873, while attr.patternPathData is 649.
		 */
		public static final int PatternPathMotion_patternPathData = 6873;
		/**
		 * PictureLongScaleImageView takes 6874 to 6879 in listing order. The attr fields of the
		 * same names are scattered, because attr is one list sorted across every group: panEnabled
		 * 640, quickScaleEnabled 699, src 788, tileBackgroundColor 948, zoomEnabled 1033.
		 */
		public static final int PictureLongScaleImageView_assetName = 6874;
		public static final int PictureLongScaleImageView_panEnabled = 6875;
		public static final int PictureLongScaleImageView_quickScaleEnabled = 6876;
		public static final int PictureLongScaleImageView_src = 6877;
		public static final int PictureLongScaleImageView_tileBackgroundColor = 6878;
		public static final int PictureLongScaleImageView_zoomEnabled = 6879;
		/**
		 * PlayerControlView (6880 to 6885) and PlayerView (6886 to 6903) share six attribute names
		 * with different numbers: controller_layout_id 6880 and 6887, fastforward_increment 6881
		 * and 6889, repeat_toggle_modes 6882 and 6894, rewind_increment 6883 and 6896,
		 * show_shuffle_button 6884 and 6898, show_timeout 6885 and 6899. Code handling both views
		 * must test the constant of the group in use.
		 */
		public static final int PlayerControlView_controller_layout_id = 6880;
		public static final int PlayerControlView_fastforward_increment = 6881;
		public static final int PlayerControlView_repeat_toggle_modes = 6882;
		public static final int PlayerControlView_rewind_increment = 6883;
		public static final int PlayerControlView_show_shuffle_button = 6884;
		public static final int PlayerControlView_show_timeout = 6885;
		/**
		 * PlayerView's eighteen fields run 6886 to 6903 in listing order, from auto_show to
		 * use_controller. attr carries several of the same names with unrelated values, such as
		 * player_layout_id at 687 against 6893 here.
		 */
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
		 * PopupWindow numbers android_popupBackground 6904 ahead of android_popupAnimationStyle
		 * 6905, the reverse of the listing, and then overlapAnchor 6906.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 6905;
		public static final int PopupWindow_android_popupBackground = 6904;
		public static final int PopupWindow_overlapAnchor = 6906;
		/**
		 * PopupWindowBackgroundState has one field, 6907, while attr.state_above_anchor is 858.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor = 6907;
		/**
		 * PreviewView holds implementationMode 6908 and scaleType 6909, while attr.scaleType is
		 * 731.
		 */
		public static final int PreviewView_implementationMode = 6908;
		public static final int PreviewView_scaleType = 6909;
		/**
		 * RCAttrs spans nine fields, 6910 to 6918, listed and numbered together. Their attr
		 * namesakes round_as_circle through round_corner_top_right hold 722 to 727, a difference
		 * of 6189 from the styleable values. The attr stroke_color and stroke_width hold 867 and
		 * 868, a difference of 6050, so no single offset links the two classes.
		 */
		public static final int RCAttrs_clip_background = 6910;
		public static final int RCAttrs_round_as_circle = 6911;
		public static final int RCAttrs_round_corner = 6912;
		public static final int RCAttrs_round_corner_bottom_left = 6913;
		public static final int RCAttrs_round_corner_bottom_right = 6914;
		public static final int RCAttrs_round_corner_top_left = 6915;
		public static final int RCAttrs_round_corner_top_right = 6916;
		public static final int RCAttrs_stroke_color = 6917;
		public static final int RCAttrs_stroke_width = 6918;
		/**
		 * RecycleListView holds 6919 and 6920, immediately below the RecyclerView run that begins
		 * at 6921. Despite the near-identical names, the two groups share no field.
		 */
		public static final int RecycleListView_paddingBottomNoButtons = 6919;
		public static final int RecycleListView_paddingTopNoTitle = 6920;
		/**
		 * RecyclerView's three android_ fields are numbered orientation 6921, clipToPadding 6922,
		 * descendantFocusability 6923, so orientation, written third, holds the lowest value.
		 * clipToPadding also appears in SmartRefreshLayout, as 6984.
		 */
		public static final int RecyclerView_android_clipToPadding = 6922;
		public static final int RecyclerView_android_descendantFocusability = 6923;
		public static final int RecyclerView_android_orientation = 6921;
		public static final int RecyclerView_fastScrollEnabled = 6924;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6925;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6926;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6927;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6928;
		/**
		 * The unprefixed RecyclerView fields from fastScrollEnabled 6924 to stackFromEnd 6932
		 * follow listing order. Their attr namesakes are not evenly spaced (reverseLayout 715,
		 * spanCount 783, stackFromEnd 855), because attr interleaves names from every group.
		 */
		public static final int RecyclerView_layoutManager = 6929;
		public static final int RecyclerView_reverseLayout = 6930;
		public static final int RecyclerView_spanCount = 6931;
		public static final int RecyclerView_stackFromEnd = 6932;
		/**
		 * Scale_disappearedScale is 6933 and ScaleLayout_scale is 6934, while attr.scale is 730.
		 */
		public static final int Scale_disappearedScale = 6933;
		public static final int ScaleLayout_scale = 6934;
		/**
		 * ScrimInsetsFrameLayout (6935) and ScrollingViewBehavior_Layout (6936) each hold one
		 * value.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground = 6935;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6936;
		/**
		 * SearchView spans 6937 to 6953. Its four android_ fields are numbered focusable 6937,
		 * maxWidth 6938, inputType 6939, imeOptions 6940, so imeOptions, written second, is the
		 * highest of the four. The thirteen unprefixed fields, from closeIcon 6941 to voiceIcon
		 * 6953, keep listing order.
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
		 * ShadowLayout has 28 fields, 6954 to 6981, in three name sets numbered one after another:
		 * eighteen hl_ fields (6954 to 6971), five plain shadow fields (6972 to 6976) and five sl_
		 * fields (6977 to 6981).
		 */
		public static final int ShadowLayout_hl_bottomShow = 6954;
		public static final int ShadowLayout_hl_cornerRadius = 6955;
		/**
		 * The hl_cornerRadius fields are numbered in listing order: the general one 6955, then
		 * leftBottom 6956, leftTop 6957, rightBottom 6958 and rigthTop 6959. A range test from
		 * 6955 to 6959 therefore takes in all five.
		 */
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
		/**
		 * Three fields in this group carry a shadowColor attribute with different values:
		 * hl_shadowColor 6969, shadowColor 6972 and sl_shadowColor 6980.
		 */
		public static final int ShadowLayout_hl_shadowColor = 6969;
		public static final int ShadowLayout_hl_shadowLimit = 6970;
		public static final int ShadowLayout_hl_topShow = 6971;
		/**
		 * The five plain shadow fields sit a constant 6217 above their attr namesakes: shadowColor
		 * 755 plus 6217 gives 6972, and shadowSide 759 plus 6217 gives 6976. The sl_ set uses 6202
		 * instead, for example sl_cornerRadius 775 against 6977, so the difference cannot be
		 * carried from one set to the next.
		 */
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
		/**
		 * Slide has one field, 6982, the last value before the SmartRefreshLayout run, while
		 * attr.slideEdge is 780.
		 */
		public static final int Slide_slideEdge = 6982;
		/**
		 * The two SmartRefreshLayout_Layout fields are listed first but hold 7020 and 7021, the
		 * highest styleable values. They sit six and seven above the group's last srl value, 7014,
		 * and no field in this class uses 7015 to 7019.
		 */
		public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 7020;
		public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 7021;
		/**
		 * SmartRefreshLayout starts its run with android_clipChildren 6983 and
		 * android_clipToPadding 6984. Thirty srl fields follow in listing order, from
		 * srlAccentColor 6985 to srlHeaderInsetStart 7014.
		 */
		public static final int SmartRefreshLayout_android_clipChildren = 6983;
		public static final int SmartRefreshLayout_android_clipToPadding = 6984;
		/**
		 * The styleable srl fields and the attr srl fields of the same names are not a fixed
		 * distance apart. srlAccentColor is 6985 against 790, a difference of 6195, but
		 * srlDisableContentWhenLoading is 6986 against 793, a difference of 6193. attr holds
		 * srlBottomPullUpToCloseRate and srlClassicsSpinnerStyle (791 and 792) between those two
		 * names.
		 */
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
		/**
		 * srlHeaderInsetStart closes the listing at 7014, which is attr.srlHeaderInsetStart (834)
		 * plus 6180, another distance unlike those above.
		 */
		public static final int SmartRefreshLayout_srlHeaderInsetStart = 7014;
	}

    /**
     * integer holds eighteen fields, 4393 to 4410, listed and numbered in the same order. Several
     * names end in Dur, duration, _ms or time, but the values count up by one with position.
     * design_tab_indicator_anim_duration_ms, tenth in the list, is 4402.
     */
    public static final class integer {

        /**
         * abc_config_activityDefaultDur and abc_config_activityShortDur are neighbours at 4393 and
         * 4394. 4393 is the lowest integer value and lies well above the id band, which ends at
         * 3036.
         */
        public static final int abc_config_activityDefaultDur = 4393;

        public static final int abc_config_activityShortDur = 4394;

        public static final int animation_default_duration = 4395;

        public static final int app_bar_elevation_anim_duration = 4396;

        /**
         * bga_sbl_anim_duration (4397) shares its prefix with the anim fields bga_sbl_activity_*
         * (23 to 28). The two classes are separate namespaces, and an equal prefix says nothing
         * about the numbers.
         */
        public static final int bga_sbl_anim_duration = 4397;

        public static final int bottom_sheet_slide_duration = 4398;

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

        public static final int status_bar_notification_info_maxnum = 4409;

        /**
         * ucrop_progress_loading_anim_time is the last and highest integer value, 4410. The layout
         * class starts at 4927.
         */
        public static final int ucrop_progress_loading_anim_time = 4410;
    }


    /**
     * id is the largest nested class shown: 455 fields, 2582 to 3036, in one unbroken run, with
     * listing order and numeric order agreeing throughout. Names are sorted by character code, so
     * digits (48 to 57) come before capitals (65 to 90), capitals before '_' (95), and '_' before
     * lowercase letters (97 onward). The band touches no other class's band, so a switch mixing id
     * constants with other constants here has no duplicate case labels.
     */
    public static final class id {

        /**
         * The six all-capital names ALT, CTRL, FUNCTION, META, SHIFT and SYM are not adjacent:
         * they hold 2582, 2587, 2588, 2592, 2594 and 2595. Mixed-case names such as
         * BaseQuickAdapter_* and FixedBehind sort between them by character code, so the six
         * cannot be treated as one contiguous range.
         */
        public static final int ALT = 2582;

        /**
         * The four BaseQuickAdapter_ fields are consecutive, 2583 to 2586, between ALT and CTRL.
         */
        public static final int BaseQuickAdapter_databinding_support = 2583;

        public static final int BaseQuickAdapter_dragging_support = 2584;

        public static final int BaseQuickAdapter_swiping_support = 2585;

        public static final int BaseQuickAdapter_viewholder_support = 2586;

        public static final int CTRL = 2587;

        public static final int FUNCTION = 2588;

        public static final int FixedBehind = 2589;

        public static final int FixedFront = 2590;

        public static final int ImageButton = 2591;

        public static final int META = 2592;

        /**
         * MatchLayout (2593) follows META (2592) because 'E' has a lower code than 'a'. For the
         * same reason SHIFT and SYM come before Scale.
         */
        public static final int MatchLayout = 2593;

        public static final int SHIFT = 2594;

        public static final int SYM = 2595;

        public static final int Scale = 2596;

        public static final int TextView = 2597;

        public static final int Translate = 2598;

        public static final int accessibility_action_clickable_span = 2599;

        /**
         * The accessibility_custom_action fields are sorted as strings, not as numbers. After _1
         * (2601) come _10 to _19 (2602 to 2611), and only then _2 (2612). Adding an index to _0
         * does not reach the field with that index: 2600 plus 2 gives 2602, which is
         * accessibility_custom_action_10.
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
         * accessibility_custom_action_2 is 2612, eleven above _1 rather than one, and _3 (2623)
         * sits after _29. The thirty-two fields still fill 2600 to 2631 without a gap, so a range
         * test from _0 (2600) to _9 (2631) covers the whole set.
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

        public static final int accessibility_custom_action_3 = 2623;

        public static final int accessibility_custom_action_30 = 2624;

        public static final int accessibility_custom_action_31 = 2625;

        public static final int accessibility_custom_action_4 = 2626;

        public static final int accessibility_custom_action_5 = 2627;

        public static final int accessibility_custom_action_6 = 2628;

        public static final int accessibility_custom_action_7 = 2629;

        public static final int accessibility_custom_action_8 = 2630;

        public static final int accessibility_custom_action_9 = 2631;

        /**
         * action0 (2632) comes before action_bar (2633) because the digit 0 has a lower code than
         * '_'.
         */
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

        /**
         * actionbarLayoutId (2653) comes after action_text (2652), not next to action_bar, because
         * '_' has a lower code than 'b'.
         */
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

        /**
         * The twenty alivc_ fields form the run 2667 to 2686, from alivc_back to
         * alivc_volume_btn_large.
         */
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

        /**
         * appCheckBox (2690) comes before app_video_brightness (2691) because capital C has a
         * lower code than '_'. appbar (2694) comes after the app_video_ fields because 'b' has a
         * higher code than '_'.
         */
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

        /**
         * bannerContainer, bannerDefaultImage, bannerTitle and bannerViewPager (2716 to 2719) all
         * come before banner_body (2720). The camel-case and underscore banner names therefore
         * form two neighbouring runs.
         */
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

        public static final int btnCancel = 2749;

        public static final int btnCheck = 2750;

        public static final int btnOk = 2751;

        public static final int btnSubmit = 2752;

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

        /**
         * center (2777), centerCrop (2778), centerInside (2779) and center_crop (2780) are four
         * separate fields. centerCrop and center_crop differ only in spelling yet hold different
         * values, as do centerInside and center_inside (2782).
         */
        public static final int center = 2777;

        public static final int centerCrop = 2778;

        public static final int centerInside = 2779;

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

        /**
         * The fifteen et_ fields run 2872 to 2886 in listing order, from et_address to
         * et_verifycode.
         */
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

        /**
         * The twenty-one exo_ fields form the run 2888 to 2908, from exo_artwork to
         * exo_track_selection_view.
         */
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

        /**
         * The fit names show the same split as center: fitCenter 2926 against fit_center 2930,
         * fitEnd 2927 against fit_end 2931, and fitXY 2929 against fit_xy 2933. Each pair is two
         * separate constants, four apart.
         */
        public static final int fitCenter = 2926;

        public static final int fitEnd = 2927;

        public static final int fitStart = 2928;

        public static final int fitXY = 2929;

        public static final int fit_center = 2930;

        public static final int fit_end = 2931;

        public static final int fit_start = 2932;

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

        /**
         * ic_civi_tab1 to ic_civi_tab4 hold 2972 to 2975, and ic_zhengwu_tab1 to ic_zhengwu_tab8
         * hold 2976 to 2983. For these single-digit suffixes, suffix N maps to 2971 plus N and to
         * 2975 plus N respectively.
         */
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

        /**
         * icon (2984) comes after all the ic_ fields because '_' has a lower code than 'o'.
         */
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

        /**
         * The three immersion_ fields are consecutive, 3008 to 3010.
         */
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

        /**
         * ivAudioIcon (3031) is followed by ivAudioIcon1 to ivAudioIcon3 (3032 to 3034), so for
         * these three ivAudioIconN equals 3031 plus N.
         */
        public static final int ivArrow = 3029;

        public static final int ivAudio = 3030;

        public static final int ivAudioIcon = 3031;

        public static final int ivAudioIcon1 = 3032;

        public static final int ivAudioIcon2 = 3033;

        public static final int ivAudioIcon3 = 3034;

        public static final int ivImage = 3035;

        /**
         * ivPicture holds 3036, the highest id value and the end of the id band.
         */
        public static final int ivPicture = 3036;
    }


    /**
     * layout holds forty-five fields, 4927 to 4971, in listing order. The band starts above
     * integer's 4410 and ends below styleable's 6665.
     */
    public static final class layout {

        /**
         * The three select_dialog_ layouts are 4927 to 4929, the lowest layout values.
         */
        public static final int select_dialog_item_material = 4927;

        public static final int select_dialog_multichoice_material = 4928;

        public static final int select_dialog_singlechoice_material = 4929;

        public static final int share_loading = 4930;

        public static final int socialize_share_menu_item = 4931;

        public static final int srl_classics_footer = 4932;

        public static final int srl_classics_header = 4933;

        public static final int support_simple_spinner_dropdown_item = 4934;

        /**
         * Each _care layout is exactly one above its base name: tab_dch_item_view 4935 and
         * tab_dch_item_view_care 4936, tab_item_view 4937 and 4938, tab_silence_item_view 4939 and
         * 4940. Stepping from base to variant by adding one holds for these three pairs because
         * each variant directly follows its base in the list.
         */
        public static final int tab_dch_item_view = 4935;

        public static final int tab_dch_item_view_care = 4936;

        public static final int tab_item_view = 4937;

        public static final int tab_item_view_care = 4938;

        public static final int tab_silence_item_view = 4939;

        public static final int tab_silence_item_view_care = 4940;

        public static final int tab_txt_view = 4941;

        public static final int text_tag = 4942;

        /**
         * The seven ucrop_ layouts are consecutive, 4943 to 4949, from ucrop_activity_photobox to
         * ucrop_view.
         */
        public static final int ucrop_activity_photobox = 4943;

        public static final int ucrop_aspect_ratio = 4944;

        public static final int ucrop_controls = 4945;

        public static final int ucrop_layout_rotate_wheel = 4946;

        public static final int ucrop_layout_scale_wheel = 4947;

        public static final int ucrop_picture_gf_adapter_edit_list = 4948;

        public static final int ucrop_view = 4949;

        public static final int umeng_socialize_oauth_dialog = 4950;

        public static final int umeng_socialize_share = 4951;

        public static final int video_brightness = 4952;

        public static final int video_layout_ad = 4953;

        /**
         * video_layout_pritalor (4954) sits between video_layout_ad (4953) and video_layout_custom
         * (4955), out of alphabetical place. Here position in the list, not the name, decides the
         * value. The video_layout_ fields span 4953 to 4958.
         */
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
         * widget_md_mid_dialog closes the class at 4971, the highest layout value.
         */
        public static final int widget_md_mid_dialog = 4971;
    }

  /**
   * anim uses the lowest band, 1 to 92, one value per line in listing order. The array class
   * continues at 93, so anim and array together fill 1 to 95 without a gap. No constant shown
   * equals 0, so an int holding 0 never matches any of these fields in a comparison or switch.
   */
  public static final class anim {
    /**
     * The fields here are aligned with varying runs of spaces around the equals sign. Whitespace
     * does not change the values, which are still plain int literals.
     */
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
    /**
     * pritalor_activity_forward_enter (29) and pritalor_activity_forward_exit (30) sit between the
     * bga_sbl_ fields and bottom_dialog_enter, out of alphabetical order. Their numbers follow
     * that position, not the name.
     */
    public static final int pritalor_activity_forward_enter=        29;
    public static final int pritalor_activity_forward_exit= 30;
    public static final int bottom_dialog_enter=  31;
    public static final int bottom_dialog_exit=   32;
    public static final int bottom_in=            33;
    public static final int bottom_out=           34;
    /**
     * The six btn_checkbox_ fields (35 to 40) and the six btn_radio_ fields (41 to 46) are each
     * consecutive, so either family can be recognised by a range test.
     */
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
    /**
     * The seven fragment_ fields hold 53 to 59, with fragment_fast_out_extra_slow_in (57) between
     * fragment_fade_exit (56) and fragment_open_enter (58).
     */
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
     * view_speed_show is 92, the highest anim value, and array picks up at 93.
     */
    public static final int view_speed_show=      92;
  }
  /**
   * array has three fields, 93 to 95, in listing order. fristloading_view (93) and loading_view
   * (94) are separate values despite their similar names.
   */
  public static final class array {

    public static final int fristloading_view=93;
    public static final int loading_view=94;
    public static final int loading_view_hotword=95;
  }

  /**
   * attr holds 401 fields from 633 to 1033 in one unbroken band. Listing order is by character
   * code, and numeric order follows it except at the picture_folder_ and picture_status fields
   * below. The value next to a name in the alphabet is therefore not a safe guide to a new name's
   * number.
   */
  public static final class attr {
    /**
     * open_state_icon holds 633, the lowest attr value. The same name is
     * PasswordEditText_open_state_icon (6872) in styleable.
     */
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
     * picture_folder_checked_dot is listed before picture_folder_textColor and
     * picture_folder_textSize but holds 665, above their 663 and 664. A range test from the first
     * listed to the last listed picture_folder_ field (665 to 664) would be empty; 663 to 665
     * covers all three.
     */
    public static final int picture_folder_checked_dot = 665;
    public static final int picture_folder_textColor = 663;
    public static final int picture_folder_textSize = 664;
    public static final int picture_leftBack_icon = 666;
    public static final int picture_num_style = 667;
    public static final int picture_original_check_style = 668;
    public static final int picture_original_text_color = 669;
    public static final int picture_preview_leftBack_icon = 670;
    public static final int picture_preview_textColor = 671;
    public static final int picture_right_textColor = 672;
    /**
     * picture_statusFontColor (674) is listed before picture_status_color (673) because 'F' has a
     * lower code than '_', yet it holds the higher value.
     */
    public static final int picture_statusFontColor = 674;
    public static final int picture_status_color = 673;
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
     * The four rcv_ radius fields hold 704 to 707 in listing order: bottomLeft, bottomRight,
     * topLeft, topRight. They are separate from the round_corner_ corner fields, which hold 724 to
     * 727.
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
     * The srl fields form the run 790 to 854, sixty-five values, longer than styleable's thirty
     * srl fields. Position within this run does not line up with position within
     * SmartRefreshLayout.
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
     * srlDrawableSize is written as 801 with a space before the semicolon, as is
     * srlHeaderTriggerRate (837). The space does not change the literal.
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
     * The attr textAppearance fields run without a break from 913 to 933: Body1, Body2, Button and
     * Caption are 913 to 916, and the headlines 917 to 922, so textAppearanceHeadlineN here equals
     * 916 plus N. textAppearanceLargePopupMenu (923) and the ListItem fields (924 to 926) come
     * next, so Overline (927) is not adjacent to the headlines as it is in styleable (6794, then
     * 6795).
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
    /**
     * title_textColor (970), title_textSize (971), title_textcolor (972) and title_textsize (973)
     * differ only in the case of one letter. Java names are case-sensitive, so these are four
     * separate fields with four values, and the capitalised pair sorts first because capitals have
     * lower codes.
     */
    public static final int title_background = 966;
    public static final int title_background_color= 967;
    public static final int title_height =    968;
    public static final int title_text =      969;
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
     * The sixteen ucrop_ fields run 989 to 1004 in listing order. ucrop_artv_ratio_x (990) and
     * ucrop_aspect_ratio_x (992) are distinct values despite the shared ratio_x ending.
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
     * The seven wheelview_ fields are consecutive, 1016 to 1022.
     */
    public static final int wheelview_dividerColor=       1016;
    public static final int wheelview_dividerWidth=       1017;
    public static final int wheelview_gravity=    1018;
    public static final int wheelview_lineSpacingMultiplier= 1019;
    public static final int wheelview_textColorCenter=    1020;
    public static final int wheelview_textColorOut=       1021;
    public static final int wheelview_textSize=   1022;
    /**
     * The ten window fields are consecutive, from windowActionBar 1023 to windowNoTitle 1032.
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
     * zoomEnabled closes attr at 1033, its highest value. The styleable field for the same name,
     * PictureLongScaleImageView_zoomEnabled, is 6879.
     */
    public static final int zoomEnabled = 1033;
  }
}
