/*
 * Picks a finishing move for the computer player on a three-by-three board and applies it to both
 * the board fields and the space image views. Win reads the shared board state, where woof1 to
 * woof9 say whether a space is taken and doggo1 to doggo9 hold a weight for the token on it, and
 * sums each of the eight lines. On the first line whose sum shows two ai tokens and one gap, it
 * fills the gap in the fields and in the matching view, marks the game over with the ai as winner,
 * then calls WoofEnd followed by Draw. It acts only while gameOn is "Yes" and dogTurn is "ai", and
 * it needs aiDog and the space views assigned beforehand.
 */
package zaldalix.dogtacdog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import com.google.android.gms.common.api.GoogleApiClient;

/*
 * Board state fields and the winning-move logic for the computer player.
 */
public class dvaicat extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Whose move it is. Win acts only when this equals "ai", and nothing in Win changes it.
     */
    String dogTurn="Player";
    /**
     * Which dog the computer plays, compared against "Gordito" and "Apollito". With no initializer
     * it stays null until assigned, so Win on the ai's turn would throw NullPointerException at
     * aiDog.equals. Any other value leaves Win with no move after AssignSoundFX.
     */
    String aiDog;
    /**
     * Game-running flag held as a string. Win sets it to "No" after a winning move, so every later
     * call stops at the guard without acting.
     */
    String gameOn="Yes";
    /**
     * Set to "Yes" by Win together with gameOn "No"; no code here sets it back.
     */
    String aiWin="No";
    /**
     * Occupancy of spaces 1 to 9. "0" means free, and Win writes "1" whichever dog it places, so
     * these record only whether a space is taken, not by whom.
     */
    String woof1="0",woof2="0",woof3="0",woof4="0",woof5="0",woof6="0",woof7="0",woof8="0",woof9="0";
    /**
     * Owner weight of space 1, and likewise doggo2 to doggo9. Java's int default of 0 marks an
     * empty space, and Win writes 1 or 4 depending on the dog it places. Because only 0, 1 and 4
     * occur, a line sum tells what the line holds: 1+1+4=6 and 4+4+1=9, so neither can be mistaken
     * for a winnable 2 or 8.
     */
    int doggo1;
    int doggo2;
    int doggo3;
    int doggo4;
    int doggo5;
    int doggo6;
    int doggo7;
    int doggo8;
    int doggo9;
    /**
     * Set to "ai" by Win when it completes a line; Win itself never reads it.
     */
    String winningStreakAdd="Player";
    /**
     * Set to "ai" by Win to record that the final move was the computer's.
     */
    String lastPlay="";
    /**
     * Token image name for the move being placed. Win sets "gordotoken" or "apollotoken" to match
     * aiDog before WoofEnd and Draw run.
     */
    String imagenSeleccionada="gordotoken";
    /**
     * Name of the space just filled, "space1" to "space9". The initial value is not a space name
     * and is replaced on every ai win.
     */
    String drawableSpace="gordoPlayer";
    /**
     * Image views for the nine spaces. Win touches only the one it fills, so each must be assigned
     * before Win reaches its block, or the setVisibility call throws NullPointerException.
     */
    AppCompatImageView space1;
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;

    //On the ai's turn, each line (column, row or diagonal) is checked by adding the values of its three spaces.
    //Gordito's spaces count 1 and Apollito's count 4, so a sum of 2 or 8 means the ai can complete that line:
    //the ai takes the first free space of the line and the game ends with the ai as winner.
    public void Win() {
        // Guard: outside a running game, or on the player's turn, the method does nothing at all,
        // not even the sound setup below.
        if (gameOn.equals("Yes") && dogTurn.equals("ai")) {
            // Runs once per ai turn before any line is tested, so it runs even when no line is
            // winnable and Win places nothing.
            AssignSoundFX();
            // Gordito branch: a winnable line sums to exactly 2, which only 1+1+0 gives, since any
            // Apollito weight of 4 pushes a sum to 4 or more.
            if (aiDog.equals("Gordito")){
                // Lines are tried in fixed order: 1-4-7, 2-5-8, 3-6-9, then 1-2-3, 4-5-6, 7-8-9,
                // then the diagonals 1-5-9 and 3-5-7. The else-if chain stops at the first sum of
                // 2, so when two lines are winnable the earlier one is taken. Example: Gordito on
                // 1 and 7 gives 1+0+1=2 here.
                if (doggo1+doggo4+doggo7==2) {
                    // The free space of a line is found by testing woof in line order. When woof
                    // "0" and doggo 0 mark the same empty spaces, exactly one of the three tests
                    // passes; with Gordito on 4 and 7, this first test is the one that succeeds.
                    if (woof1.equals("0")) {
                        // Fields are written before the view work and the end calls, so the space
                        // name and token name are already in place when WoofEnd and Draw run.
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        // The view is made visible first and then faded to full opacity through
                        // its ViewPropertyAnimator. animate() returns at once, so the fade runs
                        // while the rest of this block continues.
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        // Marks space 1 taken and gives it Gordito's weight 1, so the column now
                        // sums to 3 and no later check sees a gap here.
                        woof1 = "1";
                        doggo1=1;
                        // These four writes end the game in the computer's favour; gameOn "No" is
                        // what makes any later Win call stop at the guard.
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        // WoofEnd runs before Draw, and both run only after every field has its
                        // final value, so either can read the finished board and flags.
                        WoofEnd();
                        Draw();
                    } else if (woof4.equals("0")) {
                        drawableSpace="space4";
                        imagenSeleccionada="gordotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1);
                        // Same pattern as space 1: taken flag first, then weight 1, keeping woof4
                        // and doggo4 in step.
                        woof4 = "1";
                        doggo4=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1);
                        woof7 = "1";
                        doggo7=1;

                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo2+doggo5+doggo8==2) {
                    if (woof2.equals("0")) {
                        drawableSpace="space2";
                        imagenSeleccionada="gordotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1);
                        woof2 = "1";
                        doggo2=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        // Writing weight 1 to the centre affects four lines at once, since space 5
                        // lies on this column, the middle row and both diagonals.
                        woof5 = "1";
                        doggo5=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof8.equals("0")) {
                        drawableSpace="space8";
                        imagenSeleccionada="gordotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1);
                        woof8 = "1";
                        doggo8=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo3+doggo6+doggo9==2) {
                    if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        // The fade is started and woof3 is set on one line, before the weight is
                        // written, in the same order as the other blocks.
                        space3.animate().alpha(1);woof3 = "1";
                        doggo3=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof6.equals("0")) {
                        drawableSpace="space6";
                        imagenSeleccionada="gordotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1);
                        woof6 = "1";
                        doggo6=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        // Weight 1 on space 9 completes the right column at 1+1+1=3.
                        doggo9=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo1+doggo2+doggo3==2) {
                    if (woof1.equals("0")) {
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        woof1 = "1";
                        doggo1=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof2.equals("0")) {
                        drawableSpace="space2";
                        imagenSeleccionada="gordotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1);
                        woof2 = "1";
                        doggo2=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1);
                        woof3 = "1";
                        doggo3=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo4+doggo5+doggo6==2) {
                    if (woof4.equals("0")) {
                        drawableSpace="space4";
                        imagenSeleccionada="gordotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1);
                        woof4 = "1";
                        doggo4=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof6.equals("0")) {
                        drawableSpace="space6";
                        imagenSeleccionada="gordotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1);
                        woof6 = "1";
                        doggo6=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo7+doggo8+doggo9==2) {
                    if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1);
                        woof7 = "1";
                        doggo7=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof8.equals("0")) {
                        drawableSpace="space8";
                        imagenSeleccionada="gordotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1);
                        woof8 = "1";
                        doggo8=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        doggo9=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo1+doggo5+doggo9==2) {
                    if (woof1.equals("0")) {
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        woof1 = "1";
                        doggo1=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        doggo9=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo3+doggo5+doggo7==2) {
                    if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1);
                        woof3 = "1";
                        doggo3=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1);
                        woof7 = "1";
                        doggo7=1;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                }
            } else if (aiDog.equals("Apollito")){
                // Example: Apollito on 4 and 7 gives 0+4+4=8, woof1 is "0", and the block below
                // fills space 1.
                if (doggo1+doggo4+doggo7==8) {
                    if (woof1.equals("0")) {
                        drawableSpace="space1";
                        // The blocks here differ from the Gordito ones only in this token name and
                        // in the weight 4 written to doggo, which keeps later line sums
                        // consistent.
                        imagenSeleccionada="apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        woof1 = "1";
                        // Weight 4 marks space 1 as Apollito's, while woof1 still becomes "1",
                        // just as it does for Gordito.
                        doggo1=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof4.equals("0")) {
                        drawableSpace="space4";
                        imagenSeleccionada="apollotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1);
                        woof4 = "1";
                        doggo4=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1);
                        woof7 = "1";
                        doggo7=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo2+doggo5+doggo8==8) {
                    if (woof2.equals("0")) {
                        drawableSpace="space2";
                        imagenSeleccionada="apollotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1);
                        woof2 = "1";
                        doggo2=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof8.equals("0")) {
                        drawableSpace="space8";
                        imagenSeleccionada="apollotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1);
                        woof8 = "1";
                        doggo8=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo3+doggo6+doggo9==8) {
                    if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1);
                        woof3 = "1";
                        doggo3=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof6.equals("0")) {
                        drawableSpace="space6";
                        imagenSeleccionada="apollotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1);
                        woof6 = "1";
                        doggo6=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        doggo9=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo1+doggo2+doggo3==8) {
                    if (woof1.equals("0")) {
                        drawableSpace="space1";
                        imagenSeleccionada="apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        woof1 = "1";
                        doggo1=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof2.equals("0")) {
                        drawableSpace="space2";
                        imagenSeleccionada="apollotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1);
                        woof2 = "1";
                        doggo2=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1);
                        woof3 = "1";
                        doggo3=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo4+doggo5+doggo6==8) {
                    if (woof4.equals("0")) {
                        drawableSpace="space4";
                        imagenSeleccionada="apollotoken";
                        space4.setVisibility(View.VISIBLE);
                        // The fade start and the occupancy write share one line; the order still
                        // matches the other blocks.
                        space4.animate().alpha(1);woof4 = "1";
                        doggo4=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof6.equals("0")) {
                        drawableSpace="space6";
                        imagenSeleccionada="apollotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1);
                        woof6 = "1";
                        doggo6=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo7+doggo8+doggo9==8) {
                    if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        // Starts the fade and marks space 7 taken on one line, before giving it
                        // weight 4.
                        space7.animate().alpha(1); woof7 = "1";
                        doggo7=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof8.equals("0")) {
                        drawableSpace="space8";
                        imagenSeleccionada="apollotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1);
                        woof8 = "1";
                        doggo8=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        doggo9=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo1+doggo5+doggo9==8) {
                    if (woof1.equals("0")) {
                        drawableSpace="space1";
                        imagenSeleccionada="apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1);
                        woof1 = "1";
                        doggo1=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof9.equals("0")) {
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1);
                        woof9 = "1";
                        doggo9=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                } else if (doggo3+doggo5+doggo7==8) {
                    if (woof3.equals("0")) {
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1);
                        woof3 = "1";
                        doggo3=4;
                        // As in every block, the win fields are set only after the space has its
                        // weight, so the board fields are complete before the game is marked over.
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof5.equals("0")) {
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1);
                        woof5 = "1";
                        doggo5=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    } else if (woof7.equals("0")) {
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1);
                        woof7 = "1";
                        doggo7=4;
                        winningStreakAdd="ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay="ai";
                        WoofEnd();
                        Draw();
                    }
                }
            }
        }
    }


}
