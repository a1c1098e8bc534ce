/*
 * Shows the launcher layout and starts the single-player or two-player game by a plain intent
 * without extras.
 */
package org.drarevia.dev.hangdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: one button for each way to play.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Has the public void (View) form that a layout onClick handler needs; the view goes unused.
     */
    public void startGameActivity(View v){

        startActivity(new Intent(this, GameActivity.class));

    }

    public void startMultiplayerActivity(View v){

        startActivity(new Intent(this, MultiplayerActivity.class));

    }
}
