/*
 * Holds color resource ids in public static, non-final int fields. The numbered fields are literal
 * integers, and the named fields at the end copy R.color values when the class loads.
 */
package app.res;

public abstract class ColorRes {

    /**
     * None of these fields is final, so none is a compile-time constant. They cannot serve as
     * switch case labels, and an assignment to one changes the id for every later reader.
     */
    public static int color1 = 2131100687;

    public static int color10 = 2131099791;

    public static int color11 = 2131099792;

    public static int color12 = 2131099807;

    public static int color13 = 2131099808;

    public static int color14 = 2131099809;

    public static int color15 = 2131099810;

    public static int color16 = 2131100643;

    public static int color17 = 2131100653;

    public static int color18 = 2131100654;

    public static int color19 = 2131100655;

    public static int color2 = 2131100694;

    public static int color20 = 2131100656;

    public static int color21 = 2131100659;

    public static int color22 = 2131100667;

    public static int color23 = 2131100668;

    public static int color24 = 2131100670;

    public static int color25 = 2131100671;

    public static int color26 = 2131100672;

    public static int color27 = 2131100682;

    public static int color28 = 2131100683;

    public static int color29 = 2131100684;

    public static int color3 = 2131100695;

    public static int color4 = 2131099684;

    public static int color5 = 2131099704;

    public static int color6 = 2131099705;

    public static int color7 = 2131099712;

    public static int color8 = 2131099716;

    public static int color9 = 2131099788;

    /**
     * From here down the ids come from R.color, so they follow the generated resource table. The
     * numbered literals above stay fixed whatever ids a build assigns.
     */
    public static int color_carbohydrates = R.color.color_carbohydrates;

    public static int color_fat = R.color.color_fat;

    public static int color_protein = R.color.color_protein;

    public static int color_white = R.color.color_white;

    public static int goalReached = R.color.goalReached;

    public static int limitExceeded = R.color.limitExceeded;

    public static int pink = R.color.pink;
}
