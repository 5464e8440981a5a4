/*
 * Declares Android resource numbers as int constants, grouped in one nested class per resource
 * kind: styleable, style, string, plurals, drawable, dimen, color and id. There are no methods and
 * no mutable state. Every field is a static final int set from a literal, which makes it a
 * compile-time constant; javac copies the number into each class that reads it, so a changed value
 * reaches callers only after they are recompiled. The nested classes use ranges that do not
 * overlap, from 1693 in color up to values above two billion in id.
 */
package com.galtarex.video;

import androidx.annotation.AnyRes;
import androidx.annotation.StringRes;

/**
 * Code reaches a value through both class names, as in R2.dimen.fab_margin. Because the fields are
 * compile-time constants, they can be annotation arguments and switch case labels. Labels taken
 * from different nested classes cannot clash, because the ranges never meet: for example the
 * largest color, 1777, is below the smallest dimen, 2710, and the largest string, 6945, is below
 * the smallest style, 7369.
 */
public final class R2 {

    /**
     * Holds 322 constants whose values cover 8102 through 8423. The line count matches the range
     * size, and the runs rise one step at a time, so no value repeats. The range begins one above
     * the last style value, 8101, so style and styleable numbers sit side by side without sharing
     * any value. Declaration order and value order differ only at the first field, so code must
     * not assume the first field carries the lowest number.
     */
    public static final class styleable {
        /**
         * Declared first but valued 8131, one above ActionBar_titleTextStyle at 8130 and one below
         * ActionMenuItemView_android_minWidth at 8132. The number therefore sits where the name
         * would fall after every ActionBar_ entry. Searching by value finds it between those two
         * lines, not at the top of the class.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8131;
        /**
         * The ActionBar_ entries run without gaps from 8102 to 8130, 29 values. A value here is
         * the base plus the field's position in the run: ActionBar_height is the fourteenth field,
         * so 8102 + 13 = 8115, as declared.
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
         * Resumes the ascending run after the out-of-place 8131. From this line to the end of the
         * class, each field is exactly one above the field before it.
         */
        public static final int ActionMenuItemView_android_minWidth = 8132;
        /**
         * The six ActionMode_ entries take 8133 to 8138. The last one, titleTextStyle, is 8133 +
         * 5.
         */
        public static final int ActionMode_background = 8133;
        public static final int ActionMode_backgroundSplit = 8134;
        public static final int ActionMode_closeItemLayout = 8135;
        public static final int ActionMode_height = 8136;
        public static final int ActionMode_subtitleTextStyle = 8137;
        public static final int ActionMode_titleTextStyle = 8138;
        /**
         * Two consecutive values, 8139 and 8140. They are the last numbers before the AlertDialog_
         * group starts at 8141.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8139;
        public static final int ActivityChooserView_initialActivityCount = 8140;
        /**
         * Eight AlertDialog_ entries run from 8141 to 8148. The field named with android_layout
         * comes first because its number is the lowest of the eight, not because of its meaning.
         */
        public static final int AlertDialog_android_layout = 8141;
        public static final int AlertDialog_buttonIconDimen = 8142;
        public static final int AlertDialog_buttonPanelSideLayout = 8143;
        public static final int AlertDialog_listItemLayout = 8144;
        public static final int AlertDialog_listLayout = 8145;
        public static final int AlertDialog_multiChoiceItemLayout = 8146;
        public static final int AlertDialog_showTitle = 8147;
        public static final int AlertDialog_singleChoiceItemLayout = 8148;
        /**
         * Three prefixes share one unbroken run. The Compat entries take 8149 to 8154, the Item
         * entries 8155 and 8156, and the Transition entries 8157 to 8160, so the group spans 12
         * numbers.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 8149;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8150;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8151;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8152;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8153;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8154;
        public static final int AnimatedStateListDrawableItem_android_id = 8155;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8156;
        /**
         * The four Transition fields rise from 8157 to 8160. The field with toId (8158) comes
         * before the one with fromId (8159) by value as well as by position, so the number follows
         * the declared order, not the word order of the attribute names.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8157;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8158;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8159;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8160;
        /**
         * AppBarLayout_ uses 8161 to 8169. AppBarLayoutStates_ follows at 8170 to 8173, and
         * AppBarLayout_Layout_ at 8174 to 8176, so the three prefixes are ordered by number, not
         * kept together by their shared stem.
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
         * The four state entries take 8170 to 8173. They lie between
         * AppBarLayout_statusBarForeground (8169) and the scroll-layout entries (8174 onward), one
         * number apart at each edge.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8170;
        public static final int AppBarLayoutStates_state_collapsible = 8171;
        public static final int AppBarLayoutStates_state_liftable = 8172;
        public static final int AppBarLayoutStates_state_lifted = 8173;
        public static final int AppBarLayout_Layout_layout_scrollEffect = 8174;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8175;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8176;
        /**
         * AppCompatImageView_ holds four numbers, 8177 to 8180. The field with tintMode is the
         * last, at 8177 + 3.
         */
        public static final int AppCompatImageView_android_src = 8177;
        public static final int AppCompatImageView_srcCompat = 8178;
        public static final int AppCompatImageView_tint = 8179;
        public static final int AppCompatImageView_tintMode = 8180;
        /**
         * AppCompatSeekBar_ takes 8181 to 8184. The thumb entry leads and the three tickMark
         * entries follow in order.
         */
        public static final int AppCompatSeekBar_android_thumb = 8181;
        public static final int AppCompatSeekBar_tickMark = 8182;
        public static final int AppCompatSeekBar_tickMarkTint = 8183;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8184;
        /**
         * Seven AppCompatTextHelper_ entries, 8185 to 8191, all carry the android_ infix. The
         * drawable sides run Top, Bottom, Left, Right, Start, End in value order, so code that
         * iterates by number meets them in that order.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 8185;
        public static final int AppCompatTextHelper_android_drawableTop = 8186;
        public static final int AppCompatTextHelper_android_drawableBottom = 8187;
        public static final int AppCompatTextHelper_android_drawableLeft = 8188;
        public static final int AppCompatTextHelper_android_drawableRight = 8189;
        public static final int AppCompatTextHelper_android_drawableStart = 8190;
        public static final int AppCompatTextHelper_android_drawableEnd = 8191;
        /**
         * AppCompatTextView_ is 22 numbers long, 8192 to 8213. The autoSize entries sit at 8193 to
         * 8197. The drawable compat entries start at 8198 with drawableBottomCompat and end with
         * drawableTopCompat at 8205, with the two tint entries, 8203 and 8204, placed between
         * them.
         */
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
         * AppCompatTheme_ is the largest group in the class, 127 values from 8214 to 8340. With
         * the two android_ window entries first, the action-bar entries start at 8216. Any offset
         * inside the group is the field's position minus one: actionBarSize is the sixth field, so
         * 8214 + 5 = 8219.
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
        /**
         * The color entries run from 8264 to 8273. colorAccent is 50 numbers past the group base
         * of 8214. colorPrimaryDark (8272) sits one above colorPrimary (8271).
         */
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
        /**
         * Entries from panelBackground at 8300 to popupWindowStyle at 8304 keep the step of one. A
         * value can be read from a neighbour here, but not across group edges such as the jump
         * from the last AppCompatTheme_ field to Badge_.
         */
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
        /**
         * The five window flags and the six window size entries run from windowActionBar at 8331
         * to windowNoTitle at 8340. windowNoTitle is the last AppCompatTheme_ value, 126 above the
         * group base.
         */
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
         * The Badge_ group takes twelve numbers, 8341 to 8352, starting one after
         * AppCompatTheme_windowNoTitle. The horizontal and vertical offset entries alternate with
         * their WithText forms, for example horizontalOffset at 8347 and horizontalOffsetWithText
         * at 8348.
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
        /**
         * BaseProgressIndicator_ has nine entries, 8353 to 8361. The one android_ attribute comes
         * first, at 8353.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 8353;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 8354;
        public static final int BaseProgressIndicator_indicatorColor = 8355;
        public static final int BaseProgressIndicator_minHideDelay = 8356;
        public static final int BaseProgressIndicator_showAnimationBehavior = 8357;
        public static final int BaseProgressIndicator_showDelay = 8358;
        public static final int BaseProgressIndicator_trackColor = 8359;
        public static final int BaseProgressIndicator_trackCornerRadius = 8360;
        public static final int BaseProgressIndicator_trackThickness = 8361;
        /**
         * The seventeen BottomAppBar_ numbers run 8362 to 8378. The three fab alignment and anchor
         * entries are consecutive at 8365 to 8367.
         */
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
        /**
         * The three system-window inset padding entries run 8375 to 8377, bottom, left, right. A
         * fourth field continues the run at 8378 under a different suffix.
         */
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 8375;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 8376;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 8377;
        public static final int BottomAppBar_removeEmbeddedFabElevation = 8378;
        /**
         * BottomNavigationView_ takes 8379 to 8381, three values, between the BottomAppBar_ and
         * BottomSheetBehavior_Layout_ groups.
         */
        public static final int BottomNavigationView_android_minHeight = 8379;
        public static final int BottomNavigationView_compatShadowEnabled = 8380;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8381;
        /**
         * BottomSheetBehavior_Layout_ spans 24 values, 8382 to 8405. The three android_ size and
         * elevation entries come first, then the behavior_ entries at 8386 to 8394, then the inset
         * and shape entries.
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
        /**
         * The seven inset entries take 8396 to 8402: three margin entries (left, right, top) and
         * four padding entries (bottom, left, right, top). Their order follows the names as
         * spelled, not screen position.
         */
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
        /**
         * A single value, 8406, sits between the bottom sheet run ending at 8405 and the next
         * group starting at 8407.
         */
        public static final int ButtonBarLayout_allowStacking = 8406;
        /**
         * Nine entries from 8407 to 8415. Names are kept exactly as declared, including areaRadus,
         * because other code refers to them by these names.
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
         * Capability_ holds two numbers, 8416 and 8417, the pair just below the CardView_ group.
         */
        public static final int Capability_queryPatterns = 8416;
        public static final int Capability_shortcutMatchRequired = 8417;
        /**
         * The six CardView_ entries end the class at 8423, which is 8102 + 321. That matches the
         * 322 fields from the class's lowest to highest value.
         */
        public static final int CardView_android_minWidth = 8418;
        public static final int CardView_android_minHeight = 8419;
        public static final int CardView_cardBackgroundColor = 8420;
        public static final int CardView_cardCornerRadius = 8421;
        public static final int CardView_cardElevation = 8422;
        public static final int CardView_cardMaxElevation = 8423;
    }

    /**
     * Holds 441 style numbers in three separate runs: 7369 to 7537, 7588 to 7698, and 7939 to
     * 8101. Between the runs the values jump, so a number can be worked out from its neighbour
     * only inside a run. The last value, 8101, is one below the first styleable number. Inside the
     * first run a few Theme_ entries are declared out of numeric order.
     */
    public static final class style {
        /**
         * The TextAppearance_AppCompat_ entries run from 7369 to 7407, 39 values. Subentries such
         * as Large_Inverse (7372) sit directly after their base name (Large, 7371).
         */
        public static final int TextAppearance_AppCompat_Headline = 7369;
        public static final int TextAppearance_AppCompat_Inverse = 7370;
        public static final int TextAppearance_AppCompat_Large = 7371;
        public static final int TextAppearance_AppCompat_Large_Inverse = 7372;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 7373;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 7374;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7375;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7376;
        public static final int TextAppearance_AppCompat_Medium = 7377;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 7378;
        public static final int TextAppearance_AppCompat_Menu = 7379;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 7380;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 7381;
        public static final int TextAppearance_AppCompat_Small = 7382;
        public static final int TextAppearance_AppCompat_Small_Inverse = 7383;
        public static final int TextAppearance_AppCompat_Subhead = 7384;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 7385;
        public static final int TextAppearance_AppCompat_Title = 7386;
        public static final int TextAppearance_AppCompat_Title_Inverse = 7387;
        public static final int TextAppearance_AppCompat_Tooltip = 7388;
        /**
         * The AppCompat widget text appearances cover 7389 to 7407. The Inverse variants always
         * take the number after their plain form, as with ActionBar_Title at 7392 and
         * ActionBar_Title_Inverse at 7393.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 7389;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7390;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7391;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 7392;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7393;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7394;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 7395;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 7396;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 7397;
        public static final int TextAppearance_AppCompat_Widget_Button = 7398;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7399;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 7400;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 7401;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 7402;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 7403;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 7404;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 7405;
        public static final int TextAppearance_AppCompat_Widget_Switch = 7406;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7407;
        /**
         * The ten notification text appearances take 7408 to 7417. Each _Media variant comes one
         * after its plain form, for example Info at 7409 and Info_Media at 7410.
         */
        public static final int TextAppearance_Compat_Notification = 7408;
        public static final int TextAppearance_Compat_Notification_Info = 7409;
        public static final int TextAppearance_Compat_Notification_Info_Media = 7410;
        public static final int TextAppearance_Compat_Notification_Line2 = 7411;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 7412;
        public static final int TextAppearance_Compat_Notification_Media = 7413;
        public static final int TextAppearance_Compat_Notification_Time = 7414;
        public static final int TextAppearance_Compat_Notification_Time_Media = 7415;
        public static final int TextAppearance_Compat_Notification_Title = 7416;
        public static final int TextAppearance_Compat_Notification_Title_Media = 7417;
        /**
         * The Design_ text appearances run 7418 to 7428, eleven numbers. Counter_Overflow (7420)
         * follows Counter (7419) directly.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 7418;
        public static final int TextAppearance_Design_Counter = 7419;
        public static final int TextAppearance_Design_Counter_Overflow = 7420;
        public static final int TextAppearance_Design_Error = 7421;
        public static final int TextAppearance_Design_HelperText = 7422;
        public static final int TextAppearance_Design_Hint = 7423;
        public static final int TextAppearance_Design_Placeholder = 7424;
        public static final int TextAppearance_Design_Prefix = 7425;
        public static final int TextAppearance_Design_Snackbar_Message = 7426;
        public static final int TextAppearance_Design_Suffix = 7427;
        public static final int TextAppearance_Design_Tab = 7428;
        /**
         * Fifteen type-scale entries span 7429 to 7443, in three size steps for each of Body,
         * Display, Headline, Label and Title. The Large, Medium, Small order puts Medium one above
         * Large in every triple.
         */
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 7429;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 7430;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 7431;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 7432;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 7433;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 7434;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 7435;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 7436;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 7437;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 7438;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 7439;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 7440;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 7441;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 7442;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 7443;
        /**
         * The Material3 text appearances run 7444 to 7464, 21 values. The SearchView entries take
         * 7460 and 7461, just before the Title sizes at 7462 to 7464.
         */
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 7444;
        public static final int TextAppearance_Material3_ActionBar_Title = 7445;
        public static final int TextAppearance_Material3_BodyLarge = 7446;
        public static final int TextAppearance_Material3_BodyMedium = 7447;
        public static final int TextAppearance_Material3_BodySmall = 7448;
        public static final int TextAppearance_Material3_DisplayLarge = 7449;
        public static final int TextAppearance_Material3_DisplayMedium = 7450;
        public static final int TextAppearance_Material3_DisplaySmall = 7451;
        public static final int TextAppearance_Material3_HeadlineLarge = 7452;
        public static final int TextAppearance_Material3_HeadlineMedium = 7453;
        public static final int TextAppearance_Material3_HeadlineSmall = 7454;
        public static final int TextAppearance_Material3_LabelLarge = 7455;
        public static final int TextAppearance_Material3_LabelMedium = 7456;
        public static final int TextAppearance_Material3_LabelSmall = 7457;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 7458;
        public static final int TextAppearance_Material3_SearchBar = 7459;
        public static final int TextAppearance_Material3_SearchView = 7460;
        public static final int TextAppearance_Material3_SearchView_Prefix = 7461;
        public static final int TextAppearance_Material3_TitleLarge = 7462;
        public static final int TextAppearance_Material3_TitleMedium = 7463;
        public static final int TextAppearance_Material3_TitleSmall = 7464;
        /**
         * MaterialComponents text appearances take 7465 to 7481. Headline1 through Headline6 are
         * consecutive at 7471 to 7476, so Headline n is 7470 + n.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 7465;
        public static final int TextAppearance_MaterialComponents_Body1 = 7466;
        public static final int TextAppearance_MaterialComponents_Body2 = 7467;
        public static final int TextAppearance_MaterialComponents_Button = 7468;
        public static final int TextAppearance_MaterialComponents_Caption = 7469;
        public static final int TextAppearance_MaterialComponents_Chip = 7470;
        public static final int TextAppearance_MaterialComponents_Headline1 = 7471;
        public static final int TextAppearance_MaterialComponents_Headline2 = 7472;
        public static final int TextAppearance_MaterialComponents_Headline3 = 7473;
        public static final int TextAppearance_MaterialComponents_Headline4 = 7474;
        public static final int TextAppearance_MaterialComponents_Headline5 = 7475;
        public static final int TextAppearance_MaterialComponents_Headline6 = 7476;
        public static final int TextAppearance_MaterialComponents_Overline = 7477;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 7478;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 7479;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 7480;
        public static final int TextAppearance_MaterialComponents_Tooltip = 7481;
        /**
         * Three entries, 7482 to 7484, close the TextAppearance_ numbers. Theme_ entries start at
         * the very next value, 7485.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7482;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7483;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7484;
        /**
         * Theme_AppCompat_ takes 22 numbers, 7485 to 7506. Three entries below are declared out of
         * numeric order, so the position of a line here does not always give its relative value.
         */
        public static final int Theme_AppCompat = 7485;
        public static final int Theme_AppCompat_CompactMenu = 7486;
        public static final int Theme_AppCompat_DayNight = 7487;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 7488;
        public static final int Theme_AppCompat_DayNight_Dialog = 7489;
        /**
         * DialogWhenLarge is declared before Dialog_Alert and Dialog_MinWidth but carries the
         * higher value, 7492 against 7490 and 7491. Code that sorts these constants by number gets
         * Dialog, Dialog_Alert, Dialog_MinWidth, DialogWhenLarge, which is not the order in which
         * they are written.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7492;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7490;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7491;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 7493;
        public static final int Theme_AppCompat_Dialog = 7494;
        /**
         * The same out-of-order pattern as the DayNight dialog entries. DialogWhenLarge is 7497,
         * above Dialog_Alert at 7495 and Dialog_MinWidth at 7496, even though it is declared
         * before them.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 7497;
        public static final int Theme_AppCompat_Dialog_Alert = 7495;
        public static final int Theme_AppCompat_Dialog_MinWidth = 7496;
        public static final int Theme_AppCompat_Empty = 7498;
        public static final int Theme_AppCompat_Light = 7499;
        public static final int Theme_AppCompat_Light_DarkActionBar = 7500;
        public static final int Theme_AppCompat_Light_Dialog = 7501;
        /**
         * Light_DialogWhenLarge is declared ahead of the Light dialog Alert and MinWidth entries
         * but valued 7504, above their 7502 and 7503.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 7504;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 7502;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 7503;
        public static final int Theme_AppCompat_Light_NoActionBar = 7505;
        public static final int Theme_AppCompat_NoActionBar = 7506;
        /**
         * The six Theme_Design_ entries take 7507 to 7512, one after Theme_AppCompat_NoActionBar
         * at 7506.
         */
        public static final int Theme_Design = 7507;
        public static final int Theme_Design_BottomSheetDialog = 7508;
        public static final int Theme_Design_Light = 7509;
        public static final int Theme_Design_Light_BottomSheetDialog = 7510;
        public static final int Theme_Design_Light_NoActionBar = 7511;
        public static final int Theme_Design_NoActionBar = 7512;
        /**
         * Material3_Dark_ spans 7513 to 7520. Its DialogWhenLarge entry, 7518, again comes after
         * the Alert and MinWidth numbers, 7516 and 7517, while being declared before them.
         */
        public static final int Theme_Material3_Dark = 7513;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 7514;
        public static final int Theme_Material3_Dark_Dialog = 7515;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 7518;
        public static final int Theme_Material3_Dark_Dialog_Alert = 7516;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 7517;
        public static final int Theme_Material3_Dark_NoActionBar = 7519;
        public static final int Theme_Material3_Dark_SideSheetDialog = 7520;
        /**
         * Material3_DayNight_ repeats the Dark layout eight numbers higher.
         * DayNight_DialogWhenLarge is 7526, which is Dark_DialogWhenLarge's 7518 plus 8.
         */
        public static final int Theme_Material3_DayNight = 7521;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 7522;
        public static final int Theme_Material3_DayNight_Dialog = 7523;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 7526;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 7524;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 7525;
        public static final int Theme_Material3_DayNight_NoActionBar = 7527;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 7528;
        /**
         * The three dynamic-color themes are consecutive, 7529 to 7531, ordered Dark, DayNight,
         * Light.
         */
        public static final int Theme_Material3_DynamicColors_Dark = 7529;
        public static final int Theme_Material3_DynamicColors_DayNight = 7530;
        public static final int Theme_Material3_DynamicColors_Light = 7531;
        /**
         * The Material3 Light themes begin at 7532. The three declared entries take 7532, 7533 and
         * 7534.
         */
        public static final int Theme_Material3_Light = 7532;
        public static final int Theme_Material3_Light_BottomSheetDialog = 7533;
        public static final int Theme_Material3_Light_Dialog = 7534;
        /**
         * Valued 7537, three above the previous line's 7534, so the step-of-one pattern breaks
         * here. It is also the last value of the first run; the next line jumps to 7588.
         */
        public static final int Theme_Material3_Light_DialogWhenLarge = 7537;
        /**
         * A second run starts at 7588, 51 above 7537. ThemeOverlay_AppCompat_ holds nine values,
         * 7588 to 7596.
         */
        public static final int ThemeOverlay_AppCompat = 7588;
        public static final int ThemeOverlay_AppCompat_ActionBar = 7589;
        public static final int ThemeOverlay_AppCompat_Dark = 7590;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7591;
        public static final int ThemeOverlay_AppCompat_DayNight = 7592;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7593;
        public static final int ThemeOverlay_AppCompat_Dialog = 7594;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7595;
        public static final int ThemeOverlay_AppCompat_Light = 7596;
        /**
         * A single Design_ overlay at 7597 sits between the AppCompat overlays and the Material3
         * overlays.
         */
        public static final int ThemeOverlay_Design_TextInputEditText = 7597;
        /**
         * ThemeOverlay_Material3_ covers 7598 to 7657, sixty values. Suffixes such as _Dense
         * always take the number right after their base: FilledBox at 7601 and FilledBox_Dense at
         * 7602.
         */
        public static final int ThemeOverlay_Material3 = 7598;
        public static final int ThemeOverlay_Material3_ActionBar = 7599;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 7600;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 7601;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 7602;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 7603;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 7604;
        public static final int ThemeOverlay_Material3_BottomAppBar = 7605;
        public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 7606;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 7607;
        /**
         * The eight Material3 button overlays run 7608 to 7615. The icon-button variants nest
         * Filled (7611) and Filled_Tonal (7612) directly after IconButton (7610).
         */
        public static final int ThemeOverlay_Material3_Button = 7608;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 7609;
        public static final int ThemeOverlay_Material3_Button_IconButton = 7610;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 7611;
        public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 7612;
        public static final int ThemeOverlay_Material3_Button_TextButton = 7613;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 7614;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 7615;
        public static final int ThemeOverlay_Material3_Chip = 7616;
        public static final int ThemeOverlay_Material3_Chip_Assist = 7617;
        public static final int ThemeOverlay_Material3_Dark = 7618;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 7619;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 7620;
        public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 7621;
        public static final int ThemeOverlay_Material3_Dialog = 7622;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 7623;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 7624;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 7625;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 7626;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 7627;
        /**
         * Four ExtendedFloatingActionButton overlays at 7628 to 7631 are followed by four
         * FloatingActionButton overlays at 7632 to 7635, each set ordered Primary, Secondary,
         * Surface, Tertiary. So the matching entry in the second set is always four higher.
         */
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 7628;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 7629;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 7630;
        public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 7631;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 7632;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 7633;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 7634;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 7635;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 7636;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 7637;
        public static final int ThemeOverlay_Material3_Light = 7638;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 7639;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 7640;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 7641;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 7642;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 7643;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 7644;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 7645;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 7646;
        public static final int ThemeOverlay_Material3_NavigationView = 7647;
        public static final int ThemeOverlay_Material3_PersonalizedColors = 7648;
        public static final int ThemeOverlay_Material3_Search = 7649;
        public static final int ThemeOverlay_Material3_SideSheetDialog = 7650;
        public static final int ThemeOverlay_Material3_Snackbar = 7651;
        public static final int ThemeOverlay_Material3_TextInputEditText = 7652;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 7653;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 7654;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 7655;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 7656;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 7657;
        /**
         * Valued 7658, one past the last ThemeOverlay_Material3_ entry. Its name breaks the
         * prefix, but its number continues the run.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 7658;
        /**
         * ThemeOverlay_MaterialComponents_ takes forty values, 7659 to 7698. The last one,
         * Toolbar_Surface, ends the second run of style numbers.
         */
        public static final int ThemeOverlay_MaterialComponents = 7659;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 7660;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 7661;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 7662;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 7663;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 7664;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7665;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7666;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7667;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 7668;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 7669;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 7670;
        public static final int ThemeOverlay_MaterialComponents_Dark = 7671;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7672;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 7673;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 7674;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7675;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 7676;
        public static final int ThemeOverlay_MaterialComponents_Light = 7677;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 7678;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7679;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 7680;
        /**
         * The five Picker_Date overlays run 7681 to 7685. Header_Text_Day (7684) follows
         * Header_Text (7683) directly.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 7681;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 7682;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 7683;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 7684;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 7685;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 7686;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 7687;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7688;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7689;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7690;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7691;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7692;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 7693;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 7694;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 7695;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 7696;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 7697;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 7698;
        /**
         * A third run starts at 7939, 241 above 7698. From here on the fields are separated by
         * blank lines, which has no effect on the values. Widget_Material3_ entries continue to
         * 7944.
         */
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7939;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7940;

        public static final int Widget_Material3_Toolbar = 7941;

        public static final int Widget_Material3_Toolbar_OnSurface = 7942;

        public static final int Widget_Material3_Toolbar_Surface = 7943;

        public static final int Widget_Material3_Tooltip = 7944;

        /**
         * Widget_MaterialComponents_ entries run 7945 to 8070, 126 values. An offset inside the
         * group equals the field's position minus one: ActionMode is the fifth, so 7945 + 4 =
         * 7949.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 7945;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7946;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 7947;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 7948;

        public static final int Widget_MaterialComponents_ActionMode = 7949;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7950;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7951;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7952;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7953;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7954;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7955;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7956;

        public static final int Widget_MaterialComponents_Badge = 7957;

        public static final int Widget_MaterialComponents_BottomAppBar = 7958;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7959;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7960;

        public static final int Widget_MaterialComponents_BottomNavigationView = 7961;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7962;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7963;

        public static final int Widget_MaterialComponents_BottomSheet = 7964;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7965;

        /**
         * The eleven Button variants take 7966 to 7976 plus one more at 7977. The _Icon variants
         * follow their base name: OutlinedButton at 7968 and OutlinedButton_Icon at 7969.
         */
        public static final int Widget_MaterialComponents_Button = 7966;

        public static final int Widget_MaterialComponents_Button_Icon = 7967;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7968;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7969;

        public static final int Widget_MaterialComponents_Button_TextButton = 7970;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7971;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7972;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7973;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7974;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7975;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7976;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7977;

        public static final int Widget_MaterialComponents_CardView = 7978;

        public static final int Widget_MaterialComponents_CheckedTextView = 7979;

        public static final int Widget_MaterialComponents_Chip_Action = 7980;

        public static final int Widget_MaterialComponents_Chip_Choice = 7981;

        public static final int Widget_MaterialComponents_Chip_Entry = 7982;

        public static final int Widget_MaterialComponents_Chip_Filter = 7983;

        public static final int Widget_MaterialComponents_ChipGroup = 7984;

        /**
         * Four CircularProgressIndicator entries, 7985 to 7988, in the order plain, ExtraSmall,
         * Medium, Small. Medium sits between ExtraSmall and Small by number, not by size.
         */
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 7985;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 7986;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 7987;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 7988;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 7989;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7990;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7991;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 7992;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7993;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7994;

        public static final int Widget_MaterialComponents_FloatingActionButton = 7995;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7996;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 7997;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7998;

        /**
         * MaterialCalendar styles take 7999 to 8022, 24 values, the longest widget sub-run. The
         * Day variants (8000 to 8003) and the Year variants (8020 and 8021) each follow their base
         * entry directly.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 7999;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 8000;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 8001;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8002;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 8003;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 8004;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 8005;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 8006;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 8007;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 8008;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 8009;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 8010;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 8011;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 8012;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 8013;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 8014;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 8015;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 8016;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 8017;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 8018;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 8019;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 8020;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 8021;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 8022;

        public static final int Widget_MaterialComponents_MaterialDivider = 8023;

        /**
         * Five NavigationRailView styles run 8024 to 8028. Colored_Compact (8026) sits between
         * Colored (8025) and Compact (8027).
         */
        public static final int Widget_MaterialComponents_NavigationRailView = 8024;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 8025;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 8026;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 8027;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 8028;

        public static final int Widget_MaterialComponents_NavigationView = 8029;

        public static final int Widget_MaterialComponents_PopupMenu = 8030;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 8031;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8032;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 8033;

        public static final int Widget_MaterialComponents_ProgressIndicator = 8034;

        public static final int Widget_MaterialComponents_ShapeableImageView = 8035;

        public static final int Widget_MaterialComponents_Slider = 8036;

        public static final int Widget_MaterialComponents_Snackbar = 8037;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 8038;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 8039;

        public static final int Widget_MaterialComponents_TabLayout = 8040;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 8041;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 8042;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 8043;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 8044;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 8045;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 8046;

        /**
         * Eight TextInputLayout styles take 8047 to 8054, in box-type pairs. Adding _Dense,
         * _ExposedDropdownMenu or both always lands on a number inside that box's block of four.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8047;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8048;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8049;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8050;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8051;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8052;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8053;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8054;

        public static final int Widget_MaterialComponents_TextView = 8055;

        /**
         * Ten TimePicker styles run 8056 to 8065. The four Display subentries come right after
         * Display at 8059, up to Display_TextInputLayout at 8063.
         */
        public static final int Widget_MaterialComponents_TimePicker = 8056;

        public static final int Widget_MaterialComponents_TimePicker_Button = 8057;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 8058;

        public static final int Widget_MaterialComponents_TimePicker_Display = 8059;

        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8060;

        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8061;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8062;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8063;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8064;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8065;

        /**
         * Four Toolbar styles, 8066 to 8069, precede the Tooltip style at 8070, which closes the
         * Widget_MaterialComponents_ numbers.
         */
        public static final int Widget_MaterialComponents_Toolbar = 8066;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 8067;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8068;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 8069;

        public static final int Widget_MaterialComponents_Tooltip = 8070;

        /**
         * Valued 8071, one after the last Widget_MaterialComponents_ entry. It is the last Widget_
         * number.
         */
        public static final int Widget_Support_CoordinatorLayout = 8071;

        /**
         * The last capitalised name in the class, valued 8072. Every field after it starts with a
         * lowercase letter and has a higher value.
         */
        public static final int ZxingTheme = 8072;

        /**
         * Lowercase names take 8073 to 8101, 29 values, after all capitalised ones. This matches
         * character-code order, since uppercase letters (65 to 90) come before lowercase ones (97
         * to 122).
         */
        public static final int actionActivity = 8073;

        public static final int action_bar = 8074;

        public static final int authsdk_activity_dialog = 8075;

        public static final int authsdk_app_theme_day = 8076;

        public static final int authsdk_app_theme_light = 8077;

        public static final int authsdk_dialog = 8078;

        public static final int authsdk_loading_dialog = 8079;

        public static final int common_action_bar = 8080;

        public static final int dialog = 8081;

        /**
         * The three entries sharing the jc_ prefix take 8082 to 8084 in a row.
         */
        public static final int jc_popup_toast_anim = 8082;

        public static final int jc_style_dialog_progress = 8083;

        public static final int jc_vertical_progressBar = 8084;

        public static final int news_channel_sort_title = 8085;

        public static final int news_summary_card_view = 8086;

        public static final int news_summary_photo_iv = 8087;

        public static final int order_remark_emphasize = 8088;

        /**
         * Kept as spelled; racharge is not recharge. It is valued 8089, one below the recharge_
         * entries that start at 8090.
         */
        public static final int racharge_dialog_animation = 8089;

        public static final int recharge_dialog_line_margin = 8090;

        public static final int recharge_dialog_text = 8091;

        public static final int recharge_pay_dialog = 8092;

        public static final int spinner_style_one = 8093;

        public static final int spinner_style_two = 8094;

        public static final int titlestyle = 8095;

        public static final int toolBar = 8096;

        public static final int transparent = 8097;

        public static final int umeng_comm_action_dialog_fullscreen = 8098;

        public static final int umeng_comm_dialog_fullscreen = 8099;

        public static final int umeng_comm_dialog_wrap_content = 8100;

        /**
         * The highest style value, 8101. The styleable numbers pick up at the next integer, so the
         * two classes share an edge but no value.
         */
        public static final int umeng_socialize_popup_dialog = 8101;
    }

    public static final class string {
        /**
         * The abc_ strings take 27 numbers, 6076 to 6102. The shortcut-label entries run 6084 to
         * 6093.
         */
        public static final int abc_action_bar_home_description = 6076;

        public static final int abc_action_bar_up_description = 6077;

        public static final int abc_action_menu_overflow_description = 6078;

        public static final int abc_action_mode_done = 6079;

        public static final int abc_activity_chooser_view_see_all = 6080;

        public static final int abc_activitychooserview_choose_application = 6081;

        public static final int abc_capital_off = 6082;

        public static final int abc_capital_on = 6083;

        public static final int abc_menu_alt_shortcut_label = 6084;

        public static final int abc_menu_ctrl_shortcut_label = 6085;

        public static final int abc_menu_delete_shortcut_label = 6086;

        public static final int abc_menu_enter_shortcut_label = 6087;

        public static final int abc_menu_function_shortcut_label = 6088;

        public static final int abc_menu_meta_shortcut_label = 6089;

        public static final int abc_menu_shift_shortcut_label = 6090;

        public static final int abc_menu_space_shortcut_label = 6091;

        public static final int abc_menu_sym_shortcut_label = 6092;

        public static final int abc_prepend_shortcut_label = 6093;

        public static final int abc_search_hint = 6094;

        public static final int abc_searchview_description_clear = 6095;

        public static final int abc_searchview_description_query = 6096;

        public static final int abc_searchview_description_search = 6097;

        public static final int abc_searchview_description_submit = 6098;

        public static final int abc_searchview_description_voice = 6099;

        public static final int abc_shareactionprovider_share_with = 6100;

        public static final int abc_shareactionprovider_share_with_application = 6101;

        public static final int abc_toolbar_collapse_description = 6102;

        /**
         * Valued 6103. It sits between the abc_ run ending at 6102 and the agentweb_ run starting
         * at 6104.
         */
        public static final int about = 6103;

        /**
         * Nineteen agentweb_ strings run 6104 to 6122. Dropping the prefix does not keep the
         * number; the download_ strings with matching suffixes have their own values from 6191.
         */
        public static final int agentweb_camera = 6104;

        public static final int agentweb_cancel = 6105;

        public static final int agentweb_click_open = 6106;

        public static final int agentweb_coming_soon_download = 6107;

        public static final int agentweb_current_downloaded_length = 6108;

        public static final int agentweb_current_downloading_progress = 6109;

        public static final int agentweb_default_page_error = 6110;

        public static final int agentweb_download = 6111;

        public static final int agentweb_download_fail = 6112;

        public static final int agentweb_download_task_has_been_exist = 6113;

        public static final int agentweb_file_chooser = 6114;

        public static final int agentweb_file_download = 6115;

        public static final int agentweb_honeycomblow = 6116;

        public static final int agentweb_leave = 6117;

        public static final int agentweb_leave_app_and_go_other_page = 6118;

        public static final int agentweb_loading = 6119;

        public static final int agentweb_max_file_length_limit = 6120;

        public static final int agentweb_tips = 6121;

        public static final int agentweb_trickter = 6122;

        public static final int alipay_sdk_version_is = 6123;

        public static final int androidx_startup = 6124;

        public static final int apk_file_download_fail = 6125;

        public static final int app_domain_name = 6126;

        /**
         * Valued 6127. The names around it share the app prefix but keep separate consecutive
         * numbers, 6125 to 6128.
         */
        public static final int app_name = 6127;

        public static final int appbar_scrolling_view_behavior = 6128;

        public static final int auth_failed = 6129;

        public static final int auth_success = 6130;

        public static final int auth_with_alipay = 6131;

        public static final int authsdk_app_name = 6132;

        public static final int back_tip = 6133;

        /**
         * bottom_sheet_behavior (6134) comes before the bottomsheet_ entries (6135 to 6139).
         * Underscore, code 95, sorts before lowercase s, code 115, so the one-word prefix follows
         * the two-word one.
         */
        public static final int bottom_sheet_behavior = 6134;

        public static final int bottomsheet_action_collapse = 6135;

        public static final int bottomsheet_action_expand = 6136;

        public static final int bottomsheet_action_expand_halfway = 6137;

        public static final int bottomsheet_drag_handle_clicked = 6138;

        public static final int bottomsheet_drag_handle_content_description = 6139;

        /**
         * The camel-case broadcastSetTitle is 6140, before broadcast_set_ entries at 6141 to 6143.
         * Uppercase S, code 83, comes before underscore, code 95.
         */
        public static final int broadcastSetTitle = 6140;

        public static final int broadcast_set_lottery1_text = 6141;

        public static final int broadcast_set_lottery2_text = 6142;

        public static final int broadcast_set_video_text = 6143;

        public static final int browser = 6144;

        /**
         * Six btn_ strings run 6145 to 6150. button_ok follows at 6151, since btn_ sorts before
         * button_.
         */
        public static final int btn_auth = 6145;

        public static final int btn_cancel_update = 6146;

        public static final int btn_env_check = 6147;

        public static final int btn_login = 6148;

        public static final int btn_login_delay = 6149;

        public static final int btn_update_now = 6150;

        public static final int button_ok = 6151;

        public static final int cancel = 6152;

        public static final int care_about_wechat = 6153;

        public static final int care_main_title = 6154;

        public static final int channel_explain = 6155;

        public static final int channel_manage = 6156;

        /**
         * Three character_counter_ entries take 6157 to 6159. The overflowed variant, 6158, sits
         * between the plain description and the pattern.
         */
        public static final int character_counter_content_description = 6157;

        public static final int character_counter_overflowed_content_description = 6158;

        public static final int character_counter_pattern = 6159;

        public static final int check_sdk_version = 6160;

        /**
         * These seventeen entries take 6161 to 6177, between check_sdk_version (6160) and
         * circle_publish_empty (6178). They are not placed by alphabet, but their values still
         * follow declaration order. So code should read a number from the field, not work it out
         * from where the name would sort.
         */
        public static final int galtarex_video_bind_phone = 6161;

        public static final int galtarex_video_bind_wechat = 6162;

        public static final int galtarex_video_check_version = 6163;

        public static final int galtarex_video_intr_center = 6164;

        public static final int galtarex_video_my_about = 6165;

        public static final int galtarex_video_my_account = 6166;

        public static final int galtarex_video_my_app_download = 6167;

        public static final int galtarex_video_my_become = 6168;

        public static final int galtarex_video_my_browse = 6169;

        public static final int galtarex_video_my_draw = 6170;

        public static final int galtarex_video_my_expand = 6171;

        public static final int galtarex_video_my_expense = 6172;

        public static final int galtarex_video_my_invite = 6173;

        public static final int galtarex_video_my_protocol = 6174;

        public static final int galtarex_video_my_reward = 6175;

        public static final int galtarex_video_my_service = 6176;

        public static final int galtarex_video_my_share = 6177;

        /**
         * The circle entries resume the alphabetical run at 6178 to 6180, directly after the
         * seventeen-entry block above.
         */
        public static final int circle_publish_empty = 6178;

        public static final int circle_zone = 6179;

        public static final int circle_zone_not_read_news = 6180;

        public static final int clear_text_end_icon_content_description = 6181;

        public static final int confirm = 6182;

        public static final int custom_slogan = 6183;

        public static final int custom_title = 6184;

        public static final int custom_toast = 6185;

        /**
         * The two default_filedownloader_ notification strings are 6186 and 6187, with content
         * before title.
         */
        public static final int default_filedownloader_notification_content = 6186;

        public static final int default_filedownloader_notification_title = 6187;

        public static final int demo_info_text = 6188;

        public static final int dialog_cancel = 6189;

        public static final int dialog_ok = 6190;

        /**
         * Ten download_ strings run 6191 to 6200, and downloading follows at 6201. download_fail
         * (6196) stands apart from download_download_fail (6195) and has its own number.
         */
        public static final int download_click_open = 6191;

        public static final int download_coming_soon_download = 6192;

        public static final int download_current_downloaded_length = 6193;

        public static final int download_current_downloading_progress = 6194;

        public static final int download_download_fail = 6195;

        public static final int download_fail = 6196;

        public static final int download_file_download = 6197;

        public static final int download_paused = 6198;

        public static final int download_tips = 6199;

        public static final int download_trickter = 6200;

        public static final int downloading = 6201;

        public static final int empty = 6202;

        /**
         * Five errcode_ strings take 6203 to 6207, ordered cancel, deny, success, unknown,
         * unsupported.
         */
        public static final int errcode_cancel = 6203;

        public static final int errcode_deny = 6204;

        public static final int errcode_success = 6205;

        public static final int errcode_unknown = 6206;

        public static final int errcode_unsupported = 6207;

        /**
         * The bare error string is 6208. The seven error_ entries after it run 6209 to 6215.
         */
        public static final int error = 6208;

        public static final int error_a11y_label = 6209;

        public static final int error_auth_missing_partner_appid_rsa_private_target_id = 6210;

        public static final int error_icon_content_description = 6211;

        public static final int error_missing_appid_rsa_private = 6212;

        public static final int error_missing_global_partner_seller_rsa_private = 6213;

        public static final int error_missing_h5_pay_url = 6214;

        public static final int error_missing_hk_partner_seller_rsa_private = 6215;

        public static final int expand = 6216;

        public static final int exposed_dropdown_menu_content_description = 6217;

        public static final int fab_transformation_scrim_behavior = 6218;

        public static final int fab_transformation_sheet_behavior = 6219;

        /**
         * Three friend_zone_ strings take 6220 to 6222, in the order about, title, toggle.
         */
        public static final int friend_zone_about = 6220;

        public static final int friend_zone_title = 6221;

        public static final int friend_zone_toggle = 6222;

        public static final int girl = 6223;

        public static final int girl_title = 6224;

        public static final int go_to = 6225;

        public static final int has_download = 6226;

        public static final int hide_bottom_view_on_scroll_behavior = 6227;

        public static final int icon_content_description = 6228;

        public static final int install = 6229;

        public static final int installing = 6230;

        public static final int item_view_role_description = 6231;

        public static final int loading = 6232;

        /**
         * Eleven m3 motion-easing strings run 6233 to 6243. The emphasized entries take the first
         * four, including the path_data entry at 6236.
         */
        public static final int m3_sys_motion_easing_emphasized = 6233;

        public static final int m3_sys_motion_easing_emphasized_accelerate = 6234;

        public static final int m3_sys_motion_easing_emphasized_decelerate = 6235;

        public static final int m3_sys_motion_easing_emphasized_path_data = 6236;

        public static final int m3_sys_motion_easing_legacy = 6237;

        public static final int m3_sys_motion_easing_legacy_accelerate = 6238;

        public static final int m3_sys_motion_easing_legacy_decelerate = 6239;

        public static final int m3_sys_motion_easing_linear = 6240;

        public static final int m3_sys_motion_easing_standard = 6241;

        public static final int m3_sys_motion_easing_standard_accelerate = 6242;

        public static final int m3_sys_motion_easing_standard_decelerate = 6243;

        /**
         * The material_ strings cover 6244 to 6265, 22 values, ending the unannotated run. Slider
         * range entries put end (6256) before start (6257).
         */
        public static final int material_clock_display_divider = 6244;

        public static final int material_clock_toggle_content_description = 6245;

        public static final int material_hour_24h_suffix = 6246;

        public static final int material_hour_selection = 6247;

        public static final int material_hour_suffix = 6248;

        public static final int material_minute_selection = 6249;

        public static final int material_minute_suffix = 6250;

        public static final int material_motion_easing_accelerated = 6251;

        public static final int material_motion_easing_decelerated = 6252;

        public static final int material_motion_easing_emphasized = 6253;

        public static final int material_motion_easing_linear = 6254;

        public static final int material_motion_easing_standard = 6255;

        public static final int material_slider_range_end = 6256;

        public static final int material_slider_range_start = 6257;

        public static final int material_slider_value = 6258;

        /**
         * Seven timepicker strings run 6259 to 6265. am (6259) and pm (6263) are four apart
         * because hour, minute and clock-mode entries sit between them.
         */
        public static final int material_timepicker_am = 6259;

        public static final int material_timepicker_clock_mode_description = 6260;

        public static final int material_timepicker_hour = 6261;

        public static final int material_timepicker_minute = 6262;

        public static final int material_timepicker_pm = 6263;

        public static final int material_timepicker_select_time = 6264;

        public static final int material_timepicker_text_input_mode_description = 6265;
        @StringRes
        public static final int umeng_comm_like_count = 6662;
        @StringRes
        public static final int umeng_comm_like_failed = 6663;
        @StringRes
        public static final int umeng_comm_like_success = 6664;
        @StringRes
        public static final int umeng_comm_like_user_title = 6665;
        @StringRes
        public static final int umeng_comm_liked = 6666;
        @StringRes
        public static final int umeng_comm_liked_you = 6667;
        @StringRes
        public static final int umeng_comm_likeme = 6668;
        /**
         * Eight load entries run 6669 to 6676, and the login entries start right after at 6677.
         */
        @StringRes
        public static final int umeng_comm_load = 6669;
        @StringRes
        public static final int umeng_comm_load_complete = 6670;
        @StringRes
        public static final int umeng_comm_load_delete_failed = 6671;
        @StringRes
        public static final int umeng_comm_load_delete_success = 6672;
        @StringRes
        public static final int umeng_comm_load_more = 6673;
        @StringRes
        public static final int umeng_comm_load_topic_failed = 6674;
        @StringRes
        public static final int umeng_comm_load_userinfo_failed = 6675;
        @StringRes
        public static final int umeng_comm_loading = 6676;
        /**
         * The login group takes 6677 to 6691, fifteen values, with the logining entry at 6692. The
         * _l_ variants (6681 to 6683) sit right after login_illuid.
         */
        @StringRes
        public static final int umeng_comm_login = 6677;
        @StringRes
        public static final int umeng_comm_login_empty = 6678;
        @StringRes
        public static final int umeng_comm_login_illpassword = 6679;
        @StringRes
        public static final int umeng_comm_login_illuid = 6680;
        @StringRes
        public static final int umeng_comm_login_l_num = 6681;
        @StringRes
        public static final int umeng_comm_login_l_quick = 6682;
        @StringRes
        public static final int umeng_comm_login_l_secret = 6683;
        @StringRes
        public static final int umeng_comm_login_num = 6684;
        @StringRes
        public static final int umeng_comm_login_num_hint = 6685;
        @StringRes
        public static final int umeng_comm_login_num_l_hint = 6686;
        @StringRes
        public static final int umeng_comm_login_quick = 6687;
        @StringRes
        public static final int umeng_comm_login_secret = 6688;
        @StringRes
        public static final int umeng_comm_login_secret_empty = 6689;
        @StringRes
        public static final int umeng_comm_login_statement = 6690;
        @StringRes
        public static final int umeng_comm_login_to_look_more = 6691;
        @StringRes
        public static final int umeng_comm_logining = 6692;
        @StringRes
        public static final int umeng_comm_logout_failed = 6693;
        /**
         * male (6694), man (6695) and, further on, woman (6908) are separate constants with
         * unrelated numbers. The gender words do not form a contiguous block.
         */
        @StringRes
        public static final int umeng_comm_male = 6694;
        @StringRes
        public static final int umeng_comm_man = 6695;
        @StringRes
        public static final int umeng_comm_max_img_limit_reached = 6696;
        @StringRes
        public static final int umeng_comm_mine = 6697;
        @StringRes
        public static final int umeng_comm_more_than_max = 6698;
        /**
         * The my entries run 6699 to 6705, seven values. myfocus (6702) and myfocused (6703) are
         * one apart.
         */
        @StringRes
        public static final int umeng_comm_my_fans = 6699;
        @StringRes
        public static final int umeng_comm_my_friends = 6700;
        @StringRes
        public static final int umeng_comm_mycomment = 6701;
        @StringRes
        public static final int umeng_comm_myfocus = 6702;
        @StringRes
        public static final int umeng_comm_myfocused = 6703;
        @StringRes
        public static final int umeng_comm_mypics = 6704;
        @StringRes
        public static final int umeng_comm_myself = 6705;
        @StringRes
        public static final int umeng_comm_name = 6706;
        @StringRes
        public static final int umeng_comm_name_lost = 6707;
        @StringRes
        public static final int umeng_comm_nearby_user = 6708;
        @StringRes
        public static final int umeng_comm_new_post = 6709;
        @StringRes
        public static final int umeng_comm_new_post_wb = 6710;
        @StringRes
        public static final int umeng_comm_newfeed_tips = 6711;
        @StringRes
        public static final int umeng_comm_newpost = 6712;
        @StringRes
        public static final int umeng_comm_next = 6713;
        @StringRes
        public static final int umeng_comm_nickname = 6714;
        /**
         * The no_ entries span 6715 to 6735, 21 consecutive values. The search-result trio
         * no_search_feed, no_search_topic and no_search_user takes 6731 to 6733.
         */
        @StringRes
        public static final int umeng_comm_no_content = 6715;
        @StringRes
        public static final int umeng_comm_no_data = 6716;
        @StringRes
        public static final int umeng_comm_no_fans = 6717;
        @StringRes
        public static final int umeng_comm_no_favour = 6718;
        @StringRes
        public static final int umeng_comm_no_feed = 6719;
        @StringRes
        public static final int umeng_comm_no_focus_topic = 6720;
        @StringRes
        public static final int umeng_comm_no_focus_topic_others = 6721;
        @StringRes
        public static final int umeng_comm_no_follow_unfollow_myself = 6722;
        @StringRes
        public static final int umeng_comm_no_followed_user = 6723;
        @StringRes
        public static final int umeng_comm_no_nearby_user = 6724;
        @StringRes
        public static final int umeng_comm_no_new_friends = 6725;
        @StringRes
        public static final int umeng_comm_no_newfeed_tips = 6726;
        @StringRes
        public static final int umeng_comm_no_nextpage = 6727;
        @StringRes
        public static final int umeng_comm_no_push = 6728;
        @StringRes
        public static final int umeng_comm_no_recommend_topic = 6729;
        @StringRes
        public static final int umeng_comm_no_recommend_user = 6730;
        @StringRes
        public static final int umeng_comm_no_search_feed = 6731;
        @StringRes
        public static final int umeng_comm_no_search_topic = 6732;
        @StringRes
        public static final int umeng_comm_no_search_user = 6733;
        @StringRes
        public static final int umeng_comm_no_topic = 6734;
        @StringRes
        public static final int umeng_comm_no_user = 6735;
        @StringRes
        public static final int umeng_comm_not_choose_image = 6736;
        @StringRes
        public static final int umeng_comm_not_favorited = 6737;
        @StringRes
        public static final int umeng_comm_not_have_more = 6738;
        /**
         * Five not-logged-in remark strings run 6739 to 6743. Remark n is 6738 + n; for example
         * remark3 is 6741.
         */
        @StringRes
        public static final int umeng_comm_not_login_remark1 = 6739;
        @StringRes
        public static final int umeng_comm_not_login_remark2 = 6740;
        @StringRes
        public static final int umeng_comm_not_login_remark3 = 6741;
        @StringRes
        public static final int umeng_comm_not_login_remark4 = 6742;
        @StringRes
        public static final int umeng_comm_not_login_remark5 = 6743;
        @StringRes
        public static final int umeng_comm_not_support = 6744;
        @StringRes
        public static final int umeng_comm_notify = 6745;
        @StringRes
        public static final int umeng_comm_ok = 6746;
        /**
         * The day-span strings are scattered: oneday 6747, sevenday 6815, threeday 6847, thrityday
         * 6848, with the last kept as spelled. They are not in numeric day order, so code that
         * maps a day count to a string needs explicit cases.
         */
        @StringRes
        public static final int umeng_comm_oneday = 6747;
        @StringRes
        public static final int umeng_comm_only_see_all = 6748;
        @StringRes
        public static final int umeng_comm_only_see_header = 6749;
        @StringRes
        public static final int umeng_comm_origin_feed_delete = 6750;
        @StringRes
        public static final int umeng_comm_origin_image = 6751;
        @StringRes
        public static final int umeng_comm_other = 6752;
        @StringRes
        public static final int umeng_comm_other_l_login = 6753;
        @StringRes
        public static final int umeng_comm_overflow_tips = 6754;
        @StringRes
        public static final int umeng_comm_parse_image_failed = 6755;
        @StringRes
        public static final int umeng_comm_pic = 6756;
        /**
         * The post entries take 6757 to 6763. The name ending in a bare underscore (6758) is a
         * separate constant from the plain post entry (6757).
         */
        @StringRes
        public static final int umeng_comm_post = 6757;
        @StringRes
        public static final int umeng_comm_post_ = 6758;
        @StringRes
        public static final int umeng_comm_post_comment_edittext_tips = 6759;
        @StringRes
        public static final int umeng_comm_post_comment_failed = 6760;
        @StringRes
        public static final int umeng_comm_post_comment_success = 6761;
        @StringRes
        public static final int umeng_comm_post_feed_edittext_tips = 6762;
        @StringRes
        public static final int umeng_comm_posted_msg = 6763;
        @StringRes
        public static final int umeng_comm_prev = 6764;
        @StringRes
        public static final int umeng_comm_preview = 6765;
        @StringRes
        public static final int umeng_comm_private_letter = 6766;
        @StringRes
        public static final int umeng_comm_pull_to_refresh_tap_label = 6767;
        @StringRes
        public static final int umeng_comm_realtime = 6768;
        @StringRes
        public static final int umeng_comm_recent_photos = 6769;
        /**
         * Six recommend entries run 6770 to 6775. recommendtopic (6775), with no underscore, is a
         * different constant from recommend_topic (6773).
         */
        @StringRes
        public static final int umeng_comm_recommend = 6770;
        @StringRes
        public static final int umeng_comm_recommend_friends = 6771;
        @StringRes
        public static final int umeng_comm_recommend_nearby = 6772;
        @StringRes
        public static final int umeng_comm_recommend_topic = 6773;
        @StringRes
        public static final int umeng_comm_recommend_user = 6774;
        @StringRes
        public static final int umeng_comm_recommendtopic = 6775;
        @StringRes
        public static final int umeng_comm_register = 6776;
        @StringRes
        public static final int umeng_comm_register_success = 6777;
        @StringRes
        public static final int umeng_comm_relation_user = 6778;
        @StringRes
        public static final int umeng_comm_remove_fans = 6779;
        @StringRes
        public static final int umeng_comm_reply = 6780;
        @StringRes
        public static final int umeng_comm_reply_comment = 6781;
        @StringRes
        public static final int umeng_comm_report_feed_tips = 6782;
        @StringRes
        public static final int umeng_comm_req_failed = 6783;
        @StringRes
        public static final int umeng_comm_request_failed = 6784;
        @StringRes
        public static final int umeng_comm_request_location_failed = 6785;
        @StringRes
        public static final int umeng_comm_save = 6786;
        @StringRes
        public static final int umeng_comm_save_photo_failed = 6787;
        @StringRes
        public static final int umeng_comm_save_pic_failed = 6788;
        @StringRes
        public static final int umeng_comm_save_pic_success = 6789;
        /**
         * Ten search entries run 6790 to 6799. search_topic_failed (6798) sits right after
         * search_topic (6797).
         */
        @StringRes
        public static final int umeng_comm_search = 6790;
        @StringRes
        public static final int umeng_comm_search_content = 6791;
        @StringRes
        public static final int umeng_comm_search_friend = 6792;
        @StringRes
        public static final int umeng_comm_search_hint = 6793;
        @StringRes
        public static final int umeng_comm_search_key = 6794;
        @StringRes
        public static final int umeng_comm_search_keyword_input = 6795;
        @StringRes
        public static final int umeng_comm_search_location = 6796;
        @StringRes
        public static final int umeng_comm_search_topic = 6797;
        @StringRes
        public static final int umeng_comm_search_topic_failed = 6798;
        @StringRes
        public static final int umeng_comm_search_view_hint = 6799;
        @StringRes
        public static final int umeng_comm_secret = 6800;
        @StringRes
        public static final int umeng_comm_secret_l_style = 6801;
        @StringRes
        public static final int umeng_comm_secret_style = 6802;
        @StringRes
        public static final int umeng_comm_select_photos = 6803;
        /**
         * Five send strings take 6804 to 6808. send_success_review (6808) follows send_success
         * (6807).
         */
        @StringRes
        public static final int umeng_comm_send = 6804;
        @StringRes
        public static final int umeng_comm_send_failed = 6805;
        @StringRes
        public static final int umeng_comm_send_ing = 6806;
        @StringRes
        public static final int umeng_comm_send_success = 6807;
        @StringRes
        public static final int umeng_comm_send_success_review = 6808;
        /**
         * The settings entries run 6810 to 6814, after the single entry at 6809.
         */
        @StringRes
        public static final int umeng_comm_set_jing = 6809;
        @StringRes
        public static final int umeng_comm_setting = 6810;
        @StringRes
        public static final int umeng_comm_setting_logout = 6811;
        @StringRes
        public static final int umeng_comm_setting_msg = 6812;
        @StringRes
        public static final int umeng_comm_setting_push = 6813;
        @StringRes
        public static final int umeng_comm_setting_user = 6814;
        @StringRes
        public static final int umeng_comm_sevenday = 6815;
        @StringRes
        public static final int umeng_comm_share = 6816;
        @StringRes
        public static final int umeng_comm_share_success = 6817;
        @StringRes
        public static final int umeng_comm_skip = 6818;
        @StringRes
        public static final int umeng_comm_spam_content = 6819;
        @StringRes
        public static final int umeng_comm_spam_user = 6820;
        /**
         * Five confirmation strings run 6821 to 6825. The bare sure entry comes first, then the
         * blackuser, cancelblackuser, removefans and spam variants.
         */
        @StringRes
        public static final int umeng_comm_sure = 6821;
        @StringRes
        public static final int umeng_comm_sure_blackuser = 6822;
        @StringRes
        public static final int umeng_comm_sure_cancelblackuser = 6823;
        @StringRes
        public static final int umeng_comm_sure_removefans = 6824;
        @StringRes
        public static final int umeng_comm_sure_spam = 6825;
        @StringRes
        public static final int umeng_comm_taking_pictures = 6826;
        @StringRes
        public static final int umeng_comm_telephone = 6827;
        /**
         * Eighteen text_ entries take 6828 to 6845. The success and failure pairs for blackuser,
         * cancelblackuser, removefans and spammer each put failed one below success, for example
         * 6828 and 6830 around the over_count entry at 6829.
         */
        @StringRes
        public static final int umeng_comm_text_blackuser_failed = 6828;
        @StringRes
        public static final int umeng_comm_text_blackuser_over_count = 6829;
        @StringRes
        public static final int umeng_comm_text_blackuser_success = 6830;
        @StringRes
        public static final int umeng_comm_text_cancel = 6831;
        @StringRes
        public static final int umeng_comm_text_cancelblackuser_failed = 6832;
        @StringRes
        public static final int umeng_comm_text_cancelblackuser_success = 6833;
        @StringRes
        public static final int umeng_comm_text_confirm = 6834;
        @StringRes
        public static final int umeng_comm_text_dont_show_location = 6835;
        @StringRes
        public static final int umeng_comm_text_load_more_db = 6836;
        @StringRes
        public static final int umeng_comm_text_load_over = 6837;
        @StringRes
        public static final int umeng_comm_text_login_modul = 6838;
        @StringRes
        public static final int umeng_comm_text_my_location = 6839;
        @StringRes
        public static final int umeng_comm_text_removefans_failed = 6840;
        @StringRes
        public static final int umeng_comm_text_removefans_success = 6841;
        @StringRes
        public static final int umeng_comm_text_spammer_failed = 6842;
        @StringRes
        public static final int umeng_comm_text_spammer_success = 6843;
        @StringRes
        public static final int umeng_comm_text_spammered = 6844;
        @StringRes
        public static final int umeng_comm_text_waitting = 6845;
        @StringRes
        public static final int umeng_comm_this_feed = 6846;
        @StringRes
        public static final int umeng_comm_threeday = 6847;
        @StringRes
        public static final int umeng_comm_thrityday = 6848;
        @StringRes
        public static final int umeng_comm_title_empty = 6849;
        @StringRes
        public static final int umeng_comm_title_hint = 6850;
        @StringRes
        public static final int umeng_comm_title_too_long = 6851;
        /**
         * The topic group spans 6852 to 6870. Each follow, cancel and create action has a failed
         * and success pair two numbers wide, with failed first, as with topic_create_failed 6856
         * and topic_create_success 6857.
         */
        @StringRes
        public static final int umeng_comm_to_top = 6852;
        @StringRes
        public static final int umeng_comm_topic = 6853;
        @StringRes
        public static final int umeng_comm_topic_cancel_failed = 6854;
        @StringRes
        public static final int umeng_comm_topic_cancel_success = 6855;
        @StringRes
        public static final int umeng_comm_topic_create_failed = 6856;
        @StringRes
        public static final int umeng_comm_topic_create_success = 6857;
        @StringRes
        public static final int umeng_comm_topic_default = 6858;
        @StringRes
        public static final int umeng_comm_topic_default_toast = 6859;
        @StringRes
        public static final int umeng_comm_topic_follow_failed = 6860;
        @StringRes
        public static final int umeng_comm_topic_follow_success = 6861;
        @StringRes
        public static final int umeng_comm_topic_followed = 6862;
        @StringRes
        public static final int umeng_comm_topic_has_deleted = 6863;
        @StringRes
        public static final int umeng_comm_topic_has_focused = 6864;
        @StringRes
        public static final int umeng_comm_topic_has_not_focused = 6865;
        @StringRes
        public static final int umeng_comm_topic_list = 6866;
        @StringRes
        public static final int umeng_comm_topic_no_desc = 6867;
        @StringRes
        public static final int umeng_comm_topic_search_no_keyword = 6868;
        @StringRes
        public static final int umeng_comm_topic_tip_female = 6869;
        @StringRes
        public static final int umeng_comm_topic_tip_male = 6870;
        /**
         * topictip1 (6871) and topictip2 (6872) have no underscore, unlike topic_tip_female and
         * topic_tip_male at 6869 and 6870. The four are separate constants.
         */
        @StringRes
        public static final int umeng_comm_topictip1 = 6871;
        @StringRes
        public static final int umeng_comm_topictip2 = 6872;
        @StringRes
        public static final int umeng_comm_unblack_user = 6873;
        @StringRes
        public static final int umeng_comm_unforbid_cannot = 6874;
        @StringRes
        public static final int umeng_comm_unforbid_user_failed = 6875;
        @StringRes
        public static final int umeng_comm_unforbid_user_success = 6876;
        @StringRes
        public static final int umeng_comm_unlike = 6877;
        @StringRes
        public static final int umeng_comm_update_icon_failed = 6878;
        @StringRes
        public static final int umeng_comm_update_info_success = 6879;
        @StringRes
        public static final int umeng_comm_update_user_icon = 6880;
        @StringRes
        public static final int umeng_comm_update_user_info = 6881;
        @StringRes
        public static final int umeng_comm_update_userinfo_failed = 6882;
        @StringRes
        public static final int umeng_comm_upload_user_icon = 6883;
        @StringRes
        public static final int umeng_comm_url_detail = 6884;
        /**
         * Twenty user_ entries run 6885 to 6904. The three user_center_ variants take 6887 to
         * 6890, with no_age_valid (6889) between no_age (6888) and no_name (6890).
         */
        @StringRes
        public static final int umeng_comm_user_activity = 6885;
        @StringRes
        public static final int umeng_comm_user_blacklist = 6886;
        @StringRes
        public static final int umeng_comm_user_center = 6887;
        @StringRes
        public static final int umeng_comm_user_center_no_age = 6888;
        @StringRes
        public static final int umeng_comm_user_center_no_age_valid = 6889;
        @StringRes
        public static final int umeng_comm_user_center_no_name = 6890;
        @StringRes
        public static final int umeng_comm_user_fans = 6891;
        @StringRes
        public static final int umeng_comm_user_favorites = 6892;
        @StringRes
        public static final int umeng_comm_user_follow = 6893;
        @StringRes
        public static final int umeng_comm_user_gallery = 6894;
        @StringRes
        public static final int umeng_comm_user_has_focused = 6895;
        @StringRes
        public static final int umeng_comm_user_has_not_focused = 6896;
        @StringRes
        public static final int umeng_comm_user_invalid = 6897;
        @StringRes
        public static final int umeng_comm_user_name_feed_invalid = 6898;
        @StringRes
        public static final int umeng_comm_user_name_tips = 6899;
        @StringRes
        public static final int umeng_comm_user_notification = 6900;
        @StringRes
        public static final int umeng_comm_user_post_dynamic = 6901;
        @StringRes
        public static final int umeng_comm_user_post_feed = 6902;
        @StringRes
        public static final int umeng_comm_user_socre = 6903;
        @StringRes
        public static final int umeng_comm_user_spamed = 6904;
        /**
         * The username trio takes 6905 to 6907. The ill and sensitive checks follow the plain
         * entry directly.
         */
        @StringRes
        public static final int umeng_comm_username = 6905;
        @StringRes
        public static final int umeng_comm_username_ill = 6906;
        @StringRes
        public static final int umeng_comm_username_sensitive = 6907;
        @StringRes
        public static final int umeng_comm_woman = 6908;
        @StringRes
        public static final int umeng_comm_write_sth = 6909;
        @StringRes
        public static final int umeng_comm_zero = 6910;
        /**
         * Valued 6911. The next ten entries, 6912 to 6921, share one prefix and end with
         * setting_logout at 6921.
         */
        @StringRes
        public static final int umeng_default = 6911;
        @StringRes
        public static final int umeng_simplify_comment_hint = 6912;
        @StringRes
        public static final int umeng_simplify_comment_tips = 6913;
        @StringRes
        public static final int umeng_simplify_content_detail = 6914;
        @StringRes
        public static final int umeng_simplify_hint = 6915;
        @StringRes
        public static final int umeng_simplify_l_login = 6916;
        @StringRes
        public static final int umeng_simplify_l_register = 6917;
        @StringRes
        public static final int umeng_simplify_login = 6918;
        @StringRes
        public static final int umeng_simplify_register = 6919;
        @StringRes
        public static final int umeng_simplify_selected_topic = 6920;
        @StringRes
        public static final int umeng_simplify_setting_logout = 6921;
        /**
         * Ten entries from 6922 to 6931 share one prefix. Six of them are share targets, numbered
         * 6926 to 6931.
         */
        @StringRes
        public static final int umeng_socialize_3rdparty_login = 6922;
        @StringRes
        public static final int umeng_socialize_fetch_info_failed = 6923;
        @StringRes
        public static final int umeng_socialize_load_userinfo = 6924;
        @StringRes
        public static final int umeng_socialize_login_statement = 6925;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 6926;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 6927;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 6928;
        @StringRes
        public static final int umeng_socialize_sharetosina = 6929;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 6930;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 6931;
        /**
         * Valued 6932, one past the last of the ten prefixed entries above.
         */
        @StringRes
        public static final int umeng_zhegu_mianze = 6932;
        /**
         * The video strings take 6933 to 6935. The plural-looking videos (6935) is a plain string
         * constant, not a plurals entry.
         */
        @StringRes
        public static final int video = 6933;
        @StringRes
        public static final int video_play_times = 6934;
        @StringRes
        public static final int videos = 6935;
        /**
         * Two viewfinderview status texts, 6936 and 6937, numbered 1 and 2 in the name and in
         * value order.
         */
        @StringRes
        public static final int viewfinderview_status_text1 = 6936;
        @StringRes
        public static final int viewfinderview_status_text2 = 6937;
        @StringRes
        public static final int web_to_native = 6938;
        @StringRes
        public static final int web_view = 6939;
        @StringRes
        public static final int wifi_tips = 6940;
        /**
         * Kept exactly as named; valued 6941.
         */
        @StringRes
        public static final int yc_kihm = 6941;
        @StringRes
        public static final int zhihu = 6942;
        /**
         * The three zone entries, 6943 to 6945, end the class. 6945 is 6662 + 283, which matches
         * 284 annotated fields.
         */
        @StringRes
        public static final int zone_img_position = 6943;
        @StringRes
        public static final int zone_publish_title = 6944;
        @StringRes
        public static final int zone_toggle_theme_title = 6945;
    }

    /**
     * Has one constant whose value, 6075, is one below the first string number, 6076.
     */
    public static final class plurals {
        @AnyRes
        public static final int mtrl_badge_content_description = 6075;
    }


    /**
     * The drawable values are written in hex and span 0x1005 to 0x10b7, which is 4101 to 4279 in
     * decimal, 179 fields, one step apart. Hex changes only how the literal is written, not the
     * int produced. All of these values lie between the largest dimen, 3541, and the plurals
     * entry, 6075.
     */
    public static final class drawable {

        /**
         * 0x1005 is 4096 + 5 = 4101, the lowest drawable value. Each following field adds one.
         */
        public static final int spinner_borderbt = 0x00001005;

        public static final int spinner_selector_one = 0x00001006;

        public static final int spinner_selector_two = 0x00001007;

        /**
         * Kept as spelled with three n's; valued 0x1008, right after spinner_selector_two at
         * 0x1007.
         */
        public static final int spinnner_style = 0x00001008;

        public static final int taobao = 0x00001009;

        public static final int test = 0x0000100a;

        public static final int test_level_drawable = 0x0000100b;

        public static final int textmsg = 0x0000100c;

        public static final int thumb = 0x0000100d;

        public static final int togglebutton = 0x0000100e;

        /**
         * The two tooltip frames take 0x100f and 0x1010, that is 4111 and 4112. In hex the dark
         * entry ends in f and the light one rolls over to 10.
         */
        public static final int tooltip_frame_dark = 0x0000100f;

        public static final int tooltip_frame_light = 0x00001010;

        public static final int top_up_preferential_activity = 0x00001011;

        public static final int toux2 = 0x00001012;

        public static final int tpyzm = 0x00001013;

        public static final int track = 0x00001014;

        public static final int tv_rounded_corners = 0x00001015;

        public static final int twitter_pull_arrow = 0x00001016;

        public static final int twitter_pull_arrow_white = 0x00001017;

        /**
         * The two color drawables with suffixes a5 and e1 take 0x1018 and 0x1019. The suffixes are
         * part of the names and do not affect the numbers.
         */
        public static final int umeng_color_color_drawable_a5 = 0x00001018;

        public static final int umeng_color_color_drawable_e1 = 0x00001019;

        public static final int umeng_comm_bottom_border = 0x0000101a;

        public static final int umeng_comm_button_main_border = 0x0000101b;

        public static final int umeng_comm_button_main_border_select = 0x0000101c;

        public static final int umeng_comm_find_gg = 0x0000101d;

        public static final int umeng_comm_img_touming_bg = 0x0000101e;

        public static final int umeng_comm_kjhm_first = 0x0000101f;

        public static final int umeng_comm_kjhm_last = 0x00001020;

        public static final int umeng_comm_logn_bg = 0x00001021;

        public static final int umeng_comm_lucency_bg = 0x00001022;

        /**
         * Six lucency entries run 0x1023 to 0x1028 in the order 12, 15, 18, 21, 5, 9. Their order
         * follows the characters of the suffix, not its number, so bg5 (0x1027) comes after bg21
         * (0x1026).
         */
        public static final int umeng_comm_lucency_left_to_right_bg12 = 0x00001023;

        public static final int umeng_comm_lucency_left_to_right_bg15 = 0x00001024;

        public static final int umeng_comm_lucency_left_to_right_bg18 = 0x00001025;

        public static final int umeng_comm_lucency_left_to_right_bg21 = 0x00001026;

        public static final int umeng_comm_lucency_left_to_right_bg5 = 0x00001027;

        public static final int umeng_comm_lucency_left_to_right_bg9 = 0x00001028;

        /**
         * Eighteen members entries take 0x1029 to 0x103a. Numbered button backgrounds bg, bg1,
         * bg5, bg6, bg7 and bg_radius20 run 0x102d to 0x1032.
         */
        public static final int umeng_comm_members_ag_xy = 0x00001029;

        public static final int umeng_comm_members_bg_top_radius10 = 0x0000102a;

        public static final int umeng_comm_members_bottom_border = 0x0000102b;

        public static final int umeng_comm_members_bottom_border1 = 0x0000102c;

        public static final int umeng_comm_members_button_bg = 0x0000102d;

        public static final int umeng_comm_members_button_bg1 = 0x0000102e;

        public static final int umeng_comm_members_button_bg5 = 0x0000102f;

        public static final int umeng_comm_members_button_bg6 = 0x00001030;

        public static final int umeng_comm_members_button_bg7 = 0x00001031;

        public static final int umeng_comm_members_button_bg_radius20 = 0x00001032;

        public static final int umeng_comm_members_ds_input = 0x00001033;

        public static final int umeng_comm_members_ds_nobg = 0x00001034;

        public static final int umeng_comm_members_ds_nobg1 = 0x00001035;

        public static final int umeng_comm_members_ds_yesbg = 0x00001036;

        public static final int umeng_comm_members_namestype = 0x00001037;

        public static final int umeng_comm_members_top_border = 0x00001038;

        public static final int umeng_comm_members_yq_no = 0x00001039;

        public static final int umeng_comm_members_yq_yes = 0x0000103a;

        /**
         * Fifteen mypg entries span 0x103b to 0x104a. The numbered ones follow character order, so
         * bqbg10 (0x103e) comes before bqbg2 (0x1043). The night variants 0 to 4 follow at 0x1046
         * to 0x104a, with variant n at 0x1046 + n.
         */
        public static final int umeng_comm_mypg_ktvip_bg = 0x0000103b;

        public static final int umeng_comm_mypg_ktvip_name_bqbg0 = 0x0000103c;

        public static final int umeng_comm_mypg_ktvip_name_bqbg1 = 0x0000103d;

        public static final int umeng_comm_mypg_ktvip_name_bqbg10 = 0x0000103e;

        public static final int umeng_comm_mypg_ktvip_name_bqbg11 = 0x0000103f;

        public static final int umeng_comm_mypg_ktvip_name_bqbg12 = 0x00001040;

        public static final int umeng_comm_mypg_ktvip_name_bqbg13 = 0x00001041;

        public static final int umeng_comm_mypg_ktvip_name_bqbg14 = 0x00001042;

        public static final int umeng_comm_mypg_ktvip_name_bqbg2 = 0x00001043;

        public static final int umeng_comm_mypg_ktvip_name_bqbg3 = 0x00001044;

        public static final int umeng_comm_mypg_ktvip_name_bqbg4 = 0x00001045;

        public static final int umeng_comm_mypg_ktvip_name_bqbg_night_0 = 0x00001046;

        public static final int umeng_comm_mypg_ktvip_name_bqbg_night_1 = 0x00001047;

        public static final int umeng_comm_mypg_ktvip_name_bqbg_night_2 = 0x00001048;

        public static final int umeng_comm_mypg_ktvip_name_bqbg_night_3 = 0x00001049;

        public static final int umeng_comm_mypg_ktvip_name_bqbg_night_4 = 0x0000104a;

        public static final int umeng_comm_picker_bg = 0x0000104b;

        /**
         * The radius entries run 0x104c to 0x1066. Four radius10_ shapes come first at 0x104c to
         * 0x104f, then radius20_button at 0x1050.
         */
        public static final int umeng_comm_radius10_ewm = 0x0000104c;

        public static final int umeng_comm_radius10_give = 0x0000104d;

        public static final int umeng_comm_radius10_give_yes = 0x0000104e;

        public static final int umeng_comm_radius10_qian = 0x0000104f;

        public static final int umeng_comm_radius20_button = 0x00001050;

        public static final int umeng_comm_radius_bg = 0x00001051;

        public static final int umeng_comm_radius_border_gray = 0x00001052;

        public static final int umeng_comm_radius_border_red = 0x00001053;

        /**
         * Eleven radius_button entries take 0x1054 to 0x105e. The gray variants gray, gray1 and
         * gray2 are 0x1059 to 0x105b.
         */
        public static final int umeng_comm_radius_button = 0x00001054;

        public static final int umeng_comm_radius_button1 = 0x00001055;

        public static final int umeng_comm_radius_button2 = 0x00001056;

        public static final int umeng_comm_radius_button_blue = 0x00001057;

        public static final int umeng_comm_radius_button_browser = 0x00001058;

        public static final int umeng_comm_radius_button_gray = 0x00001059;

        public static final int umeng_comm_radius_button_gray1 = 0x0000105a;

        public static final int umeng_comm_radius_button_gray2 = 0x0000105b;

        public static final int umeng_comm_radius_button_pink = 0x0000105c;

        public static final int umeng_comm_radius_button_white = 0x0000105d;

        public static final int umeng_comm_radius_button_yello = 0x0000105e;

        public static final int umeng_comm_radius_chat = 0x0000105f;

        public static final int umeng_comm_radius_chat_lucency = 0x00001060;

        public static final int umeng_comm_radius_gray = 0x00001061;

        public static final int umeng_comm_radius_video_vip = 0x00001062;

        /**
         * Four vip_select entries: n at 0x1063, then y1 to y3 at 0x1064 to 0x1066, so yk is 0x1063
         * + k.
         */
        public static final int umeng_comm_radius_vip_select_n = 0x00001063;

        public static final int umeng_comm_radius_vip_select_y1 = 0x00001064;

        public static final int umeng_comm_radius_vip_select_y2 = 0x00001065;

        public static final int umeng_comm_radius_vip_select_y3 = 0x00001066;

        public static final int umeng_comm_select_vip_bottom_border = 0x00001067;

        public static final int umeng_comm_spinner = 0x00001068;

        public static final int umeng_comm_title_back = 0x00001069;

        public static final int umeng_comm_to_logo_bg = 0x0000106a;

        public static final int umeng_comm_video_details_gz = 0x0000106b;

        public static final int umeng_comm_vip_bg_home = 0x0000106c;

        public static final int umeng_comm_vip_red = 0x0000106d;

        public static final int umeng_comm_wechat_normal = 0x0000106e;

        public static final int umeng_comm_wechat_pressed = 0x0000106f;

        /**
         * Sixteen entries from 0x1070 to 0x107f share one prefix. The last, wxcircle at 0x107f, is
         * 4223 in decimal.
         */
        public static final int umeng_socialize_back_icon = 0x00001070;

        public static final int umeng_socialize_btn_bg = 0x00001071;

        public static final int umeng_socialize_copy = 0x00001072;

        public static final int umeng_socialize_copyurl = 0x00001073;

        public static final int umeng_socialize_delete = 0x00001074;

        public static final int umeng_socialize_edit_bg = 0x00001075;

        public static final int umeng_socialize_fav = 0x00001076;

        public static final int umeng_socialize_menu_default = 0x00001077;

        public static final int umeng_socialize_more = 0x00001078;

        public static final int umeng_socialize_qq = 0x00001079;

        public static final int umeng_socialize_qzone = 0x0000107a;

        public static final int umeng_socialize_share_music = 0x0000107b;

        public static final int umeng_socialize_share_video = 0x0000107c;

        public static final int umeng_socialize_share_web = 0x0000107d;

        public static final int umeng_socialize_wechat = 0x0000107e;

        public static final int umeng_socialize_wxcircle = 0x0000107f;

        public static final int upload_video_icon = 0x00001080;

        public static final int user_icon_default = 0x00001081;

        public static final int user_set_icon4 = 0x00001082;

        public static final int user_set_icon5 = 0x00001083;

        public static final int user_wdxx_icon1 = 0x00001084;

        public static final int user_wdxx_icon2 = 0x00001085;

        /**
         * The video_ drawables cover 0x1086 to 0x1098, nineteen values. videobgimg follows at
         * 0x1099 because a letter sorts after the underscore.
         */
        public static final int video_app_logo = 0x00001086;

        public static final int video_app_logo1 = 0x00001087;

        public static final int video_dd_all1 = 0x00001088;

        public static final int video_dd_dfk = 0x00001089;

        public static final int video_dd_qx = 0x0000108a;

        public static final int video_dd_yfk = 0x0000108b;

        public static final int video_fengmian = 0x0000108c;

        public static final int video_glapp_icon = 0x0000108d;

        public static final int video_glgw_icon = 0x0000108e;

        public static final int video_pause_icon = 0x0000108f;

        public static final int video_play = 0x00001090;

        public static final int video_play1 = 0x00001091;

        public static final int video_play_icon = 0x00001092;

        public static final int video_play_icon_select = 0x00001093;

        public static final int video_user_jpflag1 = 0x00001094;

        public static final int video_vip_icon1 = 0x00001095;

        public static final int video_vip_icon2 = 0x00001096;

        public static final int video_vip_icon3 = 0x00001097;

        public static final int video_vip_zs1 = 0x00001098;

        public static final int videobgimg = 0x00001099;

        public static final int vidoe_gg_icon = 0x0000109a;

        public static final int weixin_hyou = 0x0000109b;

        public static final int weixin_pyq_one = 0x0000109c;

        public static final int weixinicon = 0x0000109d;

        public static final int wx_zf = 0x0000109e;

        public static final int xhgz = 0x0000109f;

        public static final int xtfhjb = 0x000010a0;

        public static final int xtjdtx = 0x000010a1;

        /**
         * Seven yctitleshape entries take 0x10a2 to 0x10a8. The no and yes suffixed forms sit
         * right after the shape they modify.
         */
        public static final int yctitleshape1 = 0x000010a2;

        public static final int yctitleshape1no = 0x000010a3;

        public static final int yctitleshape2 = 0x000010a4;

        public static final int yctitleshape2yes = 0x000010a5;

        public static final int yctitleshape3 = 0x000010a6;

        public static final int yctitleshape3yes = 0x000010a7;

        public static final int yctitleshape4 = 0x000010a8;

        public static final int ygzpc = 0x000010a9;

        public static final int yhjicon = 0x000010aa;

        public static final int yhq_cj_zp = 0x000010ab;

        /**
         * Five popup entries sharing one prefix run 0x10ac to 0x10b0, with three numbered
         * backgrounds at the end.
         */
        public static final int yhq_jjgq_poopup_bt = 0x000010ac;

        public static final int yhq_jjgq_poopup_countermand_botton = 0x000010ad;

        public static final int yhq_jjgq_poopup_xsje_bg1 = 0x000010ae;

        public static final int yhq_jjgq_poopup_xsje_bg2 = 0x000010af;

        public static final int yhq_jjgq_poopup_xsje_bg3 = 0x000010b0;

        public static final int zgjt_ewm_zc = 0x000010b1;

        public static final int zgjt_my_vip = 0x000010b2;

        public static final int zgjt_syq_icon5 = 0x000010b3;

        public static final int zhegu_sy3 = 0x000010b4;

        public static final int zhifubaoicon = 0x000010b5;

        public static final int zone = 0x000010b6;

        /**
         * The highest drawable value, 0x10b7, is 4096 + 183 = 4279, and 4279 − 4101 + 1 = 179
         * matches the field count.
         */
        public static final int zone_friend_add = 0x000010b7;
    }

    /**
     * Two runs: hex literals from 0xa96 to 0xb6c (2710 to 2924, 215 fields), then decimal literals
     * from 3245 to 3541 (297 fields). The gap between the runs is 320 numbers wide, so values
     * cannot be extended across it by counting. Both runs step by one.
     */
    public static final class dimen {

        /**
         * 0xa96 is 2560 + 150 = 2710, the lowest dimen value and the first of 81 abc_ entries
         * ending at 0xae6.
         */
        public static final int abc_action_bar_content_inset_material = 0x00000a96;

        public static final int abc_action_bar_content_inset_with_nav = 0x00000a97;

        public static final int abc_action_bar_default_height_material = 0x00000a98;

        public static final int abc_action_bar_default_padding_end_material = 0x00000a99;

        public static final int abc_action_bar_default_padding_start_material = 0x00000a9a;

        public static final int abc_action_bar_elevation_material = 0x00000a9b;

        public static final int abc_action_bar_icon_vertical_padding_material = 0x00000a9c;

        public static final int abc_action_bar_overflow_padding_end_material = 0x00000a9d;

        public static final int abc_action_bar_overflow_padding_start_material = 0x00000a9e;

        public static final int abc_action_bar_stacked_max_height = 0x00000a9f;

        public static final int abc_action_bar_stacked_tab_max_width = 0x00000aa0;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x00000aa1;

        public static final int abc_action_bar_subtitle_top_margin_material = 0x00000aa2;

        public static final int abc_action_button_min_height_material = 0x00000aa3;

        public static final int abc_action_button_min_width_material = 0x00000aa4;

        public static final int abc_action_button_min_width_overflow_material = 0x00000aa5;

        public static final int abc_alert_dialog_button_bar_height = 0x00000aa6;

        public static final int abc_alert_dialog_button_dimen = 0x00000aa7;

        public static final int abc_button_inset_horizontal_material = 0x00000aa8;

        public static final int abc_button_inset_vertical_material = 0x00000aa9;

        public static final int abc_button_padding_horizontal_material = 0x00000aaa;

        public static final int abc_button_padding_vertical_material = 0x00000aab;

        public static final int abc_cascading_menus_min_smallest_width = 0x00000aac;

        /**
         * The config entry 0xaad (2733) sits among the abc_ values in name order, after
         * cascading_menus at 0xaac.
         */
        public static final int abc_config_prefDialogWidth = 0x00000aad;

        public static final int abc_control_corner_material = 0x00000aae;

        public static final int abc_control_inset_material = 0x00000aaf;

        public static final int abc_control_padding_material = 0x00000ab0;

        public static final int abc_dialog_corner_radius_material = 0x00000ab1;

        public static final int abc_dialog_fixed_height_major = 0x00000ab2;

        public static final int abc_dialog_fixed_height_minor = 0x00000ab3;

        public static final int abc_dialog_fixed_width_major = 0x00000ab4;

        public static final int abc_dialog_fixed_width_minor = 0x00000ab5;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x00000ab6;

        public static final int abc_dialog_list_padding_top_no_title = 0x00000ab7;

        public static final int abc_dialog_min_width_major = 0x00000ab8;

        public static final int abc_dialog_min_width_minor = 0x00000ab9;

        public static final int abc_dialog_padding_material = 0x00000aba;

        public static final int abc_dialog_padding_top_material = 0x00000abb;

        public static final int abc_dialog_title_divider_material = 0x00000abc;

        /**
         * Two alpha entries, 0xabd and 0xabe, are declared in this class. Other alpha entries,
         * such as the disabled pair at 0xb2d and 0xb2e, live further down under other prefixes.
         */
        public static final int abc_disabled_alpha_material_dark = 0x00000abd;

        public static final int abc_disabled_alpha_material_light = 0x00000abe;

        public static final int abc_dropdownitem_icon_width = 0x00000abf;

        public static final int abc_dropdownitem_text_padding_left = 0x00000ac0;

        public static final int abc_dropdownitem_text_padding_right = 0x00000ac1;

        public static final int abc_edit_text_inset_bottom_material = 0x00000ac2;

        public static final int abc_edit_text_inset_horizontal_material = 0x00000ac3;

        public static final int abc_edit_text_inset_top_material = 0x00000ac4;

        public static final int abc_floating_window_z = 0x00000ac5;

        public static final int abc_list_item_height_large_material = 0x00000ac6;

        public static final int abc_list_item_height_material = 0x00000ac7;

        public static final int abc_list_item_height_small_material = 0x00000ac8;

        public static final int abc_list_item_padding_horizontal_material = 0x00000ac9;

        public static final int abc_panel_menu_list_width = 0x00000aca;

        public static final int abc_progress_bar_height_material = 0x00000acb;

        public static final int abc_search_view_preferred_height = 0x00000acc;

        public static final int abc_search_view_preferred_width = 0x00000acd;

        public static final int abc_seekbar_track_background_height_material = 0x00000ace;

        public static final int abc_seekbar_track_progress_height_material = 0x00000acf;

        public static final int abc_select_dialog_padding_start_material = 0x00000ad0;

        public static final int abc_star_big = 0x00000ad1;

        public static final int abc_star_medium = 0x00000ad2;

        public static final int abc_star_small = 0x00000ad3;

        public static final int abc_switch_padding = 0x00000ad4;

        /**
         * The text-size entries take 0xad5 to 0xae6, eighteen values. display_1 to display_4 are
         * 0xad9 to 0xadc, so display_n is 0xad8 + n.
         */
        public static final int abc_text_size_body_1_material = 0x00000ad5;

        public static final int abc_text_size_body_2_material = 0x00000ad6;

        public static final int abc_text_size_button_material = 0x00000ad7;

        public static final int abc_text_size_caption_material = 0x00000ad8;

        public static final int abc_text_size_display_1_material = 0x00000ad9;

        public static final int abc_text_size_display_2_material = 0x00000ada;

        public static final int abc_text_size_display_3_material = 0x00000adb;

        public static final int abc_text_size_display_4_material = 0x00000adc;

        public static final int abc_text_size_headline_material = 0x00000add;

        public static final int abc_text_size_large_material = 0x00000ade;

        public static final int abc_text_size_medium_material = 0x00000adf;

        public static final int abc_text_size_menu_header_material = 0x00000ae0;

        public static final int abc_text_size_menu_material = 0x00000ae1;

        public static final int abc_text_size_small_material = 0x00000ae2;

        public static final int abc_text_size_subhead_material = 0x00000ae3;

        public static final int abc_text_size_subtitle_material_toolbar = 0x00000ae4;

        public static final int abc_text_size_title_material = 0x00000ae5;

        public static final int abc_text_size_title_material_toolbar = 0x00000ae6;

        /**
         * The two activity margins are 0xae7 and 0xae8, which is 2791 and 2792. They start the
         * non-abc_ names.
         */
        public static final int activity_horizontal_margin = 0x00000ae7;

        public static final int activity_vertical_margin = 0x00000ae8;

        public static final int albumitem_content_height = 0x00000ae9;

        public static final int albumitem_height = 0x00000aea;

        public static final int albumitem_image_height = 0x00000aeb;

        public static final int appcompat_dialog_background_inset = 0x00000aec;

        public static final int cardview_compat_inset_shadow = 0x00000aed;

        public static final int cardview_default_elevation = 0x00000aee;

        public static final int cardview_default_radius = 0x00000aef;

        public static final int checkbox_height = 0x00000af0;

        public static final int clock_face_margin_start = 0x00000af1;

        public static final int collection_photo_toolbar_height = 0x00000af2;

        public static final int common_text_size = 0x00000af3;

        public static final int common_text_size_large = 0x00000af4;

        public static final int compat_button_inset_horizontal_material = 0x00000af5;

        public static final int compat_button_inset_vertical_material = 0x00000af6;

        public static final int compat_button_padding_horizontal_material = 0x00000af7;

        public static final int compat_button_padding_vertical_material = 0x00000af8;

        public static final int compat_control_corner_material = 0x00000af9;

        public static final int compat_notification_large_icon_max_height = 0x00000afa;

        public static final int compat_notification_large_icon_max_width = 0x00000afb;

        /**
         * Valued 0xafc, just before the design_ group that starts at 0xafd.
         */
        public static final int def_drawer_elevation = 0x00000afc;

        /**
         * Forty-eight design_ entries run 0xafd to 0xb2c. The bottom navigation entries are the
         * largest share, 0xafe to 0xb09.
         */
        public static final int design_appbar_elevation = 0x00000afd;

        public static final int design_bottom_navigation_active_item_max_width = 0x00000afe;

        public static final int design_bottom_navigation_active_item_min_width = 0x00000aff;

        public static final int design_bottom_navigation_active_text_size = 0x00000b00;

        public static final int design_bottom_navigation_elevation = 0x00000b01;

        public static final int design_bottom_navigation_height = 0x00000b02;

        public static final int design_bottom_navigation_icon_size = 0x00000b03;

        public static final int design_bottom_navigation_item_max_width = 0x00000b04;

        public static final int design_bottom_navigation_item_min_width = 0x00000b05;

        public static final int design_bottom_navigation_label_padding = 0x00000b06;

        public static final int design_bottom_navigation_margin = 0x00000b07;

        public static final int design_bottom_navigation_shadow_height = 0x00000b08;

        public static final int design_bottom_navigation_text_size = 0x00000b09;

        public static final int design_bottom_sheet_elevation = 0x00000b0a;

        public static final int design_bottom_sheet_modal_elevation = 0x00000b0b;

        public static final int design_bottom_sheet_peek_height_min = 0x00000b0c;

        public static final int design_fab_border_width = 0x00000b0d;

        public static final int design_fab_elevation = 0x00000b0e;

        public static final int design_fab_image_size = 0x00000b0f;

        public static final int design_fab_size_mini = 0x00000b10;

        public static final int design_fab_size_normal = 0x00000b11;

        public static final int design_fab_translation_z_hovered_focused = 0x00000b12;

        public static final int design_fab_translation_z_pressed = 0x00000b13;

        public static final int design_navigation_elevation = 0x00000b14;

        public static final int design_navigation_icon_padding = 0x00000b15;

        public static final int design_navigation_icon_size = 0x00000b16;

        public static final int design_navigation_item_horizontal_padding = 0x00000b17;

        public static final int design_navigation_item_icon_padding = 0x00000b18;

        public static final int design_navigation_item_vertical_padding = 0x00000b19;

        public static final int design_navigation_max_width = 0x00000b1a;

        public static final int design_navigation_padding_bottom = 0x00000b1b;

        public static final int design_navigation_separator_vertical_padding = 0x00000b1c;

        /**
         * Eleven snackbar entries take 0xb1d to 0xb27. padding_vertical_2lines (0xb26) follows
         * padding_vertical (0xb25).
         */
        public static final int design_snackbar_action_inline_max_width = 0x00000b1d;

        public static final int design_snackbar_action_text_color_alpha = 0x00000b1e;

        public static final int design_snackbar_background_corner_radius = 0x00000b1f;

        public static final int design_snackbar_elevation = 0x00000b20;

        public static final int design_snackbar_extra_spacing_horizontal = 0x00000b21;

        public static final int design_snackbar_max_width = 0x00000b22;

        public static final int design_snackbar_min_width = 0x00000b23;

        public static final int design_snackbar_padding_horizontal = 0x00000b24;

        public static final int design_snackbar_padding_vertical = 0x00000b25;

        public static final int design_snackbar_padding_vertical_2lines = 0x00000b26;

        public static final int design_snackbar_text_size = 0x00000b27;

        public static final int design_tab_max_width = 0x00000b28;

        public static final int design_tab_scrollable_min_width = 0x00000b29;

        public static final int design_tab_text_size = 0x00000b2a;

        public static final int design_tab_text_size_2line = 0x00000b2b;

        public static final int design_textinput_caption_translate_y = 0x00000b2c;

        public static final int disabled_alpha_material_dark = 0x00000b2d;

        public static final int disabled_alpha_material_light = 0x00000b2e;

        public static final int fab_margin = 0x00000b2f;

        public static final int fab_size_mini = 0x00000b30;

        public static final int fab_size_normal = 0x00000b31;

        public static final int fastscroll_default_thickness = 0x00000b32;

        public static final int fastscroll_margin = 0x00000b33;

        public static final int fastscroll_minimum_range = 0x00000b34;

        /**
         * The font_ sizes run 0xb35 to 0xb3a in name order: large, normal, normal2, normal3,
         * small, tiny. That is not smallest to largest.
         */
        public static final int font_large = 0x00000b35;

        public static final int font_normal = 0x00000b36;

        public static final int font_normal2 = 0x00000b37;

        public static final int font_normal3 = 0x00000b38;

        public static final int font_small = 0x00000b39;

        public static final int font_tiny = 0x00000b3a;

        /**
         * Kept as spelled, with the heigh ending; the two entries take 0xb3b and 0xb3c.
         */
        public static final int gudieview_heigh = 0x00000b3b;

        public static final int gudieview_width = 0x00000b3c;

        public static final int highlight_alpha_material_colored = 0x00000b3d;

        public static final int highlight_alpha_material_dark = 0x00000b3e;

        public static final int highlight_alpha_material_light = 0x00000b3f;

        public static final int hint_alpha_material_dark = 0x00000b40;

        public static final int hint_alpha_material_light = 0x00000b41;

        public static final int hint_pressed_alpha_material_dark = 0x00000b42;

        public static final int hint_pressed_alpha_material_light = 0x00000b43;

        public static final int image_detail_pager_margin = 0x00000b44;

        public static final int image_item_heght = 0x00000b45;

        public static final int image_item_padding = 0x00000b46;

        public static final int image_item_space = 0x00000b47;

        public static final int image_thumbnail_size = 0x00000b48;

        public static final int image_thumbnail_spacing = 0x00000b49;

        public static final int item_margin = 0x00000b4a;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x00000b4b;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x00000b4c;

        public static final int item_touch_helper_swipe_escape_velocity = 0x00000b4d;

        /**
         * The four jc_ entries run 0xb4e to 0xb51. The two start-button sizes, fullscreen and
         * normal, are adjacent at 0xb4f and 0xb50.
         */
        public static final int jc_progress_dialog_margin_top = 0x00000b4e;

        public static final int jc_start_button_w_h_fullscreen = 0x00000b4f;

        public static final int jc_start_button_w_h_normal = 0x00000b50;

        public static final int jc_volume_dialog_margin_left = 0x00000b51;

        public static final int labels_text_size = 0x00000b52;

        /**
         * Four layout_title entries take 0xb53 to 0xb56, just before the m3_ block.
         */
        public static final int layout_title_content_heigh = 0x00000b53;

        public static final int layout_title_heigh = 0x00000b54;

        public static final int layout_title_heigh_img = 0x00000b55;

        public static final int layout_title_mini_textsize = 0x00000b56;

        /**
         * The m3_ entries run 0xb57 to 0xb6c, 22 values. Alert dialog sizes take the first seven,
         * 0xb57 to 0xb5d.
         */
        public static final int m3_alert_dialog_action_bottom_padding = 0x00000b57;

        public static final int m3_alert_dialog_action_top_padding = 0x00000b58;

        public static final int m3_alert_dialog_corner_size = 0x00000b59;

        public static final int m3_alert_dialog_elevation = 0x00000b5a;

        public static final int m3_alert_dialog_icon_margin = 0x00000b5b;

        public static final int m3_alert_dialog_icon_size = 0x00000b5c;

        public static final int m3_alert_dialog_title_bottom_margin = 0x00000b5d;

        public static final int m3_appbar_expanded_title_margin_bottom = 0x00000b5e;

        public static final int m3_appbar_expanded_title_margin_horizontal = 0x00000b5f;

        public static final int m3_appbar_scrim_height_trigger = 0x00000b60;

        public static final int m3_appbar_scrim_height_trigger_large = 0x00000b61;

        public static final int m3_appbar_scrim_height_trigger_medium = 0x00000b62;

        public static final int m3_appbar_size_compact = 0x00000b63;

        public static final int m3_appbar_size_large = 0x00000b64;

        public static final int m3_appbar_size_medium = 0x00000b65;

        /**
         * Six badge offsets and radii take 0xb66 to 0xb6b. Each with_text form is three above its
         * plain form: radius at 0xb67 and with_text_radius at 0xb6a.
         */
        public static final int m3_badge_horizontal_offset = 0x00000b66;

        public static final int m3_badge_radius = 0x00000b67;

        public static final int m3_badge_vertical_offset = 0x00000b68;

        public static final int m3_badge_with_text_horizontal_offset = 0x00000b69;

        public static final int m3_badge_with_text_radius = 0x00000b6a;

        public static final int m3_badge_with_text_vertical_offset = 0x00000b6b;

        /**
         * 0xb6c is 2816 + 108 = 2924, the last hex-written dimen. The next line restarts at 3245,
         * 321 higher.
         */
        public static final int m3_bottom_nav_item_active_indicator_height = 0x00000b6c;

        /**
         * The first decimal dimen, 3245, would be 0xcad in hex. The literal style changes here,
         * but each field is still a plain int.
         */
        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 3245;
        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 3246;
        public static final int mtrl_badge_with_text_radius = 3247;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 3248;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 3249;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 3250;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 3251;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 3252;
        public static final int mtrl_bottomappbar_height = 3253;
        /**
         * Twenty-four mtrl_btn_ entries run 3254 to 3277. The z entries for disabled, focused,
         * hovered and pressed are spread through the run, not grouped, because of the other names
         * between them.
         */
        public static final int mtrl_btn_corner_radius = 3254;
        public static final int mtrl_btn_dialog_btn_min_width = 3255;
        public static final int mtrl_btn_disabled_elevation = 3256;
        public static final int mtrl_btn_disabled_z = 3257;
        public static final int mtrl_btn_elevation = 3258;
        public static final int mtrl_btn_focused_z = 3259;
        public static final int mtrl_btn_hovered_z = 3260;
        public static final int mtrl_btn_icon_btn_padding_left = 3261;
        public static final int mtrl_btn_icon_padding = 3262;
        public static final int mtrl_btn_inset = 3263;
        public static final int mtrl_btn_letter_spacing = 3264;
        public static final int mtrl_btn_max_width = 3265;
        public static final int mtrl_btn_padding_bottom = 3266;
        public static final int mtrl_btn_padding_left = 3267;
        public static final int mtrl_btn_padding_right = 3268;
        public static final int mtrl_btn_padding_top = 3269;
        public static final int mtrl_btn_pressed_z = 3270;
        public static final int mtrl_btn_snackbar_margin_horizontal = 3271;
        public static final int mtrl_btn_stroke_size = 3272;
        public static final int mtrl_btn_text_btn_icon_padding = 3273;
        public static final int mtrl_btn_text_btn_padding_left = 3274;
        public static final int mtrl_btn_text_btn_padding_right = 3275;
        public static final int mtrl_btn_text_size = 3276;
        public static final int mtrl_btn_z = 3277;
        /**
         * The calendar dimensions span 3278 to 3319, 42 values, the longest run under one prefix
         * in this class. Day entries take 3283 to 3288, and year entries 3315 to 3319.
         */
        public static final int mtrl_calendar_action_confirm_button_min_width = 3278;
        public static final int mtrl_calendar_action_height = 3279;
        public static final int mtrl_calendar_action_padding = 3280;
        public static final int mtrl_calendar_bottom_padding = 3281;
        public static final int mtrl_calendar_content_padding = 3282;
        public static final int mtrl_calendar_day_corner = 3283;
        public static final int mtrl_calendar_day_height = 3284;
        public static final int mtrl_calendar_day_horizontal_padding = 3285;
        public static final int mtrl_calendar_day_today_stroke = 3286;
        public static final int mtrl_calendar_day_vertical_padding = 3287;
        public static final int mtrl_calendar_day_width = 3288;
        public static final int mtrl_calendar_days_of_week_height = 3289;
        public static final int mtrl_calendar_dialog_background_inset = 3290;
        public static final int mtrl_calendar_header_content_padding = 3291;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 3292;
        public static final int mtrl_calendar_header_divider_thickness = 3293;
        public static final int mtrl_calendar_header_height = 3294;
        public static final int mtrl_calendar_header_height_fullscreen = 3295;
        public static final int mtrl_calendar_header_selection_line_height = 3296;
        public static final int mtrl_calendar_header_text_padding = 3297;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 3298;
        public static final int mtrl_calendar_header_toggle_margin_top = 3299;
        public static final int mtrl_calendar_landscape_header_width = 3300;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3301;
        public static final int mtrl_calendar_month_horizontal_padding = 3302;
        public static final int mtrl_calendar_month_vertical_padding = 3303;
        public static final int mtrl_calendar_navigation_bottom_padding = 3304;
        public static final int mtrl_calendar_navigation_height = 3305;
        public static final int mtrl_calendar_navigation_top_padding = 3306;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 3307;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3308;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3309;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3310;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 3311;
        public static final int mtrl_calendar_text_input_padding_top = 3312;
        public static final int mtrl_calendar_title_baseline_to_top = 3313;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3314;
        public static final int mtrl_calendar_year_corner = 3315;
        public static final int mtrl_calendar_year_height = 3316;
        public static final int mtrl_calendar_year_horizontal_padding = 3317;
        public static final int mtrl_calendar_year_vertical_padding = 3318;
        public static final int mtrl_calendar_year_width = 3319;
        public static final int mtrl_card_checked_icon_margin = 3320;
        public static final int mtrl_card_checked_icon_size = 3321;
        public static final int mtrl_card_corner_radius = 3322;
        public static final int mtrl_card_dragged_z = 3323;
        public static final int mtrl_card_elevation = 3324;
        public static final int mtrl_card_spacing = 3325;
        public static final int mtrl_chip_pressed_translation_z = 3326;
        public static final int mtrl_chip_text_size = 3327;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3328;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3329;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3330;
        /**
         * Sixteen extended_fab entries run 3331 to 3346. The translation_z trio takes the last
         * three, base, hovered_focused and pressed.
         */
        public static final int mtrl_extended_fab_bottom_padding = 3331;
        public static final int mtrl_extended_fab_disabled_elevation = 3332;
        public static final int mtrl_extended_fab_disabled_translation_z = 3333;
        public static final int mtrl_extended_fab_elevation = 3334;
        public static final int mtrl_extended_fab_end_padding = 3335;
        public static final int mtrl_extended_fab_end_padding_icon = 3336;
        public static final int mtrl_extended_fab_icon_size = 3337;
        public static final int mtrl_extended_fab_icon_text_spacing = 3338;
        public static final int mtrl_extended_fab_min_height = 3339;
        public static final int mtrl_extended_fab_min_width = 3340;
        public static final int mtrl_extended_fab_start_padding = 3341;
        public static final int mtrl_extended_fab_start_padding_icon = 3342;
        public static final int mtrl_extended_fab_top_padding = 3343;
        public static final int mtrl_extended_fab_translation_z_base = 3344;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3345;
        public static final int mtrl_extended_fab_translation_z_pressed = 3346;
        public static final int mtrl_fab_elevation = 3347;
        public static final int mtrl_fab_min_touch_target = 3348;
        public static final int mtrl_fab_translation_z_hovered_focused = 3349;
        public static final int mtrl_fab_translation_z_pressed = 3350;
        /**
         * Eight ripple alphas take 3351 to 3358. Each low entry is exactly four above its high
         * counterpart: high_pressed at 3354 and low_pressed at 3358.
         */
        public static final int mtrl_high_ripple_default_alpha = 3351;
        public static final int mtrl_high_ripple_focused_alpha = 3352;
        public static final int mtrl_high_ripple_hovered_alpha = 3353;
        public static final int mtrl_high_ripple_pressed_alpha = 3354;
        public static final int mtrl_low_ripple_default_alpha = 3355;
        public static final int mtrl_low_ripple_focused_alpha = 3356;
        public static final int mtrl_low_ripple_hovered_alpha = 3357;
        public static final int mtrl_low_ripple_pressed_alpha = 3358;
        public static final int mtrl_min_touch_target_size = 3359;
        /**
         * The navigation dimensions run 3360 to 3376. The navigation_rail_ entries take 3368 to
         * 3376.
         */
        public static final int mtrl_navigation_bar_item_default_icon_size = 3360;
        public static final int mtrl_navigation_bar_item_default_margin = 3361;
        public static final int mtrl_navigation_elevation = 3362;
        public static final int mtrl_navigation_item_horizontal_padding = 3363;
        public static final int mtrl_navigation_item_icon_padding = 3364;
        public static final int mtrl_navigation_item_icon_size = 3365;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3366;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3367;
        public static final int mtrl_navigation_rail_active_text_size = 3368;
        public static final int mtrl_navigation_rail_compact_width = 3369;
        public static final int mtrl_navigation_rail_default_width = 3370;
        public static final int mtrl_navigation_rail_elevation = 3371;
        public static final int mtrl_navigation_rail_icon_margin = 3372;
        public static final int mtrl_navigation_rail_icon_size = 3373;
        public static final int mtrl_navigation_rail_margin = 3374;
        public static final int mtrl_navigation_rail_text_bottom_margin = 3375;
        public static final int mtrl_navigation_rail_text_size = 3376;
        /**
         * Fourteen progress entries take 3377 to 3390. Circular inset, size and track thickness
         * each come in size variants placed by name, for example size_extra_small at 3383 and
         * size_medium at 3384.
         */
        public static final int mtrl_progress_circular_inset = 3377;
        public static final int mtrl_progress_circular_inset_extra_small = 3378;
        public static final int mtrl_progress_circular_inset_medium = 3379;
        public static final int mtrl_progress_circular_inset_small = 3380;
        public static final int mtrl_progress_circular_radius = 3381;
        public static final int mtrl_progress_circular_size = 3382;
        public static final int mtrl_progress_circular_size_extra_small = 3383;
        public static final int mtrl_progress_circular_size_medium = 3384;
        public static final int mtrl_progress_circular_size_small = 3385;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 3386;
        public static final int mtrl_progress_circular_track_thickness_medium = 3387;
        public static final int mtrl_progress_circular_track_thickness_small = 3388;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 3389;
        public static final int mtrl_progress_track_thickness = 3390;
        public static final int mtrl_shape_corner_size_large_component = 3391;
        public static final int mtrl_shape_corner_size_medium_component = 3392;
        public static final int mtrl_shape_corner_size_small_component = 3393;
        public static final int mtrl_slider_halo_radius = 3394;
        public static final int mtrl_slider_label_padding = 3395;
        public static final int mtrl_slider_label_radius = 3396;
        public static final int mtrl_slider_label_square_side = 3397;
        public static final int mtrl_slider_thumb_elevation = 3398;
        public static final int mtrl_slider_thumb_radius = 3399;
        public static final int mtrl_slider_track_height = 3400;
        public static final int mtrl_slider_track_side_padding = 3401;
        public static final int mtrl_slider_widget_height = 3402;
        public static final int mtrl_snackbar_action_text_color_alpha = 3403;
        public static final int mtrl_snackbar_background_corner_radius = 3404;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3405;
        public static final int mtrl_snackbar_margin = 3406;
        public static final int mtrl_snackbar_message_margin_horizontal = 3407;
        public static final int mtrl_snackbar_padding_horizontal = 3408;
        public static final int mtrl_switch_text_padding = 3409;
        public static final int mtrl_switch_thumb_elevation = 3410;
        public static final int mtrl_switch_thumb_size = 3411;
        public static final int mtrl_switch_track_height = 3412;
        public static final int mtrl_switch_track_width = 3413;
        public static final int mtrl_textinput_box_corner_radius_medium = 3414;
        public static final int mtrl_textinput_box_corner_radius_small = 3415;
        public static final int mtrl_textinput_box_label_cutout_padding = 3416;
        public static final int mtrl_textinput_box_stroke_width_default = 3417;
        public static final int mtrl_textinput_box_stroke_width_focused = 3418;
        public static final int mtrl_textinput_counter_margin_start = 3419;
        public static final int mtrl_textinput_end_icon_margin_start = 3420;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3421;
        public static final int mtrl_textinput_start_icon_margin_end = 3422;
        public static final int mtrl_toolbar_default_height = 3423;
        public static final int mtrl_tooltip_arrowSize = 3424;
        public static final int mtrl_tooltip_cornerSize = 3425;
        public static final int mtrl_tooltip_minHeight = 3426;
        public static final int mtrl_tooltip_minWidth = 3427;
        public static final int mtrl_tooltip_padding = 3428;
        public static final int mtrl_transition_shared_axis_slide_distance = 3429;
        /**
         * Fifteen notification entries run 3430 to 3444. top_pad (3443) and top_pad_large_text
         * (3444) close the group.
         */
        public static final int notification_action_icon_size = 3430;
        public static final int notification_action_text_size = 3431;
        public static final int notification_big_circle_margin = 3432;
        public static final int notification_content_margin_start = 3433;
        public static final int notification_large_icon_height = 3434;
        public static final int notification_large_icon_width = 3435;
        public static final int notification_main_column_padding_top = 3436;
        public static final int notification_media_narrow_margin = 3437;
        public static final int notification_right_icon_size = 3438;
        public static final int notification_right_side_padding_top = 3439;
        public static final int notification_small_icon_background_padding = 3440;
        public static final int notification_small_icon_size_as_large = 3441;
        public static final int notification_subtext_size = 3442;
        public static final int notification_top_pad = 3443;
        public static final int notification_top_pad_large_text = 3444;
        public static final int pns_action_bar_height = 3445;
        public static final int post_detail_side_padding = 3446;
        public static final int sticky_item_horizontalSpacing = 3447;
        public static final int sticky_item_verticalSpacing = 3448;
        public static final int subtitle_corner_radius = 3449;
        public static final int subtitle_outline_width = 3450;
        public static final int subtitle_shadow_offset = 3451;
        public static final int subtitle_shadow_radius = 3452;
        /**
         * The text_big sizes run 3453 to 3458 with suffixes 12, 13, 14, 15, 16, 18. There is no
         * 17, so the step of one in value does not match a step of one in the suffix after 16.
         */
        public static final int text_big12_size = 3453;
        public static final int text_big13_size = 3454;
        public static final int text_big14_size = 3455;
        public static final int text_big15_size = 3456;
        public static final int text_big16_size = 3457;
        public static final int text_big18_size = 3458;
        public static final int text_margin = 3459;
        public static final int text_size_hot = 3460;
        public static final int title_margin = 3461;
        public static final int toolBarHeight = 3462;
        public static final int tooltip_corner_radius = 3463;
        public static final int tooltip_horizontal_padding = 3464;
        public static final int tooltip_margin = 3465;
        public static final int tooltip_precise_anchor_extra_offset = 3466;
        public static final int tooltip_precise_anchor_threshold = 3467;
        public static final int tooltip_vertical_padding = 3468;
        public static final int tooltip_y_offset_non_touch = 3469;
        public static final int tooltip_y_offset_touch = 3470;
        /**
         * Sixty dimen entries take 3471 to 3530, ordered by the characters of the suffix. So 108px
         * (3473) comes before 10px (3474), and 1px (3490) comes after 18px (3489). The numbers
         * give no size order.
         */
        public static final int umeng_comm_dimen_100px = 3471;
        public static final int umeng_comm_dimen_101px = 3472;
        public static final int umeng_comm_dimen_108px = 3473;
        public static final int umeng_comm_dimen_10px = 3474;
        public static final int umeng_comm_dimen_120px = 3475;
        public static final int umeng_comm_dimen_124px = 3476;
        public static final int umeng_comm_dimen_12px = 3477;
        public static final int umeng_comm_dimen_130px = 3478;
        public static final int umeng_comm_dimen_134px = 3479;
        public static final int umeng_comm_dimen_138px = 3480;
        public static final int umeng_comm_dimen_140px = 3481;
        public static final int umeng_comm_dimen_14px = 3482;
        public static final int umeng_comm_dimen_150px = 3483;
        public static final int umeng_comm_dimen_158px = 3484;
        public static final int umeng_comm_dimen_160px = 3485;
        public static final int umeng_comm_dimen_16px = 3486;
        public static final int umeng_comm_dimen_170px = 3487;
        public static final int umeng_comm_dimen_180px = 3488;
        public static final int umeng_comm_dimen_18px = 3489;
        public static final int umeng_comm_dimen_1px = 3490;
        public static final int umeng_comm_dimen_20px = 3491;
        public static final int umeng_comm_dimen_220px = 3492;
        public static final int umeng_comm_dimen_22px = 3493;
        public static final int umeng_comm_dimen_240px = 3494;
        public static final int umeng_comm_dimen_24px = 3495;
        public static final int umeng_comm_dimen_250px = 3496;
        public static final int umeng_comm_dimen_26px = 3497;
        public static final int umeng_comm_dimen_280px = 3498;
        public static final int umeng_comm_dimen_28px = 3499;
        public static final int umeng_comm_dimen_300px = 3500;
        public static final int umeng_comm_dimen_30px = 3501;
        public static final int umeng_comm_dimen_320px = 3502;
        public static final int umeng_comm_dimen_32px = 3503;
        public static final int umeng_comm_dimen_340px = 3504;
        public static final int umeng_comm_dimen_34px = 3505;
        public static final int umeng_comm_dimen_360px = 3506;
        public static final int umeng_comm_dimen_38px = 3507;
        public static final int umeng_comm_dimen_40px = 3508;
        public static final int umeng_comm_dimen_44px = 3509;
        public static final int umeng_comm_dimen_46px = 3510;
        public static final int umeng_comm_dimen_480px = 3511;
        public static final int umeng_comm_dimen_48px = 3512;
        public static final int umeng_comm_dimen_4px = 3513;
        public static final int umeng_comm_dimen_50px = 3514;
        public static final int umeng_comm_dimen_56px = 3515;
        /**
         * The only dp-named entry, at 3516, sits between 56px (3515) and 60px (3517). Its place
         * comes from its characters, not from any unit conversion.
         */
        public static final int umeng_comm_dimen_5dp = 3516;
        public static final int umeng_comm_dimen_60px = 3517;
        public static final int umeng_comm_dimen_64px = 3518;
        public static final int umeng_comm_dimen_68px = 3519;
        public static final int umeng_comm_dimen_6px = 3520;
        public static final int umeng_comm_dimen_70px = 3521;
        public static final int umeng_comm_dimen_74px = 3522;
        public static final int umeng_comm_dimen_76px = 3523;
        public static final int umeng_comm_dimen_80px = 3524;
        public static final int umeng_comm_dimen_84px = 3525;
        public static final int umeng_comm_dimen_88px = 3526;
        public static final int umeng_comm_dimen_8px = 3527;
        public static final int umeng_comm_dimen_90px = 3528;
        public static final int umeng_comm_dimen_92px = 3529;
        public static final int umeng_comm_dimen_96px = 3530;
        /**
         * Eleven text_ entries from 3531 to 3541 have suffixes 16 to 36 in steps of two, here in
         * numeric order. Suffix n maps to 3531 + (n − 16) / 2; for 28, 3531 + 6 = 3537.
         */
        public static final int umeng_comm_text_16px = 3531;
        public static final int umeng_comm_text_18px = 3532;
        public static final int umeng_comm_text_20px = 3533;
        public static final int umeng_comm_text_22px = 3534;
        public static final int umeng_comm_text_24px = 3535;
        public static final int umeng_comm_text_26px = 3536;
        public static final int umeng_comm_text_28px = 3537;
        public static final int umeng_comm_text_30px = 3538;
        public static final int umeng_comm_text_32px = 3539;
        public static final int umeng_comm_text_34px = 3540;
        /**
         * The highest dimen value, 3541. 3541 − 3245 + 1 = 297 matches the decimal-run field
         * count.
         */
        public static final int umeng_comm_text_36px = 3541;
    }

    /**
     * Holds 85 color numbers, 1693 to 1777, one step apart. These are the lowest values declared
     * in any nested class here, below the first dimen, 2710.
     */
    public static final class color {
        /**
         * Six capitalised color names take 1693 to 1698 before any lowercase one. Blue is the base
         * and Yellow is 1693 + 5.
         */
        public static final int Blue = 1693;
        public static final int Green = 1694;
        public static final int LightSteelBlue = 1695;
        public static final int Orange = 1696;
        public static final int RoyalBlue = 1697;
        public static final int Yellow = 1698;
        /**
         * Twenty-five abc_ colors run 1699 to 1723. The tint entries take the last six, 1718 to
         * 1723.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1699;
        public static final int abc_background_cache_hint_selector_material_light = 1700;
        public static final int abc_btn_colored_borderless_text_material = 1701;
        public static final int abc_btn_colored_text_material = 1702;
        public static final int abc_color_highlight_material = 1703;
        public static final int abc_decor_view_status_guard = 1704;
        public static final int abc_decor_view_status_guard_light = 1705;
        public static final int abc_hint_foreground_material_dark = 1706;
        public static final int abc_hint_foreground_material_light = 1707;
        public static final int abc_primary_text_disable_only_material_dark = 1708;
        public static final int abc_primary_text_disable_only_material_light = 1709;
        public static final int abc_primary_text_material_dark = 1710;
        public static final int abc_primary_text_material_light = 1711;
        public static final int abc_search_url_text = 1712;
        public static final int abc_search_url_text_normal = 1713;
        public static final int abc_search_url_text_pressed = 1714;
        public static final int abc_search_url_text_selected = 1715;
        public static final int abc_secondary_text_material_dark = 1716;
        public static final int abc_secondary_text_material_light = 1717;
        public static final int abc_tint_btn_checkable = 1718;
        public static final int abc_tint_default = 1719;
        public static final int abc_tint_edittext = 1720;
        public static final int abc_tint_seek_thumb = 1721;
        public static final int abc_tint_spinner = 1722;
        public static final int abc_tint_switch_track = 1723;
        public static final int accent_material_dark = 1724;
        public static final int accent_material_light = 1725;
        /**
         * Kept as named; valued 1726, between the accent pair (1724, 1725) and aliceblue (1727).
         */
        public static final int adgennumbers = 1726;
        public static final int aliceblue = 1727;
        /**
         * The bare alpha entry is 1728. The alpha_NN_ pairs after it go from 05 to 95 in steps of
         * five, with black first and white one higher. alpha_NN_black = 1729 + 2 × (NN / 5 − 1);
         * for 50 that gives 1729 + 18 = 1747, as declared.
         */
        public static final int alpha = 1728;
        public static final int alpha_05_black = 1729;
        public static final int alpha_05_white = 1730;
        public static final int alpha_10_black = 1731;
        public static final int alpha_10_white = 1732;
        public static final int alpha_15_black = 1733;
        public static final int alpha_15_white = 1734;
        public static final int alpha_20_black = 1735;
        public static final int alpha_20_white = 1736;
        public static final int alpha_25_black = 1737;
        public static final int alpha_25_white = 1738;
        public static final int alpha_30_black = 1739;
        public static final int alpha_30_white = 1740;
        public static final int alpha_35_black = 1741;
        public static final int alpha_35_white = 1742;
        public static final int alpha_40_black = 1743;
        public static final int alpha_40_white = 1744;
        public static final int alpha_45_black = 1745;
        public static final int alpha_45_white = 1746;
        public static final int alpha_50_black = 1747;
        public static final int alpha_50_white = 1748;
        public static final int alpha_55_black = 1749;
        public static final int alpha_55_white = 1750;
        public static final int alpha_60_black = 1751;
        public static final int alpha_60_white = 1752;
        public static final int alpha_65_black = 1753;
        public static final int alpha_65_white = 1754;
        public static final int alpha_70_black = 1755;
        public static final int alpha_70_white = 1756;
        public static final int alpha_75_black = 1757;
        public static final int alpha_75_white = 1758;
        public static final int alpha_80_black = 1759;
        public static final int alpha_80_white = 1760;
        public static final int alpha_85_black = 1761;
        public static final int alpha_85_white = 1762;
        public static final int alpha_90_black = 1763;
        public static final int alpha_90_white = 1764;
        /**
         * The last alpha pair, 95, is 1765 and 1766. By the same formula, 1729 + 2 × 18 = 1765
         * confirms the black entry.
         */
        public static final int alpha_95_black = 1765;
        public static final int alpha_95_white = 1766;
        /**
         * The two androidx_core colors take 1767 and 1768, just before the named colors that
         * resume at 1769.
         */
        public static final int androidx_core_ripple_material_light = 1767;
        public static final int androidx_core_secondary_text_default_material_light = 1768;
        public static final int antiquewhite = 1769;
        public static final int aqua = 1770;
        public static final int aquamarine = 1771;
        public static final int azure = 1772;
        /**
         * Four background colors take 1773 to 1776, in the order floating dark, floating light,
         * plain dark, plain light.
         */
        public static final int background_floating_material_dark = 1773;
        public static final int background_floating_material_light = 1774;
        public static final int background_material_dark = 1775;
        public static final int background_material_light = 1776;
        /**
         * The highest color value, 1777. 1777 − 1693 + 1 = 85 matches the field count.
         */
        public static final int beige = 1777;
    }

    /**
     * View ids for the ButterKnife annotations, equal to the ids in R.id under the same names.
     */
    public static final class id {
        /**
         * Id values rise strictly in declaration order but skip numbers, for example from
         * 0x7f090052 to 0x7f090066. An id cannot be derived from its neighbour by adding one. The
         * largest, 0x7f090595, is below Integer.MAX_VALUE (0x7fffffff), so every id is a positive
         * int.
         */
        public static final int account_couponCount = 0x7f090050;
        public static final int account_goldBeanAmount = 0x7f090051;
        public static final int account_goldCoinAmount = 0x7f090052;
        /**
         * The two activityConfig ids are adjacent, 0x66 and 0x67 in the low bits, after a jump of
         * 0x14 from the account_ trio.
         */
        public static final int activityConfigIsShow = 0x7f090066;
        public static final int activityConfigLayout = 0x7f090067;
        public static final int autoTextView = 0x7f09009a;
        public static final int backBtn = 0x7f09009c;
        public static final int bind_phone_layout = 0x7f0900a6;
        public static final int bind_wechat_layout = 0x7f0900a7;
        /**
         * The three care_ ids step by two, 0x7f0900c6, 0x7f0900c8 and 0x7f0900ca. Stepping by one
         * from the first would give a value no field here declares.
         */
        public static final int care_followCount = 0x7f0900c6;
        public static final int care_main_name = 0x7f0900c8;
        public static final int care_seq = 0x7f0900ca;
        public static final int common_size = 0x7f0900e9;
        public static final int config_link_layout = 0x7f0900f0;
        /**
         * Four confirmDCState ids run 0x7f0900f2 to 0x7f0900f5, each field followed by its Layout
         * form at the next number.
         */
        public static final int confirmDCStateRegister = 0x7f0900f2;
        public static final int confirmDCStateRegisterLayout = 0x7f0900f3;
        public static final int confirmDCStateRetrievePd = 0x7f0900f4;
        public static final int confirmDCStateRetrievePdLayout = 0x7f0900f5;
        public static final int copy_care_seq = 0x7f090100;
        /**
         * The explanatory-note id is 0x7f090105. Four period trios follow, halfyear, month, season
         * and year, at 0x106, 0x10a, 0x10e and 0x112, each trio four above the last. Within a trio
         * allgold, meangold and oriPrice take consecutive numbers.
         */
        public static final int cover_explanatory_note = 0x7f090105;
        public static final int cover_halfyear_allgold = 0x7f090106;
        public static final int cover_halfyear_meangold = 0x7f090107;
        public static final int cover_halfyear_oriPrice = 0x7f090108;
        public static final int cover_month_allgold = 0x7f09010a;
        public static final int cover_month_meangold = 0x7f09010b;
        public static final int cover_month_oriPrice = 0x7f09010c;
        public static final int cover_season_allgold = 0x7f09010e;
        public static final int cover_season_meangold = 0x7f09010f;
        public static final int cover_season_oriPrice = 0x7f090110;
        public static final int cover_year_allgold = 0x7f090112;
        public static final int cover_year_meangold = 0x7f090113;
        public static final int cover_year_oriPrice = 0x7f090114;
        /**
         * The dialog_ ids are 0x134, 0x136, 0x137 and 0x13b to 0x13d in the low bits, so they are
         * not a continuous block.
         */
        public static final int dialog_balance = 0x7f090134;
        public static final int dialog_confirm_pay = 0x7f090136;
        public static final int dialog_my_wallet = 0x7f090137;
        public static final int dialog_web = 0x7f09013b;
        public static final int dialog_wechat = 0x7f09013c;
        public static final int dialog_zhifubao = 0x7f09013d;
        /**
         * Each group of numbered ids shown here gives the base name the lowest number and the
         * digit n the base plus n. For example dltKjhm is 0x7f090144 and dltKjhm7 is 0x7f09014b.
         */
        public static final int discovery_dltKjhm = 0x7f090144;
        public static final int discovery_dltKjhm1 = 0x7f090145;
        public static final int discovery_dltKjhm2 = 0x7f090146;
        public static final int discovery_dltKjhm3 = 0x7f090147;
        public static final int discovery_dltKjhm4 = 0x7f090148;
        public static final int discovery_dltKjhm5 = 0x7f090149;
        public static final int discovery_dltKjhm6 = 0x7f09014a;
        public static final int discovery_dltKjhm7 = 0x7f09014b;
        public static final int discovery_fcsdKjhm = 0x7f09014e;
        public static final int discovery_fcsdKjhm1 = 0x7f09014f;
        public static final int discovery_fcsdKjhm2 = 0x7f090150;
        public static final int discovery_fcsdKjhm3 = 0x7f090151;
        /**
         * Six monthday ids take 0x153 to 0x158 in the low bits. The six serial ids further down
         * (0x178 to 0x17d) and the six draw_today ids (0x195 to 0x19a) use the same six suffixes
         * in the same order.
         */
        public static final int discovery_monthday_dlt = 0x7f090153;
        public static final int discovery_monthday_fcsd = 0x7f090154;
        public static final int discovery_monthday_plw = 0x7f090155;
        public static final int discovery_monthday_qlc = 0x7f090156;
        public static final int discovery_monthday_qxc = 0x7f090157;
        public static final int discovery_monthday_ssq = 0x7f090158;
        /**
         * The plw ids run 0x15a to 0x161: a single DjsDay id, the base and five numbered ids, then
         * plw_history at 0x161.
         */
        public static final int discovery_plwDjsDay = 0x7f09015a;
        public static final int discovery_plwKjhm = 0x7f09015b;
        public static final int discovery_plwKjhm1 = 0x7f09015c;
        public static final int discovery_plwKjhm2 = 0x7f09015d;
        public static final int discovery_plwKjhm3 = 0x7f09015e;
        public static final int discovery_plwKjhm4 = 0x7f09015f;
        public static final int discovery_plwKjhm5 = 0x7f090160;
        public static final int discovery_plw_history = 0x7f090161;
        public static final int discovery_qlcKjhm = 0x7f090163;
        public static final int discovery_qlcKjhm1 = 0x7f090164;
        public static final int discovery_qlcKjhm2 = 0x7f090165;
        public static final int discovery_qlcKjhm3 = 0x7f090166;
        public static final int discovery_qlcKjhm4 = 0x7f090167;
        public static final int discovery_qlcKjhm5 = 0x7f090168;
        public static final int discovery_qlcKjhm6 = 0x7f090169;
        public static final int discovery_qlcKjhm7 = 0x7f09016a;
        public static final int discovery_qlcKjhm8 = 0x7f09016b;
        /**
         * The qxc ids mirror the plw layout with eight numbered entries: DjsDay at 0x16e, the base
         * at 0x16f, numbers 1 to 7 at 0x170 to 0x176, and history at 0x177.
         */
        public static final int discovery_qxcDjsDay = 0x7f09016e;
        public static final int discovery_qxcKjhm = 0x7f09016f;
        public static final int discovery_qxcKjhm1 = 0x7f090170;
        public static final int discovery_qxcKjhm2 = 0x7f090171;
        public static final int discovery_qxcKjhm3 = 0x7f090172;
        public static final int discovery_qxcKjhm4 = 0x7f090173;
        public static final int discovery_qxcKjhm5 = 0x7f090174;
        public static final int discovery_qxcKjhm6 = 0x7f090175;
        public static final int discovery_qxcKjhm7 = 0x7f090176;
        public static final int discovery_qxc_history = 0x7f090177;
        public static final int discovery_serial_dlt = 0x7f090178;
        public static final int discovery_serial_fcsd = 0x7f090179;
        public static final int discovery_serial_plw = 0x7f09017a;
        public static final int discovery_serial_qlc = 0x7f09017b;
        public static final int discovery_serial_qxc = 0x7f09017c;
        public static final int discovery_serial_ssq = 0x7f09017d;
        /**
         * The ssq base is 0x7f09017f and its seven numbered ids follow up to 0x7f090186. The lone
         * web id at 0x188 then ends the discovery prefix.
         */
        public static final int discovery_ssqKjhm = 0x7f09017f;
        public static final int discovery_ssqKjhm1 = 0x7f090180;
        public static final int discovery_ssqKjhm2 = 0x7f090181;
        public static final int discovery_ssqKjhm3 = 0x7f090182;
        public static final int discovery_ssqKjhm4 = 0x7f090183;
        public static final int discovery_ssqKjhm5 = 0x7f090184;
        public static final int discovery_ssqKjhm6 = 0x7f090185;
        public static final int discovery_ssqKjhm7 = 0x7f090186;
        public static final int discovery_wsq_web = 0x7f090188;
        public static final int draw_today_dlt = 0x7f090195;
        public static final int draw_today_fcsd = 0x7f090196;
        public static final int draw_today_plw = 0x7f090197;
        public static final int draw_today_qlc = 0x7f090198;
        public static final int draw_today_qxc = 0x7f090199;
        public static final int draw_today_ssq = 0x7f09019a;
        /**
         * Three dream ids take 0x19c to 0x19e, one gap above draw_today_ssq at 0x19a.
         */
        public static final int dream_fcsd = 0x7f09019c;
        public static final int dream_plw = 0x7f09019d;
        public static final int dream_qxc = 0x7f09019e;
        /**
         * errorMessage and its Layout id are 0x1b0 and 0x1b1, a jump of 0x12 from the previous id.
         */
        public static final int errorMessage = 0x7f0901b0;
        public static final int errorMessageLayout = 0x7f0901b1;
        public static final int fra_care_main_relative = 0x7f0901d3;
        /**
         * Kept as named. The first id sits at 0x1d8 and the next one under the same prefix at
         * 0x21b, 67 apart, so the group is not contiguous.
         */
        public static final int gaolat_download_link = 0x7f0901d8;
        public static final int gaolat_link = 0x7f09021b;
        public static final int gaolat_login_container_layout = 0x7f09021c;
        public static final int gaolat_login_layout = 0x7f09021d;
        public static final int gaolat_login_userinfo_layout = 0x7f09021f;
        public static final int gaolat_logout_container_layout = 0x7f090220;
        public static final int gaolat_logout_layout = 0x7f090221;
        public static final int gaolat_one_login_layout = 0x7f090223;
        public static final int gaolat_one_login_layout1 = 0x7f090224;
        public static final int gaolat_phone_login_layout = 0x7f090227;
        /**
         * Valued 0x7f090233. It lies 12 below gotoLogin at 0x239.
         */
        public static final int getPhoneVerifiCode = 0x7f090233;
        /**
         * The four goto ids are consecutive, 0x239 to 0x23c in the low bits. goto_buy_vip_button
         * sits at 0x241, five above the last of them.
         */
        public static final int gotoLogin = 0x7f090239;
        public static final int gotoLogin2 = 0x7f09023a;
        public static final int gotoRegister = 0x7f09023b;
        public static final int gotoRetrievePd = 0x7f09023c;
        public static final int goto_buy_vip_button = 0x7f090241;
        public static final int img_logo = 0x7f09025f;
        public static final int img_logo_relaout = 0x7f090261;
        /**
         * The six layout_ ids skip numbers: 0x2c9, 0x2ca, 0x2cc, 0x2ce, 0x2cf, 0x2d1.
         */
        public static final int layout_amount = 0x7f0902c9;
        public static final int layout_amount_unshow = 0x7f0902ca;
        public static final int layout_couponCount = 0x7f0902cc;
        public static final int layout_goldBeanAmount = 0x7f0902ce;
        public static final int layout_goldCoinAmount = 0x7f0902cf;
        public static final int layout_order = 0x7f0902d1;
        public static final int link_privacy_policy = 0x7f0902db;
        public static final int link_record_information = 0x7f0902dc;
        public static final int liveCounttimeLayout = 0x7f0902e0;
        /**
         * The ll_ ids run from 0x2e1 to 0x2f7 with gaps, for example 0x2e4 to 0x2e7. The next ll_
         * field switches to a decimal literal that continues the same rise.
         */
        public static final int ll_about_we = 0x7f0902e1;
        public static final int ll_agency_centre = 0x7f0902e2;
        public static final int ll_app_download = 0x7f0902e3;
        public static final int ll_app_share = 0x7f0902e4;
        public static final int ll_browsingHistory = 0x7f0902e7;
        public static final int ll_check_version = 0x7f0902e9;
        public static final int ll_intr_center = 0x7f0902eb;
        public static final int ll_myMessage = 0x7f0902ec;
        public static final int ll_my_consumption = 0x7f0902ed;
        public static final int ll_my_draw_everyDay = 0x7f0902ee;
        public static final int ll_my_invitationCode = 0x7f0902ef;
        public static final int ll_noticeDetails = 0x7f0902f0;
        public static final int ll_rewardUserPay = 0x7f0902f3;
        public static final int ll_service = 0x7f0902f4;
        public static final int ll_service2 = 0x7f0902f5;
        public static final int ll_setPage = 0x7f0902f7;
        /**
         * 2131297018 is the decimal form of 0x7f0902fa: 0x7f090000 is 2131296256, and 0x2fa adds
         * 762. The switch to decimal literals keeps the ascending order, three above ll_setPage at
         * 0x7f0902f7.
         */
        public static final int ll_videoBecomeMaster = 2131297018;
        /**
         * The three login ids, 2131297025 to 2131297027, are 0x7f090301 to 0x7f090303 in hex,
         * seven past the previous id.
         */
        public static final int loginAffirmPassword = 2131297025;
        public static final int loginPassword = 2131297026;
        public static final int loginPhoneNumber = 2131297027;
        /**
         * Valued 2131297109, 0x7f090355. The four my_order ids follow at the next four numbers,
         * 0x356 to 0x359.
         */
        public static final int my_message_layout = 2131297109;
        public static final int my_order_allOrder = 2131297110;
        public static final int my_order_dfkOrder = 2131297111;
        public static final int my_order_yfkOrder = 2131297112;
        public static final int my_order_yqxOrder = 2131297113;
        /**
         * 2131297138 is 0x7f090372. The preferential id after it, 2131297196, is 0x7f0903ac.
         */
        public static final int oneClickRegister = 2131297138;
        public static final int preferential_activities_layout = 2131297196;
        /**
         * Six recharge ids run 2131297225 to 2131297230, that is 0x3c9 to 0x3ce in the low bits.
         * The reconciliation id at 2131297232 skips one number.
         */
        public static final int recharge_dialog_close = 2131297225;
        public static final int recharge_num = 2131297226;
        public static final int recharge_wallet_cb = 2131297227;
        public static final int recharge_web_cb = 2131297228;
        public static final int recharge_wechat_cb = 2131297229;
        public static final int recharge_zhifubao_cb = 2131297230;
        public static final int reconciliation_processing_message = 2131297232;
        /**
         * Five register ids take 2131297235 to 2131297239, and four retrievePd ids follow at
         * 2131297240 to 2131297243. The two groups are adjacent, so the last register id and the
         * first retrievePd id differ by one.
         */
        public static final int registerAffirmPassWord = 2131297235;
        public static final int registerPassWord = 2131297236;
        public static final int registerPhoneNumber = 2131297237;
        public static final int registerPhoneVerifiCode = 2131297238;
        public static final int registerUserName = 2131297239;
        public static final int retrievePdAffirmPassWord = 2131297240;
        public static final int retrievePdPassWord = 2131297241;
        public static final int retrievePdPhoneNumber = 2131297242;
        public static final int retrievePdPhoneVerifiCode = 2131297243;
        /**
         * 2131297349 is 0x7f090445, 106 above the last retrievePd id.
         */
        public static final int slider = 2131297349;
        public static final int strength = 2131297379;
        public static final int submitPsw = 2131297382;
        /**
         * The two tv_ ids are 2131297476 and 2131297481, five apart.
         */
        public static final int tv_password_tb = 2131297476;
        public static final int tv_switch_onekey = 2131297481;
        /**
         * Three user ids run 2131297538 to 2131297540. The two ids after them, 2131297550 and
         * 2131297553, do not continue the run.
         */
        public static final int userLogin = 2131297538;
        public static final int userRegister = 2131297539;
        public static final int userRetrievePd = 2131297540;
        public static final int user_gaolat_huodong_hf = 2131297550;
        public static final int user_vip_list_layout = 2131297553;
        /**
         * The video_found ids, 2131297585 to 2131297587, are adjacent. The two video_ ids after
         * them step by 41 and then 16.
         */
        public static final int video_found_pz_layout1 = 2131297585;
        public static final int video_found_pz_layout2 = 2131297586;
        public static final int video_found_pz_layoutAll = 2131297587;
        public static final int video_user_name = 2131297628;
        public static final int video_vip_permissions = 2131297644;
        /**
         * The vip_ ids form two runs, 2131297661 to 2131297665 and 2131297669 to 2131297672, with
         * a gap of four between vip_level_icon and vip_role_info_message.
         */
        public static final int vip_description = 2131297661;
        public static final int vip_end_time = 2131297662;
        public static final int vip_grade_title = 2131297663;
        public static final int vip_info_layout = 2131297664;
        public static final int vip_level_icon = 2131297665;
        public static final int vip_role_info_message = 2131297669;
        public static final int vip_role_name_list = 2131297670;
        public static final int vip_role_name_list_bottom = 2131297671;
        public static final int vip_type_name = 2131297672;
        public static final int wave_view = 2131297680;
        /**
         * The four web ids run 2131297682 to 2131297685. The last, 2131297685, is 0x7f090595
         * (0x595 = 1429) and is the highest value declared anywhere in these classes.
         */
        public static final int webRegisterInfo = 2131297682;
        public static final int webRegisterSuccess = 2131297683;
        public static final int webRetrievePdInfo = 2131297684;
        public static final int webRetrievePdSuccess = 2131297685;
    }
}
