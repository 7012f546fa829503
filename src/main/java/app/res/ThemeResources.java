package app.res;

/**
 * The dialogs' theme.
 */
public abstract class ThemeResources {

    public static int theme = R.style.Theme_SnapCal_Dialog;
}
