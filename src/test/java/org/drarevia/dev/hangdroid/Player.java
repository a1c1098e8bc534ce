package org.drarevia.dev.hangdroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Plays a game screen through its real letter buttons and reads what it shows. */
class Player {

    static View button(Activity game, char letter) {
        return game.findViewById(game.getResources().getIdentifier("btn" + letter, "id", game.getPackageName()));
    }

    static void tap(Activity game, char letter) {
        button(game, letter).performClick();
    }

    /** Taps each letter of the word once. */
    static void solve(Activity game, String word) {
        word.chars().filter(c -> c >= 'A' && c <= 'Z').distinct().forEach(c -> tap(game, (char) c));
    }

    /** Taps the first count letters that the word does not hold, and answers them. */
    static String miss(Activity game, String word, int count) {
        StringBuilder missed = new StringBuilder();
        for (char c = 'A'; missed.length() < count; c++) {
            if (word.indexOf(c) < 0) {
                tap(game, c);
                missed.append(c);
            }
        }
        return missed.toString();
    }

    /** The letter views' texts, joined. */
    static String shown(Activity game) {
        LinearLayout letters = game.findViewById(R.id.layoutLetters);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < letters.getChildCount(); i++) {
            text.append(((TextView) letters.getChildAt(i)).getText());
        }
        return text.toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int picture(Activity game) {
        return shadowOf(((ImageView) game.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }
}
