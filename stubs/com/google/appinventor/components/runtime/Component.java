// Stand-in for App Inventor's Component (the component runtime): anything that raises events, which
// reaches the screen that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component {
    /**
     * Returns a Form in this stub; App Inventor's Component returns a HandlesEventDispatching.
     */
    Form getDispatchDelegate();
}
