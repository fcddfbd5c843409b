/*
 * Runs the player-versus-computer screen of a three-in-a-row dog game. It pages through a
 * three-step first-time tutorial, fades in the two dog tokens, decides who moves first in a new
 * match and, before each move, rolls a die that may let a cat take a turn. Methods pass data
 * mostly through mutable fields rather than parameters: drawableSpace and imagenSeleccionada name
 * the view and drawable that Draw loads next, tutorialPage drives the tutorial pager, and string
 * flags such as dogTurn, catTurn, gameOn, lastPlay and winner carry turn state between StartMatch,
 * CatDice and the rest of the activity. Drawing and dice rolls are posted to a Handler with short
 * delays, so they run later on the main thread and see the field values current at that time.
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

/**
 * Implements the GoogleApiClient connection callbacks, so the activity itself receives connection
 * success and failure notifications for mGoogleClient.
 */
public class dvaicat extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * These string constants all hold "no", so any of them passed to getSharedPreferences opens
     * the same preferences file; TutorialMagic uses seenCatFirstTime that way.
     */
    public static final String muteAudio = "no";
    public static final String seenCatFirstTime = "no";
    public static final String SeenAllMininos = "no";
    public static final String FB_LoggedIn = "no";
    public static final String Google_LoggedIn = "no";
    public static final int vsCatWins = 0;
    public static final int vsCatLoses = 0;
    public static final String gordoApolloWinCat = "no";
    public static final int gordoWins = 0;
    public static final int apolloWins = 0;
    public static final String personName = "";


    private SoundPool mSoundPool;
    /**
     * Holds the id returned by the most recent SoundPool load; every later load overwrites it, so
     * play always targets the last sound loaded.
     */
    private int soundID;
    String muteAudioSwitch;
    /**
     * Static, so one MediaPlayer reference is shared by every instance of this activity and
     * reachable from other classes.
     *
     * Static, so every instance of this screen shares one player; onCreate replaces it with a new
     * one each time.
     */
    public static MediaPlayer mplayerdvaicat;
    /**
     * Posts the delayed music starts of onCreate and onResume; onPause drops the ones still
     * waiting.
     */
    Handler handlerAudio = new Handler();

    GoogleApiClient mGoogleClient;

    public String personName1;


    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Holds "Start" until a button shows an interstitial; onAdClosed only acts on "Change" or
     * "Return", so closing an ad while it still holds "Start" just reloads the ad.
     */
    String interstitialAd = "Start";

    int spaceId;
    ImageView image;
    /**
     * Name of the drawable resource that Draw loads next; callers set it together with
     * drawableSpace just before calling Draw.
     *
     * This image name and drawableSpace below are what CatPlay sets just before each Draw() call.
     *
     * Token image name for the move being placed. Win sets "gordotoken" or "apollotoken" to match
     * aiDog before WoofEnd and Draw run.
     *
     * Token for the move about to be drawn. Block() always sets it to the token of the dog the
     * player did not pick: apollotoken against Gordito and gordotoken against Apollito.
     *
     * Shared input for Draw(): the name of the target cell and the name of the token image. Each
     * move sets both before calling Draw(), so their starting values only matter if Draw() runs
     * before any move.
     *
     * Image name that is set together with drawableSpace just before each Draw call.
     */
    String imagenSeleccionada = "gordotoken";
    /**
     * Sample size from the last downscaling Draw; it keeps its old value when an image fits
     * without scaling.
     */
    int rescalingFactor;

    public void Draw() {

        // The view is found by its id name at run time, so drawableSpace must match an id declared
        // in the layout.
        spaceId = getResources().getIdentifier(drawableSpace, "id", getPackageName());
        image = findViewById(spaceId);

        // Measured sizes are only known after a layout pass, so Draw must run after the view has
        // been laid out; here it is reached from Handler-posted runnables or user actions.
        final double finalHeight = image.getMeasuredHeight();
        final double finalWidth = image.getMeasuredWidth();

        int drawableIdBitmapInfo = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());

        Resources resBitmapInfo = getBaseContext().getResources();

        // Read only the bitmap bounds first
        final BitmapFactory.Options optionsBitmapInfo = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
        // and outHeight, so the size check costs almost no memory.
        optionsBitmapInfo.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resBitmapInfo, drawableIdBitmapInfo, optionsBitmapInfo);

        final double imageHeight = optionsBitmapInfo.outHeight;
        final double imageWidth = optionsBitmapInfo.outWidth;


        // Downsampling is chosen when the image is larger than the view in either dimension, e.g.
        // a 1200x900 drawable in a 400x300 view.
        if ( imageHeight > finalHeight || imageWidth > finalWidth ) {

            // Downsample the bitmap so it fits the view's width
            // Only the width ratio sets the factor: 1200 into 400 gives ceil(3.0) = 3, and 1000
            // into 400 gives 2.5, rounded up to 3. A 300x900 drawable in a 400x300 view gives
            // ceil(0.75) = 1, so it is decoded at full size.
            rescalingFactor = (int) Math.ceil(imageWidth / finalWidth);

            int drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());

            Resources res = getBaseContext().getResources();

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // An inSampleSize of N makes the decoder keep about one pixel in N along each side,
            // which cuts memory by roughly N squared.
            options.inSampleSize = rescalingFactor;
            Bitmap bmp = BitmapFactory.decodeResource(res,drawableId,options);
            image.setImageBitmap(bmp);

        }

        else {

            int drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            // Images that already fit are set straight from the resource, with no scaling at
            // decode time.
            image.setImageResource(drawableId);

        }

    }

    public static final String seenCatTutorial = "no";

    /**
     * Fills in the page-0 texts 250 ms later, then draws whatever view and drawable drawableSpace
     * and imagenSeleccionada name at that moment. This method does not set those fields itself.
     */
    public void FirstTimeTutorial() {

        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {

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

    /**
     * Tutorial pager state, with 0, 1 and 2 for the three pages; it stays at 2 after the tutorial
     * closes.
     */
    int tutorialPage = 0;

    public void TutorialMagicDraw() {

        Draw();
    }


    /**
     * Moves one page per call: 0 goes to page 1, 1 goes to page 2, and 2 closes the tutorial. Each
     * branch sets the image fields and tutorialPage before drawing, so Draw loads the new page's
     * picture.
     */
    public void TutorialMagic() {

        if (tutorialPage == 0) {

            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial2";
            tutorialBack.setVisibility(View.VISIBLE);

            tutorialPage = 1;

            tutorialText.setText("How to Win!");
            tutorialDescription1.setText("* Get 3 straight pupperinos before your oponent!");
            tutorialDescription2.setText("* If the game is a tie (cats), whomever played last will start the new game");
            // Page 1 uses only two description lines, so the third is cleared to empty text.
            tutorialDescription3.setText(null);

            TutorialMagicDraw();
        }

        else if (tutorialPage == 1) {

            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial3";
            // Relabels the forward button on the last page; tutorialBackButton restores "Next".
            tutorialNext.setText("Got it!");

            tutorialPage = 2;

            tutorialText.setText("Cat Mode!");
            tutorialDescription1.setText("* Cats sit anywhere, not even your woofers are safe");
            tutorialDescription2.setText("* Cats might appear after each doggo play");
            tutorialDescription3.setText("* They are Ash@|3$... be advised");

            TutorialMagicDraw();
        }
        else if (tutorialPage == 2) {

            tutorialLayout.setVisibility(View.GONE);
            // A resource id of 0 removes the image from the view.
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
            selectDogs.setVisibility(View.VISIBLE);

            // Records the finished tutorial under the key sawCatTutorial; apply writes the change
            // to disk asynchronously, without blocking the click.
            SharedPreferences prefs = getSharedPreferences(seenCatFirstTime, MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("sawCatTutorial", "yes");
            editor.apply();

            // The player tokens are drawn only now, after their views have been made visible.
            DrawDogs();
        }
    }


    /**
     * Takes a View so it can be bound as a click handler from the layout; the argument is ignored.
     */
    public void tutorialNextButton(View view) {

        TutorialMagic();

    }

    /**
     * Going back from page 1 restores page 0 directly, hiding the back button again.
     */
    public void tutorialBackButton(View view) {

        if (tutorialPage == 1){

            tutorialPage = 0;

            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial1";
            tutorialBack.setVisibility(View.GONE);

            tutorialText.setText("How to Play!");
            tutorialDescription1.setText("* Tap any empty space to place your pupper");
            tutorialDescription2.setText("* Woofers cannot be placed over one another");
            tutorialDescription3.setText("* You must wait your turn to bark");

            TutorialMagicDraw();
        }

        else if (tutorialPage == 2){

            // From page 2 it resets to page 0 and, 50 ms later, calls TutorialMagic, which
            // advances 0 to 1. The user therefore lands on page 1, with its image and texts
            // redrawn and the button labelled Next again.
            tutorialPage = 0;

            tutorialNext.setText("Next");

            Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {

                @Override
                public void run() {
                    TutorialMagic();
                }
            }, 50);

        }

    }

    /**
     * Both runnables share the 100 ms delay and run one after the other on the main thread. Each
     * sets the shared drawableSpace and imagenSeleccionada pair and calls Draw before the other
     * starts, so the pairs never mix. Each token's alpha animates to 1 over 750 ms.
     */
    public void DrawDogs() {

            Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    gordoPlayer.animate().alpha(1).setDuration(750);
                    drawableSpace = "gordoPlayer";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                }
            },100);

        Handler handler3 = new Handler();
        handler3.postDelayed(new Runnable() {

            @Override
            public void run() {
                apolloPlayer.animate().alpha(1).setDuration(750);
                drawableSpace = "apolloPlayer";
                imagenSeleccionada = "apollotoken";
                Draw();
            }
        },100);



        }


    //********************************************************************************************

    /**
     * Static, so every instance shares these values; the instance field volume is derived from
     * them in onCreate.
     *
     * The 1f default is overwritten in onCreate with the stream's maximum index; both volumes stay
     * floats and are rounded when fed to the seek bar.
     */
    public static float maxVolume = 1.0f;
    /**
     * Static and not assigned here, so it stays 0 unless other code sets it.
     */
    public static float curVolume;

    public static SeekBar volumeControl;

    /* An AudioManager object. */
    AudioManager audioManager;

    /**
     * gordoPlayer and apolloPlayer are the two dog choices shown before a game; both dogSelect
     * methods set them to GONE once a dog is chosen.
     */
    ImageView gordoPlayer;
    ImageView apolloPlayer;

    TextView p1Prompt;
    TextView p1Text;
    TextView playerPick;

    TextView p2Text;

    //***************************************************************

    /**
     * Sixteen line views that dogSelect fades in one after another, each starting 50 ms after the
     * one before.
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

    // Activity UI variables
    /**
     * Image views for the nine spaces. Win touches only the one it fills, so each must be assigned
     * before Win reaches its block, or the setVisibility call throws NullPointerException.
     *
     * space1 to space9 are numbered row-major, as Block() checks them: 1-2-3, 4-5-6 and 7-8-9 are
     * rows, 1-4-7, 2-5-8 and 3-6-9 are columns, and 1-5-9 and 3-5-7 are diagonals. A mark appears
     * when its view is made visible and its alpha is animated to 1.0.
     *
     * The nine board cells; the number in each name matches the woof and doggo fields and the
     * playGame method for that cell, and the number that Random draws.
     *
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
     * Values that CheckWin adds up line by line; unset cells stay at 0. A cat cell gets 100, so a
     * row holding the cat and two empty cells totals 100+0+0 = 100, which matches neither 8 nor 2.
     *
     * Owner code for each cell: 0 by default for empty, 1 when the Gordito token is placed and 4
     * when the Apollito token is placed, whichever side placed it.
     *
     * Token value on each space: 0 when empty, 1 for the Gordito token, 4 for the other token.
     * WoofEnd adds these along each line.
     *
     * Per-space integers, all zeroed together with the woof fields when a game restarts.
     *
     * One int per space; both reset methods zero all nine.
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

    TextView playerWins;
    TextView aiWins;

    TextView winnerText;
    ImageView winnerDog;

    FlexboxLayout gameBoard;
    LinearLayout winnerPromptButtons;
    /**
     * Revealed and faded in together with the board when a dog is picked.
     */
    LinearLayout gameInfo;

    RelativeLayout winnerLayout;

    LinearLayout selectDogs;

    /**
     * Whose move it is: "Player", "ai", or "CAT" while a cat plays. It is compared with equals
     * throughout, so exact spelling and case matter.
     *
     * Whose turn it is; the code compares it against "Player" and "ai", and CatPlay restores it
     * from dogBeforeCat.
     *
     * Whose move it is. Win acts only when this equals "ai", and nothing in Win changes it.
     *
     * Whose move it is. Block() acts only while this is "ai" and sets it back to "Player" as soon
     * as it places a mark.
     *
     * The playGameN handlers act only while this is "Player", and they switch it to "ai" after a
     * valid move.
     *
     * Whose move it is. HighlightTimer, HighlightTimerCheck and SpacesHighlight act only while
     * this equals exactly "Player", and playAgain overwrites it with lastWin so the previous
     * winner opens the next game.
     *
     * Starts as "Player" for the first game; each reset copies lastWin here so the previous winner
     * moves first.
     */
    String dogTurn = "Player";

    /**
     * AssignSoundFX picks cat sounds only when this equals exactly "Yes"; any other value,
     * including the initial empty string, selects dog sounds.
     */
    String catTurn = "";
    String catPunImage = "";
    /**
     * Dog whose turn the cat took, saved by CatDice before dogTurn becomes "CAT".
     *
     * The dogTurn value from before the cat moved. After the delay CatPlay copies it back into
     * dogTurn and uses it to choose WoofEnd ("Player") or CheckWin (any other value).
     */
    String dogBeforeCat = "";

    //aiOption
    String foundOption = "No";

    /**
     * Set by CheckWin and read by AiPlay. Setting one of these flags to "Yes" never clears the
     * other, and AiPlay checks aiCanWin first.
     *
     * Yes/No flags for the computer side's move choice; playAgain puts both back to "No" for each
     * new game.
     *
     * Text flags that both reset methods return to "No".
     */
    String aiCanWin = "No";
    /**
     * Cleared to "No" at the start of every Block() call, before any line is checked.
     */
    String aiCanBlock = "No";

    // Game-state tracking variables
    /**
     * CatDice rolls only while this is "Yes".
     *
     * Every move path checks this before acting; any value other than "Yes" stops moves.
     *
     * Game-running flag held as a string. Win sets it to "No" after a winning move, so every later
     * call stops at the guard without acting.
     *
     * "Yes" while the round is live; WoofEnd sets "No" on a win or a tie, which closes the gate in
     * every playGameN.
     *
     * Game-running flag: playAgain sets it to "Yes", and assignScores scores a game only once this
     * reads "No".
     */
    String gameOn = "Yes";
    /**
     * Set to "Yes" by the tie branches of WoofEnd. The ai branch looks for a tie only while it is
     * "No", and WinPrompt needs "Yes" to show the cats image.
     */
    String tie = "No";

    /**
     * Which dog the computer plays, compared against "Gordito" and "Apollito". With no initializer
     * it stays null until assigned, so Win on the ai's turn would throw NullPointerException at
     * aiDog.equals. Any other value leaves Win with no move after AssignSoundFX.
     *
     * Compared with "Gordito" and "Apollito" in the ai branch of WoofEnd.
     *
     * playAgain sets this back to "0" just before it calls SetAIDog, so every game starts from
     * that value.
     */
    String aiDog;
    /**
     * The branches here handle only "Gordito" and "Apollito". SetAIDog and CheckWin call equals on
     * it, so it must be set before either runs.
     *
     * Block() recognises only "Gordito" and "Apollito". For any other value it places nothing, and
     * the turn still ends through WoofEnd().
     *
     * "Gordito" gives the player's tokens the value 1 and the gordotoken image; any other value
     * gives 4 and apollotoken.
     */
    String playerDog;

    /**
     * Stays "0" until WoofEnd sets "Gordo", "Apollo" or "CATS"; WinPrompt chooses the image and
     * the text from it.
     */
    String winner = "0";
    /**
     * Set to "Yes" by Win together with gameOn "No"; no code here sets it back.
     */
    String aiWin = "No";

    /**
     * Occupancy marker for each cell, starting at "0"; CatPlay writes "1" into the cell it takes.
     *
     * Occupancy of spaces 1 to 9. "0" means free, and Win writes "1" whichever dog it places, so
     * these record only whether a space is taken, not by whom.
     *
     * woof1 to woof9 are occupancy flags held as strings: "0" means free and "1" means taken.
     * Block() sets one to "1" in the same step as the matching doggo value, so the two trackers
     * must be changed together or they drift apart.
     *
     * Occupancy flags for spaces 1 to 9: "0" means free and "1" means taken. The tie test needs
     * all nine to be "1".
     *
     * Per-space markers. "0" means the space is free, which is the test SpacesHighlight uses to
     * decide what to flash, and playAgain writes "0" back to all nine.
     *
     * One flag per space; resets store "0", and DrawAfterAnimation restores full opacity only to
     * spaces whose flag is "1".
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
     * StartMatch gives the first move to the AI when this is "ai".
     *
     * lastWin starts as "Player", so the first dogSelect always shows the "you bark first" toast.
     * lastPlay records whether the player ("Player") or the computer ("ai") acted last.
     *
     * WinPrompt copies winningStreakAdd into this just before assignScores runs.
     *
     * Winner of the previous game as a string; playAgain copies it into dogTurn and
     * winningStreakAdd, and assignScores compares it to "Cats".
     */
    String lastWin = "Player";

    /**
     * Set to "ai" by Win when it completes a line; Win itself never reads it.
     *
     * Set to "Player" when the player wins and to "Cats" on a tie.
     *
     * Copy of lastWin taken at restart; assignScores credits a player win only when this equals
     * "Player".
     */
    String winningStreakAdd = "Player";

    /**
     * StartMatch pairs this with winner to decide who moves after a game ended by cats or won by
     * the player.
     *
     * Set to "ai" by Win to record that the final move was the computer's.
     *
     * Block() only ever writes "ai" here, and it does so on every call.
     *
     * Chooses the branch of WoofEnd. While it is empty, WoofEnd does nothing.
     */
    String lastPlay = "";

    String personNameFix;

    //scores, variables, achievements
    int playerWinsCount = 0;
    /**
     * Session tallies shown in playerWins and aiWins. They start at 0 for each activity instance,
     * unlike the counters that assignScores saves in preferences.
     */
    int catWinsCount = 0;

    //declaring more variables
    Button returndvdButton;
    Button playAgainButton;
    Button changeDog;

    //***************************************************************

    //Achievement tracker and unlocker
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

    /**
     * CatDice sets minino1 to minino5 to 1 when the matching cat picture is shown.
     */
    private int minino1 = 0;
    private int minino2 = 0;
    private int minino3 = 0;
    private int minino4 = 0;
    private int minino5 = 0;
    private int minino6 = 0;

    private String gordoApolloWinCatCallback1 = "no";

    /**
     * Made visible by both dogSelect methods when the board appears.
     */
    RelativeLayout catLayout;
    TextView catText;
    ImageView catImage;

    // length of each highlight fade step in ms
    private long animationDuration = 200;

    /**
     * Each field holds the latest set started for its space, replaced on every hint cycle, so the
     * running set can be reached after SpacesHighlight returns.
     *
     * Each set pairs with the matching animatorSetSwitch field, and StopHighlightAnimation ends a
     * set only while its switch reads "yes".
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
     * Set to "Yes" by HighlightTimerCheck when a hint cycle begins.
     *
     * Master flag using "Yes"/"No", while the per-set switches below use lowercase "yes"/"no"; the
     * equals checks are case-sensitive, so each must be set in its own casing to be seen.
     */
    String animatorSwitch = "No";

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

    Button tutorialNext;
    Button tutorialBack;

    //***************************************************************

    TextView tutorialText;
    TextView tutorialDescription1;
    TextView tutorialDescription2;
    TextView tutorialDescription3;

    ImageView tutorialImage;

    RelativeLayout tutorialLayout;

    /**
     * Gate for both playback loops; they keep re-posting every 100 ms for as long as it stays
     * false.
     *
     * Set to true on any load completion, whatever the status argument reports.
     */
    boolean loaded = false;
    /**
     * Computed once, in onCreate, from the stream volume read there; later changes to curVolume do
     * not update it. MuteAudio sets it to 0 and back.
     */
    float volume = curVolume / maxVolume;

    /**
     * Id name of the view that Draw fills next.
     *
     * Name of the view that the next Draw call targets.
     */
    String drawableSpace = "gordoPlayer";

    String sawCatTutorial;

    RelativeLayout seekbarLayout;


    //*********************************************************************************************

    public void StartMatch() {

    // A previous AI win gives the AI the first move. catLastPlay is set to 1 before CheckWin runs,
    // so a CatDice run that fires later skips its roll.
    if (lastWin.equals("ai")){

        dogTurn = "ai";
        catLastPlay = 1;
        CheckWin();
    }

    else if (lastPlay.equals("ai") && winner.equals("CATS")){

        // if cats stopped the cpu, then it is the human's turn

        dogTurn = "Player";
    }


    else if (lastPlay.equals("Player") && winner.equals("CATS")) {

        // if cats stopped the player, then it is the ai's turn

        dogTurn = "ai";
        catLastPlay = 1;
        CheckWin();
    }

    else if (lastPlay.equals("Player") && winner.equals("Player")) {

            // A player win keeps the player on move. Any other combination of lastWin, lastPlay
            // and winner leaves dogTurn unchanged.
            dogTurn = "Player";
        }

    }

    /**
     * Defaults to 0 and is set to 1 on the AI paths before CheckWin; while it is 1, a CatDice run
     * does nothing.
     *
     * Set to 1 after a cat move and to 0 when AiPlay runs; CheckWin does nothing unless it is 1.
     *
     * Reset to 0 on every player tap, whether or not the move is accepted.
     *
     * Every playGameN resets this to 0, and the ai branch of WoofEnd calls CatDice only while it
     * is 0.
     */
    int catLastPlay;

    /**
     * After 500 ms, if the game is on and catLastPlay is not 1, it rolls 1 to 6. Only a 3, one
     * chance in six, brings a cat, whichever dog is on move.
     */
    public void CatDice() {


        Handler mHandler = new Handler();

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

        // First it checks whether the game is still going on...
        if(gameOn.equals("Yes") && catLastPlay != 1) {

            // A new Random is created for each roll.
            Random rand = new Random();

            // obtain a number between [1 - 6].
            int n = rand.nextInt(6) + 1;

            // The roll is compared as text; "1" to "6" cover every value nextInt(6) + 1 can
            // return, so exactly one branch runs.
            String diceRoll = String.valueOf(n);

            //*******************************************************************************

            if (dogTurn.equals("Player")) {

                // On the player's turn, any roll other than 3 just announces the turn and starts
                // HighlightTimer.
                if (diceRoll.equals("1")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (diceRoll.equals("2")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (diceRoll.equals("3")) {

                    // On a roll of 3, the current dog is saved in dogBeforeCat, the turn passes to
                    // "CAT", and the cat overlay fades in before the cat picture is chosen.
                    catTurn = "Yes";
                    dogBeforeCat = dogTurn;
                    dogTurn = "CAT";
                    catLayout.setVisibility(View.VISIBLE);
                    catImage.setVisibility(View.VISIBLE);
                    catLayout.animate().alpha(1);
                    catImage.animate().alpha(1);
                    catText.setVisibility(View.VISIBLE);
                    catText.animate().alpha(1).setDuration(250);

                    AssignSoundFX();

                    Random rand1 = new Random();

                    // obtain a number between [1 - 5].
                    int n1 = rand1.nextInt(5) + 1;

                    String catPun = String.valueOf(n1);



                    // Pun numbers 1 to 5 choose both the caption and the drawable cat1 to cat5.
                    // drawableSpace is set to catImage before Draw, so the picture is scaled to
                    // that view, and then CatPlay runs.
                    if (catPun.equals("1")) {

                        catText.setText("King of the hairballs!");

                        catPunImage = "cat1";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino1 = 1;

                    } else if (catPun.equals("2")) {

                        catText.setText("Another dead critter");

                        catPunImage = "cat2";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino2 = 1;

                    } else if (catPun.equals("3")) {

                        catText.setText("You are my slave Hooman...");

                        catPunImage = "cat3";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino3 = 1;

                    } else if (catPun.equals("4")) {

                        catText.setText("This is a CATastrophe");

                        catPunImage = "cat4";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino4 = 1;

                    } else if (catPun.equals("5")) {

                        catText.setText("Yeah... the Cat is an Ash%*@!");

                        catPunImage = "cat5";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino5 = 1;

                    }

                } else if (diceRoll.equals("4")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (diceRoll.equals("5")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (diceRoll.equals("6")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                }
            }

            else if (dogTurn.equals("ai")){

                // On the AI's turn, a roll other than 3 shows no toast; it sets catLastPlay to 1
                // and calls CheckWin. For example, a roll of 5 goes straight to CheckWin.
                if (diceRoll.equals("1")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (diceRoll.equals("2")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (diceRoll.equals("3")) {

                    // Same cat takeover as on the player's turn, except that dogBeforeCat now
                    // holds "ai".
                    catTurn = "Yes";
                    dogBeforeCat = dogTurn;
                    dogTurn = "CAT";
                    catLayout.setVisibility(View.VISIBLE);
                    catImage.setVisibility(View.VISIBLE);
                    catLayout.animate().alpha(1);
                    catImage.animate().alpha(1);
                    catText.setVisibility(View.VISIBLE);
                    catText.animate().alpha(1).setDuration(250);

                    AssignSoundFX();

                    Random rand1 = new Random();

                    // obtain a number between [1 - 5].
                    int n1 = rand1.nextInt(5) + 1;

                    String catPun = String.valueOf(n1);


                    if (catPun.equals("1")) {

                        catText.setText("King of the hairballs!");

                        catPunImage = "cat1";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino1 = 1;

                    } else if (catPun.equals("2")) {

                        catText.setText("Another dead critter");

                        catPunImage = "cat2";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino2 = 1;

                    } else if (catPun.equals("3")) {

                        catText.setText("You are my slave Hooman...");

                        catPunImage = "cat3";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino3 = 1;

                    } else if (catPun.equals("4")) {

                        catText.setText("This is a CATastrophe");

                        catPunImage = "cat4";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino4 = 1;

                    } else if (catPun.equals("5")) {

                        catText.setText("Yeah the Cat is an Ash%*@!");

                        catPunImage = "cat5";
                        drawableSpace = "catImage";
                        imagenSeleccionada = catPunImage;
                        Draw();

                        CatPlay();

                        minino5 = 1;

                    }

                } else if (diceRoll.equals("4")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (diceRoll.equals("5")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (diceRoll.equals("6")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                }
            }

            }
            }

        }, 500);

    }

    /*
     * Runs one side of a tic-tac-toe style game on Android with nine image cells. Each cell has a
     * string marker (woofN) and an integer (doggoN), and the line checks add up the integers. A cat
     * move fills a random cell with the value 100. After a delay it either returns control through
     * WoofEnd or calls CheckWin. CheckWin scans the eight rows, columns and diagonals for set totals,
     * stores the result in the aiCanWin and aiCanBlock flags, and calls AiPlay, which acts on those
     * flags.
     *
     * State lives in plain fields that are read across methods and delayed runnables. Turn and game
     * flags are strings compared with equals, so any value other than the exact spellings used here
     * matches no branch.
     */

    /**
     * Plays the cat's turn: it fills one random cell, then after 2 s hides the cat overlay and
     * continues the game.
     */
    public void CatPlay(){


        // Ends the cat turn; the turn goes back to the saved dog when the cat leaves, 2 s later.
        catTurn="no";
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
            dogTurn=dogBeforeCat;
                 // A "Player" turn, or a board the cat has just filled, goes back through WoofEnd,
                 // which calls the tie; any other value continues the AI path through CheckWin.
                 if(dogBeforeCat.equals("Player") || (woof1.equals("1") && woof2.equals("1") && woof3.equals("1") && woof4.equals("1")
                         && woof5.equals("1") && woof6.equals("1") && woof7.equals("1") && woof8.equals("1") && woof9.equals("1"))){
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

    /*
     * Picks a finishing move for the computer player on a three-by-three board and applies it to both
     * the board fields and the space image views. Win reads the shared board state, where woof1 to
     * woof9 say whether a space is taken and doggo1 to doggo9 hold a weight for the token on it, and
     * sums each of the eight lines. On the first line whose sum shows two ai tokens and one gap, it
     * fills the gap in the fields and in the matching view, marks the game over with the ai as winner,
     * then calls WoofEnd followed by Draw. It acts only while gameOn is "Yes" and dogTurn is "ai", and
     * it needs aiDog and the space views assigned beforehand.
     *
     * Board state fields and the winning-move logic for the computer player.
     */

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

    /*
     * Plays the computer's side of a dog-themed three-in-a-row game on a 3x3 board of nine image
     * views. Each space is tracked twice: as a string occupancy flag and as an integer value. The
     * player's marks and the computer's marks get different integers depending on which dog the player
     * picked, so the sum of a line shows whether the player holds two of its spaces with the third
     * free. Block() reads those sums in a fixed order and fills at most one space by showing its view,
     * updating both trackers and handing the turn back. It then always calls WoofEnd().
     */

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

    /*
     * Runs a one-player game on a nine-cell board against a computer that picks cells at random,
     * inside an Android activity. The player first picks a dog with dogSelect1 or dogSelect2, which
     * show the board with staggered fades, store playerDog and then call SetAIDog, SetTokenInvokers
     * and HighlightTimer. Each playGameN handler claims cell N for the player and passes the turn to
     * "ai"; Random then claims a random free cell for the computer and passes the turn back. Both
     * sides write the same per-cell state: a woof flag for whether the cell is taken, a doggo code for
     * which dog owns it, and the drawableSpace and imagenSeleccionada fields, which are set before
     * every Draw() call, with WoofEnd() run after each move.
     *
     * Keeps all game state in separate fields rather than arrays, so each of the nine cells has its
     * own image view, woof flag and doggo code, and every per-cell branch repeats the same steps with
     * only the number changed. It also declares the GoogleApiClient connection and connection-failure
     * callback interfaces.
     */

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
                Random rand = new Random();
                // nextInt(9) returns 0 to 8, so adding 1 gives a cell number from 1 to 9; for
                // example, 3 becomes "4", and only woof4 is checked.
                int randomNumber = rand.nextInt(9)+1;
                String randomCell = String.valueOf(randomNumber);

                // Only the branch whose number matches randomCell can be true, so this chain amounts
                // to "is the drawn cell free?". A match sets foundOption to "Yes"; otherwise the
                // method calls itself to draw again.
                if (woof1.equals("0") && randomCell.equals("1")) {
                    foundOption = "Yes";
                } else if (woof2.equals("0") && randomCell.equals("2")) {
                    foundOption = "Yes";
                } else if (woof3.equals("0") && randomCell.equals("3")) {
                    foundOption = "Yes";
                } else if (woof4.equals("0") && randomCell.equals("4")) {
                    foundOption = "Yes";
                } else if (woof5.equals("0") && randomCell.equals("5")) {
                    foundOption = "Yes";
                } else if (woof6.equals("0") && randomCell.equals("6")) {
                    foundOption = "Yes";
                } else if (woof7.equals("0") && randomCell.equals("7")) {
                    foundOption = "Yes";
                } else if (woof8.equals("0") && randomCell.equals("8")) {
                    foundOption = "Yes";
                } else if (woof9.equals("0") && randomCell.equals("9")) {
                    foundOption = "Yes";
                }
                else {
                    // The inner call places the token itself and then resets foundOption to "No"
                    // and dogTurn to "Player". When control comes back here, the outer call still
                    // holds the taken cell in randomCell, so the "No" flag makes it skip the placement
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
                        if (randomCell.equals("1")){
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
                        else if (randomCell.equals("2")){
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
                        else if (randomCell.equals("3")){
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
                        else if (randomCell.equals("4")){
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
                        else if (randomCell.equals("5")){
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
                        else if (randomCell.equals("6")){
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
                        else if (randomCell.equals("7")){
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
                        else if (randomCell.equals("8")){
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
                        else if (randomCell.equals("9")){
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
                        if (randomCell.equals("1")){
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
                        else if (randomCell.equals("2")){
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
                        else if (randomCell.equals("3")){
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
                        else if (randomCell.equals("4")){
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
                        else if (randomCell.equals("5")){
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
                        else if (randomCell.equals("6")){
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
                        else if (randomCell.equals("7")){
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
                        else if (randomCell.equals("8")){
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
                        else if (randomCell.equals("9")){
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

    /*
     * Runs one tic-tac-toe round between the player and an AI side on a board of nine image views. A
     * tap on a space reaches a playGameN handler through SetTokenInvokers. The handler claims the
     * space in the shared woofN and doggoN fields, draws the token and calls WoofEnd. WoofEnd sums the
     * doggo values along the eight lines of three to find a win or a tie, and otherwise hands play to
     * CatDice. A finished round ends in WinPrompt, which shows the winner panel after a short delay
     * and dims the board. All state lives in string flags and int fields shared by these methods, so
     * the order in which a handler sets them before calling WoofEnd matters.
     */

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

        // CheckAchievements reports only the switches this game sets.
        vsCatWinsSwitch = gordoWinsSwitch = apolloWinsSwitch = "no";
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
                SharedPreferences prefs1 = getSharedPreferences("vsCatWins", MODE_PRIVATE);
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
                    SharedPreferences prefsGordo = getSharedPreferences("gordoWins", MODE_PRIVATE);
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
                    SharedPreferences prefsApollo = getSharedPreferences("apolloWins", MODE_PRIVATE);
                    apolloWins1 = prefsApollo.getInt("apolloWins", 0);
                    SharedPreferences.Editor editorApollo = prefsApollo.edit();
                    editorApollo.putInt("apolloWins", apolloWins1 + 1);
                    editorApollo.apply();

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
                SharedPreferences prefs1 = getSharedPreferences("vsCatLoses", MODE_PRIVATE);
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
            SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gordoApolloWinCat", "yes");
            editor.apply(); // Save the changes

        }

        // Runs after the counters and switches above are updated, so CheckAchievements sees this
        // game's result.
        CheckAchievements(); //Achievement Check

    }

    /**
     * Each call starts a five-second CountDownTimer in place of the one before, so one check is
     * pending at a time; onDestroy cancels it. Only onFinish acts, calling HighlightTimerCheck if
     * dogTurn is still "Player" at that moment.
     */
    CountDownTimer highlightTimer;
    public void HighlightTimer() {
        if (highlightTimer != null)
            highlightTimer.cancel();
        highlightTimer = new CountDownTimer(5000, 1000) {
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

    /*
     * Runs an activity for a nine-space board game played against a computer opponent, with sound
     * effects, highlight animations and Google Play Games achievements and leaderboards. Each space
     * has a string flag and an int, and game flags such as gameOn, tie and dogTurn compare "Yes"/"No"
     * text rather than booleans. The two reset methods fade the board out, clear every space image and
     * flag, and hand the first move to whoever won last. Sounds are loaded into a SoundPool on every
     * call and played by a 100 ms polling loop that waits on the loaded flag. The Google client
     * connects in onStart, and CheckAchievements reports progress only while that client is connected.
     */

    /**
     * AnimatorSet.end() jumps a running set straight to its final values instead of leaving the
     * view mid-animation; nothing happens unless the master flag is "Yes".
     */
    public void StopHighlightAnimation() {
        if(animatorSwitch.equals("Yes")) {
            if (animatorSetSwitch1.equals("yes")) {
                animatorSet1.end();
            }
            if (animatorSetSwitch2.equals("yes")) {
                animatorSet2.end();
            }
            if ( animatorSetSwitch3.equals("yes")) {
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
            // Clearing every flag after ending the sets makes a second call a no-op until a
            // highlight is flagged again.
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
     * Fades flagged spaces back to alpha 1 with the default animation duration; spaces with any
     * other flag keep whatever alpha they already have, such as 0 after a reset.
     */
    public void DrawAfterAnimation() {
        /////REDRAWS OPTION SELECTED IMAGE IF NOT HIGHLIGHTED///////////////
        if (woof1.equals("1")) {
//space 1
            space1.animate().alpha(1.0f);
            }if (woof2.equals("1"))
            {
//space 2
                space2.animate().alpha(1.0f);
            }if (woof3.equals("1"))

            {
//space 3
                space3.animate().alpha(1.0f);
            }if (woof4.equals("1"))

            {
//space 4
                space4.animate().alpha(1.0f);
            }if ( woof5.equals("1"))

            {
//space 5
                space5.animate().alpha(1.0f);
            }if ( woof6.equals("1"))

            {
//space 6
                space6.animate().alpha(1.0f);
            }if ( woof7.equals("1"))

            {
//space 7
                space7.animate().alpha(1.0f);
            }if ( woof8.equals("1"))

            {
//space 8
                space8.animate().alpha(1.0f);
            }if ( woof9.equals("1"))

            {
//space 9
                space9.animate().alpha(1.0f);
            }
        }

    /**
     * Performs the same reset as ChangeDogAfterListener; the View parameter gives it the signature
     * a layout click handler needs. A change to one reset should be made in both.
     */
    public void changeDog (View view)
    {
 //animations for the turns/buttons quick hide
        gameBoard.animate().alpha(0f).setDuration(150);
        // A 150 ms fade hides the board quickly before its contents are cleared.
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
        //redraws board for new game
        space1.setImageResource(0);
        space2.setImageResource(0);
        space3.setImageResource(0);
        space4.setImageResource(0);
        space5.setImageResource(0);
        space6.setImageResource(0);
        space7.setImageResource(0);
        space8.setImageResource(0);
        space9.setImageResource(0);
        // GONE removes the buttons from layout as well as hiding them, so they take no space while
        // the dog pickers show.
        playAgainButton.setVisibility(View.GONE);
        returndvdButton.setVisibility(View.GONE);
        winnerDog.setImageResource(0);
        winnerText.setVisibility(View.GONE);
        winnerLayout.animate().alpha(0f);
        winnerDog.animate().alpha(0f);
        winnerText.animate().alpha(0f);
        winnerPromptButtons.setVisibility(View.GONE);
        winnerPromptButtons.setAlpha(0f);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameInfo.animate().alpha(0f).setDuration(1500);
        // The dog pickers are made visible before fading in, because an alpha animation on a
        // hidden view would not be seen.
        gordoPlayer.setVisibility(View.VISIBLE);
        apolloPlayer.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(1).setDuration(1500);
        apolloPlayer.animate().alpha(1).setDuration(1500);
        p1Prompt.setAlpha(0f);
        playerPick.setAlpha(1f);
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);
        //resetting win variables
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
        // Clears the opponent's piece choice until a new dog is picked.
        aiDog = "0";
        // Example: if the player won the last game, lastWin is "Player", so dogTurn becomes
        // "Player" and the player opens the next round.
        dogTurn = lastWin;
        foundOption = "No";
        aiCanWin = "No";
        aiCanBlock = "No";
        winningStreakAdd = lastWin;
    }

    /**
     * True when Google Sign-In has a cached account; this only reads local state and makes no
     * network call.
     */
    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Leaves personNameFix unchanged when no account is cached, so it may still hold an earlier
     * name or null.
     */
    private void RetrieverUserInfo() {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if(acct != null){
            personNameFix = acct.getDisplayName();
            personName1 = personNameFix;
        }
    }

    /**
     * Silent sign-in with the games scope succeeds only without user interaction; a failure shows
     * nothing. Passing the activity to addOnCompleteListener removes the listener when the
     * activity stops.
     */
    private void signInSilently() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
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
     * The whole body is skipped while the client is disconnected, so in that case neither
     * achievements nor the local preference entries are written.
     */
    public void CheckAchievements() {
        if (mGoogleClient.isConnected()) {
            // Requires minino1 through minino5 all to be 1; minino6 is not part of this check.
            if (minino1 == 1 && minino2 == 1 && minino3 == 1 && minino4 == 1 && minino5 == 1 ) {
                // Writes a private preferences file named "no"; apply() stores the entry
                // asynchronously and reports no failure.
                SharedPreferences prefs1 = getSharedPreferences("no", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putString("Saw all cats", "yes");
                editor.apply();
                Games.Achievements.unlock(mGoogleClient, getString(R.string.achievement_furball_avalanche));
            }
            // Any one of the six flags at 1 is enough for this unlock.
            if (minino1 == 1 || minino2 == 1 || minino3 == 1 || minino4 == 1 || minino5 == 1 || minino6 == 1) {
                SharedPreferences prefs1 = getSharedPreferences("no", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putString("Saw one cat", "yes");
                editor.apply();
                Games.Achievements.unlock(mGoogleClient, getString(R.string.achievement_dogs_have_owners_cats_have_staff));
            }


            // Each switch reading "yes" increments its achievement by one step and submits the
            // stored win count; assignScores clears the switches before it scores the next game.
            if (vsCatWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_top_of_the_dog_chain), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_wins_over_cat), vsCatWins1 + 1);
            }
            if (gordoWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_gordi_rules), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_gordo_wins), gordoWins1 + 1);
            }
            if (apolloWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_apollo_is_love), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_apollo_wins), apolloWins1 + 1);
            }

            }
    }

    /**
     * Same reset as changeDog but without a View parameter, so code can call it directly.
     */
    public void ChangeDogAfterListener() {
//animations for the turns/buttons quick hide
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
        //redraws board for new game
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
        winnerPromptButtons.setAlpha(0f);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameInfo.animate().alpha(0f).setDuration(1500);
        gordoPlayer.setVisibility(View.VISIBLE);
        apolloPlayer.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(1).setDuration(1500);
        apolloPlayer.animate().alpha(1).setDuration(1500);
        p1Prompt.setAlpha(0f);
        playerPick.setAlpha(1f);
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);
        //resetting win variables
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
        aiDog = "0";
        dogTurn = lastWin;
        foundOption = "No";
        aiCanWin = "No";
        aiCanBlock = "No";
        winningStreakAdd = lastWin;
    }

    /**
     * Ends this activity; Android then shows the previous screen on the back stack.
     */
    public void ReturnAfterListener() {
        finish();
    }

    /**
     * Picks one of four sounds at random, loads it into the SoundPool, then starts the polling
     * playback.
     */
    public void AssignSoundFX() {
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4; for example a draw of 2 becomes 3.
        int randomNumber = rand.nextInt(4) + 1;
        // The number is compared as text, and each of "1" to "4" matches exactly one branch below.
        String randomSound = String.valueOf(randomNumber);
        if (catTurn.equals("Yes")) {
            if (randomSound.equals("1")) {
                // All four cat branches load the same cat sound, so the random pick only varies
                // the dog sounds.
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (randomSound.equals("2")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (randomSound.equals("3")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (randomSound.equals("4")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            }
        } else {
            // For dogs, 1 loads apollo1, 2 gordo1, 3 gordo2 and 4 dog1.
            if (randomSound.equals("1")) {
                soundID = mSoundPool.load(this, R.raw.apollo1, 1);
            } else if (randomSound.equals("2")) {
                soundID = mSoundPool.load(this, R.raw.gordo1, 1);
            } else if (randomSound.equals("3")) {
                soundID = mSoundPool.load(this, R.raw.gordo2, 1);
            } else if (randomSound.equals("4")) {
                soundID = mSoundPool.load(this, R.raw.dog1, 1);
            }
        }
        // SoundPool.load returns before decoding finishes, so playback has to wait for the loaded
        // flag.
        BarkingSounds();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The check repeats every 100 ms and re-posts itself until loaded is true, then plays
     * soundID once at priority 1, with no loop and normal rate.
     */
    public void BarkingSounds() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
//Is the sample loaded already?
                if (loaded) {
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1.0f);
                } else {
                    BarkingSounds();
                }
            }
        }, 100);
    }

    /**
     * Makes one check after 100 ms; if the sound is not yet loaded it hands over to the
     * BarkingSounds loop, which plays the same soundID.
     */
    public void EndingSounds() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
//Is the sample loaded already?
                if (loaded) {
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1.0f);
                } else {
                    BarkingSounds();
                }
            }
        }, 100);
    }

    private void MuteAudio(boolean audioStatus) {
        // True silences both the music player and the barks, which play at volume, by setting
        // them to 0.
        if (audioStatus) {
            mplayerdvaicat.setVolume(0,0);
            volume = 0;
        }
        else {
            // Below 1 at every stream volume, 0 and max included, so the music comes back whole.
            int attenuation = (int) (Math.log(Math.max(1, Math.round(maxVolume) - Math.round(curVolume))) / Math.log(Math.round(maxVolume) + 1));
            mplayerdvaicat.setVolume(1-attenuation,1-attenuation);
            volume = curVolume / maxVolume;
        }
    }

    /**
     * mGoogleClient must be assigned before onStart runs; the connection then completes
     * asynchronously, and its result arrives through the callback interfaces this class
     * implements.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        mGoogleClient.connect();
    }

	/*
	 * Runs a single-player board screen: nine board spaces and sixteen line images, a player/AI score
	 * pair, a first-time tutorial overlay, a dog picker, looping background music with a one-shot
	 * sound effect, a volume seek bar, banner and interstitial ads, and a Games API client. onCreate
	 * binds every view, loads audio, reads the saved mute and tutorial flags, and posts delayed tasks
	 * that start the music and choose between the tutorial and the dog picker. onResume re-reads the
	 * mute flag and restarts the music, while onPause and onStop pause it. The change-dog and return
	 * buttons record which action they asked for in interstitialAd so the ad's close callback can
	 * resume that action.
	 *
	 * Registers itself as both connection and failure listener for mGoogleClient; the three callbacks
	 * at the end of the class take no action.
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(R.layout.activity_dvaicat);

		space1 = findViewById(R.id.space1);
		space2 = findViewById(R.id.space2);
		space3 = findViewById(R.id.space3);
		space4 = findViewById(R.id.space4);
		space5 = findViewById(R.id.space5);
		space6 = findViewById(R.id.space6);
		space7 = findViewById(R.id.space7);
		space8 = findViewById(R.id.space8);
		space9 = findViewById(R.id.space9);

		catLayout = findViewById(R.id.catLayout);
		catText = findViewById(R.id.catText);
		catImage = findViewById(R.id.catImage);


		winnerLayout = findViewById(R.id.winnerLayout);
		winnerPromptButtons = findViewById(R.id.winPromptButtons);
		winnerDog = findViewById(R.id.winnerDog);
		winnerText = findViewById(R.id.winnerText);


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

		playerWins = findViewById(R.id.playerWins);
		aiWins = findViewById(R.id.aiWins);
		// Both scores start as the text "0" on every creation; nothing here restores earlier
		// totals.
		playerWins.setText(Integer.toString(0));
		aiWins.setText(Integer.toString(0));
		playerPick = findViewById(R.id.playerPick);
		p1Prompt = findViewById(R.id.p1Prompt);
		winnerText = findViewById(R.id.winnerText);

		playAgainButton = findViewById(R.id.playAgainButton);
		returndvdButton = findViewById(R.id.returndvdButton);

		tutorialLayout = findViewById(R.id.tutorialLayout);
		tutorialImage = findViewById(R.id.tutorialImage);
		tutorialBack = findViewById(R.id.tutorialBack);
		tutorialNext = findViewById(R.id.tutorialNext);
		tutorialText = findViewById(R.id.tutorialText);
		tutorialDescription1 = findViewById(R.id.tutorialDescription1);
		tutorialDescription2 = findViewById(R.id.tutorialDescription2);
		tutorialDescription3 = findViewById(R.id.tutorialDescription3);

		p1Text = findViewById(R.id.p1Text);
		p2Text = findViewById(R.id.p2Text);

		gameInfo = findViewById(R.id.gameInfo);
		selectDogs = findViewById(R.id.selectDogs);

		changeDog = findViewById(R.id.changeDog);
		seekbarLayout = findViewById(R.id.seekbarLayout);

		// Set the game's audio to be controlled by the hardware volume buttons
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		// Prepare the sounds needed for the game
		mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

		// The flag is only set here; no other line in this class reads it.
		mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				loaded = true;
			}
		});

		// Keeps the returned sample ID so the bark can be played later; the pool allows up to 10
		// simultaneous streams.
		soundID = mSoundPool.load(this, R.raw.dog, 1);

		// The music is created here but not started; the delayed task below starts it once the
		// mute preference has been applied.
		mplayerdvaicat = MediaPlayer.create(this, R.raw.jenny);
		mplayerdvaicat.setLooping(true);

		SharedPreferences muteAudioPrefs = getSharedPreferences("no", MODE_PRIVATE);
		// Stays null when the preference was never saved, which makes the audio task skip
		// MuteAudio entirely.
		muteAudioSwitch = muteAudioPrefs.getString("muteAudioSwitch", null);

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volume = curVolume / maxVolume;

		volumeControl = findViewById(R.id.seekBarGame);
		// Mirrors the music stream's index range, e.g. a maximum of 15 and a current index of 7
		// give a bar running 0..15 with its thumb at 7.
		volumeControl.setMax(Math.round(maxVolume));
		volumeControl.setProgress(Math.round(curVolume));

		volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {

				// Writes the progress straight through as the stream index with flags 0, so no
				// system volume panel appears; fromUser is ignored, so calls to setProgress from
				// code change the volume too.
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekbar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// Waits 750 ms, then applies the saved mute choice before starting the music, so a muted
		// player does not hear the first notes.
		handlerAudio.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (muteAudioSwitch != null) {
					if (muteAudioSwitch.equals("yes")) {
						MuteAudio(true);
					} else {
						MuteAudio(false);
					}
				}
				mplayerdvaicat.start();

			}
		}, 750);

		// Check to see if the first time tutorial has been seen to determine if we will show the
		// first time tutorial or let the player play the game
		SharedPreferences catSawTut = getSharedPreferences("no", MODE_PRIVATE);
		// Read from the same preferences file as the mute flag; a null value means the tutorial
		// has never been completed.
		sawCatTutorial = catSawTut.getString("sawCatTutorial", null);

		Handler handler = new Handler();
		// After 250 ms, shows either the full tutorial overlay, hiding the dog picker, or the two
		// dog choices and the picker.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// First visit: every tutorial view is made visible before FirstTimeTutorial takes
				// over.
				if (sawCatTutorial == null) {
					tutorialLayout.setVisibility(View.VISIBLE);
					tutorialImage.setVisibility(View.VISIBLE);
					tutorialNext.setVisibility(View.VISIBLE);
					tutorialText.setVisibility(View.VISIBLE);
					tutorialDescription1.setVisibility(View.VISIBLE);
					tutorialDescription2.setVisibility(View.VISIBLE);
					tutorialDescription3.setVisibility(View.VISIBLE);
					drawableSpace = "tutorialImage";
					imagenSeleccionada = "tutorial1";
					selectDogs.setVisibility(View.GONE);
					FirstTimeTutorial();
				} else {
					// A saved value of any kind counts as having seen the tutorial, so the dog
					// choices are shown and drawn with DrawDogs.
					if (!sawCatTutorial.equals(null)) {
						gordoPlayer.setVisibility(View.VISIBLE);
						apolloPlayer.setVisibility(View.VISIBLE);
						playerPick.setVisibility(View.VISIBLE);
						selectDogs.setVisibility(View.VISIBLE);
						DrawDogs();
					}
				}
			}
		}, 250);


		// Set font
		Typeface custom_font = Typeface.createFromAsset(getAssets(), "dogfont.ttf");
		playerPick.setTypeface(custom_font);
		aiWins.setTypeface(custom_font);
		playerWins.setTypeface(custom_font);
		p1Prompt.setTypeface(custom_font);
		winnerText.setTypeface(custom_font);
		catText.setTypeface(custom_font);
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
		playAgainButton.setTypeface(custom_font);
		returndvdButton.setTypeface(custom_font);
		changeDog.setTypeface(custom_font);


		// Initialize the AdMob activities

		// AdMob Banner

		MobileAds.initialize(this, getString(R.string.adMobBanner1));
		// The banner requests its ad immediately, independent of the interstitial below.
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// AdMob Interstitial
		MobileAds.initialize(this, getString(R.string.adMobInterstitial1));
		// A single interstitial instance is reused for both buttons; it is reloaded each time it
		// closes.
		mInterstitialAd = new InterstitialAd(this);

		mInterstitialAd.setAdUnitId(getString(R.string.adMobInterstitial1));

		mInterstitialAd.loadAd(new AdRequest.Builder().build());

		// Requests the next interstitial before resuming the recorded action, so a later button
		// press can find an ad ready.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
				if (interstitialAd.equals("Change")) {
					ChangeDogAfterListener();
				} else if (interstitialAd.equals("Return")) {
					ReturnAfterListener();
				}
			}
		});

		// Listeners for the ad buttons

		changeDog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If an ad is ready the action is deferred to onAdClosed; otherwise the dog change
				// runs at once and the miss is logged.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					interstitialAd = "Change";
				} else {
					ChangeDogAfterListener();
					Log.d("TAG", "The interstitial wasn't loaded yet.");
				}
			}
		});

		returndvdButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same pattern as changeDog, with "Return" routing the close callback to
				// ReturnAfterListener.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					interstitialAd = "Return";
				} else {
					ReturnAfterListener();
					Log.d("TAG", "The interstitial wasn't loaded yet.");
				}
			}
		});

		// personName1 is only filled in when isSignedIn reports true; otherwise it stays null.
		if (isSignedIn()) {
			RetrieverUserInfo();
		}

		//Saving name of signed player
		SharedPreferences prefsName = getSharedPreferences("", MODE_PRIVATE);
		SharedPreferences.Editor editorName = prefsName.edit();
		editorName.putString("Name of signed player", personName1);
		editorName.apply();

		// The client is only built here; connecting and disconnecting happen through
		// signInSilently and onStop.
		mGoogleClient = new GoogleApiClient.Builder(this,this,this)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				.setViewForPopups(findViewById(R.id.gps_popup))
				.setGravityForPopups(Gravity.TOP|Gravity.CENTER_HORIZONTAL)
				.build();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Tries to sign in again each time the screen comes to the front, then reads the current
		// Facebook profile and token.
		signInSilently();
		Profile.getCurrentProfile();
		AccessToken.getCurrentAccessToken();

		SharedPreferences muteAudioPrefs = getSharedPreferences("no", MODE_PRIVATE);
		// The mute flag is re-read in case another screen changed it while this one was paused.
		muteAudioSwitch = muteAudioPrefs.getString("muteAudioSwitch", null);

		if (muteAudioSwitch != null) {
			if (muteAudioSwitch.equals("yes")) {
				MuteAudio(true);
			} else {
				MuteAudio(false);
			}
		}

		// Unlike onCreate, the mute choice is applied immediately and only the music start is
		// delayed by 750 ms.
		handlerAudio.postDelayed(new Runnable() {
			@Override
			public void run() {
				mplayerdvaicat.start();
			}
		}, 750);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Pausing, rather than stopping, keeps the player prepared so onResume can call start
		// again; a start still waiting is dropped, and onResume posts a new one.
		handlerAudio.removeCallbacksAndMessages(null);
		mplayerdvaicat.pause();

	}

	@Override
	protected void onStop() {
		super.onStop();

		// The extra pause only happens while the client is connected; onPause has already paused
		// the music before this runs.
		if (mGoogleClient.isConnected()){
			mGoogleClient.disconnect();
			mplayerdvaicat.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the idle timer, which would otherwise keep restarting itself, and frees the audio.
		if (highlightTimer != null)
			highlightTimer.cancel();
		mplayerdvaicat.release();
		mSoundPool.release();
	}

	/**
	 * Fades the volume bar in over 400 ms and hides it again 1750 ms later.
	 */
	public void DisplaySeekBar() {
		seekbarLayout.setVisibility(View.VISIBLE);
		seekbarLayout.animate().alpha(1.0f).setDuration(400);

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Visibility is set to GONE before the fade-out starts, so the bar disappears at
				// once rather than fading.
				seekbarLayout.setVisibility(View.GONE);
				seekbarLayout.animate().alpha(0.0f).setDuration(200);
			}
		}, 1750);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;

		// Consumes both volume keys so the system does not change the volume itself; each press
		// moves this screen's seek bar by one step, e.g. from 7 to 8, and SeekBar keeps the value
		// within its 0..max range.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			handled = true;
			int progress = volumeControl.getProgress();
			volumeControl.setProgress(progress + 1);
			DisplaySeekBar();
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			handled = true;
			int progress = volumeControl.getProgress();
			volumeControl.setProgress(progress - 1);
			DisplaySeekBar();
		} else {
			// Every other key falls through to the default handling, and that result is returned.
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * Nothing is done when the Games client connects, is suspended or fails to connect.
	 */
	@Override
	public void onConnected(@Nullable Bundle bundle) {

	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

	}

}
