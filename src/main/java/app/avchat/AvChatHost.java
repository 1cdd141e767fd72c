/*
 * avChatController and dialog start null and are assigned through the public fields; until dialog
 * is set, dismiss does nothing.
 */
package app.avchat;

import android.app.Dialog;
import android.content.Context;

import com.netease.nim.avchatkit.controll.AVChatController;

/** A call screen's prompt: its context, the call it controls, and the dialog it shows. */
public class AvChatHost {
    public final Context context;
    public AVChatController avChatController;
    public Dialog dialog;

    public AvChatHost(Context context) {
        this.context = context;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
