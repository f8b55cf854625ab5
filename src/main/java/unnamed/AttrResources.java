/*
 * Holds 273 named int values as public static fields, listed in name order with each value larger
 * than the one before, so a field's place in the list matches its rank by value. Nothing in the
 * class reads or changes them; other code reads them by field name. The fields are not final, so
 * javac does not inline them into callers, they cannot serve as switch case labels, and any code
 * that can see the class can reassign one, which every later read then sees.
 */
package unnamed;

/**
 * Declared abstract and given only static members, so it is used through the class name and never
 * as an instance.
 */
public abstract class AttrResources {
    /**
     * The first 34 fields, through actionProviderClass, count up by exactly one, from 2130968580
     * to 2130968613.
     */
    public static int actionBarDivider = 2130968580;
    public static int actionBarItemBackground = 2130968581;
    public static int actionBarPopupTheme = 2130968582;
    public static int actionBarSize = 2130968583;
    public static int actionBarSplitStyle = 2130968584;
    public static int actionBarStyle = 2130968585;
    public static int actionBarTabBarStyle = 2130968586;
    public static int actionBarTabStyle = 2130968587;
    public static int actionBarTabTextStyle = 2130968588;
    public static int actionBarTheme = 2130968589;
    public static int actionBarWidgetTheme = 2130968590;
    public static int actionButtonStyle = 2130968591;
    public static int actionDropDownStyle = 2130968592;
    public static int actionLayout = 2130968593;
    public static int actionMenuTextAppearance = 2130968594;
    public static int actionMenuTextColor = 2130968595;
    public static int actionModeBackground = 2130968596;
    public static int actionModeCloseButtonStyle = 2130968597;
    public static int actionModeCloseContentDescription = 2130968598;
    public static int actionModeCloseDrawable = 2130968599;
    public static int actionModeCopyDrawable = 2130968600;
    public static int actionModeCutDrawable = 2130968601;
    public static int actionModeFindDrawable = 2130968602;
    public static int actionModePasteDrawable = 2130968603;
    public static int actionModePopupWindowStyle = 2130968604;
    public static int actionModeSelectAllDrawable = 2130968605;
    public static int actionModeShareDrawable = 2130968606;
    public static int actionModeSplitBackground = 2130968607;
    public static int actionModeStyle = 2130968608;
    public static int actionModeTheme = 2130968609;
    public static int actionModeWebSearchDrawable = 2130968610;
    public static int actionOverflowButtonStyle = 2130968611;
    public static int actionOverflowMenuStyle = 2130968612;
    public static int actionProviderClass = 2130968613;
    /**
     * The run breaks here: 2130968615 is two above actionProviderClass, and the next field jumps
     * three more, so a value cannot be worked out from a field's position.
     */
    public static int actionViewClass = 2130968615;
    public static int activityChooserViewStyle = 2130968618;
    public static int alertDialogButtonGroupStyle = 2130968625;
    public static int alertDialogCenterButtons = 2130968626;
    public static int alertDialogStyle = 2130968627;
    public static int alertDialogTheme = 2130968628;
    public static int allowStacking = 2130968633;
    public static int alphabeticModifiers = 2130968635;
    public static int arrowHeadLength = 2130968662;
    public static int arrowShaftLength = 2130968664;
    public static int autoCompleteTextViewStyle = 2130968669;
    public static int autoSizeMaxTextSize = 2130968671;
    public static int autoSizeMinTextSize = 2130968672;
    public static int autoSizePresetSizes = 2130968673;
    public static int autoSizeStepGranularity = 2130968674;
    public static int autoSizeTextType = 2130968675;
    public static int background = 2130968678;
    public static int backgroundSplit = 2130968685;
    public static int backgroundStacked = 2130968686;
    public static int backgroundTint = 2130968687;
    public static int backgroundTintMode = 2130968688;
    public static int barLength = 2130968706;
    public static int borderlessButtonStyle = 2130968729;
    public static int buttonBarButtonStyle = 2130968750;
    public static int buttonBarNegativeButtonStyle = 2130968751;
    public static int buttonBarNeutralButtonStyle = 2130968752;
    public static int buttonBarPositiveButtonStyle = 2130968753;
    public static int buttonBarStyle = 2130968754;
    public static int buttonCompat = 2130968755;
    public static int buttonGravity = 2130968756;
    public static int buttonIconDimen = 2130968758;
    public static int buttonPanelSideLayout = 2130968761;
    public static int buttonStyle = 2130968763;
    public static int buttonStyleSmall = 2130968764;
    public static int buttonTint = 2130968765;
    public static int buttonTintMode = 2130968766;
    public static int checkMarkCompat = 2130968794;
    public static int checkMarkTint = 2130968795;
    public static int checkMarkTintMode = 2130968796;
    public static int checkboxStyle = 2130968797;
    public static int checkedTextViewStyle = 2130968808;
    public static int closeIcon = 2130968860;
    public static int closeItemLayout = 2130968867;
    public static int collapseContentDescription = 2130968868;
    public static int collapseIcon = 2130968869;
    /**
     * color and the next three fields rise by one each, 2130968879 to 2130968882, then
     * colorControlActivated skips 2130968883.
     */
    public static int color = 2130968879;
    public static int colorAccent = 2130968880;
    public static int colorBackgroundFloating = 2130968881;
    public static int colorButtonNormal = 2130968882;
    public static int colorControlActivated = 2130968884;
    public static int colorControlHighlight = 2130968885;
    public static int colorControlNormal = 2130968886;
    public static int colorError = 2130968887;
    /**
     * colorPrimary is 27 above colorError's 2130968887, and colorPrimaryDark skips one more, to
     * 2130968916.
     */
    public static int colorPrimary = 2130968914;
    public static int colorPrimaryDark = 2130968916;
    public static int colorSwitchThumbNormal = 2130968938;
    public static int commitIcon = 2130968946;
    public static int contentDescription = 2130968956;
    public static int contentInsetEnd = 2130968957;
    public static int contentInsetEndWithActions = 2130968958;
    public static int contentInsetLeft = 2130968959;
    public static int contentInsetRight = 2130968960;
    public static int contentInsetStart = 2130968961;
    public static int contentInsetStartWithNavigation = 2130968962;
    public static int controlBackground = 2130968972;
    public static int customNavigationLayout = 2130969004;
    public static int defaultQueryHint = 2130969017;
    public static int dialogCornerRadius = 2130969026;
    public static int dialogPreferredPadding = 2130969031;
    public static int dialogTheme = 2130969032;
    public static int displayOptions = 2130969036;
    public static int divider = 2130969037;
    public static int dividerHorizontal = 2130969039;
    public static int dividerPadding = 2130969042;
    public static int dividerVertical = 2130969044;
    public static int drawableBottomCompat = 2130969071;
    public static int drawableEndCompat = 2130969072;
    public static int drawableLeftCompat = 2130969073;
    public static int drawableRightCompat = 2130969075;
    public static int drawableSize = 2130969076;
    public static int drawableStartCompat = 2130969077;
    public static int drawableTint = 2130969078;
    public static int drawableTintMode = 2130969079;
    public static int drawableTopCompat = 2130969080;
    public static int drawerArrowStyle = 2130969081;
    /**
     * The name order puts capitals before lower-case letters, so dropDownListViewStyle comes
     * before dropdownListPreferredItemHeight, and their values, 2130969085 and 2130969086, keep
     * that order.
     */
    public static int dropDownListViewStyle = 2130969085;
    public static int dropdownListPreferredItemHeight = 2130969086;
    public static int editTextBackground = 2130969090;
    public static int editTextColor = 2130969091;
    public static int editTextStyle = 2130969093;
    public static int elevation = 2130969094;
    public static int emojiCompatEnabled = 2130969098;
    public static int expandActivityOverflowButtonDrawable = 2130969128;
    public static int firstBaselineToTopHeight = 2130969164;
    public static int fontFamily = 2130969200;
    public static int fontVariationSettings = 2130969210;
    public static int gapBetweenBars = 2130969218;
    public static int goIcon = 2130969220;
    public static int height = 2130969228;
    public static int hideOnContentScroll = 2130969237;
    public static int homeAsUpIndicator = 2130969243;
    public static int homeLayout = 2130969244;
    public static int icon = 2130969248;
    public static int iconTint = 2130969255;
    public static int iconTintMode = 2130969256;
    public static int iconifiedByDefault = 2130969257;
    public static int imageButtonStyle = 2130969262;
    public static int indeterminateProgressStyle = 2130969268;
    public static int initialActivityCount = 2130969282;
    public static int isLightTheme = 2130969285;
    public static int itemPadding = 2130969302;
    public static int lastBaselineToBottomHeight = 2130969333;
    public static int layout = 2130969336;
    /**
     * lineHeight, at 2130969422, is 86 above layout, the widest step between neighbours up to this
     * point.
     */
    public static int lineHeight = 2130969422;
    public static int listChoiceBackgroundIndicator = 2130969426;
    public static int listChoiceIndicatorMultipleAnimated = 2130969427;
    public static int listChoiceIndicatorSingleAnimated = 2130969428;
    public static int listDividerAlertDialog = 2130969429;
    public static int listItemLayout = 2130969430;
    public static int listLayout = 2130969431;
    public static int listMenuViewStyle = 2130969432;
    public static int listPopupWindowStyle = 2130969433;
    public static int listPreferredItemHeight = 2130969434;
    public static int listPreferredItemHeightLarge = 2130969435;
    public static int listPreferredItemHeightSmall = 2130969436;
    public static int listPreferredItemPaddingEnd = 2130969437;
    public static int listPreferredItemPaddingLeft = 2130969438;
    public static int listPreferredItemPaddingRight = 2130969439;
    public static int listPreferredItemPaddingStart = 2130969440;
    public static int logo = 2130969461;
    public static int logoDescription = 2130969463;
    public static int maxButtonHeight = 2130969542;
    public static int measureWithLargestChild = 2130969550;
    public static int menu = 2130969551;
    /**
     * multiChoiceItemLayout, at 2130969645, is 94 above menu, the widest step between any two
     * neighbours in the table.
     */
    public static int multiChoiceItemLayout = 2130969645;
    public static int navigationContentDescription = 2130969647;
    public static int navigationIcon = 2130969648;
    public static int navigationMode = 2130969650;
    public static int numericModifiers = 2130969659;
    public static int overlapAnchor = 2130969671;
    public static int paddingBottomNoButtons = 2130969673;
    public static int paddingEnd = 2130969675;
    public static int paddingStart = 2130969678;
    public static int paddingTopNoTitle = 2130969680;
    public static int panelBackground = 2130969682;
    public static int panelMenuListTheme = 2130969683;
    public static int panelMenuListWidth = 2130969684;
    public static int popupMenuStyle = 2130969711;
    public static int popupTheme = 2130969712;
    public static int popupWindowStyle = 2130969713;
    public static int preserveIconSpacing = 2130969727;
    public static int progressBarPadding = 2130969733;
    public static int progressBarStyle = 2130969734;
    public static int queryBackground = 2130969741;
    public static int queryHint = 2130969742;
    public static int radioButtonStyle = 2130969744;
    public static int ratingBarStyle = 2130969746;
    public static int ratingBarStyleIndicator = 2130969747;
    public static int ratingBarStyleSmall = 2130969748;
    public static int searchHintIcon = 2130969794;
    public static int searchIcon = 2130969795;
    public static int searchViewStyle = 2130969797;
    public static int seekBarStyle = 2130969802;
    public static int selectableItemBackground = 2130969804;
    public static int selectableItemBackgroundBorderless = 2130969805;
    public static int showAsAction = 2130969825;
    public static int showDividers = 2130969827;
    public static int showText = 2130969832;
    public static int showTitle = 2130969833;
    public static int singleChoiceItemLayout = 2130969841;
    public static int spinBars = 2130969851;
    public static int spinnerDropDownItemStyle = 2130969852;
    public static int spinnerStyle = 2130969853;
    public static int splitTrack = 2130969858;
    public static int srcCompat = 2130969864;
    /**
     * The only name written with underscores; it still sits in name order between srcCompat and
     * subMenuArrow, and its value between theirs.
     */
    public static int state_above_anchor = 2130969876;
    public static int subMenuArrow = 2130969890;
    public static int submitBackground = 2130969895;
    public static int subtitle = 2130969896;
    public static int subtitleTextAppearance = 2130969898;
    public static int subtitleTextColor = 2130969899;
    public static int subtitleTextStyle = 2130969900;
    public static int suggestionRowLayout = 2130969904;
    public static int switchMinWidth = 2130969909;
    public static int switchPadding = 2130969910;
    public static int switchStyle = 2130969913;
    public static int switchTextAppearance = 2130969914;
    public static int textAllCaps = 2130969951;
    public static int textAppearanceLargePopupMenu = 2130969974;
    public static int textAppearanceListItem = 2130969976;
    public static int textAppearanceListItemSecondary = 2130969977;
    public static int textAppearanceListItemSmall = 2130969978;
    public static int textAppearancePopupMenuHeader = 2130969980;
    public static int textAppearanceSearchResultSubtitle = 2130969981;
    public static int textAppearanceSearchResultTitle = 2130969982;
    public static int textAppearanceSmallPopupMenu = 2130969983;
    public static int textColorAlertDialogListItem = 2130969995;
    public static int textColorSearchUrl = 2130969996;
    public static int textLocale = 2130970007;
    public static int theme = 2130970018;
    public static int thickness = 2130970019;
    public static int thumbTextPadding = 2130970030;
    public static int thumbTint = 2130970031;
    public static int thumbTintMode = 2130970032;
    public static int tickMark = 2130970038;
    public static int tickMarkTint = 2130970039;
    public static int tickMarkTintMode = 2130970040;
    public static int tint = 2130970044;
    public static int tintMode = 2130970045;
    public static int title = 2130970047;
    public static int titleMargin = 2130970051;
    public static int titleMarginBottom = 2130970052;
    public static int titleMarginEnd = 2130970053;
    public static int titleMarginStart = 2130970054;
    public static int titleMarginTop = 2130970055;
    public static int titleMargins = 2130970056;
    public static int titleTextAppearance = 2130970058;
    public static int titleTextColor = 2130970059;
    public static int titleTextStyle = 2130970061;
    public static int toolbarNavigationButtonStyle = 2130970064;
    public static int toolbarStyle = 2130970065;
    public static int tooltipForegroundColor = 2130970067;
    public static int tooltipFrameBackground = 2130970068;
    public static int tooltipText = 2130970070;
    public static int track = 2130970075;
    public static int trackTint = 2130970087;
    public static int trackTintMode = 2130970088;
    public static int viewInflaterClass = 2130970111;
    public static int voiceIcon = 2130970118;
    /**
     * The last ten fields, from windowActionBar to windowNoTitle, run without a gap from
     * 2130970131 to 2130970140.
     */
    public static int windowActionBar = 2130970131;
    public static int windowActionBarOverlay = 2130970132;
    public static int windowActionModeOverlay = 2130970133;
    public static int windowFixedHeightMajor = 2130970134;
    public static int windowFixedHeightMinor = 2130970135;
    public static int windowFixedWidthMajor = 2130970136;
    public static int windowFixedWidthMinor = 2130970137;
    public static int windowMinWidthMajor = 2130970138;
    public static int windowMinWidthMinor = 2130970139;
    /**
     * Largest value in the table; it lies 1560 above the first, so most numbers in that range
     * belong to no field, and 16513507 below Integer.MAX_VALUE, so every value is a positive int.
     */
    public static int windowNoTitle = 2130970140;
}
