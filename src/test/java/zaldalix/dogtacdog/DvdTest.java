/*
 * Robolectric tests drive the two-player dog tic-tac-toe screen, dvd, by clicking its views and
 * advancing the clock with Host.idle so fades, toasts and delayed hints run between steps. Every
 * test builds the main menu first and then the dvd screen; pick() also marks the tutorial as seen
 * and lets player 1 choose a dog. Assertions read view text and visibility, the doggo cell fields,
 * the win and loss counters in SharedPreferences, and the shadowed SoundPool and MediaPlayer.
 * Host.prepareMedia runs before each test.
 */
package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class DvdTest {

    /**
     * index 0 is unused so a cell number indexes its view directly, as in tap(game, 5) reaching
     * R.id.space5; cells run row by row, so 1-2-3 is the top row, 1-4-7 the left column and 1-5-9
     * a diagonal.
     */
    private static final int[] SPACES = {0, R.id.space1, R.id.space2, R.id.space3, R.id.space4, R.id.space5,
            R.id.space6, R.id.space7, R.id.space8, R.id.space9};
    /**
     * the eight winning triples: three rows, three columns, then the two diagonals.
     */
    private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9},
            {1, 5, 9}, {3, 5, 7}};

    @Before
    public void media() {
        Host.prepareMedia();
    }

    /**
     * each counter sits in a preferences file named like its key, so stored("vsFriendWins") reads
     * key vsFriendWins from file vsFriendWins and gives 0 when it was never written.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int stored(String name) {
        return prefs(name).getInt(name, 0);
    }

    // opens the screen as the menu's pvpButton does
    private static ActivityController<dvd> open() {
        // the menu is set up first, and the sound test then sets the static
        // MainActivity.volumeControl that this leaves behind.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<dvd> screen = Robolectric.buildActivity(dvd.class).setup();
        // 800 ms lets the screen's start-up work run before callers assert; by then the music is
        // already playing in the sound tests.
        Host.idle(800);
        return screen;
    }

    // a later visit (the tutorial was closed once) where player 1 picks a dog
    private static dvd pick(int dog) {
        // without this string in the "no" file the tutorial covers the dog buttons, as the first
        // test shows.
        prefs("no").edit().putString("sawDogTutorial", "yes").commit();
        dvd game = open().get();
        click(game, dog);
        return game;
    }

    private static void click(dvd game, int id) {
        game.findViewById(id).performClick();
        // 300 ms after each click lets its delayed work run; the idle-hint test notes that the
        // token's fade-in moves the clock.
        Host.idle(300);
    }

    private static void tap(dvd game, int... cells) {
        for (int cell : cells) {
            click(game, SPACES[cell]);
        }
    }

    private static boolean shown(dvd game, int id) {
        return game.findViewById(id).isShown();
    }

    private static String text(dvd game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    @Test
    public void firstVisitPagesTheTutorialOnceLaterVisitsGoStraightToTheDogs() {
        dvd game = open().get();
        assertTrue(shown(game, R.id.tutorialLayout));
        assertNotNull(((ImageView) game.findViewById(R.id.tutorialImage)).getDrawable());
        assertFalse(shown(game, R.id.gordoPlayer));
        // Back is hidden on the first page; from there two more Nexts close the tutorial and show
        // both dog buttons.
        click(game, R.id.tutorialNext);
        assertEquals("How to Win!", text(game, R.id.tutorialText));
        click(game, R.id.tutorialBack);
        assertEquals("How to Play!", text(game, R.id.tutorialText));
        assertFalse(shown(game, R.id.tutorialBack));
        click(game, R.id.tutorialNext);
        click(game, R.id.tutorialNext);
        assertFalse(shown(game, R.id.tutorialLayout));
        assertTrue(shown(game, R.id.gordoPlayer));
        assertTrue(shown(game, R.id.apolloPlayer));

        // a second open in the same run finds the flag stored when the tutorial closed.
        dvd again = open().get();
        assertFalse(shown(again, R.id.tutorialLayout));
        assertTrue(shown(again, R.id.gordoPlayer));
        assertTrue(shown(again, R.id.apolloPlayer));
    }

    @Test
    public void pickingADogFadesInTheBoardAndPlayer2GetsTheOther() {
        dvd game = pick(R.id.gordoPlayer);
        assertEquals("Player 1, you bark first!", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(game, R.id.gordoPlayer));
        assertTrue(shown(game, R.id.gameBoard));
        // after 1500 ms the board's fade-in has reached full alpha.
        Host.idle(1500);
        assertEquals(1f, game.findViewById(R.id.gameBoard).getAlpha(), 0f);
        // player 1 (Gordo) takes 5 and player 2 (Apollo) takes 1; the doggo fields hold 1 for
        // Gordo and 4 for Apollo.
        tap(game, 5, 1);
        assertEquals(1, game.doggo5); // Gordo's token
        assertEquals(4, game.doggo1); // Apollo's token
    }

    @Test
    public void tapsTakeTurnsAndAWinIsShownCountedAndStored() {
        dvd game = pick(R.id.gordoPlayer);
        tap(game, 1);
        assertNotNull(((ImageView) game.findViewById(R.id.space1)).getDrawable());
        assertEquals("Player2 you can bark now!", text(game, R.id.p1Prompt));
        tap(game, 4);
        assertEquals("Player1 you can bark now!", text(game, R.id.p1Prompt));
        // the moves go P1 1, P2 4, P1 2, P2 5, P1 9, P2 6, so player 2 completes the middle row.
        tap(game, 2, 5, 9, 6); // player 2, Apollo, completes 4-5-6
        assertEquals("Apollo Wins!", text(game, R.id.winnerText));
        assertTrue(shown(game, R.id.winnerText));
        assertTrue(shown(game, R.id.playAgainButton));
        assertEquals("0", text(game, R.id.player1Wins));
        assertEquals("1", text(game, R.id.player2Wins));
        // the vsFriend counters are kept from player 1's side, so an Apollo win as player 2 adds
        // one loss and no win.
        assertEquals(0, stored("vsFriendWins"));
        assertEquals(1, stored("vsFriendLoses"));
    }

    @Test
    public void playAgainChangeDogAndMenuAfterAWin() {
        dvd game = pick(R.id.gordoPlayer);
        // the moves go P1 4, P2 1, P1 5, P2 2, P1 9, P2 3.
        tap(game, 4, 1, 5, 2, 9, 3); // player 2, Apollo, wins 1-2-3
        click(game, R.id.playAgainButton);
        // the winner opens the next round, so player 2 moves first here.
        assertEquals("Player 2, you bark first!", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(game, R.id.playAgainButton));
        tap(game, 1);
        assertEquals(4, game.doggo1); // the cleared cell takes the winner's token
        // player 2 opens and wins 1-2-3 again, which keeps player 2 as the last winner for the dog
        // change.
        tap(game, 4, 2, 5, 3);

        click(game, R.id.changeDog);
        assertTrue(shown(game, R.id.gordoPlayer));
        assertTrue(shown(game, R.id.apolloPlayer));
        click(game, R.id.gordoPlayer); // the last winner, player 2, picks Gordo now
        tap(game, 1);
        assertEquals(1, game.doggo1);
        tap(game, 4, 2, 5, 3);
        click(game, R.id.returndvdButton);
        assertTrue(game.isFinishing());
    }

    @Test
    public void freeCellsBlinkAfterFiveSecondsWithoutAMove() {
        dvd game = pick(R.id.gordoPlayer);
        Host.idle(2700);
        long moved = SystemClock.uptimeMillis(); // 3 s after the pick
        tap(game, 5);
        // the wait is measured from just before the tap, so it stops 100 ms short of five seconds
        // without a move.
        Host.idle(moved + 4900 - SystemClock.uptimeMillis()); // the token's fade-in moved the clock on
        assertNull(((ImageView) game.findViewById(R.id.space1)).getDrawable());
        Host.idle(200);
        for (int cell = 1; cell <= 9; cell++) {
            ImageView space = game.findViewById(SPACES[cell]);
            assertNotNull(space.getDrawable()); // the token, or the grey circle that blinked out
            // by five seconds every free cell holds a grey circle faded to alpha 0, while the
            // played cell 5 keeps its token at alpha 1.
            assertEquals(cell == 5 ? 1f : 0f, space.getAlpha(), 0f);
        }
    }

    @Test
    public void soundsFollowTheVolumeTheScreenTheKeysAndTheStoredMute() {
        prefs("google_sign_in").edit().putString("displayName", "Ann").commit(); // signed in: onStop disconnects
        prefs("no").edit().putString("sawDogTutorial", "yes").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.volumeControl.setProgress(9); // the menu's volume bar, out of 15
        ActivityController<dvd> screen = Robolectric.buildActivity(dvd.class).setup();
        Host.idle(800);
        dvd game = screen.get();
        assertTrue(dvd.mplayerdvd.isPlaying());

        click(game, R.id.gordoPlayer);
        // the moves go P1 4, P2 1, P1 5, P2 2, P1 9, P2 3, so Apollo as player 2 wins 1-2-3.
        tap(game, 4, 1, 5, 2, 9, 3); // six barks, then player 1 (Gordo) loses
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(game, "mSoundPool"));
        List<ShadowSoundPool.Playback> played = new ArrayList<>();
        for (int sound : new int[] {R.raw.apollo1, R.raw.gordo1, R.raw.gordo2, R.raw.dog1, R.raw.gordolose}) {
            played.addAll(pool.getResourcePlaybacks(sound));
        }
        // six barks and the single lose sound make seven playbacks.
        assertEquals(7, played.size());
        assertEquals(1, pool.getResourcePlaybacks(R.raw.gordolose).size());
        for (ShadowSoundPool.Playback playback : played) {
            // every sound plays at the bar's level, 9 of 15 = 0.6.
            assertEquals(9 / 15f, playback.leftVolume, 0f);
        }

        game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        AudioManager audio = (AudioManager) game.getSystemService(Context.AUDIO_SERVICE);
        // volume up raises the music stream one step, from 9 to 10, and shows the bar until 1800
        // ms later.
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shown(game, R.id.seekbarLayout));
        Host.idle(1800);
        assertFalse(shown(game, R.id.seekbarLayout));

        prefs("no").edit().putString("muteAudioSwitch", "yes").commit(); // muted in the menu meanwhile
        shadowOf(dvd.mplayerdvd).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device
        // stopping the screen stops the music; on restart it plays again and takes the stored
        // mute, so its volume is 0.
        screen.pause().stop();
        assertFalse(dvd.mplayerdvd.isPlaying());
        screen.restart().resume();
        Host.idle(800);
        assertTrue(dvd.mplayerdvd.isPlaying());
        assertEquals(0f, shadowOf(dvd.mplayerdvd).getLeftVolume(), 0f);
        pool.clearPlayed();
        // player 2 won the last round and opens, so tapping 1 plays exactly one bark.
        click(game, R.id.playAgainButton);
        tap(game, 1);
        played.clear();
        for (int sound : new int[] {R.raw.apollo1, R.raw.gordo1, R.raw.gordo2, R.raw.dog1}) {
            played.addAll(pool.getResourcePlaybacks(sound));
        }
        assertEquals(1, played.size());
        assertEquals(0f, played.get(0).leftVolume, 0f); // the barks are muted too
    }

    @Test
    public void leavingAtOnceKeepsTheMusicOffAtFullVolumeItPlaysWholeAndClosingFreesItAndTheHint() {
        prefs("no").edit().putString("sawDogTutorial", "yes").putString("muteAudioSwitch", "no").commit();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // pausing straight after setup leaves the music off until resume.
        ActivityController<dvd> screen = Robolectric.buildActivity(dvd.class).setup().pause();
        Host.idle(800);
        assertFalse(dvd.mplayerdvd.isPlaying());
        screen.resume();
        Host.idle(800);
        assertTrue(dvd.mplayerdvd.isPlaying());
        // with the stream at its maximum the music plays at volume 1.
        assertEquals(1f, shadowOf(dvd.mplayerdvd).getLeftVolume(), 0f);

        click(screen.get(), R.id.gordoPlayer);
        // the player is kept in a local so its state can still be checked after destroy.
        MediaPlayer music = dvd.mplayerdvd;
        screen.pause().stop().destroy();
        // END shows that destroy released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        Host.idle(6000);
        // 6000 ms passes the five-second hint delay, yet cell 1 stays empty because closing the
        // screen cancelled the hint.
        assertNull(((ImageView) screen.get().findViewById(R.id.space1)).getDrawable()); // no idle hint
    }

    // the side to move wins on each line in turn, so it opens each next round as the last winner
    private static void everyLine(dvd game, String dog, int score) {
        // wins start from the score label's current text, so this works from any running total.
        int wins = Integer.parseInt(text(game, score));
        for (int i = 0; i < LINES.length; i++) {
            int[] line = LINES[i];
            int[] off = new int[2];
            // off takes the two lowest cells not on the line; for 1-2-3 that gives 4 and 5, so the
            // taps 1, 4, 2, 5, 3 complete the top row for the side that opens.
            for (int cell = 1, k = 0; k < 2; cell++) {
                if (cell != line[0] && cell != line[1] && cell != line[2]) {
                    off[k++] = cell;
                }
            }
            // the first line is played on the board the caller left ready; later lines need a
            // fresh round.
            if (i > 0) {
                click(game, R.id.playAgainButton);
            }
            tap(game, line[0], off[0], line[1], off[1], line[2]);
            assertEquals(dog + " Wins!", text(game, R.id.winnerText));
            assertEquals(String.valueOf(++wins), text(game, score));
        }
    }

    @Test
    public void everyLineWinsForEitherDogOnEitherSide() {
        dvd game = pick(R.id.gordoPlayer);
        everyLine(game, "Gordo", R.id.player1Wins);
        click(game, R.id.playAgainButton);
        // after player 1's last win player 1 opens, so P1 1, P2 4, P1 2, P2 5, P1 9, P2 6 lets
        // player 2 win the middle row.
        tap(game, 1, 4, 2, 5, 9, 6); // player 2 wins moving second, so it opens next
        click(game, R.id.playAgainButton);
        everyLine(game, "Apollo", R.id.player2Wins);
        click(game, R.id.changeDog);
        click(game, R.id.gordoPlayer); // player 2 picks Gordo
        everyLine(game, "Gordo", R.id.player2Wins);
        click(game, R.id.playAgainButton);
        // player 2 opens this time, so the same taps let player 1, now Apollo, win.
        tap(game, 1, 4, 2, 5, 9, 6);
        click(game, R.id.playAgainButton);
        everyLine(game, "Apollo", R.id.player1Wins);
        // player 1 ends with 8 + 1 + 8 = 17 wins and player 2 with 1 + 8 + 8 = 17.
        assertEquals(17, stored("vsFriendWins"));
        assertEquals(17, stored("vsFriendLoses"));
        // the dog counters count only player 1's wins: 8 as Gordo before the switch, then 1 + 8 as
        // Apollo after it.
        assertEquals(8, stored("gordoWins"));
        assertEquals(9, stored("apolloWins"));
    }

    @Test
    public void takenCellsAreRefusedAndAFullBoardIsATieThatTheLastMoverReopens() {
        dvd game = pick(R.id.gordoPlayer);
        // player 1 holds 1, 3, 4, 8 and 9 and player 2 holds 2, 5, 6 and 7, and neither set covers
        // any triple in LINES.
        int[] order = {1, 2, 3, 5, 4, 6, 8, 7, 9}; // player 1 plays first and last, no line
        for (int i = 0; i < order.length; i++) {
            if (i > 0) {
                ShadowToast.reset();
                // re-tapping the cell just taken only shows a toast and does not pass the turn,
                // which the prompt check after the next tap confirms.
                tap(game, order[i - 1]);
                assertEquals("Ops, there is a woofer already", ShadowToast.getTextOfLatestToast());
            }
            tap(game, order[i]);
            if (i < order.length - 1) {
                // after an even-indexed move, made by player 1, the prompt names player 2.
                assertEquals("Player" + (i % 2 == 0 ? 2 : 1) + " you can bark now!", text(game, R.id.p1Prompt));
            }
        }
        assertEquals("Its a CATS game!", text(game, R.id.winnerText));
        assertEquals("0", text(game, R.id.player1Wins));
        assertEquals("0", text(game, R.id.player2Wins));
        assertEquals(0, stored("vsFriendWins") + stored("vsFriendLoses"));

        // a tie counts for nobody, and the last mover, player 1, opens again with Gordo's token.
        click(game, R.id.playAgainButton);
        assertEquals("Player 1, you bark first!", ShadowToast.getTextOfLatestToast());
        tap(game, 5);
        assertEquals(1, game.doggo5);
    }
}
