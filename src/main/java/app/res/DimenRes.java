/*
 * Holds dimension resource ids: dimen1 to dimen4 are literal integers, and dimen_3 copies
 * R.dimen.dimen_3, a separate field from dimen3.
 */
package app.res;

public abstract class DimenRes {

    public static int dimen1 = 2131166248;

    public static int dimen2 = 2131166252;

    public static int dimen3 = 2131166254;

    public static int dimen4 = 2131166255;

    public static int dimen_3 = R.dimen.dimen_3;
}
