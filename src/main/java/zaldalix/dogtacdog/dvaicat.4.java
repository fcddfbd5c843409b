/*
 * Plays the computer's side of a dog-themed three-in-a-row game on a 3x3 board of nine image
 * views. Each space is tracked twice: as a string occupancy flag and as an integer value. The
 * player's marks and the computer's marks get different integers depending on which dog the player
 * picked, so the sum of a line shows whether the player holds two of its spaces with the third
 * free. Block() reads those sums in a fixed order and fills at most one space by showing its view,
 * updating both trackers and handing the turn back. It then always calls WoofEnd().
 */
package zaldalix.dogtacdog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Implements both GoogleApiClient connection callback interfaces, so an instance serves as its own
 * connection and connection-failure listener.
 */
public class dvaicat extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    // Activity UI variables
    AppCompatImageView space1;
    /**
     * space1 to space9 are numbered row-major, as Block() checks them: 1-2-3, 4-5-6 and 7-8-9 are
     * rows, 1-4-7, 2-5-8 and 3-6-9 are columns, and 1-5-9 and 3-5-7 are diagonals. A mark appears
     * when its view is made visible and its alpha is animated to 1.0.
     */
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;

    // Game-state tracking variables
    String gameOn = "Yes";
    /**
     * Whose move it is. Block() acts only while this is "ai" and sets it back to "Player" as soon
     * as it places a mark.
     */
    String dogTurn = "Player";
    /**
     * Block() only ever writes "ai" here, and it does so on every call.
     */
    String lastPlay = "";
    /**
     * woof1 to woof9 are occupancy flags held as strings: "0" means free and "1" means taken.
     * Block() sets one to "1" in the same step as the matching doggo value, so the two trackers
     * must be changed together or they drift apart.
     */
    String woof1 = "0";
    String woof2 = "0";
    String woof3 = "0";
    String woof4 = "0";
    String woof5 = "0";
    String woof6 = "0";
    String woof7 = "0";
    String woof8 = "0";
    String woof9 = "0";
    /**
     * Token for the move about to be drawn. Block() always sets it to the token of the dog the
     * player did not pick: apollotoken against Gordito and gordotoken against Apollito.
     */
    String imagenSeleccionada = "gordotoken";
    /**
     * Cleared to "No" at the start of every Block() call, before any line is checked.
     */
    String aiCanBlock = "No";
    /**
     * Holds the space name of the latest placement ("space1" to "space9"). Before any move it
     * holds "gordoPlayer".
     */
    String drawableSpace = "gordoPlayer";
    /**
     * Block() recognises only "Gordito" and "Apollito". For any other value it places nothing, and
     * the turn still ends through WoofEnd().
     */
    String playerDog;
    /**
     * doggo1 to doggo9 hold each space's numeric value and start at 0, meaning empty. Block()
     * treats player marks as 1 and its own as 4 with Gordito, and the reverse with Apollito.
     * Because a space is only ever 0, 1 or 4, a line sum of 2 can only be 1+1+0 and a sum of 8
     * only 4+4+0.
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


    // AI turn: fills the empty space of the first line where the player already holds two spaces,
    // then ends the turn.
    public void Block(){
        // Both assignments come before the gameOn/dogTurn guard, so they take effect even on calls
        // that make no move.
        lastPlay="ai";
        aiCanBlock="No";
        // Outside the computer's turn, or once gameOn is no longer "Yes", the whole search is
        // skipped and control falls through to WoofEnd().
        if(gameOn.equals("Yes") && dogTurn.equals("ai")){
            // Called once per computer turn, before any line is checked, whether or not a threat
            // is then found.
            AssignSoundFX();
            // Gordito branch: the player's marks count 1, so the trigger sum is 2 and the computer
            // answers with a 4.
            if(playerDog.equals("Gordito")) {
                // Lines are tried in a fixed order: columns first, then rows 1-2-3, 4-5-6, 7-8-9,
                // then diagonals 1-5-9 and 3-5-7. The else-if chain stops at the first match, so
                // only one threat is answered per turn. Example: the player holds 1, 2 and 4.
                // Column 1-4-7 sums 1+1+0=2 and wins over row 1-2-3, so space7 is filled and the
                // row threat stays open.
                if (doggo1 + doggo4 + doggo7 == 2) {
                    // A sum of 2 means exactly one of the three spaces is 0, so exactly one of
                    // these inner branches fires.
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        // The flag marks the space as taken, and the 4 records it as the
                        // computer's for every later line sum.
                        woof1 = "1";
                        // Once filled, the line sums 1+1+4=6, so it can never match 2 again.
                        doggo1 = 4;
                        // With the turn back at "Player", a repeated Block() call fails the guard
                        // and cannot move twice.
                        dogTurn = "Player";
                        // drawableSpace and imagenSeleccionada are set immediately before each
                        // Draw() call, with the space just filled and the computer's token.
                        drawableSpace="space1";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1.0f);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player";
                        drawableSpace="space4";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo2 + doggo5 + doggo8 == 2) {
                    if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1.0f);
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player";
                        drawableSpace="space2";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1.0f);
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player";
                        drawableSpace="space8";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo6 + doggo9 == 2) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1.0f);
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player";
                        drawableSpace="space6";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo2 + doggo3 == 2) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player";
                        drawableSpace="space1";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1.0f);
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player";
                        drawableSpace="space2";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo4 + doggo5 + doggo6 == 2) {
                    if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1.0f);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player";
                        drawableSpace="space4";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1.0f);
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player";
                        drawableSpace="space6";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo7 + doggo8 + doggo9 == 2) {
                    if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1.0f);
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player";
                        drawableSpace="space8";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo5 + doggo9 == 2) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player";
                        drawableSpace="space1";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo5 + doggo7 == 2) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="apollotoken";
                        Draw();
                    }
                }
            }
            else if(playerDog.equals("Apollito")){
                // Same line order as above. Example: the player holds only 5 and 9. Every column
                // and row containing them sums to 4, diagonal 1-5-9 gives 0+4+4=8, and so doggo1
                // becomes 1.
                if (doggo1+doggo4+doggo7 == 8){
                    if (doggo1==0){
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        woof1 = "1";
                        // After this the line sums 4+4+1=9, so it can never match 8 again.
                        doggo1 = 1;
                        // As in the other branch, handing the turn back here makes any further
                        // Block() call fail the guard.
                        dogTurn = "Player";
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        Draw();
                }
                    else if (doggo4==0){
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1.0f);
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player";
                        drawableSpace="space4";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo7==0){
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if (doggo2+doggo5+doggo8 == 8){
                    if (doggo2==0){
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1.0f);
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player";
                        drawableSpace="space2";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo5==0){
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo8==0){
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1.0f);
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player";
                        drawableSpace="space8";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo3+doggo6+doggo9 == 8){
                    if (doggo3==0){
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo6==0){
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1.0f);
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player";
                        drawableSpace="space6";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo9==0){
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo1+doggo2+doggo3 == 8){
                    if (doggo1==0){
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player";
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo2==0){
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1.0f);
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player";
                        drawableSpace="space2";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo3==0){
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo4+doggo5+doggo6 == 8){
                    if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1.0f);
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player";
                        drawableSpace="space4";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo5==0){
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo6==0){
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1.0f);
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player";
                        drawableSpace="space6";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo7+doggo8+doggo9 == 8){
                    if (doggo7==0){
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo8==0){
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1.0f);
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player";
                        drawableSpace="space8";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo9==0){
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo1+doggo5+doggo9 == 8){
                    if (doggo1==0){
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1.0f);
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player";
                        drawableSpace="space1";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo5==0){
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo9==0){
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1.0f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace="space9";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
                else if(doggo3+doggo5+doggo7 == 8){
                    if (doggo3==0){
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1.0f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace="space3";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo5==0){
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1.0f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace="space5";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                    else if (doggo7==0){
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1.0f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace="space7";
                        imagenSeleccionada="gordotoken";
                        Draw();
                    }
                }
            }
        }
        // Reached on every call: after a block has been drawn, when no threat was found, and when
        // the guard skipped the turn.
        WoofEnd();
    }
}
