/*
 * Runs one tic-tac-toe round between the player and an AI side on a board of nine image views. A
 * tap on a space reaches a playGameN handler through SetTokenInvokers. The handler claims the
 * space in the shared woofN and doggoN fields, draws the token and calls WoofEnd. WoofEnd sums the
 * doggo values along the eight lines of three to find a win or a tie, and otherwise hands play to
 * CatDice. A finished round ends in WinPrompt, which shows the winner panel after a short delay
 * and dims the board. All state lives in string flags and int fields shared by these methods, so
 * the order in which a handler sets them before calling WoofEnd matters.
 */
package zaldalix.dogtacdog;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Serves as the game screen and also receives GoogleApiClient connection and connection-failure
 * callbacks.
 */
public class dvaicat extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Compared with "Gordito" and "Apollito" in the ai branch of WoofEnd.
     */
    String aiDog;
    /**
     * "Gordito" gives the player's tokens the value 1 and the gordotoken image; any other value
     * gives 4 and apollotoken.
     */
    String playerDog;
    /**
     * The playGameN handlers act only while this is "Player", and they switch it to "ai" after a
     * valid move.
     */
    String dogTurn = "Player";
    /**
     * "Yes" while the round is live; WoofEnd sets "No" on a win or a tie, which closes the gate in
     * every playGameN.
     */
    String gameOn = "Yes";
    /**
     * Set to "Yes" by the tie branches of WoofEnd. The ai branch looks for a tie only while it is
     * "No", and WinPrompt needs "Yes" to show the cats image.
     */
    String tie = "No";
    /**
     * Stays "0" until WoofEnd sets "Gordo", "Apollo" or "CATS"; WinPrompt chooses the image and
     * the text from it.
     */
    String winner = "0";
    /**
     * Every playGameN resets this to 0, and the ai branch of WoofEnd calls CatDice only while it
     * is 0.
     */
    int catLastPlay;
    /**
     * Occupancy flags for spaces 1 to 9: "0" means free and "1" means taken. The tie test needs
     * all nine to be "1".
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
     * Token value on each space: 0 when empty, 1 for the Gordito token, 4 for the other token.
     * WoofEnd adds these along each line.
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
     * The nine tappable board cells; SetTokenInvokers binds space1 to playGame1 and so on.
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
    /**
     * Grid drawings that are only touched when WinPrompt dims them.
     */
    AppCompatImageView line1;
    AppCompatImageView line2;
    AppCompatImageView line3;
    AppCompatImageView line4;
    AppCompatImageView line5;
    AppCompatImageView line6;
    AppCompatImageView line7;
    AppCompatImageView line8;
    AppCompatImageView line9;
    AppCompatImageView line10;
    AppCompatImageView line11;
    AppCompatImageView line12;
    AppCompatImageView line13;
    AppCompatImageView line14;
    AppCompatImageView line15;
    AppCompatImageView line16;
    FlexboxLayout gameBoard;
    TextView p1Prompt;
    RelativeLayout winnerLayout;
    LinearLayout winnerPromptButtons;
    ImageView winnerDog;
    TextView winnerText;
    Button playAgainButton;
    Button changeDog;
    Button returndvdButton;
    /**
     * WinPrompt copies winningStreakAdd into this just before assignScores runs.
     */
    String lastWin = "Player";
    /**
     * Set to "Player" when the player wins and to "Cats" on a tie.
     */
    String winningStreakAdd = "Player";
    /**
     * Chooses the branch of WoofEnd. While it is empty, WoofEnd does nothing.
     */
    String lastPlay = "";
    /**
     * Image name that is set together with drawableSpace just before each Draw call.
     */
    String imagenSeleccionada = "gordotoken";
    /**
     * Name of the view that the next Draw call targets.
     */
    String drawableSpace = "gordoPlayer";


    /**
     * Handles a tap on space5, the centre cell. It sits on four lines: 2-5-8, 4-5-6, 1-5-9 and
     * 3-5-7.
     */
    public void playGame5()
    {
        // Set first so that WoofEnd, reached further down, takes its player branch.
        lastPlay = "Player";
        //Resets cat play stopper
        catLastPlay = 0;
        // A tap counts only while the round is live and it is the player's turn. Otherwise only
        // the prompt is hidden below.
        if(gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space5.animate().alpha(1.0f).setDuration(1000);
            // A taken space leaves the board and the turn unchanged.
            if(woof5.equals("0"))
            {
                // The player's chosen dog decides both the token value and the image.
                if(playerDog.equals("Gordito"))
                {
                    woof5 = "1";
                    // Value 1 means three such tokens on a line sum to 3. A mixed line never
                    // reaches 3 or 12; for example 1+1+4=6 and 4+4+1=9.
                    doggo5 = 1;
                    // The turn is handed over before WoofEnd, so taps made during the AI's turn
                    // fall outside the gate above.
                    dogTurn = "ai";
                    // The target name and image name are loaded into the shared fields before Draw
                    // is called.
                    drawableSpace = "space5";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    // Called after the board fields are updated, so the new token is counted in
                    // the line sums.
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

                else
                {
                    woof5 = "1";
                    // Value 4 means three such tokens on a line sum to 12, that is 4+4+4.
                    doggo5 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space5";
                    imagenSeleccionada = "apollotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

            }

            else
            {
                // The player keeps the turn and can tap another space.
                makeToast("Ops, there is a woofer already");
            }

            lastPlay = "Player";
        }
        // Runs even when the gate rejected the tap, so any tap hides the player prompt.
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0);
    }

    /**
     * Handles a tap on space6, which lies on the middle row 4-5-6 and the right column 3-6-9. The
     * steps follow playGame5.
     */
    public void playGame6()
    {
        lastPlay = "Player";
        //Resets cat play stopper
        catLastPlay = 0;
        // Rejected taps still fall through to the prompt-hiding lines at the end.
        if(gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space6.animate().alpha(1.0f).setDuration(1000);
            if(woof6.equals("0"))
            {
                if(playerDog.equals("Gordito"))
                {
                    woof6 = "1";
                    // With a 1 here, a win through this space needs doggo4 and doggo5, or doggo3
                    // and doggo9, also at 1.
                    doggo6 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space6";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

                else
                {
                    woof6 = "1";
                    // With a 4 here, 4+4+4 on row 4-5-6 or on column 3-6-9 makes 12.
                    doggo6 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space6";
                    imagenSeleccionada = "apollotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

            }

            else
            {
                makeToast("Ops, there is a woofer already");
            }

            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0);
    }

    /**
     * Handles a tap on space7, which lies on the left column 1-4-7, the bottom row 7-8-9 and the
     * diagonal 3-5-7. The steps follow playGame5.
     */
    public void playGame7()
    {
        lastPlay = "Player";
        //Resets cat play stopper
        catLastPlay = 0;
        if(gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space7.animate().alpha(1.0f).setDuration(1000);
            if(woof7.equals("0"))
            {
                if(playerDog.equals("Gordito"))
                {
                    woof7 = "1";
                    // For example, doggo3 = 1 and doggo5 = 1 plus this 1 give the diagonal sum 3.
                    doggo7 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space7";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

                else
                {
                    woof7 = "1";
                    // For example, doggo1 = 4 and doggo4 = 4 plus this 4 give the column sum 12.
                    doggo7 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space7";
                    imagenSeleccionada = "apollotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

            }

            else
            {
                // An occupied space changes nothing, and dogTurn stays "Player".
                makeToast("Ops, there is a woofer already");
            }

            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0);
    }

    /**
     * Handles a tap on space8, which lies on the middle column 2-5-8 and the bottom row 7-8-9. The
     * steps follow playGame5.
     */
    public void playGame8()
    {
        lastPlay = "Player";
        //Resets cat play stopper
        catLastPlay = 0;
        if(gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space8.animate().alpha(1.0f).setDuration(1000);
            if(woof8.equals("0"))
            {
                if(playerDog.equals("Gordito"))
                {
                    woof8 = "1";
                    // If doggo7 and doggo9 are both 1, this move completes the bottom row with
                    // 1+1+1 = 3.
                    doggo8 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space8";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

                else
                {
                    woof8 = "1";
                    // If doggo2 and doggo5 are both 4, this move completes the middle column with
                    // 4+4+4 = 12.
                    doggo8 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space8";
                    imagenSeleccionada = "apollotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

            }

            else
            {
                makeToast("Ops, there is a woofer already");
            }
            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0);
    }

    /**
     * Handles a tap on space9, which lies on the right column 3-6-9, the bottom row 7-8-9 and the
     * diagonal 1-5-9. The steps follow playGame5.
     */
    public void playGame9()
    {
        lastPlay = "Player";
        //Resets cat play stopper
        catLastPlay = 0;
        if(gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space9.animate().alpha(1.0f).setDuration(1000);
            if(woof9.equals("0"))
            {
                if(playerDog.equals("Gordito"))
                {
                    woof9 = "1";
                    // If the board is full after this move and no line sums to 3 or 12, WoofEnd
                    // takes its tie branch.
                    doggo9 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space9";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

                else
                {
                    woof9 = "1";
                    // With doggo1 = 4 and doggo5 = 4, the diagonal 1-5-9 reaches 12.
                    doggo9 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space9";
                    imagenSeleccionada = "apollotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }

            }

            else
            {
                makeToast("Ops, there is a woofer already");
            }

            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0);
    }


    /*
    Binds each board space to its play handler
     */
    public void SetTokenInvokers()
    {

        // space1 to space9 must already hold their views when this runs, since a null field would
        // throw here. Each listener only forwards the tap to the matching playGameN.
        space1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame1();
            }

        });
        space2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame2();
            }

        });
        space3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame3();
            }

        });
        space4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame4();
            }

        });
        space5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame5();
            }

        });
        space6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame6();
            }

        });
        space7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame7();
            }

        });
        space8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame8();
            }

        });
        space9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                playGame9();
            }

        });

    }

    /*
    	WoofEnd is the function that represents the end of a turn, it tell us if someone won
    	 */
    public void WoofEnd(){
        // lastPlay decides which side's checks run. Any value other than "Player" or "ai" skips
        // the whole method.
        if(lastPlay.equals("Player"))
        {
            // The eight sums are the three columns, the three rows and the two diagonals. With
            // values 0, 1 and 4, only 1+1+1 gives 3, so a match records Gordo as the winner.
            if((playerDog.equals("Gordito") && doggo1 + doggo4 + doggo7 == 3) || doggo2 + doggo5 + doggo8 == 3 ||
                    doggo3 + doggo6 + doggo9 == 3 || doggo1 + doggo2 + doggo3 == 3 ||
                    doggo4 + doggo5 + doggo6 == 3 || doggo7 + doggo8 + doggo9 == 3 ||
                    doggo1 + doggo5 + doggo9 == 3 || doggo3 + doggo5 + doggo7 == 3)
            {
                makeToast("PLAYER WINS");
                // Closes the gate in every playGameN, so further taps do nothing.
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Gordo";
                // Credits the player in the score record that WinPrompt passes on through lastWin.
                winningStreakAdd = "Player";
                WinPrompt();
            }

            else if((playerDog.equals("Apollito") && doggo1 + doggo4 + doggo7 == 12) || doggo2 + doggo5 + doggo8 == 12 ||
                    doggo3 + doggo6 + doggo9 == 12 || doggo1 + doggo2 + doggo3 == 12 ||
                    doggo4 + doggo5 + doggo6 == 12 || doggo7 + doggo8 + doggo9 == 12 ||
                    doggo1 + doggo5 + doggo9 == 12 || doggo3 + doggo5 + doggo7 == 12)
            {
                makeToast("PLAYER WINS");
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                winningStreakAdd = "Player";
                WinPrompt();
            }

            else if(woof1.equals("1") && woof2.equals("1") && woof3.equals("1") && woof4.equals("1") && woof5.equals("1")
                    && woof6.equals("1") && woof7.equals("1") && woof8.equals("1") && woof9.equals("1") &&
                    (doggo1 + doggo4 + doggo7 != 3 || doggo2 + doggo5 + doggo8 != 3 ||
                            doggo3 + doggo6 + doggo9 != 3 || doggo1 + doggo2 + doggo3 != 3 ||
                            doggo4 + doggo5 + doggo6 != 3 || doggo7 + doggo8 + doggo9 != 3 ||
                            doggo1 + doggo5 + doggo9 != 3 || doggo3 + doggo5 + doggo7 != 3 ||
                            doggo1 + doggo4 + doggo7 != 12 || doggo2 + doggo5 + doggo8 != 12 ||
                            doggo3 + doggo6 + doggo9 != 12 || doggo1 + doggo2 + doggo3 != 12 ||
                            doggo4 + doggo5 + doggo6 != 12 || doggo7 + doggo8 + doggo9 != 12 ||
                            doggo1 + doggo5 + doggo9 != 12 || doggo3 + doggo5 + doggo7 != 12))
            {
                winningStreakAdd = "Cats";
                makeToast("THE GAME IS A TIE!");
                winner = "CATS";
                gameOn = "No";
                // Lets WinPrompt show the cats image, and stops the ai branch from announcing the
                // same tie again.
                tie = "Yes";
                WinPrompt();
            }

            else
            {
                // There is no win and the board is not full, so play passes to CatDice.
                CatDice();
            }
        }

        else if(lastPlay.equals("ai"))
        {

            // Uses the same eight line sums as the player branch, but reports an AI win.
            if((aiDog.equals("Gordito") && doggo1 + doggo4 + doggo7 == 3) || doggo2 + doggo5 + doggo8 == 3 ||
                    doggo3 + doggo6 + doggo9 == 3 || doggo1 + doggo2 + doggo3 == 3 ||
                    doggo4 + doggo5 + doggo6 == 3 || doggo7 + doggo8 + doggo9 == 3 ||
                    doggo1 + doggo5 + doggo9 == 3 || doggo3 + doggo5 + doggo7 == 3)
            {
                makeToast("AI WINS");
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Gordo";
                WinPrompt();
            }
            else if((aiDog.equals("Apollito") && doggo1 + doggo4 + doggo7 == 12) || doggo2 + doggo5 + doggo8 == 12 ||
                    doggo3 + doggo6 + doggo9 == 12 || doggo1 + doggo2 + doggo3 == 12 ||
                    doggo4 + doggo5 + doggo6 == 12 || doggo7 + doggo8 + doggo9 == 12 ||
                    doggo1 + doggo5 + doggo9 == 12 || doggo3 + doggo5 + doggo7 == 12)
            {
                makeToast("AI WINS");
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                WinPrompt();
            }


            else if(tie.equals("No"))
            {
                if(woof1.equals("1") && woof2.equals("1") && woof3.equals("1") && woof4.equals("1") && woof5.equals("1")
                        && woof6.equals("1") && woof7.equals("1") && woof8.equals("1") && woof9.equals("1") &&
                        (doggo1 + doggo4 + doggo7 != 3 || doggo2 + doggo5 + doggo8 != 3 ||
                                doggo3 + doggo6 + doggo9 != 3 || doggo1 + doggo2 + doggo3 != 3 ||
                                doggo4 + doggo5 + doggo6 != 3 || doggo7 + doggo8 + doggo9 != 3 ||
                                doggo1 + doggo5 + doggo9 != 3 || doggo3 + doggo5 + doggo7 != 3 ||
                                doggo1 + doggo4 + doggo7 != 12 || doggo2 + doggo5 + doggo8 != 12 ||
                                doggo3 + doggo6 + doggo9 != 12 || doggo1 + doggo2 + doggo3 != 12 ||
                                doggo4 + doggo5 + doggo6 != 12 || doggo7 + doggo8 + doggo9 != 12 ||
                                doggo1 + doggo5 + doggo9 != 12 || doggo3 + doggo5 + doggo7 != 12))
                {
                    winningStreakAdd = "Cats";
                    makeToast("THE GAME IS A TIE!");
                    winner = "CATS";
                    gameOn = "No";
                    tie = "Yes";
                    WinPrompt();
                }

                else if(catLastPlay == 0)
                {
                    // catLastPlay is 0 because the last player tap reset it; any nonzero value
                    // stops this call.
                    CatDice();
                }
            }
        }

    }

    /*
    Displays the winner
     */
    public void WinPrompt()
    {
        // A Handler built without a Looper posts to the calling thread's looper, so the runnable
        // runs on that thread after the delay.
        Handler handler = new Handler();
        Runnable promptRun = new Runnable() {
            @Override
            public void run() {
                // Visibility is switched on before the alpha animations so the fades can be seen.
                winnerLayout.setVisibility(View.VISIBLE);
                winnerDog.setVisibility(View.VISIBLE);
                winnerText.setVisibility(View.VISIBLE);
                playAgainButton.setVisibility(View.VISIBLE);
                returndvdButton.setVisibility(View.VISIBLE);
                // The panel, dog and text fade in over 1200 ms, and the buttons over 1500 ms.
                winnerLayout.animate().alpha(1.0f).setDuration(1200);
                winnerDog.animate().alpha(1.0f).setDuration(1200);
                winnerText.animate().alpha(1.0f).setDuration(1200);
                playAgainButton.animate().alpha(1.0f).setDuration(1500);
                returndvdButton.animate().alpha(1.0f).setDuration(1500);
                // The board, its spaces and its grid lines drop to quarter opacity behind the
                // panel.
                gameBoard.animate().alpha(0.25f).setDuration(1500);

                space1.animate().alpha(0.25f).setDuration(1500);
                space2.animate().alpha(0.25f).setDuration(1500);
                space3.animate().alpha(0.25f).setDuration(1500);
                space4.animate().alpha(0.25f).setDuration(1500);
                space5.animate().alpha(0.25f).setDuration(1500);
                space6.animate().alpha(0.25f).setDuration(1500);
                space7.animate().alpha(0.25f).setDuration(1500);
                space8.animate().alpha(0.25f).setDuration(1500);
                space9.animate().alpha(0.25f).setDuration(1500);

                line1.animate().alpha(0.25f).setDuration(1500);
                line2.animate().alpha(0.25f).setDuration(1500);
                line3.animate().alpha(0.25f).setDuration(1500);
                line4.animate().alpha(0.25f).setDuration(1500);
                line5.animate().alpha(0.25f).setDuration(1500);
                line6.animate().alpha(0.25f).setDuration(1500);
                line7.animate().alpha(0.25f).setDuration(1500);
                line8.animate().alpha(0.25f).setDuration(1500);
                line9.animate().alpha(0.25f).setDuration(1500);
                line10.animate().alpha(0.25f).setDuration(1500);
                line11.animate().alpha(0.25f).setDuration(1500);
                line12.animate().alpha(0.25f).setDuration(1500);
                line13.animate().alpha(0.25f).setDuration(1500);
                line14.animate().alpha(0.25f).setDuration(1500);
                line15.animate().alpha(0.25f).setDuration(1500);
                line16.animate().alpha(0.25f).setDuration(1500);

                // The button container appears at full opacity at once, without a fade.
                winnerPromptButtons.setVisibility(View.VISIBLE);
                winnerPromptButtons.setAlpha(1.0f);


                // A winner of "Gordo" gives gordotokenwin, "Apollo" gives apollotokenwin, and
                // "CATS" with tie "Yes" gives catstoken. Any other value leaves the image and text
                // unchanged.
                if(winner.equals("Gordo"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "gordotokenwin";
                    Draw();
                    // For example, winner "Gordo" produces "Gordo Wins!".
                    winnerText.setText( ""+winner+" Wins!");
                }

                else if (winner.equals("Apollo"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "apollotokenwin";
                    Draw();
                    winnerText.setText( ""+winner+" Wins!");
                }

                else if (tie.equals("Yes") && winner.equals("CATS"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "catstoken";
                    Draw();
                    // For a tie this reads "Its a CATS game!".
                    winnerText.setText("Its a "+ winner +" game!");
                }

                // lastWin must be set before assignScores is called.
                lastWin = winningStreakAdd;
                assignScores();

            }
        };


        // The panel appears 200 ms later, while the lines below run at once, so changeDog starts
        // fading in before the panel does.
        handler.postDelayed(promptRun, 200);
        changeDog.setVisibility(View.VISIBLE);
        changeDog.animate().alpha(1.0f).setDuration(1500);
        // This fade also starts again inside the delayed runnable.
        returndvdButton.animate().alpha(1.0f).setDuration(1500);
    }


}
