package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The horror sounds tab screen; nothing in the app opens it. */
public final class HorroSoundsActivity extends AppCompatActivity {
}
