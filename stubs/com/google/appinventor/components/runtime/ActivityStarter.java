// Stand-in for App Inventor's ActivityStarter (the component runtime): starts another activity from
// its properties; the result that comes back raises AfterActivity.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
    private final Form container;
    private final int requestCode;
    private String action = Intent.ACTION_MAIN;
    private String activityPackage = "";
    private String dataUri = "";
    private String dataType = "";
    private String extraKey = "";
    private String extraValue = "";

    public ActivityStarter(Form container) {
        this.container = container;
        requestCode = container.registerForActivityResult(this);
    }

    public Form getDispatchDelegate() {
        return container;
    }

    public void Action(String action) {
        this.action = action;
    }

    /** The package of the app that is to take the intent; "" leaves the choice to Android. */
    public void ActivityPackage(String activityPackage) {
        this.activityPackage = activityPackage;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void DataType(String dataType) {
        this.dataType = dataType;
    }

    /** The name of the one extra the intent carries; "" for none. */
    public void ExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public void ExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void StartActivity() {
        Intent intent = new Intent(action);
        intent.setDataAndType(dataUri.isEmpty() ? null : Uri.parse(dataUri), dataType.isEmpty() ? null : dataType);
        if (!activityPackage.isEmpty()) {
            intent.setPackage(activityPackage);
        }
        if (!extraKey.isEmpty()) {
            intent.putExtra(extraKey, extraValue);
        }
        // An activity that no installed app can take makes startActivityForResult throw
        // ActivityNotFoundException out of this stub, whereas App Inventor's ActivityStarter
        // catches it and reports a screen error.
        container.startActivityForResult(intent, requestCode);
    }

    /** Raises AfterActivity with the data string that came back, or "". */
    void resultReturned(Intent data) {
        String result = data == null || data.getDataString() == null ? "" : data.getDataString();
        EventDispatcher.dispatchEvent(this, "AfterActivity", result);
    }
}
