/*
 * Plays TestingActivity to its end under Robolectric and checks the score line and
 * test_result.txt. takeTest reads the same phrase table and checks that each prompt appears in
 * table order. It taps the button matching the row's Kumyk, or a non-matching one for listed rows.
 * saved and save read and write the result file directly.
 */
package calrodor.ru.kumyk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Takes the test on a topic, answering wrong on the rows whose index is in wrongRows. */
    private TestingActivity takeTest(int topic, int... wrongRows) {
        Intent intent = new Intent(context, TestingActivity.class).putExtra("topicNum", topic);
        TestingActivity test = Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
        String[][] table = new Speaker().phraseTables[topic];
        TextView question = test.findViewById(R.id.test_question);
        int[] ids = {R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4};
        for (int row = 0; row < table.length; row++) {
            assertEquals(table[row][0], question.getText().toString());
            boolean wrong = false;
            for (int w : wrongRows) wrong |= w == row;
            Button pick = null;
            for (int id : ids) {
                Button button = test.findViewById(id);
                // With wrong false this picks the right button. With wrong true it picks the last
                // of the three others, since the loop overwrites pick.
                if (button.getText().toString().equals(table[row][1]) != wrong) pick = button;
            }
            pick.performClick();
        }
        // Hidden buttons mean the last row was answered and the score shown.
        assertEquals(View.GONE, test.findViewById(R.id.answer_1).getVisibility());
        return test;
    }

    private String saved() throws Exception {
        FileInputStream in = context.openFileInput("test_result.txt");
        byte[] bytes = new byte[in.available()];
        in.read(bytes);
        in.close();
        return new String(bytes);
    }

    private void save(String scores) throws Exception {
        FileOutputStream out = context.openFileOutput("test_result.txt", 0);
        out.write(scores.getBytes());
        out.close();
    }

    @Test
    public void fullScoreIsStoredAndStaysBest() throws Exception {
        StringBuilder before = new StringBuilder("5");
        // Topic 0 stores 5, topic 40 stores 2, and every other topic stores 1.
        for (int topic = 1; topic < 75; topic++) before.append("#").append(topic == 40 ? 2 : 1);
        save(before.toString());

        int rows = new Speaker().phraseTables[40].length;
        TestingActivity test = takeTest(40);
        assertEquals(rows + " из " + rows, ((TextView) test.findViewById(R.id.test_score)).getText().toString());
        // Only topic 40's entry changes, to the full row count, as "#2#" occurs nowhere else.
        String after = before.toString().replace("#2#", "#" + rows + "#");
        assertEquals(after, saved());

        // Three wrong answers score below full, so the stored best stays.
        takeTest(40, 0, 1, 2);
        assertEquals(after, saved());
    }

    @Test
    public void aWrongAnswerScoresNothingAndABadFileStartsFromZeros() throws Exception {
        // A missing file and one with 3 numbers instead of 75 must both give a fresh 75-entry
        // list.
        for (String before : new String[]{null, "4#4#4"}) {
            context.deleteFile("test_result.txt");
            if (before != null) save(before);
            takeTest(3, 4);
            String[] saved = saved().split("#");
            assertEquals(75, saved.length);
            // Topic 3 with row 4 wrong saves its row count minus one. Topic 0 reads 0, so the old
            // 4 was dropped.
            assertEquals(String.valueOf(new Speaker().phraseTables[3].length - 1), saved[3]);
            assertEquals("0", saved[0]);
        }
    }
}
