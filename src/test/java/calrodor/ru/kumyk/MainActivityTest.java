/*
 * Drives MainActivity under Robolectric. The first test checks that MyApp runs and that one row is
 * built per slider_items title, with the row id equal to its index. It also checks that the
 * privacy text holds one live link. clickTopic writes test_result.txt by hand, taps a row and
 * reads the Intent MainActivity starts. It checks that the Intent targets Speaker and carries the
 * topic index and its stored score.
 */
package calrodor.ru.kumyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsEveryTopicAndALivePrivacyLink() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = activity.getResources().getStringArray(R.array.slider_items);
        LinearLayout list = activity.findViewById(R.id.topic_button_list);

        // 75 is the fixed topic count; SpeakerTest checks it against Speaker's tables too.
        assertEquals(75, titles.length);
        assertEquals(75, list.getChildCount());
        for (int topic = 0; topic < titles.length; topic++) {
            LinearLayout row = (LinearLayout) list.getChildAt(topic);
            assertEquals(topic, row.getId());
            assertEquals(titles[topic], ((TextView) row.getChildAt(1)).getText().toString());
        }
        TextView privacy = activity.findViewById(R.id.privacy_policy);
        Spanned text = (Spanned) privacy.getText();
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
        // LinkMovementMethod is what makes a URLSpan in a TextView respond to taps.
        assertTrue(privacy.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void aTopicOpensSpeakerWithItsSavedScore() throws Exception {
        StringBuilder scores = new StringBuilder("0");
        // Topic t stores t % 10, so topic 17 holds 7.
        for (int topic = 1; topic < 75; topic++) scores.append('#').append(topic % 10);
        assertEquals(7, clickTopic(scores.toString(), 17));
        // Another count of numbers, or no file at all, gives 0.
        assertEquals(0, clickTopic("3#4#5", 1));
        assertEquals(0, clickTopic(null, 3));
    }

    private int clickTopic(String saved, int topic) throws Exception {
        // This activity is never set up; it only serves as a Context to clear or write the file
        // before the tested activity reads it during setup.
        MainActivity context = Robolectric.buildActivity(MainActivity.class).get();
        context.deleteFile("test_result.txt");
        if (saved != null) {
            FileOutputStream out = context.openFileOutput("test_result.txt", 0);
            out.write(saved.getBytes());
            out.close();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.topic_button_list)).getChildAt(topic).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Speaker.class.getName(), started.getComponent().getClassName());
        assertEquals(topic, started.getIntExtra("topicNum", -1));
        // The value is -1 if MainActivity sent no topicResult extra.
        return started.getIntExtra("topicResult", -1);
    }
}
