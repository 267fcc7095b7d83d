/*
 * Checks Speaker, the per-topic screen, built through open from an Intent carrying topicNum and
 * topicResult. The tests cover the phrase rows and the best-result line, and the Intents the two
 * buttons start. They also cover a counter file whose value runs 1, 2, 1 across openings, and the
 * shape of every phrase table TestingActivity relies on.
 */
package calrodor.ru.kumyk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SpeakerTest {

    private Speaker open(int topic, int result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Speaker.class)
                .putExtra("topicNum", topic).putExtra("topicResult", result);
        return Robolectric.buildActivity(Speaker.class, intent).setup().get();
    }

    private static String text(LinearLayout row, int child) {
        return ((TextView) row.getChildAt(child)).getText().toString();
    }

    @Test
    public void topicScreenListsTheTableAndTheBestResult() {
        // negativePhrases, topic 8, has 20 rows: 11 of 20 is exactly 55%, not rounded up to 56.
        Speaker speaker = open(8, 11);
        String[][] table = speaker.phraseTables[8];
        LinearLayout list = speaker.findViewById(R.id.word_list);
        assertEquals(20, table.length);
        assertEquals(table.length, list.getChildCount());
        // Each row shows a 1-based number after #, then column 0 and column 1 of its table row.
        LinearLayout last = (LinearLayout) list.getChildAt(19);
        assertEquals("#20", text(last, 0));
        assertEquals(table[19][0], text(last, 1));
        assertEquals(table[19][1], text(last, 2));
        assertEquals("Лучший результат: 11 из 20 (55%)",
                ((TextView) speaker.findViewById(R.id.result_topic_test)).getText().toString());

        // farewells, topic 3, has 11 rows: 7 of 11 is 63.6%, rounded up.
        assertEquals("Лучший результат: 7 из 11 (64%)",
                ((TextView) open(3, 7).findViewById(R.id.result_topic_test)).getText().toString());
        // A full score shows the complete_result string instead of the fraction.
        Speaker full = open(3, 11);
        assertEquals(full.getString(R.string.complete_result),
                ((TextView) full.findViewById(R.id.result_topic_test)).getText().toString());
    }

    @Test
    public void buttonsGoHomeAndStartTheTestOnTheSameTopic() {
        Speaker speaker = open(42, 0);
        speaker.findViewById(R.id.backHome).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(speaker).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each Intent it returns, so this second call sees only the
        // start button's Intent.
        speaker.findViewById(R.id.start).performClick();
        Intent test = shadowOf(speaker).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(42, test.getIntExtra("topicNum", -1));
    }

    @Test
    public void interstitialCounterCyclesOneTwoOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file is deleted so the count starts from nothing. The three openings then read 1, 2,
        // 1, showing the count wraps after 2.
        context.deleteFile("count_open_ads_file.txt");
        for (String expected : new String[]{"1", "2", "1"}) {
            open(0, 0);
            FileInputStream in = context.openFileInput("count_open_ads_file.txt");
            // For a local file, available() gives the remaining length, so one read fills the
            // array.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
            assertEquals(expected, new String(bytes));
        }
    }

    @Test
    public void everyTopicHasATableOfPairs() {
        String[][][] tables = new Speaker().phraseTables;
        Context context = RuntimeEnvironment.getApplication();
        // There are as many tables as topic titles, 75 in all.
        assertEquals(context.getResources().getStringArray(R.array.slider_items).length, tables.length);
        assertEquals(75, tables.length);
        for (String[][] table : tables) {
            Set<String> kumyk = new HashSet<>();
            for (String[] row : table) {
                assertEquals(2, row.length);
                assertFalse(row[0].isEmpty() || row[1].isEmpty());
                kumyk.add(row[1]);
            }
            // The test offers each row's Kumyk with three other, different ones.
            assertTrue(kumyk.size() >= 4);
        }
    }
}
