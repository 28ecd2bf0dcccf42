/*
 * The only activity. The splash screen is the first destination its navigation host shows, and
 * every later screen change is a navigation action inside that host.
 */
package dev.selbera.jast.presentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import suft.zon.skins.collection.R;

/**
 * The launcher: activity_main holds the NavHostFragment that shows every screen.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
