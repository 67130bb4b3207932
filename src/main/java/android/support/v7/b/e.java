/*
 * Holds a second table of public static final int values laid out like d: names in alphabetical
 * order, values distinct and not in declaration order. Of its 76 fields, 35 are initialized in
 * their declarations and are copied into callers at compile time, while 41 are blank finals set in
 * the static initializer and read from this class at run time, which first initializes e.
 */
package android.support.v7.b;

/**
 * Values run from 2130837581 to 2130837655 without gaps, plus one outlier,
 * notification_template_icon_bg at 2130837693; nothing between 2130837656 and 2130837692 is used
 * here.
 */
public final class e {
    /**
     * First of the blank finals; with no initializer here it is not a compile-time constant, so a
     * caller's read goes through the field and picks up what the static block stored, 2130837581.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2130837582;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    /**
     * Numbered variants of one name take consecutive values: 2130837585 here and 2130837586 for
     * _015; the radio pair (2130837590, 2130837591) and the switch pair (2130837594, 2130837595)
     * follow the same pattern.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837585;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837586;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837590;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837591;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837592;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837593;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837594;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837595;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2130837599;
    public static final int abc_dialog_material_background_dark = 2130837600;
    public static final int abc_dialog_material_background_light = 2130837601;
    /**
     * Blank finals and inline fields interleave without affecting the run of values: this one gets
     * 2130837602 in the static block, directly after the inline 2130837601 above it.
     */
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_mtrl_am_alpha;
    public static final int abc_ic_clear_mtrl_alpha;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_mtrl_alpha;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_mtrl_alpha;
    public static final int abc_ic_star_black_16dp = 2130837614;
    public static final int abc_ic_star_black_36dp = 2130837615;
    public static final int abc_ic_star_half_black_16dp = 2130837616;
    public static final int abc_ic_star_half_black_36dp = 2130837617;
    public static final int abc_ic_voice_search_api_mtrl_alpha;
    public static final int abc_item_background_holo_dark = 2130837619;
    public static final int abc_item_background_holo_light = 2130837620;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2130837622;
    public static final int abc_list_longpressed_holo = 2130837623;
    public static final int abc_list_pressed_holo_dark = 2130837624;
    public static final int abc_list_pressed_holo_light = 2130837625;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837626;
    public static final int abc_list_selector_background_transition_holo_light = 2130837627;
    public static final int abc_list_selector_disabled_holo_dark = 2130837628;
    public static final int abc_list_selector_disabled_holo_light = 2130837629;
    public static final int abc_list_selector_holo_dark = 2130837630;
    public static final int abc_list_selector_holo_light = 2130837631;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_full_material;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2130837637;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837638;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837639;
    public static final int abc_scrubber_primary_mtrl_alpha = 2130837640;
    public static final int abc_scrubber_track_mtrl_alpha = 2130837641;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837649;
    public static final int abc_text_cursor_material;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * The only value outside the contiguous run: 2130837693, which is 38 above the largest value
     * set in the static block, 2130837655.
     */
    public static final int notification_template_icon_bg = 2130837693;

    static {
        // Runs once when e is first initialized, for example on the first read of
        // e.abc_btn_check_material, which then returns 2130837584; reads of inline fields such as
        // e.abc_btn_check_to_on_mtrl_000 never trigger it. Each assignment is its field's only
        // write, and none reads another field, so their order here does not change any value.
        abc_ab_share_pack_mtrl_alpha = 2130837581;
        abc_btn_borderless_material = 2130837583;
        abc_btn_check_material = 2130837584;
        abc_btn_colored_material = 2130837587;
        abc_btn_default_mtrl_shape = 2130837588;
        abc_btn_radio_material = 2130837589;
        abc_cab_background_internal_bg = 2130837596;
        abc_cab_background_top_material = 2130837597;
        abc_cab_background_top_mtrl_alpha = 2130837598;
        abc_edit_text_material = 2130837602;
        abc_ic_ab_back_mtrl_am_alpha = 2130837603;
        abc_ic_clear_mtrl_alpha = 2130837604;
        abc_ic_commit_search_api_mtrl_alpha = 2130837605;
        abc_ic_go_search_api_mtrl_alpha = 2130837606;
        abc_ic_menu_copy_mtrl_am_alpha = 2130837607;
        abc_ic_menu_cut_mtrl_alpha = 2130837608;
        abc_ic_menu_moreoverflow_mtrl_alpha = 2130837609;
        abc_ic_menu_paste_mtrl_am_alpha = 2130837610;
        abc_ic_menu_selectall_mtrl_alpha = 2130837611;
        abc_ic_menu_share_mtrl_alpha = 2130837612;
        abc_ic_search_api_mtrl_alpha = 2130837613;
        abc_ic_voice_search_api_mtrl_alpha = 2130837618;
        abc_list_divider_mtrl_alpha = 2130837621;
        abc_menu_hardkey_panel_mtrl_mult = 2130837632;
        abc_popup_background_mtrl_mult = 2130837633;
        abc_ratingbar_full_material = 2130837634;
        abc_ratingbar_indicator_material = 2130837635;
        abc_ratingbar_small_material = 2130837636;
        abc_seekbar_thumb_material = 2130837642;
        abc_seekbar_track_material = 2130837643;
        abc_spinner_mtrl_am_alpha = 2130837644;
        abc_spinner_textfield_background_material = 2130837645;
        abc_switch_thumb_material = 2130837646;
        abc_switch_track_mtrl_alpha = 2130837647;
        abc_tab_indicator_material = 2130837648;
        abc_text_cursor_material = 2130837650;
        abc_textfield_activated_mtrl_alpha = 2130837651;
        abc_textfield_default_mtrl_alpha = 2130837652;
        abc_textfield_search_activated_mtrl_alpha = 2130837653;
        abc_textfield_search_default_mtrl_alpha = 2130837654;
        // Last assignment; every blank final declared above must be assigned exactly once in this
        // block, so adding a blank final without a matching line here fails to compile.
        abc_textfield_search_material = 2130837655;
    }
}
