/*
 * Runs a three-in-a-row game on a nine-cell board for two players who take turns on one screen,
 * with two dog tokens, all inside one activity. Control goes from a first-run tutorial or the dog
 * picker to one tap handler per cell. Each handler records the move in shared fields, draws the
 * token through Draw and calls WoofEnd to test for a line or a full board. WinPrompt then shows
 * the result, settles who starts next and calls assignScores, which stores tallies, plays a result
 * sound and reports to Play Games. Nearly all state lives in string and int fields shared by every
 * method, including the drawableSpace/imagenSeleccionada pair that Draw reads, so each caller sets
 * that pair right before calling Draw. A 5-second countdown, restarted after each move, blinks the
 * empty cells while nobody plays; the lifecycle methods set up music, barks, a volume bar, banner
 * and interstitial ads and Google sign-in.
 */
package zaldalix.dogtacdog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Random;

public class dvd extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {




    /**
     * Which action the interstitial's close callback runs: "Change" goes back to the dog picker
     * and "Return" finishes the activity. "Start" matches neither, so an ad closed with no pending
     * action leads to nothing; both follow-up methods set the value back to "Start".
     */
    String interstitialAd = "Start";
    /**
     * Whose tap is accepted next, "Player1" or "Player2". Every placement flips it, and each new
     * round copies lastWin into it. The highlight code only tests that it begins with "Player",
     * which both values do.
     */
    String dogTurn = "Player1";
    /**
     * "Yes" while moves are accepted. WoofEnd sets "No" on a win or a full board, and playAgain or
     * a dog change set it back to "Yes"; the tap handlers ignore taps while it is "No".
     */
    String gameOn = "Yes";
    /**
     * Set to "Yes" by WoofEnd when all nine cells are full with no line. WinPrompt uses it to
     * choose the cats image and, after scoring, to give the next start to lastPlay.
     */
    String tie = "No";
    /**
     * Result label read by WinPrompt: "Gordo", "Apollo" or "CATS". It chooses the result image and
     * builds the banner text, e.g. "Gordo Wins!" or "Its a CATS game!".
     */
    String winner = "0";
    /**
     * Occupancy of cells 1 to 9, "0" for empty and "1" for taken. A tap handler refuses a cell
     * whose flag is "1", WoofEnd reads all nine to spot a full board, and SpacesHighlight blinks
     * only cells still at "0".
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
     * Token name for each player, "Gordito" or "Apollito". dogSelect1 or dogSelect2 sets both, and
     * playAgain keeps them. A tap handler places the current player's token, and the cell value 1
     * or 4 follows from it.
     */
    String player1Dog;
    String player2Dog;
    /**
     * Who starts the next round. WinPrompt sets it to the winner, or after a tie to lastPlay. The
     * dog picker gives the tapped dog to this player, and each reset copies it into dogTurn.
     */
    String lastWin = "Player1";
    /**
     * Outcome of the round just ended: "Player1", "Player2" or "Cats". WinPrompt copies it into
     * lastWin before scoring, assignScores picks the tally to raise from it, and a new round
     * resets it to lastWin.
     */
    String winningStreakAdd = "Player";
    /**
     * The player who placed the last token. WoofEnd uses it to choose whose lines to test, and
     * after a tie this player starts the next round.
     */
    String lastPlay = "Player1";
    /**
     * Sample size chosen by the last Draw call for an oversized image; only that call reads it.
     */
    int rescalingFactor;
    /**
     * View id that Draw resolves from the name in drawableSpace.
     */
    int spaceId;
    ImageView image;
    TextView p1Prompt;
    Button playAgainButton;
    AppCompatImageView space1;
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;
    ImageView gordoPlayer;
    ImageView apolloPlayer;
    TextView p2Text;
    /**
     * Numeric value of each cell: 0 empty, 1 Gordito, 4 Apollito. Three cells drawn from {0, 1, 4}
     * sum to 3 only as 1+1+1 and to 12 only as 4+4+4, while mixes give values such as 2, 5, 6, 8
     * or 9. This lets WoofEnd test a line by adding up its three cells.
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
    Button returndvdButton;
    RelativeLayout winnerLayout;
    RelativeLayout seekbarLayout;
    ImageView winnerDog;
    LinearLayout winnerPromptButtons;
    TextView winnerText;
    FlexboxLayout gameBoard;
    LinearLayout selectDogs;
    TextView player1Wins;
    TextView player2Wins;
    String muteAudioSwitch;
    /**
     * Used as a SharedPreferences file name. Its value "no" equals seenDogTutorial's, so the mute
     * switch and the tutorial flag sit in the same file "no" under different keys; assignScores
     * also writes to a file named "no".
     */
    public static final String muteAudio ="no";
    //for sound FX
    AudioManager audioManager;
    //sound fx defaults to music volume.
    public static MediaPlayer mplayerdvd;
    /**
     * Holds the bark samples, with up to 10 streams at once on the music stream. Each move or
     * round result loads a fresh sample into soundID and then plays it.
     */
    private SoundPool mSoundPool;
    private int soundID;
    /**
     * Set by the pool's load-complete listener and never set back to false. BarkingSounds and
     * EndingSounds check it every 100 ms before they play.
     */
    boolean loaded = false;
    /**
     * Left and right gain for barks, from 0 to 1. The initializer runs at construction and divides
     * whatever the static fields hold at that moment, 0 / 1.0 on a first launch. onCreate
     * recomputes it from the stream, e.g. index 7 of 15 gives about 0.47, and muting sets it to 0.
     */
    float volume = curVolume / maxVolume;
    /**
     * Music stream index and its maximum as floats, read from AudioManager in onCreate. They are
     * static, so a new instance of this activity sees the previous instance's values until its own
     * onCreate runs.
     */
    public static float curVolume;
    public static float maxVolume = 1.0f;
    // to control volume
    public static SeekBar volumeControl;
    Handler handlerAudio = new Handler(); // starts the music 750 ms after a create or resume; onPause drops what is still waiting
    TextView p1Text;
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
    TextView playerPick;
    Button changeDog;

    /**
     * Read in onCreate from the seenDogTutorial preferences. It is null until TutorialMagic stores
     * "yes", so null means the tutorial is shown on this launch.
     */
    String sawDogTutorial;
    RelativeLayout tutorialLayout;
    ImageView tutorialImage;
    TextView tutorialText;
    TextView tutorialDescription1;
    TextView tutorialDescription2;
    TextView tutorialDescription3;
    Button tutorialBack;
    Button tutorialNext;
    /**
     * Current tutorial page: 0 for how to play, 1 for how to win. TutorialMagic moves it forward
     * and tutorialBackButton moves it back.
     */
    int tutorialPage = 0;
    LinearLayout gameInfo;
    String personNameFix;
    public String personName1;
    // for fb signin
    public static final String FB_LoggedIn = "no";
    // for google
    public static final String Google_LoggedIn = "no";
    public static final String personName = "";
    GoogleApiClient mGoogleClient;


    //for woof highlight
    CountDownTimer highlightTimer;
    /**
     * "Yes" once HighlightTimerCheck has started a blink round. StopHighlightAnimation does
     * anything only while it is "Yes", and clears it together with the per-cell switches below.
     */
    String animatorSwitch = "No";
    /**
     * Per-cell marker that animatorSet1 to animatorSet9 was built in the current blink round.
     * StopHighlightAnimation ends only the marked sets; a cell that was already taken when the
     * round began gets no set and no mark.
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
    /**
     * Length of each of the four alpha steps in a blink, so one blink cycle lasts 4 × 200 = 800
     * ms.
     */
    private long animationDuration = 200;
    AnimatorSet animatorSet1;
    AnimatorSet animatorSet2;
    AnimatorSet animatorSet3;
    AnimatorSet animatorSet4;
    AnimatorSet animatorSet5;
    AnimatorSet animatorSet6;
    AnimatorSet animatorSet7;
    AnimatorSet animatorSet8;
    AnimatorSet animatorSet9;
    // vs friend stats
    public static final int gordoWins = 0;
    /**
     * Marks that this round's win counts for Gordito; apolloWinsSwitch and vsFriendWinsSwitch
     * below work the same way. assignScores clears all three and then sets the ones that apply,
     * and CheckAchievements reads them right after.
     */
    private String gordoWinsSwitch ="no";
    public static final int apolloWins = 0;
    private String apolloWinsSwitch ="no";

    public static final int vsFriendWins = 0;
    public static final int vsFriendLoses = 0;
    private String vsFriendWinsSwitch ="no";

    public static final String gordoApolloWinAi = "no";

    public static final String seenDogTutorial ="no";

    /**
     * Win counts for this session, shown in player1Wins and player2Wins. They start at 0 on every
     * create and are not saved.
     */
    int player1WinsCount = 0;
    int player2WinsCount = 0;

    /**
     * Values last read from the stored tallies. assignScores fills each one only when it raises
     * that tally, so gordoWins1 and apolloWins1 stay 0 until that dog wins during this activity's
     * life. CheckAchievements submits these values plus one.
     */
    private int vsFriendWins1=0;
    private int vsFriendLoses1=0;
    private int gordoWins1=0;
    private int apolloWins1=0;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Name of the drawable Draw will load. It pairs with drawableSpace, the id name of the view
     * that receives it. Both are shared fields, so any assignment made before a pending Draw runs
     * changes what that Draw shows.
     */
    String imagenSeleccionada = "gordotoken";
    String drawableSpace = "gordoPlayer";


    /**
     * Decodes the drawable named by imagenSeleccionada into the view whose id name is
     * drawableSpace. The image is shrunk when it is larger than the view. The first decode reads
     * only the size, so no pixels are allocated, and that size is compared with the view's
     * measured size. An image no larger than the view is set as a plain resource.
     */
    public void Draw ()
    {


        spaceId = getResources().getIdentifier(drawableSpace, "id", getPackageName());
        image = findViewById(spaceId);
        // Measured sizes stay 0 until a layout pass has run. The callers in this class reach Draw
        // from delayed posts or from taps, which come after onCreate has returned.
        double finalHeight = image.getMeasuredHeight();
        double finalWidth = image.getMeasuredWidth();
        int drawableIdBitmapInfo = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
        Resources resBitmapInfo = getBaseContext().getResources();
        BitmapFactory.Options optionsBitmapInfo = new BitmapFactory.Options();
        optionsBitmapInfo.inJustDecodeBounds = true; //Only get image info
        BitmapFactory.decodeResource( resBitmapInfo, drawableIdBitmapInfo, optionsBitmapInfo );
        double imageHeight = optionsBitmapInfo.outHeight;
        double imageWidth = optionsBitmapInfo.outWidth;
        if (imageHeight > finalHeight || imageWidth > finalWidth)
        {
            // Only the width sets the factor. For example, a 1200-pixel-wide image in a
            // 300-pixel-wide view gives ceil(4.0) = 4, so the bitmap is decoded at a quarter of
            // its width and height.
            rescalingFactor = (int) Math.ceil(imageWidth / finalWidth);
            int drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            Resources res = getBaseContext().getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = rescalingFactor;
            Bitmap bmp = BitmapFactory.decodeResource(res, drawableId, options);
            image.setImageBitmap(bmp);
        } else
        {
            int drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            image.setImageResource(drawableId);
        }
    }

    /**
     * Handler for the tutorial's Next button. TutorialMagic does the paging: it reads tutorialPage
     * to decide whether to show page two or close the tutorial.
     */
    public void tutorialNextButton (View view)
    {
        TutorialMagic();
    }

    /**
     * Handler for the tutorial's Back button. From page 1 it restores page 0's title, three lines
     * and picture, and hides Back because page 0 has nothing before it.
     */
    public void tutorialBackButton (View view)
    {
        if(tutorialPage == 1)
        {
            tutorialPage = 0;
            // The Draw target is set here because TutorialMagicDraw draws from these two shared
            // fields.
            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial1";
            tutorialBack.setVisibility(View.GONE);
            tutorialText.setText("How to Play!");
            tutorialDescription1.setText("* Tap any empty space to place your pupper");
            tutorialDescription2.setText("* Woofers cannot be placed over one another");
            tutorialDescription3.setText("* You must wait your turn to bark");
            TutorialMagicDraw();

        }
        else if (tutorialPage ==2)
        {
            tutorialPage = 0;
            tutorialNext.setText("Next");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TutorialMagic();
                }
            },50);
        }
    }

    /**
     * Draws the tutorial picture. Callers first set drawableSpace to "tutorialImage" and
     * imagenSeleccionada to that page's image.
     */
    public void TutorialMagicDraw()
    {
        Draw();
    }

    /**
     * Moves the tutorial forward: page 0 goes to the how-to-win page, and page 1 closes the
     * tutorial. Closing hides every tutorial view and shows the two dog pickers and their prompt.
     * It stores sawDogTutorial = "yes" in the seenDogTutorial preferences so onCreate skips the
     * tutorial on later launches, then fades the dogs in through DrawDogs.
     */
    public void TutorialMagic()
    {
        if (tutorialPage ==0)
        {
            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial2";
            tutorialBack.setVisibility(View.VISIBLE);
            tutorialPage = 1;
            tutorialText.setText("How to Win!");
            tutorialDescription1.setText("* Get 3 straight pupperinos before your oponent!");
            tutorialDescription2.setText("* If the game is a tie (cats), whomever played last will start the new game");
            // Page two has only two lines of text, so the third line is cleared instead of keeping
            // page one's text.
            tutorialDescription3.setText(null);
            TutorialMagicDraw();
        }


        else if (tutorialPage ==1)
        {
            tutorialLayout.setVisibility(View.GONE);
            // Resource 0 empties the tutorial picture once it is hidden.
            tutorialImage.setImageResource(0);
            tutorialImage.setVisibility(View.GONE);
            tutorialNext.setBackground(null);
            tutorialNext.setVisibility(View.GONE);
            tutorialBack.setBackground(null);
            tutorialBack.setVisibility(View.GONE);
            tutorialText.setVisibility(View.GONE);
            gordoPlayer.setVisibility(View.VISIBLE);
            apolloPlayer.setVisibility(View.VISIBLE);
            playerPick.setVisibility(View.VISIBLE);
            SharedPreferences prefs = getSharedPreferences(seenDogTutorial, MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("sawDogTutorial", "yes");
            editor.apply();
            DrawDogs();
        }
    }

    /**
     * Fades both dog pickers in over 750 ms and draws their token images after 100 ms. The two
     * posts have the same delay on the main thread, so they run one after the other in posting
     * order. Each sets the shared Draw pair just before its own Draw, so the two draws never mix
     * targets.
     */
    public void DrawDogs() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gordoPlayer.animate().alpha(1f).setDuration(750); //boys fading in :)
                drawableSpace = "gordoPlayer";
                imagenSeleccionada = "gordotoken";
                Draw();
            }

        }, 100);

        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                apolloPlayer.animate().alpha(1f).setDuration(750);
                drawableSpace = "apolloPlayer";
                imagenSeleccionada = "apollotoken";
                Draw();
            }


        }, 100);
    }

    /**
     * Fills in page 0 of the tutorial 250 ms later and draws its picture. onCreate sets the Draw
     * target to tutorialImage and tutorial1 before calling this.
     */
    public void FirstTimeTutorial() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tutorialText.setText("How to Play!");
                tutorialDescription1.setText("Tap any empty space to place your pupper");
                tutorialDescription2.setText("Woofers cannot be placed over one another");
                tutorialDescription3.setText("You must wait your turn to bark");
                TutorialMagicDraw();
            }
        }, 250);

    }

    public void makeToast (String messageString)
    {
        Toast.makeText(this, messageString, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Handler for tapping the first dog, Gordito. It shows the board and the game info, hides the
     * pickers and fades in the prompt. The player named by lastWin starts and gets Gordito, and
     * the other player gets Apollito. It then binds the cell taps and starts the idle countdown.
     */
    public void dogSelect1 (View view)
    {
        p1Prompt.setVisibility(View.VISIBLE);
        gameBoard.setVisibility(View.VISIBLE);

        // start animations plus space fade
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

        // animate lines
        line1.setVisibility(View.VISIBLE);
        // Start delays grow by 50 ms per line, from 50 ms for line1 to 800 ms for line16, so the
        // grid appears one line at a time. Each fade lasts 800 ms, so line16 is fully shown 1.6 s
        // after the tap.
        line1.animate().setStartDelay(50).alpha(1).setDuration(800);
        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100).alpha(1).setDuration(800);
        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150).alpha(1).setDuration(800);
        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200).alpha(1).setDuration(800);
        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250).alpha(1).setDuration(800);
        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300).alpha(1).setDuration(800);
        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350).alpha(1).setDuration(800);
        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400).alpha(1).setDuration(800);
        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450).alpha(1).setDuration(800);
        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500).alpha(1).setDuration(800);
        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550).alpha(1).setDuration(800);
        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600).alpha(1).setDuration(800);
        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650).alpha(1).setDuration(800);
        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700).alpha(1).setDuration(800);
        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750).alpha(1).setDuration(800);
        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800).alpha(1).setDuration(800);
        gordoPlayer.setVisibility(View.GONE);
        apolloPlayer.setVisibility(View.GONE);
        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);
        // The pickers are already GONE. Fading their alpha to 0 lets a later dog change fade them
        // back in from 0 to 1.
        gordoPlayer.animate().alpha(0f).setDuration(1500);
        apolloPlayer.animate().alpha(0f).setDuration(1500);
        p1Prompt.animate().alpha(1f).setDuration(1500);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameBoard.animate().alpha(1f).setDuration(1500); //boys face in :)
        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1f).setDuration(1500);

        // Only the dogs are set here. dogTurn already equals lastWin: both start as "Player1", and
        // each reset copies lastWin into dogTurn. Example: if lastWin is "Player2", player 2 moves
        // first with Gordito and player 1 has Apollito.
        if (lastWin.equals("Player1"))
        {
            makeToast("Player 1, you bark first!");
            player1Dog = "Gordito";
            player2Dog = "Apollito";
        }

        else if (lastWin.equals("Player2"))
        {
            makeToast("Player 2, you bark first!");
            player2Dog = "Gordito";
            player1Dog = "Apollito";
        }

        // The cells become tappable only now, so no tap handler can run on the first round before
        // player1Dog and player2Dog are set.
        SetTokenInvokers();

        HighlightTimer();
    }

    /**
     * Same as dogSelect1, but the starting player gets Apollito and the other player gets Gordito.
     * For example, with lastWin "Player1", player 1 starts as Apollito and player 2 is Gordito.
     */
    public void dogSelect2 (View view)
    {
        p1Prompt.setVisibility(View.VISIBLE);
        gameBoard.setVisibility(View.VISIBLE);


        // start animations plus space fade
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

        // animate lines
        line1.setVisibility(View.VISIBLE);
        line1.animate().setStartDelay(50).alpha(1).setDuration(800);
        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100).alpha(1).setDuration(800);
        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150).alpha(1).setDuration(800);
        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200).alpha(1).setDuration(800);
        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250).alpha(1).setDuration(800);
        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300).alpha(1).setDuration(800);
        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350).alpha(1).setDuration(800);
        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400).alpha(1).setDuration(800);
        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450).alpha(1).setDuration(800);
        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500).alpha(1).setDuration(800);
        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550).alpha(1).setDuration(800);
        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600).alpha(1).setDuration(800);
        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650).alpha(1).setDuration(800);
        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700).alpha(1).setDuration(800);
        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750).alpha(1).setDuration(800);
        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800).alpha(1).setDuration(800);

        gordoPlayer.setVisibility(View.GONE);
        apolloPlayer.setVisibility(View.GONE);
        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(0f).setDuration(1500);
        apolloPlayer.animate().alpha(0f).setDuration(1500);
        p1Prompt.animate().alpha(1f).setDuration(1500);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameBoard.animate().alpha(1f).setDuration(1500);
        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1f).setDuration(1500);

        if (lastWin.equals("Player1"))
        {
            makeToast("Player 1, you bark first!");
            player1Dog = "Apollito";
            player2Dog = "Gordito";
        }

        else if (lastWin.equals("Player2"))
        {
            makeToast("Player 2, you bark first!");
            player2Dog = "Apollito";
            player1Dog = "Gordito";
        }

        SetTokenInvokers();

        HighlightTimer();

    }

    /**
     * Tap handler for cell 1; the handlers for cells 2 to 9 repeat it for their own cell. Taps are
     * ignored once gameOn is "No". A taken cell only shows a toast and the turn does not change. A
     * free cell gets the current player's token: its flag becomes "1", its value 1 for Gordito or
     * 4 for Apollito, the turn passes on, lastPlay records the mover, and then Draw, WoofEnd, a
     * bark and StopHighlightAnimation run in that order.
     */
    public void playGame1 ()
    {

        if (gameOn.equals("Yes"))
        {
            if (dogTurn.equals("Player1"))
            {
                // The cell is faded back to full opacity first, because a blink ends with empty
                // cells at alpha 0 and the new token would otherwise stay invisible.
                space1.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof1.equals("0"))
                {
                    if (player1Dog.equals("Gordito")  )
                    {
                        // woof1 and doggo1 are set before WoofEnd, which reads both. Setting them
                        // afterwards would miss the line this move completes.
                        woof1 = "1";
                        doggo1 = 1;
                        // The prompt is built from the turn after it has flipped, so it names the
                        // next player. WoofEnd hides the prompt if this move ends the round.
                        dogTurn = "Player2";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        // The Draw pair was set just above. Draw puts the token into space1 now,
                        // before WoofEnd can start WinPrompt, which draws into winnerDog through
                        // the same fields.
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();

                    } else
                    {
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

            else if (dogTurn.equals("Player2"))
            {
                space1.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof1.equals("0"))
                {
                    // Player 2's branch mirrors player 1's: player2Dog chooses the token, the turn
                    // goes back to "Player1", and lastPlay becomes "Player2".
                    if (player2Dog.equals("Gordito"))
                    {
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

        }

    }
    /**
     * Tap handler for cell 2. It follows the same steps and order as the cell 1 handler, using
     * woof2, doggo2 and space2, and it passes the turn only when the cell was free.
     */
    public void playGame2 ()
    {

        if (gameOn.equals("Yes"))
        {

            if (dogTurn.equals("Player1"))
            {
                space2.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof2.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space2.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof2.equals("0"))
                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }



                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

        }

    }
    /**
     * Tap handler for cell 3. It has the same checks as the cell 1 handler on woof3 and doggo3;
     * doggo3 belongs to the top-row, right-column and anti-diagonal sums in WoofEnd.
     */
    public void playGame3 ()
    {

        if (gameOn.equals("Yes"))
        {
            if (dogTurn.equals("Player1"))
            {
                space3.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof3.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }


                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

            else if (dogTurn.equals("Player2"))
            {
                space3.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof3.equals("0")) {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }


                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

        }

    }
    /**
     * Tap handler for cell 4, using woof4, doggo4 and space4. In the Apollito branches the image
     * is also set directly before Draw, which then replaces it with the decoded token.
     */
    public void playGame4 ()
    {

        if (gameOn.equals("Yes"))

        {

            if (dogTurn.equals("Player1"))
            {
                space4.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof4.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    } else
                    {
                        space4.setImageResource(R.drawable.apollotoken);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

            else if (dogTurn.equals("Player2"))
            {
                space4.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof4.equals("0"))

                {
                    if (player2Dog.equals("Gordito")) {
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        space4.setImageResource(R.drawable.apollotoken);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }

            }

        }
    }
    /**
     * Tap handler for cell 5, the centre. doggo5 is part of four of WoofEnd's eight line sums: the
     * middle row, the middle column and both diagonals.
     */
    public void playGame5 ()
    {
        if (gameOn.equals("Yes"))
        {

            if (dogTurn.equals("Player1"))
            {
                space5.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof5.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space5.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof5.equals("0"))

                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }
        }


    }
    /**
     * Tap handler for cell 6, with the same steps as the cell 1 handler on woof6, doggo6 and
     * space6.
     */
    public void playGame6 ()
    {

        if (gameOn.equals("Yes"))
        {

            if (dogTurn.equals("Player1"))
            {
                space6.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof6.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space6.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof6.equals("0"))
                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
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

            }

        }
    }

    /**
     * Tap handler for cell 7, with the same steps as the cell 1 handler on woof7, doggo7 and
     * space7; doggo7 belongs to the first column, the bottom row and the 3-5-7 diagonal.
     */
    public void playGame7 ()
    {
        if (gameOn.equals("Yes"))
        {
            if (dogTurn.equals("Player1"))
            {
                space7.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof7.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space7.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof7.equals("0"))
                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }
        }
    }
    /**
     * Tap handler for cell 8, with the same steps as the cell 1 handler on woof8, doggo8 and
     * space8.
     */
    public void playGame8 ()
    {
        if (gameOn.equals("Yes"))
        {
            if (dogTurn.equals("Player1"))
            {
                space8.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof8.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space8.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof8.equals("0"))
                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }
        }
    }
    /**
     * Tap handler for cell 9, with the same steps as the cell 1 handler on woof9, doggo9 and
     * space9; doggo9 belongs to the 1-5-9 diagonal.
     */
    public void playGame9 ()
    {
        if (gameOn.equals("Yes"))
        {
            if (dogTurn.equals("Player1"))
            {
                space9.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof9.equals("0"))
                {
                    if (player1Dog.equals("Gordito"))
                    {
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player2";
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player2";
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player1";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }

            else if (dogTurn.equals("Player2"))
            {
                space9.animate().alpha(1f).setDuration(1000); //boys face in :)
                if (woof9.equals("0"))
                {
                    if (player2Dog.equals("Gordito"))
                    {
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player1";
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }

                    else
                    {
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player1";
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        lastPlay = "Player2";
                        p1Prompt.setText(dogTurn + " you can bark now!");
                        Draw();
                        WoofEnd();
                        AssignSoundFX();
                        StopHighlightAnimation();
                    }
                } else
                {
                    makeToast("Ops, there is a woofer already");
                }
            }
        }
    }

    /**
     * Connects each of the nine cell views to its own tap handler. Calling it again, as every dog
     * selection does, replaces the previous listener on each view, so a tap still runs one handler
     * once.
     */
    public void SetTokenInvokers()
    {
        space1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame1();
            }
        });


        space2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame2();
            }
        });

        space3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame3();
            }
        });

        space4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame4();
            }
        });


        space5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playGame5();
            }
        });

        space6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             playGame6();
            }
        });

        space7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             playGame7();
            }
        });


        space8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             playGame8();
            }
        });

        space9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               playGame9();
            }
        });

    }

    /**
     * Decides whether the move just placed ends the round. It reads lastPlay to know who moved and
     * sums doggo values over eight triples: the three columns (1-4-7, 2-5-8, 3-6-9), the three
     * rows (1-2-3, 4-5-6, 7-8-9) and the two diagonals (1-5-9, 3-5-7). A sum of 3 means three
     * Gordito tokens and 12 means three Apollito tokens. A match sets gameOn to "No", fills winner
     * and winningStreakAdd and calls WinPrompt; with no match and all nine flags "1", it records a
     * tie instead.
     */
    public void WoofEnd ()
    {
        if (lastPlay.equals("Player1"))
        {
            // Example: Gordito on cells 3, 5 and 7 gives 1+1+1 = 3 on the anti-diagonal and player
            // 1 is reported as winner with winner "Gordo". A line with two Gordito tokens and one
            // Apollito sums to 6 and matches neither test.
            if ((player1Dog.equals("Gordito") && (doggo1 + doggo4 + doggo7 == 3) )|| (doggo2 + doggo5 + doggo8 == 3) || (doggo3 + doggo6 + doggo9 == 3) ||
                    (doggo1 + doggo2 + doggo3 == 3) || (doggo4 + doggo5 + doggo6 == 3) || (doggo7 + doggo8 + doggo9 == 3)
                    ||(doggo1 + doggo5 + doggo9 == 3) || (doggo3 + doggo5 + doggo7 == 3))
            {
                makeToast("PLAYER 1 WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                // winner names the dog, for WinPrompt's image and text, while winningStreakAdd
                // names the player, for assignScores and the next start.
                winner = "Gordo";
                winningStreakAdd = "Player1";
                WinPrompt();
            }

            else if ((player1Dog.equals("Apollito") && (doggo1 + doggo4 + doggo7 == 12))|| (doggo2 + doggo5 + doggo8 == 12) || (doggo3 + doggo6 + doggo9 == 12) ||
                    (doggo1 + doggo2 + doggo3 == 12) || (doggo4 + doggo5 + doggo6 == 12) || (doggo7 + doggo8 + doggo9 == 12)
                    ||(doggo1 + doggo5 + doggo9 == 12) || (doggo3 + doggo5 + doggo7 == 12))
            {
                makeToast("PLAYER 1 WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                winningStreakAdd = "Player1";
                WinPrompt();
            }

            else if (woof1.equals("1") && woof2.equals("1") && woof3.equals("1") &&
                    woof4.equals("1") && woof5.equals("1") && woof6.equals("1") && woof7.equals("1")
                    && woof8.equals("1") && woof9.equals("1"))
            {
                // "Cats" makes assignScores skip both player branches, so a tie raises no tally.
                winningStreakAdd = "Cats";
                makeToast("THE GAME IS A TIE!");
                winner = "CATS";
                gameOn = "No";
                tie = "Yes";
                WinPrompt();
            }

        }

        else if (lastPlay.equals("Player2"))
        {
            if ((player2Dog.equals("Gordito") && (doggo1 + doggo4 + doggo7 == 3))|| (doggo2 + doggo5 + doggo8 == 3) || (doggo3 + doggo6 + doggo9 == 3) ||
                    (doggo1 + doggo2 + doggo3 == 3) || (doggo4 + doggo5 + doggo6 == 3) || (doggo7 + doggo8 + doggo9 == 3)
                    ||(doggo1 + doggo5 + doggo9 == 3) || (doggo3 + doggo5 + doggo7 == 3))

            {
                makeToast("PLAYER 2 WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Gordo";
                winningStreakAdd = "Player2";
                WinPrompt();
            }

            else if ((player2Dog.equals("Apollito") && (doggo1 + doggo4 + doggo7 == 12))|| (doggo2 + doggo5 + doggo8 == 12) || (doggo3 + doggo6 + doggo9 == 12) ||
                    (doggo1 + doggo2 + doggo3 == 12) || (doggo4 + doggo5 + doggo6 == 12) || (doggo7 + doggo8 + doggo9 == 12)
                    ||(doggo1 + doggo5 + doggo9 == 12) || (doggo3 + doggo5 + doggo7 == 12))
            {
                makeToast("PLAYER 2 WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                winningStreakAdd = "Player2";
                WinPrompt();
            }

            else if (tie.equals("No") && woof1.equals("1") && woof2.equals("1") && woof3.equals("1") &&
                    woof4.equals("1") && woof5.equals("1") && woof6.equals("1") && woof7.equals("1")
                    && woof8.equals("1") && woof9.equals("1"))
            {
                winningStreakAdd = "Cats";
                makeToast("THE GAME IS A TIE!");
                winner = "CATS";
                gameOn = "No";
                tie = "Yes";
                WinPrompt();
            }

        }

        // Runs after every move, win or not. It cancels the running countdown and starts a new
        // 5-second one, so the blink comes only after 5 seconds without a move, and it keeps
        // running on the dimmed board after a round ends.
        HighlightTimer();

    }


    /**
     * Shows the end-of-round overlay and settles who starts next. After 200 ms the overlay, result
     * image and text fade in while the board, cells and lines fade to a quarter of full opacity.
     * At the end, lastWin takes the round's outcome before assignScores runs, because assignScores
     * reads lastWin in its player 2 test. A tie then hands the start to lastPlay.
     */
    public void WinPrompt() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                winnerLayout.setVisibility(View.VISIBLE);
                winnerDog.setVisibility(View.VISIBLE);
                winnerText.setVisibility(View.VISIBLE);
                playAgainButton.setVisibility(View.VISIBLE);
                returndvdButton.setVisibility(View.VISIBLE);
                playAgainButton.setAlpha(1);
                returndvdButton.setAlpha(1);
                winnerLayout.animate().alpha(1f).setDuration(1200);
                winnerDog.animate().alpha(1f).setDuration(1200);
                winnerText.animate().alpha(1f).setDuration(1200);
                playAgainButton.animate().alpha(1f).setDuration(1500);
                gameBoard.animate().alpha(.25f).setDuration(1500);
                space1.animate().alpha(.25f).setDuration(1500);
                space2.animate().alpha(.25f).setDuration(1500);
                space3.animate().alpha(.25f).setDuration(1500);
                space4.animate().alpha(.25f).setDuration(1500);
                space5.animate().alpha(.25f).setDuration(1500);
                space6.animate().alpha(.25f).setDuration(1500);
                space7.animate().alpha(.25f).setDuration(1500);
                space8.animate().alpha(.25f).setDuration(1500);
                space9.animate().alpha(.25f).setDuration(1500);

                line1.animate().alpha(.25f).setDuration(1500);
                line2.animate().alpha(.25f).setDuration(1500);
                line3.animate().alpha(.25f).setDuration(1500);
                line4.animate().alpha(.25f).setDuration(1500);
                line5.animate().alpha(.25f).setDuration(1500);
                line6.animate().alpha(.25f).setDuration(1500);
                line7.animate().alpha(.25f).setDuration(1500);
                line8.animate().alpha(.25f).setDuration(1500);
                line9.animate().alpha(.25f).setDuration(1500);
                line10.animate().alpha(.25f).setDuration(1500);
                line11.animate().alpha(.25f).setDuration(1500);
                line12.animate().alpha(.25f).setDuration(1500);
                line13.animate().alpha(.25f).setDuration(1500);
                line14.animate().alpha(.25f).setDuration(1500);
                line15.animate().alpha(.25f).setDuration(1500);
                line16.animate().alpha(.25f).setDuration(1500);
                winnerPromptButtons.setVisibility(View.VISIBLE);
                winnerPromptButtons.setAlpha(1);


                if (winner.equals("Gordo")) {
                    // winnerDog is the Draw target for all three outcomes; only the image name
                    // differs.
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "gordotokenwin";
                    Draw();
                    winnerText.setText(winner + " Wins!");
                } else if (winner.equals("Apollo")) {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "apollotokenwin";
                    Draw();
                    winnerText.setText(winner + " Wins!");
                } else if (tie.equals("Yes") && winner.equals("CATS")) {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "catstoken";
                    Draw();
                    winnerText.setText("Its a " + winner + " game!");
                }


                // Worked case: player 2 wins, so winningStreakAdd and lastWin are both "Player2"
                // and assignScores takes its player 2 branch. On a tie both are "Cats" while
                // assignScores runs, so it skips both branches, and lastWin then becomes "Player1"
                // if player 1 placed the ninth token.
                lastWin = winningStreakAdd;
                assignScores();
                if (tie.equals("Yes"))
                    lastWin = lastPlay; // after a tie whomever played last starts the new game

            }
        }, 200);


        // These run at once, before the 200 ms post, so the change-dog and return buttons start
        // fading in while the overlay is still hidden.
        changeDog.setVisibility(View.VISIBLE);
        changeDog.animate().alpha(1f).setDuration(1500);
        returndvdButton.animate().alpha(1f).setDuration(1500);

    }

    /**
     * Starts a new round with the same dogs. It brings the board and lines back to full opacity,
     * clears all nine flags and cell values, reopens the game, empties the cell images and hides
     * the result overlay and its buttons. dogTurn becomes lastWin, so the winner, or the last
     * mover after a tie, starts, and the idle countdown is restarted; player1Dog and player2Dog
     * keep their values.
     */
    public void playAgain (View view)
    {
        gameBoard.animate().alpha(1f).setDuration(1500);
        space1.animate().alpha(1f).setDuration(1500);
        space2.animate().alpha(1f).setDuration(1500);
        space3.animate().alpha(1f).setDuration(1500);
        space4.animate().alpha(1f).setDuration(1500);
        space5.animate().alpha(1f).setDuration(1500);
        space6.animate().alpha(1f).setDuration(1500);
        space7.animate().alpha(1f).setDuration(1500);
        space8.animate().alpha(1f).setDuration(1500);
        space9.animate().alpha(1f).setDuration(1500);

        line1.animate().alpha(1f).setDuration(1500);
        line2.animate().alpha(1f).setDuration(1500);
        line3.animate().alpha(1f).setDuration(1500);
        line4.animate().alpha(1f).setDuration(1500);
        line5.animate().alpha(1f).setDuration(1500);
        line6.animate().alpha(1f).setDuration(1500);
        line7.animate().alpha(1f).setDuration(1500);
        line8.animate().alpha(1f).setDuration(1500);
        line9.animate().alpha(1f).setDuration(1500);
        line10.animate().alpha(1f).setDuration(1500);
        line11.animate().alpha(1f).setDuration(1500);
        line12.animate().alpha(1f).setDuration(1500);
        line13.animate().alpha(1f).setDuration(1500);
        line14.animate().alpha(1f).setDuration(1500);
        line15.animate().alpha(1f).setDuration(1500);
        line16.animate().alpha(1f).setDuration(1500);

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
        doggo1 = 0;
        doggo2 = 0;
        doggo3 = 0;
        doggo4 = 0;
        doggo5 = 0;
        doggo6 = 0;
        doggo7 = 0;
        doggo8 = 0;
        doggo9 = 0;
        gameOn = "Yes";
        // Resource 0 removes the bitmap Draw placed in each cell, so no token from the last round
        // stays on screen.
        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        playAgainButton.setVisibility(View.GONE);
        returndvdButton.setVisibility(View.GONE);
        winnerDog.setImageResource(0);
        winnerText.setVisibility(View.GONE);
        winnerLayout.animate().alpha(0f);
        winnerDog.animate().alpha(0f);
        winnerText.animate().alpha(0f);
        winnerPromptButtons.setVisibility(View.GONE);
        winnerPromptButtons.setAlpha(0);
        // winningStreakAdd is reset as well, so it no longer holds "Cats" or the last outcome when
        // the next round begins.
        dogTurn = lastWin;
        winningStreakAdd = lastWin;
        gameInfo.setVisibility(View.GONE);
        gameInfo.animate().alpha(0f).setDuration(1500);
        winnerLayout.setVisibility(View.VISIBLE);
        winnerDog.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(0f).setDuration(1500);
        apolloPlayer.animate().alpha(0f).setDuration(1500);
        p1Prompt.animate().alpha(1f).setDuration(1500);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameBoard.animate().alpha(1f).setDuration(1500);
        gameInfo.setVisibility(View.VISIBLE);
        gameInfo.animate().alpha(1f).setDuration(1500);

        if (lastWin.equals("Player1")) {
            makeToast("Player 1, you bark first!");
        }
        else if (lastWin.equals("Player2")) {
            makeToast("Player 2, you bark first!");
        }

        HighlightTimer();

        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);



    }

    public void returnDvD (View view)
    {
        finish();
    }

    /**
     * Records a finished round in the session counts, in the stored tallies and with a sound, then
     * reports to Play Games. A player 1 win raises player1WinsCount and the stored vsFriendWins,
     * plays player 1's dog win sound and raises that dog's stored count. A player 2 win raises
     * player2WinsCount and the stored vsFriendLoses and plays player 1's dog losing sound. Each
     * stored count is read, raised by one and written back with apply, e.g. a stored gordoWins of
     * 4 becomes 5 while gordoWins1 keeps 4.
     */
    public void assignScores()
    {
        gordoWinsSwitch = apolloWinsSwitch = vsFriendWinsSwitch = "no"; // CheckAchievements reports this game's win only
        // gameOn is "No" whenever WinPrompt calls this, since WinPrompt is reached only from
        // WoofEnd's ending branches. The test stops any other caller from scoring a round still in
        // play.
        if (gameOn.equals("No")) {
            if (winningStreakAdd.equals("Player1")) {
                vsFriendWinsSwitch = "yes";
                player1WinsCount++;
                player1Wins.setText(Integer.toString(player1WinsCount));

                SharedPreferences prefs1 = getSharedPreferences("vsFriendWins", MODE_PRIVATE);
                vsFriendWins1 = prefs1.getInt("vsFriendWins", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsFriendWins", vsFriendWins1 + 1);
                editor.apply();

                // The stored per-dog counts follow player 1's dog only; a player 2 win raises
                // vsFriendLoses and no dog count.
                if (player1Dog.equals("Gordito")) {
                    // Loading a new sample replaces soundID. EndingSounds plays whatever soundID
                    // holds when its 100 ms post runs.
                    soundID = mSoundPool.load(this, R.raw.gordo2, 1);
                    EndingSounds();
                    gordoWinsSwitch = "yes";
                    SharedPreferences prefsGordo = getSharedPreferences("gordoWins", MODE_PRIVATE);
                    gordoWins1 = prefsGordo.getInt("gordoWins", 0);
                    SharedPreferences.Editor editorGordo = prefsGordo.edit();
                    editorGordo.putInt("gordoWins", gordoWins1 + 1);
                    editorGordo.apply();
                } else if (player1Dog.equals("Apollito")) {
                    soundID = mSoundPool.load(this, R.raw.apollo2, 1);
                    EndingSounds();
                    apolloWinsSwitch ="yes";
                    SharedPreferences prefsApollo = getSharedPreferences("apolloWins", MODE_PRIVATE);
                    apolloWins1 = prefsApollo.getInt("apolloWins",0);
                    SharedPreferences.Editor editorApollo = prefsApollo.edit();
                    editorApollo.putInt("apolloWins",apolloWins1 +1);
                    editorApollo.apply();
                }
            }

            else if (lastWin.equals("Player2"))
            {
                // Player 2 branch. All three switches stay "no", so CheckAchievements reports
                // nothing for a player 2 win.
                vsFriendWinsSwitch = "no";
                player2WinsCount++;
                player2Wins.setText(Integer.toString(player2WinsCount));

                SharedPreferences prefs1 = getSharedPreferences("vsFriendLoses", MODE_PRIVATE);
                vsFriendLoses1 = prefs1.getInt("vsFriendLoses", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsFriendLoses", vsFriendLoses1 + 1);
                editor.apply();

                if (player1Dog.equals("Gordito")) {
                        soundID = mSoundPool.load(this, R.raw.gordolose, 1);
                    EndingSounds();
                    }

                else if (player1Dog.equals("Apollito")) {
                        soundID = mSoundPool.load(this, R.raw.apollolose, 1);
                    EndingSounds();
                    }
                }
        }


        // Both counts come only from reads made in this activity's life, so the flag is written
        // only after each dog has won at least once with player 1 since the activity was created.
        // It goes to the preferences file named "no" under the key gordoApolloWinFriend.
        if(gordoWins1>=1 && apolloWins1>=1)
        {
            SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gordoApolloWinFriend", "yes");
            editor.apply();
        }

        // Called after the switches and counts above are set, so CheckAchievements reports this
        // round's result.
        CheckAchievements();
    }

    /**
     * Starts a 5-second countdown with 1-second ticks that do nothing. When it finishes,
     * HighlightTimerCheck blinks the empty cells. The previous countdown is cancelled first, so
     * quick moves leave one countdown instead of several stacked ones.
     */
    public void HighlightTimer()
    {
        if (highlightTimer != null)
            highlightTimer.cancel(); // one countdown at a time: each move starts it again
        highlightTimer = new CountDownTimer(5000, 1000)
        {


            public void onTick(long millisUntilFinished) {
            }

            public void onFinish()
            {
                // dogTurn only ever holds "Player1" or "Player2", set directly or copied from
                // lastWin, and both begin with "Player".
                if (dogTurn.startsWith("Player"))
                {
                    HighlightTimerCheck();
                }

            }
        }.start();
    }

    /**
     * Marks a blink round as running, so the next move's StopHighlightAnimation ends it, then
     * starts the blink.
     */
    public void HighlightTimerCheck ()
    {
        if (dogTurn.startsWith("Player"))
        {
            animatorSwitch ="Yes";
            SpacesHighlight();

        }
    }

    // blinks every empty space twice to show where a woofer can go
    public void SpacesHighlight()
    {
        // Each empty cell gets the grey marker image and four chained 200 ms alpha steps, 0 to 1
        // to 0 to 1 to 0. The cell flashes twice in 800 ms and ends invisible; the set is kept in
        // animatorSet1 and flagged, so a move can end it early.
        if (woof1.equals("0"))
        {
            space1.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space1, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space1, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space1, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space1, "alpha", 1, 0).setDuration(animationDuration);
            // A new set replaces the one from this cell's last round. The play().before() links
            // make each step start only when the step before it has finished.
            animatorSet1 = new AnimatorSet();
            animatorSet1.play(highlight1).before(hide1);
            animatorSet1.play(hide1).before(highlight2);
            animatorSet1.play(highlight2).before(hide2);
            animatorSet1.start();

            animatorSetSwitch1 = "yes";
        }

        if (woof2.equals("0"))
        {
            space2.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space2, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space2, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space2, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space2, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet2 = new AnimatorSet();
            animatorSet2.play(highlight1).before(hide1);
            animatorSet2.play(hide1).before(highlight2);
            animatorSet2.play(highlight2).before(hide2);
            animatorSet2.start();

            animatorSetSwitch2 = "yes";
        }

        if (woof3.equals("0"))
        {
            space3.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space3, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space3, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space3, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space3, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet3 = new AnimatorSet();
            animatorSet3.play(highlight1).before(hide1);
            animatorSet3.play(hide1).before(highlight2);
            animatorSet3.play(highlight2).before(hide2);
            animatorSet3.start();

            animatorSetSwitch3 = "yes";
        }

        if (woof4.equals("0"))
        {
            space4.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space4, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space4, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space4, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space4, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet4 = new AnimatorSet();
            animatorSet4.play(highlight1).before(hide1);
            animatorSet4.play(hide1).before(highlight2);
            animatorSet4.play(highlight2).before(hide2);
            animatorSet4.start();

            animatorSetSwitch4 = "yes";
        }

        if (woof5.equals("0"))
        {
            space5.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space5, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space5, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space5, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space5, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet5 = new AnimatorSet();
            animatorSet5.play(highlight1).before(hide1);
            animatorSet5.play(hide1).before(highlight2);
            animatorSet5.play(highlight2).before(hide2);
            animatorSet5.start();

            animatorSetSwitch5 = "yes";
        }

        if (woof6.equals("0"))
        {
            space6.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space6, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space6, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space6, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space6, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet6 = new AnimatorSet();
            animatorSet6.play(highlight1).before(hide1);
            animatorSet6.play(hide1).before(highlight2);
            animatorSet6.play(highlight2).before(hide2);
            animatorSet6.start();

            animatorSetSwitch6 = "yes";
        }

        if (woof7.equals("0"))
        {
            space7.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space7, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space7, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space7, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space7, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet7 = new AnimatorSet();
            animatorSet7.play(highlight1).before(hide1);
            animatorSet7.play(hide1).before(highlight2);
            animatorSet7.play(highlight2).before(hide2);
            animatorSet7.start();

            animatorSetSwitch7 = "yes";
        }

        if (woof8.equals("0"))
        {
            space8.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space8, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space8, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space8, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space8, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet8 = new AnimatorSet();
            animatorSet8.play(highlight1).before(hide1);
            animatorSet8.play(hide1).before(highlight2);
            animatorSet8.play(highlight2).before(hide2);
            animatorSet8.start();

            animatorSetSwitch8 = "yes";
        }

        if (woof9.equals("0"))
        {
            space9.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator highlight1 = ObjectAnimator.ofFloat(space9, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide1 = ObjectAnimator.ofFloat(space9, "alpha", 1, 0).setDuration(animationDuration);
            ObjectAnimator highlight2 = ObjectAnimator.ofFloat(space9, "alpha", 0, 1).setDuration(animationDuration);
            ObjectAnimator hide2 = ObjectAnimator.ofFloat(space9, "alpha", 1, 0).setDuration(animationDuration);
            animatorSet9 = new AnimatorSet();
            animatorSet9.play(highlight1).before(hide1);
            animatorSet9.play(hide1).before(highlight2);
            animatorSet9.play(highlight2).before(hide2);
            animatorSet9.start();

            animatorSetSwitch9 = "yes";
        }

        // The countdown restarts right away, so while nobody moves the empty cells blink again
        // every 5 seconds.
        if (dogTurn.startsWith("Player"))
        {
            HighlightTimer();
        }

        DrawAfterAnimation();
    }

    /**
     * Ends the blink round started by HighlightTimerCheck once a move is made. AnimatorSet.end()
     * moves each running set to its final value, so the empty cells finish at alpha 0. The flags
     * are then cleared, so further calls do nothing until the next round starts.
     */
    public void StopHighlightAnimation()
    {

            if (animatorSwitch.equals("Yes")) {

                if (animatorSetSwitch1.equals("yes")) {
                    animatorSet1.end();
                }

                if (animatorSetSwitch2.equals("yes")) {
                    animatorSet2.end();
                }

                if (animatorSetSwitch3.equals("yes")) {
                    animatorSet3.end();
                }

                if (animatorSetSwitch4.equals("yes")) {
                    animatorSet4.end();
                }

                if (animatorSetSwitch5.equals("yes")) {
                    animatorSet5.end();
                }

                if (animatorSetSwitch6.equals("yes")) {
                    animatorSet6.end();
                }

                if (animatorSetSwitch7.equals("yes")) {
                    animatorSet7.end();
                }

                if (animatorSetSwitch8.equals("yes")) {
                    animatorSet8.end();
                }

                if (animatorSetSwitch9.equals("yes")) {
                    animatorSet9.end();
                }

                animatorSwitch = "No";
                animatorSetSwitch1 = "no";
                animatorSetSwitch2 = "no";
                animatorSetSwitch3 = "no";
                animatorSetSwitch4 = "no";
                animatorSetSwitch5 = "no";
                animatorSetSwitch6 = "no";
                animatorSetSwitch7 = "no";
                animatorSetSwitch8 = "no";
                animatorSetSwitch9 = "no";


            }



    }

    /**
     * Fades every occupied cell to full opacity over the default duration; empty cells stay as the
     * blink leaves them.
     */
    public void DrawAfterAnimation()
    {
        if (woof1.equals("1"))
        {
            space1.animate().alpha(1f);
        }
        if (woof2.equals("1"))
        {
            space2.animate().alpha(1f);
        }
        if (woof3.equals("1"))
        {
            space3.animate().alpha(1f);
        }
        if (woof4.equals("1"))
        {
            space4.animate().alpha(1f);
        }
        if (woof5.equals("1"))
        {
            space5.animate().alpha(1f);
        }
        if (woof6.equals("1"))
        {
            space6.animate().alpha(1f);
        }
        if (woof7.equals("1"))
        {
            space7.animate().alpha(1f);
        }
        if (woof8.equals("1"))
        {
            space8.animate().alpha(1f);
        }
        if (woof9.equals("1"))
        {
            space9.animate().alpha(1f);
        }
    }

    /**
     * Leaves the round and goes back to the dog picker. The board and lines fade out over 150 ms,
     * the cell and result images are cleared, the overlay and its buttons are hidden and both
     * pickers fade back in. It resets the same round state as playAgain, including dogTurn =
     * lastWin, and the next dogSelect1 or dogSelect2 tap assigns the dogs again.
     */
    public void changeDog (View view)
    {
        gameBoard.animate().alpha(0f).setDuration(150);
        space1.animate().alpha(0f).setDuration(150);
        space2.animate().alpha(0f).setDuration(150);
        space3.animate().alpha(0f).setDuration(150);
        space4.animate().alpha(0f).setDuration(150);
        space5.animate().alpha(0f).setDuration(150);
        space6.animate().alpha(0f).setDuration(150);
        space7.animate().alpha(0f).setDuration(150);
        space8.animate().alpha(0f).setDuration(150);
        space9.animate().alpha(0f).setDuration(150);

        line1.animate().alpha(0f).setDuration(150);
        line2.animate().alpha(0f).setDuration(150);
        line3.animate().alpha(0f).setDuration(150);
        line4.animate().alpha(0f).setDuration(150);
        line5.animate().alpha(0f).setDuration(150);
        line6.animate().alpha(0f).setDuration(150);
        line7.animate().alpha(0f).setDuration(150);
        line8.animate().alpha(0f).setDuration(150);
        line9.animate().alpha(0f).setDuration(150);
        line10.animate().alpha(0f).setDuration(150);
        line11.animate().alpha(0f).setDuration(150);
        line12.animate().alpha(0f).setDuration(150);
        line13.animate().alpha(0f).setDuration(150);
        line14.animate().alpha(0f).setDuration(150);
        line15.animate().alpha(0f).setDuration(150);
        line16.animate().alpha(0f).setDuration(150);


        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        playAgainButton.setVisibility(View.GONE);
        returndvdButton.setVisibility(View.GONE);
        winnerDog.setImageResource(0);
        winnerText.setVisibility(View.GONE);
        winnerLayout.animate().alpha(0f);
        winnerDog.animate().alpha(0f);
        winnerText.animate().alpha(0f);
        winnerPromptButtons.setVisibility(View.GONE);
        winnerPromptButtons.setAlpha(0);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameInfo.animate().alpha(0f).setDuration(1500);
        gordoPlayer.setVisibility(View.VISIBLE);
        apolloPlayer.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(1f).setDuration(1500);
        apolloPlayer.animate().alpha(1f).setDuration(1500);
        p1Prompt.setAlpha(0f);
        playerPick.setAlpha(1f);
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);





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
        doggo1 = 0;
        doggo2 = 0;
        doggo3 = 0;
        doggo4 = 0;
        doggo5 = 0;
        doggo6 = 0;
        doggo7 = 0;
        doggo8 = 0;
        doggo9 = 0;
        gameOn = "Yes";
        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        dogTurn = lastWin;
        winningStreakAdd = lastWin;



    }

    /**
     * True when Google Sign-In has a cached account on this device. onCreate uses it to decide
     * whether to read the player's display name.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    private GoogleSignInAccount account;

    /**
     * Copies the cached account's display name into personName1 and personNameFix. With no account
     * both keep their earlier values, which are null on a fresh activity.
     */
    private void RetrieverUserInfo() {

        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
             personName1 = acct.getDisplayName();
             personNameFix = personName1;
        }
    }

    /**
     * Tries a Google sign-in with no UI, using the games sign-in options, and shows a welcome
     * toast if it succeeds. A failure changes nothing; onResume calls this on every return to the
     * screen.
     */
    private void signInSilently() {
        //Requesting Google Sign in parameters
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

        signInClient.silentSignIn().addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {

                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            makeToast("Welcome back " );
                        }
                    }
                });
    }

    /**
     * Reports the round to Google Play Games, only while mGoogleClient is connected. A Gordito or
     * Apollito win adds one step to that dog's achievement and submits its stored win count to the
     * dog's leaderboard; the count plus one equals what assignScores just wrote, e.g. 5 after a
     * stored 4. A player 1 win also adds one step to the vs-friend achievement.
     */
    public void CheckAchievements()
    {
        if(mGoogleClient.isConnected())
        {
            // add the achievement if its been created, using play store ID and string
            if (gordoWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_gordi_rules), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this)).
                        submitScore(getString(R.string.leaderboard_gordo_wins),gordoWins1 + 1);

            }

            if (apolloWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_apollo_is_love), 1);
                Games.getLeaderboardsClient(this,GoogleSignIn.getLastSignedInAccount(this)).
                        submitScore(getString(R.string.leaderboard_apollo_wins),apolloWins1 + 1);
            }

            if (vsFriendWinsSwitch.equals("yes")){
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_woof__woof__treat), 1);
            }
        }
    }

    /**
     * The dog change run by the change button, either at once or after the interstitial closes. It
     * does the same reset as changeDog and also sets interstitialAd back to "Start", so a later ad
     * close with no pending action leads to nothing.
     */
    public void ChangeDogAfterListener ()

    {

        gameBoard.animate().alpha(0f).setDuration(150);
        space1.animate().alpha(0f).setDuration(150);
        space2.animate().alpha(0f).setDuration(150);
        space3.animate().alpha(0f).setDuration(150);
        space4.animate().alpha(0f).setDuration(150);
        space5.animate().alpha(0f).setDuration(150);
        space6.animate().alpha(0f).setDuration(150);
        space7.animate().alpha(0f).setDuration(150);
        space8.animate().alpha(0f).setDuration(150);
        space9.animate().alpha(0f).setDuration(150);

        line1.animate().alpha(0f).setDuration(150);
        line2.animate().alpha(0f).setDuration(150);
        line3.animate().alpha(0f).setDuration(150);
        line4.animate().alpha(0f).setDuration(150);
        line5.animate().alpha(0f).setDuration(150);
        line6.animate().alpha(0f).setDuration(150);
        line7.animate().alpha(0f).setDuration(150);
        line8.animate().alpha(0f).setDuration(150);
        line9.animate().alpha(0f).setDuration(150);
        line10.animate().alpha(0f).setDuration(150);
        line11.animate().alpha(0f).setDuration(150);
        line12.animate().alpha(0f).setDuration(150);
        line13.animate().alpha(0f).setDuration(150);
        line14.animate().alpha(0f).setDuration(150);
        line15.animate().alpha(0f).setDuration(150);
        line16.animate().alpha(0f).setDuration(150);



        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        playAgainButton.setVisibility(View.GONE);
        returndvdButton.setVisibility(View.GONE);
        winnerDog.setImageResource(0);
        winnerText.setVisibility(View.GONE);
        winnerLayout.animate().alpha(0f);
        winnerDog.animate().alpha(0f);
        winnerText.animate().alpha(0f);
        winnerPromptButtons.setVisibility(View.GONE);
        winnerPromptButtons.setAlpha(0);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameInfo.animate().alpha(0f).setDuration(1500);
        gordoPlayer.setVisibility(View.VISIBLE);
        apolloPlayer.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(1f).setDuration(1500);
        apolloPlayer.animate().alpha(1f).setDuration(1500);
        p1Prompt.setAlpha(0f);
        playerPick.setAlpha(1f);
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);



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
        doggo1 = 0;
        doggo2 = 0;
        doggo3 = 0;
        doggo4 = 0;
        doggo5 = 0;
        doggo6 = 0;
        doggo7 = 0;
        doggo8 = 0;
        doggo9 = 0;
        gameOn = "Yes";
        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        dogTurn = lastWin;
        winningStreakAdd = lastWin;
        interstitialAd = "Start";
    }

    /**
     * Ends the activity, either at once from the return button or after the interstitial closes,
     * after setting interstitialAd back to "Start".
     */
    public void ReturnAfterListener()
    {
        interstitialAd = "Start";
        finish();

    }

    /**
     * Picks one of four bark samples at random for each move. nextInt(4) + 1 gives 1 to 4 with
     * equal chance, each value loads its own sample into soundID, and BarkingSounds then plays it.
     */
    public void AssignSoundFX()
    {
        Random rand = new Random();
        int randomNumber = rand.nextInt(4) + 1;
        String randomSound = String.valueOf(randomNumber);


        if (randomSound.equals("1"))
        {
            soundID= mSoundPool.load(this, R.raw.apollo1, 1);
        } else if (randomSound.equals("2"))
        {
            soundID= mSoundPool.load(this, R.raw.gordo1, 1);
        } else if (randomSound.equals("3"))
        {
            soundID = mSoundPool.load(this, R.raw.gordo2, 1);
        } else if (randomSound.equals("4"))
        {
            soundID = mSoundPool.load(this, R.raw.dog1, 1);
        }
        BarkingSounds();
    }

    /**
     * Plays soundID 100 ms later at the current bark volume, on both sides, once, at normal speed.
     * If no sample has finished loading yet, it posts itself again and retries every 100 ms until
     * loaded is true.
     */
    public void BarkingSounds() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loaded)
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1f);
                else
                    BarkingSounds();
            }
        }, 100);

    }

    /**
     * Plays the round-result sound the same way. Its retry path goes through BarkingSounds, which
     * has the same body, so the wait behaves the same.
     */
    public void EndingSounds() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loaded)
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1f);
                else
                    BarkingSounds();
            }
        }, 100);

    }

    /**
     * Applies the saved mute setting to both outputs. When muted, music gain and bark volume are
     * 0. Otherwise music plays at full gain and barks at curVolume / maxVolume.
     */
    private void MuteAudio(boolean mute){
        if (mute){
            mplayerdvd.setVolume(0,0);
            volume = 0; // the volume every bark plays at
            Log.i ("barking is muted", "barking is muted");
        } else {

            // below 1 at every stream volume, 0 and max included, so the music comes back whole
            int attenuation = (int)(Math.log(Math.max(1, Math.round(maxVolume)-Math.round(curVolume)))/Math.log(Math.round(maxVolume) + 1));
            // Example: max 15, current 5 gives log(10) / log(16) ≈ 0.83, which the cast turns into
            // 0, so setVolume(1, 1). At current 15, max(1, 0) = 1 keeps the logarithm at log(1) =
            // 0.
            mplayerdvd.setVolume((1-attenuation), (1-attenuation));
            volume = curVolume / maxVolume;
            Log.i ("barking is unmuted", "barking is unmuted");
        }
    }

    //On start called before resume, after create.
    @Override
    public void onStart() {
        // mGoogleClient is built at the end of onCreate, which runs before onStart, so it exists
        // by the time connect is called.
        super.onStart();
        //connect to google games
        mGoogleClient.connect();
    }

    /**
     * The connection callbacks are empty; CheckAchievements checks isConnected itself before each
     * report.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle)
    {

    }

    @Override
    public void onConnectionSuspended(int i) { }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}



    /**
     * Sets up the whole screen: the views, sound and music, the volume bar, the tutorial or dog
     * picker, fonts, ads and the Play Games client. Some steps are posted with delays: music
     * starts after 750 ms, and the tutorial or pickers appear after 250 ms. Both run after
     * onCreate has returned, so Draw works on views that have been laid out.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, so rotating the device does not recreate the activity and lose the
        // board held in fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_dvd);


        //INITIATE THE SPACE NAMES, INTERFACE FOR ONCLICKER

        space1 = findViewById(R.id.space1);
        space2 = findViewById(R.id.space2);
        space3 = findViewById(R.id.space3);
        space4 = findViewById(R.id.space4);
        space5 = findViewById(R.id.space5);
        space6 = findViewById(R.id.space6);
        space7 = findViewById(R.id.space7);
        space8 = findViewById(R.id.space8);
        space9 = findViewById(R.id.space9);
        winnerLayout = findViewById(R.id.winnerLayout);
        winnerPromptButtons = findViewById(R.id.winPromptButtons);
        winnerDog= findViewById(R.id.winnerDog);
        winnerText= findViewById(R.id.winnerText);

        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
        line6 = findViewById(R.id.line6);
        line7 = findViewById(R.id.line7);
        line8 = findViewById(R.id.line8);
        line9 = findViewById(R.id.line9);
        line10 = findViewById(R.id.line10);
        line11 = findViewById(R.id.line11);
        line12 = findViewById(R.id.line12);
        line13 = findViewById(R.id.line13);
        line14 = findViewById(R.id.line14);
        line15 = findViewById(R.id.line15);
        line16 = findViewById(R.id.line16);



        gordoPlayer = findViewById(R.id.gordoPlayer);
        apolloPlayer = findViewById(R.id.apolloPlayer);

        gameBoard = findViewById(R.id.gameBoard);

        player1Wins = findViewById(R.id.player1Wins);
        player2Wins = findViewById(R.id.player2Wins);

        // Session counts start at 0 on every create; only the tallies in SharedPreferences outlast
        // the activity.
        player1Wins.setText(Integer.toString(0));
        player2Wins.setText(Integer.toString(0));

        playerPick= findViewById(R.id.playerPick);

        p1Prompt= findViewById(R.id.p1Prompt);
        winnerText= findViewById(R.id.winnerText);
        playAgainButton= findViewById(R.id.playAgainButton);
        returndvdButton= findViewById(R.id.returndvdButton);

        tutorialLayout = findViewById(R.id.tutorialLayout);
        tutorialImage= findViewById(R.id.tutorialImage);
        tutorialBack= findViewById(R.id.tutorialBack);
        tutorialNext= findViewById(R.id.tutorialNext);
        tutorialText= findViewById(R.id.tutorialText);
        tutorialDescription1= findViewById(R.id.tutorialDescription1);
        tutorialDescription2= findViewById(R.id.tutorialDescription2);
        tutorialDescription3= findViewById(R.id.tutorialDescription3);

        p1Text= findViewById(R.id.p1Text);
        p2Text= findViewById(R.id.p2Text);

        gameInfo= findViewById(R.id.gameInfo);
        selectDogs = findViewById(R.id.selectDogs);
        changeDog= findViewById(R.id.changeDog);
        seekbarLayout = findViewById(R.id.seekbarLayout);
        // The hardware volume keys control the music stream, which is also the stream used by
        // SoundPool, the background music and the seekbar.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Up to 10 sounds at once on the music stream. The listener below sets loaded when any
        // load finishes.
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });

        // One sample is loaded at once, so loaded can already be true before the first move.
        soundID= mSoundPool.load(this, R.raw.dog, 1);
        // The music loops for as long as the screen is open. It is started by the delayed post
        // below, not here.
        mplayerdvd = MediaPlayer.create(this, R.raw.jenny);
        mplayerdvd.setLooping(true);

        // code for volume control here, first retrieving mute status from muteAudio

        muteAudioSwitch = getSharedPreferences(muteAudio,MODE_PRIVATE).getString("muteAudioSwitch",null);

        //get system volume
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //assign audiomanager to max volume
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // assign current volume
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Bark volume as a fraction of the stream maximum, e.g. index 10 of 15 gives about 0.67.
        volume = curVolume / maxVolume;

        //initiate seekbar with max volume
        volumeControl = findViewById(R.id.seekBarGame);
        // The bar has one step per stream volume index, so progress 7 sets index 7 in
        // onProgressChanged.
        volumeControl.setMax(Math.round(maxVolume));
        volumeControl.setProgress(Math.round(curVolume));

        //seekbar interface

        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Flag 0 changes the volume without the system volume UI. This also runs when
                // onKeyDown moves the bar from code, so the volume keys go through here as well.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
        });


        // 750 ms after create the saved mute setting is applied and music starts. onResume posts
        // its own start, and onPause removes any start still waiting.
        handlerAudio.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (muteAudioSwitch != null) {
                    if (muteAudioSwitch.equals("yes")) {
                        MuteAudio(true);}

                    else  {
                        MuteAudio(false);
                    }
                }
                mplayerdvd.start();
            }
        }, 750);

        // A null value means TutorialMagic has never stored "yes".
        sawDogTutorial = getSharedPreferences(seenDogTutorial,MODE_PRIVATE).getString("sawDogTutorial",null);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // First run: show the tutorial views and fill page 0 through FirstTimeTutorial;
                // the Draw target is set just before so its draw uses the first tutorial picture.
                if (sawDogTutorial == null)
                {
                    tutorialLayout.setVisibility(View.VISIBLE);
                    tutorialImage.setVisibility(View.VISIBLE);
                    tutorialNext.setVisibility(View.VISIBLE);
                    tutorialText.setVisibility(View.VISIBLE);
                    tutorialDescription1.setVisibility(View.VISIBLE);
                    tutorialDescription2.setVisibility(View.VISIBLE);
                    tutorialDescription3.setVisibility(View.VISIBLE);
                    drawableSpace = "tutorialImage";
                    imagenSeleccionada = "tutorial1";
                    FirstTimeTutorial();
                }


                else if (!sawDogTutorial.equals(null))
                {
                    gordoPlayer.setVisibility(View.VISIBLE);
                    apolloPlayer.setVisibility(View.VISIBLE);
                    playerPick.setVisibility(View.VISIBLE);
                    DrawDogs();

                }
            }
        }, 250);



        // The custom font is loaded from assets once and set on the game's labels and buttons.
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "dogfont.ttf");
        playerPick.setTypeface(custom_font);
        player1Wins.setTypeface(custom_font);
        player2Wins.setTypeface(custom_font);
        p1Prompt.setTypeface(custom_font);
        winnerText.setTypeface(custom_font);
        playAgainButton.setTypeface(custom_font);
        returndvdButton.setTypeface(custom_font);
        p1Text.setTypeface(custom_font);
        p2Text.setTypeface(custom_font);
        tutorialText.setTypeface(custom_font);
        tutorialBack.setTypeface(custom_font);
        tutorialNext.setTypeface(custom_font);
        tutorialDescription1.setTypeface(custom_font);
        tutorialDescription2.setTypeface(custom_font);
        tutorialDescription3.setTypeface(custom_font);
        changeDog.setTypeface(custom_font);



        // The banner loads one ad when the screen is created; its listener below only logs events.
        MobileAds.initialize(this, getString(R.string.adMobBanner3));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, getString(R.string.adMobInterstitial3));
        // The interstitial is requested here and again after each close, so one can be ready for
        // the change-dog and return buttons.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adMobInterstitial3));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // on interstitial dismiss continue with whatever was clicked
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // A new ad is requested on every close, so isLoaded can be true again at the next
                // button press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                // The click handler sets interstitialAd just after show(), before the user can
                // have closed the ad, so this reads the action of the button that opened it.
                if (interstitialAd.equals("Change"))
                {
                    ChangeDogAfterListener();
                }
                else if (interstitialAd.equals("Return"))
                {
                    ReturnAfterListener();
                }
            }
        });



        // The change button shows the interstitial when one is ready and leaves the dog change to
        // onAdClosed; otherwise it changes dogs at once.
        changeDog.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    interstitialAd = "Change";
                }

                else
                {

                    ChangeDogAfterListener();
                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                }
            }
        });

        // The return button follows the same pattern: after the ad closes, or at once when no ad
        // is ready, ReturnAfterListener ends the activity.
        returndvdButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    interstitialAd ="Return";
                }

                else
                {
                    ReturnAfterListener();
                    Log.d("TAG", "The interstitial wasn't loaded yet.");

                }
            }
        });


        // Banner events are only logged; no game state depends on them.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.i ("Banner ad closed", "banner ad closed");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.i ("Banner ad failed", "banner ad failed");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.i ("Banner ad opened", "banner ad opened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.i ("Banner ad left", "banner ad left");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
                Log.i ("Banner ad closed", "banner ad closed");
            }
        });

        // The display name is read only when an account is cached; otherwise personName1 is still
        // null when it is stored below.
        if (isSignedIn())

        {
            RetrieverUserInfo();
        }

        SharedPreferences prefsName = getSharedPreferences(personName, MODE_PRIVATE);
        SharedPreferences.Editor editorName = prefsName.edit();
        editorName.putString("Name of signed player", personName1);
        editorName.apply();

        // Built last in onCreate. onStart connects it and onStop disconnects it, and Play Games
        // popups appear in the gps_popup view, top and centred.
        mGoogleClient = new GoogleApiClient.Builder(this, this, this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .setViewForPopups(findViewById(R.id.gps_popup))
                .setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL).build();

    }

    /**
     * On each return to the screen, the silent sign-in runs again, the mute setting is read fresh
     * from preferences and applied, and music restarts after 750 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();

        signInSilently();

        Profile.getCurrentProfile();

        AccessToken.getCurrentAccessToken();

        // for mute
        // calling the audio activity shared preference

        muteAudioSwitch = getSharedPreferences(muteAudio,MODE_PRIVATE).getString("muteAudioSwitch",null);
        if (muteAudioSwitch != null)
        {
            if (muteAudioSwitch.equals("yes")){
                MuteAudio(true);
            } else  {
                MuteAudio(false);
            }
        }

        handlerAudio.postDelayed(new Runnable() {
            @Override
            public void run() {

                mplayerdvd.start();
            }
        }, 750);

    }

    /**
     * Drops any music start still waiting, so a 750 ms post made just before leaving cannot start
     * music while the screen is away, then pauses the music and the banner.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handlerAudio.removeCallbacksAndMessages(null);
        mplayerdvd.pause();
        mAdView.pause();

    }

    /**
     * Disconnects from Play Games when connected, and pauses the music in that case as well.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleClient.isConnected())
        {
            mGoogleClient.disconnect();
            mplayerdvd.pause();
            mAdView.resume();
        }



    }

    /**
     * Cancelling the countdown stops its onFinish from starting a blink on a destroyed screen. The
     * music player and the sound pool are released here, so neither can be used after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (highlightTimer != null)
            highlightTimer.cancel();
        mplayerdvd.release();
        mSoundPool.release();
    }


    // shows the volume bar for a moment, then hides it again
    public void DisplaySeekBar()
    {
        seekbarLayout.setVisibility(View.VISIBLE);
        seekbarLayout.animate().alpha(1f).setDuration(400);
        Handler handler = new Handler();
        // After 1750 ms the bar is hidden. Each key press posts its own hide, so during a quick
        // series of presses the bar disappears 1750 ms after the first press.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                seekbarLayout.setVisibility(View.GONE);
                seekbarLayout.animate().alpha(0f).setDuration(200);
            }
        }, 1750);

    }


    //If remote volume up is pressed, then increment tracking bar
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret =true;
        // The volume keys move the bar by one step, and its listener sets the stream volume.
        // SeekBar keeps progress between 0 and its max, so pressing down at 0 stays at 0.
        // Returning true consumes the key, so the system's own volume handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

            int progress = volumeControl.getProgress();
            volumeControl.setProgress(progress + 1);
            DisplaySeekBar();



        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            int progress = volumeControl.getProgress();
            volumeControl.setProgress(progress-1);
            DisplaySeekBar();



        } else {
            // Other keys, such as back, get the default handling.
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }



}
