/*
 * Each test types a word into a fresh MultiplayerActivity and presses Start, then checks the
 * recorded intent or builds GameMultiActivity from it and plays through the letter buttons; the
 * checks cover the NEW_WORD extra, one-character refusal, capitals, a Turkish locale, hyphens and
 * the POINTS_IDENTIFIER and FAILED_WORD extras.
 */
package org.drarevia.dev.hangdroid;

import static org.drarevia.dev.hangdroid.Player.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** MultiplayerActivity, where a word is typed, and GameMultiActivity, where it is guessed. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {

    private MultiplayerActivity entry;

    @Before
    public void start() {
        entry = Robolectric.buildActivity(MultiplayerActivity.class).setup().get();
    }

    /** Types the word, taps Start and answers the intent that this started. */
    private Intent enter(String word) {
        ((EditText) entry.findViewById(R.id.editTextWord)).setText(word);
        entry.findViewById(R.id.btnStart).performClick();
        // getNextStartedActivity gives null when the click started nothing, which
        // singleCharacterStartsNothing relies on.
        return shadowOf(entry).getNextStartedActivity();
    }

    private GameMultiActivity play(String word) {
        return Robolectric.buildActivity(GameMultiActivity.class, enter(word)).setup().get();
    }

    @Test
    public void typedWordStartsTheGameAndTheFieldIsCleared() {
        Intent started = enter("book");

        assertEquals(GameMultiActivity.class.getName(), started.getComponent().getClassName());
        // The extra keeps the typed lower case; capitals appear only on the game screen.
        assertEquals("book", started.getStringExtra("NEW_WORD"));
        assertEquals("", text(entry, R.id.editTextWord));
    }

    @Test
    public void singleCharacterStartsNothing() {
        assertNull(enter("a"));
        // The expected toast text ends with a space.
        assertEquals("Please enter a word ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedWordIsGuessedInCapitals() {
        GameMultiActivity game = play("book");

        tap(game, 'O');
        assertEquals("_OO_", shown(game));
        assertFalse(button(game, 'O').isEnabled());

        // X is absent from BOOK, so this is one miss and the first picture step.
        tap(game, 'X');
        assertEquals("X", text(game, R.id.failedLetters));
        assertEquals(R.drawable.hangdroid_1, picture(game));
    }

    @Test
    @Config(qualifiers = "tr")
    public void typedWordKeepsTheILetterUnderATurkishLocale() {
        GameMultiActivity game = play("pizza");
        assertEquals("_____", shown(game));

        tap(game, 'I');
        assertEquals("_I___", shown(game));
    }

    @Test
    public void wordWithAHyphenIsSolvedByItsLettersAndTheGameCloses() {
        GameMultiActivity game = play("ice-cream");
        assertEquals("___-_____", shown(game));

        // solve skips the hyphen and taps I, C, E, R, A and M.
        solve(game, "ICECREAM");
        assertEquals("Well done, enter a word for player 2 to guess", ShadowToast.getTextOfLatestToast());
        assertTrue(game.isFinishing());
    }

    @Test
    public void tenthMissEndsTheGame() {
        GameMultiActivity game = play("book");
        // With BOOK, miss skips B, K and O and taps A, C, D, E, F, G, H, I, J and L.
        miss(game, "BOOK", 10);

        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), over.getComponent().getClassName());
        // The default of -1 makes a missing extra fail; zero points are expected.
        assertEquals(0, over.getIntExtra("POINTS_IDENTIFIER", -1));
        assertEquals("BOOK", over.getStringExtra("FAILED_WORD"));
        assertTrue(game.isFinishing());
    }
}
