/*
 * Holds drawable resource ids in non-final public static ints. The numbered fields are literal
 * integers, and the named fields at the end copy R.drawable values when the class loads. Three of
 * the numbered fields supply the launcher shortcut icons in AppShortcuts.
 */
package app.res;

public abstract class DrawableRes {

    /**
     * Fields are sorted by name as text, so drawable1 is followed by drawable10 to drawable19 and
     * only then drawable2; find a field by its name, not its position. Being non-final, none of
     * them is a compile-time constant.
     */
    public static int drawable1 = 2131230900;

    public static int drawable10 = 2131230915;

    public static int drawable11 = 2131230916;

    public static int drawable12 = 2131230917;

    public static int drawable13 = 2131230918;

    public static int drawable14 = 2131230919;

    public static int drawable15 = 2131230920;

    public static int drawable16 = 2131230921;

    public static int drawable17 = 2131230922;

    public static int drawable18 = 2131230923;

    public static int drawable19 = 2131230924;

    public static int drawable2 = 2131230902;

    public static int drawable20 = 2131230925;

    public static int drawable21 = 2131230926;

    public static int drawable22 = 2131230927;

    public static int drawable23 = 2131230928;

    public static int drawable24 = 2131230929;

    public static int drawable25 = 2131230930;

    public static int drawable26 = 2131230931;

    public static int drawable27 = 2131230851;

    public static int drawable28 = 2131230933;

    public static int drawable29 = 2131230854;

    public static int drawable3 = 2131230903;

    public static int drawable30 = 2131230934;

    public static int drawable31 = 2131230862;

    public static int drawable32 = 2131230949;

    public static int drawable33 = 2131230863;

    public static int drawable34 = 2131230954;

    public static int drawable35 = 2131230864;

    public static int drawable36 = 2131230956;

    public static int drawable37 = 2131230865;

    public static int drawable38 = 2131230957;

    public static int drawable39 = 2131230866;

    public static int drawable4 = 2131230907;

    public static int drawable40 = 2131230963;

    /**
     * AppShortcuts uses drawable41 as the icon of the "camera" shortcut, so changing this value
     * changes that launcher icon.
     */
    public static int drawable41 = 2131230867;

    public static int drawable42 = 2131230964;

    public static int drawable43 = 2131230869;

    public static int drawable44 = 2131231014;

    public static int drawable45 = 2131230875;

    public static int drawable46 = 2131231018;

    public static int drawable47 = 2131230876;

    public static int drawable48 = 2131231038;

    public static int drawable49 = 2131230877;

    public static int drawable5 = 2131230908;

    public static int drawable50 = 2131231181;

    /**
     * drawable51 is the icon of the "workout" shortcut in AppShortcuts.
     */
    public static int drawable51 = 2131230879;

    public static int drawable52 = 2131231182;

    public static int drawable53 = 2131230880;

    public static int drawable54 = 2131231200;

    public static int drawable55 = 2131230881;

    public static int drawable56 = 2131231203;

    public static int drawable57 = 2131230882;

    public static int drawable58 = 2131231204;

    public static int drawable59 = 2131230883;

    public static int drawable6 = 2131230909;

    public static int drawable60 = 2131231210;

    public static int drawable61 = 2131230884;

    public static int drawable62 = 2131230885;

    public static int drawable63 = 2131230886;

    public static int drawable64 = 2131230888;

    public static int drawable65 = 2131230889;

    public static int drawable66 = 2131230891;

    /**
     * drawable67 is the icon of the "manualInput" shortcut in AppShortcuts.
     */
    public static int drawable67 = 2131230892;

    public static int drawable68 = 2131230895;

    public static int drawable69 = 2131230896;

    public static int drawable7 = 2131230910;

    public static int drawable8 = 2131230911;

    public static int drawable9 = 2131230912;

    /**
     * These four come from R.drawable, so they follow resource regeneration, unlike the fixed
     * literals above. premiumBadge reads R.drawable.premium_badge, so its field name differs from
     * the resource name.
     */
    public static int ic_notification = R.drawable.ic_notification;

    public static int premiumBadge = R.drawable.premium_badge;

    public static int ic_food = R.drawable.ic_food;

    public static int ic_workout = R.drawable.ic_workout;
}
