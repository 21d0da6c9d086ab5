package com.melriren.smartview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplashCountdownTimer;

/**
 * The launcher screen: shows the splash until its timer hands on to the app-open ad and home.
 */
public class SplashScreen extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new SplashCountdownTimer(this).start();
    }
}
