package com.galtarex.video;

/**
 * Holds int constants only, with no state or behavior. Every field is a static final int with a
 * literal initializer, so each one is a compile-time constant. Any class that reads one gets the
 * number copied into its own bytecode. After renumbering, every class that uses these constants
 * must be recompiled, or it keeps the old values.
 */
public final class R2 {
    /**
     * Nested so callers write R2.styleable.Name. Because the values are compile-time constants,
     * they can appear in annotation arguments and switch case labels, where a non-constant field
     * would not compile.
     */
    public static final class styleable {
        /**
         * Listed first but numbered 8131, after the ActionBar_ block that runs 8102 to 8130.
         * Source order is not numeric order, so do not assume that neighbouring lines hold
         * neighbouring values.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8131;
        /**
         * The full set of values covers 8102 to 8423 with no gaps and no repeats: 8423 - 8102 + 1
         * = 322 constants, one per field. A repeated value would make two case labels in one
         * switch a compile error, and it would make the two names indistinguishable anywhere else.
         */
        public static final int ActionBar_background = 8102;
        public static final int ActionBar_backgroundSplit = 8103;
        public static final int ActionBar_backgroundStacked = 8104;
        public static final int ActionBar_contentInsetEnd = 8105;
        public static final int ActionBar_contentInsetEndWithActions = 8106;
        public static final int ActionBar_contentInsetLeft = 8107;
        public static final int ActionBar_contentInsetRight = 8108;
        public static final int ActionBar_contentInsetStart = 8109;
        public static final int ActionBar_contentInsetStartWithNavigation = 8110;
        public static final int ActionBar_customNavigationLayout = 8111;
        public static final int ActionBar_displayOptions = 8112;
        public static final int ActionBar_divider = 8113;
        public static final int ActionBar_elevation = 8114;
        public static final int ActionBar_height = 8115;
        public static final int ActionBar_hideOnContentScroll = 8116;
        public static final int ActionBar_homeAsUpIndicator = 8117;
        public static final int ActionBar_homeLayout = 8118;
        public static final int ActionBar_icon = 8119;
        public static final int ActionBar_indeterminateProgressStyle = 8120;
        public static final int ActionBar_itemPadding = 8121;
        public static final int ActionBar_logo = 8122;
        public static final int ActionBar_navigationMode = 8123;
        public static final int ActionBar_popupTheme = 8124;
        public static final int ActionBar_progressBarPadding = 8125;
        public static final int ActionBar_progressBarStyle = 8126;
        public static final int ActionBar_subtitle = 8127;
        public static final int ActionBar_subtitleTextStyle = 8128;
        public static final int ActionBar_title = 8129;
        public static final int ActionBar_titleTextStyle = 8130;
        /**
         * From here to the end, values rise by exactly one per field in source order. A field
         * inserted in this run needs every later value shifted, or it must take an unused number
         * outside 8102 to 8423.
         */
        public static final int ActionMenuItemView_android_minWidth = 8132;
        public static final int ActionMode_background = 8133;
        public static final int ActionMode_backgroundSplit = 8134;
        public static final int ActionMode_closeItemLayout = 8135;
        public static final int ActionMode_height = 8136;
        public static final int ActionMode_subtitleTextStyle = 8137;
        public static final int ActionMode_titleTextStyle = 8138;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8139;
        public static final int ActivityChooserView_initialActivityCount = 8140;
        public static final int AlertDialog_android_layout = 8141;
        public static final int AlertDialog_buttonIconDimen = 8142;
        public static final int AlertDialog_buttonPanelSideLayout = 8143;
        public static final int AlertDialog_listItemLayout = 8144;
        public static final int AlertDialog_listLayout = 8145;
        public static final int AlertDialog_multiChoiceItemLayout = 8146;
        public static final int AlertDialog_showTitle = 8147;
        public static final int AlertDialog_singleChoiceItemLayout = 8148;
        /**
         * Within a prefix, the android_ entries are not in alphabetical order: dither, visible,
         * variablePadding and so on. A sort by name would change which number each name carries,
         * so keep the existing name-to-value pairs when reordering lines.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 8149;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8150;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8151;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8152;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8153;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8154;
        public static final int AnimatedStateListDrawableItem_android_id = 8155;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8156;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8157;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8158;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8159;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8160;
        /**
         * The android_ entries come before the unprefixed ones in this group (background,
         * touchscreenBlocksFocus, keyboardNavigationCluster, then elevation). The same pattern
         * holds for AppCompatImageView, AppCompatSeekBar and the other groups below.
         */
        public static final int AppBarLayout_android_background = 8161;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8162;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8163;
        public static final int AppBarLayout_elevation = 8164;
        public static final int AppBarLayout_expanded = 8165;
        public static final int AppBarLayout_liftOnScroll = 8166;
        public static final int AppBarLayout_liftOnScrollColor = 8167;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8168;
        public static final int AppBarLayout_statusBarForeground = 8169;
        /**
         * AppBarLayoutStates_ and AppBarLayout_Layout_ are separate prefixes from AppBarLayout_
         * even though they share its start. Their values continue straight on from 8169, as 8170
         * to 8176.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8170;
        public static final int AppBarLayoutStates_state_collapsible = 8171;
        public static final int AppBarLayoutStates_state_liftable = 8172;
        public static final int AppBarLayoutStates_state_lifted = 8173;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 8174;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8175;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8176;
        public static final int AppCompatImageView_android_src = 8177;
        public static final int AppCompatImageView_srcCompat = 8178;
        public static final int AppCompatImageView_tint = 8179;
        public static final int AppCompatImageView_tintMode = 8180;
        public static final int AppCompatSeekBar_android_thumb = 8181;
        public static final int AppCompatSeekBar_tickMark = 8182;
        public static final int AppCompatSeekBar_tickMarkTint = 8183;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8184;
        /**
         * The drawable entries run Top, Bottom, Left, Right, Start, End, not alphabetically. The
         * numbers follow that listed order, 8186 to 8191.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 8185;
        public static final int AppCompatTextHelper_android_drawableTop = 8186;
        public static final int AppCompatTextHelper_android_drawableBottom = 8187;
        public static final int AppCompatTextHelper_android_drawableLeft = 8188;
        public static final int AppCompatTextHelper_android_drawableRight = 8189;
        public static final int AppCompatTextHelper_android_drawableStart = 8190;
        public static final int AppCompatTextHelper_android_drawableEnd = 8191;
        public static final int AppCompatTextView_android_textAppearance = 8192;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8193;
        public static final int AppCompatTextView_autoSizeMinTextSize = 8194;
        public static final int AppCompatTextView_autoSizePresetSizes = 8195;
        public static final int AppCompatTextView_autoSizeStepGranularity = 8196;
        public static final int AppCompatTextView_autoSizeTextType = 8197;
        public static final int AppCompatTextView_drawableBottomCompat = 8198;
        public static final int AppCompatTextView_drawableEndCompat = 8199;
        public static final int AppCompatTextView_drawableLeftCompat = 8200;
        public static final int AppCompatTextView_drawableRightCompat = 8201;
        public static final int AppCompatTextView_drawableStartCompat = 8202;
        public static final int AppCompatTextView_drawableTint = 8203;
        public static final int AppCompatTextView_drawableTintMode = 8204;
        public static final int AppCompatTextView_drawableTopCompat = 8205;
        public static final int AppCompatTextView_emojiCompatEnabled = 8206;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 8207;
        public static final int AppCompatTextView_fontFamily = 8208;
        public static final int AppCompatTextView_fontVariationSettings = 8209;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8210;
        public static final int AppCompatTextView_lineHeight = 8211;
        public static final int AppCompatTextView_textAllCaps = 8212;
        public static final int AppCompatTextView_textLocale = 8213;
        /**
         * AppCompatTheme_ is the largest group here, 8214 to 8340, which is 127 constants. Its two
         * android_ entries come first, and the remaining names follow in alphabetical order.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 8214;
        public static final int AppCompatTheme_android_windowAnimationStyle = 8215;
        public static final int AppCompatTheme_actionBarDivider = 8216;
        public static final int AppCompatTheme_actionBarItemBackground = 8217;
        public static final int AppCompatTheme_actionBarPopupTheme = 8218;
        public static final int AppCompatTheme_actionBarSize = 8219;
        public static final int AppCompatTheme_actionBarSplitStyle = 8220;
        public static final int AppCompatTheme_actionBarStyle = 8221;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8222;
        public static final int AppCompatTheme_actionBarTabStyle = 8223;
        public static final int AppCompatTheme_actionBarTabTextStyle = 8224;
        public static final int AppCompatTheme_actionBarTheme = 8225;
        public static final int AppCompatTheme_actionBarWidgetTheme = 8226;
        public static final int AppCompatTheme_actionButtonStyle = 8227;
        public static final int AppCompatTheme_actionDropDownStyle = 8228;
        public static final int AppCompatTheme_actionMenuTextAppearance = 8229;
        public static final int AppCompatTheme_actionMenuTextColor = 8230;
        public static final int AppCompatTheme_actionModeBackground = 8231;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8232;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 8233;
        public static final int AppCompatTheme_actionModeCloseDrawable = 8234;
        public static final int AppCompatTheme_actionModeCopyDrawable = 8235;
        public static final int AppCompatTheme_actionModeCutDrawable = 8236;
        public static final int AppCompatTheme_actionModeFindDrawable = 8237;
        public static final int AppCompatTheme_actionModePasteDrawable = 8238;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 8239;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8240;
        public static final int AppCompatTheme_actionModeShareDrawable = 8241;
        public static final int AppCompatTheme_actionModeSplitBackground = 8242;
        public static final int AppCompatTheme_actionModeStyle = 8243;
        public static final int AppCompatTheme_actionModeTheme = 8244;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8245;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 8246;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 8247;
        public static final int AppCompatTheme_activityChooserViewStyle = 8248;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8249;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8250;
        public static final int AppCompatTheme_alertDialogStyle = 8251;
        public static final int AppCompatTheme_alertDialogTheme = 8252;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8253;
        public static final int AppCompatTheme_borderlessButtonStyle = 8254;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8255;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8256;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8257;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8258;
        public static final int AppCompatTheme_buttonBarStyle = 8259;
        public static final int AppCompatTheme_buttonStyle = 8260;
        public static final int AppCompatTheme_buttonStyleSmall = 8261;
        public static final int AppCompatTheme_checkboxStyle = 8262;
        public static final int AppCompatTheme_checkedTextViewStyle = 8263;
        public static final int AppCompatTheme_colorAccent = 8264;
        public static final int AppCompatTheme_colorBackgroundFloating = 8265;
        public static final int AppCompatTheme_colorButtonNormal = 8266;
        public static final int AppCompatTheme_colorControlActivated = 8267;
        public static final int AppCompatTheme_colorControlHighlight = 8268;
        public static final int AppCompatTheme_colorControlNormal = 8269;
        public static final int AppCompatTheme_colorError = 8270;
        public static final int AppCompatTheme_colorPrimary = 8271;
        public static final int AppCompatTheme_colorPrimaryDark = 8272;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8273;
        public static final int AppCompatTheme_controlBackground = 8274;
        public static final int AppCompatTheme_dialogCornerRadius = 8275;
        public static final int AppCompatTheme_dialogPreferredPadding = 8276;
        public static final int AppCompatTheme_dialogTheme = 8277;
        public static final int AppCompatTheme_dividerHorizontal = 8278;
        public static final int AppCompatTheme_dividerVertical = 8279;
        public static final int AppCompatTheme_dropDownListViewStyle = 8280;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8281;
        public static final int AppCompatTheme_editTextBackground = 8282;
        public static final int AppCompatTheme_editTextColor = 8283;
        public static final int AppCompatTheme_editTextStyle = 8284;
        public static final int AppCompatTheme_homeAsUpIndicator = 8285;
        public static final int AppCompatTheme_imageButtonStyle = 8286;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8287;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8288;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8289;
        public static final int AppCompatTheme_listDividerAlertDialog = 8290;
        public static final int AppCompatTheme_listMenuViewStyle = 8291;
        public static final int AppCompatTheme_listPopupWindowStyle = 8292;
        public static final int AppCompatTheme_listPreferredItemHeight = 8293;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8294;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8295;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8296;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8297;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8298;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8299;
        public static final int AppCompatTheme_panelBackground = 8300;
        public static final int AppCompatTheme_panelMenuListTheme = 8301;
        public static final int AppCompatTheme_panelMenuListWidth = 8302;
        public static final int AppCompatTheme_popupMenuStyle = 8303;
        public static final int AppCompatTheme_popupWindowStyle = 8304;
        public static final int AppCompatTheme_radioButtonStyle = 8305;
        public static final int AppCompatTheme_ratingBarStyle = 8306;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8307;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8308;
        public static final int AppCompatTheme_searchViewStyle = 8309;
        public static final int AppCompatTheme_seekBarStyle = 8310;
        public static final int AppCompatTheme_selectableItemBackground = 8311;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8312;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8313;
        public static final int AppCompatTheme_spinnerStyle = 8314;
        public static final int AppCompatTheme_switchStyle = 8315;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8316;
        public static final int AppCompatTheme_textAppearanceListItem = 8317;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8318;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8319;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8320;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8321;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8322;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8323;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8324;
        public static final int AppCompatTheme_textColorSearchUrl = 8325;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8326;
        public static final int AppCompatTheme_toolbarStyle = 8327;
        public static final int AppCompatTheme_tooltipForegroundColor = 8328;
        public static final int AppCompatTheme_tooltipFrameBackground = 8329;
        public static final int AppCompatTheme_viewInflaterClass = 8330;
        public static final int AppCompatTheme_windowActionBar = 8331;
        public static final int AppCompatTheme_windowActionBarOverlay = 8332;
        public static final int AppCompatTheme_windowActionModeOverlay = 8333;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8334;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8335;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8336;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8337;
        public static final int AppCompatTheme_windowMinWidthMajor = 8338;
        public static final int AppCompatTheme_windowMinWidthMinor = 8339;
        public static final int AppCompatTheme_windowNoTitle = 8340;
        /**
         * Badge_ through ButtonBarLayout_ keep the one-per-field sequence, 8341 to 8406, with no
         * gaps between groups.
         */
        public static final int Badge_backgroundColor = 8341;
        public static final int Badge_badgeGravity = 8342;
        public static final int Badge_badgeRadius = 8343;
        public static final int Badge_badgeTextColor = 8344;
        public static final int Badge_badgeWidePadding = 8345;
        public static final int Badge_badgeWithTextRadius = 8346;
        public static final int Badge_horizontalOffset = 8347;
        public static final int Badge_horizontalOffsetWithText = 8348;
        public static final int Badge_maxCharacterCount = 8349;
        public static final int Badge_number = 8350;
        public static final int Badge_verticalOffset = 8351;
        public static final int Badge_verticalOffsetWithText = 8352;
        public static final int BaseProgressIndicator_android_indeterminate = 8353;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 8354;
        public static final int BaseProgressIndicator_indicatorColor = 8355;
        public static final int BaseProgressIndicator_minHideDelay = 8356;
        public static final int BaseProgressIndicator_showAnimationBehavior = 8357;
        public static final int BaseProgressIndicator_showDelay = 8358;
        public static final int BaseProgressIndicator_trackColor = 8359;
        public static final int BaseProgressIndicator_trackCornerRadius = 8360;
        public static final int BaseProgressIndicator_trackThickness = 8361;
        public static final int BottomAppBar_addElevationShadow = 8362;
        public static final int BottomAppBar_backgroundTint = 8363;
        public static final int BottomAppBar_elevation = 8364;
        public static final int BottomAppBar_fabAlignmentMode = 8365;
        public static final int BottomAppBar_fabAlignmentModeEndMargin = 8366;
        public static final int BottomAppBar_fabAnchorMode = 8367;
        public static final int BottomAppBar_fabAnimationMode = 8368;
        public static final int BottomAppBar_fabCradleMargin = 8369;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8370;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8371;
        public static final int BottomAppBar_hideOnScroll = 8372;
        public static final int BottomAppBar_menuAlignmentMode = 8373;
        public static final int BottomAppBar_navigationIconTint = 8374;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8375;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8376;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8377;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 8378;
        public static final int BottomNavigationView_android_minHeight = 8379;
        public static final int BottomNavigationView_compatShadowEnabled = 8380;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8381;
        /**
         * BottomSheetBehavior_Layout_ again puts its android_ entries (maxWidth, maxHeight,
         * elevation) first, 8382 to 8384, ahead of the alphabetical rest.
         */
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 8382;
        public static final int BottomSheetBehavior_Layout_android_maxHeight = 8383;
        public static final int BottomSheetBehavior_Layout_android_elevation = 8384;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 8385;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 8386;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8387;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8388;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 8389;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8390;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8391;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8392;
        public static final int BottomSheetBehavior_Layout_behavior_significantVelocityThreshold = 8393;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8394;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 8395;
        public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 8396;
        public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 8397;
        public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 8398;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 8399;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 8400;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 8401;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 8402;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8403;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8404;
        public static final int BottomSheetBehavior_Layout_shouldRemoveExpandedCorners = 8405;
        public static final int ButtonBarLayout_allowStacking = 8406;
        /**
         * Names are used exactly as spelled, including areaRadus. Anything that refers to a
         * constant by its text, such as a lookup by field name, must match the spelling here.
         */
        public static final int CakeSurfaceView_areaRadus = 8407;
        public static final int CakeSurfaceView_defaultColor = 8408;
        public static final int CakeSurfaceView_duration = 8409;
        public static final int CakeSurfaceView_fineTuningWidth = 8410;
        public static final int CakeSurfaceView_isDrawByAnim = 8411;
        public static final int CakeSurfaceView_isSolid = 8412;
        public static final int CakeSurfaceView_pieRadius = 8413;
        public static final int CakeSurfaceView_ringWidth = 8414;
        public static final int CakeSurfaceView_solidWidth = 8415;
        /**
         * Capability_ sits between CakeSurfaceView_ and CardView_ by name, and its values keep the
         * same place in the sequence, 8416 and 8417.
         */
        public static final int Capability_queryPatterns = 8416;
        public static final int Capability_shortcutMatchRequired = 8417;
        public static final int CardView_android_minWidth = 8418;
        public static final int CardView_android_minHeight = 8419;
        public static final int CardView_cardBackgroundColor = 8420;
        public static final int CardView_cardCornerRadius = 8421;
        public static final int CardView_cardElevation = 8422;
        /**
         * Highest value in the class, 8423. A constant added after this one would take 8424 to
         * keep the run gap-free.
         */
        public static final int CardView_cardMaxElevation = 8423;
    }
}
