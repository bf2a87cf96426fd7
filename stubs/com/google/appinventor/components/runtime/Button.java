// Stand-in for App Inventor's Button (the component runtime): an android.widget.Button whose click
// raises Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Button extends AndroidViewComponent {
    private final TextView view;
    private int fontStyle = Typeface.NORMAL;

    public Button(Form container) {
        super(container, new android.widget.Button(container));
        view = (TextView) getView();
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void FontBold(boolean bold) {
        fontStyle(Typeface.BOLD, bold);
    }

    public void FontItalic(boolean italic) {
        fontStyle(Typeface.ITALIC, italic);
    }

    /** An android.view.Gravity value. */
    public void TextAlignment(int gravity) {
        // The value is handed to setGravity as is, whereas App Inventor's Button takes 0, 1 or 2
        // for left, center or right.
        view.setGravity(gravity);
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    private void fontStyle(int style, boolean on) {
        fontStyle = on ? fontStyle | style : fontStyle & ~style;
        view.setTypeface(Typeface.DEFAULT, fontStyle);
    }
}
