/*
 * Routes key events below API 28 through the same stages the platform uses for activities and
 * dialogs, so that unhandled-key listeners kept by ViewKeyUtils get a chance before the activity
 * or dialog itself. On API 28 and later, dispatchToRememberedTarget does nothing and
 * dispatchKeyEvent hands the event to the caller's handler. dispatchKeyEvent walks an Activity or
 * Dialog through its early hooks, then the window's view hierarchy, then
 * ViewKeyUtils.dispatchUnhandledKeyEvent on the decor view, and finally KeyEvent.dispatch.
 * dispatchToRememberedTarget reads the UnhandledKeyState that ViewKeyUtils keeps in the view tag
 * R.id.tag_unhandled_key_event_manager, and sends later events for a key code to the view that
 * consumed its key down. Four static fields cache reflection lookups across calls.
 */
package app.ui.keyevents;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import calrodor.ru.kumyk.R;

public class KeyEventDispatch {

    /**
     * Handler supplied by the caller, where returning true means consumed. On API 28+ it receives
     * every event. Below that it is called only in the fallback branch, for callbacks that are
     * neither Activity nor Dialog.
     */
    public interface KeyEventHandler {
        boolean dispatch(KeyEvent keyEvent);
    }

    /**
     * Returns true when the event's key code has a view recorded by an earlier key down in
     * ViewKeyUtils.dispatchUnhandledKeyEvent. The event then counts as consumed even if that view
     * was collected or detached, in which case no listener runs. Returns false on API 28+, when no
     * target is recorded, and when the same KeyEvent object is passed a second time.
     */
    public static boolean dispatchToRememberedTarget(View view, KeyEvent keyEvent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ViewKeyUtils.UnhandledKeyState state =
                    (ViewKeyUtils.UnhandledKeyState) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (state == null) {
                state = new ViewKeyUtils.UnhandledKeyState();
                view.setTag(R.id.tag_unhandled_key_event_manager, state);
            }
            // Each event is handled only once
            WeakReference<KeyEvent> lastEvent = state.lastEvent;
            // Compares by object identity. A repeat call with the same instance skips everything
            // and returns false, so a target's listeners are not invoked twice for one event,
            // while the weak reference still lets the event be collected.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                state.lastEvent = new WeakReference<>(keyEvent);
                WeakReference<View> target = null;
                if (state.keyTargets == null) {
                    state.keyTargets = new SparseArray<>();
                }
                SparseArray<WeakReference<View>> keyTargets = state.keyTargets;
                // A key up releases the view that took the matching key down
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    // Removing the entry means a later down of the same key must find its target
                    // afresh. For example, if a down of KEYCODE_A recorded view V, this up of
                    // KEYCODE_A returns V and clears the entry.
                    int index = keyTargets.indexOfKey(keyEvent.getKeyCode());
                    if (index >= 0) {
                        target = keyTargets.valueAt(index);
                        keyTargets.removeAt(index);
                    }
                }
                // Non-up events such as repeated downs keep the mapping and reuse it. For an up
                // with no entry, this lookup also yields null.
                if (target == null) {
                    target = keyTargets.get(keyEvent.getKeyCode());
                }
                if (target != null) {
                    View targetView = target.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        state.dispatchToListeners(targetView, keyEvent);
                    }
                    // Tells the caller the event is claimed by the recorded target, whether or not
                    // its listeners actually ran.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Below API 28, reproduces the dispatch order for the callback's type. For an Activity the
     * order is: the user-interaction notice, action bar menu handling, the window's view
     * hierarchy, unhandled-key listeners on the decor view, then the activity's own key callbacks.
     * A Dialog uses its OnKeyListener in place of the action bar step. The first stage that
     * returns true ends the chain, and in these two branches `pre` is checked for null but never
     * called.
     */
    public static boolean dispatchKeyEvent(KeyEventHandler pre, View source, Window.Callback callback, KeyEvent keyEvent) {
        // If `pre` is null, it always returns false.
        if (pre == null) {
            return false;
        }

        // On SDK 28+, dispatch goes straight to `pre`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return pre.dispatch(keyEvent);
        }

        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            // Runs for every event before any stage can consume it.
            activity.onUserInteraction();

            Window window = activity.getWindow();
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The lookup runs once per process. The flag is set whether or not the method
                    // was found, so a missing method is never searched for again, and the Method
                    // taken from the first action bar's class is reused for every later call.
                    if (!menuMethodChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException e) {
                            // Method not available.
                        }
                        menuMethodChecked = true;
                    }
                    if (onMenuKeyEventMethod != null) {
                        // Let the action bar handle the menu key through reflection.
                        try {
                            // The reflective result is unboxed to boolean, and false lets the
                            // event continue on to the window.
                            if ((boolean) onMenuKeyEventMethod.invoke(actionBar, keyEvent)) {
                                return true;
                            }
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            // Ignored.
                        }
                    }
                }
            }

            // Hands the event to the window's view hierarchy. The unhandled-key listeners get it
            // only when nothing there consumes it.
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }

            View decor = window.getDecorView();
            // Searches from the decor view for the deepest view whose unhandled-key listener
            // consumes the event, and records that view for the matching key up.
            if (ViewKeyUtils.dispatchUnhandledKeyEvent(decor, keyEvent)) {
                return true;
            }
            // Last resort: KeyEvent.dispatch calls the activity's onKeyDown, onKeyUp or related
            // callbacks, using the decor view's dispatcher state for press tracking, or null when
            // there is no decor view.
            return keyEvent.dispatch(activity, decor != null
                    ? decor.getKeyDispatcherState() : null, activity);

        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // setAccessible is needed because the dialog's listener field is private. The checked
            // flag makes both the lookup and its failure permanent for the process, and a missing
            // field simply skips the listener step.
            if (!dialogListenerChecked) {
                try {
                    dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Field not available.
                }
                dialogListenerChecked = true;
            }

            DialogInterface.OnKeyListener listener = null;
            if (dialogKeyListenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) dialogKeyListenerField.get(dialog);
                } catch (IllegalAccessException e) {
                    // Ignored.
                }
            }

            // The dialog's key listener gets the event before the dialog's view hierarchy does.
            if (listener != null && listener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }

            Window window = dialog.getWindow();
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decor = window.getDecorView();
            if (ViewKeyUtils.dispatchUnhandledKeyEvent(decor, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(dialog, decor != null
                            ? decor.getKeyDispatcherState() : null, dialog);

        } else {
            // Without an Activity or Dialog, the source view's unhandled-key listeners run first,
            // and `pre` is asked only if none of them consumes the event. A null source goes
            // straight to `pre`.
            if (source != null && ViewKeyUtils.dispatchUnhandledKeyEvent(source, keyEvent)) {
                return true;
            }
            if (pre.dispatch(keyEvent)) {
                return true;
            }
            return false;
        }
    }


    /**
     * The flag separates "not yet looked up" from "looked up and absent", which a null method
     * alone cannot express.
     */
    public static boolean menuMethodChecked = false;
    public static Method onMenuKeyEventMethod = null;

    /**
     * Same caching pattern, applied to the dialog's key listener field.
     */
    public static boolean dialogListenerChecked = false;
    public static Field dialogKeyListenerField = null;

}
