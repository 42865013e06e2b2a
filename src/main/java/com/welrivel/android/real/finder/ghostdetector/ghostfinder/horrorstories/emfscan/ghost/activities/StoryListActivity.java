/*
 * Wires the back arrow and eight story entries to StoryListClickListener instances that differ
 * only in their code. The Back key goes through the interstitial manager, with StoryListAction
 * code 0 as the action to run.
 */
package com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.R;

import ads.InterstitialManager;
import app.listeners.StoryListAction;
import app.listeners.StoryListClickListener;

/** The eight horror stories; an entry opens its story. */
public final class StoryListActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);
        // Code 0 is the back arrow. The stories use codes 1 to 8, each once, in an order that does
        // not follow the entry order: story1 maps to 3 and story5 to 1.
        findViewById(R.id.ivBack).setOnClickListener(new StoryListClickListener(this, 0));
        // Each entry's click code is the one StoryListClickListener turns into that story's action.
        findViewById(R.id.story1).setOnClickListener(new StoryListClickListener(this, 3));
        findViewById(R.id.story2).setOnClickListener(new StoryListClickListener(this, 2));
        findViewById(R.id.story3).setOnClickListener(new StoryListClickListener(this, 6));
        findViewById(R.id.story4).setOnClickListener(new StoryListClickListener(this, 8));
        findViewById(R.id.story5).setOnClickListener(new StoryListClickListener(this, 1));
        findViewById(R.id.story6).setOnClickListener(new StoryListClickListener(this, 4));
        findViewById(R.id.story7).setOnClickListener(new StoryListClickListener(this, 5));
        findViewById(R.id.story8).setOnClickListener(new StoryListClickListener(this, 7));
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // Back uses StoryListAction rather than ActivityFinisher, so what happens on leaving is
        // decided there.
        InterstitialManager.getInstance().onAdTrigger(this, new StoryListAction(this, 0));
    }
}
