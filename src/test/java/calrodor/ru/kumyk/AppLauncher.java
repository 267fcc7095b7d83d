/*
 * Boots the app as the launcher intent does and prints the launch target, each topic title and the
 * privacy text to standard output. It asserts nothing, so it fails only if a lookup or cast
 * throws.
 */
package calrodor.ru.kumyk;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as its launcher intent does (MyApp, then MainActivity) and
 * prints what the screen shows. Surefire's default includes skip it: run it with
 * mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        // The package manager resolves the manifest's launcher activity, which launch.getComponent
        // then names.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", launcher " + launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        LinearLayout list = main.findViewById(R.id.topic_button_list);
        for (int row = 0; row < list.getChildCount(); row++) {
            // Each row is a LinearLayout whose child 1 is the title, the same position
            // MainActivityTest checks.
            TextView title = (TextView) ((LinearLayout) list.getChildAt(row)).getChildAt(1);
            System.out.println((row + 1) + ". " + title.getText());
        }
        System.out.println(((TextView) main.findViewById(R.id.privacy_policy)).getText());
    }
}
