/*
 * Builds the start screen. It starts the ads SDK and loads a banner, then fills the
 * topic_button_list container with one tappable row per title from the slider_items array, each
 * row showing a picture and the title. Each row's view id is its topic index. The shared click
 * listener uses that id both as the topic number and as the index into topicResults, the best
 * scores read from test_result.txt, before starting Speaker. readTopicResults is static and needs
 * only a Context and the titles, and dpToPx converts layout sizes from dp to pixels.
 */
package calrodor.ru.kumyk;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import java.io.FileInputStream;

public class MainActivity extends AppCompatActivity {

    /**
     * Indexed by topic position and filled once in onCreate. It is read at click time, so it holds
     * the scores as loaded when this screen was created.
     */
    public int[] topicResults; //массив чтобы хранить топовые результаты по сем темам

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /*
         * Инициализация Рекламы
         */
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                // Библиотека завершает инициализацию.
            }
        });

        // The block id and size are set before loadAd further down, which sends the request built
        // here.
        BannerAdView mAdView = findViewById(R.id.banner_ad_view);
        mAdView.setBlockId("YOUR_AD_BLOCK_ID"); //ID баннера
        mAdView.setAdSize(AdSize.stickySize(-1)); //размер баннера
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Every ad event callback is empty, so load failures and other ad events get no reaction
        // from this screen.
        mAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }
        });

        // Загрузка объявления.
        mAdView.loadAd(adRequest);

        // Width in pixels as reported by getSize. It is used only to enlarge the text on screens
        // at least 1600 pixels wide.
        Display display = getWindowManager().getDefaultDisplay();
        Point deviceScreenParametrs = new Point();
        display.getSize(deviceScreenParametrs);
        int deviceWidth = deviceScreenParametrs.x;

        //array of string-topic's titles
        String[] topics = getResources().getStringArray(R.array.slider_items);

        //array of LinearLayout each represent button and contains image and title
        LinearLayout[] liner = new LinearLayout[topics.length];
        // If the file is missing, unreadable or malformed, every entry is 0.
        topicResults = readTopicResults(this, topics); //массив чтобы хранить топовые результаты по сем темам

        // One listener serves all rows because v.getId() is the row's topic index. For example,
        // tapping row 3 sends topicNum 3 and topicResults[3] to Speaker.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Speaker.class);
                intent.putExtra("topicNum", v.getId());     //topic number
                intent.putExtra("topicResult", topicResults[v.getId()]); //top result of topic
                startActivity(intent);
            }
        };

        //array of images pictures numbers
        int[] scrollpictures = new int[topics.length];
        // Pictures are paired with topics by index, so entry i must match the title at position i
        // of slider_items.
        scrollpictures[0] = R.drawable.communication;
        scrollpictures[1] = R.drawable.appeal;
        scrollpictures[2] = R.drawable.guests;
        scrollpictures[3] = R.drawable.farewell;
        scrollpictures[4] = R.drawable.questions;
        scrollpictures[5] = R.drawable.answer;
        scrollpictures[6] = R.drawable.doubt;
        scrollpictures[7] = R.drawable.consent;
        scrollpictures[8] = R.drawable.disagreement;
        scrollpictures[9] = R.drawable.joy;
        scrollpictures[10] = R.drawable.apologies;
        scrollpictures[11] = R.drawable.dating;
        scrollpictures[12] = R.drawable.like;
        scrollpictures[13] = R.drawable.phone;
        scrollpictures[14] = R.drawable.profile;
        scrollpictures[15] = R.drawable.pronoun;
        scrollpictures[16] = R.drawable.family;
        scrollpictures[17] = R.drawable.flat;
        scrollpictures[18] = R.drawable.job;
        scrollpictures[19] = R.drawable.university;
        scrollpictures[20] = R.drawable.school;
        scrollpictures[21] = R.drawable.science;
        scrollpictures[22] = R.drawable.pretext;
        scrollpictures[23] = R.drawable.health;
        scrollpictures[24] = R.drawable.tooth;
        scrollpictures[25] = R.drawable.eye;
        scrollpictures[26] = R.drawable.medicine;
        scrollpictures[27] = R.drawable.body;
        scrollpictures[28] = R.drawable.dead;
        scrollpictures[29] = R.drawable.numbers;
        scrollpictures[30] = R.drawable.list;
        scrollpictures[31] = R.drawable.parts;
        scrollpictures[32] = R.drawable.math;
        scrollpictures[33] = R.drawable.measure;
        scrollpictures[34] = R.drawable.duration;
        scrollpictures[35] = R.drawable.day;
        scrollpictures[36] = R.drawable.time;
        scrollpictures[37] = R.drawable.event;
        scrollpictures[38] = R.drawable.vegetable;
        scrollpictures[39] = R.drawable.plants;
        scrollpictures[40] = R.drawable.animal;
        scrollpictures[41] = R.drawable.hurricane;
        scrollpictures[42] = R.drawable.weather;
        scrollpictures[43] = R.drawable.nature;
        scrollpictures[44] = R.drawable.kitchen;
        scrollpictures[45] = R.drawable.dishes;
        scrollpictures[46] = R.drawable.city;
        scrollpictures[47] = R.drawable.factory;
        scrollpictures[48] = R.drawable.agriculture;
        scrollpictures[49] = R.drawable.money;
        scrollpictures[50] = R.drawable.billing;
        scrollpictures[51] = R.drawable.bank;
        scrollpictures[52] = R.drawable.shop;
        scrollpictures[53] = R.drawable.retro;
        scrollpictures[54] = R.drawable.paper_clip;
        scrollpictures[55] = R.drawable.book_shop;
        scrollpictures[56] = R.drawable.stationery;
        scrollpictures[57] = R.drawable.clothing;
        scrollpictures[58] = R.drawable.cloth;
        scrollpictures[59] = R.drawable.perfume;
        scrollpictures[60] = R.drawable.food_shop;
        scrollpictures[61] = R.drawable.taste;
        scrollpictures[62] = R.drawable.product;
        scrollpictures[63] = R.drawable.market;
        scrollpictures[64] = R.drawable.household;
        scrollpictures[65] = R.drawable.birthday;
        scrollpictures[66] = R.drawable.theater;
        scrollpictures[67] = R.drawable.music;
        scrollpictures[68] = R.drawable.football;
        scrollpictures[69] = R.drawable.beach;
        scrollpictures[70] = R.drawable.train;
        scrollpictures[71] = R.drawable.plane;
        scrollpictures[72] = R.drawable.transport;
        scrollpictures[73] = R.drawable.car;
        scrollpictures[74] = R.drawable.other;



        // Each pass builds one row and appends it to the container, so rows appear in the order of
        // the titles.
        for(int topic = 0; topic < topics.length; topic++) {
            //get a styles for layout
            Context contextStyle = new ContextThemeWrapper(this, R.style.scroll_words_block);
            //Set a style of layout
            liner[topic] = new LinearLayout(contextStyle, null, R.style.scroll_words_block);
            //set onClickListener to start a test
            liner[topic].setOnClickListener(onClickListener);
            //set liner id for current button
            liner[topic].setId(topic);      //here id represent it number in resources

            //make layout for scroll layout
            LinearLayout.LayoutParams linerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 5 dp bottom margin separates consecutive rows, converted for the current screen
            // density.
            linerParams.setMargins(0, 0, 0, dpToPx(5));
            liner[topic].setLayoutParams(linerParams);

            // The same container is looked up on every pass.
            LinearLayout scrollLinearLayout = findViewById(R.id.topic_button_list);

            //add image to current button
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(getResources().getDrawable(scrollpictures[topic]));

            //get a styles for text block
            Context contextTextBlock = new ContextThemeWrapper(this, R.style.topic_block_style);
            //Set a style of text block
            TextView text = new TextView(contextTextBlock, null, R.style.topic_block_style);

            text.setText(topics[topic]);
            //set text layout
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams (
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The text gets 20 dp side margins and is centred vertically in the row.
            textParams.setMargins(dpToPx(20), 0, dpToPx(20), 0);
            textParams.gravity = Gravity.CENTER_VERTICAL;
            text.setLayoutParams(textParams);
            // On screens 1600 px wide or more, the text grows to 40 sp with extra bottom padding.
            // The left margin is raised to 50 dp on the same params object already passed to
            // setLayoutParams.
            if(deviceWidth >= 1600){
                text.setPadding(0, dpToPx(5), 0, dpToPx(50));
                text.setTextSize(40);
                textParams.setMargins(dpToPx(50), 0, dpToPx(20), 0);
            }

            //add image && text to liner
            liner[topic].addView(logo);
            liner[topic].addView(text);

            scrollLinearLayout.addView(liner[topic]);

        }
        //make link in text box active
        TextView tv = findViewById(R.id.privacy_policy);
        // Without a movement method, links in the policy text would not respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 5 dp gives
     * 13.75 + 0.5 = 14.25, so 14 px, and 20 dp gives 55.5, so 55 px.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int)(dp*density + 0.5f);
    }

    /**
     * Reads the best score of each topic from test_result.txt, for this screen and for
     * TestingActivity, which writes the file back in the same format.
     */
    public static int[] readTopicResults(Context context, String[] topics) {
        // Starts as all zeros, which is also the result whenever reading or parsing fails.
        int[] topicResults = new int[topics.length];
        try{
            //load saved top-results on test of words
            FileInputStream din = context.openFileInput("test_result.txt");
            // The whole file is read in one call, into a buffer sized by available().
            byte [] input = new byte[din.available()];
            din.read(input);
            din.close();
            // Scores are separated by '#' and stored in topic order. split drops trailing empty
            // parts, so "5#0#12" gives three scores and "5#0#" gives two.
            String [] results = new String(input).split("#");
            for(int number = 0; number < topics.length; number++){
                // A count mismatch zeroes every topic rather than applying the file partially. For
                // example, with 75 titles a file holding 74 scores yields all zeros.
                if(results.length != topics.length) topicResults[number] = 0;
                else topicResults[number] = Integer.parseInt(results[number]);
            }
        }
        catch (Exception e){
            // Any exception, such as a missing file or a non-numeric entry, resets every score to
            // 0, so the caller still gets an array of topics.length.
            for(int number = 0; number < topics.length; number++) topicResults[number] = 0;
            e.printStackTrace();
        }
        return topicResults;
    }

}
