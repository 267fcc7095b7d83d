/*
 * Provides the unhandled-key mechanism that KeyEventDispatch uses below API 28, plus small
 * per-view helpers. On a key down, dispatchUnhandledKeyEvent collects every live view in the
 * static viewsWithListeners list along with all its ancestors. It then searches down from the
 * source view along only those paths, offering the event to the deepest views first, and records
 * the consuming view per key code. The state for each search root lives in an UnhandledKeyState
 * stored as a view tag, which KeyEventDispatch.dispatchToRememberedTarget reads to route later
 * events for that key. ViewTagValue and getViewProperties supply values per view, the latter
 * cached in a weak map.
 */
package app.ui.keyevents;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.WeakHashMap;

import calrodor.ru.kumyk.R;

public class ViewKeyUtils {

    /**
     * Returns true when some view under source consumed the event through an unhandled-key
     * listener, and always false on API 28+. For non-down events, the view set built at the last
     * down is reused unchanged.
     */
    public static boolean dispatchUnhandledKeyEvent(View source, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return false;
        }

        // Custom implementation below API 28
        UnhandledKeyState state = (UnhandledKeyState) source.getTag(R.id.tag_unhandled_key_event_manager);
        // Creates the state lazily on the first event seen at this view. The tag id is shared with
        // KeyEventDispatch, so both classes see the same state object.
        if (state == null) {
            state = new UnhandledKeyState();
            source.setTag(R.id.tag_unhandled_key_event_manager, state);
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Clear the previously collected views
            if (state.visitedViews != null) {
                // Clearing first means that if no listener views remain, the set stays empty and
                // findTargetView finds nothing.
                state.visitedViews.clear();
            }
            // Collect the views with listeners and their ancestors.
            if (!UnhandledKeyState.viewsWithListeners.isEmpty()) {
                // Locks the shared static list while reading and pruning it.
                synchronized (UnhandledKeyState.viewsWithListeners) {
                    if (state.visitedViews == null) {
                        state.visitedViews = new WeakHashMap<>();
                    }
                    // Loop backwards to allow removal of expired references while iterating
                    for (int i = UnhandledKeyState.viewsWithListeners.size(); --i >= 0; ) {
                        View view = UnhandledKeyState.viewsWithListeners.get(i).get();
                        if (view == null) {
                            // Entries whose view was collected are dropped, so the registry
                            // shrinks as views die.
                            UnhandledKeyState.viewsWithListeners.remove(i);
                        } else {
                            state.visitedViews.put(view, Boolean.TRUE);
                            // Go through each ancestor to mark their respective paths
                            ViewParent parent = view.getParent();
                            // Stops at the first parent that is not a View. The set ends up
                            // holding each listener view and its View ancestors, which are the
                            // only views findTargetView descends through.
                            while (parent instanceof View) {
                                state.visitedViews.put((View) parent, Boolean.TRUE);
                                parent = parent.getParent();
                            }
                        }
                    }
                }
            }
        }

        // The search also runs the listeners: a view is returned only after one of its own
        // listeners returned true.
        View targetView = state.findTargetView(source, keyEvent);

        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = keyEvent.getKeyCode();
            // Modifier keys are not recorded, so a modifier's key up is not routed here. Example:
            // a down of KEYCODE_A consumed by view V maps KEYCODE_A to a weak reference to V,
            // replacing any earlier target for that code.
            if (targetView != null && !KeyEvent.isModifierKey(keyCode)) {
                if (state.keyTargets == null) {
                    state.keyTargets = new SparseArray<>();
                }
                state.keyTargets.put(keyCode, new WeakReference<>(targetView));
            }
        }
        if (targetView != null) {
            return true;
        }
        return false;
    }

    /**
     * Dispatch state for one search root, kept in a view tag: the search set, the key-down targets
     * by key code, and the last event seen. Views and events are held weakly, so this state does
     * not keep them alive.
     */
    public static class UnhandledKeyState {

        public WeakHashMap<View, Boolean> visitedViews = null;
        public SparseArray<WeakReference<View>> keyTargets = null;
        public WeakReference<KeyEvent> lastEvent = null;

        /**
         * Registry shared by every UnhandledKeyState. Its entries are weak and are pruned during
         * dispatch, which synchronizes on the list itself.
         */
        public static final ArrayList<WeakReference<View>> viewsWithListeners = new ArrayList<>();

        /**
         * Depth-first search that only enters views in visitedViews, so branches without a
         * listener view are skipped. Children are tried from the last index to the first, and a
         * view's own listeners run only if no child consumed the event. Example: root R has
         * children A and B, and B contains listener view L. R tries B first, B tries L, L's
         * listener returns true, and L is returned up the chain without A being visited.
         */
        public final View findTargetView(View view, KeyEvent event) {
            // Choose the deepest available child of a visible element
            // with an unhandled key event listener.
            if (visitedViews != null && visitedViews.containsKey(view)) {
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = group.getChildCount(); --i >= 0; ) {
                        View target = findTargetView(group.getChildAt(i), event);
                        if (target != null) {
                            // The deepest child should take the event first.
                            return target;
                        }
                    }
                }
                // If no child takes it, see if there are any listeners
                if (dispatchToListeners(view, event)) {
                    return view;
                }
            }
            return null;
        }

        /**
         * Reads the listener list from the view's listener tag and asks each listener from the end
         * of the list backwards, stopping at the first that returns true. A view with no list
         * returns false.
         */
        public final boolean dispatchToListeners(View view, KeyEvent event) {
            ArrayList<UnhandledKeyListener> listeners = (ArrayList<UnhandledKeyListener>)
                    view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners != null) {
                for (int i = listeners.size(); --i >= 0; ) {
                    if (listeners.get(i).onUnhandledKey(view, event)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returning true marks the event consumed and makes this view the target for its key code.
     */
    public interface UnhandledKeyListener {
        boolean onUnhandledKey(View view, KeyEvent event);
    }

    public static void saveAttributeData(
            View view,
            @SuppressLint("ContextFirst") Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray t,
            int defStyleAttr,
            int defStyleRes) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On older API levels we don't save attribution data.
            view.saveAttributeDataForStyleable(context, attrs, attributeSet,
                    t, defStyleAttr, defStyleRes);
        }
    }

    public static Field tagField;

    /**
     * Per-view value that comes from computeValue where the API level allows, and from a view tag
     * otherwise.
     */
    public abstract static class ViewTagValue<T> {
        public final int tagId;
        public final Class<T> valueType;
        public final int minApiLevel;

        public ViewTagValue(int tagId, Class<T> valueType, int minApiLevel) {
            this.tagId = tagId;
            this.valueType = valueType;
            this.minApiLevel = minApiLevel;
        }

        /**
         * Example: with minApiLevel 28 on an API 26 device, a tag holding a Boolean is returned
         * when valueType is Boolean, while a tag of another type, or no tag, yields null. On API
         * 28+ the tag is never read.
         */
        public T getValue(View view) {
            boolean hasPlatformApi = Build.VERSION.SDK_INT >= minApiLevel;
            if (hasPlatformApi) {
                return computeValue(view);
            }

            Object tag = view.getTag(tagId);
            return valueType.isInstance(tag) ? valueType.cast(tag) : null;
        }

        // The third argument is not stored.
        public ViewTagValue(int tagId, Class<T> valueType, int ignoredLevel, int minApiLevel) {
            this.tagId = tagId;
            this.valueType = valueType;
            this.minApiLevel = minApiLevel;
        }

        /**
         * Called only when the device API level is at least minApiLevel.
         */
        public abstract T computeValue(View view);
    }

    public static boolean initialized = false;

    public static WeakHashMap<View, ViewProperties> viewPropertiesMap = null;

    /**
     * Creates the map on first use and one ViewProperties per view on its first request, then
     * returns that same instance afterwards. Weak keys let an entry go once its view is collected.
     */
    public static ViewProperties getViewProperties(View view) {
        if (viewPropertiesMap == null) {
            viewPropertiesMap = new WeakHashMap<>();
        }
        ViewProperties props = viewPropertiesMap.get(view);
        if (props == null) {
            props = new ViewProperties(view);
            viewPropertiesMap.put(view, props);
        }
        return props;
    }
}
