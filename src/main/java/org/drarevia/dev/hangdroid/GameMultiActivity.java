/*
 * Runs one hangman round on a word typed by the other player and received in the NEW_WORD extra.
 * onCreate uppercases the word and lays out one letter view per character. Letter presses go
 * through introduceLetter to checkLetter, which calls showLettersAtIndex for each match or
 * letterFailed for a miss. A fully revealed word shows a toast and closes the screen, while a
 * tenth miss opens the game-over screen with the word. Unlike the single-player game there is no
 * next word: each new word is launched in a fresh instance.
 */
package org.drarevia.dev.hangdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

public class GameMultiActivity extends AppCompatActivity {

    String mWord = "WORD";
    int mFailCounter = 0;
    int mGuessedCounter = 0;
    /**
     * Nothing in this class changes mPoints, so the game-over screen receives 0 as the score.
     */
    int mPoints = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_game);

        Intent lastIntent = getIntent();
        // The starting intent must carry NEW_WORD; if the extra is absent this is null and
        // toUpperCase below throws NullPointerException.
        String newWord = lastIntent.getStringExtra("NEW_WORD");
        // Uppercased so it can match the uppercase letters sent by the buttons, by rules that keep
        // i as I in any locale.
        newWord =  newWord.toUpperCase(Locale.ROOT);

        Log.d("MyLog", "The word tobe guessed is: "+newWord);

        // checkLetter reads mWord, so it holds the uppercased word rather than the raw text.
        mWord = newWord;
        createTextViews(newWord);
    }

    /**
     * A typed word can hold anything, so spaces, digits and letters outside A to Z are shown at
     * once; ICE CREAM starts with its space counted, 1 of 9.
     */
    public void createTextViews(String Word){ //Creates one textview per character of the word, blank for each letter

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters); //Will put inside the XML

        for (int i = 0; i < Word.length(); i++) {

            TextView newTextView = (TextView) getLayoutInflater().inflate(R.layout.textview, null);
            // No button sends a character outside A to Z, so it is shown and counted as revealed now.
            if (Word.charAt(i) < 'A' || Word.charAt(i) > 'Z') {
                newTextView.setText(Character.toString(Word.charAt(i)));
                mGuessedCounter++;
            }
            layoutLetters.addView(newTextView);

        }

    }

    public void introduceLetter(View v){

        Button clickedButton = findViewById(v.getId());

        switch (v.getId()){
            case R.id.btnA:
                // Disabling first stops a repeat press from recounting positions or adding another
                // miss.
                clickedButton.setEnabled(false);
                checkLetter("A");
                break;
            case R.id.btnB:
                clickedButton.setEnabled(false);
                checkLetter("B");
                break;
            case R.id.btnC:
                clickedButton.setEnabled(false);
                checkLetter("C");
                break;
            case R.id.btnD:
                clickedButton.setEnabled(false);
                checkLetter("D");
                break;
            case R.id.btnE:
                clickedButton.setEnabled(false);
                checkLetter("E");
                break;
            case R.id.btnF:
                clickedButton.setEnabled(false);
                checkLetter("F");
                break;
            case R.id.btnG:
                clickedButton.setEnabled(false);
                checkLetter("G");
                break;
            case R.id.btnH:
                clickedButton.setEnabled(false);
                checkLetter("H");
                break;
            case R.id.btnI:
                clickedButton.setEnabled(false);
                checkLetter("I");
                break;
            case R.id.btnJ:
                clickedButton.setEnabled(false);
                checkLetter("J");
                break;
            case R.id.btnK:
                clickedButton.setEnabled(false);
                checkLetter("K");
                break;
            case R.id.btnL:
                clickedButton.setEnabled(false);
                checkLetter("L");
                break;
            case R.id.btnM:
                clickedButton.setEnabled(false);
                checkLetter("M");
                break;
            case R.id.btnN:
                clickedButton.setEnabled(false);
                checkLetter("N");
                break;
            case R.id.btnO:
                clickedButton.setEnabled(false);
                checkLetter("O");
                break;
            case R.id.btnP:
                clickedButton.setEnabled(false);
                checkLetter("P");
                break;
            case R.id.btnQ:
                clickedButton.setEnabled(false);
                checkLetter("Q");
                break;
            case R.id.btnR:
                clickedButton.setEnabled(false);
                checkLetter("R");
                break;
            case R.id.btnS:
                clickedButton.setEnabled(false);
                checkLetter("S");
                break;
            case R.id.btnT:
                clickedButton.setEnabled(false);
                checkLetter("T");
                break;
            case R.id.btnU:
                clickedButton.setEnabled(false);
                checkLetter("U");
                break;
            case R.id.btnV:
                clickedButton.setEnabled(false);
                checkLetter("V");
                break;
            case R.id.btnW:
                clickedButton.setEnabled(false);
                checkLetter("W");
                break;
            case R.id.btnX:
                clickedButton.setEnabled(false);
                checkLetter("X");
                break;
            case R.id.btnY:
                clickedButton.setEnabled(false);
                checkLetter("Y");
                break;
            case R.id.btnZ:
                clickedButton.setEnabled(false);
                checkLetter("Z");
                break;
        }
    }

    public void checkLetter(String introducedLetter){

        char charIntroduced = introducedLetter.charAt(0);
        boolean letterGuessed = false;

        // Each matching position is revealed and counted, so a letter that appears twice adds 2.
        for (int i = 0; i < mWord.length(); i++){

            char charFromTheWord = mWord.charAt(i);
            Log.d("MYLOG", "There letter we are checking is "+charFromTheWord);

            if (mWord.charAt(i) == charIntroduced){

                Log.d("MYLOG", "There was a match");
                letterGuessed = true;
                showLettersAtIndex( i, charIntroduced);
                mGuessedCounter++;

            }

        }

        if(!letterGuessed){
            Log.d("MYLOG", "There was no match");
            letterFailed(Character.toString(charIntroduced));
        }

        // Compares against the full length, which includes the positions createTextViews
        // pre-counted.
        if (mGuessedCounter == mWord.length()){
            //Congratulate
            Toast.makeText(this, "Well done, enter a word for player 2 to guess", Toast.LENGTH_SHORT).show();
            // Closes this round and shows the screen that started it again; the toast still
            // appears after finish.
            finish();
        }

    }

    /**
     * Keeps the letter views and sets each to _ instead of rebuilding them, leaves the letter
     * buttons as they are, and zeroes both counters.
     */
    public void clearScreen(){

        TextView textViewFailed = findViewById(R.id.failedLetters); //Getting a reference to the TextView
        textViewFailed.setText(""); //Resetting the failed letters

        mFailCounter = 0;
        mGuessedCounter = 0;

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters);

       for (int i =0; i < layoutLetters.getChildCount(); i++) {
           TextView textView = (TextView) layoutLetters.getChildAt(i);
           textView.setText("_");

       }

        ImageView imageView = findViewById(R.id.imageView);//Getting a reference to the hangdroidImage
        imageView.setImageResource(R.drawable.hangdroid_0);
    }

    /**
     * Adds one miss, appends the letter to the failed list and picks the picture for the new
     * count.
     */
    public void letterFailed(String letterFailed){

        mFailCounter++;
        ImageView imageView = findViewById(R.id.imageView);//Getting a reference to the hangdroidImage
        TextView textViewFailed = findViewById(R.id.failedLetters); //Getting a reference to the TextView

        String previousFails = textViewFailed.getText().toString(); //Get TextView text and turn into string
        textViewFailed.setText(previousFails + letterFailed);

        // Misses 1 to 9 pick hangdroid_1 to hangdroid_9; the tenth ends the round.
        switch (mFailCounter){
            case 1:
                Log.d("MYLOG", "Fail 1/10");
                imageView.setImageResource(R.drawable.hangdroid_1);

                break;
            case 2:
                Log.d("MYLOG", "Fail 2/10");
                imageView.setImageResource(R.drawable.hangdroid_2);

                break;
            case 3:
                Log.d("MYLOG", "Fail 3/10");
                imageView.setImageResource(R.drawable.hangdroid_3);

                break;
            case 4:
                Log.d("MYLOG", "Fail 4/10");
                imageView.setImageResource(R.drawable.hangdroid_4);

                break;
            case 5:
                Log.d("MYLOG", "Fail 5/10");
                imageView.setImageResource(R.drawable.hangdroid_5);

                break;
            case 6:
                Log.d("MYLOG", "Fail 6/10");
                imageView.setImageResource(R.drawable.hangdroid_6);

                break;
            case 7:
                Log.d("MYLOG", "Fail 7/10");
                imageView.setImageResource(R.drawable.hangdroid_7);

                break;
            case 8:
                Log.d("MYLOG", "Fail 8/10");
                imageView.setImageResource(R.drawable.hangdroid_8);

                break;
            case 9:
                Log.d("MYLOG", "Fail 9/10");
                imageView.setImageResource(R.drawable.hangdroid_9);

                break;
            case 10:
                Log.d("MYLOG", "Fail 10/10");

                Intent gameOverIntent = new Intent(this, GameOverActivity.class);
                gameOverIntent.putExtra("POINTS_IDENTIFIER", mPoints);
                // The word sent is the other player's word in its uppercased form.
                gameOverIntent.putExtra("FAILED_WORD", mWord);
                startActivity(gameOverIntent);
                // Finishing means going back from the game-over screen skips this lost round.
                finish();

                break;
        }

    }

    /**
     * Child i of layoutLetters stands for character i of mWord, as createTextViews built them.
     */
    public void showLettersAtIndex(int position, char letterGuessed){

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters);
        TextView textView = (TextView) layoutLetters.getChildAt(position);
        textView.setText(Character.toString(letterGuessed));

    }
}
