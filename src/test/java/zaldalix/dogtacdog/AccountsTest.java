package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class AccountsTest {

    @Before
    public void media() {
        Host.prepareMedia();
    }

    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(800);
        return controller;
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // taps the view, then answers the outside screen it opened for a result as Android does
    private static Intent answer(ActivityController<MainActivity> controller, int id, int resultCode) {
        MainActivity menu = controller.get();
        menu.findViewById(id).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(menu).getNextStartedActivityForResult();
        shadowOf(menu).clearNextStartedActivities();
        controller.pause();
        shadowOf(menu).receiveResult(opened.intent, resultCode, resultCode == Activity.RESULT_OK ? opened.intent : null);
        controller.resume();
        Host.idle(800);
        return opened.intent;
    }

    private static void signIn(ActivityController<MainActivity> controller) {
        answer(controller, R.id.sign_in_button, Activity.RESULT_OK);
    }

    @Test
    public void googleSignInShowsTheGamesButtonsAndSignOutHidesThem() {
        ActivityController<MainActivity> controller = start();
        MainActivity menu = controller.get();
        answer(controller, R.id.gamesSignInButton, Activity.RESULT_CANCELED);
        assertTrue(shown(menu, R.id.gamesSignInButton));
        assertFalse(shown(menu, R.id.gamesSignOutButton));
        assertTrue(shown(menu, R.id.SignInLayout));

        signIn(controller);
        assertFalse(shown(menu, R.id.SignInLayout));
        for (int id : new int[] {R.id.gamesSignOutButton, R.id.leaderboardButton, R.id.achievementsButton}) {
            assertTrue(shown(menu, id));
        }
        menu.findViewById(R.id.gamesSignOutButton).performClick();
        assertEquals("You have succesfully Logged Out", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(menu, R.id.gamesSignInButton));
        assertFalse(shown(menu, R.id.achievementsButton));
        assertNull(GoogleSignIn.getLastSignedInAccount(menu));
    }

    @Test
    public void aRememberedAccountIsGreetedAndConnectedUntilStop() {
        signIn(start());
        ShadowToast.reset();
        ActivityController<MainActivity> again = start();
        assertEquals("Hello ", ShadowToast.getTextOfLatestToast());
        MainActivity menu = again.get();
        menu.displayAchievements(null);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(menu).getNextStartedActivity().getAction());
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
    public void dognamicDuoUnlocksOnceBothDogsWonInAllThreeModes() {
        ActivityController<MainActivity> controller = start();
        signIn(controller);
        MainActivity menu = controller.get();
        Context play = menu.getApplicationContext();
        String[] modes = {"gordoApolloWinFriend", "gordoApolloWinAi", "gordoApolloWinCat"};
        for (String mode : modes) {
            assertFalse(play.getSharedPreferences("play_games", Context.MODE_PRIVATE).getBoolean("achievement:the_dognamic_duo:unlocked", false));
            menu.getSharedPreferences("no", Context.MODE_PRIVATE).edit().putString(mode, "yes").commit();
            controller.pause().resume();
        }
        assertTrue(play.getSharedPreferences("play_games", Context.MODE_PRIVATE).getBoolean("achievement:the_dognamic_duo:unlocked", false));
    }

    @Test
    public void facebookLoginTurnsTheBarBlueAndTheShareButtonSharesTheLink() {
        ActivityController<MainActivity> controller = start();
        MainActivity menu = controller.get();
        assertFalse(shown(menu, R.id.shareButton));
        assertEquals(R.drawable.com_facebook_button_icon_white, shadowOf(menu.findViewById(R.id.FrameLayout2).getBackground()).getCreatedFromResId());
        assertEquals("com.facebook.LOGIN", answer(controller, R.id.fb_login_button, Activity.RESULT_OK).getAction());
        assertTrue(shown(menu, R.id.shareButton));
        assertFalse(shown(menu, R.id.SignInLayout));
        assertEquals(R.drawable.com_facebook_button_icon_blue, shadowOf(menu.findViewById(R.id.FrameLayout2).getBackground()).getCreatedFromResId());

        menu.findViewById(R.id.shareButton).performClick();
        Intent send = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://social.example/dogtacdog", send.getStringExtra(Intent.EXTRA_TEXT));

        menu.findViewById(R.id.facebookSignIn).performClick();
        assertEquals("com.facebook.LOGIN", shadowOf(menu).getNextStartedActivityForResult().intent.getAction());
    }
}
