// Stand-in for Google Play Games (not served anywhere): the achievements screen is an outside
// one, sent every achievement recorded on the device as extras.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class AchievementsClient {

    private static final String ACTION_VIEW_ACHIEVEMENTS = "com.google.android.gms.games.VIEW_ACHIEVEMENTS";

    private final Context appContext;

    AchievementsClient(Context appContext) {
        this.appContext = appContext;
    }

    // Each extra has the key and value recorded by Games.Achievements.
    public Task<Intent> getAchievementsIntent() {
        Intent intent = new Intent(ACTION_VIEW_ACHIEVEMENTS);
        for (Map.Entry<String, ?> entry : Games.prefs(appContext).getAll().entrySet()) {
            if (!entry.getKey().startsWith("achievement:")) {
                continue;
            }
            if (entry.getValue() instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) entry.getValue());
            }
        }
        return Task.succeeded(intent);
    }
}
