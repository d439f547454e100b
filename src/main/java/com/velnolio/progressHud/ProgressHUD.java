/*
 * Modal progress dialog. show() builds one with the MyDialog style, applies the cancel settings
 * and centers its window before showing it. onCreate then removes the title bar and inflates the
 * progress_hud layout.
 */
package com.velnolio.progressHud;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.velnolio.R;

public class ProgressHUD extends Dialog {
    public ProgressHUD(Context context) {
        super(context);
    }

    public ProgressHUD(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, since Android throws an AndroidRuntimeException
        // when a window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_hud);

    }

    public static ProgressHUD show(Context context, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        ProgressHUD dialog = new ProgressHUD(context,R.style.MyDialog);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        // A BadTokenException, for example when the context's window is no longer attached, is
        // only printed. The caller still gets the dialog back even though it may not be on screen.
        try {
            dialog.show();
        }
        catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        return dialog;
    }
}
