/*
 * Runs single-player hangman. onCreate picks a word and hint from two built-in lists and lays out
 * one letter view per character. Each letter button press goes through introduceLetter to
 * checkLetter. checkLetter reveals every matching position through showLettersAtIndex, or on a
 * miss hands off to letterFailed, which advances the gallows picture and on the tenth miss opens
 * the game-over screen with the score and word. When every position is revealed, the word scores a
 * point, clearScreen wipes the per-word state and setRandomWord starts the next word, so the score
 * grows across words until one is lost.
 */
package org.drarevia.dev.hangdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GameActivity extends AppCompatActivity {

    /**
     * Placeholder until onCreate calls setRandomWord. checkLetter compares uppercase button
     * letters against it, so a word's letters can only be matched if they are uppercase A to Z.
     */
    String mWord = "WORD";
    /**
     * Hint for mWord, taken from the meanings list at the same index; it is only used to fill the
     * hint text.
     */
    String mWMeaning = "MEANING";
    /**
     * mFailCounter counts misses and mGuessedCounter counts revealed positions, not distinct
     * letters, both for the current word only. clearScreen resets them, while mPoints
     * carries across words.
     */
    int mFailCounter = 0;
    int mGuessedCounter = 0;
    /**
     * Words completed in this activity; sent to the game-over screen as POINTS_IDENTIFIER and
     * never reset by clearScreen.
     */
    int mPoints = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // Runs after setContentView because it looks up the hint view and letter layout in that
        // content.
        setRandomWord();
    }

    /**
     * Click handler for the letter buttons: each listed button id maps to one uppercase letter,
     * and an id not listed falls through the switch and does nothing.
     */
    public void introduceLetter(View v){

        // Looks the clicked view up again by its id to get it typed as a Button so it can be
        // disabled.
        Button clickedButton = findViewById(v.getId());

        switch (v.getId()){
            case R.id.btnA:
                // Disabling before checking stops a second press of the same letter, which would
                // add its matched positions to mGuessedCounter again or count another miss.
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

    /**
     * Scans every position rather than stopping at the first match, since a letter can occur more
     * than once and each occurrence must be revealed and counted.
     */
    public void checkLetter(String introducedLetter){

        char charIntroduced = introducedLetter.charAt(0);
        boolean letterGuessed = false;

        for (int i = 0; i < mWord.length(); i++){

            char charFromTheWord = mWord.charAt(i);
            Log.d("MYLOG", "There letter we are checking is "+charFromTheWord);

            if (mWord.charAt(i) == charIntroduced){

                Log.d("MYLOG", "There was a match");
                letterGuessed = true;
                showLettersAtIndex( i, charIntroduced);
                // Counts positions, not letters: in COLLOP, L adds 2 for indexes 2 and 3, and O
                // adds 2 for indexes 1 and 4.
                mGuessedCounter++;

            }

        }

        // Only a letter with no match anywhere in the word counts as a miss.
        if(!letterGuessed){
            Log.d("MYLOG", "There was no match");
            letterFailed(Character.toString(charIntroduced));
        }

        // The counter reaches the length once every letter position, plus every non-letter
        // pre-counted by createTextViews, is revealed; for FUDDY-DUDDY the hyphen starts it at 1
        // of 11.
        if (mGuessedCounter == mWord.length()){
            //Word guessed: score a point and start a new word
            Toast.makeText(this, "Well done, you guessed " + mWord, Toast.LENGTH_SHORT).show();
            mPoints += 1;
            // clearScreen must run before setRandomWord: it removes the old letter views and
            // zeroes mGuessedCounter, then createTextViews adds the new views and pre-counts
            // non-letters. In the reverse order the new views would be wiped and the pre-count
            // lost.
            clearScreen();
            setRandomWord();
        }

    }

    public void setRandomWord() { //Method. Calling this sets word, callenges the user with a meaning

        // Words are separated by single spaces, so no entry can contain a space; characters such
        // as - and ! are revealed up front by createTextViews.
        String words = "ABIBLIOPHOBIA ABSQUATULATE ALLEGATOR ANENCEPHALOUS ARGLEBARGLE BATRACHOMYOMACHY BILLINGSGATE " +
                "BLOVIATE BLUNDERBUSS BORBORYGM BOUSTROPHEDON BOWYANG BROUHAHA BUMBERSHOOT CALLIPYGIAN CANOODLE " +
                "CANTANKEROUS CATERCORNERED COCKALORUM COCKAMAMIE CODSWALLOP COLLOP COLLYWOBBLES COMEUPPANCE CRAPULENCE CRUDIVORE " +
                "DISCOMBOBULATE DONNYBROOK DOOZY DUDGEON ECDYSIAST ERUCTATION FARD FARTLEK FATUOUS FILIBUSTER FIRKIN " +
                "FLIBBERTIGIBBET FLUMMOX FOLDEROL FORMICATION FUDDY-DUDDY FURBELOW FURPHY GABERLUNZIE GARDYLOO! GASTROMANCY " +
                "GAZUMP GOBBLEDYGOOK GOBEMOUCHE GODWOTTERY GONGOOZLE GONZO GOOMBAH HEMIDEMISEMIQUAVER HOBBLEDEHOY HOCUS-POCUS " +
                "HOOSEGOW HOOTENANNY JACKANAPES KERFUFFLE KLUTZ LA-DI-DA LAGOPODOUS LICKETY-SPLIT LICKSPITTLE LOGORRHEA " +
                "LOLLYGAG MALARKEY MAVERICK MOLLYCODDLE MUGWUMP MUMPSIMUS NAMBY-PAMBY NINCOMPOOP OOCEPHALUS ORNERY " +
                "PANDICULATION PANJANDRUM PETTIFOGGER PRATFALL QUEAN RAMBUNCTIOUS RANIVOROUS RIGMAROLE SHENANIGAN " +
                "SIALOQUENT SKEDADDLE SKULLDUGGERY SLANGWHANGER SMELLFUNGUS SNICKERSNEE SNOLLYGOSTER SNOOL TATTERDEMALION " +
                "TROGLODYTE TURDIFORM UNREMACADAMIZED VOMITORY WABBIT WIDDERSHINS YAHOO";

        // Each meaning ends at an underscore and the nth piece pairs with the nth word, so a
        // meaning cannot contain an underscore, and adding or removing a word needs the same
        // change here at the same position.
        String meanings = "The fear of running out of reading material._To leave or abscond with something._Some who alleges._Lacking a brain._A loud row or quarrel._Making a mountain out of a" +
                "molehill._Loud, raucous profanity._To speak pompously or brag._A gun with a flared muzzle or disorganized activity._A rumbling of the stomach._A back and forth pattern._A " +
                "strap that holds the pants legs in place._An uproar._An umbrella._Having an attractive rear end or nice buns._To hug and kiss._Testy, grumpy._Diagonal(ly)._A" +
                "small, haughty man._Absurd, outlandish._Nonsense, balderdash._A slice of meat or fold of flab._Butterflies in the stomach._Just reward, just" +
                "deserts._Discomfort from eating or drinking too much._An eater of raw food._To confuse._An melee, a riot._Something really great._A bad mood, a huff._An exotic" +
                "dancer, a stripper._A burp, belch._Face-paint, makeup._An athletic training regime._Unconsciously foolish._Refusal to give up the floor in a debate to prevent a" +
                "vote._A quarter barrel or small cask._Nonsense, balderdash._To exasperate._Nonsense._The sense of ants crawling on your skin._An old-fashioned, mild-" +
                "mannered person._A" +
                "fringe or ruffle._A portable water-container._A wandering beggar._A warning shouted before throwing water from above._Telling fortune from the rumblings of the" +
                "stomach._To buy something already promised to someone else._Nonsense, balderdash._A highly gullible person._Nonsense, balderdash._To stare at, kibitz._Far-out" +
                "journalism._An older friend who protects you._A musical timing of 1/64._An awkward or ill-mannered young boy._Deceitful sleight of hand._A jail or prison" +
                "._A country or folk music get-together._A rapscallion, hooligan._Nonsense, balderdash._An awkward, stupid person._An interjection indicating that something is" +
                "pretentious._Like a rabbit's foot._As fast as possible._A servile person, a toady._Loquaciousness, talkativeness._To move slowly, fall behind._Nonsense, balderdash._" +
                "A loner, someone outside the box._" +
                "To treat too" +
                "lenient" +
                "ly._An independent politician who does not follow any party._An outdated and unreasonable position on an issue._Weak, with no backbone._A foolish person." +
                "_An" +
                "egghead._Mean, nasty, grumpy._A full body stretch._Someone who thinks himself high and mighty._A person who tries to befuddle others with his speech._A fall on" +
                "one's rear._" +
                "A disreputable woman." +
                "_Aggressive, hard to control._Frog-eating" +
                "_Nonsense, unnecessary complexity._A prank, mischief._Spitting while speaking._To hurry" +
                "somewhere._No good, underhanded dealing._A loud abusive speaker or obnoxious writer._A perpetual pessimist._A long knife._A person who can't be trusted._A servile" +
                "person._A child in rags._Someone or something that lives in a cave._Having the form of a lark._Having not been repaved with macadam._An exit or outlet._Exhausted," +
                "tired, worn out._In a contrary or counterclockwise direction._A rube, a country bumpkin.";

        String [] arrayWords = words.split(" ");
        String [] arrayMeanings = meanings.split("_"); //Meanings are separated by _, in the same order as the words

        Log.d("MYLOG", "The array length "+arrayWords.length);

        // Math.random() is in [0, 1) and the cast truncates, so the index runs from 0 to
        // arrayWords.length - 1; with 100 words a draw of 0.999 gives 99.
        int randomNumber = (int) (Math.random() * arrayWords.length); //This will be our random number, between 0 and arrayWords.length

        mWord = arrayWords[randomNumber];
        // Indexes meanings by the word's index, so arrayMeanings must have at least as many pieces
        // as arrayWords, or this can throw ArrayIndexOutOfBoundsException.
        mWMeaning = arrayMeanings[randomNumber];

        TextView textWordMeaning = findViewById(R.id.textWordMeaning);
        textWordMeaning.setText("Hint: "+mWMeaning);

        // Expects layoutLetters to hold no views from an earlier word; between words, clearScreen
        // empties it first.
        createTextViews(mWord);
    }

    /**
     * Child i of layoutLetters stands for character i of the word, and showLettersAtIndex depends
     * on that match.
     */
    public void createTextViews(String Word){ //Creates one textview per character of the word, blank for each letter

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters); //Will put inside the XML

        for (int i = 0; i < Word.length(); i++) {

            // Inflated without a parent, so layout_ attributes on the root of R.layout.textview
            // are not applied, and addView below gives it the LinearLayout's default parameters.
            TextView newTextView = (TextView) getLayoutInflater().inflate(R.layout.textview, null);
            // No button sends a character outside A to Z, so it is shown and counted as revealed now.
            if (Word.charAt(i) < 'A' || Word.charAt(i) > 'Z') {
                newTextView.setText(Character.toString(Word.charAt(i)));
                mGuessedCounter++;
            }
            layoutLetters.addView(newTextView);

        }

    }

    /**
     * Resets everything tied to the current word but leaves mPoints, so it is used between words
     * after a win.
     */
    public void clearScreen(){

        TextView textViewFailed = findViewById(R.id.failedLetters); //Getting a reference to the TextView
        textViewFailed.setText(""); //Resetting the failed letters

        mFailCounter = 0;
        mGuessedCounter = 0;

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters);
        // Removing the views lets child indexes line up with the next word's characters.
        layoutLetters.removeAllViews();

        ConstraintLayout clButtons = findViewById(R.id.clButtons);

        // Every child of clButtons is cast to Button, so that layout must contain only buttons or
        // this throws ClassCastException; re-enabling undoes the disabling done in
        // introduceLetter.
        for (int i = 0; i < clButtons.getChildCount(); i++){

            Button button = (Button)clButtons.getChildAt(i);
            button.setEnabled(true);

        }

        ImageView imageView = findViewById(R.id.imageView);//Getting a reference to the hangdroidImage
        imageView.setImageResource(R.drawable.hangdroid_0);
    }

    /**
     * Adds one miss, appends the letter to the failed list (missing X then Q shows XQ) and picks
     * the picture for the new count.
     */
    public void letterFailed(String letterFailed){

        mFailCounter++;
        ImageView imageView = findViewById(R.id.imageView);//Getting a reference to the hangdroidImage
        TextView textViewFailed = findViewById(R.id.failedLetters); //Getting a reference to the TextView

        String previousFails = textViewFailed.getText().toString(); //Get TextView text and turn into string
        textViewFailed.setText(previousFails + letterFailed);

        // Misses 1 to 9 show hangdroid_1 to hangdroid_9, the tenth ends the game, and any higher
        // count has no case and changes nothing.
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

                // Passes the score and the lost word under these extra keys, which the game-over
                // screen must read with the same names.
                Intent gameOverIntent = new Intent(this, GameOverActivity.class);
                gameOverIntent.putExtra("POINTS_IDENTIFIER", mPoints);
                gameOverIntent.putExtra("FAILED_WORD", mWord);
                startActivity(gameOverIntent);
                // Finishing removes this game from the back stack, so going back from the
                // game-over screen does not return to the lost word.
                finish();

                break;
        }

    }

    /**
     * Relies on child indexes matching character indexes; a position past the child count gives
     * null from getChildAt and setText then throws.
     */
    public void showLettersAtIndex(int position, char letterGuessed){

        LinearLayout layoutLetters = findViewById(R.id.layoutLetters);
        TextView textView = (TextView) layoutLetters.getChildAt(position);
        textView.setText(Character.toString(letterGuessed));

    }

}
