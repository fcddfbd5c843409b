/*
 * Plays cat mode, dvaicat, under Robolectric: after each move a die roll may bring a cat that
 * takes a free cell for a while. Choreographer frames are paused and time passes through pass in
 * small steps, so layout and fades move with the clock. Tests write cell values straight into the
 * screen through put and board, with 0 free, 1 Gordo, 4 Apollo and 100 the cat, then drive the
 * computer with computerMove and find its new cell with placed. settle ends a game so that a die
 * already posted does nothing, which keeps one case from leaking into the next.
 */
package zaldalix.dogtacdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.LoadedSoundPool.class)
public class DvaicatTest {

    /**
     * The eight lines of three: rows, columns and both diagonals, with cells 1 to 9 row by row.
     */
    private static final int[][] LINES = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {1, 4, 7}, {2, 5, 8}, {3, 6, 9}, {1, 5, 9}, {3, 5, 7}};
    /**
     * Index 0 is a filler so that SPACES[n] is the view id of cell n.
     */
    private static final int[] SPACES = {0, R.id.space1, R.id.space2, R.id.space3, R.id.space4, R.id.space5,
            R.id.space6, R.id.space7, R.id.space8, R.id.space9};
    /**
     * The texts the cat may show, in order, so a pun's index plus 1 names its picture, cat1 to
     * cat5.
     */
    private static final List<String> PUNS = Arrays.asList("King of the hairballs!", "Another dead critter",
            "You are my slave Hooman...", "This is a CATastrophe", "Yeah... the Cat is an Ash%*@!");

    @Before
    public void media() {
        Host.prepareMedia();
        ShadowChoreographer.setPaused(true); // frames come with the clock instead of moving it on
    }

    // lets time pass in steps of a frame or so, so that views are laid out and animate as on a device
    private static void pass(long millis) {
        // Steps of at most 10 ms: pass(25) idles 10, then 10, then 5.
        for (long step; millis > 0; millis -= step) {
            step = Math.min(10, millis);
            Host.idle(step);
        }
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    // opens cat mode as the menu does
    private static dvaicat open() {
        Robolectric.buildActivity(MainActivity.class).setup();
        dvaicat screen = Robolectric.buildActivity(dvaicat.class).setup().get();
        pass(1000);
        return screen;
    }

    // a later visit, with the dog picked
    private static dvaicat play(int dog) {
        prefs("no").edit().putString("sawCatTutorial", "yes").commit();
        dvaicat screen = open();
        click(screen, dog);
        pass(1300);
        return screen;
    }

    private static void click(dvaicat screen, int id) {
        screen.findViewById(id).performClick();
        pass(300);
    }

    private static boolean shown(dvaicat screen, int id) {
        // isShown also needs every parent to be visible, unlike a plain visibility check.
        return screen.findViewById(id).isShown();
    }

    private static String text(dvaicat screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // the drawable resource an image view shows, 0 for none
    private static int drawn(dvaicat screen, int id) {
        // The bitmap's shadow tells which resource it was decoded from; a view with no drawable
        // gives 0.
        BitmapDrawable image = (BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable();
        return image == null ? 0 : shadowOf(image.getBitmap()).getCreatedFromResId();
    }

    private static void put(dvaicat screen, int cell, int value) {
        try {
            // Sets both fields of a cell; any nonzero value, the cat's 100 too, marks it taken.
            dvaicat.class.getDeclaredField("doggo" + cell).setInt(screen, value);
            dvaicat.class.getDeclaredField("woof" + cell).set(screen, value == 0 ? "0" : "1");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int at(dvaicat screen, int cell) {
        try {
            return dvaicat.class.getDeclaredField("doggo" + cell).getInt(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int[] cells(dvaicat screen) {
        // Index 0 is unused so that cells[n] is cell n.
        int[] cells = new int[10];
        for (int i = 1; i <= 9; i++) {
            cells[i] = at(screen, i);
        }
        return cells;
    }

    // a live game with these cells, the rest free
    private static void board(dvaicat screen, int... values) {
        for (int i = 1; i <= 9; i++) {
            // Cells past the given values are freed: board(screen, 1, 1) puts Gordo on 1 and 2 and
            // frees 3 to 9.
            put(screen, i, i <= values.length ? values[i - 1] : 0);
        }
        screen.gameOn = "Yes";
        screen.tie = "No";
        // The computer's win and block flags are cleared too, so nothing from the last case
        // decides its next move.
        screen.aiCanWin = "No";
        screen.aiCanBlock = "No";
    }

    // the computer's move as the die's plain roll starts it; returns the cell it took
    private static int computerMove(dvaicat screen) {
        int[] before = cells(screen);
        // The turn goes to the computer with catLastPlay at 1 before CheckWin; 200 ms then let its
        // move land.
        screen.dogTurn = "ai";
        screen.catLastPlay = 1;
        screen.CheckWin();
        pass(200);
        return placed(screen, before);
    }

    // the one cell that was free and now holds a dog
    private static int placed(dvaicat screen, int[] before) {
        int found = 0;
        for (int i = 1; i <= 9; i++) {
            if (at(screen, i) != before[i]) {
                // Fails if a taken cell changed or more than one cell changed; returns 0 if none
                // did.
                assertEquals("cell " + i + " was free", 0, before[i]);
                assertEquals("one new token", 0, found);
                found = i;
            }
        }
        return found;
    }

    // ends the game so that the die the last move posted does nothing
    private static void settle(dvaicat screen) {
        // The 600 ms let the posted die run and find the game over.
        screen.gameOn = "No";
        pass(600);
    }

    @Test
    public void firstVisitPagesTheTutorialThenLaterVisitsPickADog() {
        dvaicat screen = open();
        assertTrue(shown(screen, R.id.tutorialLayout));
        assertFalse(shown(screen, R.id.gordoPlayer));
        assertEquals("How to Play!", text(screen, R.id.tutorialText));
        // Each page's picture is checked by its resource id.
        assertEquals(R.drawable.tutorial1, drawn(screen, R.id.tutorialImage));
        click(screen, R.id.tutorialNext);
        assertEquals("How to Win!", text(screen, R.id.tutorialText));
        assertEquals(R.drawable.tutorial2, drawn(screen, R.id.tutorialImage));
        click(screen, R.id.tutorialBack);
        assertEquals("How to Play!", text(screen, R.id.tutorialText));
        assertFalse(shown(screen, R.id.tutorialBack));
        click(screen, R.id.tutorialNext);
        click(screen, R.id.tutorialNext);
        // Cat mode has a third page whose Next reads Got it!, and going back restores Next.
        assertEquals("Cat Mode!", text(screen, R.id.tutorialText));
        assertEquals(R.drawable.tutorial3, drawn(screen, R.id.tutorialImage));
        assertEquals("Got it!", text(screen, R.id.tutorialNext));
        click(screen, R.id.tutorialBack);
        assertEquals("How to Win!", text(screen, R.id.tutorialText));
        assertEquals("Next", text(screen, R.id.tutorialNext));
        click(screen, R.id.tutorialNext);
        click(screen, R.id.tutorialNext);
        assertFalse(shown(screen, R.id.tutorialLayout));
        assertTrue(shown(screen, R.id.playerPick));
        assertEquals(R.drawable.gordotoken, drawn(screen, R.id.gordoPlayer));
        assertEquals(R.drawable.apollotoken, drawn(screen, R.id.apolloPlayer));
        assertEquals("yes", prefs("no").getString("sawCatTutorial", null));

        dvaicat again = open();
        assertFalse(shown(again, R.id.tutorialLayout));
        assertTrue(shown(again, R.id.gordoPlayer));
        assertTrue(shown(again, R.id.apolloPlayer));
    }

    @Test
    public void pickingADogGivesTheComputerTheOtherAndStartMatchDecidesWhoOpens() {
        int[] buttons = {R.id.gordoPlayer, R.id.apolloPlayer};
        String[][] dogs = {{"Gordito", "Apollito"}, {"Apollito", "Gordito"}};
        dvaicat screen = null;
        for (int i = 0; i < 2; i++) {
            screen = play(buttons[i]);
            assertEquals(dogs[i][0], screen.playerDog);
            assertEquals(dogs[i][1], screen.aiDog);
            assertTrue(shown(screen, R.id.gameBoard));
            assertFalse(shown(screen, R.id.gordoPlayer));
            assertEquals("Player, you bark first!", ShadowToast.getTextOfLatestToast());
            assertEquals("Player", screen.dogTurn);
        }
        // after a computer win, or a tie where the player moved last, the computer opens
        String[][] ends = {{"ai", "ai", "Apollo"}, {"Cats", "Player", "CATS"}};
        for (String[] end : ends) {
            // Play again reads lastWin and lastPlay: after a computer win, or a tie the player
            // closed, the computer opens at once. After the loop the player is Apollo, so the
            // computer's opening token is Gordo's 1, and placed against an empty array checks that
            // it is the only token.
            screen.lastWin = end[0];
            screen.lastPlay = end[1];
            screen.winner = end[2];
            click(screen, R.id.playAgainButton);
            assertEquals("Player", screen.dogTurn);
            assertEquals(1, at(screen, placed(screen, new int[10])));
        }
        // after a tie where the computer moved last, the player opens
        screen.lastWin = "Cats";
        screen.lastPlay = "ai";
        // playAgain is called with a null view; the board stays empty and the player moves.
        screen.playAgain(null);
        assertEquals("Player", screen.dogTurn);
        assertArrayEquals(new int[10], cells(screen));
    }

    // rolls the die on this dog's turn, on an empty board, until the cat comes; returns the cat's cell
    private static int rollForTheCat(dvaicat screen, String turn) {
        // Each try resets an empty live board, gives the turn to one side and lastPlay to the
        // other, sets catLastPlay to 0 and rolls. A shown catText means the cat came, and placed
        // against an empty board finds its one cell. Otherwise the game is ended, so a plain
        // roll's posted work does nothing before the next try. 300 tries without a cat fail the
        // test.
        for (int tries = 0; tries < 300; tries++) {
            board(screen);
            screen.dogTurn = turn;
            screen.lastPlay = turn.equals("Player") ? "ai" : "Player";
            screen.catLastPlay = 0;
            screen.CatDice();
            pass(500);
            if (shown(screen, R.id.catText)) {
                return placed(screen, new int[10]);
            }
            settle(screen);
        }
        throw new AssertionError("no cat in 300 rolls");
    }

    @Test
    public void theDieMayBringTheCatWhoTakesACellThenTheTurnGoesOn() {
        dvaicat screen = play(R.id.gordoPlayer);
        int cat = rollForTheCat(screen, "Player");
        int pun = PUNS.indexOf(text(screen, R.id.catText)) + 1;
        assertTrue(pun >= 1);
        int picture = screen.getResources().getIdentifier("cat" + pun, "drawable", screen.getPackageName());
        assertEquals(picture, drawn(screen, R.id.catImage));
        // The cat's cell holds 100 and shows the same picture as the cat image.
        assertEquals(100, at(screen, cat));
        assertEquals(picture, drawn(screen, SPACES[cat]));
        pass(100);
        // The cat sound must have played within the first 100 ms.
        assertTrue(((ShadowSoundPool) Shadow.extract(pool(screen))).wasResourcePlayed(R.raw.cat));
        // After 2500 ms more the cat has faded to alpha 0, and the player still has the turn in a
        // live game.
        pass(2500);
        assertFalse(shown(screen, R.id.catText));
        assertEquals(0f, screen.findViewById(R.id.catLayout).getAlpha(), 0f);
        assertEquals("Player", screen.dogTurn);
        assertEquals("Yes", screen.gameOn);

        // on the computer's turn the computer moves once the cat is gone
        rollForTheCat(screen, "ai");
        int[] before = cells(screen);
        // After 2200 ms the cat is gone, the computer has placed its Apollo token, 4, and the turn
        // is back with the player.
        pass(2200);
        assertEquals(4, at(screen, placed(screen, before)));
        assertEquals("Player", screen.dogTurn);
        settle(screen);

        // while the cat is on the board the dogs wait, so a win is scored once
        int[] line = LINES[rollForTheCat(screen, "Player") <= 3 ? 2 : 0];
        // The test line avoids the cat: a cat in the top row, cells 1 to 3, gives the bottom row,
        // and any other cell gives the top row.
        put(screen, line[0], 1);
        put(screen, line[1], 1);
        pass(1000);
        // The winning cell is tapped twice, 800 ms apart, yet only one win is counted, on screen
        // and in vsCatWins.
        click(screen, SPACES[line[2]]);
        pass(800);
        click(screen, SPACES[line[2]]);
        pass(2500);
        assertEquals("1", text(screen, R.id.playerWins));
        assertEquals(1, prefs("vsCatWins").getInt("vsCatWins", 0));
    }

    @Test
    public void movesWinsAndTiesShowThePromptAndKeepTheScores() {
        dvaicat screen = play(R.id.gordoPlayer);
        // No time passes after this tap, so the token and the turn change at once.
        screen.findViewById(R.id.space5).performClick();
        assertEquals(1, at(screen, 5));
        assertEquals(R.drawable.gordotoken, drawn(screen, R.id.space5));
        assertEquals("ai", screen.dogTurn);
        pass(500); // the die, and the cat if it came
        int[] before = cells(screen);
        // The computer waits for a cat to leave, so more time passes if one came.
        pass(shown(screen, R.id.catText) ? 2250 : 250);
        int ai = placed(screen, before);
        assertEquals(4, at(screen, ai));
        assertEquals(R.drawable.apollotoken, drawn(screen, SPACES[ai]));
        assertEquals("Player", screen.dogTurn);
        click(screen, R.id.space5);
        assertEquals("Ops, there is a woofer already", ShadowToast.getTextOfLatestToast());
        screen.catLastPlay = 1; // the die for the player's turn stays still

        // Gordo holds 1 and 2, so cell 3 wins.
        board(screen, 1, 1);
        click(screen, R.id.space3);
        assertEquals("PLAYER WINS", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(screen, R.id.playAgainButton));
        assertEquals("Gordo Wins!", text(screen, R.id.winnerText));
        assertEquals(R.drawable.gordotokenwin, drawn(screen, R.id.winnerDog));
        assertEquals("1", text(screen, R.id.playerWins));
        assertEquals(1, prefs("vsCatWins").getInt("vsCatWins", 0));
        assertEquals(1, prefs("gordoWins").getInt("gordoWins", 0));

        click(screen, R.id.playAgainButton);
        // Gordo is on 1 and 2 and Apollo on 4 and 5; the computer takes 6 and wins rather than
        // blocking 3.
        board(screen, 1, 1, 0, 4, 4);
        computerMove(screen);
        pass(300);
        assertEquals("Woofer AI WINS", ShadowToast.getTextOfLatestToast());
        assertEquals("Apollo Wins!", text(screen, R.id.winnerText));
        assertEquals(R.drawable.apollotokenwin, drawn(screen, R.id.winnerDog));
        assertEquals("1", text(screen, R.id.playerWins));
        assertEquals("0", text(screen, R.id.aiWins));

        click(screen, R.id.playAgainButton);
        // Gordo is on 1, 3, 4 and 8 and Apollo on 2, 5, 6 and 7; the player's tap on 9 fills the
        // board with no line.
        board(screen, 1, 4, 1, 1, 4, 4, 4, 1);
        screen.dogTurn = "Player";
        click(screen, R.id.space9);
        assertEquals("Its a CATS game!", text(screen, R.id.winnerText));
        assertEquals(R.drawable.catstoken, drawn(screen, R.id.winnerDog));
        // A cats game adds to the cats count shown after the p2Text label and to vsCatLoses, while
        // vsCatWins stays at 1.
        assertEquals("Cats: 1", text(screen, R.id.p2Text) + text(screen, R.id.aiWins));
        assertEquals(1, prefs("vsCatLoses").getInt("vsCatLoses", 0));
        assertEquals(1, prefs("vsCatWins").getInt("vsCatWins", 0));
    }

    @Test
    public void afterAGamePlayAgainChangeDogAndMenuWork() {
        dvaicat screen = play(R.id.gordoPlayer);
        board(screen, 1, 1);
        click(screen, R.id.space3);
        // Play again clears every cell's value and its drawable.
        click(screen, R.id.playAgainButton);
        assertFalse(shown(screen, R.id.winPromptButtons));
        assertEquals("Yes", screen.gameOn);
        assertEquals("Player", screen.dogTurn);
        assertEquals("Player, you bark first!", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 9; i++) {
            assertEquals(0, at(screen, i));
            assertEquals(0, drawn(screen, SPACES[i]));
        }

        board(screen, 1, 1);
        click(screen, R.id.space3);
        // Change dog also clears the board, the winning cell included.
        click(screen, R.id.changeDog);
        assertFalse(shown(screen, R.id.winPromptButtons));
        assertTrue(shown(screen, R.id.gordoPlayer));
        assertTrue(shown(screen, R.id.apolloPlayer));
        assertEquals(0, at(screen, 3));
        click(screen, R.id.apolloPlayer);
        assertEquals("Apollito", screen.playerDog);
        assertEquals("Gordito", screen.aiDog);
        assertTrue(shown(screen, R.id.gameBoard));

        click(screen, R.id.returndvdButton);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theIdleHintFlashesFreeCellsAndSoundsPlayAtTheStreamVolume() {
        dvaicat.curVolume = 0f; // as in a new process
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        dvaicat screen = play(R.id.gordoPlayer);
        assertTrue(dvaicat.mplayerdvaicat.isPlaying());
        // About 5.4 s have passed since the dog was tapped, counting the 300 and 1300 ms in play,
        // and every free cell shows the grey hint.
        pass(3800);
        for (int i = 1; i <= 9; i++) {
            assertEquals(R.drawable.ic_greyroundvector, drawn(screen, SPACES[i]));
        }

        click(screen, R.id.space1);
        assertEquals(R.drawable.gordotoken, drawn(screen, R.id.space1));
        ShadowSoundPool sounds = Shadow.extract(pool(screen));
        int played = 0;
        for (int sound : new int[] {R.raw.apollo1, R.raw.gordo1, R.raw.gordo2, R.raw.dog1}) {
            for (ShadowSoundPool.Playback playback : sounds.getResourcePlaybacks(sound)) {
                // 6 / 15 = 0.4, the stream level over a scale of 15.
                assertEquals(6f / 15f, playback.leftVolume, 0.001f);
                played++;
            }
        }
        // Exactly one bark is played for the one tap.
        assertEquals(1, played);

        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(7, ((SeekBar) screen.findViewById(R.id.seekBarGame)).getProgress()); // the bar shown moves
        assertTrue(shown(screen, R.id.seekbarLayout));
        pass(1800);
        assertFalse(shown(screen, R.id.seekbarLayout));
    }

    @Test
    public void leavingAtOnceKeepsTheMusicOffAtFullVolumeItPlaysWholeAndClosingFreesItAndTheHint() {
        prefs("no").edit().putString("sawCatTutorial", "yes").putString("muteAudioSwitch", "no").commit();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stream is at its maximum and the screen is paused straight after setup; its music
        // must wait for the resume.
        ActivityController<dvaicat> controller = Robolectric.buildActivity(dvaicat.class).setup().pause();
        pass(800);
        assertFalse(dvaicat.mplayerdvaicat.isPlaying());
        controller.resume();
        pass(800);
        assertTrue(dvaicat.mplayerdvaicat.isPlaying());
        assertEquals(1f, shadowOf(dvaicat.mplayerdvaicat).getLeftVolume(), 0f);

        dvaicat screen = controller.get();
        click(screen, R.id.gordoPlayer);
        MediaPlayer music = dvaicat.mplayerdvaicat;
        // After destroy the music player is in END, and six seconds on no cell has the hint
        // drawable.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        pass(6000);
        for (int i = 1; i <= 9; i++) {
            assertEquals(0, drawn(screen, SPACES[i])); // no idle hint
        }
    }

    @Test
    public void theComputerWinsFirstThenBlocksElsePlaysAFreeCell() {
        for (int dog : new int[] {R.id.gordoPlayer, R.id.apolloPlayer}) {
            dvaicat screen = play(dog);
            // Tokens are 1 and 4, so 5 - me is the other dog: me 1 gives ai 4.
            int me = screen.playerDog.equals("Gordito") ? 1 : 4;
            int ai = 5 - me;
            String name = ai == 1 ? "Gordo" : "Apollo";
            for (int[] line : LINES) {
                // On each line two of the computer's tokens must be completed for a win, ending
                // the game with its dog as winner. Two of the player's tokens must be blocked at
                // the same cell, leaving the game live and winner "0"; winner is reset after each
                // case.
                for (int side : new int[] {ai, me}) {
                    board(screen);
                    put(screen, line[0], side);
                    put(screen, line[1], side);
                    assertEquals(line[2], computerMove(screen));
                    assertEquals(ai, at(screen, line[2]));
                    assertEquals(side == ai ? "No" : "Yes", screen.gameOn);
                    assertEquals(side == ai ? name : "0", screen.winner);
                    settle(screen);
                    screen.winner = "0";
                }
            }
            // The computer is on 1 and 2 and the player on 7 and 8, so it wins at 3 instead of
            // blocking 9.
            board(screen, ai, ai, 0, 0, 0, 0, me, me);
            assertEquals(3, computerMove(screen));
            assertEquals(name, screen.winner);
            settle(screen);

            // With only the player's token on 1 there is nothing to win or block; the computer
            // still places one token and passes the turn.
            board(screen, me);
            assertEquals(ai, at(screen, computerMove(screen)));
            assertEquals("Player", screen.dogTurn);
            settle(screen);
        }
    }

    @Test
    public void aCatCellHolds100SoNoLineThroughItCanBeWon() {
        dvaicat screen = play(R.id.gordoPlayer);
        for (int[] line : LINES) {
            // Every line gets the cat on each of its three cells, with the other two held by one
            // side, Apollo's 4 and then Gordo's 1. The computer places its 4 on a free cell, the
            // game stays live and the cat keeps its 100.
            for (int cat = 0; cat < 3; cat++) {
                for (int side : new int[] {4, 1}) {
                    board(screen);
                    for (int i = 0; i < 3; i++) {
                        put(screen, line[i], i == cat ? 100 : side);
                    }
                    assertEquals(4, at(screen, computerMove(screen)));
                    assertEquals("Yes", screen.gameOn);
                    assertEquals(100, at(screen, line[cat]));
                    settle(screen);
                }
            }
        }
        // A player tap on the cat's cell is refused like a tap on a dog's cell.
        board(screen, 100);
        screen.dogTurn = "Player";
        click(screen, R.id.space1);
        assertEquals("Ops, there is a woofer already", ShadowToast.getTextOfLatestToast());
        assertEquals(100, at(screen, 1));
    }

    @Test
    public void everyLineWinsForEitherDogAndAFullBoardIsACatsGame() {
        dvaicat screen = null;
        // For each dog, the player's tap on the third cell of every line ends the game with that
        // dog as winner.
        for (int dog : new int[] {R.id.apolloPlayer, R.id.gordoPlayer}) {
            screen = play(dog);
            int me = screen.playerDog.equals("Gordito") ? 1 : 4;
            for (int[] line : LINES) {
                board(screen);
                put(screen, line[0], me);
                put(screen, line[1], me);
                screen.dogTurn = "Player";
                click(screen, SPACES[line[2]]);
                assertEquals("No", screen.gameOn);
                assertEquals(me == 1 ? "Gordo" : "Apollo", screen.winner);
            }
        }
        // with Gordo on 1 3 4 8 and Apollo on 2 5 6 7, space 9 is the last free cell
        int[] draw = {1, 4, 1, 1, 4, 4, 4, 1};
        board(screen, draw);
        // The computer takes 9, the only free cell, and the board is a cats game.
        assertEquals(9, computerMove(screen));
        assertCatsGame(screen);
        // Then the cat must fill 9 instead. CatPlay is called with dogBeforeCat and lastPlay
        // naming opposite sides, and it is retried, with the game ended and 2300 ms passed, until
        // the cat lands on 9.
        for (String side : new String[] {"Player", "ai"}) {
            for (int tries = 0; tries < 300; tries++) {
                board(screen, draw);
                screen.lastPlay = side.equals("Player") ? "ai" : "Player";
                screen.dogBeforeCat = side;
                screen.CatPlay();
                if (at(screen, 9) == 100) {
                    break;
                }
                screen.gameOn = "No";
                pass(2300);
            }
            // A board filled by the cat must end as a tie, just as one filled by a dog.
            pass(2300);
            assertCatsGame(screen);
        }
    }

    private static void assertCatsGame(dvaicat screen) {
        assertEquals("THE GAME IS A TIE!", ShadowToast.getTextOfLatestToast());
        assertEquals("CATS", screen.winner);
        assertEquals("Yes", screen.tie);
        assertEquals("No", screen.gameOn);
        // winner is reset to "0" and 600 ms pass so the next case starts with no result left over.
        screen.winner = "0";
        pass(600);
    }

    private static SoundPool pool(dvaicat screen) {
        try {
            // mSoundPool is private and is read by reflection so that its shadow can report what
            // played.
            java.lang.reflect.Field field = dvaicat.class.getDeclaredField("mSoundPool");
            field.setAccessible(true);
            return (SoundPool) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
