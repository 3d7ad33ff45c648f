/*
 * Holds a flat table of named int constants, one per string key, as static fields of a final
 * class. Most values are compile-time constants set at their declaration, and eleven are blank
 * finals assigned in the static initializer below. The values rise strictly in declaration order,
 * so no two names share a value. Nothing here interprets the numbers; callers only look a value up
 * by field name.
 */
package app.ids;

/**
 * Final and holding only static fields, so code reaches it through the class name and no instance
 * carries any state.
 */
public final class StringResources {
    /**
     * This run takes consecutive values from 2131820546 through 2131820572, one per line, and
     * leaves no free number inside it. Keeping the values unique means a new field cannot reuse
     * one of them.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * The values jump here from 2131820572 to 2131820581, and the numbers between them belong to
     * no field in this class.
     */
    public static final int app_name = 2131820581;
    public static final int appbar_scrolling_view_behavior = 2131820582;
    /**
     * These four are blank finals, declared without a value and assigned exactly once in the
     * static initializer, which the compiler enforces. Because they are not constant expressions,
     * other classes read them at run time after this class is initialized instead of having the
     * number copied in, and they cannot serve as case labels in a switch.
     */
    public static final int billing_auth_error_cancel;
    public static final int billing_auth_error_message;
    public static final int billing_auth_error_ok;
    public static final int billing_auth_error_title;
    /**
     * This group starts right after 2131820587, the last auth-error value assigned below, so the
     * static numbers fill the slot between appbar_scrolling_view_behavior and this field.
     */
    public static final int billing_limit_dialog_cancel = 2131820588;
    public static final int billing_limit_dialog_info = 2131820589;
    public static final int billing_limit_dialog_ok = 2131820590;
    public static final int billing_limit_dialog_title = 2131820591;
    public static final int billing_unlock_dialog_title = 2131820592;
    public static final int bottom_sheet_behavior = 2131820593;
    /**
     * Values 2131820594 to 2131820596 are skipped between bottom_sheet_behavior and this group.
     */
    public static final int character_counter_content_description = 2131820597;
    public static final int character_counter_overflowed_content_description = 2131820598;
    public static final int character_counter_pattern = 2131820599;
    public static final int chip_text = 2131820600;
    public static final int clear_text_end_icon_content_description = 2131820601;
    /**
     * Eighteen consecutive values, 2131820625 to 2131820642, cover the common_ names.
     */
    public static final int common_google_play_services_enable_button = 2131820625;
    public static final int common_google_play_services_enable_text = 2131820626;
    public static final int common_google_play_services_enable_title = 2131820627;
    public static final int common_google_play_services_install_button = 2131820628;
    public static final int common_google_play_services_install_text = 2131820629;
    public static final int common_google_play_services_install_title = 2131820630;
    public static final int common_google_play_services_notification_channel_name = 2131820631;
    public static final int common_google_play_services_notification_ticker = 2131820632;
    public static final int common_google_play_services_unknown_issue = 2131820633;
    public static final int common_google_play_services_unsupported_text = 2131820634;
    public static final int common_google_play_services_update_button = 2131820635;
    public static final int common_google_play_services_update_text = 2131820636;
    public static final int common_google_play_services_update_title = 2131820637;
    public static final int common_google_play_services_updating_text = 2131820638;
    public static final int common_google_play_services_wear_update_text = 2131820639;
    public static final int common_open_on_phone = 2131820640;
    public static final int common_signin_button_text = 2131820641;
    public static final int common_signin_button_text_long = 2131820642;
    public static final int end_offer = 2131820672;
    public static final int error_icon_content_description = 2131820673;
    public static final int exposed_dropdown_menu_content_description = 2131820674;
    public static final int fab_transformation_scrim_behavior = 2131820675;
    public static final int fab_transformation_sheet_behavior = 2131820676;
    /**
     * Three consecutive values, 2131820684 to 2131820686, cover the free_trial names.
     */
    public static final int free_trial = 2131820684;
    public static final int free_trial_description = 2131820685;
    public static final int free_trial_info = 2131820686;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820695;
    public static final int icon_content_description = 2131820698;
    /**
     * The mtrl_ names form the longest unbroken run: 35 fields on consecutive values from
     * 2131820719 to 2131820753.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820719;
    public static final int mtrl_chip_close_icon_content_description = 2131820720;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820721;
    public static final int mtrl_picker_a11y_next_month = 2131820722;
    public static final int mtrl_picker_a11y_prev_month = 2131820723;
    public static final int mtrl_picker_announce_current_selection = 2131820724;
    public static final int mtrl_picker_cancel = 2131820725;
    public static final int mtrl_picker_confirm = 2131820726;
    public static final int mtrl_picker_date_header_selected = 2131820727;
    public static final int mtrl_picker_date_header_title = 2131820728;
    public static final int mtrl_picker_date_header_unselected = 2131820729;
    public static final int mtrl_picker_day_of_week_column_header = 2131820730;
    public static final int mtrl_picker_invalid_format = 2131820731;
    public static final int mtrl_picker_invalid_format_example = 2131820732;
    public static final int mtrl_picker_invalid_format_use = 2131820733;
    public static final int mtrl_picker_invalid_range = 2131820734;
    public static final int mtrl_picker_navigate_to_year_description = 2131820735;
    public static final int mtrl_picker_out_of_range = 2131820736;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820737;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820738;
    public static final int mtrl_picker_range_header_selected = 2131820739;
    public static final int mtrl_picker_range_header_title = 2131820740;
    public static final int mtrl_picker_range_header_unselected = 2131820741;
    public static final int mtrl_picker_save = 2131820742;
    public static final int mtrl_picker_text_input_date_hint = 2131820743;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820744;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820745;
    public static final int mtrl_picker_text_input_day_abbr = 2131820746;
    public static final int mtrl_picker_text_input_month_abbr = 2131820747;
    public static final int mtrl_picker_text_input_year_abbr = 2131820748;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820749;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820750;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820751;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820752;
    public static final int mtrl_slider_range_content_description = 2131820753;
    /**
     * Value 2131820760 falls between only_24_hrs and the next field and belongs to no field here.
     */
    public static final int only_24_hrs = 2131820759;
    public static final int password_toggle_content_description = 2131820761;
    public static final int path_password_eye = 2131820762;
    public static final int path_password_eye_mask_strike_through = 2131820763;
    public static final int path_password_eye_mask_visible = 2131820764;
    public static final int path_password_strike_through = 2131820765;
    public static final int premium = 2131820770;
    public static final int search_menu_title = 2131820811;
    public static final int status_bar_notification_info_overflow = 2131820818;
    /**
     * subscription_month is followed by seven blank finals whose static values run from 2131820823
     * to 2131820829, so 2131820822 is left unused.
     */
    public static final int subscription_month = 2131820821;
    /**
     * These follow the same rules as the billing_auth_error group: one assignment each in the
     * static block, and no use as switch case labels.
     */
    public static final int subscription_price_free_trial_header;
    public static final int subscription_price_per_month;
    public static final int subscription_price_per_year;
    public static final int subscription_price_per_year_trial;
    public static final int subscription_price_per_year_trial_spanned_path;
    public static final int subscription_price_percent_sale;
    public static final int subscription_price_promo_header;
    /**
     * The numbering resumes at 2131820830, right after the last value assigned in the static
     * block.
     */
    public static final int subscription_promo_info = 2131820830;
    public static final int subscription_start_trial = 2131820831;
    /**
     * Value 2131820832 is skipped between subscription_start_trial and this field.
     */
    public static final int subscription_trial = 2131820833;
    public static final int subscription_trial_now = 2131820834;
    /**
     * At 2131820835 this is the highest value in the class, and every other field is lower.
     */
    public static final int subscription_year = 2131820835;

    static {
        // These assignments run once, when the class is initialized. No field reads another, so
        // their order inside the block does not change the result.
        billing_auth_error_cancel = 2131820584;
        billing_auth_error_message = 2131820585;
        billing_auth_error_ok = 2131820586;
        billing_auth_error_title = 2131820587;
        // These seven values are consecutive and follow the declaration order of the
        // subscription_price fields above.
        subscription_price_free_trial_header = 2131820823;
        subscription_price_per_month = 2131820824;
        subscription_price_per_year = 2131820825;
        subscription_price_per_year_trial = 2131820826;
        subscription_price_per_year_trial_spanned_path = 2131820827;
        subscription_price_percent_sale = 2131820828;
        subscription_price_promo_header = 2131820829;
    }
}
