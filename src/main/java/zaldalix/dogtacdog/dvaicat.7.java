/*
 * Handles the restart, scoring and idle-hint parts of a nine-space board game in which the
 * player's dog plays against the computer side. playAgain clears the board state held in the woof
 * and doggo fields and resets the overlays. It gives the first turn to lastWin, then calls
 * SetAIDog and starts HighlightTimer. After five seconds, if dogTurn is still "Player",
 * SpacesHighlight flashes every free space and re-arms the timer, so the hints keep repeating
 * while the player waits. assignScores acts only once gameOn is "No": it updates the on-screen
 * tallies, the counters kept in SharedPreferences and the end-of-game sounds, then calls
 * CheckAchievements. All state lives in activity fields that these methods read and overwrite in
 * place, with yes/no flags kept as strings and compared with equals.
 */
package zaldalix.dogtacdog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.CountDownTimer;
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
 * Registers as both the connection and the connection-failure listener of a GoogleApiClient.
 */
public class dvaicat extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    //declaring more variables
    Button playAgainButton;
    Button returndvdButton;
    ImageView winnerDog;
    ImageView gordoPlayer;
    ImageView apolloPlayer;
    ImageView catImage;
    LinearLayout gameInfo;
    RelativeLayout catLayout;
    TextView winnerText;
    TextView aiWins;
    TextView playerWins;
    TextView playerPick;
    TextView p1Prompt;
    LinearLayout winnerPromptButtons;
    RelativeLayout winnerLayout;
    Button changeDog;
    /**
     * Whose move it is. HighlightTimer, HighlightTimerCheck and SpacesHighlight act only while
     * this equals exactly "Player", and playAgain overwrites it with lastWin so the previous
     * winner opens the next game.
     */
    String dogTurn = "Player";
    /**
     * playAgain sets this back to "0" just before it calls SetAIDog, so every game starts from
     * that value.
     */
    String aiDog;
    String foundOption = "No"; //aiOption

    private SoundPool mSoundPool;
    private int soundID;

    AppCompatImageView space1;
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;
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

    /**
     * Yes/No flags for the computer side's move choice; playAgain puts both back to "No" for each
     * new game.
     */
    String aiCanWin = "No";
    String aiCanBlock = "No";
    /**
     * Game-running flag: playAgain sets it to "Yes", and assignScores scores a game only once this
     * reads "No".
     */
    String gameOn = "Yes";
    String tie = "No";

    /**
     * Per-space integers, all zeroed together with the woof fields when a game restarts.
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

    String playerDog;
    /**
     * Per-space markers. "0" means the space is free, which is the test SpacesHighlight uses to
     * decide what to flash, and playAgain writes "0" back to all nine.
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
     * Winner of the previous game as a string; playAgain copies it into dogTurn and
     * winningStreakAdd, and assignScores compares it to "Cats".
     */
    String lastWin = "Player";
    /**
     * Copy of lastWin taken at restart; assignScores credits a player win only when this equals
     * "Player".
     */
    String winningStreakAdd = "Player";

    //scores, variables, achievements
    int playerWinsCount = 0;
    /**
     * Session tallies shown in playerWins and aiWins. They start at 0 for each activity instance,
     * unlike the counters that assignScores saves in preferences.
     */
    int catWinsCount = 0;
    /**
     * Set by assignScores after each scored game: vsCatWinsSwitch becomes "yes" on a player win
     * and "no" otherwise, and a dog-specific switch becomes "yes" when that dog wins.
     */
    private String vsCatWinsSwitch = "no";
    private String gordoWinsSwitch = "no";
    private String apolloWinsSwitch = "no";

    /**
     * Copies of the saved counters as read just before each is incremented, so they hold the
     * pre-win count: with 4 saved wins, vsCatWins1 becomes 4 while 5 is written back.
     */
    private int vsCatWins1 = 0;
    private int vsCatLoses1 = 0;
    private int gordoWins1 = 0;
    private int apolloWins1 = 0;

    private long animationDuration = 200; // length of each highlight fade step in ms

    /**
     * Click handler that readies a new game. It queues 1500 ms fades on the board, the nine spaces
     * and the sixteen lines, resets the markers, turn and AI flags, and clears the images. Only
     * then does it call SetAIDog and HighlightTimer, which reads dogTurn five seconds later, so
     * the turn must already be set here.
     */
    public void playAgain(View view) {

        //make board alpha 1

        gameBoard.animate().alpha(1).setDuration(1500);

        // Spaces return to full opacity, since a hint cycle leaves free spaces faded to alpha 0.
        space1.animate().alpha(1).setDuration(1500);
        space2.animate().alpha(1).setDuration(1500);
        space3.animate().alpha(1).setDuration(1500);
        space4.animate().alpha(1).setDuration(1500);
        space5.animate().alpha(1).setDuration(1500);
        space6.animate().alpha(1).setDuration(1500);
        space7.animate().alpha(1).setDuration(1500);
        space8.animate().alpha(1).setDuration(1500);
        space9.animate().alpha(1).setDuration(1500);

        line1.animate().alpha(1).setDuration(1500);
        line2.animate().alpha(1).setDuration(1500);
        line3.animate().alpha(1).setDuration(1500);
        line4.animate().alpha(1).setDuration(1500);
        line5.animate().alpha(1).setDuration(1500);
        line6.animate().alpha(1).setDuration(1500);
        line7.animate().alpha(1).setDuration(1500);
        line8.animate().alpha(1).setDuration(1500);

        line9.animate().alpha(1).setDuration(1500);
        line10.animate().alpha(1).setDuration(1500);
        line11.animate().alpha(1).setDuration(1500);
        line12.animate().alpha(1).setDuration(1500);
        line13.animate().alpha(1).setDuration(1500);
        line14.animate().alpha(1).setDuration(1500);
        line15.animate().alpha(1).setDuration(1500);
        line16.animate().alpha(1).setDuration(1500);


        // Marks all nine spaces free again; without this, SpacesHighlight would skip spaces that
        // still hold a marker from the last game.
        woof1 = "0";
        woof2 = "0";
        woof3 = "0";
        woof4 = "0";
        woof5 = "0";
        woof6 = "0";
        woof7 = "0";
        woof8 = "0";
        woof9 = "0";

        tie = "No";

        doggo1=0;
        doggo2=0;
        doggo3=0;
        doggo4=0;
        doggo5=0;
        doggo6=0;
        doggo7=0;
        doggo8=0;
        doggo9=0;

        //Turn Game On

        gameOn = "Yes";


            // Resource 0 clears each space's image, removing both placed pieces and the grey hint
            // drawable.
            space1.setImageResource(0);
            space2.setImageResource(0);
            space3.setImageResource(0);
            space4.setImageResource(0);
            space5.setImageResource(0);
            space6.setImageResource(0);
            space7.setImageResource(0);
            space8.setImageResource(0);
            space9.setImageResource(0);

            //winner Layout reset

            playAgainButton.setVisibility(View.GONE);
            returndvdButton.setVisibility(View.GONE);

            winnerDog.setImageResource(0);

            winnerText.setVisibility(View.GONE);

            // The winner overlay fades out and its buttons drop to alpha 0, so they stay invisible
            // until they are shown again.
            winnerLayout.animate().alpha(0);
            winnerDog.animate().alpha(0);
            winnerText.animate().alpha(0);
            winnerPromptButtons.setVisibility(View.GONE);
            winnerPromptButtons.setAlpha(0);

            // Cleared before SetAIDog below sets the computer side's dog.
            aiDog = "0";
            // The previous winner moves first. If lastWin is "Cats", dogTurn becomes "Cats" and
            // the first hint check finds it is not the player's turn.
            dogTurn = lastWin;
            foundOption = "No"; //aiOption
            aiCanWin = "No";
            aiCanBlock = "No";
            winningStreakAdd = lastWin;


        // gameInfo is hidden and zeroed first, then made visible and faded back in a few lines
        // below.
        gameInfo.setVisibility(View.GONE);
        gameInfo.animate().alpha(0).setDuration(1500);

        catLayout.setVisibility(View.VISIBLE);
        catImage.setVisibility(View.VISIBLE);
        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);

        // The dog selection images fade out while the first-player prompt fades in.
        gordoPlayer.animate().alpha(0).setDuration(1500);
        apolloPlayer.animate().alpha(0).setDuration(1500);
        p1Prompt.animate().alpha(1).setDuration(1500);
        playerPick.animate().alpha(0).setDuration(1500);
        gameBoard.animate().alpha(1).setDuration(1500);

        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1).setDuration(1500);

        // Only a player opening is announced; no toast appears when the computer side starts.
        if (lastWin.equals("Player")){

            makeToast("Player, you bark first!");
        }

        // SetAIDog runs once aiDog has been reset, and HighlightTimer then starts the five-second
        // wait before the first hint.
        SetAIDog();
        HighlightTimer();

        // The change-dog, return and play-again controls are hidden while the game runs.
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0);
        returndvdButton.animate().alpha(0);
        playAgainButton.animate().alpha(0);

    }

    /**
     * Closes this activity with finish(), returning to whichever screen started it.
     */
    public void returnDvD(View view) {
        finish();
    }


    /**
     * Records the result of a finished game and changes no tally while gameOn is not "No". A
     * player win raises playerWinsCount and the saved vsCatWins counter, plus gordoWins or
     * apolloWins depending on playerDog. A "Cats" result raises catWinsCount and the saved
     * vsCatLoses counter, and any other result only shows a toast. Each branch loads an end sound
     * for the chosen dog and calls EndingSounds, and CheckAchievements always runs last.
     */
    public void assignScores() { //assign final results for score display

        if (gameOn.equals("No")) {

            // Player wins are decided by winningStreakAdd, while the next branch tests lastWin
            // instead.
            if (winningStreakAdd.equals("Player")){

                //Achievements prefs
                vsCatWinsSwitch = "yes";

                //Score display prefs
                playerWinsCount = playerWinsCount + 1;
                playerWins.setText(Integer.toString(playerWinsCount));
                // Read-increment-write on a private preferences file: a saved 4 becomes 5. apply()
                // writes asynchronously, so the new value is saved in the background.
                SharedPreferences prefs1 = getSharedPreferences("vsCatWins", 0);
                vsCatWins1 = prefs1.getInt("vsCatWins", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsCatWins", vsCatWins1 + 1);
                editor.apply();

                if (playerDog.equals("Gordito")){
                    // load returns the sound's id, kept in soundID before EndingSounds is called.
                    // If playerDog matches neither string, no sound is loaded.
                    soundID = mSoundPool.load(this, R.raw.gordo2, 1);
                    EndingSounds();

                    //Achievements prefs for gordoWins
                    gordoWinsSwitch = "yes";
                    // Same read-increment-write pattern for this dog's own win counter.
                    SharedPreferences prefsGordo = getSharedPreferences("gordoWins", 0);
                    gordoWins1 = prefsGordo.getInt("gordoWins", 0);
                    SharedPreferences.Editor editorGordo = prefsGordo.edit();
                    editorGordo.putInt("gordoWins", gordoWins1 + 1);
                    editorGordo.apply();

                }

                else if (playerDog.equals("Apollito")){
                    soundID = mSoundPool.load(this, R.raw.apollo2, 1);
                    EndingSounds();

                    //Achievements prefs for apolloWins
                    apolloWinsSwitch ="yes";
                    SharedPreferences prefsApollo = getSharedPreferences("apolloWins", 0);
                    apolloWins1 = prefsApollo.getInt("apolloWins", 0);
                    SharedPreferences.Editor editorGordo = prefsApollo.edit();
                    editorGordo.putInt("apolloWins", apolloWins1 + 1);
                    editorGordo.apply();

                }

            }

            else if (lastWin.equals("Cats")) {

                //Achievements prefs
                vsCatWinsSwitch = "no";

                //Score display prefs
                catWinsCount = catWinsCount + 1;
                // Cat win: the loss counter is kept under its own file and key, separate from
                // vsCatWins.
                aiWins.setText(Integer.toString(catWinsCount));
                SharedPreferences prefs1 = getSharedPreferences("vsCatLoses", 0);
                vsCatLoses1 = prefs1.getInt("vsCatLoses", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsCatLoses", vsCatLoses1 + 1);
                editor.apply();

                if (playerDog.equals("Gordito")){
                    soundID = mSoundPool.load(this, R.raw.gordolose, 1);
                    EndingSounds();

                }

                else if (playerDog.equals("Apollito")){
                    soundID = mSoundPool.load(this, R.raw.apollolose, 1);
                    EndingSounds();

                }
            }

                else {

                //Achievements prefs
                vsCatWinsSwitch = "no";

                //Toast

                makeToast("Woofer AI WINS");



                // Any other result still plays the dog's losing sound, but leaves both tallies and
                // the saved counters unchanged.
                if (playerDog.equals("Gordito")){
                    soundID = mSoundPool.load(this, R.raw.gordolose, 1);
                    EndingSounds();

                }

                else if (playerDog.equals("Apollito")){
                    soundID = mSoundPool.load(this, R.raw.apollolose, 1);
                    EndingSounds();

                }
            }
        }

        // Runs on every call, even when gameOn is not "No". gordoWins1 and apolloWins1 hold counts
        // read before the increment, so a dog's first win leaves its field at 0. The string "yes"
        // is saved under gordoApolloWinCat only after both dogs win in this activity while each
        // already had a saved count of at least 1.
        if (gordoWins1 >= 1 && apolloWins1 >= 1) {
            SharedPreferences prefs = getSharedPreferences("no", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gordoApolloWinCat", "yes");
            editor.apply(); // Save the changes

        }

        // Runs after the counters and switches above are updated, so CheckAchievements sees this
        // game's result.
        CheckAchievements(); //Achievement Check

    }

    /**
     * Each call starts its own five-second CountDownTimer. Only onFinish acts, calling
     * HighlightTimerCheck if dogTurn is still "Player" at that moment. Calls from playAgain and
     * SpacesHighlight therefore each schedule a separate check.
     */
    public void HighlightTimer() {
        new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Nothing to do here
            }
            public void onFinish() {
                // After 5 seconds, highlight the free spaces if it is still the player's turn
                if (dogTurn.equals("Player")){
                    HighlightTimerCheck();
                }


            }
        }.start();
    }

    /**
     * Repeats the turn test, then sets animatorSwitch to "Yes" before flashing the free spaces.
     */
    public void HighlightTimerCheck(){

        if (dogTurn.equals("Player")) {
            animatorSwitch = "Yes";
            SpacesHighlight();
        }

    }

    /**
     * Set to "Yes" by HighlightTimerCheck when a hint cycle begins.
     */
    String animatorSwitch = "No";

    /**
     * Each field holds the latest set started for its space, replaced on every hint cycle, so the
     * running set can be reached after SpacesHighlight returns.
     */
    AnimatorSet animatorSet1;
    AnimatorSet animatorSet2;
    AnimatorSet animatorSet3;
    AnimatorSet animatorSet4;
    AnimatorSet animatorSet5;
    AnimatorSet animatorSet6;
    AnimatorSet animatorSet7;
    AnimatorSet animatorSet8;
    AnimatorSet animatorSet9;

    /**
     * Set to "yes" when the matching space's animation set is started.
     */
    String animatorSetSwitch1 = "no";
    String animatorSetSwitch2 = "no";
    String animatorSetSwitch3 = "no";
    String animatorSetSwitch4 = "no";
    String animatorSetSwitch5 = "no";
    String animatorSetSwitch6 = "no";
    String animatorSetSwitch7 = "no";
    String animatorSetSwitch8 = "no";
    String animatorSetSwitch9 = "no";

    //highlight animations: each free space fades in and out twice
    public void SpacesHighlight() {

        // Each free space gets the grey hint drawable and a four-step AnimatorSet, while occupied
        // spaces are left untouched. With animationDuration at 200 ms, one flash lasts 800 ms and
        // ends at alpha 0, so the hint fades away on its own.
        if (woof1.equals("0")) {
            space1.setImageResource(R.drawable.ic_greyroundvector);

            // Four separate animators on the alpha property: up, down, up, down.
            ObjectAnimator animator1Part1 = ObjectAnimator.ofFloat(space1, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator1Part2 = ObjectAnimator.ofFloat(space1, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator1Part3 = ObjectAnimator.ofFloat(space1, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator1Part4 = ObjectAnimator.ofFloat(space1, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet1 = new AnimatorSet();
            // Chaining each step before the next makes the four run one after another rather than
            // all at once.
            animatorSet1.play(animator1Part1).before(animator1Part2);
            animatorSet1.play(animator1Part2).before(animator1Part3);
            animatorSet1.play(animator1Part3).before(animator1Part4);

            animatorSet1.start();
            // Marks that space 1's set has been started in this or an earlier cycle.
            animatorSetSwitch1 = "yes";

        }

        // Spaces 2 to 9 repeat the same pattern, each with its own animators, set field and
        // switch.
        if (woof2.equals("0")) {
            space2.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator2Part1 = ObjectAnimator.ofFloat(space2, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator2Part2 = ObjectAnimator.ofFloat(space2, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator2Part3 = ObjectAnimator.ofFloat(space2, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator2Part4 = ObjectAnimator.ofFloat(space2, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet2 = new AnimatorSet();
            animatorSet2.play(animator2Part1).before(animator2Part2);
            animatorSet2.play(animator2Part2).before(animator2Part3);
            animatorSet2.play(animator2Part3).before(animator2Part4);

            animatorSet2.start();
            animatorSetSwitch2 = "yes";

        }

        if (woof3.equals("0")) {
            space3.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator3Part1 = ObjectAnimator.ofFloat(space3, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator3Part2 = ObjectAnimator.ofFloat(space3, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator3Part3 = ObjectAnimator.ofFloat(space3, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator3Part4 = ObjectAnimator.ofFloat(space3, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet3 = new AnimatorSet();
            animatorSet3.play(animator3Part1).before(animator3Part2);
            animatorSet3.play(animator3Part2).before(animator3Part3);
            animatorSet3.play(animator3Part3).before(animator3Part4);

            animatorSet3.start();
            animatorSetSwitch3 = "yes";

        }

        if (woof4.equals("0")) {
            space4.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator4Part1 = ObjectAnimator.ofFloat(space4, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator4Part2 = ObjectAnimator.ofFloat(space4, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator4Part3 = ObjectAnimator.ofFloat(space4, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator4Part4 = ObjectAnimator.ofFloat(space4, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet4 = new AnimatorSet();
            animatorSet4.play(animator4Part1).before(animator4Part2);
            animatorSet4.play(animator4Part2).before(animator4Part3);
            animatorSet4.play(animator4Part3).before(animator4Part4);

            animatorSet4.start();
            animatorSetSwitch4 = "yes";

        }

        if (woof5.equals("0")) {
            space5.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator5Part1 = ObjectAnimator.ofFloat(space5, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator5Part2 = ObjectAnimator.ofFloat(space5, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator5Part3 = ObjectAnimator.ofFloat(space5, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator5Part4 = ObjectAnimator.ofFloat(space5, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet5 = new AnimatorSet();
            animatorSet5.play(animator5Part1).before(animator5Part2);
            animatorSet5.play(animator5Part2).before(animator5Part3);
            animatorSet5.play(animator5Part3).before(animator5Part4);

            animatorSet5.start();
            animatorSetSwitch5 = "yes";

        }


        if (woof6.equals("0")) {
            space6.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator6Part1 = ObjectAnimator.ofFloat(space6, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator6Part2 = ObjectAnimator.ofFloat(space6, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator6Part3 = ObjectAnimator.ofFloat(space6, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator6Part4 = ObjectAnimator.ofFloat(space6, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet6 = new AnimatorSet();
            animatorSet6.play(animator6Part1).before(animator6Part2);
            animatorSet6.play(animator6Part2).before(animator6Part3);
            animatorSet6.play(animator6Part3).before(animator6Part4);

            animatorSet6.start();
            animatorSetSwitch6 = "yes";

        }


        if (woof7.equals("0")) {
            space7.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator7Part1 = ObjectAnimator.ofFloat(space7, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator7Part2 = ObjectAnimator.ofFloat(space7, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator7Part3 = ObjectAnimator.ofFloat(space7, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator7Part4 = ObjectAnimator.ofFloat(space7, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet7 = new AnimatorSet();
            animatorSet7.play(animator7Part1).before(animator7Part2);
            animatorSet7.play(animator7Part2).before(animator7Part3);
            animatorSet7.play(animator7Part3).before(animator7Part4);

            animatorSet7.start();
            animatorSetSwitch7 = "yes";

        }




        if (woof8.equals("0")) {
            space8.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator8Part1 = ObjectAnimator.ofFloat(space8, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator8Part2 = ObjectAnimator.ofFloat(space8, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator8Part3 = ObjectAnimator.ofFloat(space8, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator8Part4 = ObjectAnimator.ofFloat(space8, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet8 = new AnimatorSet();
            animatorSet8.play(animator8Part1).before(animator8Part2);
            animatorSet8.play(animator8Part2).before(animator8Part3);
            animatorSet8.play(animator8Part3).before(animator8Part4);

            animatorSet8.start();
            animatorSetSwitch8 = "yes";

        }

        if (woof9.equals("0")) {
            space9.setImageResource(R.drawable.ic_greyroundvector);

            ObjectAnimator animator9Part1 = ObjectAnimator.ofFloat(space9, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator9Part2 = ObjectAnimator.ofFloat(space9, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animator9Part3 = ObjectAnimator.ofFloat(space9, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animator9Part4 = ObjectAnimator.ofFloat(space9, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet9 = new AnimatorSet();
            animatorSet9.play(animator9Part1).before(animator9Part2);
            animatorSet9.play(animator9Part2).before(animator9Part3);
            animatorSet9.play(animator9Part3).before(animator9Part4);

            animatorSet9.start();
            animatorSetSwitch9 = "yes";

        }




        // Re-arms the five-second wait while it is still the player's turn, so the hints repeat
        // about every five seconds until dogTurn changes.
        if (dogTurn.equals("Player")) {
            HighlightTimer();
        }

        // Called right after the sets are started, not when they end, so the flashes are still
        // running when DrawAfterAnimation begins.
        DrawAfterAnimation();
    }

}
