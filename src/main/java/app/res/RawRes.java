/*
 * Holds raw resource ids as non-final statics: raw1 to raw10 are literal integers, and
 * imageQuality copies R.raw.imageQuality when the class loads.
 */
package app.res;

public abstract class RawRes {

    public static int raw1 = 2131623937;

    public static int raw10 = 2131623946;

    public static int raw2 = 2131623938;

    public static int raw3 = 2131623939;

    public static int raw4 = 2131623940;

    public static int raw5 = 2131623941;

    public static int raw6 = 2131623942;

    public static int raw7 = 2131623943;

    public static int raw8 = 2131623944;

    public static int raw9 = 2131623945;

    public static int imageQuality = R.raw.imageQuality;
}
