/*
 * Holds layout resource ids as mutable public static ints for code that inflates views by id.
 * Fields named layout plus a number hold literal integers, and the named fields further down copy
 * values from R.layout when the class loads. A field's Java name does not always equal its
 * resource name, so check the R reference before assuming which layout a field opens.
 */
package app.res;

/**
 * The class is abstract, so it cannot be instantiated directly. Its fields are non-final statics,
 * so none is a compile-time constant usable as a switch case label, and an assignment to one
 * changes what every later reader inflates.
 */
public abstract class LayoutRes {

    /**
     * Numbered fields are sorted by name as text, not by number: layout1 is followed by layout10
     * and layout100 to layout113, then layout11. Find a field by its name rather than by its
     * position.
     */
    public static int layout1 = 2131492918;

    public static int layout10 = 2131493001;

    public static int layout100 = 2131492911;

    public static int layout101 = 2131492988;

    public static int layout102 = 2131492912;

    public static int layout103 = 2131492989;

    public static int layout104 = 2131492913;

    public static int layout105 = 2131492990;

    public static int layout106 = 2131492914;

    public static int layout107 = 2131492991;

    public static int layout108 = 2131492915;

    public static int layout109 = 2131492992;

    public static int layout11 = 2131492923;

    public static int layout110 = 2131492916;

    public static int layout111 = 2131492993;

    public static int layout112 = 2131492917;

    public static int layout113 = 2131492994;

    public static int layout12 = 2131493013;

    public static int layout13 = 2131492924;

    public static int layout14 = 2131493015;

    public static int layout15 = 2131492925;

    public static int layout16 = 2131493095;

    public static int layout17 = 2131492926;

    public static int layout18 = 2131493096;

    public static int layout19 = 2131492951;

    /**
     * layout2 comes only after layout19 for the same reason. The number in a name says nothing
     * about the value: layout1 holds a larger id than layout53, for example.
     */
    public static int layout2 = 2131492995;

    public static int layout20 = 2131493097;

    public static int layout21 = 2131492952;

    public static int layout22 = 2131493098;

    public static int layout23 = 2131492953;

    public static int layout24 = 2131493099;

    public static int layout25 = 2131492954;

    public static int layout26 = 2131493100;

    public static int layout27 = 2131492955;

    public static int layout28 = 2131493101;

    public static int layout29 = 2131492956;

    public static int layout3 = 2131492919;

    public static int layout30 = 2131493102;

    public static int layout31 = 2131492957;

    public static int layout32 = 2131493103;

    public static int layout33 = 2131492958;

    public static int layout34 = 2131493104;

    public static int layout35 = 2131492959;

    public static int layout36 = 2131493105;

    public static int layout37 = 2131492960;

    public static int layout38 = 2131493106;

    public static int layout39 = 2131492961;

    public static int layout4 = 2131492996;

    public static int layout40 = 2131493107;

    public static int layout41 = 2131492962;

    public static int layout42 = 2131493108;

    public static int layout43 = 2131492963;

    public static int layout44 = 2131493109;

    public static int layout45 = 2131492964;

    public static int layout46 = 2131493110;

    public static int layout47 = 2131492966;

    public static int layout48 = 2131493111;

    public static int layout49 = 2131492967;

    public static int layout5 = 2131492920;

    public static int layout50 = 2131493112;

    public static int layout51 = 2131492968;

    public static int layout52 = 2131493113;

    public static int layout53 = 2131492892;

    public static int layout54 = 2131492969;

    public static int layout55 = 2131493114;

    public static int layout56 = 2131492893;

    public static int layout57 = 2131492970;

    public static int layout58 = 2131493115;

    public static int layout59 = 2131492894;

    public static int layout6 = 2131492997;

    public static int layout60 = 2131492971;

    public static int layout61 = 2131493116;

    public static int layout62 = 2131492895;

    public static int layout63 = 2131492972;

    public static int layout64 = 2131493117;

    public static int layout65 = 2131492896;

    public static int layout66 = 2131492973;

    public static int layout67 = 2131493118;

    public static int layout68 = 2131492897;

    public static int layout69 = 2131492974;

    public static int layout7 = 2131492921;

    public static int layout70 = 2131493119;

    public static int layout71 = 2131492898;

    public static int layout72 = 2131492975;

    public static int layout73 = 2131493120;

    public static int layout74 = 2131492899;

    public static int layout75 = 2131492976;

    public static int layout76 = 2131493121;

    public static int layout77 = 2131492900;

    public static int layout78 = 2131492977;

    public static int layout79 = 2131493127;

    public static int layout8 = 2131492998;

    public static int layout80 = 2131492901;

    public static int layout81 = 2131492978;

    public static int layout82 = 2131492902;

    public static int layout83 = 2131492979;

    public static int layout84 = 2131492903;

    public static int layout85 = 2131492980;

    public static int layout86 = 2131492904;

    public static int layout87 = 2131492981;

    public static int layout88 = 2131492905;

    public static int layout89 = 2131492982;

    public static int layout9 = 2131492922;

    public static int layout90 = 2131492906;

    public static int layout91 = 2131492983;

    public static int layout92 = 2131492907;

    public static int layout93 = 2131492984;

    public static int layout94 = 2131492908;

    public static int layout95 = 2131492985;

    public static int layout96 = 2131492909;

    public static int layout97 = 2131492986;

    public static int layout98 = 2131492910;

    public static int layout99 = 2131492987;

    /**
     * From here the ids are read from R.layout when the class initialises, so regenerating
     * resources updates them, unlike the literal values above. Field names mix camelCase and
     * snake_case.
     */
    public static int actionRow = R.layout.action_row;

    public static int action_card = R.layout.action_card;

    public static int autoComplete = R.layout.auto_complete;

    public static int buttonBar = R.layout.button_bar;

    public static int buttonLinear = R.layout.button_linear;

    public static int buttonPanel = R.layout.button_panel;

    /**
     * buttonRow reads R.layout.buttonrow, while button_row just below reads R.layout.button_row.
     * These are two separate resources, so renaming one field to match the other changes which
     * layout gets inflated.
     */
    public static int buttonRow = R.layout.buttonrow;

    public static int button_row = R.layout.button_row;

    public static int camera_screen = R.layout.camera_screen;

    public static int card = R.layout.card;

    public static int cardActions = R.layout.card_actions;

    /**
     * cardButton reads R.layout.cardbutton, not R.layout.card_button, which the card_button field
     * further down refers to.
     */
    public static int cardButton = R.layout.cardbutton;

    public static int cardHeader = R.layout.card_header;

    public static int cardItem = R.layout.card_item;

    /**
     * cardList points to R.layout.cardlist; card_list below is the separate R.layout.card_list.
     */
    public static int cardList = R.layout.cardlist;

    public static int cardSummary = R.layout.card_summary;

    public static int card_button = R.layout.card_button;

    public static int card_list = R.layout.card_list;

    public static int card_options = R.layout.card_options;

    public static int carouselItem = R.layout.carousel_item;

    public static int carousel_header = R.layout.carousel_header;

    public static int chartCard = R.layout.chart_card;

    public static int chartFilter = R.layout.chart_filter;

    public static int checkBoxCard = R.layout.check_box_card;

    public static int checkBoxItem = R.layout.check_box_item;

    public static int collageSkeletonItem = R.layout.collage_skeleton_item;

    public static int composedLayout = R.layout.composed_layout;

    public static int container = R.layout.container;

    public static int dashboardStats = R.layout.dashboard_stats;

    public static int detailCard = R.layout.detail_card;

    public static int detailScreen = R.layout.detail_screen;

    public static int detailScroll = R.layout.detail_scroll;

    public static int dialog = R.layout.dialog;

    /**
     * dialogInput maps to R.layout.dialoginput and stays apart from dialog_input, which maps to
     * R.layout.dialog_input.
     */
    public static int dialogInput = R.layout.dialoginput;

    public static int dialogOptions = R.layout.dialog_options;

    public static int dialog_input = R.layout.dialog_input;

    public static int dropdownItem = R.layout.dropdown_item;

    public static int floatingActionLayout = R.layout.floating_action_layout;

    public static int formInput = R.layout.form_input;

    public static int frame = R.layout.frame;

    public static int frameBarChart = R.layout.frame_bar_chart;

    public static int frame_container = R.layout.frame_container;

    public static int headerText = R.layout.header_text;

    public static int home_screen = R.layout.home_screen;

    public static int icon_label = R.layout.icon_label;

    public static int imageCard = R.layout.image_card;

    public static int infiniteList = R.layout.infinite_list;

    public static int infiniteRecycler = R.layout.infinite_recycler;

    public static int introPager = R.layout.intro_pager;

    public static int itemDetail = R.layout.item_detail;

    public static int itemReportSkeleton = R.layout.item_report_skeleton;

    public static int list = R.layout.list;

    public static int listItemDetail = R.layout.list_item_detail;

    public static int listWithText = R.layout.list_with_text;

    public static int loadingStatus = R.layout.loading_status;

    public static int mainNav = R.layout.main_nav;

    public static int materialCard = R.layout.material_card;

    public static int nestedSection = R.layout.nested_section;

    public static int number_picker_dialog = R.layout.number_picker_dialog;

    public static int onboarding = R.layout.onboarding;

    public static int optionRow = R.layout.option_row;

    public static int optionsPanel = R.layout.options_panel;

    public static int overlay_frame = R.layout.overlay_frame;

    public static int photo_item = R.layout.photo_item;

    public static int pickerCard = R.layout.picker_card;

    public static int pieCard = R.layout.pie_card;

    public static int plain_card_button = R.layout.plain_card_button;

    public static int profileCard = R.layout.profile_card;

    public static int profileScreen = R.layout.profile_screen;

    /**
     * progressCard reads R.layout.progresscard, and progress_card reads R.layout.progress_card, a
     * different layout.
     */
    public static int progressCard = R.layout.progresscard;

    public static int progressItem = R.layout.progress_item;

    public static int progress_card = R.layout.progress_card;

    public static int radioGroup = R.layout.radio_group;

    public static int radioGroupPanel = R.layout.radio_group_panel;

    public static int radioRow = R.layout.radio_row;

    public static int recyclerCard = R.layout.recycler_card;

    public static int recyclerList = R.layout.recycler_list;

    public static int recyclerSection = R.layout.recycler_section;

    public static int recycler_screen = R.layout.recycler_screen;

    public static int refresh_list = R.layout.refresh_list;

    public static int relativeAction = R.layout.relative_action;

    public static int resultCard = R.layout.result_card;

    public static int scroll = R.layout.scroll;

    public static int scrollCheck = R.layout.scroll_check;

    /**
     * scrollContent reads R.layout.scrollcontent, while scroll_content reads
     * R.layout.scroll_content; like the other pairs, the two are not interchangeable.
     */
    public static int scrollContent = R.layout.scrollcontent;

    public static int scrollLayout = R.layout.scroll_layout;

    public static int scrollSummary = R.layout.scroll_summary;

    public static int scroll_content = R.layout.scroll_content;

    public static int settingsForm = R.layout.settings_form;

    public static int singleButton = R.layout.single_button;

    public static int sliderScreen = R.layout.slider_screen;

    public static int sortOptions = R.layout.sort_options;

    public static int summaryRow = R.layout.summary_row;

    public static int text = R.layout.text;

    public static int text_item = R.layout.text_item;

    public static int tickerWeight = R.layout.ticker_weight;

    public static int ticker_row = R.layout.ticker_row;

    public static int progress_stats = R.layout.progress_stats;

    /**
     * From activity_signup through analytics, each field name matches its R.layout entry exactly.
     */
    public static int activity_signup = R.layout.activity_signup;

    public static int fragment_birth = R.layout.fragment_birth;

    public static int fragment_country = R.layout.fragment_country;

    public static int fragment_model_select = R.layout.fragment_model_select;

    public static int fragment_personalize = R.layout.fragment_personalize;

    public static int preset_item = R.layout.preset_item;

    public static int showcase = R.layout.showcase;
    public static int analytics = R.layout.analytics;
    /**
     * chartPanel and barChart2 go back to camelCase names for R.layout.chart_panel and
     * R.layout.bar_chart2.
     */
    public static int chartPanel = R.layout.chart_panel;
    public static int barChart2 = R.layout.bar_chart2;
}
