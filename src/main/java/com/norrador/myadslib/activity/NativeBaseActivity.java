package com.norrador.myadslib.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that show native ads. Native ads are an ad service that is not part of
 * this build, so the screen is a plain AppCompatActivity.
 */
public class NativeBaseActivity extends AppCompatActivity {
}
