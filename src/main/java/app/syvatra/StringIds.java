/*
 * String resource ids as int constants. SyvaTraPopup reads score_1 as a format string and passes
 * the score into it through Context.getString. Each literal must equal the id the build gives that
 * string; a mismatched id makes getString return another string, or throw
 * Resources.NotFoundException when no resource has that id. score_1 takes its value from R.string
 * instead, so it always follows the id the build assigns. Only the values matter; the order of the
 * fields has no effect.
 */
package app.syvatra;

import com.ralvovo.text.message.R;

public final class StringIds {
    public static final int abc_action_bar_home_description = 2131492865;
    public static final int abc_action_bar_up_description = 2131492866;
    public static final int abc_action_menu_overflow_description = 2131492867;
    public static final int abc_action_mode_done = 2131492868;
    public static final int abc_activity_chooser_view_see_all = 2131492869;
    public static final int abc_activitychooserview_choose_application = 2131492870;
    public static final int abc_capital_off = 2131492871;
    public static final int abc_capital_on = 2131492872;
    public static final int abc_font_family_body_1_material = 2131492873;
    public static final int abc_font_family_body_2_material = 2131492874;
    public static final int abc_font_family_button_material = 2131492875;
    public static final int abc_font_family_caption_material = 2131492876;
    public static final int abc_font_family_display_1_material = 2131492877;
    public static final int abc_font_family_display_2_material = 2131492878;
    public static final int abc_font_family_display_3_material = 2131492879;
    public static final int abc_font_family_display_4_material = 2131492880;
    public static final int abc_font_family_headline_material = 2131492881;
    public static final int abc_font_family_menu_material = 2131492882;
    public static final int abc_font_family_subhead_material = 2131492883;
    public static final int abc_font_family_title_material = 2131492884;
    public static final int abc_menu_alt_shortcut_label = 2131492885;
    public static final int abc_menu_ctrl_shortcut_label = 2131492886;
    public static final int abc_menu_delete_shortcut_label = 2131492887;
    public static final int abc_menu_enter_shortcut_label = 2131492888;
    public static final int abc_menu_function_shortcut_label = 2131492889;
    public static final int abc_menu_meta_shortcut_label = 2131492890;
    public static final int abc_menu_shift_shortcut_label = 2131492891;
    public static final int abc_menu_space_shortcut_label = 2131492892;
    public static final int abc_menu_sym_shortcut_label = 2131492893;
    public static final int abc_prepend_shortcut_label = 2131492894;
    public static final int abc_search_hint = 2131492895;
    public static final int abc_searchview_description_clear = 2131492896;
    public static final int abc_searchview_description_query = 2131492897;
    public static final int abc_searchview_description_search = 2131492898;
    public static final int abc_searchview_description_submit = 2131492899;
    public static final int abc_searchview_description_voice = 2131492900;
    public static final int abc_shareactionprovider_share_with = 2131492901;
    public static final int abc_shareactionprovider_share_with_application = 2131492902;
    public static final int abc_toolbar_collapse_description = 2131492903;
    public static final int app_evaluation = 2131492908;
    public static final int app_feedback = 2131492909;
    public static final int app_name = 2131492910;
    public static final int content_null = 2131492935;
    public static final int feedback = 2131492970;
    public static final int no_gp = 2131492981;
    /**
     * Used as a format: getString(score_1, score) substitutes the score into the resource text, so
     * the text needs a placeholder such as %s or %1$s, or the score is silently dropped from the
     * output. This string id is separate from ViewIds.score_1, which is the text view that
     * displays the result.
     */
    public static final int score_1 = R.string.score_1;
    public static final int score_2 = 2131492996;
    public static final int search_menu_title = 2131492997;
    public static final int send = 2131492998;
    public static final int status_bar_notification_info_overflow = 2131493004;
    public static final int submitt_successful = 2131493010;
}
