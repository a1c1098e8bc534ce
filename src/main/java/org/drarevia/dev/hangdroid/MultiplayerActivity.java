/*
 * Takes a word from one player and starts the guessing screen with it in the NEW_WORD extra.
 */
package org.drarevia.dev.hangdroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MultiplayerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplayer);
    }

    public void startMultiplayerGameActivity(View v){

        EditText editTextWord = findViewById(R.id.editTextWord);
        String myWord = editTextWord.getText().toString();

        // Only words of two or more characters start a round, so A or an empty box gets the toast;
        // input is not trimmed, so two spaces pass.
        if(myWord.length() > 1) {

            editTextWord.setText("");

            Log.d("MYLOG", "Word being set is: " + myWord);

            Intent gameMultiPlayer = new Intent(this, GameMultiActivity.class);
            gameMultiPlayer.putExtra("NEW_WORD", myWord);
            startActivity(gameMultiPlayer);
        }else{

            Toast.makeText(this, "Please enter a word ", Toast.LENGTH_SHORT).show();

        }

    }
}
