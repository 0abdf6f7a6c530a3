/*
 * Activity whose onCreate inflates activity_main. The layout supplies all screen content, so no
 * views are looked up or wired here.
 */
package com.velrovan.sandboxmobileapk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows HomeFragment, which its layout names. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
