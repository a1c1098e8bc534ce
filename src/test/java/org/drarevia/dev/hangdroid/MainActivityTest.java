/*
 * Clicks each launcher button on a set-up MainActivity and checks which activity the recorded
 * intent names.
 */
package org.drarevia.dev.hangdroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsStartSinglePlayerAndMultiplayer() {
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btnSinglePlayer).performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes each intent it returns, so this check sees only the
        // multiplayer one.
        main.findViewById(R.id.btnMultiplayer).performClick();
        assertEquals(MultiplayerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
