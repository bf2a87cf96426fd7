// Stand-in for App Inventor's AndroidViewComponent (the component runtime): a component that an
// Android view shows on its screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
    private final Form container;
    private final View view;

    protected AndroidViewComponent(Form container, View view) {
        this.container = container;
        this.view = view;
        container.layout.addView(view);
    }

    public View getView() {
        return view;
    }

    public Form getDispatchDelegate() {
        return container;
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /** Pixels, or ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT. */
    public void Width(int width) {
        // The value goes into the Android layout params unchanged, so -1 fills the parent and -2
        // wraps the content (the same holds for Height); App Inventor reads these the other way
        // round, with -1 as automatic and -2 as fill parent.
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /** Pixels, or ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT. */
    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
