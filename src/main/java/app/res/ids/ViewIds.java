/*
 * Defines named int constants with no methods or state. Each is a compile-time constant, so javac
 * copies its value into every class that reads it, and a changed value takes effect there only
 * after those classes are recompiled. The values rise strictly in the order the names sort by
 * character code.
 */
package app.res.ids;

public final class ViewIds {
  /**
   * Uppercase names come first because uppercase letters sort before lowercase ones; BOTTOM_LEFT
   * and BOTTOM_RIGHT take adjacent values.
   */
  public static final int BOTTOM_LEFT = 2131165185;

  public static final int BOTTOM_RIGHT = 2131165186;

  /**
   * The jump after BOTTOM_RIGHT leaves values unassigned; none of the values in that gap appear in
   * this class.
   */
  public static final int TOP_LEFT = 2131165208;

  public static final int TOP_RIGHT = 2131165209;

  public static final int accessibility_action_clickable_span = 2131165212;

  /**
   * Numbered names sort as text, not as numbers: _1 is followed by _10 through _19 and then _2, so
   * accessibility_custom_action_2 holds a larger value than _19.
   */
  public static final int accessibility_custom_action_0 = 2131165213;

  public static final int accessibility_custom_action_1 = 2131165214;

  public static final int accessibility_custom_action_10 = 2131165215;

  public static final int accessibility_custom_action_11 = 2131165216;

  public static final int accessibility_custom_action_12 = 2131165217;

  public static final int accessibility_custom_action_13 = 2131165218;

  public static final int accessibility_custom_action_14 = 2131165219;

  public static final int accessibility_custom_action_15 = 2131165220;

  public static final int accessibility_custom_action_16 = 2131165221;

  public static final int accessibility_custom_action_17 = 2131165222;

  public static final int accessibility_custom_action_18 = 2131165223;

  public static final int accessibility_custom_action_19 = 2131165224;

  public static final int accessibility_custom_action_2 = 2131165225;

  public static final int accessibility_custom_action_20 = 2131165226;

  public static final int accessibility_custom_action_21 = 2131165227;

  public static final int accessibility_custom_action_22 = 2131165228;

  public static final int accessibility_custom_action_23 = 2131165229;

  public static final int accessibility_custom_action_24 = 2131165230;

  public static final int accessibility_custom_action_25 = 2131165231;

  public static final int accessibility_custom_action_26 = 2131165232;

  public static final int accessibility_custom_action_27 = 2131165233;

  public static final int accessibility_custom_action_28 = 2131165234;

  public static final int accessibility_custom_action_29 = 2131165235;

  public static final int accessibility_custom_action_3 = 2131165236;

  public static final int accessibility_custom_action_30 = 2131165237;

  public static final int accessibility_custom_action_31 = 2131165238;

  public static final int accessibility_custom_action_4 = 2131165239;

  public static final int accessibility_custom_action_5 = 2131165240;

  public static final int accessibility_custom_action_6 = 2131165241;

  public static final int accessibility_custom_action_7 = 2131165242;

  public static final int accessibility_custom_action_8 = 2131165243;

  /**
   * The 32 custom actions, _0 through _31, take consecutive values with no gaps.
   */
  public static final int accessibility_custom_action_9 = 2131165244;

  /**
   * action0 precedes action_bar because the digit 0 sorts before the underscore.
   */
  public static final int action0 = 2131165245;

  public static final int action_bar = 2131165246;

  public static final int action_bar_activity_content = 2131165247;

  public static final int action_bar_container = 2131165248;

  public static final int action_bar_root = 2131165249;

  public static final int action_bar_spinner = 2131165250;

  public static final int action_bar_subtitle = 2131165251;

  public static final int action_bar_title = 2131165252;

  public static final int action_container = 2131165253;

  public static final int action_context_bar = 2131165254;

  public static final int action_divider = 2131165255;

  public static final int action_image = 2131165256;

  public static final int action_menu_divider = 2131165257;

  public static final int action_menu_presenter = 2131165258;

  public static final int action_mode_bar = 2131165259;

  public static final int action_mode_bar_stub = 2131165260;

  public static final int action_mode_close_button = 2131165261;

  public static final int action_text = 2131165262;

  /**
   * action_text comes before actions for a similar reason: the underscore sorts before lowercase
   * s.
   */
  public static final int actions = 2131165263;

  public static final int activity_chooser_view_content = 2131165264;

  /**
   * Values skip ahead after activity_chooser_view_content, so neighbours in this list do not
   * always hold neighbouring values.
   */
  public static final int add = 2131165275;

  public static final int alertTitle = 2131165277;

  public static final int async = 2131165283;

  public static final int blocking = 2131165286;

  public static final int bottom = 2131165287;

  public static final int buttonPanel = 2131165304;

  public static final int cancel_action = 2131165305;

  public static final int checkbox = 2131165311;

  public static final int chronometer = 2131165313;

  public static final int content = 2131165322;

  public static final int contentPanel = 2131165323;

  public static final int custom = 2131165324;

  public static final int customPanel = 2131165325;

  public static final int decor_content_parent = 2131165326;

  public static final int default_activity_button = 2131165327;

  public static final int dialog_button = 2131165330;

  public static final int edit_query = 2131165336;

  public static final int end = 2131165337;

  public static final int end_padder = 2131165338;

  public static final int expand_activities_button = 2131165339;

  public static final int expanded_menu = 2131165340;

  public static final int forever = 2131165354;

  public static final int group_divider = 2131165359;

  public static final int home = 2131165361;

  public static final int icon = 2131165364;

  public static final int icon_group = 2131165365;

  public static final int image = 2131165367;

  public static final int info = 2131165369;

  public static final int italic = 2131165371;

  public static final int item_touch_helper_previous_elevation = 2131165372;

  public static final int left = 2131165373;

  public static final int line1 = 2131165374;

  public static final int line3 = 2131165375;

  /**
   * listMode sorts ahead of list_item because uppercase M comes before the underscore.
   */
  public static final int listMode = 2131165376;

  public static final int list_item = 2131165377;

  public static final int media_actions = 2131165381;

  public static final int message = 2131165382;

  public static final int multiply = 2131165384;

  public static final int none = 2131165386;

  public static final int normal = 2131165387;

  public static final int notification_background = 2131165390;

  public static final int notification_main_column = 2131165391;

  public static final int notification_main_column_container = 2131165392;

  public static final int parentPanel = 2131165399;

  public static final int progress_circular = 2131165402;

  public static final int progress_horizontal = 2131165403;

  public static final int radio = 2131165405;

  public static final int right = 2131165407;

  public static final int right_icon = 2131165408;

  public static final int right_side = 2131165409;

  public static final int screen = 2131165410;

  public static final int scrollIndicatorDown = 2131165411;

  public static final int scrollIndicatorUp = 2131165412;

  public static final int scrollView = 2131165413;

  public static final int search_badge = 2131165414;

  public static final int search_bar = 2131165415;

  public static final int search_button = 2131165416;

  public static final int search_close_btn = 2131165417;

  public static final int search_edit_frame = 2131165418;

  /**
   * search_go_btn skips one value after search_edit_frame.
   */
  public static final int search_go_btn = 2131165420;

  public static final int search_mag_icon = 2131165421;

  public static final int search_plate = 2131165422;

  public static final int search_src_text = 2131165423;

  public static final int search_voice_btn = 2131165424;

  public static final int select_dialog_listview = 2131165426;

  public static final int shortcut = 2131165427;

  public static final int spacer = 2131165434;

  public static final int split_action_bar = 2131165437;

  /**
   * src_atop, src_in and src_over take three consecutive values.
   */
  public static final int src_atop = 2131165440;

  public static final int src_in = 2131165441;

  public static final int src_over = 2131165442;

  public static final int start = 2131165444;

  public static final int status_bar_latest_event_content = 2131165445;

  public static final int submenuarrow = 2131165447;

  public static final int submit_area = 2131165448;

  public static final int tabMode = 2131165449;

  /**
   * The tag_ entries run consecutively except for one skipped value before
   * tag_screen_reader_focusable.
   */
  public static final int tag_accessibility_actions = 2131165450;

  public static final int tag_accessibility_clickable_spans = 2131165451;

  public static final int tag_accessibility_heading = 2131165452;

  public static final int tag_accessibility_pane_title = 2131165453;

  public static final int tag_screen_reader_focusable = 2131165455;

  public static final int tag_transition_group = 2131165456;

  public static final int tag_unhandled_key_event_manager = 2131165457;

  public static final int tag_unhandled_key_listeners = 2131165458;

  public static final int tag_view_hold = 2131165459;

  /**
   * text sorts before text2 because a shorter prefix comes first, and text2 sorts before
   * textSpacerNoButtons because the digit 2 sorts before capital S.
   */
  public static final int text = 2131165460;

  public static final int text2 = 2131165461;

  public static final int textSpacerNoButtons = 2131165462;

  public static final int textSpacerNoTitle = 2131165463;

  public static final int time = 2131165464;

  public static final int title = 2131165465;

  /**
   * titleDividerNoCustom precedes title_template because capital D sorts before the underscore.
   */
  public static final int titleDividerNoCustom = 2131165466;

  public static final int title_template = 2131165467;

  public static final int top = 2131165468;

  public static final int topPanel = 2131165469;

  public static final int uniform = 2131165475;

  public static final int up = 2131165478;

  /**
   * wrap_content sorts last and holds the largest value in the class.
   */
  public static final int wrap_content = 2131165488;
}
