// Stand-in for Google Play Games (not served anywhere): achievements and leaderboard scores
// are recorded on the device, in the SharedPreferences file "play_games".
package com.google.android.gms.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Unlike Play Games, the account passed to the client getters is ignored, and increment adds steps
 * without limit and never unlocks the achievement.
 */
public final class Games {

    public static final String API = "games";
    public static final String SCOPE_GAMES = "games";

    private Games() {
    }

    public static AchievementsClient getAchievementsClient(Context context, GoogleSignInAccount account) {
        return new AchievementsClient(context.getApplicationContext());
    }

    public static LeaderboardsClient getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        return new LeaderboardsClient(context.getApplicationContext());
    }

    // Keys "achievement:<id>:unlocked" (boolean) and "achievement:<id>:steps" (int).
    public static final class Achievements {

        private Achievements() {
        }

        public static void unlock(GoogleApiClient client, String id) {
            prefs(client.getContext()).edit().putBoolean("achievement:" + id + ":unlocked", true).apply();
        }

        public static void increment(GoogleApiClient client, String id, int steps) {
            SharedPreferences prefs = prefs(client.getContext());
            String key = "achievement:" + id + ":steps";
            prefs.edit().putInt(key, prefs.getInt(key, 0) + steps).apply();
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("play_games", Context.MODE_PRIVATE);
    }
}
