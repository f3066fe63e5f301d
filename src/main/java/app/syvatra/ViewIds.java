/*
 * View id constants that SyvaTraPopup passes to findViewById when it binds the inflated rating
 * layout. Most fields hold a fixed literal, while ll, hand, score_1 and star_1 to star_5 take
 * their values from the generated R.id class. Those R-linked fields follow whatever id the build
 * assigns. A literal keeps its number even after the resources change, so it can drift away from
 * the real id.
 */
package app.syvatra;

import com.ralvovo.text.message.R;

/**
 * Resource ids for views, as final int constants. A value must equal the id the inflated layout
 * actually uses, or findViewById returns null and SyvaTraPopup fails with a
 * NullPointerException when it first uses that view. Only the values matter; the order of the
 * fields does not.
 */
public final class ViewIds {
    /**
     * The literal block that starts here has no link to R; if the resources are rebuilt and ids
     * shift, each value must be updated by hand to keep matching.
     */
    public static final int action_bar = 2131230764;
    public static final int action_bar_activity_content = 2131230765;
    public static final int action_bar_container = 2131230766;
    public static final int action_bar_root = 2131230767;
    public static final int action_bar_spinner = 2131230768;
    public static final int action_bar_subtitle = 2131230769;
    public static final int action_bar_title = 2131230770;
    public static final int action_container = 2131230771;
    public static final int action_context_bar = 2131230772;
    public static final int action_divider = 2131230773;
    public static final int action_image = 2131230774;
    public static final int action_menu_divider = 2131230775;
    public static final int action_menu_presenter = 2131230776;
    public static final int action_mode_bar = 2131230777;
    public static final int action_mode_bar_stub = 2131230778;
    public static final int action_mode_close_button = 2131230779;
    public static final int action_text = 2131230780;
    public static final int actions = 2131230781;
    public static final int activity_chooser_view_content = 2131230782;
    /**
     * Sits out of alphabetical order; lookups go by value, so its position has no effect.
     * SyvaTraPopup casts this view to LinearLayout and makes a tap on it open FeedbackActivity,
     * so the layout element must be a LinearLayout or the cast throws ClassCastException.
     */
    public static final int ll = R.id.ll;
    public static final int add = 2131230785;
    public static final int alertTitle = 2131230788;
    public static final int async = 2131230791;
    public static final int blocking = 2131230795;
    public static final int bottom = 2131230796;
    public static final int buttonPanel = 2131230802;
    public static final int checkbox = 2131230809;
    public static final int chronometer = 2131230810;
    public static final int content = 2131230829;
    public static final int contentPanel = 2131230830;
    public static final int custom = 2131230831;
    public static final int customPanel = 2131230832;
    public static final int decor_content_parent = 2131230834;
    public static final int default_activity_button = 2131230835;
    public static final int edit_feedback = 2131230845;
    public static final int edit_query = 2131230846;
    public static final int end = 2131230847;
    public static final int expand_activities_button = 2131230871;
    public static final int expanded_menu = 2131230872;
    public static final int feedback_left = 2131230873;
    public static final int forever = 2131230880;
    public static final int group_divider = 2131230883;
    /**
     * Bound to SyvaTraPopup.hand, so the layout element must be an ImageView; show slides it with
     * translationX from 0 to 220 dp, and ScaleAnimatorListener then pulses its scaleX and scaleY.
     */
    public static final int hand = R.id.hand;
    public static final int home = 2131230886;
    public static final int icon = 2131230889;
    public static final int icon_group = 2131230890;
    public static final int image = 2131230893;
    public static final int info = 2131230895;
    public static final int italic = 2131230901;
    public static final int left = 2131230910;
    public static final int line1 = 2131230912;
    public static final int line3 = 2131230913;
    public static final int listMode = 2131230914;
    public static final int list_item = 2131230916;
    public static final int message = 2131230920;
    public static final int multiply = 2131230925;
    public static final int none = 2131230936;
    public static final int normal = 2131230937;
    public static final int notification_background = 2131230938;
    public static final int notification_main_column = 2131230939;
    public static final int notification_main_column_container = 2131230940;
    public static final int parentPanel = 2131230944;
    public static final int progress_circular = 2131230946;
    public static final int progress_horizontal = 2131230947;
    public static final int radio = 2131230948;
    public static final int right = 2131230951;
    public static final int right_icon = 2131230952;
    public static final int right_side = 2131230953;
    /**
     * Bound to SyvaTraPopup.scoreText, a TextView that show fills from the StringIds.score_1
     * format; this view id and that string id share a name but point at different resources.
     */
    public static final int score_1 = R.id.score_1;
    public static final int score_ll = 2131230956;
    public static final int screen = 2131230957;
    public static final int scrollIndicatorDown = 2131230958;
    public static final int scrollIndicatorUp = 2131230959;
    public static final int scrollView = 2131230960;
    public static final int search_badge = 2131230961;
    public static final int search_bar = 2131230962;
    public static final int search_button = 2131230963;
    public static final int search_close_btn = 2131230964;
    public static final int search_edit_frame = 2131230965;
    public static final int search_go_btn = 2131230966;
    public static final int search_mag_icon = 2131230967;
    public static final int search_plate = 2131230968;
    public static final int search_src_text = 2131230969;
    public static final int search_voice_btn = 2131230970;
    public static final int select_dialog_listview = 2131230971;
    public static final int shortcut = 2131230978;
    public static final int spacer = 2131230986;
    public static final int split_action_bar = 2131230991;
    public static final int src_atop = 2131230994;
    public static final int src_in = 2131230995;
    public static final int src_over = 2131230996;
    /**
     * The five star ids bind ImageViews that StarUpdateListener switches to star_select as the
     * animated value passes 30, 65, 115, 165 and 200 dp in turn.
     */
    public static final int star_1 = R.id.star_1;
    public static final int star_2 = R.id.star_2;
    public static final int star_3 = R.id.star_3;
    public static final int star_4 = R.id.star_4;
    /**
     * Besides its image change at 200 dp, star_5 also takes the click that opens the store page
     * through MarketClickListener; the constructor sets that listener, so a wrong id here fails
     * before show is ever called.
     */
    public static final int star_5 = R.id.star_5;
    public static final int start = 2131231003;
    public static final int submenuarrow = 2131231005;
    public static final int submit_area = 2131231006;
    public static final int tabMode = 2131231008;
    public static final int tag_transition_group = 2131231014;
    public static final int tag_unhandled_key_event_manager = 2131231015;
    public static final int tag_unhandled_key_listeners = 2131231016;
    public static final int text = 2131231017;
    public static final int text2 = 2131231018;
    public static final int textSpacerNoButtons = 2131231019;
    public static final int textSpacerNoTitle = 2131231020;
    public static final int time = 2131231026;
    public static final int title = 2131231027;
    public static final int titleDividerNoCustom = 2131231028;
    public static final int title_template = 2131231029;
    public static final int toolbar_feedback = 2131231030;
    public static final int top = 2131231031;
    public static final int topPanel = 2131231032;
    public static final int tv_feedback_send = 2131231033;
    public static final int uniform = 2131231035;
    public static final int up = 2131231036;
    public static final int wrap_content = 2131231042;
}
