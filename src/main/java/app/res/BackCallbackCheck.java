/*
 * Tells whether an object is an OnBackInvokedCallback; a null argument gives false.
 */
package app.res;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCheck {

    public static boolean isBackCallback(Object t) {
        return t instanceof OnBackInvokedCallback;
    }

}
