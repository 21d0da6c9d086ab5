/*
 * Screen with a single cast button, whose click is handled by CastSettingsClickListener.
 * setAllCaps(false) keeps the button label's case as written.
 */
package com.melriren.smartview;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CastSettingsClickListener;

public class CastActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    public AppCompatButton castButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast);

        castButton = findViewById(R.id.ca_cast_button);
        castButton.setAllCaps(false);
        castButton.setOnClickListener(new CastSettingsClickListener(this));
    }
}
