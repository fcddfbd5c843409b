// Stand-in for Google Play Games (not served anywhere): the best score of each leaderboard is
// recorded on the device under "leaderboard:<id>", and shown by an outside screen.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public class LeaderboardsClient {

    private static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";

    private final Context appContext;

    LeaderboardsClient(Context appContext) {
        this.appContext = appContext;
    }

    // Keeps the higher of the recorded score and this one.
    public void submitScore(String leaderboardId, long score) {
        SharedPreferences prefs = Games.prefs(appContext);
        String key = "leaderboard:" + leaderboardId;
        if (!prefs.contains(key) || prefs.getLong(key, 0) < score) {
            prefs.edit().putLong(key, score).apply();
        }
    }

    // Extras: "leaderboardId", and "score" when one is recorded.
    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        SharedPreferences prefs = Games.prefs(appContext);
        String key = "leaderboard:" + leaderboardId;
        Intent intent = new Intent(ACTION_VIEW_LEADERBOARD);
        intent.putExtra("leaderboardId", leaderboardId);
        if (prefs.contains(key)) {
            intent.putExtra("score", prefs.getLong(key, 0));
        }
        return Task.succeeded(intent);
    }
}
