/*
 * Builds the FAQ screen at run time from two parallel string arrays, adding a bold question view
 * and then a plain answer view for each index.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Lists each question of faq_questions with the answer at the same index of faq_answers.
 */
public class Faq extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        LinearLayout list = findViewById(R.id.faq_list);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        // 8 dp in pixels, e.g. density 2.0 gives 16 px, so each question gets 32 px above and 16
        // px below.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        // Loops over questions only; answers needs at least as many entries or answers[i] throws
        // ArrayIndexOutOfBoundsException, and extra answers are ignored.
        for (int i = 0; i < questions.length; i++) {
            TextView question = new TextView(this);
            question.setText(questions[i]);
            question.setTypeface(Typeface.DEFAULT_BOLD);
            question.setPadding(0, 2 * padding, 0, padding);
            list.addView(question);

            TextView answer = new TextView(this);
            answer.setText(answers[i]);
            list.addView(answer);
        }
    }
}
