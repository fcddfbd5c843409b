/*
 * Runs one side of a tic-tac-toe style game on Android with nine image cells. Each cell has a
 * string marker (woofN) and an integer (doggoN), and the line checks add up the integers. A cat
 * move fills a random cell with the value 100. After a delay it either returns control through
 * WoofEnd or calls CheckWin. CheckWin scans the eight rows, columns and diagonals for set totals,
 * stores the result in the aiCanWin and aiCanBlock flags, and calls AiPlay, which acts on those
 * flags.
 */
package zaldalix.dogtacdog;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Random;

/**
 * State lives in plain fields that are read across methods and delayed runnables. Turn and game
 * flags are strings compared with equals, so any value other than the exact spellings used here
 * matches no branch.
 */
public class dvaicat extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{
    /**
     * Whose turn it is; the code compares it against "Player" and "ai", and CatPlay restores it
     * from dogBeforeCat.
     */
    String dogTurn = "Player";
    String catTurn = "";
    String catPunImage="";
    /**
     * The dogTurn value from before the cat moved. CatPlay copies it back into dogTurn and, after
     * the delay, uses it to choose WoofEnd ("Player") or CheckWin (any other value).
     */
    String dogBeforeCat="";
    TextView p1Prompt;
    /**
     * Set by CheckWin and read by AiPlay. Setting one of these flags to "Yes" never clears the
     * other, and AiPlay checks aiCanWin first.
     */
    String aiCanWin="No";
    String aiCanBlock="No";
    /**
     * The branches here handle only "Gordito" and "Apollito". SetAIDog and CheckWin call equals on
     * it, so it must be set before either runs.
     */
    String playerDog;
    TextView catText;
    ImageView catImage;
    RelativeLayout catLayout;
    AppCompatImageView space1;
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;
    /**
     * Every move path checks this before acting; any value other than "Yes" stops moves.
     */
    String gameOn="Yes";
    /**
     * Occupancy marker for each cell, starting at "0"; CatPlay writes "1" into the cell it takes.
     */
    String woof1="0",woof2="0",woof3="0",woof4="0",woof5="0",woof6="0",woof7="0",woof8="0",woof9="0";
    /**
     * Values that CheckWin adds up line by line; unset cells stay at 0. A cat cell gets 100, so a
     * row holding the cat and two empty cells totals 100+0+0 = 100, which matches neither 8 nor 2.
     */
    int doggo1,doggo2,doggo3,doggo4,doggo5,doggo6,doggo7,doggo8,doggo9;
    String lastPlay="";
    /**
     * This image name and drawableSpace below are what CatPlay sets just before each Draw() call.
     */
    String imagenSeleccionada="gordotoken";
    String aiDog;
    String drawableSpace="gordoPlayer";
    /**
     * Set to 1 after a cat move and to 0 when AiPlay runs; CheckWin does nothing unless it is 1.
     */
    int catLastPlay;
    /**
     * Plays the cat's turn: it fills one random cell, then after 2 s hides the cat overlay and
     * continues the game.
     */
    public void CatPlay(){


        // Ends the cat turn and gives the turn back to the saved dog before any cell is drawn.
        catTurn="no";
        dogTurn=dogBeforeCat;
        catLastPlay=1;

        if(gameOn.equals("Yes")){
            Random rand = new Random();
            // nextInt(9) returns 0 to 8, so adding 1 gives 1 to 9, one value per cell.
            int randomNumber1 = rand.nextInt(9)+1;//any random value within the range
            // The number is compared as a string against "1" to "9", so every value in range hits
            // exactly one branch.
            String catCell=String.valueOf(randomNumber1);
            // Each branch marks its cell, gives it 100, points Draw at that space with the cat
            // image, then fades the view in over 1500 ms.
            if(catCell.equals("1")){
                   woof1="1";
                doggo1=100;
                drawableSpace="space1";
                imagenSeleccionada=catPunImage;
            Draw();
                       space1.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("2")){
                  woof2="1";
                doggo2=100;
                drawableSpace="space2";
                imagenSeleccionada=catPunImage;
            Draw();
                       space2.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("3")){
                   woof3="1";
                doggo3=100;
                drawableSpace="space3";
                imagenSeleccionada=catPunImage;
            Draw();
                       space3.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("4")){
                   woof4="1";
                doggo4=100;
                drawableSpace="space4";
                imagenSeleccionada=catPunImage;
            Draw();
                       space4.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("5")){
                   woof5="1";
                doggo5=100;
                drawableSpace="space5";
                imagenSeleccionada=catPunImage;
            Draw();
                       space5.animate().alpha(1.0f).setDuration(1500);
        } else if(catCell.equals("6")){
                   woof6="1";
                doggo6=100;
                drawableSpace="space6";
                imagenSeleccionada=catPunImage;
            Draw();
                      space6.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("7")){
                   woof7="1";
                doggo7=100;
                drawableSpace="space7";
                imagenSeleccionada=catPunImage;
            Draw();
                       space7.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("8")){
                   woof8="1";
                doggo8=100;
                drawableSpace="space8";
                imagenSeleccionada=catPunImage;
            Draw();
                       space8.animate().alpha(1.0f).setDuration(1500);
        }else if(catCell.equals("9")){
                   woof9="1";
                doggo9=100;
                drawableSpace="space9";
                imagenSeleccionada=catPunImage;
            Draw();
                       space9.animate().alpha(1.0f).setDuration(1500);
        }

        }

        // new Handler() binds to the calling thread's Looper, so CatPlay must run on a thread that
        // has one, normally the UI thread.
        Handler handler = new Handler();
        // Runs 2000 ms later, after the 1500 ms fade has finished; it is posted even when gameOn
        // is not "Yes".
        handler.postDelayed(new Runnable() {
            public void run() {
            // Fades the cat overlay out over 250 ms. catText is also set to GONE at once, so its
            // own fade is not visible.
            catLayout.animate().alpha(0.0f).setDuration(250);
            catImage.animate().alpha(0.0f).setDuration(250);
            catText.setVisibility(View.GONE);
            catText.animate().alpha(0.0f).setDuration(250);
                 // A "Player" turn goes back through WoofEnd; any other value continues the AI
                 // path through CheckWin.
                 if(dogBeforeCat.equals("Player")){
                  WoofEnd();
                 }else
                 {
                 // Set again because AiPlay clears it and CheckWin ignores the call while it is 0.
                 catLastPlay=1;
                 CheckWin();
                 }


            }
        }, 2000);
    }
    /**
     * Gives the AI the other dog; any playerDog other than "Gordito" makes the AI Gordito. Both
     * branches then call StartMatch, so aiDog is always set before StartMatch runs.
     */
    public void SetAIDog(){
        if(playerDog.equals("Gordito")){
            aiDog="Apollito";
            StartMatch();
        }else {
            aiDog="Gordito";
            StartMatch();
        }
    }
    /**
     * Chooses the AI's kind of move after a cat move and passes it to AiPlay. It waits 200 ms,
     * then acts only if the game is on and it is the AI's turn. Lines are tested in a fixed order:
     * three rows, three columns, then the two diagonals, and the first match decides. The meaning
     * of the totals depends on the player's dog. With a Gordito player, 8 is the AI's win total
     * and 2 its block total; with an Apollito player it is the other way round.
     */
    public void CheckWin(){
        // Without a cat move just before, nothing is scheduled.
        if(catLastPlay==1) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (gameOn.equals("Yes")) {
                        // Handles only the AI's turn; if playerDog matches neither dog name below,
                        // AiPlay is not called.
                        if (dogTurn.equals("ai")) {
                            // Player is Gordito, so a line totalling 8 is the AI's winning line,
                            // and it is checked before any block.
                            if (playerDog.equals("Gordito")) {
                                if (doggo1 + doggo2 + doggo3 == 8) {
                                    // Only the flag is stored and no line index is passed on, so
                                    // AiPlay receives just the flags.
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo4 + doggo5 + doggo6 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo7 + doggo8 + doggo9 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo1 + doggo4 + doggo7 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo2 + doggo5 + doggo8 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo3 + doggo6 + doggo9 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo1 + doggo5 + doggo9 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else if (doggo3 + doggo5 + doggo7 == 8) {
                                    aiCanWin = "Yes";
                                    AiPlay();
                                } else {
                                    // No winning line, so a line totalling 2 is the player's line
                                    // to block.
                                    if (doggo1 + doggo2 + doggo3 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo4 + doggo5 + doggo6 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo7 + doggo8 + doggo9 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo1 + doggo4 + doggo7 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo2 + doggo5 + doggo8 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo3 + doggo6 + doggo9 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo1 + doggo5 + doggo9 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else if (doggo3 + doggo5 + doggo7 == 2) {
                                        aiCanBlock = "Yes";
                                        AiPlay();
                                    } else {
                                        aiCanWin = "No";
                                        aiCanBlock = "No";
                                        AiPlay();
                                    }

                                }
                            }
                            else if(playerDog.equals("Apollito")){
                                //si Soy Apollo
                                if (doggo1 + doggo2 + doggo3 == 2) {
                                    // In the Apollito branch a total of 2 is the AI's winning
                                    // line.
                                    aiCanWin = "Yes";
                                    // lastPlay is set only in this branch, never in the Gordito
                                    // branch.
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo4 + doggo5 + doggo6 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo7 + doggo8 + doggo9 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo1 + doggo4 + doggo7 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo2 + doggo5 + doggo8 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo3 + doggo6 + doggo9 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo1 + doggo5 + doggo9 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else if (doggo3 + doggo5 + doggo7 == 2) {
                                    aiCanWin = "Yes";
                                    lastPlay="ai";
                                    AiPlay();
                                } else {
                                    // No winning line, so a line totalling 8 is the player's line
                                    // to block.
                                    if (doggo1 + doggo2 + doggo3 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo4 + doggo5 + doggo6 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo7 + doggo8 + doggo9 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo1 + doggo4 + doggo7 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo2 + doggo5 + doggo8 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo3 + doggo6 + doggo9 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo1 + doggo5 + doggo9 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else if (doggo3 + doggo5 + doggo7 == 8) {
                                        aiCanBlock = "Yes";
                                        lastPlay="ai";
                                        AiPlay();
                                    } else {
                                        // Both flags are cleared so AiPlay picks Random.
                                        aiCanWin = "No";
                                        aiCanBlock = "No";
                                        lastPlay="ai";
                                        AiPlay();
                                    }

                                }

                            }


                        }
                    }
                }
            }, 200);

        }
    }
    /**
     * Carries out the move that CheckWin's flags chose. It calls Win when aiCanWin is "Yes",
     * otherwise Block when aiCanBlock is "Yes", otherwise Random, and follows each one with
     * AssignSoundFX.
     */
    public void AiPlay(){
        // Shown before any guard, so the prompt appears even when the game is over or it is not
        // the AI's turn.
        p1Prompt.animate().alpha(1.0f);
        p1Prompt.setVisibility(View.VISIBLE);

        // Clears the cat-move gate, so a later CheckWin does nothing until CatPlay sets it again.
        catLastPlay=0;
        if(gameOn.equals("Yes")) {
            if (dogTurn.equals("ai")) {
                if (aiCanWin.equals("Yes")) {
                    Win();
                    AssignSoundFX();
                } else if (aiCanWin.equals("No") && aiCanBlock.equals("Yes")) {
                    Block();
                    AssignSoundFX();
                } else if (aiCanWin.equals("No") && aiCanBlock.equals("No")) {
                    // Random() here is this activity's method; the java.util.Random constructor
                    // would need new.
                    Random();
                    AssignSoundFX();
                }

            }

        }
    }
}
