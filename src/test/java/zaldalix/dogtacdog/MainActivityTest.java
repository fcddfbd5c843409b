/*
 * Checks the main menu activity under Robolectric, with Host's media info and SoundPool shadow in
 * place. The tests cover the start-up music and sign-in prompt, the menu panels, the mode screens,
 * volume and mute, stored flags, leaderboards without sign-in, sharing and the gallery toast. Each
 * test builds fresh activities and lets the main looper run a set time after start-up and after
 * each click before asserting. Results are read from view visibility, toasts, started intents, the
 * music stream volume, the static MainActivity.mplayer and SharedPreferences.
 */
package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class MainActivityTest {

    @Before
    public void media() {
        Host.prepareMedia();
    }

    /**
     * setup takes the activity to resumed. The 800 ms wait passes the point, between 740 and 760
     * ms, where the first test expects the music to start.
     */
    private static MainActivity start() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle(800);
        return menu;
    }

    /**
     * Waits 300 ms after the click so that delayed work on the main looper has run before a test
     * checks.
     */
    private static void click(MainActivity menu, int id) {
        menu.findViewById(id).performClick();
        Host.idle(300);
    }

    /**
     * INVISIBLE and GONE both count as not shown.
     */
    private static boolean shown(MainActivity menu, int id) {
        return menu.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsMenuPlaysMusicAndAsksToSignInOnlyUntilDeclined() {
        // The time is read before building, so the wait below ends 740 ms after creation. The
        // music must not be playing there and must be playing 20 ms later.
        long created = SystemClock.uptimeMillis();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(menu, R.id.welcomeView));
        assertTrue(shown(menu, R.id.SignInLayout));
        Host.idle(created + 740 - SystemClock.uptimeMillis());
        assertFalse(MainActivity.mplayer.isPlaying());
        Host.idle(20);
        assertTrue(MainActivity.mplayer.isPlaying());

        click(menu, R.id.declineSignInButton);
        assertFalse(shown(menu, R.id.SignInLayout));
        // A second, fresh menu must not ask again, so a decline lasts beyond the activity it was
        // made on.
        assertFalse(shown(start(), R.id.SignInLayout));
    }

    @Test
    public void playShowsTheModesAndBackReturnsToTheMenu() {
        MainActivity menu = start();
        click(menu, R.id.playButtonMain);
        assertFalse(shown(menu, R.id.welcomeView));
        for (int id : new int[] {R.id.gamesView, R.id.pvpButton, R.id.pveButton, R.id.catModeButton, R.id.backButton}) {
            assertTrue(shown(menu, id));
        }
        click(menu, R.id.backButton);
        assertFalse(shown(menu, R.id.gamesView));
        assertTrue(shown(menu, R.id.welcomeView));
        assertTrue(shown(menu, R.id.playButtonMain));
    }

    @Test
    public void eachModeButtonOpensItsScreen() {
        MainActivity menu = start();
        click(menu, R.id.playButtonMain);
        int[] buttons = {R.id.pvpButton, R.id.pveButton, R.id.catModeButton};
        // Buttons and screens pair by index.
        Class<?>[] screens = {dvd.class, dvai.class, dvaicat.class};
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            // Each call takes the start recorded by this iteration's click. The target screen is
            // then built and run for a second, and the test fails if that throws.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup();
            Host.idle(1000);
        }
    }

    @Test
    public void settingsSetTheVolumeAndKeepTheMute() {
        MainActivity menu = start();
        click(menu, R.id.settingsButton);
        assertTrue(shown(menu, R.id.settingsLayout));
        AudioManager audio = (AudioManager) menu.getSystemService(Context.AUDIO_SERVICE);
        ((SeekBar) menu.findViewById(R.id.volumeSeekBar)).setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Tapping the volume text mutes: the text gets a strike-through and the player's left
        // volume drops to 0.
        click(menu, R.id.volumeText);
        assertTrue(struckThrough(menu));
        assertEquals(0f, shadowOf(MainActivity.mplayer).getLeftVolume(), 0f);
        click(menu, R.id.closeSettingsButton);
        assertFalse(shown(menu, R.id.settingsLayout));

        // The static keeps its value between activities, so it is set back to no. The new menu
        // must then take the mute from what was stored, and a second tap restores volume 1.
        MainActivity.MuteVolume = "no"; // as in a new process
        MainActivity again = start();
        assertTrue(struckThrough(again));
        assertEquals(0f, shadowOf(MainActivity.mplayer).getLeftVolume(), 0f);
        click(again, R.id.volumeText);
        assertFalse(struckThrough(again));
        assertEquals(1f, shadowOf(MainActivity.mplayer).getLeftVolume(), 0f);
    }

    @Test
    public void unmutingAtTheLowestOrTheHighestVolumeGivesTheMusicBackWhole() {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        RuntimeEnvironment.getApplication().getSharedPreferences("no", Context.MODE_PRIVATE).edit()
                .putString("muteAudioSwitch", "no").commit();
        // At stream volume 0 and at the maximum alike, the player must be at full volume 1, so its
        // volume does not follow the stream level.
        for (int level : new int[] {0, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)}) {
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
            start();
            assertEquals(1f, shadowOf(MainActivity.mplayer).getLeftVolume(), 0f);
        }
    }

    private static boolean struckThrough(MainActivity menu) {
        // True when the strike-through bit is set in the text's paint flags.
        return (((TextView) menu.findViewById(R.id.volumeText)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void resetTutorialsClearsTheSeenFlags() {
        // Both seen flags are stored before start, so the menu begins with them set.
        RuntimeEnvironment.getApplication().getSharedPreferences("no", Context.MODE_PRIVATE).edit()
                .putString("sawDogTutorial", "yes").putString("sawCatTutorial", "yes").commit();
        MainActivity menu = start();
        click(menu, R.id.settingsButton);
        click(menu, R.id.resetTutorialsButton);
        // The reset must remove the keys rather than store another value, since both must read
        // back as null.
        assertNull(menu.getSharedPreferences("no", Context.MODE_PRIVATE).getString("sawDogTutorial", null));
        assertNull(menu.getSharedPreferences("no", Context.MODE_PRIVATE).getString("sawCatTutorial", null));
        assertEquals("Tutorials have been reset", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensAndCloses() {
        MainActivity menu = start();
        click(menu, R.id.aboutButtonMain);
        assertTrue(shown(menu, R.id.aboutLayout));
        assertFalse(shown(menu, R.id.welcomeView));
        click(menu, R.id.closeAboutButton);
        assertFalse(shown(menu, R.id.aboutLayout));
        assertTrue(shown(menu, R.id.welcomeView));
    }

    @Test
    public void leaderboardsSayWhenNoOneIsSignedIn() {
        MainActivity menu = start();
        // The panel is opened by calling the handler with the button view rather than by a click.
        menu.openLeaderboards(menu.findViewById(R.id.leaderboardButton));
        assertTrue(shown(menu, R.id.leaderLayout));
        for (int id : new int[] {R.id.apolloLeader, R.id.gordoLeader, R.id.catLeader}) {
            // Clears earlier toasts so each check sees the toast from this click.
            ShadowToast.reset();
            click(menu, id);
            assertEquals("You are not signed in", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(menu).getNextStartedActivity());
        }
        click(menu, R.id.closeLeaderButton);
        assertFalse(shown(menu, R.id.leaderLayout));
    }

    @Test
    public void shareOpensTheChooserWithTheText() {
        MainActivity menu = start();
        click(menu, R.id.sharePhoneButton);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in EXTRA_INTENT, and that intent's text must contain
        // the phrase.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("beat the cat"));
    }

    @Test
    public void galleryShowsTheStoredCatModeWinsAndLosses() {
        Context app = RuntimeEnvironment.getApplication();
        // Wins and losses sit in separate preference files, each named like its key, and the toast
        // must read them back as "cat wins 3; cat losses 2".
        app.getSharedPreferences("vsCatWins", Context.MODE_PRIVATE).edit().putInt("vsCatWins", 3).commit();
        app.getSharedPreferences("vsCatLoses", Context.MODE_PRIVATE).edit().putInt("vsCatLoses", 2).commit();
        click(start(), R.id.galleryButtonMain);
        assertEquals("cat wins 3; cat losses 2", ShadowToast.getTextOfLatestToast());
    }
}
