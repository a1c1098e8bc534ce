/*
 * Drives a fully set-up GameActivity through its real letter buttons and checks the hint, blanks,
 * miss list, picture, scoring and the game-over hand-off; mWord, mWMeaning and mPoints are read
 * directly, so renaming them breaks these tests.
 */
package org.drarevia.dev.hangdroid;

import static org.drarevia.dev.hangdroid.Player.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private GameActivity game;

    @Before
    public void start() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void newWordShowsItsOwnHintAndABlankPerLetter() {
        // The word picked during setup must differ from the literal WORD.
        assertNotEquals("WORD", game.mWord);
        assertEquals("Hint: " + game.mWMeaning, text(game, R.id.textWordMeaning));
        // Only capitals become blanks, so a hyphen would show as itself.
        assertEquals(game.mWord.replaceAll("[A-Z]", "_"), shown(game));

        // The last word gets the last meaning, so no meaning is lost or shifted on the way.
        for (int i = 0; i < 10000 && !game.mWord.equals("YAHOO"); i++) {
            // If 10000 picks never give YAHOO, the hint check below fails.
            game.clearScreen();
            game.setRandomWord();
        }
        assertEquals("Hint: A rube, a country bumpkin.", text(game, R.id.textWordMeaning));
    }

    @Test
    public void hitRevealsEveryPositionAndDisablesItsButton() {
        char letter = game.mWord.charAt(0);
        tap(game, letter);

        // A class such as [A-Z&&[^B]] blanks every capital but the tapped one: BOOK with B tapped
        // expects B___.
        assertEquals(game.mWord.replaceAll("[A-Z&&[^" + letter + "]]", "_"), shown(game));
        assertFalse(button(game, letter).isEnabled());
    }

    @Test
    public void missesAreListedAndAdvanceThePicture() {
        // miss takes the first letters from A to Z that are absent from the word: for BOOK it taps
        // A and C and returns AC.
        String missed = miss(game, game.mWord, 2);

        assertEquals(missed, text(game, R.id.failedLetters));
        assertEquals(R.drawable.hangdroid_2, picture(game));
    }

    @Test
    public void solvedWordScoresAndStartsTheNextOnACleanScreen() {
        String solved = game.mWord;
        // A miss comes first, so the reset of the miss list and the picture is tested.
        miss(game, solved, 1);
        solve(game, solved);

        assertEquals("Well done, you guessed " + solved, ShadowToast.getTextOfLatestToast());
        assertEquals(1, game.mPoints);
        assertEquals("", text(game, R.id.failedLetters));
        assertEquals(R.drawable.hangdroid_0, picture(game));
        // Every letter button, including those that the miss and the solve disabled, must be
        // enabled again.
        ConstraintLayout buttons = game.findViewById(R.id.clButtons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            assertTrue(buttons.getChildAt(i).isEnabled());
        }
        assertEquals("Hint: " + game.mWMeaning, text(game, R.id.textWordMeaning));
        assertEquals(game.mWord.replaceAll("[A-Z]", "_"), shown(game));
    }

    @Test
    public void wordWithAHyphenIsSolvedByItsLetters() {
        for (int i = 0; i < 10000 && game.mWord.indexOf('-') < 0; i++) {
            game.clearScreen();
            game.setRandomWord();
        }
        assertTrue(shown(game).contains("-"));

        // solve taps only A to Z, so no tap is needed for the hyphen.
        solve(game, game.mWord);
        assertEquals(1, game.mPoints);
    }

    @Test
    public void tenthMissEndsTheGameWithThePointsAndTheLostWord() {
        // One word is solved first, so the game-over screen must show 1, not 0.
        solve(game, game.mWord);
        String lost = game.mWord;
        miss(game, lost, 10);

        // Robolectric records the intent without launching it, so the test builds GameOverActivity
        // from it.
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        assertTrue(game.isFinishing());
        GameOverActivity screen = Robolectric.buildActivity(GameOverActivity.class, over).setup().get();
        assertEquals("Points: 1", text(screen, R.id.textPoints));
        assertEquals("The word was " + lost, text(screen, R.id.textFailedWord));
    }
}
