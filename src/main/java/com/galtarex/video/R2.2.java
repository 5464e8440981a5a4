package com.galtarex.video;

/**
 * Holds only int constants in nested classes and has no behavior of its own. Every field is static
 * final with a literal initializer, so each is a compile-time constant. Java copies such constants
 * into every class that reads them, so a class compiled against an old value keeps that value
 * until it is recompiled too.
 */
public final class R2 {
    /**
     * Each field name is a dotted style name with underscores in place of the dots, as in
     * Android's R.style. The numbers rise in the ASCII order of those dotted names, where the
     * separator sorts before any letter. They do not follow the order the fields are written in.
     * Being constants, they can be used as case labels in a switch or as annotation arguments,
     * which a plain static field could not.
     */
    public static final class style {
        /**
         * The numbers step by one from 7369 through 7537, then jump to 7588, where the
         * ThemeOverlay names begin. A field's value can't be found by counting lines from a known
         * neighbor, so look each one up by name.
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
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7482;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7483;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 7484;
        /**
         * Theme_AppCompat is 7485 and gets the lowest number of the Theme group because a bare
         * name sorts before any of its dotted children.
         */
        public static final int Theme_AppCompat = 7485;
        public static final int Theme_AppCompat_CompactMenu = 7486;
        public static final int Theme_AppCompat_DayNight = 7487;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 7488;
        public static final int Theme_AppCompat_DayNight_Dialog = 7489;
        /**
         * DialogWhenLarge is 7492, after Dialog_Alert at 7490 and Dialog_MinWidth at 7491, though
         * it is written above them. With dots, "Dialog.Alert" sorts before "DialogWhenLarge"
         * because '.' (0x2E) is lower than 'W' (0x57). With underscores the order would flip,
         * since '_' (0x5F) is higher than 'W'. The same rule sets the three groups below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 7492;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 7490;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 7491;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 7493;
        public static final int Theme_AppCompat_Dialog = 7494;
        /**
         * Same ordering as the DayNight dialog group: 7495 and 7496 for Dialog_Alert and
         * Dialog_MinWidth, then 7497 for this one.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 7497;
        public static final int Theme_AppCompat_Dialog_Alert = 7495;
        public static final int Theme_AppCompat_Dialog_MinWidth = 7496;
        public static final int Theme_AppCompat_Empty = 7498;
        public static final int Theme_AppCompat_Light = 7499;
        public static final int Theme_AppCompat_Light_DarkActionBar = 7500;
        public static final int Theme_AppCompat_Light_Dialog = 7501;
        /**
         * Same ordering again: Light_Dialog_Alert is 7502, Light_Dialog_MinWidth is 7503, then
         * this one is 7504.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 7504;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 7502;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 7503;
        public static final int Theme_AppCompat_Light_NoActionBar = 7505;
        public static final int Theme_AppCompat_NoActionBar = 7506;
        public static final int Theme_Design = 7507;
        public static final int Theme_Design_BottomSheetDialog = 7508;
        public static final int Theme_Design_Light = 7509;
        public static final int Theme_Design_Light_BottomSheetDialog = 7510;
        public static final int Theme_Design_Light_NoActionBar = 7511;
        public static final int Theme_Design_NoActionBar = 7512;
        public static final int Theme_Material3_Dark = 7513;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 7514;
        public static final int Theme_Material3_Dark_Dialog = 7515;
        /**
         * Dark_Dialog_Alert is 7516 and Dark_Dialog_MinWidth is 7517, so this one is 7518.
         * Dark_NoActionBar follows at 7519 because 'N' sorts after "DialogWhenLarge".
         */
        public static final int Theme_Material3_Dark_DialogWhenLarge = 7518;
        public static final int Theme_Material3_Dark_Dialog_Alert = 7516;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 7517;
        public static final int Theme_Material3_Dark_NoActionBar = 7519;
        public static final int Theme_Material3_Dark_SideSheetDialog = 7520;
        public static final int Theme_Material3_DayNight = 7521;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 7522;
        public static final int Theme_Material3_DayNight_Dialog = 7523;
        /**
         * DayNight follows the same pattern: 7524 and 7525 for the Dialog children, 7526 here, and
         * NoActionBar at 7527.
         */
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 7526;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 7524;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 7525;
        public static final int Theme_Material3_DayNight_NoActionBar = 7527;
        public static final int Theme_Material3_DayNight_SideSheetDialog = 7528;
        public static final int Theme_Material3_DynamicColors_Dark = 7529;
        public static final int Theme_Material3_DynamicColors_DayNight = 7530;
        public static final int Theme_Material3_DynamicColors_Light = 7531;
        public static final int Theme_Material3_Light = 7532;
        public static final int Theme_Material3_Light_BottomSheetDialog = 7533;
        public static final int Theme_Material3_Light_Dialog = 7534;
        public static final int Theme_Material3_Light_DialogWhenLarge = 7537;
        /**
         * ThemeOverlay_AppCompat is 7588, so it sorts after every Theme_ field. That holds for the
         * dotted name, since "Theme." sorts before "ThemeOverlay" ('.' is lower than 'O'). With
         * underscores, '_' is higher than 'O', so sorting by these field names would put
         * ThemeOverlay first.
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
        public static final int ThemeOverlay_Design_TextInputEditText = 7597;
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
         * ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon is 7658 and sits between the
         * Material3 and MaterialComponents groups. "MaterialAlertDialog" sorts after "Material3"
         * because letters are higher than digits, and before "MaterialComponents" because 'A' is
         * lower than 'C'.
         */
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 7658;
        /**
         * ThemeOverlay_MaterialComponents is 7659 and opens the last run. The run is consecutive
         * up to 7698 in this class, so the largest value here is
         * ThemeOverlay_MaterialComponents_Toolbar_Surface.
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
    }
}
