// Stand-in for App Inventor's Notifier (the component runtime): dialogs, here the custom choose
// dialog, whose pressed button raises GotCustomChooseDialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class Notifier implements Component {
    private final Form container;

    public Notifier(Form container) {
        this.container = container;
    }

    public Form getDispatchDelegate() {
        return container;
    }

    /** A dialog with two choices and a cancel button; the text of the button pressed goes with the id. */
    public void CustomChooseDialog(int id, String message, String title, String button1Text, String button2Text, String cancelButtonText) {
        DialogInterface.OnClickListener pressed = (dialog, which) -> EventDispatcher.dispatchEvent(this, "GotCustomChooseDialog", id,
                ((AlertDialog) dialog).getButton(which).getText().toString());
        new AlertDialog.Builder(container).setTitle(title).setMessage(message).setPositiveButton(button1Text, pressed)
                .setNegativeButton(button2Text, pressed).setNeutralButton(cancelButtonText, pressed).show();
    }
}
