package com.bribeza.base.base;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens; the Application treats these as its own screens when it returns to the foreground. */
public class BaseActivity extends AppCompatActivity {
}
