/*
 * Runs a one-player game on a nine-cell board against a computer that picks cells at random,
 * inside an Android activity. The player first picks a dog with dogSelect1 or dogSelect2, which
 * show the board with staggered fades, store playerDog and then call SetAIDog, SetTokenInvokers
 * and HighlightTimer. Each playGameN handler claims cell N for the player and passes the turn to
 * "ai"; Random then claims a random free cell for the computer and passes the turn back. Both
 * sides write the same per-cell state: a woof flag for whether the cell is taken, a doggo code for
 * which dog owns it, and the drawableSpace and imagenSeleccionada fields, which are set before
 * every Draw() call, with WoofEnd() run after each move.
 */
package zaldalix.dogtacdog;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Random;

/**
 * Keeps all game state in separate fields rather than arrays, so each of the nine cells has its
 * own image view, woof flag and doggo code, and every per-cell branch repeats the same steps with
 * only the number changed. It also declares the GoogleApiClient connection and connection-failure
 * callback interfaces.
 */
public class dvaicat extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The nine board cells; the number in each name matches the woof and doggo fields and the
     * playGame method for that cell, and the number that Random draws.
     */
    AppCompatImageView space1, space2, space3, space4, space5, space6, space7, space8, space9;
    /**
     * gordoPlayer and apolloPlayer are the two dog choices shown before a game; both dogSelect
     * methods set them to GONE once a dog is chosen.
     */
    ImageView gordoPlayer, apolloPlayer, catImage, winnerDog;
    /**
     * Made visible by both dogSelect methods when the board appears.
     */
    RelativeLayout catLayout, winnerLayout;
    /**
     * Sixteen line views that dogSelect fades in one after another, each starting 50 ms after the
     * one before.
     */
    AppCompatImageView line1, line2, line3, line4;
    AppCompatImageView line5, line6, line7, line8;
    AppCompatImageView line9, line10, line11, line12;
    AppCompatImageView line13, line14, line15, line16;
    /**
     * Revealed and faded in together with the board when a dog is picked.
     */
    LinearLayout gameInfo;
    TextView p1Prompt, playerPick;

    FlexboxLayout gameBoard;

    /**
     * String flags rather than booleans: dogTurn is "Player" or "ai", foundOption is "Yes" only
     * between finding a free cell in Random and placing the token there, and gameOn must be "Yes"
     * for any move to count. aiDog and playerDog hold "Gordito" or "Apollito" and stay null until
     * a dog is chosen.
     */
    String aiDog, playerDog, dogTurn = "Player", foundOption = "No", gameOn = "Yes";

    /**
     * Owner code for each cell: 0 by default for empty, 1 when the Gordito token is placed and 4
     * when the Apollito token is placed, whichever side placed it.
     */
    int doggo1, doggo2, doggo3, doggo4, doggo5, doggo6, doggo7, doggo8, doggo9;
    /**
     * Reset to 0 on every player tap, whether or not the move is accepted.
     */
    int catLastPlay;

    /**
     * Taken flag for each cell: "0" means free and "1" means taken. Both Random and playGameN
     * check it before writing, so a cell is never claimed twice.
     */
    String woof1 = "0", woof2 = "0", woof3 = "0";
    String woof4 = "0", woof5 = "0", woof6 = "0";
    String woof7 = "0", woof8 = "0", woof9 = "0";

    /**
     * lastWin starts as "Player", so the first dogSelect always shows the "you bark first" toast.
     * lastPlay records whether the player ("Player") or the computer ("ai") acted last.
     */
    String lastWin = "Player", lastPlay="";

    /**
     * Shared input for Draw(): the name of the target cell and the name of the token image. Each
     * move sets both before calling Draw(), so their starting values only matter if Draw() runs
     * before any move.
     */
    String imagenSeleccionada = "gordotoken", drawableSpace = "gordoPlayer";

    /**
     * Makes the computer's move. It draws a random cell and, if that cell is free, marks it as
     * owned by aiDog, shows its view and gives the turn back to the player. If the cell is taken,
     * it calls itself again to draw another cell.
     */
    public void Random(){
        // Set before the gameOn and turn checks, so it changes even when the call makes no move.
        lastPlay = "ai";

        // Does nothing unless the game is running and dogTurn is "ai", which the playGame methods
        // set after an accepted player move.
        if (gameOn.equals("Yes")) {
            if (dogTurn.equals("ai")) { //Si es el turno de la computadora
                AssignSoundFX();

                // A new Random is made on every call and on every retry.
                Random startLine = new Random();
                // nextInt(9) returns 0 to 8, so adding 1 gives a cell number from 1 to 9; for
                // example, 3 becomes "4", and only woof4 is checked.
                int randomNumber = startLine.nextInt(9)+1;
                String prueba = String.valueOf(randomNumber);

                // Only the branch whose number matches prueba can be true, so this chain amounts
                // to "is the drawn cell free?". A match sets foundOption to "Yes"; otherwise the
                // method calls itself to draw again.
                if (woof1.equals("0") && prueba.equals("1")) {
                    foundOption = "Yes";
                } else if (woof2.equals("0") && prueba.equals("2")) {
                    foundOption = "Yes";
                } else if (woof3.equals("0") && prueba.equals("3")) {
                    foundOption = "Yes";
                } else if (woof4.equals("0") && prueba.equals("4")) {
                    foundOption = "Yes";
                } else if (woof5.equals("0") && prueba.equals("5")) {
                    foundOption = "Yes";
                } else if (woof6.equals("0") && prueba.equals("6")) {
                    foundOption = "Yes";
                } else if (woof7.equals("0") && prueba.equals("7")) {
                    foundOption = "Yes";
                } else if (woof8.equals("0") && prueba.equals("8")) {
                    foundOption = "Yes";
                } else if (woof9.equals("0") && prueba.equals("9")) {
                    foundOption = "Yes";
                }
                else {
                    // The inner call places the token itself and then resets foundOption to "No"
                    // and dogTurn to "Player". When control comes back here, the outer call still
                    // holds the taken cell in prueba, so the "No" flag makes it skip the placement
                    // below.
                    Random(); //Volver a elegir otra casilla
                }

                // aiDog must already be set by SetAIDog (called from dogSelect); if it is still
                // null, this equals call throws. A value other than the two names places nothing
                // and leaves foundOption at "Yes".
                if (aiDog.equals("Gordito")) { //Si la computadora es gordo.

                    // Only a free cell drawn in this same call reaches the placement code below.
                    if (foundOption.equals("Yes")) {
                        //ifs individuales de cada uno de los espacios
                        if (prueba.equals("1")){
                            // The flag is set first, so no later draw can pick this cell. Code 1
                            // marks Gordito as the owner.
                            woof1 = "1";
                            doggo1 = 1;//Gordito
                            drawableSpace = "space1";
                            imagenSeleccionada = "gordotoken";
                            // Draw() runs after the target name and token name are set. The view
                            // is then faded to full opacity and made visible.
                            Draw();
                            space1.animate().alpha(1.0F);
                            space1.setVisibility(View.VISIBLE);
                            // The turn goes back to the player and foundOption is cleared before
                            // WoofEnd() runs, so WoofEnd() sees the player's turn and a cleared
                            // flag.
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();

                        }
                        else if (prueba.equals("2")){
                            woof2 = "1";
                            doggo2 = 1;//Gordito
                            drawableSpace = "space2";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space2.animate().alpha(1.0F);
                            space2.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("3")){
                            woof3 = "1";
                            doggo3 = 1;//Gordito
                            drawableSpace = "space3";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space3.animate().alpha(1.0F);
                            space3.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("4")){
                            woof4 = "1";
                            doggo4 = 1;//Gordito
                            drawableSpace = "space4";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space4.animate().alpha(1.0F);
                            space4.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("5")){
                            woof5 = "1";
                            doggo5 = 1;//Gordito
                            drawableSpace = "space5";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space5.animate().alpha(1.0F);
                            space5.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("6")){
                            woof6 = "1";
                            doggo6 = 1;//Gordito
                            drawableSpace = "space6";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space6.animate().alpha(1.0F);
                            space6.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("7")){
                            woof7 = "1";
                            doggo7 = 1;//Gordito
                            drawableSpace = "space7";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space7.animate().alpha(1.0F);
                            space7.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("8")){
                            woof8 = "1";
                            doggo8 = 1;//Gordito
                            drawableSpace = "space8";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space8.animate().alpha(1.0F);
                            space8.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("9")){
                            woof9 = "1";
                            doggo9 = 1;//Gordito
                            drawableSpace = "space9";
                            imagenSeleccionada = "gordotoken";
                            Draw();
                            space9.animate().alpha(1.0F);
                            space9.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }//Cierra fin del if de dibujar
                    }//FinIF del found Option

                }//true que checa si es gordito

                else if (aiDog.equals("Apollito")) { //Si la computadora es Apollito.
                    // The same placement steps as the Gordito branch, but the computer's cells get
                    // code 4 and the "apollotoken" image.
                    if (foundOption.equals("Yes")) {
                        //ifs individuales de cada uno de los espacios
                        if (prueba.equals("1")){
                            // Code 4 marks Apollito as the owner of cell 1; the other steps match
                            // the Gordito branch for that cell.
                            woof1 = "1";
                            doggo1 = 4; //Apollito
                            drawableSpace = "space1";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space1.animate().alpha(1.0F);
                            space1.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("2")){
                            woof2 = "1";
                            doggo2 = 4; //Apollito
                            drawableSpace = "space2";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space2.animate().alpha(1.0F);
                            space2.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("3")){
                            woof3 = "1";
                            doggo3 = 4; //Apollito
                            drawableSpace = "space3";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space3.animate().alpha(1.0F);
                            space3.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("4")){
                            woof4 = "1";
                            doggo4 = 4; //Apollito
                            drawableSpace = "space4";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space4.animate().alpha(1.0F);
                            space4.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("5")){
                            woof5 = "1";
                            doggo5 = 4; //Apollito
                            drawableSpace = "space5";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space5.animate().alpha(1.0F);
                            space5.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("6")){
                            woof6 = "1";
                            doggo6 = 4; //Apollito
                            drawableSpace = "space6";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space6.animate().alpha(1.0F);
                            space6.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("7")){
                            woof7 = "1";
                            doggo7 = 4; //Apollito
                            drawableSpace = "space7";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space7.animate().alpha(1.0F);
                            space7.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("8")){
                            woof8 = "1";
                            doggo8 = 4; //Apollito
                            drawableSpace = "space8";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space8.animate().alpha(1.0F);
                            space8.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                        else if (prueba.equals("9")){
                            woof9 = "1";
                            doggo9 = 4; //Apollito
                            drawableSpace = "space9";
                            imagenSeleccionada = "apollotoken";
                            Draw();
                            space9.animate().alpha(1.0F);
                            space9.setVisibility(View.VISIBLE);
                            dogTurn = "Player";
                            foundOption = "No";
                            WoofEnd();
                        }
                    }

                }//Cierra que marque apollo para el CPU
            }//Cierra el turn de la CPU
        }//Cierre game on
    }//Cierre de la función

    /**
     * Shows a short toast in this activity; used for the first-move prompt and for taps on a cell
     * that is already taken.
     */
    public void makeToast(String messageString) {
        Toast.makeText(this, messageString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Click handler for choosing Gordito. It shows the board and decorations, starts the line
     * fades and then sets up the dogs and turn highlighting. dogSelect2 repeats the same steps and
     * differs only in the dog name it stores.
     */
    public void dogSelect1(View view){ //El usuario juega como gordo

        // The prompt is made visible here and faded to full opacity further down; the first player
        // tap hides it again.
        p1Prompt.setVisibility(View.VISIBLE);

        gameBoard.setVisibility(View.VISIBLE);

        // All nine cells are made visible here; Random later sets visibility and opacity again on
        // each cell it claims.
        space1.setVisibility(View.VISIBLE);
        space2.setVisibility(View.VISIBLE);
        space3.setVisibility(View.VISIBLE);
        space4.setVisibility(View.VISIBLE);
        space5.setVisibility(View.VISIBLE);
        space6.setVisibility(View.VISIBLE);
        space7.setVisibility(View.VISIBLE);
        space8.setVisibility(View.VISIBLE);
        space9.setVisibility(View.VISIBLE);
        space9.setVisibility(View.VISIBLE);

        // Line delays rise in 50 ms steps from 50 ms for line1 to 800 ms for line16, and each fade
        // lasts 800 ms, so the last line is fully shown 1600 ms after the tap.
        line1.setVisibility(View.VISIBLE);
        line1.animate().setStartDelay(50L).alpha(1.0f).setDuration(800L);

        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100L).alpha(1.0f).setDuration(800L);

        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150L).alpha(1.0f).setDuration(800L);

        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200L).alpha(1.0f).setDuration(800L);

        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250L).alpha(1.0f).setDuration(800L);

        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300L).alpha(1.0f).setDuration(800L);

        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350L).alpha(1.0f).setDuration(800L);

        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400L).alpha(1.0f).setDuration(800L);

        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450L).alpha(1.0f).setDuration(800L);

        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500L).alpha(1.0f).setDuration(800L);

        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550L).alpha(1.0f).setDuration(800L);

        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600L).alpha(1.0f).setDuration(800L);

        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650L).alpha(1.0f).setDuration(800L);

        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700L).alpha(1.0f).setDuration(800L);

        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750L).alpha(1.0f).setDuration(800L);

        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800L).alpha(1.0f).setDuration(800L);

        // The dog choices are set to GONE before their 1500 ms alpha fades below, so they vanish
        // at once and the fades only reset their alpha.
        gordoPlayer.setVisibility(View.GONE);
        apolloPlayer.setVisibility(View.GONE);

        // The cat and winner views are shown at the same time as the board.
        catLayout.setVisibility(View.VISIBLE);
        catImage.setVisibility(View.VISIBLE);

        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);

        // The choice views, the pick label, the prompt and the board all animate over 1500 ms, so
        // the screen switch finishes together.
        gordoPlayer.animate().alpha(0.0F).setDuration(1500L);
        apolloPlayer.animate().alpha(0.0F).setDuration(1500L);
        p1Prompt.animate().alpha(1.0F).setDuration(1500L);
        playerPick.animate().alpha(0.0F).setDuration(1500L);

        gameBoard.animate().alpha(1.0F).setDuration(1500L);

        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1.0F).setDuration(1500L);

        // The toast depends on lastWin rather than dogTurn, so it does not change who actually
        // moves first.
        if(lastWin.equals("Player")) {
            makeToast("Player, you bark first!");
        }

        // playerDog must be set before SetAIDog and SetTokenInvokers are called, since both run
        // after this assignment and this is where the choice is stored.
        playerDog = "Gordito";
        SetAIDog();
        SetTokenInvokers(); //Se llama después de que ya esta definido la playerDog
        // HighlightTimer starts last, once both dogs and the token handlers are set up; accepted
        // player moves call StopHighlightAnimation.
        HighlightTimer();

    }

    /**
     * Click handler for choosing Apollito; apart from the name stored in playerDog, it is the same
     * as dogSelect1.
     */
    public void dogSelect2 (View view){ //El usuario juega como Apollito

        p1Prompt.setVisibility(View.VISIBLE);


        gameBoard.setVisibility(View.VISIBLE);

        space1.setVisibility(View.VISIBLE);
        space2.setVisibility(View.VISIBLE);
        space3.setVisibility(View.VISIBLE);
        space4.setVisibility(View.VISIBLE);
        space5.setVisibility(View.VISIBLE);
        space6.setVisibility(View.VISIBLE);
        space7.setVisibility(View.VISIBLE);
        space8.setVisibility(View.VISIBLE);
        space9.setVisibility(View.VISIBLE);
        space9.setVisibility(View.VISIBLE);

        line1.setVisibility(View.VISIBLE);
        line1.animate().setStartDelay(50L).alpha(1.0f).setDuration(800L);

        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100L).alpha(1.0f).setDuration(800L);

        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150L).alpha(1.0f).setDuration(800L);

        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200L).alpha(1.0f).setDuration(800L);

        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250L).alpha(1.0f).setDuration(800L);

        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300L).alpha(1.0f).setDuration(800L);

        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350L).alpha(1.0f).setDuration(800L);

        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400L).alpha(1.0f).setDuration(800L);

        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450L).alpha(1.0f).setDuration(800L);

        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500L).alpha(1.0f).setDuration(800L);

        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550L).alpha(1.0f).setDuration(800L);

        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600L).alpha(1.0f).setDuration(800L);

        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650L).alpha(1.0f).setDuration(800L);

        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700L).alpha(1.0f).setDuration(800L);

        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750L).alpha(1.0f).setDuration(800L);

        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800L).alpha(1.0f).setDuration(800L);

        gordoPlayer.setVisibility(View.GONE);
        apolloPlayer.setVisibility(View.GONE);

        catLayout.setVisibility(View.VISIBLE);
        catImage.setVisibility(View.VISIBLE);

        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);

        gordoPlayer.animate().alpha(0.0F).setDuration(1500L);
        apolloPlayer.animate().alpha(0.0F).setDuration(1500L);
        p1Prompt.animate().alpha(1.0F).setDuration(1500L);
        playerPick.animate().alpha(0.0F).setDuration(1500L);

        gameBoard.animate().alpha(1.0F).setDuration(1500L);

        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1.0F).setDuration(1500L);

        if(lastWin.equals("Player")) {
            makeToast("Player, you bark first!");
        }

        // The same order as in dogSelect1: store the player's dog first, then let SetAIDog and
        // SetTokenInvokers work from it.
        playerDog = "Apollito";
        SetAIDog();
        SetTokenInvokers();
        HighlightTimer();

    }

    /**
     * Player move on cell 1. The move is accepted only while gameOn is "Yes", dogTurn is "Player"
     * and woof1 is "0". An accepted move stores the player's token code and passes the turn to
     * "ai" for Random.
     */
    public void playGame1() { //Jugada del usuario en Space1

        // Both values are reset on every tap, including taps that are rejected because the game is
        // over or it is the computer's turn.
        lastPlay = "Player";
        catLastPlay = 0;

        // The game must be running; otherwise only the prompt-hiding lines at the end take effect.
        if (gameOn.equals("Yes")) {

            // Taps while dogTurn is "ai" are ignored, so the player cannot claim a second cell
            // before the computer moves.
            if (dogTurn.equals("Player")) { //Fijate de quien es el turno?.
                // The cell fades to full opacity even when it is already taken and the move is
                // refused below.
                space1.animate().alpha(1.0F).setDuration(1000L);

                // A taken cell leaves the turn with the player, so they can tap a different cell.
                if (woof1 .equals("0")) {
                    // playerDog must be set by a dogSelect method first; if it is still null, this
                    // equals call throws. Any value other than "Gordito" falls through to the
                    // Apollito branch.
                    if (playerDog.equals("Gordito")) {
                        // The same occupancy flag and owner codes as Random uses: 1 for Gordito
                        // and 4 for Apollito. This keeps player and computer cells in one shared
                        // record.
                        woof1 = "1";
                        doggo1 = 1;//Gordito
                        // The turn moves to "ai" before Draw() and WoofEnd() run, which is the
                        // state Random needs before it will act.
                        dogTurn = "ai";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();

                    } else { //Es el turno del Player y juega como Apollito
                        woof1 = "1";
                        doggo1 = 4;//Apolito
                        dogTurn = "ai";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();

                    }
                }
                else {
                    // A refused move changes no cell state and does not hand over the turn.
                    makeToast("Ops, there is a woofer already");
                }
            }
        }
        // The prompt is hidden after every tap, accepted or not, and stays hidden for the rest of
        // the game.
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0.0f);
    }

    /**
     * Player move on cell 2. It follows the same steps and checks as playGame1, and here both the
     * Gordito and Apollito branches stop the highlight animation.
     */
    public void playGame2(){ //Jugada del usuario en Space2

        lastPlay = "Player";
        catLastPlay = 0;

        if (gameOn.equals("Yes")) {


            if (dogTurn.equals("Player")) {
                space2.animate().alpha(1.0F).setDuration(1000L);

                // Only a free cell is claimed; the branch then depends only on playerDog, and
                // anything other than "Gordito" counts as Apollito.
                if (woof2 .equals("0")){
                    if (playerDog.equals("Gordito")){
                        woof2 = "1";
                        doggo2 = 1;//Gordito
                        dogTurn = "ai";
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                    else {
                        woof2 = "1";
                        doggo2 = 4;//Apolito
                        dogTurn = "ai";
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                }
                else {
                makeToast("Ops, there is a woofer already");
            }

                // Sets lastPlay to "Player" again whenever it was the player's turn, accepted or
                // not; it was already set at the start of the method.
                lastPlay = "Player";
            }
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0.0f);
    }

    /**
     * Player move on cell 3; it works like playGame2, with space3, woof3 and doggo3.
     */
    public void playGame3() {

        lastPlay = "Player";
        catLastPlay = 0;

        if (gameOn.equals("Yes")) {


            if (dogTurn.equals("Player")) {
                space3.animate().alpha(1.0F).setDuration(1000L);

                if (woof3 .equals("0")){
                    if (playerDog.equals("Gordito")){
                        woof3 = "1";
                        doggo3 = 1;//Gordito
                        dogTurn = "ai";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                    else {
                        woof3 = "1";
                        doggo3 = 4;//Apolito
                        dogTurn = "ai";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                }
                else {
                    makeToast("Ops, there is a woofer already");
                }

                lastPlay = "Player";
            }
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0.0f);
    }

    /**
     * Player move on cell 4; it works like playGame2, with space4, woof4 and doggo4.
     */
    public void playGame4(){

        lastPlay = "Player";
        catLastPlay = 0;

        if (gameOn.equals("Yes")) {


            if (dogTurn.equals("Player")){
                space4.animate().alpha(1.0F).setDuration(1000L);

                if (woof4 .equals("0")){
                    if (playerDog.equals("Gordito")){
                        woof4 = "1";
                        doggo4 = 1;//Gordito
                        dogTurn = "ai";
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                    else {
                        // In the Apollito branch, this cell's image is set directly to the
                        // Apollito token before the shared fields are filled and Draw() is called.
                        space4.setImageResource(R.drawable.apollotoken);
                        woof4 = "1";
                        doggo4 = 4;//Apolito
                        dogTurn = "ai";
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                }
                else {
                    makeToast("Ops, there is a woofer already");
                }

                lastPlay = "Player";
            }
        }
        // As in the other playGame methods, the prompt is hidden whether or not the tap made a
        // move.
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0.0f);
    }
}
