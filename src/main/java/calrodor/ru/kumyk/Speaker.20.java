package calrodor.ru.kumyk;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Shows the phrases of one topic and a result line for it. It also shows an interstitial ad on a
 * schedule kept by a counter in a private file.
 */
public class Speaker extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public int lineCount = 0;
    public int pauseCount = 0;
    /**
     * sentenceIndex, numberWordStyle, delayMillis and textSize hold style resource ids, not counts
     * or timings. onCreate picks them by screen width.
     */
    public int sentenceIndex;
    public int adOpenCount;
    public int numberWordStyle;
    public int delayMillis;
    public int textSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);

        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
            }
        });
        // Создание объекта показываемой рекламы.
        interstitialAd = new InterstitialAd(this);
        // ID рекламного блока
        interstitialAd.setBlockId("YOUR_INTERSTITIAL_BLOCK_ID");
        // Создание объекта запроса рекламы.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Регистрация слушателя для отслеживания событий, связанных с загрузкой рекламы и показом на экране.
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            // Метод, вызываемый при загрузке рекламы.
            @Override
            public void onAdLoaded() {
                // The counter file holds the number of ad loads since the last shown ad. If the
                // file is missing or does not parse as an integer, the catch branch shows the ad
                // and stores 1.
                try
                {
                    FileInputStream fin = openFileInput("count_open_ads_file.txt");
                    byte[] bytes = new byte[fin.available()];
                    fin.read(bytes);
                    String text = new String(bytes);
                    fin.close();
                    adOpenCount = Integer.parseInt(text);

                    // Starting with no file: show and store 1, then store 2, then show and store 1
                    // again. So the ad appears on every second load after the first.
                    if(adOpenCount==2)
                    {
                        // Отображение рекламы.
                        interstitialAd.show();
                        adOpenCount = 0;
                    }
                    // This also runs after the reset, so a shown ad leaves 1 in the file.
                    adOpenCount++;

                    try {
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);

                        String write= Integer.toString(adOpenCount);
                        fos.write(write.getBytes());
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                catch(Exception ex)
                {
                    // show() runs before the write, so the ad is shown even if the write then
                    // fails.
                    try {
                        // Отображение рекламы.
                        interstitialAd.show();
                        adOpenCount = 1;
                        FileOutputStream fos = openFileOutput("count_open_ads_file.txt", MODE_PRIVATE);

                        String write= Integer.toString(adOpenCount);
                        fos.write(write.getBytes());
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ex.printStackTrace();
                }
            }
            // Метод, вызываемый если была ошибка при загрузке рекламы.
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
            // Метод, вызываемый при показе рекламы.
            @Override
            public void onAdShown() {
            }
            // Метод, вызываемый при закрытии рекламы.
            @Override
            public void onAdDismissed() {
            }
            // Метод, вызываемый при уходе из приложения.
            @Override
            public void onLeftApplication() {
            }
            // Метод, вызываемый при возврате в приложение.
            @Override
            public void onReturnedToApplication() {
            }
        });
        // Загрузка объявления.
        interstitialAd.loadAd(adRequest);

        BannerAdView mBannerAdView = findViewById(R.id.banner_ad_view);
        mBannerAdView.setBlockId("YOUR_BANNER_BLOCK_ID");
        mBannerAdView.setAdSize(AdSize.stickySize(-1));
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailedToLoad(final AdRequestError error) {}

            @Override
            public void onLeftApplication() {}

            @Override
            public void onReturnedToApplication() {}});

        mBannerAdView.loadAd(adRequest2);

        Intent intent1 = getIntent();
        // topicNum selects the phrase table and defaults to 0 when absent. A value outside the
        // table range throws when the list is built.
        lineCount = intent1.getIntExtra("topicNum", 0);
        pauseCount = intent1.getIntExtra("topicResult", 0);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        sentenceIndex = R.style.scroll_words_block_speaker;
        numberWordStyle = R.style.scroll_number_word;
        delayMillis = R.style.scroll_word_original;
        textSize = R.style.scroll_word_translate;

        // The width is in pixels, not dp, so the large styles depend on the physical resolution.
        if(width >= 1600)
        {
            sentenceIndex = R.style.scroll_words_block_speaker_large;
            numberWordStyle = R.style.scroll_number_word_large;
            delayMillis = R.style.scroll_word_original_large;
            textSize = R.style.scroll_word_translate_large;
        }

        Button backHomeBn = (Button) findViewById(R.id.backHome);
        backHomeBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentHome = new Intent(Speaker.this, MainActivity.class);
                startActivity(intentHome);
            }
        });
        Button startBn = (Button) findViewById(R.id.start);
        startBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentTesting = new Intent(Speaker.this, TestingActivity.class);
                // Passes on the same topic index that this screen received in topicNum.
                intentTesting.putExtra("topicNum", lineCount);
                startActivity(intentTesting);
            }
        });

        int c = lineCount;

        LinearLayout mListView = (LinearLayout) findViewById(R.id.word_list);
        for(int i = 0; i < phraseTables[c].length; i++)
        {
            // создаем строку
            LinearLayout hll = new LinearLayout(new ContextThemeWrapper(this,
                    sentenceIndex));
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 15 dp bottom margin is converted to pixels and rounded by adding 0.5 before the
            // cast. At density 2.0 that gives 30 px; at 1.5 it gives 23 px.
            layoutParams.setMargins(0,0,0,(int) (15 * getResources().getDisplayMetrics().density + 0.5f));
            // создаем нумерацию слова
            TextView tvn = new TextView(this);
            // создаем оригинальное слово
            TextView tv0 = new TextView(this);
            // создаем перевод.
            TextView tv1 = new TextView(this);

            // Numbering starts at 1 for display, while i stays 0-based.
            tvn.setText("#"+ (i+1));
            // Each entry holds the original at index 0 and the translation at index 1.
            tv0.setText(phraseTables[c][i][0]);
            tv1.setText(phraseTables[c][i][1]);

            tvn.setTextAppearance(this, numberWordStyle);
            tv0.setTextAppearance(this, delayMillis);
            tv1.setTextAppearance(this, textSize);

            hll.addView(tvn);
            hll.addView(tv0);
            hll.addView(tv1);
            mListView.addView(hll, layoutParams);
        }

        // The percentage is rounded up: 7 of 9 gives 77.8, shown as 78. The "##" pattern prints no
        // fraction digits.
        double x = Math.ceil(((double) pauseCount/phraseTables[c].length)*100);
        DecimalFormat df = new DecimalFormat("##");

        String numberAsString = df.format(x);

        TextView result = (TextView) findViewById(R.id.result_topic_test);
        // A full score replaces the count and percentage with complete_result, so 100% is never
        // printed.
        if(pauseCount == phraseTables[c].length)
        {
            result.setText(getResources().getString(R.string.complete_result));
        }
        else
        {
            result.setText(getResources().getString(R.string.best_result) + ": " +  pauseCount + " " + getResources().getString(R.string.num_of_count) + " " + phraseTables[c].length + " (" + numberAsString + "%)");
        }
    }

}
