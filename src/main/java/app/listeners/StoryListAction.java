/*
 * Either finishes StoryListActivity or opens StoryActivity with a "story" String extra and then
 * finishes the list. Index 0 only finishes; indexes 1 to 7 and the default branch each build an
 * explicit Intent carrying a word-named story key. The mapping from index to story is fixed in the
 * switch, so adding a story means adding a case before the default.
 */
package app.listeners;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryActivity;
import com.welrivel.android.real.finder.ghostdetector.ghostfinder.horrorstories.emfscan.ghost.activities.StoryListActivity;
import kotlin.Unit;

public final class StoryListAction implements Function0 {
    public final int index;
    public final StoryListActivity activity;

    public StoryListAction(StoryListActivity storyListActivity, int index) {
        this.index = index;
        this.activity = storyListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 closes the list without opening any story.
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                StoryListActivity storyListActivity = this.activity;
                // Index n opens story n ("one" to "eight"); any higher value opens "eight".
                Intent intent = new Intent(storyListActivity, StoryActivity.class);
                // The story key is a spelled-out word rather than a number, and StoryActivity
                // receives it as a String extra.
                intent.putExtra("story", "one");
                storyListActivity.startActivity(intent);
                // Finishing after startActivity means pressing back from the story does not return
                // to this list instance.
                this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                StoryListActivity storyListActivity2 = this.activity;
                Intent intent2 = new Intent(storyListActivity2, StoryActivity.class);
                intent2.putExtra("story", "two");
                storyListActivity2.startActivity(intent2);
                this.activity.finish();
                return Unit.INSTANCE;
            case 3:
                StoryListActivity storyListActivity3 = this.activity;
                Intent intent3 = new Intent(storyListActivity3, StoryActivity.class);
                intent3.putExtra("story", "three");
                storyListActivity3.startActivity(intent3);
                this.activity.finish();
                return Unit.INSTANCE;
            case 4:
                StoryListActivity storyListActivity4 = this.activity;
                Intent intent4 = new Intent(storyListActivity4, StoryActivity.class);
                intent4.putExtra("story", "four");
                storyListActivity4.startActivity(intent4);
                this.activity.finish();
                return Unit.INSTANCE;
            case 5:
                StoryListActivity storyListActivity5 = this.activity;
                Intent intent5 = new Intent(storyListActivity5, StoryActivity.class);
                intent5.putExtra("story", "five");
                storyListActivity5.startActivity(intent5);
                this.activity.finish();
                return Unit.INSTANCE;
            case 6:
                StoryListActivity storyListActivity6 = this.activity;
                Intent intent6 = new Intent(storyListActivity6, StoryActivity.class);
                intent6.putExtra("story", "six");
                storyListActivity6.startActivity(intent6);
                this.activity.finish();
                return Unit.INSTANCE;
            case 7:
                StoryListActivity storyListActivity7 = this.activity;
                Intent intent7 = new Intent(storyListActivity7, StoryActivity.class);
                intent7.putExtra("story", "seven");
                storyListActivity7.startActivity(intent7);
                this.activity.finish();
                return Unit.INSTANCE;
            // Covers index 8 and any other unmatched value, including negative ones; for example,
            // both 9 and -1 open "eight".
            default:
                StoryListActivity storyListActivity8 = this.activity;
                Intent intent8 = new Intent(storyListActivity8, StoryActivity.class);
                intent8.putExtra("story", "eight");
                storyListActivity8.startActivity(intent8);
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
