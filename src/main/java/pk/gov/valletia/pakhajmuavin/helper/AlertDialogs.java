/*
 * Shows simple modal dialogs through one shared, lazily created instance. Each dialog is built on
 * the Activity held in Globals.mContext, so Globals.setContextOnResume or Globals.initGlobals must
 * have run before any dialog is shown.
 */
package pk.gov.valletia.pakhajmuavin.helper;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertDialogs {

    private static AlertDialogs instance = null;

    private AlertDialogs() {}

    public static AlertDialogs getInstance() {
        if (instance == null)
            instance = new AlertDialogs();
        return instance;
    }

    /**
     * Extends the platform click listener so that implementations can be passed straight to the
     * dialog builder's button setters.
     */
    public interface OnDialogClickListener extends android.content.DialogInterface.OnClickListener {}

    /**
     * A null title leaves the title bar out. When cancelable is false, back or an outside tap does
     * not dismiss the dialog; only the Yes or No button does.
     */
    public void showDialogYesNo(String title, String message, OnDialogClickListener positiveClickListener, OnDialogClickListener negativeClickListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Globals.mContext);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("Yes", positiveClickListener);
        builder.setNegativeButton("No", negativeClickListener);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void showDialogOK(String title, String message, OnDialogClickListener onClickListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Globals.mContext);
        if (title != null)
            builder.setTitle(title);
        builder.setMessage(message);

        builder.setPositiveButton("OK", onClickListener);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
