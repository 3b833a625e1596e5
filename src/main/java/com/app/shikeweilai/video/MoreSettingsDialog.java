package com.app.shikeweilai.video;

import android.app.Dialog;
import android.content.Context;

import com.app.wkzx.R;

/** The dialog that holds the player's settings panel. */
public class MoreSettingsDialog extends Dialog {
    public MoreSettingsDialog(Context context) {
        super(context, R.style.dialogTheme);
    }
}
