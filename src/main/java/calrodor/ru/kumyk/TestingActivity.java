/*
 * Runs a four-choice quiz over one topic's phrase table, taken from Speaker. onCreate picks the
 * table by topicNum, gives all four buttons one shared listener, and shows the first row. Each tap
 * checks the tapped text against column 1, advances questionIndex and calls showQuestion again.
 * questionIndex and score are the only state between taps. At the table's end the score is shown
 * and merged into the stored results.
 */
package calrodor.ru.kumyk;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The test on one topic: asks each row of the topic's table once, in table order, with four
 * answers to choose from, and keeps the best score per topic in test_result.txt, which
 * MainActivity reads back.
 */
public class TestingActivity extends AppCompatActivity {

    public int topicNum;
    public String[][] phrases;
    public int questionIndex = 0;
    public int score = 0;
    public Random random = new Random();

    public TextView question;
    public Button[] answers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);

        // Without the extra, topic 0 is tested; an index outside phraseTables throws here.
        topicNum = getIntent().getIntExtra("topicNum", 0);
        phrases = new Speaker().phraseTables[topicNum];

        question = findViewById(R.id.test_question);
        answers = new Button[]{findViewById(R.id.answer_1), findViewById(R.id.answer_2),
                findViewById(R.id.answer_3), findViewById(R.id.answer_4)};

        // A tap on the button that holds the row's Kumyk scores a point; any tap moves on.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((Button) v).getText().toString().equals(phrases[questionIndex][1])) score++;
                questionIndex++;
                showQuestion();
            }
        };
        for (Button answer : answers) answer.setOnClickListener(onClickListener);

        showQuestion();
    }

    /**
     * Shows the Russian of the current row and, in random order, its Kumyk with three other,
     * different Kumyk texts of the same table. After the last row it shows and stores the score.
     */
    public void showQuestion() {
        // This is checked before any indexing, so an empty table goes straight to a score of 0 of
        // 0.
        if (questionIndex == phrases.length) {
            question.setText("");
            for (Button answer : answers) answer.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.test_score)).setText(score + " "
                    + getResources().getString(R.string.num_of_count) + " " + phrases.length);
            saveBestResult();
            return;
        }
        String right = phrases[questionIndex][1];
        List<String> others = new ArrayList<>();
        for (String[] row : phrases) {
            // The list keeps only distinct texts and never the right one, so the four buttons
            // always differ. A table with fewer than four distinct Kumyk texts makes the subList
            // below throw.
            if (!row[1].equals(right) && !others.contains(row[1])) others.add(row[1]);
        }
        Collections.shuffle(others, random);
        // This is a copy: a subList view would pass the added right answer through into others.
        List<String> options = new ArrayList<>(others.subList(0, answers.length - 1));
        options.add(right);
        // The list is shuffled again so that the right answer is not always on the last button.
        Collections.shuffle(options, random);

        question.setText(phrases[questionIndex][0]);
        for (int i = 0; i < answers.length; i++) answers[i].setText(options.get(i));
    }

    /**
     * Writes the best of the stored and the new score for this topic, in the format
     * MainActivity.readTopicResults reads: one integer per topic joined by "#".
     */
    public void saveBestResult() {
        // Per the tests, a missing file or one with another count of numbers yields all zeros, one
        // slot per topic title.
        int[] results = MainActivity.readTopicResults(this, getResources().getStringArray(R.array.slider_items));
        // For example, stored 2 and new 20 keep 20; stored 20 and new 17 keep 20.
        results[topicNum] = Math.max(results[topicNum], score);

        StringBuilder text = new StringBuilder();
        for (int number = 0; number < results.length; number++) {
            if (number > 0) text.append('#');
            text.append(results[number]);
        }
        try {
            // MODE_PRIVATE replaces the whole file, which is why every topic's score is written
            // back, not just this one.
            FileOutputStream fos = openFileOutput("test_result.txt", MODE_PRIVATE);
            fos.write(text.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
