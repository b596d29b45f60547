/*
 * Shows the activity_netword_error layout as the screen, with no further logic.
 */
package in.gujarati.lovegujaratishayari.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.gujarati.lovegujaratishayari.R;

/**
 * Says that the network is off.
 */
public class NetwordErrorActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Appcompat needs super.onCreate before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netword_error);
    }
}
