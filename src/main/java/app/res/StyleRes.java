/*
 * Holds two literal style ids, plus goalDays, which reads R.plurals rather than a style.
 */
package app.res;

public abstract class StyleRes {

    public static int style1 = 2131755008;

    public static int style2 = 2131755009;

    public static int goalDays = R.plurals.goalDays;
}
