/*
 * Holds view identifiers as public static final int constants, one per name, with no methods and
 * no state. Each initializer is a literal, so every field is a compile-time constant: its value is
 * copied into any class that reads it, and a changed value here takes effect there only after that
 * class is recompiled. The values rise strictly from the first declaration to the last, so no two
 * names share a value.
 */
package app.ids;

/**
 * Final and made only of static fields, so it works purely as a namespace: nothing depends on an
 * instance and it cannot be subclassed.
 */
public final class ViewIds {

    /**
     * The four upper-case names come first because the listing is sorted by name with capitals
     * ahead of lower case, and the values climb in that same order: BOTTOM_END is 2131296257 and
     * TOP_START 2131296268, and the lower-case entries start at 2131296269.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    public static final int TOP_END = 2131296267;

    public static final int TOP_START = 2131296268;

    public static final int accessibility_action_clickable_span = 2131296269;

    /**
     * The numeric suffixes are sorted as text, not as numbers, and the values follow the text
     * order: _1 is 2131296271, _10 is 2131296272 and _2 is 2131296282. The value for suffix n
     * therefore cannot be computed as the _0 value plus n; each one has to be read by name.
     */
    public static final int accessibility_custom_action_0 = 2131296270;

    public static final int accessibility_custom_action_1 = 2131296271;

    public static final int accessibility_custom_action_10 = 2131296272;

    public static final int accessibility_custom_action_11 = 2131296273;

    public static final int accessibility_custom_action_12 = 2131296274;

    public static final int accessibility_custom_action_13 = 2131296275;

    public static final int accessibility_custom_action_14 = 2131296276;

    public static final int accessibility_custom_action_15 = 2131296277;

    public static final int accessibility_custom_action_16 = 2131296278;

    public static final int accessibility_custom_action_17 = 2131296279;

    public static final int accessibility_custom_action_18 = 2131296280;

    public static final int accessibility_custom_action_19 = 2131296281;

    /**
     * Placed after _19 (2131296281) rather than after _1, because "2" sorts after "19" as text,
     * and its value continues from there.
     */
    public static final int accessibility_custom_action_2 = 2131296282;

    public static final int accessibility_custom_action_20 = 2131296283;

    public static final int accessibility_custom_action_21 = 2131296284;

    public static final int accessibility_custom_action_22 = 2131296285;

    public static final int accessibility_custom_action_23 = 2131296286;

    public static final int accessibility_custom_action_24 = 2131296287;

    public static final int accessibility_custom_action_25 = 2131296288;

    public static final int accessibility_custom_action_26 = 2131296289;

    public static final int accessibility_custom_action_27 = 2131296290;

    public static final int accessibility_custom_action_28 = 2131296291;

    public static final int accessibility_custom_action_29 = 2131296292;

    public static final int accessibility_custom_action_3 = 2131296293;

    public static final int accessibility_custom_action_30 = 2131296294;

    public static final int accessibility_custom_action_31 = 2131296295;

    public static final int accessibility_custom_action_4 = 2131296296;

    public static final int accessibility_custom_action_5 = 2131296297;

    public static final int accessibility_custom_action_6 = 2131296298;

    public static final int accessibility_custom_action_7 = 2131296299;

    public static final int accessibility_custom_action_8 = 2131296300;

    /**
     * Ends the run of 32 custom action names, suffixes 0 through 31, which fill the contiguous
     * range 2131296270 to 2131296301 with no value skipped.
     */
    public static final int accessibility_custom_action_9 = 2131296301;

    public static final int action0 = 2131296302;

    /**
     * Because every value in the class is different, any set of these names can serve together as
     * case labels in one switch without a duplicate-label error.
     */
    public static final int action_bar = 2131296303;

    public static final int action_bar_activity_content = 2131296304;

    public static final int action_bar_container = 2131296305;

    public static final int action_bar_root = 2131296306;

    public static final int action_bar_spinner = 2131296307;

    public static final int action_bar_subtitle = 2131296308;

    public static final int action_bar_title = 2131296309;

    public static final int action_container = 2131296310;

    public static final int action_context_bar = 2131296311;

    public static final int action_divider = 2131296312;

    public static final int action_image = 2131296313;

    public static final int action_menu_divider = 2131296314;

    public static final int action_menu_presenter = 2131296315;

    public static final int action_mode_bar = 2131296316;

    public static final int action_mode_bar_stub = 2131296317;

    public static final int action_mode_close_button = 2131296318;

    public static final int action_text = 2131296319;

    public static final int actions = 2131296320;

    public static final int activity_chooser_view_content = 2131296321;

    /**
     * Values are not contiguous across the class: add is 2131296335 while the preceding
     * activity_chooser_view_content is 2131296321, a gap of 14, so stepping from one constant to
     * the next by adding 1 does not reach a declared name.
     */
    public static final int add = 2131296335;

    public static final int adjust_height = 2131296336;

    public static final int adjust_width = 2131296337;

    public static final int advantage = 2131296338;

    public static final int advantagesList = 2131296339;

    public static final int alertTitle = 2131296341;

    public static final int appCompatImageView = 2131296344;

    public static final int appCompatTextView = 2131296345;

    public static final int appCompatTextView2 = 2131296346;

    public static final int appCompatTextView3 = 2131296347;

    public static final int async = 2131296348;

    public static final int auto = 2131296349;

    /**
     * The below_*_txt, top_*_txt and plain *_txt names each have their own value, for example
     * below_days_txt 2131296354, top_days_txt 2131296756 and days_txt 2131296424; they are not
     * interchangeable even though they differ only by prefix.
     */
    public static final int below_days_txt = 2131296354;

    public static final int below_hours_txt = 2131296355;

    public static final int below_minute_txt = 2131296356;

    public static final int below_second_txt = 2131296357;

    public static final int blocking = 2131296358;

    /**
     * bottom (2131296360) has nothing to do with BOTTOM_START or BOTTOM_END: Java names are
     * case-sensitive, so these are separate fields with separate values.
     */
    public static final int bottom = 2131296360;

    public static final int buttonPanel = 2131296369;

    /**
     * cancelButton (2131296370), cancel_action (2131296371) and cancel_button (2131296372) differ
     * only in spelling but are three separate values; a findViewById call with the wrong one finds
     * a different view or returns null.
     */
    public static final int cancelButton = 2131296370;

    public static final int cancel_action = 2131296371;

    public static final int cancel_button = 2131296372;

    public static final int center = 2131296374;

    public static final int checkbox = 2131296379;

    public static final int checked = 2131296380;

    public static final int chip = 2131296381;

    /**
     * chip, chip1, chip2 and chip3 run consecutively from 2131296381 to 2131296384, with
     * chip_group next at 2131296385.
     */
    public static final int chip1 = 2131296382;

    public static final int chip2 = 2131296383;

    public static final int chip3 = 2131296384;

    public static final int chip_group = 2131296385;

    public static final int chronometer = 2131296386;

    public static final int clear_text = 2131296387;

    public static final int closeBtn = 2131296390;

    public static final int colon1 = 2131296392;

    public static final int colon2 = 2131296393;

    public static final int confirm_button = 2131296404;

    public static final int container = 2131296410;

    public static final int content = 2131296411;

    public static final int contentPanel = 2131296412;

    public static final int coordinator = 2131296415;

    public static final int custom = 2131296417;

    public static final int customPanel = 2131296418;

    public static final int cut = 2131296419;

    public static final int dark = 2131296420;

    public static final int date_picker_actions = 2131296421;

    /**
     * days_layout, days_lbl and days_txt are consecutive (2131296422 to 2131296424), while
     * hours_layout and hours_txt (2131296492 and 2131296493) have no label entry between them, so
     * the groups do not share one layout of offsets.
     */
    public static final int days_layout = 2131296422;

    public static final int days_lbl = 2131296423;

    public static final int days_txt = 2131296424;

    public static final int decor_content_parent = 2131296425;

    public static final int default_activity_button = 2131296426;

    public static final int design_bottom_sheet = 2131296427;

    public static final int design_menu_item_action_area = 2131296428;

    public static final int design_menu_item_action_area_stub = 2131296429;

    public static final int design_menu_item_text = 2131296430;

    public static final int design_navigation_view = 2131296431;

    public static final int dialog_button = 2131296432;

    public static final int dropdown_menu = 2131296455;

    public static final int edit_query = 2131296457;

    public static final int end = 2131296458;

    public static final int end_padder = 2131296459;

    public static final int expand_activities_button = 2131296463;

    public static final int expanded_menu = 2131296464;

    public static final int fade = 2131296465;

    public static final int fill = 2131296468;

    public static final int filled = 2131296472;

    public static final int fixed = 2131296475;

    public static final int floating = 2131296477;

    public static final int forever = 2131296478;

    public static final int ghost_view = 2131296480;

    public static final int ghost_view_holder = 2131296481;

    public static final int go_pro = 2131296482;

    public static final int gone = 2131296483;

    public static final int group_divider = 2131296484;

    public static final int headerTV = 2131296487;

    public static final int home = 2131296490;

    public static final int hours_layout = 2131296492;

    public static final int hours_txt = 2131296493;

    public static final int icon = 2131296494;

    public static final int icon_group = 2131296495;

    public static final int icon_only = 2131296496;

    public static final int image = 2131296498;

    public static final int info = 2131296502;

    public static final int infoTV = 2131296503;

    public static final int invisible = 2131296505;

    public static final int italic = 2131296506;

    public static final int item_touch_helper_previous_elevation = 2131296508;

    public static final int labeled = 2131296510;

    public static final int largeLabel = 2131296512;

    public static final int left = 2131296513;

    public static final int light = 2131296514;

    /**
     * line1 and line3 hold adjacent values, 2131296515 and 2131296516, so the value right after
     * line1 belongs to line3.
     */
    public static final int line1 = 2131296515;

    public static final int line3 = 2131296516;

    public static final int listMode = 2131296517;

    public static final int list_item = 2131296520;

    public static final int masked = 2131296531;

    public static final int media_actions = 2131296532;

    public static final int message = 2131296534;

    public static final int mini = 2131296537;

    public static final int minute_layout = 2131296538;

    public static final int minute_txt = 2131296539;

    /**
     * monthBtn, monthPriceLayout, monthPriceTV and monthProgress take 2131296540 to 2131296543 in
     * a row; the year entries near the end follow a similar run from 2131296811 to 2131296816.
     */
    public static final int monthBtn = 2131296540;

    public static final int monthPriceLayout = 2131296541;

    public static final int monthPriceTV = 2131296542;

    public static final int monthProgress = 2131296543;

    public static final int month_grid = 2131296544;

    public static final int month_navigation_bar = 2131296545;

    public static final int month_navigation_fragment_toggle = 2131296546;

    public static final int month_navigation_next = 2131296547;

    public static final int month_navigation_previous = 2131296548;

    public static final int month_title = 2131296549;

    /**
     * The mtrl_ names form one contiguous block, 2131296550 through 2131296569: twenty values with
     * none skipped.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296550;

    public static final int mtrl_calendar_days_of_week = 2131296551;

    public static final int mtrl_calendar_frame = 2131296552;

    public static final int mtrl_calendar_main_pane = 2131296553;

    public static final int mtrl_calendar_months = 2131296554;

    public static final int mtrl_calendar_selection_frame = 2131296555;

    public static final int mtrl_calendar_text_input_frame = 2131296556;

    public static final int mtrl_calendar_year_selector_frame = 2131296557;

    public static final int mtrl_card_checked_layer_id = 2131296558;

    public static final int mtrl_child_content_container = 2131296559;

    public static final int mtrl_internal_children_alpha_tag = 2131296560;

    public static final int mtrl_picker_fullscreen = 2131296561;

    public static final int mtrl_picker_header = 2131296562;

    public static final int mtrl_picker_header_selection_text = 2131296563;

    public static final int mtrl_picker_header_title_and_selection = 2131296564;

    public static final int mtrl_picker_header_toggle = 2131296565;

    public static final int mtrl_picker_text_input_date = 2131296566;

    public static final int mtrl_picker_text_input_range_end = 2131296567;

    public static final int mtrl_picker_text_input_range_start = 2131296568;

    public static final int mtrl_picker_title_text = 2131296569;

    public static final int multiply = 2131296570;

    public static final int navigation_header_container = 2131296592;

    public static final int none = 2131296596;

    public static final int normal = 2131296597;

    public static final int notification_background = 2131296599;

    public static final int notification_main_column = 2131296600;

    public static final int notification_main_column_container = 2131296601;

    /**
     * off and on are adjacent (2131296602 and 2131296603) but they are identifiers, not flags, so
     * comparing them with 0, 1 or a boolean has no meaning.
     */
    public static final int off = 2131296602;

    public static final int on = 2131296603;

    public static final int outline = 2131296610;

    public static final int packed = 2131296611;

    public static final int parallax = 2131296613;

    public static final int parent = 2131296614;

    public static final int parentPanel = 2131296615;

    public static final int parent_matrix = 2131296616;

    public static final int password_toggle = 2131296617;

    public static final int percent = 2131296619;

    public static final int pin = 2131296621;

    /**
     * progress (2131296628), progress_circular (2131296630) and progress_horizontal (2131296631)
     * are separate from monthProgress and yearProgress; each value belongs to exactly one name in
     * this class.
     */
    public static final int progress = 2131296628;

    public static final int progress_circular = 2131296630;

    public static final int progress_horizontal = 2131296631;

    public static final int promoBtn = 2131296632;

    public static final int radio = 2131296633;

    public static final int right = 2131296643;

    public static final int right_icon = 2131296644;

    public static final int right_side = 2131296645;

    public static final int rootView = 2131296649;

    public static final int rounded = 2131296650;

    public static final int row_index_key = 2131296651;

    public static final int save_non_transition_alpha = 2131296653;

    public static final int save_overlay_view = 2131296654;

    public static final int scale = 2131296655;

    public static final int screen = 2131296656;

    public static final int scrollIndicatorDown = 2131296658;

    public static final int scrollIndicatorUp = 2131296659;

    public static final int scrollView = 2131296660;

    public static final int scrollable = 2131296661;

    /**
     * The ten search_ names, search_badge through search_voice_btn, fill 2131296662 to 2131296671
     * without gaps.
     */
    public static final int search_badge = 2131296662;

    public static final int search_bar = 2131296663;

    public static final int search_button = 2131296664;

    public static final int search_close_btn = 2131296665;

    public static final int search_edit_frame = 2131296666;

    public static final int search_go_btn = 2131296667;

    public static final int search_mag_icon = 2131296668;

    public static final int search_plate = 2131296669;

    public static final int search_src_text = 2131296670;

    public static final int search_voice_btn = 2131296671;

    public static final int second_layout = 2131296672;

    public static final int second_txt = 2131296674;

    public static final int select_dialog_listview = 2131296677;

    public static final int selected = 2131296678;

    public static final int shortcut = 2131296686;

    public static final int slide = 2131296691;

    public static final int smallLabel = 2131296693;

    public static final int snackbar_action = 2131296694;

    public static final int snackbar_text = 2131296695;

    public static final int spacer = 2131296699;

    public static final int split_action_bar = 2131296703;

    public static final int spread = 2131296704;

    public static final int spread_inside = 2131296705;

    public static final int src_atop = 2131296706;

    public static final int src_in = 2131296707;

    public static final int src_over = 2131296708;

    public static final int standard = 2131296709;

    /**
     * start (2131296710) and end (2131296458) share no value with TOP_START, BOTTOM_START, TOP_END
     * or BOTTOM_END; matching is always on the exact value and never on part of a name.
     */
    public static final int start = 2131296710;

    public static final int status_bar_latest_event_content = 2131296712;

    public static final int stretch = 2131296713;

    public static final int submenuarrow = 2131296715;

    public static final int submit_area = 2131296716;

    public static final int tabMode = 2131296717;

    /**
     * The eight tag_ names occupy 2131296718 to 2131296725 in one contiguous run.
     */
    public static final int tag_accessibility_actions = 2131296718;

    public static final int tag_accessibility_clickable_spans = 2131296719;

    public static final int tag_accessibility_heading = 2131296720;

    public static final int tag_accessibility_pane_title = 2131296721;

    public static final int tag_screen_reader_focusable = 2131296722;

    public static final int tag_transition_group = 2131296723;

    public static final int tag_unhandled_key_event_manager = 2131296724;

    public static final int tag_unhandled_key_listeners = 2131296725;

    public static final int test_checkbox_android_button_tint = 2131296726;

    public static final int test_checkbox_app_button_tint = 2131296727;

    /**
     * text (2131296728) and text2 (2131296729) are adjacent, and textSpacerNoButtons jumps to
     * 2131296731.
     */
    public static final int text = 2131296728;

    public static final int text2 = 2131296729;

    public static final int textSpacerNoButtons = 2131296731;

    public static final int textSpacerNoTitle = 2131296732;

    public static final int text_input_end_icon = 2131296735;

    public static final int text_input_start_icon = 2131296736;

    public static final int textinput_counter = 2131296738;

    public static final int textinput_error = 2131296739;

    public static final int textinput_helper_text = 2131296740;

    public static final int textinput_placeholder = 2131296741;

    public static final int textinput_prefix_text = 2131296742;

    public static final int textinput_suffix_text = 2131296743;

    public static final int time = 2131296744;

    public static final int timerTV = 2131296745;

    /**
     * title, titleDividerNoCustom, titleTV and title_template run from 2131296746 to 2131296749;
     * title and titleTV are different values, so a lookup with one does not find a view registered
     * under the other.
     */
    public static final int title = 2131296746;

    public static final int titleDividerNoCustom = 2131296747;

    public static final int titleTV = 2131296748;

    public static final int title_template = 2131296749;

    public static final int top = 2131296754;

    public static final int topPanel = 2131296755;

    public static final int top_days_txt = 2131296756;

    public static final int top_hours_txt = 2131296757;

    public static final int top_minute_txt = 2131296758;

    public static final int top_second_txt = 2131296759;

    public static final int touch_outside = 2131296760;

    public static final int transition_current_scene = 2131296761;

    public static final int transition_layout_save = 2131296762;

    public static final int transition_position = 2131296763;

    public static final int transition_scene_layoutid_cache = 2131296764;

    public static final int transition_transform = 2131296765;

    /**
     * trialBtn, trialInfoTV and trialTV follow one another (2131296766 to 2131296768), then the
     * values jump by 16 to unchecked at 2131296784.
     */
    public static final int trialBtn = 2131296766;

    public static final int trialInfoTV = 2131296767;

    public static final int trialTV = 2131296768;

    public static final int unchecked = 2131296784;

    public static final int uniform = 2131296785;

    public static final int unlabeled = 2131296787;

    public static final int up = 2131296788;

    public static final int view_offset_helper = 2131296794;

    public static final int visible = 2131296795;

    public static final int wide = 2131296806;

    public static final int withinBounds = 2131296808;

    /**
     * wrap (2131296809) and wrap_content (2131296810) differ by one and are separate identifiers;
     * in this class neither is a size value.
     */
    public static final int wrap = 2131296809;

    public static final int wrap_content = 2131296810;

    /**
     * yearBtn starts the year run; yearPerMonthTV and yearPercentTV (2131296812 and 2131296813)
     * sit between it and the price entries, whereas the month run has no such pair.
     */
    public static final int yearBtn = 2131296811;

    public static final int yearPerMonthTV = 2131296812;

    public static final int yearPercentTV = 2131296813;

    public static final int yearPriceLayout = 2131296814;

    public static final int yearPriceTV = 2131296815;

    /**
     * 2131296816 is both the largest value and the last one declared; a name added in sorted
     * position keeps the rising order only if its value falls between its neighbours' values.
     */
    public static final int yearProgress = 2131296816;
}
