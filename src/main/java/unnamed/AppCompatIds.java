/*
 * Holds integer identifiers as public static int fields, one per name, for code that refers to
 * views, tags and modes by number. Values strictly ascend in the same order as the names sorted by
 * character code, with gaps between some neighbours. The fields are not final, so they are not
 * compile-time constants: every read fetches the current value, and an assignment anywhere changes
 * it for all readers.
 */
package unnamed;

public abstract class AppCompatIds {
    /**
     * The 33 fields from here through accessibility_custom_action_9 take consecutive values: one
     * clickable-span id, then custom actions 0 to 31.
     */
    public static int accessibility_action_clickable_span = 2131361808;
    public static int accessibility_custom_action_0 = 2131361809;
    public static int accessibility_custom_action_1 = 2131361810;
    /**
     * Suffix 10 follows suffix 1 because the names sort as strings, not as numbers. So an action's
     * id cannot be found by adding its index to the suffix-0 value; that only holds for suffixes 0
     * and 1.
     */
    public static int accessibility_custom_action_10 = 2131361811;
    public static int accessibility_custom_action_11 = 2131361812;
    public static int accessibility_custom_action_12 = 2131361813;
    public static int accessibility_custom_action_13 = 2131361814;
    public static int accessibility_custom_action_14 = 2131361815;
    public static int accessibility_custom_action_15 = 2131361816;
    public static int accessibility_custom_action_16 = 2131361817;
    public static int accessibility_custom_action_17 = 2131361818;
    public static int accessibility_custom_action_18 = 2131361819;
    public static int accessibility_custom_action_19 = 2131361820;
    /**
     * Suffix 2 comes only after the whole 10 to 19 run, eleven values above suffix 1.
     */
    public static int accessibility_custom_action_2 = 2131361821;
    public static int accessibility_custom_action_20 = 2131361822;
    public static int accessibility_custom_action_21 = 2131361823;
    public static int accessibility_custom_action_22 = 2131361824;
    public static int accessibility_custom_action_23 = 2131361825;
    public static int accessibility_custom_action_24 = 2131361826;
    public static int accessibility_custom_action_25 = 2131361827;
    public static int accessibility_custom_action_26 = 2131361828;
    public static int accessibility_custom_action_27 = 2131361829;
    public static int accessibility_custom_action_28 = 2131361830;
    public static int accessibility_custom_action_29 = 2131361831;
    /**
     * Suffix 3 lands after 29, and suffixes 30 and 31 follow it before suffix 4.
     */
    public static int accessibility_custom_action_3 = 2131361832;
    public static int accessibility_custom_action_30 = 2131361833;
    public static int accessibility_custom_action_31 = 2131361834;
    public static int accessibility_custom_action_4 = 2131361835;
    public static int accessibility_custom_action_5 = 2131361836;
    public static int accessibility_custom_action_6 = 2131361837;
    public static int accessibility_custom_action_7 = 2131361838;
    public static int accessibility_custom_action_8 = 2131361839;
    public static int accessibility_custom_action_9 = 2131361840;
    /**
     * The value jumps by five from the previous field, so neighbouring fields are not always one
     * apart; never compute one id from another by offset.
     */
    public static int action_bar = 2131361845;
    public static int action_bar_activity_content = 2131361846;
    public static int action_bar_container = 2131361847;
    public static int action_bar_root = 2131361848;
    public static int action_bar_spinner = 2131361849;
    public static int action_bar_subtitle = 2131361850;
    public static int action_bar_title = 2131361851;
    public static int action_container = 2131361852;
    public static int action_context_bar = 2131361853;
    public static int action_divider = 2131361854;
    public static int action_image = 2131361855;
    public static int action_menu_divider = 2131361856;
    public static int action_menu_presenter = 2131361857;
    public static int action_mode_bar = 2131361858;
    public static int action_mode_bar_stub = 2131361859;
    public static int action_mode_close_button = 2131361860;
    public static int action_text = 2131361861;
    public static int actions = 2131361862;
    public static int activity_chooser_view_content = 2131361863;
    /**
     * A gap of two from the previous field; gaps like this recur through the rest of the class.
     */
    public static int add = 2131361865;
    public static int alertTitle = 2131361868;
    public static int async = 2131361891;
    public static int blocking = 2131361909;
    public static int buttonPanel = 2131361932;
    public static int checkbox = 2131361949;
    public static int checked = 2131361950;
    public static int chronometer = 2131361951;
    public static int content = 2131361966;
    public static int contentPanel = 2131361967;
    public static int custom = 2131361982;
    public static int customPanel = 2131361983;
    public static int decor_content_parent = 2131361989;
    public static int default_activity_button = 2131361990;
    public static int dialog_button = 2131361998;

    public static int edit_query = 2131362021;
    public static int expand_activities_button = 2131362086;
    public static int expanded_menu = 2131362087;
    public static int forever = 2131362105;
    public static int fragment_container_view_tag = 2131362106;
    public static int glide_custom_view_target_tag = 2131362116;
    public static int group_divider = 2131362120;
    public static int home = 2131362141;
    public static int icon = 2131362146;
    public static int icon_group = 2131362149;
    public static int image = 2131362154;
    public static int info = 2131362171;
    public static int italic = 2131362175;
    public static int line1 = 2131362193;
    public static int line3 = 2131362194;
    public static int listMode = 2131362196;
    public static int list_item = 2131362197;
    /**
     * message sits 146 above list_item, the widest gap between neighbours in this class.
     */
    public static int message = 2131362343;
    public static int multiply = 2131362433;

    public static int none = 2131362455;
    public static int normal = 2131362456;
    public static int notification_background = 2131362458;
    public static int notification_main_column = 2131362459;
    public static int notification_main_column_container = 2131362460;
    public static int off = 2131362461;
    public static int on = 2131362465;
    public static int parentPanel = 2131362495;
    public static int progress_circular = 2131362514;
    public static int progress_horizontal = 2131362515;
    public static int radio = 2131362517;
    public static int right_icon = 2131362531;
    public static int right_side = 2131362532;
    public static int screen = 2131362574;
    public static int scrollIndicatorDown = 2131362577;
    public static int scrollIndicatorUp = 2131362578;
    public static int scrollView = 2131362579;
    public static int search_badge = 2131362581;
    public static int search_bar = 2131362582;
    public static int search_button = 2131362583;
    public static int search_close_btn = 2131362584;
    public static int search_edit_frame = 2131362585;
    public static int search_go_btn = 2131362586;
    public static int search_mag_icon = 2131362587;
    public static int search_plate = 2131362588;
    public static int search_src_text = 2131362589;
    public static int search_voice_btn = 2131362590;
    public static int select_dialog_listview = 2131362594;
    public static int shortcut = 2131362600;
    public static int spacer = 2131362627;
    public static int special_effects_controller_view_tag = 2131362628;
    public static int split_action_bar = 2131362632;
    public static int src_atop = 2131362637;
    public static int src_in = 2131362638;
    public static int src_over = 2131362639;
    public static int submenuarrow = 2131362650;
    public static int submit_area = 2131362651;
    public static int tabMode = 2131362655;
    /**
     * The tag_ block is mostly consecutive but skips values at several points, so it cannot be
     * scanned as one contiguous range.
     */
    public static int tag_accessibility_actions = 2131362656;
    public static int tag_accessibility_clickable_spans = 2131362657;
    public static int tag_accessibility_heading = 2131362658;
    public static int tag_accessibility_pane_title = 2131362659;

    public static int tag_on_apply_window_listener = 2131362662;
    public static int tag_on_receive_content_listener = 2131362663;
    public static int tag_on_receive_content_mime_types = 2131362664;
    public static int tag_screen_reader_focusable = 2131362666;
    public static int tag_state_description = 2131362667;
    public static int tag_transition_group = 2131362669;
    public static int tag_unhandled_key_event_manager = 2131362670;
    public static int tag_unhandled_key_listeners = 2131362671;
    public static int tag_window_insets_animation_callback = 2131362672;
    /**
     * text and text2 are adjacent, but textSpacerNoButtons skips one value after text2.
     */
    public static int text = 2131362673;
    public static int text2 = 2131362674;
    public static int textSpacerNoButtons = 2131362676;
    public static int textSpacerNoTitle = 2131362677;
    public static int time = 2131362691;
    public static int title = 2131362692;
    public static int titleDividerNoCustom = 2131362693;
    public static int title_template = 2131362695;
    public static int topPanel = 2131362698;


    /**
     * unchecked is 34 above topPanel; values keep ascending to wrap_content, the largest value
     * here.
     */
    public static int unchecked = 2131362732;
    public static int uniform = 2131362733;
    public static int up = 2131362735;
    public static int view_tree_lifecycle_owner = 2131362751;
    public static int view_tree_saved_state_registry_owner = 2131362753;
    public static int view_tree_view_model_store_owner = 2131362754;
    public static int visible_removing_fragment_view_tag = 2131362756;
    public static int wrap_content = 2131362765;
}
