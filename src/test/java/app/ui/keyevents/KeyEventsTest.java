/*
 * Checks the key-event helpers under Robolectric. At the current SDK, dispatchKeyEvent returns the
 * first argument's answer, and false when it is null. A lone view's unhandled event is refused.
 * Below SDK 28 the test fakes Build.VERSION.SDK_INT and registers listeners by hand. It then
 * checks which view takes a key down and that the up reaches that view exactly once. It also
 * checks how ViewTagValue reads tags on old SDKs and that getViewProperties gives one object per
 * view.
 */
package app.ui.keyevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import calrodor.ru.kumyk.R;

@RunWith(RobolectricTestRunner.class)
public class KeyEventsTest {

    private final KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
    private final KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);

    @Test
    public void onCurrentSdkDispatchGoesStraightToPre() {
        assertTrue(KeyEventDispatch.dispatchKeyEvent(event -> true, null, null, down));
        assertFalse(KeyEventDispatch.dispatchKeyEvent(event -> false, null, null, down));
        assertFalse(KeyEventDispatch.dispatchKeyEvent(null, null, null, down));
        // A bare view with no listeners registered: nothing takes the event.
        assertFalse(ViewKeyUtils.dispatchUnhandledKeyEvent(new View(Robolectric.buildActivity(Activity.class).get()), down));
    }

    /** Adds a listener that records what it gets and answers takes. */
    private static void listen(View view, boolean takes, List<String> seen, String name) {
        ArrayList<ViewKeyUtils.UnhandledKeyListener> listeners = new ArrayList<>();
        // The entry is the name plus the action (0 for down, 1 for up). ArrayList.add returns
        // true, so every listener records the event before giving its answer, even one that
        // refuses.
        listeners.add((v, event) -> seen.add(name + event.getAction()) && takes);
        // The listener is registered both in the view's tag and in the shared static
        // viewsWithListeners list, which the finally block clears.
        view.setTag(R.id.tag_unhandled_key_listeners, listeners);
        ViewKeyUtils.UnhandledKeyState.viewsWithListeners.add(new WeakReference<>(view));
    }

    @Test
    public void belowSdk28TheDeepestListenerTakesDownAndUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout middle = new FrameLayout(activity);
        View leaf = new View(activity);
        View quiet = new View(activity);
        middle.addView(leaf);
        root.addView(middle);
        root.addView(quiet);
        activity.setContentView(root);
        List<String> seen = new ArrayList<>();
        listen(middle, true, seen, "middle");
        listen(leaf, true, seen, "leaf");
        listen(quiet, false, seen, "quiet");

        int sdk = Build.VERSION.SDK_INT;
        // Robolectric rewrites the static field so the pre-28 path runs; the finally block
        // restores it for other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertTrue(ViewKeyUtils.dispatchUnhandledKeyEvent(root, down));
            // quiet refuses, then leaf takes the down. middle, which would also take it, is never
            // asked, being leaf's ancestor.
            assertEquals(List.of("quiet0", "leaf0"), seen);

            // The up goes only to leaf, the view that took the down.
            assertTrue(KeyEventDispatch.dispatchToRememberedTarget(root, up));
            assertEquals(List.of("quiet0", "leaf0", "leaf1"), seen);
            // The same event again is handled once only, and the key up released the target.
            assertFalse(KeyEventDispatch.dispatchToRememberedTarget(root, up));
            assertFalse(KeyEventDispatch.dispatchToRememberedTarget(root, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));

            // At SDK 27, below the 28 given here, getValue returns the String in the view's tag,
            // not computeValue's result. It returns null for leaf, whose tag under that id holds
            // the listener list.
            ViewKeyUtils.ViewTagValue<String> value = new ViewKeyUtils.ViewTagValue<String>(R.id.tag_unhandled_key_listeners, String.class, 28) {
                @Override
                public String computeValue(View view) {
                    return "platform";
                }
            };
            quiet.setTag(R.id.tag_unhandled_key_listeners, "tagged");
            assertEquals("tagged", value.getValue(quiet));
            assertNull(value.getValue(leaf));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            // This stops the static list from carrying these views into later tests.
            ViewKeyUtils.UnhandledKeyState.viewsWithListeners.clear();
        }
    }

    @Test
    public void viewPropertiesAreOnePerView() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        View one = new View(activity);
        assertSame(ViewKeyUtils.getViewProperties(one), ViewKeyUtils.getViewProperties(one));
        assertNotSame(ViewKeyUtils.getViewProperties(one), ViewKeyUtils.getViewProperties(new View(activity)));
    }
}
