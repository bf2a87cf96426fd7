// Stand-in for App Inventor's TinyDB (the component runtime): values kept by tag in the app's
// SharedPreferences, one file per namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB {
    private final Form container;
    private SharedPreferences preferences;

    public TinyDB(Form container) {
        this.container = container;
        Namespace("TinyDB1");
    }

    public void Namespace(String namespace) {
        preferences = container.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    /** Keeps the value as its text. */
    public void StoreValue(String tag, Object value) {
        // The value is stored as its text and GetValue gives back a string, so a stored number
        // returns as text; App Inventor's TinyDB stores JSON and gives back the decoded value.
        preferences.edit().putString(tag, String.valueOf(value)).apply();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        return preferences.contains(tag) ? preferences.getString(tag, null) : valueIfTagNotThere;
    }
}
