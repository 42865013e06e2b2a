/*
 * Routes clicks on the story list screen, with one listener per control chosen by index. Index 0
 * goes back. Every other index asks the shared InterstitialManager to run onAdTrigger with a
 * StoryListAction built from the same activity and a code that differs per index. What that action
 * does, and when it runs, is left to InterstitialManager. The index here and the code passed on
 * are separate numberings.
 */
package app.listeners;

import android.view.View;

import ads.InterstitialManager;


import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryListActivity;

public final class StoryListClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Activity passed to onBackPressed, and to both onAdTrigger and each StoryListAction.
     */
    public final StoryListActivity activity;

    public StoryListClickListener(StoryListActivity storyListActivity, int index) {
        this.index = index;
        this.activity = storyListActivity;
    }

    @Override
    public void onClick(View view) {
        // Reused across branches to hold the singleton returned by getInstance. A null result
        // makes the click do nothing rather than fail.
        InterstitialManager interstitialManager;
        // Index to action code: 1 sends 5, 2 sends 2, 3 sends 1, 4 sends 6, 5 sends 7, 6 sends 3,
        // 7 sends 8, and 8 or any other unmatched index sends 4. The codes do not follow the
        // index, so changing a control's index changes which code it sends.
        switch (this.index) {
            case 0: {
                StoryListActivity storyListActivity = this.activity;
                // Index 0 never calls InterstitialManager, so going back does not go through
                // onAdTrigger.
                storyListActivity.onBackPressed();
                return;
            }
            case 1: {
                StoryListActivity storyListActivity = this.activity;
                // Every other index routes through onAdTrigger with a StoryListAction.
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 5));
                    return;
                }
                return;
            }
            case 2: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 2));
                    return;
                }
                return;
            }
            case 3: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 1));
                    return;
                }
                return;
            }
            case 4: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 6));
                    return;
                }
                return;
            }
            case 5: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 7));
                    return;
                }
                return;
            }
            case 6: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 3));
                    return;
                }
                return;
            }
            case 7: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 8));
                    return;
                }
                return;
            }
            // Any index not listed above, such as 8 or -1, ends here.
            default: {
                StoryListActivity storyListActivity = this.activity;
                if ((interstitialManager = InterstitialManager.getInstance()) != null) {
                    interstitialManager.onAdTrigger(storyListActivity, new StoryListAction(storyListActivity, 4));
                    return;
                }
                return;
            }
        }
    }
}
