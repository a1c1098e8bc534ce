package org.drarevia.dev.hangdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shown after the tenth miss, with the points of the words solved before it and the word that was
 * lost.
 */
public class GameOverActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        Intent lastIntent = getIntent();

        TextView textPoints = findViewById(R.id.textPoints);
        textPoints.setText("Points: " + lastIntent.getIntExtra("POINTS_IDENTIFIER", 0));

        TextView textFailedWord = findViewById(R.id.textFailedWord);
        textFailedWord.setText("The word was " + lastIntent.getStringExtra("FAILED_WORD"));
    }
}
