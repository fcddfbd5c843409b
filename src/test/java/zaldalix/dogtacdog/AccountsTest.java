/*
 * Drives the menu and the three game screens under Robolectric to check the account features. A
 * Google sign-in reveals the games buttons and is remembered by a new menu. Game screens hold a
 * Play Games connection only while signed in and started. Wins in each mode raise achievement
 * steps and leaderboard scores, which the tests read back from the play_games preferences. A
 * Facebook login shows the share button. Every test first calls Host.prepareMedia, and after each
 * screen is built Host.idle lets clock time pass so posted work runs before the assertions;
 * outside screens are answered by hand through answer.
 */
package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Installs Host.LoadedSoundPool as a Robolectric shadow for every test in this class, as the two
 * game test classes also do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class AccountsTest {

    @Before
    public void media() {
        // Runs before each test, since every test builds fresh screens that load their sounds and
        // music.
        Host.prepareMedia();
    }

    private static ActivityController<MainActivity> start() {
        // setup() takes the menu through create, start and resume; the 800 ms of idle clock then
        // let its posted work run before a test looks at it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(800);
        return controller;
    }

    private static boolean shown(Activity activity, int id) {
        // True only for VISIBLE; INVISIBLE and GONE both count as hidden.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // taps the view, then answers the outside screen it opened for a result as Android does
    private static Intent answer(ActivityController<MainActivity> controller, int id, int resultCode) {
        MainActivity menu = controller.get();
        menu.findViewById(id).performClick();
        // The tap must have started an activity for a result, or opened is null.
        ShadowActivity.IntentForResult opened = shadowOf(menu).getNextStartedActivityForResult();
        // Clears the queue so that later getNextStartedActivity calls see only what starts after
        // the answer.
        shadowOf(menu).clearNextStartedActivities();
        // The menu is paused before the result arrives and resumed after it, the order in which a
        // result comes back from another screen. On RESULT_OK the started intent itself is passed
        // back as the data; on any other code the data is null.
        controller.pause();
        shadowOf(menu).receiveResult(opened.intent, resultCode, resultCode == Activity.RESULT_OK ? opened.intent : null);
        controller.resume();
        Host.idle(800);
        // Returned so a test can check which screen the tap opened, as the Facebook test does with
        // the LOGIN action.
        return opened.intent;
    }

    private static void signIn(ActivityController<MainActivity> controller) {
        answer(controller, R.id.sign_in_button, Activity.RESULT_OK);
    }

    @Test
    public void googleSignInShowsTheGamesButtonsAndSignOutHidesThem() {
        ActivityController<MainActivity> controller = start();
        MainActivity menu = controller.get();
        // A cancelled games sign-in must leave the signed-out buttons and the sign-in layout as
        // they were.
        answer(controller, R.id.gamesSignInButton, Activity.RESULT_CANCELED);
        assertTrue(shown(menu, R.id.gamesSignInButton));
        assertFalse(shown(menu, R.id.gamesSignOutButton));
        assertTrue(shown(menu, R.id.SignInLayout));

        signIn(controller);
        assertFalse(shown(menu, R.id.SignInLayout));
        // All three games buttons must appear together after one sign-in.
        for (int id : new int[] {R.id.gamesSignOutButton, R.id.leaderboardButton, R.id.achievementsButton}) {
            assertTrue(shown(menu, id));
        }
        menu.findViewById(R.id.gamesSignOutButton).performClick();
        assertEquals("You have succesfully Logged Out", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(menu, R.id.gamesSignInButton));
        assertFalse(shown(menu, R.id.achievementsButton));
        // Sign-out must also clear the account the Google sign-in library keeps, so a new menu
        // finds none.
        assertNull(GoogleSignIn.getLastSignedInAccount(menu));
    }

    @Test
    public void aRememberedAccountIsGreetedAndConnectedUntilStop() {
        // The sign-in happens in one menu, and the second start() builds a new menu that must find
        // the remembered account on its own and greet it. The toast record is reset in between so
        // that only the new menu's greeting is checked.
        signIn(start());
        ShadowToast.reset();
        ActivityController<MainActivity> again = start();
        assertEquals("Hello ", ShadowToast.getTextOfLatestToast());
        MainActivity menu = again.get();
        // Called directly with a null view; while connected it opens the achievements screen.
        menu.displayAchievements(null);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(menu).getNextStartedActivity().getAction());
        // After pause and stop the same call starts nothing, so the connection ends with stop.
        again.pause().stop();
        menu.displayAchievements(null);
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void achievementsAndLeaderboardsOpenTheirScreensWhenConnected() {
        ActivityController<MainActivity> controller = start();
        signIn(controller);
        MainActivity menu = controller.get();
        menu.findViewById(R.id.achievementsButton).performClick();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(menu).getNextStartedActivity().getAction());
        // Each leaderboard button is paired by index with the board id that its intent must carry
        // in the leaderboardId extra.
        int[] buttons = {R.id.apolloLeader, R.id.gordoLeader, R.id.catLeader};
        String[] boards = {"apollo_wins", "gordo_wins", "wins_over_cat"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent board = shadowOf(menu).getNextStartedActivity();
            assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD", board.getAction());
            assertEquals(boards[i], board.getStringExtra("leaderboardId"));
        }
    }

    @Test
    public void dognamicDuoUnlocksOnceBothDogsWonInAllThreeModes() throws Exception {
        ActivityController<MainActivity> controller = start();
        signIn(controller);
        SharedPreferences play = prefs("play_games");
        // One screen of each mode is built and kept, so that its fields can be set directly below.
        Activity[] modes = {open(dvd.class).get(), open(dvai.class).get(), open(dvaicat.class).get()};
        for (Activity mode : modes) {
            // Checked before each mode's scores are assigned, so the achievement must stay locked
            // after one mode and after two, and unlock only with the third.
            assertFalse(play.getBoolean("achievement:the_dognamic_duo:unlocked", false));
            for (String wins : new String[] {"gordoWins1", "apolloWins1"}) {
                // Sets the private per-game win counts of both dogs to 1 by reflection, as if each
                // dog had just won in this mode.
                Field field = mode.getClass().getDeclaredField(wins);
                field.setAccessible(true);
                field.setInt(mode, 1);
            }
            mode.getClass().getMethod("assignScores").invoke(mode);
            controller.pause().resume();
        }
        assertTrue(play.getBoolean("achievement:the_dognamic_duo:unlocked", false));
    }

    @Test
    public void facebookLoginTurnsTheBarBlueAndTheShareButtonSharesTheLink() {
        ActivityController<MainActivity> controller = start();
        MainActivity menu = controller.get();
        assertFalse(shown(menu, R.id.shareButton));
        // getCreatedFromResId tells which drawable the bar's background was made from: the white
        // icon before the login and the blue one after it.
        assertEquals(R.drawable.com_facebook_button_icon_white, shadowOf(menu.findViewById(R.id.FrameLayout2).getBackground()).getCreatedFromResId());
        assertEquals("com.facebook.LOGIN", answer(controller, R.id.fb_login_button, Activity.RESULT_OK).getAction());
        assertTrue(shown(menu, R.id.shareButton));
        assertFalse(shown(menu, R.id.SignInLayout));
        assertEquals(R.drawable.com_facebook_button_icon_blue, shadowOf(menu.findViewById(R.id.FrameLayout2).getBackground()).getCreatedFromResId());

        menu.findViewById(R.id.shareButton).performClick();
        // The share tap starts an intent that wraps the send intent under EXTRA_INTENT, and that
        // inner intent is the one checked.
        Intent send = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://social.example/dogtacdog", send.getStringExtra(Intent.EXTRA_TEXT));

        // After the login, the second Facebook button still starts the LOGIN screen for a result.
        menu.findViewById(R.id.facebookSignIn).performClick();
        assertEquals("com.facebook.LOGIN", shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Builds and resumes any game screen and lets 1000 ms pass, a little more than start() gives
     * the menu.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        Host.idle(1000);
        return controller;
    }

    @Test
    public void eachGameScreenConnectsWhileSignedInAndDisconnectsOnStop() {
        // Opened before any sign-in, a game screen has no live Play Games client.
        ActivityController<dvd> friend = open(dvd.class);
        assertFalse(friend.get().mGoogleClient.isConnected());
        signIn(start());
        // friend is rebuilt after the sign-in, because the screen opened before it was made
        // without an account.
        friend = open(dvd.class);
        ActivityController<dvai> computer = open(dvai.class);
        ActivityController<dvaicat> cat = open(dvaicat.class);
        assertTrue(friend.get().mGoogleClient.isConnected());
        assertTrue(computer.get().mGoogleClient.isConnected());
        assertTrue(cat.get().mGoogleClient.isConnected());
        friend.pause().stop();
        computer.pause().stop();
        cat.pause().stop();
        assertFalse(friend.get().mGoogleClient.isConnected());
        assertFalse(computer.get().mGoogleClient.isConnected());
        assertFalse(cat.get().mGoogleClient.isConnected());
    }

    @Test
    public void aWinInEachModeReportsToPlayGames() {
        signIn(start());
        SharedPreferences play = prefs("play_games");
        // Marks both tutorials as seen, so picking a dog starts the game at once.
        prefs("no").edit().putString("sawDogTutorial", "yes").putString("sawCatTutorial", "yes").commit();
        // Stored gordoWins starts at 4, so the first Gordo win must post 5 to the gordo_wins
        // leaderboard: the score is the stored total, not a count of this run.
        prefs("gordoWins").edit().putInt("gordoWins", 4).commit();

        dvd friend = open(dvd.class).get();
        friend.findViewById(R.id.gordoPlayer).performClick();
        Host.idle(1500);
        // Two players on one device alternate. Player 1 takes 1, 2 and 3 while player 2 takes 4
        // and 5, so player 1's top row wins on the fifth tap.
        for (int cell : new int[] {1, 4, 2, 5, 3}) {
            friend.findViewById(friend.getResources().getIdentifier("space" + cell, "id", friend.getPackageName())).performClick();
            Host.idle(300);
        }
        Host.idle(500);
        assertEquals(1, play.getInt("achievement:gordi_rules:steps", 0));
        assertEquals(1, play.getInt("achievement:woof_woof_treat:steps", 0));
        assertEquals(5, play.getLong("leaderboard:gordo_wins", 0));
        friend.findViewById(R.id.playAgainButton).performClick(); // player 1 opens again, and player 2 wins
        Host.idle(300);
        // Player 1 takes 1, 2 and 9 and player 2 takes 4, 5 and 6, so player 2 wins the middle row
        // on the sixth tap.
        for (int cell : new int[] {1, 4, 2, 5, 9, 6}) {
            friend.findViewById(friend.getResources().getIdentifier("space" + cell, "id", friend.getPackageName())).performClick();
            Host.idle(300);
        }
        Host.idle(500);
        assertEquals(1, play.getInt("achievement:gordi_rules:steps", 0)); // a later game reports only its own result
        assertEquals(1, play.getInt("achievement:woof_woof_treat:steps", 0));

        dvai computer = open(dvai.class).get();
        // The end of a vs-computer game is set by hand: Apollito as the player's dog, the game
        // over and the win to the player. assignScores then reports it.
        computer.playerDog = "Apollito";
        computer.gameOn = "No";
        computer.winningStreakAdd = "Player";
        computer.assignScores();
        assertEquals(1, play.getInt("achievement:apollo_is_love:steps", 0));
        // woof_woof_treat counts wins across modes: 1 from the friend game plus this one gives 2.
        assertEquals(2, play.getInt("achievement:woof_woof_treat:steps", 0));
        assertEquals(1, play.getLong("leaderboard:apollo_wins", 0));
        // A computer win must add no step to the player dog's achievement.
        computer.winningStreakAdd = computer.lastWin = "ai";
        computer.assignScores();
        assertEquals(1, play.getInt("achievement:apollo_is_love:steps", 0));

        dvaicat cat = open(dvaicat.class).get();
        cat.playerDog = "Gordito";
        cat.gameOn = "No";
        cat.winningStreakAdd = "Player";
        cat.assignScores();
        assertEquals(1, play.getInt("achievement:top_of_the_dog_chain:steps", 0));
        assertEquals(1, play.getLong("leaderboard:wins_over_cat", 0));
        // The Gordo win over the cat also raises gordi_rules from 1 to 2 and gordo_wins from 5 to
        // 6, so these counts are shared with friend mode.
        assertEquals(2, play.getInt("achievement:gordi_rules:steps", 0));
        assertEquals(6, play.getLong("leaderboard:gordo_wins", 0));
        // A win by the cats must change neither the dog's steps nor the cat-mode achievement.
        cat.winningStreakAdd = cat.lastWin = "Cats";
        cat.assignScores();
        assertEquals(2, play.getInt("achievement:gordi_rules:steps", 0));
        assertEquals(1, play.getInt("achievement:top_of_the_dog_chain:steps", 0));
    }

    @Test
    public void seeingOneCatAndThenAllFiveUnlockTheCatAchievements() {
        signIn(start());
        SharedPreferences play = prefs("play_games");
        prefs("no").edit().putString("sawCatTutorial", "yes").commit();
        dvaicat cat = open(dvaicat.class).get();
        cat.findViewById(R.id.gordoPlayer).performClick();
        Host.idle(1500);
        Set<String> puns = new HashSet<>();
        // The die is random, so it is rolled up to 3000 times until all five puns have shown.
        // Before each roll a live player turn is restored with catLastPlay at 0.
        for (int roll = 0; roll < 3000 && puns.size() < 5; roll++) {
            cat.gameOn = "Yes";
            cat.dogTurn = "Player";
            cat.catLastPlay = 0;
            cat.CatDice();
            Host.idle(600);
            // A visible catText means the cat came, and its text is one of the puns; the 2500 ms
            // more let it leave before the next roll.
            if (cat.findViewById(R.id.catText).getVisibility() == View.VISIBLE) {
                puns.add(((TextView) cat.findViewById(R.id.catText)).getText().toString());
                Host.idle(2500);
            }
            cat.CheckAchievements();
            // After every roll both achievements are checked against what has been seen: the first
            // unlocks with any pun, the second only once five different puns have shown.
            assertEquals(!puns.isEmpty(), play.getBoolean("achievement:dogs_have_owners_cats_have_staff:unlocked", false));
            assertEquals(puns.size() == 5, play.getBoolean("achievement:furball_avalanche:unlocked", false));
        }
        assertEquals(5, puns.size());
    }
}
