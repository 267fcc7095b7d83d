/*
 * Holds one view in a final field, set at construction, and keeps no other state.
 */
package app.ui.keyevents;

import android.view.View;

/**
 * Per-view properties, handed out by ViewKeyUtils.getViewProperties: one instance for each view,
 * which it keeps.
 */
public class ViewProperties {
    public final View view;

    public ViewProperties(View view) {
        this.view = view;
    }
}
