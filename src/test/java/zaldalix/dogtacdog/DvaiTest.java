/*
 * Plays the vs-computer screen, dvai, under Robolectric: the first-visit tutorial, the dog pick,
 * taps on the nine cells, the computer's answers, results, scores, the idle hint, sound and music.
 * Tests write the board straight into the screen's cell fields through board(game, cells) and read
 * it back with board(game), using the letters G, A and . for the token values 1, 4 and 0. To make
 * the computer move they set dogTurn to "ai", call CheckWin and let 300 ms pass. Scores are
 * checked both on screen and in the preference files named after each counter.
 */
package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class DvaiTest {

    /**
     * The eight lines of three: rows, columns and both diagonals, with cells numbered 1 to 9 row
     * by row.
     */
    private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
    /**
     * The two pick buttons, looped over so that a test runs once for each dog.
     */
    private static final int[] DOGS = {R.id.gordoPlayer, R.id.apolloPlayer};

    @Before
    public void media() {
        Host.prepareMedia();
    }

    // opened as the menu's pveButton does: the menu first, then the screen
    private static ActivityController<dvai> open() {
        // The menu is set up first, as when the player comes from it; then the game screen is
        // built and given 1000 ms for its posted work.
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<dvai> screen = Robolectric.buildActivity(dvai.class).setup();
        Host.idle(1000);
        return screen;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // a later visit: the tutorial was seen, the player picks a dog
    private static dvai pick(int dog) {
        // The preference file named no holds the seen-tutorial flag; with it set to yes the screen
        // opens at the dog pick.
        prefs("no").edit().putString("sawDogTutorial", "yes").commit();
        dvai game = open().get();
        click(game, dog);
        return game;
    }

    private static void click(dvai game, int id) {
        game.findViewById(id).performClick();
        // 300 ms lets the click's posted work, such as the computer's answer, run.
        Host.idle(300);
    }

    private static void tap(dvai game, int cell) {
        // Cell ids are looked up by name, space1 to space9, so n maps straight to its view.
        game.findViewById(game.getResources().getIdentifier("space" + cell, "id", game.getPackageName())).performClick();
    }

    private static boolean shown(dvai game, int id) {
        return game.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(dvai game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    private static Field field(String name) throws Exception {
        // The cell fields are not public, so each one is read and written by reflection after
        // setAccessible.
        Field field = dvai.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    // the board as nine letters, row by row: G Gordo, A Apollo, . empty
    private static void board(dvai game, String cells) throws Exception {
        for (int n = 1; n <= 9; n++) {
            char c = cells.charAt(n - 1);
            // Each cell has two fields that must agree: woofN is "0" for free and "1" for taken,
            // and doggoN holds 0, 1 for Gordo or 4 for Apollo.
            field("woof" + n).set(game, c == '.' ? "0" : "1");
            field("doggo" + n).setInt(game, c == 'G' ? 1 : c == 'A' ? 4 : 0);
        }
        // The game is marked live and not tied, so that a tap or CheckWin acts on the board.
        game.gameOn = "Yes";
        game.tie = "No";
    }

    private static String board(dvai game) throws Exception {
        StringBuilder cells = new StringBuilder();
        for (int n = 1; n <= 9; n++) {
            int doggo = field("doggo" + n).getInt(game);
            // Fails at once if the two fields of a cell disagree, for example doggo 4 with woof
            // still "0".
            assertEquals(doggo == 0 ? "0" : "1", field("woof" + n).get(game));
            cells.append(doggo == 1 ? 'G' : doggo == 4 ? 'A' : '.');
        }
        return cells.toString();
    }

    private static int count(String cells, char token) {
        // Counts by removal: removing A from "GA...GA.." leaves 7 characters, so A occurs 9 - 7 =
        // 2 times.
        return cells.length() - cells.replace(String.valueOf(token), "").length();
    }

    // the line's cells but one (the blank) hold `two`; `others` tokens go to the first cells off the line
    private static char[] threat(int[] line, int blank, char two, char other, int others) {
        // Example: line {1, 2, 3}, blank 3, two 'A', other 'G' and others 2 give "AA.GG....",
        // because cells 4 and 5 are the first two cells off the line.
        char[] cells = ".........".toCharArray();
        for (int n = 1; n <= 9; n++) {
            boolean onLine = n == line[0] || n == line[1] || n == line[2];
            if (onLine && n != blank) {
                cells[n - 1] = two;
            } else if (!onLine && others > 0) {
                cells[n - 1] = other;
                others--;
            }
        }
        return cells;
    }

    @Test
    public void firstVisitPagesTheTutorialAndLaterVisitsGoStraightToTheDogs() {
        dvai game = open().get();
        assertTrue(shown(game, R.id.tutorialLayout));
        assertEquals("How to Play!", text(game, R.id.tutorialText));
        assertNotNull(((ImageView) game.findViewById(R.id.tutorialImage)).getDrawable());
        // Back is hidden on the first page and shows only from the second.
        assertFalse(shown(game, R.id.tutorialBack));
        click(game, R.id.tutorialNext);
        assertEquals("How to Win!", text(game, R.id.tutorialText));
        assertTrue(shown(game, R.id.tutorialBack));
        click(game, R.id.tutorialBack);
        assertEquals("How to Play!", text(game, R.id.tutorialText));
        assertFalse(shown(game, R.id.tutorialBack));
        // Two Next taps from the first page close the tutorial, so this mode has two pages.
        click(game, R.id.tutorialNext);
        click(game, R.id.tutorialNext);
        assertFalse(shown(game, R.id.tutorialLayout));
        assertTrue(shown(game, R.id.gordoPlayer));
        assertNotNull(((ImageView) game.findViewById(R.id.apolloPlayer)).getDrawable());
        // Closing the tutorial stores the flag that the next open reads.
        assertEquals("yes", prefs("no").getString("sawDogTutorial", null));

        dvai again = open().get();
        assertFalse(shown(again, R.id.tutorialLayout));
        assertTrue(shown(again, R.id.playerPick));
        assertNotNull(((ImageView) again.findViewById(R.id.gordoPlayer)).getDrawable());
    }

    @Test
    public void pickingADogGivesTheComputerTheOtherAndThePlayerOpens() throws Exception {
        dvai game = pick(R.id.gordoPlayer);
        // Whichever dog is picked, the player opens and the computer takes the other dog.
        assertEquals("Player, you bark first!", ShadowToast.getTextOfLatestToast());
        assertEquals("Apollito", game.aiDog);
        assertEquals("Player", game.dogTurn);
        assertTrue(shown(game, R.id.gameBoard));
        assertFalse(shown(game, R.id.gordoPlayer));
        assertEquals(".........", board(game));

        dvai other = pick(R.id.apolloPlayer);
        assertEquals("Gordito", other.aiDog);
        assertEquals("Player", other.dogTurn);
        assertEquals(".........", board(other));
    }

    @Test
    public void aTapPlacesTheTokenTheComputerAnswersAndAWinIsShownAndCounted() throws Exception {
        dvai game = pick(R.id.apolloPlayer);
        // The tap writes both fields of the cell, shows the token and hides p1Prompt at once,
        // before any time passes.
        tap(game, 5);
        assertEquals("....A....", board(game));
        assertNotNull(game.space5.getDrawable());
        assertFalse(shown(game, R.id.p1Prompt));
        // After 300 ms the computer has answered with exactly one G, and the turn is back with the
        // player.
        Host.idle(300);
        String answered = board(game);
        assertEquals(1, count(answered, 'G'));
        assertEquals("Player", game.dogTurn);
        // A tap on a taken cell only shows a toast; the board stays as it was and the computer
        // does not move.
        tap(game, 5);
        assertEquals("Ops, there is a woofer already", ShadowToast.getTextOfLatestToast());
        Host.idle(300);
        assertEquals(answered, board(game));

        // The player, as Apollo, holds 1 and 2, so cell 3 completes the top row.
        board(game, "AA.GG....");
        tap(game, 3);
        assertEquals("PLAYER WINS", ShadowToast.getTextOfLatestToast());
        Host.idle(300);
        assertEquals("Apollo Wins!", text(game, R.id.winnerText));
        assertNotNull(((ImageView) game.findViewById(R.id.winnerDog)).getDrawable());
        for (int id : new int[] {R.id.winPromptButtons, R.id.playAgainButton, R.id.changeDog, R.id.returndvdButton}) {
            assertTrue(shown(game, id));
        }
        // One player win raises the on-screen player count and the stored vsAiWins and apolloWins,
        // and leaves vsAiLoses at 0.
        assertEquals("1", text(game, R.id.playerWins));
        assertEquals("0", text(game, R.id.aiWins));
        assertEquals(1, prefs("vsAiWins").getInt("vsAiWins", 0));
        assertEquals(1, prefs("apolloWins").getInt("apolloWins", 0));
        assertEquals(0, prefs("vsAiLoses").getInt("vsAiLoses", 0));
    }

    @Test
    public void playAgainOpensAsTheResultSaysAndChangeDogAndMenuWorkWithoutAnAd() throws Exception {
        dvai game = pick(R.id.gordoPlayer);
        board(game, "GG.AA....");
        tap(game, 3);
        Host.idle(300);
        // The old token drawable is kept, to check that play again gives cell 3 a new drawable as
        // well as clearing its fields.
        Drawable token = game.space3.getDrawable();
        click(game, R.id.playAgainButton);
        assertEquals("Player, you bark first!", ShadowToast.getTextOfLatestToast());
        assertEquals("Player", game.dogTurn);
        assertEquals(".........", board(game));
        assertNotSame(token, game.space3.getDrawable());
        assertFalse(shown(game, R.id.winPromptButtons));

        // The player, as Gordo on 4, taps 9; the computer's A on 1 and 2 then takes 3 for a win.
        board(game, "AA.G.....");
        tap(game, 9);
        Host.idle(300);
        assertEquals("AI WINS", ShadowToast.getTextOfLatestToast());
        // After the computer's win, play again lets the computer open: one A is on the board and
        // the turn is already back with the player.
        click(game, R.id.playAgainButton);
        assertEquals(1, count(board(game), 'A'));
        assertEquals(0, count(board(game), 'G'));
        assertEquals("Player", game.dogTurn);

        // Change dog clears the board and shows the pick again. Choosing Apollo this time gives
        // the computer Gordo, and one G is placed at once after the pick.
        click(game, R.id.changeDog);
        assertTrue(shown(game, R.id.gordoPlayer));
        assertTrue(shown(game, R.id.apolloPlayer));
        assertEquals(".........", board(game));
        click(game, R.id.apolloPlayer);
        assertEquals("Gordito", game.aiDog);
        assertEquals(1, count(board(game), 'G'));

        // The menu button finishes the screen.
        click(game, R.id.returndvdButton);
        assertTrue(game.isFinishing());
    }

    @Test
    public void theIdleHintBlinksTheFreeCellsAfterFiveSeconds() throws Exception {
        prefs("no").edit().putString("sawDogTutorial", "yes").commit();
        dvai game = open().get();
        click(game, R.id.gordoPlayer);
        tap(game, 5);
        Host.idle(300); // the computer has answered, and its move starts the count again
        // The hint's count starts at this clock reading.
        long answered = SystemClock.uptimeMillis();
        String cells = board(game);
        assertEquals(7, count(cells, '.'));
        // Only the field of the first free cell is watched; it stays null until the hint creates
        // its animation.
        String free = "animatorSet" + (cells.indexOf('.') + 1);
        // Waits in 100 ms steps for at most 6000 ms.
        while (field(free).get(game) == null && SystemClock.uptimeMillis() < answered + 6000) {
            Host.idle(100);
        }
        assertTrue(SystemClock.uptimeMillis() - answered > 4000); // not a count left from the pick
        // Once the hint runs, every free cell and only the free cells have an animator set.
        for (int n = 1; n <= 9; n++) {
            boolean blinked = field("animatorSet" + n).get(game) != null;
            assertEquals(cells.charAt(n - 1) == '.', blinked);
        }
    }

    @Test
    public void soundsPlayAtTheSetVolumeMusicPausesKeysShowTheVolumeAndAStoredMuteHolds() throws Exception {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Stream volume 12 is set before the screen opens, so its sounds take it up.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);
        prefs("no").edit().putString("sawDogTutorial", "yes").commit();
        ActivityController<dvai> screen = open();
        dvai game = screen.get();
        // mplayerdvai is static, so the music player is reached through the class.
        assertTrue(dvai.mplayerdvai.isPlaying());
        click(game, R.id.apolloPlayer);
        tap(game, 5);
        Host.idle(300);
        board(game, "AA.GG....");
        tap(game, 3);
        Host.idle(400);
        // The sound pool is a private field; its shadow records each playback together with its
        // volume.
        ShadowSoundPool pool = Shadow.extract(field("mSoundPool").get(game));
        int played = 0;
        for (int sample : new int[] {R.raw.apollo1, R.raw.gordo1, R.raw.gordo2, R.raw.dog1, R.raw.apollo2}) {
            for (ShadowSoundPool.Playback playback : pool.getResourcePlaybacks(sample)) {
                // Each bark plays at 12 / 15 = 0.8, the stream level over a scale of 15.
                assertEquals(12 / 15f, playback.leftVolume, 1e-6f);
                played++;
            }
        }
        // apollo2 must be among the sounds played after the player's Apollo win.
        assertTrue(played >= 3);
        assertTrue(pool.wasResourcePlayed(R.raw.apollo2));

        // Pause stops the music, and resume starts it again within 800 ms.
        screen.pause();
        assertFalse(dvai.mplayerdvai.isPlaying());
        screen.resume();
        Host.idle(800);
        assertTrue(dvai.mplayerdvai.isPlaying());

        // The screen handles volume up: it returns true, raises the stream from 12 to 13 and shows
        // the seek bar, which hides again within 1800 ms.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(13, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shown(game, R.id.seekbarLayout));
        Host.idle(1800);
        assertFalse(shown(game, R.id.seekbarLayout));

        // With a stored mute, a new screen starts its music at volume 0.
        prefs("no").edit().putString("muteAudioSwitch", "yes").commit();
        dvai muted = open().get();
        assertEquals(0f, shadowOf(dvai.mplayerdvai).getLeftVolume(), 0f);
        click(muted, R.id.gordoPlayer);
        tap(muted, 5);
        Host.idle(400);
        ShadowSoundPool silent = Shadow.extract(field("mSoundPool").get(muted));
        played = 0;
        for (int sample : new int[] {R.raw.apollo1, R.raw.gordo1, R.raw.gordo2, R.raw.dog1}) {
            for (ShadowSoundPool.Playback playback : silent.getResourcePlaybacks(sample)) {
                assertEquals(0f, playback.leftVolume, 0f); // the barks are muted too
                played++;
            }
        }
        assertTrue(played >= 2);
    }

    @Test
    public void leavingAtOnceKeepsTheMusicOffAtFullVolumeItPlaysWholeAndClosingFreesItAndTheHint() throws Exception {
        // The stream is at its maximum, and the screen is paused straight after setup, before its
        // music has had time to start.
        prefs("no").edit().putString("sawDogTutorial", "yes").putString("muteAudioSwitch", "no").commit();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<dvai> screen = Robolectric.buildActivity(dvai.class).setup().pause();
        Host.idle(800);
        // The music must not start while the screen is paused, even though setup had already
        // resumed it once.
        assertFalse(dvai.mplayerdvai.isPlaying());
        screen.resume();
        Host.idle(800);
        assertTrue(dvai.mplayerdvai.isPlaying());
        // At the maximum stream volume the music plays at 1.0.
        assertEquals(1f, shadowOf(dvai.mplayerdvai).getLeftVolume(), 0f);

        click(screen.get(), R.id.gordoPlayer);
        // The player is taken before destroy so that its shadow can be checked after: destroy
        // releases it into the END state.
        MediaPlayer music = dvai.mplayerdvai;
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        // Six seconds after destroy no hint animation was created, so the hint's count ends with
        // the screen.
        Host.idle(6000);
        for (int n = 1; n <= 9; n++) {
            assertNull(field("animatorSet" + n).get(screen.get())); // no idle hint
        }
    }

    @Test
    public void theComputerTakesItsWinningCellOnEveryLineBeforeBlocking() throws Exception {
        // Counts every computer win in this test: 8 lines with 3 blanks each make 24 per dog.
        int losses = 0;
        for (int dog : DOGS) {
            dvai game = pick(dog);
            char ai = dog == R.id.gordoPlayer ? 'A' : 'G';
            char me = ai == 'A' ? 'G' : 'A';
            for (int[] line : LINES) {
                for (int blank : line) {
                    // Two of the computer's tokens and a free third cell, plus two player tokens
                    // off the line, so the computer could win or block; it must win.
                    char[] cells = threat(line, blank, ai, me, 2);
                    board(game, new String(cells));
                    game.dogTurn = "ai";
                    game.CheckWin();
                    Host.idle(300);
                    cells[blank - 1] = ai;
                    assertEquals(new String(cells), board(game));
                    assertEquals(ai == 'G' ? "Gordo Wins!" : "Apollo Wins!", text(game, R.id.winnerText));
                    assertEquals(++losses, prefs("vsAiLoses").getInt("vsAiLoses", 0));
                    // The on-screen count starts again with the second dog's new screen while the
                    // stored count goes on, so at loss 25 the screen shows 1.
                    assertEquals(String.valueOf(losses > 24 ? losses - 24 : losses), text(game, R.id.aiWins));
                }
            }
        }
        // Here winning and blocking differ: the player's G on 1 and 2 threatens 3, but the
        // computer's A on 4 and 5 takes 6 and wins.
        dvai game = pick(R.id.gordoPlayer);
        board(game, "GG.AA....");
        game.dogTurn = "ai";
        game.CheckWin();
        Host.idle(300);
        assertEquals("GG.AAA...", board(game));
    }

    @Test
    public void theComputerBlocksThePlayersTwoOnEveryLine() throws Exception {
        for (int dog : DOGS) {
            dvai game = pick(dog);
            char ai = dog == R.id.gordoPlayer ? 'A' : 'G';
            char me = ai == 'A' ? 'G' : 'A';
            for (int[] line : LINES) {
                for (int blank : line) {
                    // Now the two on the line are the player's and one computer token sits off it,
                    // so the computer has no win and must block at the blank.
                    char[] cells = threat(line, blank, me, ai, 1);
                    board(game, new String(cells));
                    game.dogTurn = "ai";
                    game.CheckWin();
                    Host.idle(300);
                    cells[blank - 1] = ai;
                    assertEquals(new String(cells), board(game));
                    // After a block the game goes on with the player to move.
                    assertEquals("Player", game.dogTurn);
                    assertEquals("Yes", game.gameOn);
                }
            }
        }
    }

    @Test
    public void withoutAWinOrABlockTheComputerPlaysOneFreeCell() throws Exception {
        dvai game = pick(R.id.gordoPlayer);
        // This board has no two-in-a-line for either side, so the move is free; it is run 20 times
        // because the chosen cell may vary.
        for (int k = 0; k < 20; k++) {
            board(game, "GA...GA..");
            game.dogTurn = "ai";
            game.CheckWin();
            Host.idle(300);
            String after = board(game);
            // count of A minus 2 is 1: exactly one new A beside the two already there.
            assertEquals(1, count(after, 'A') - 2);
            assertEquals(2, count(after, 'G'));
            for (int n : new int[] {1, 2, 6, 7}) {
                assertEquals("GA...GA..".charAt(n - 1), after.charAt(n - 1));
            }
            assertEquals("Player", game.dogTurn);
        }
    }

    @Test
    public void thePlayerWinsOnEveryLineWithEitherDog() throws Exception {
        for (int dog : DOGS) {
            dvai game = pick(dog);
            char me = dog == R.id.gordoPlayer ? 'G' : 'A';
            char ai = me == 'G' ? 'A' : 'G';
            for (int i = 0; i < LINES.length; i++) {
                int blank = LINES[i][i % 3];
                board(game, new String(threat(LINES[i], blank, me, ai, 2)));
                game.dogTurn = "Player";
                tap(game, blank);
                assertEquals("PLAYER WINS", ShadowToast.getTextOfLatestToast());
                Host.idle(300);
                assertEquals(me == 'G' ? "Gordo Wins!" : "Apollo Wins!", text(game, R.id.winnerText));
                // The player count on screen climbs from 1 to 8 on each dog's screen.
                assertEquals(String.valueOf(i + 1), text(game, R.id.playerWins));
            }
        }
        // The stored wins cover both dogs: 8 lines each, 16 in all.
        assertEquals(16, prefs("vsAiWins").getInt("vsAiWins", 0));
        assertEquals(8, prefs("gordoWins").getInt("gordoWins", 0));
        assertEquals(8, prefs("apolloWins").getInt("apolloWins", 0));
    }

    @Test
    public void aFullBoardWithoutALineIsATieAndTheSideThatDidNotCloseItOpensNext() throws Exception {
        dvai game = pick(R.id.gordoPlayer);
        // The player, as Gordo, fills 9 last; the full board GAG, GAA, AGG has no line, so it is a
        // tie.
        board(game, "GAGGAAAG.");
        tap(game, 9);
        assertEquals("THE GAME IS A TIE!", ShadowToast.getTextOfLatestToast());
        Host.idle(300);
        assertEquals("Its a CATS game!", text(game, R.id.winnerText));
        assertEquals("0", text(game, R.id.playerWins));
        assertEquals("0", text(game, R.id.aiWins));
        // The player closed this tie, so play again lets the computer open with one A.
        click(game, R.id.playAgainButton);
        assertEquals(1, count(board(game), 'A'));
        assertEquals("Player", game.dogTurn);

        // This time the computer fills 9, the last cell, with no line; after that tie the player
        // opens on an empty board.
        board(game, "AGAAGGGA.");
        game.dogTurn = "ai";
        game.CheckWin();
        Host.idle(300);
        assertEquals("AGAAGGGAA", board(game));
        assertEquals("Its a CATS game!", text(game, R.id.winnerText));
        click(game, R.id.playAgainButton);
        assertEquals(".........", board(game));
        assertEquals("Player", game.dogTurn);
    }
}
