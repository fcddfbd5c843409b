/*
 * Runs a tic-tac-toe game on a 3×3 grid against a rule-based computer opponent, with each side
 * placing one of two dog tokens. The board lives in woof1–woof9 ("0" empty, "1" taken) and
 * doggo1–doggo9 (0 empty, 1 Gordo, 4 Apollo), so the sum of a line tells what it holds. A tap runs
 * playGameN, which places the token and calls WoofEnd. WoofEnd either ends the game through
 * WinPrompt or calls CheckWin, which after 200 ms has AiPlay choose Win, Block or Random; each of
 * those ends in WoofEnd again. Draw renders every image from drawableSpace and imagenSeleccionada,
 * which callers set just before calling it.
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
 * The activity implements both GoogleApiClient callback interfaces so that it can be passed as
 * both listeners to the builder at the end of onCreate. All three callbacks are empty. Connection
 * state therefore matters only through the isConnected() checks in CheckAchievements and onStop,
 * never through events delivered here.
 */
public class dvai extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Built at the end of onCreate and connected in onStart. onCreate always runs before onStart,
     * so connect() is never called on a null client. CheckAchievements reports only while it is
     * connected, and onStop disconnects it.
     */
    GoogleApiClient mGoogleClient;

    /**
     * Loaded once in onCreate and loaded again inside onAdClosed. So after each close a fresh ad
     * starts loading for the next change-dog or return tap, and isLoaded() is false until that
     * load finishes.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Banner found in the layout and given one request in onCreate; nothing else in this class
     * touches it afterward.
     */
    private AdView mAdView;

    /**
     * playerWins and aiWins display playerWinsCount and aiWinsCount. p1Prompt is the turn prompt:
     * AiPlay shows it at the start of an AI move and every playGameN hides it after a tap. The
     * tutorial texts are filled by FirstTimeTutorial, TutorialMagic and tutorialBackButton.
     */
    TextView playerWins,
            aiWins,
            p1Prompt,
            p1Text,
            p2Text,
            winnerText,
            playerPick,
            tutorialText,
            tutorialDescription1,
            tutorialDescription2,
            tutorialDescription3;

    /**
     * gordoPlayer and apolloPlayer are the two choices on the pick screen, winnerDog holds the
     * result image and tutorialImage the tutorial picture. Draw finds these views again by
     * resource name, so it does not go through these fields.
     */
    ImageView
            apolloPlayer,
            gordoPlayer,
            winnerDog,
            tutorialImage;

    /**
     * Scratch reference that Draw reassigns on every call to the view named by drawableSpace; no
     * other method reads it between calls.
     */
    ImageView
            image;

    /**
     * Fades in when a dog is picked, dims to 0.25 alpha in WinPrompt, returns to full alpha in
     * playAgain and fades out in 150 ms on a dog change.
     */
    FlexboxLayout gameBoard;
    LinearLayout gameInfo, winnerPromptButtons, selectDogs;

    RelativeLayout
            winnerLayout,
            tutorialLayout,
            seekbarLayout;

    /**
     * Board cells 1 to 9, matching woofN and doggoN. The eight triples checked throughout (1-2-3,
     * 4-5-6, 7-8-9, 1-4-7, 2-5-8, 3-6-9, 1-5-9, 3-5-7) are the winning lines, which fits cells
     * numbered row by row on a 3×3 grid.
     */
    AppCompatImageView
            space1,
            space2,
            space3,
            space4,
            space5,
            space6,
            space7,
            space8,
            space9;

    /**
     * Sixteen grid-line images with no game state. dogSelect1/2 fade them in one after another,
     * and WinPrompt, playAgain and the dog-change resets dim or fade them together with the cells.
     */
    AppCompatImageView
            line1,
            line2,
            line3,
            line4,
            line5,
            line6,
            line7,
            line8,
            line9,
            line10,
            line11,
            line12,
            line13,
            line14,
            line15,
            line16;

    /**
     * playAgainButton and returndvdButton live in the result overlay. changeDog appears as soon as
     * WinPrompt is called. The tutorial buttons page through the two tutorial screens.
     */
    Button
            playAgainButton,
            returndvdButton,
            tutorialBack,
            tutorialNext,
            changeDog;

    /**
     * Obtained in onCreate; the seekbar listener writes every progress change to STREAM_MUSIC
     * through it.
     */
    AudioManager audioManager;
    /**
     * soundID always holds the id returned by the latest load() call, and that is the sample
     * BarkingSounds and EndingSounds play. loaded flips to true in the load-complete listener and
     * is not cleared anywhere in this class.
     */
    private SoundPool mSoundPool;
    private int soundID;
    boolean loaded = false;

    /**
     * Static, so one reference is shared by every instance of this class; onCreate points it at
     * this layout's seekBarGame, and onKeyDown steps it.
     */
    public static SeekBar volumeControl;
    /**
     * onCreate overwrites both with the STREAM_MUSIC maximum and current index, so the 1.0f
     * default only applies before that.
     */
    public static float maxVolume = 1.0f, curVolume;
    /**
     * Recomputed in onCreate from the curVolume and maxVolume it reads; every play() call uses it
     * for both channels. MuteAudio sets it to 0 and back.
     */
    float volume = curVolume / maxVolume;
    /**
     * Looping background music. It is created in onCreate, started 750 ms later and again from
     * onResume through handlerAudio, paused in onPause and released in onDestroy; MuteAudio sets
     * its volume.
     */
    public static MediaPlayer mplayerdvai;
    /**
     * Posts the delayed music starts; onPause drops the ones still waiting.
     */
    Handler handlerAudio = new Handler();

    /**
     * Game state kept as strings compared with equals(). dogTurn is "Player" or "ai", and gameOn
     * "Yes"/"No" gates every move. lastPlay selects the branch in WoofEnd. winner becomes "Gordo",
     * "Apollo" or "CATS". WinPrompt copies winningStreakAdd into lastWin, which decides who opens
     * the next round. Case matters: these use "Yes"/"No", while the animator switches use
     * "yes"/"no".
     */
    String lastWin = "Player",
            dogTurn = "Player", foundOption = "No", aiCanWin = "No", aiCanBlock = "No", gameOn = "Yes", tie = "No", winner = "0",
            woof1 = "0", woof2 = "0", woof3 = "0", woof4 = "0", woof5 = "0", woof6 = "0", woof7 = "0", woof8 = "0", woof9 = "0",
            aiWin = "No", winningStreakAdd = "Player", lastPlay = "", muteAudioSwitch, aiDog, playerDog, personNameFix;
    /**
     * Written to SharedPreferences under "Name of signed player" at the end of onCreate.
     */
    public String personName1;
    /**
     * doggo1–doggo9 encode the board as 0 empty, 1 Gordo, 4 Apollo. Because 1s and 4s cannot add
     * up to each other's totals, a line sums to 3 only with three Gordo tokens and to 12 only with
     * three Apollo. It sums to 2 only as 1+1+0 and to 8 only as 4+4+0. spaceId and rescalingFactor
     * are scratch values for Draw.
     */
    int spaceId, rescalingFactor, doggo1, doggo2, doggo3, doggo4, doggo5, doggo6, doggo7, doggo8, doggo9;

    public static final String personName = "";
    public static final String muteAudio = "no";
    public static final String seenDogTutorial = "no";
    public static final int vsAiWins = 0;
    public static final int vsAiLoses = 0;
    /**
     * Each holds the stored counter that assignScores read just before writing that value plus
     * one. After a write the field is therefore one behind the stored count, e.g. it holds 4 once
     * the stored count is 5. gordoWins1 and apolloWins1 also feed the combined-win check at the
     * end of assignScores.
     */
    private int vsAiWins1 = 0;
    private int vsAiLoses1 = 0;
    public static final int gordoWins = 0;
    private int gordoWins1 = 0;
    public static final int apolloWins = 0;
    private int apolloWins1 = 0;
    public static final String FB_LoggedIn = "no";
    public static final String Google_LoggedIn = "no";
    public static final String gordoApolloWinAi = "no";
    /**
     * Set by assignScores just before it calls CheckAchievements, which reads them to decide which
     * achievements to increment.
     */
    private String vsAiWinsSwitch = "no";
    private String gordoWinsSwitch = "no";
    private String apolloWinsSwitch = "no";

    /**
     * Session counts that start at 0 on every creation of the activity; only the SharedPreferences
     * totals outlive it. tutorialPage is 0 on the first tutorial screen and 1 on the second.
     */
    int playerWinsCount = 0, aiWinsCount = 0,
            tutorialPage = 0;

    /**
     * Records which action the interstitial should complete once it is closed: "Change" or
     * "Return". The initial "Start" matches neither, so a close before either button is tapped
     * only reloads the ad.
     */
    String interstitialAd = "Start";
    /**
     * Length in milliseconds of each of the four fades in a blink, so one SpacesHighlight blink
     * lasts 4 × 200 = 800 ms.
     */
    private long animationDuration = 200;
    /**
     * animatorSetSwitchN turns "yes" once SpacesHighlight has assigned animatorSetN, so
     * StopHighlightAnimation calls end() only on sets that exist; animatorSwitch "Yes" gates that
     * whole method. sawDogTutorial holds the preference read in onCreate, where null means the
     * tutorial was never finished.
     */
    String
            animatorSwitch = "No",
            animatorSetSwitch1 = "no",
            animatorSetSwitch2 = "no",
            animatorSetSwitch3 = "no",
            animatorSetSwitch4 = "no",
            animatorSetSwitch5 = "no",
            animatorSetSwitch6 = "no",
            animatorSetSwitch7 = "no",
            animatorSetSwitch8 = "no",
            animatorSetSwitch9 = "no",
            sawDogTutorial;

    /*  Control de dibujo   */
    String
            imagenSeleccionada = "gordotoken",
            drawableSpace = "gordoPlayer";

    /**
     * Puts the drawable named by imagenSeleccionada into the view whose id name is drawableSpace,
     * resolving both by string at runtime. A bounds-only decode first reads the drawable's pixel
     * size without allocating a bitmap. If either side exceeds the view's measured size, the
     * drawable is decoded downsampled; otherwise the resource is set directly. Callers share the
     * two name fields, so each must set both right before calling.
     */
    public void Draw()
    {
        // drawableSpace must match an id name in this layout. The lookup is by string, so renaming
        // a layout id breaks every caller that still passes the old name.
        spaceId = getResources().getIdentifier(drawableSpace, "id", getPackageName());

        image = findViewById(spaceId);
        // Measured size is 0 until the view has been through layout, so the result depends on Draw
        // running after the target view has been measured.
        double finalHeight = image.getMeasuredHeight();
        double finalWidth = image.getMeasuredWidth();

        int drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
        Resources res = getBaseContext().getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource fills outWidth and outHeight and returns no
        // bitmap, which is why its return value is ignored here.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, drawableId, options);
        double imageHeight = options.outHeight;
        double imageWidth = options.outWidth;

        // Example: a 600×600 drawable in a 250×250 view enters this branch, because 600 > 250. A
        // 200×200 drawable in the same view takes the else branch and is set at full size.
        if (imageHeight > finalHeight || imageWidth > finalWidth) {
            // Only the width ratio sets the factor, even when the height comparison chose this
            // branch. For the example, ceil(600 / 250) = ceil(2.4) = 3. With a measured width of 0
            // the division yields Infinity, and the cast to int turns that into Integer.MAX_VALUE.
            rescalingFactor = (int) Math.ceil(imageWidth / finalWidth);
            drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            res = getBaseContext().getResources();

            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // inSampleSize N keeps every Nth pixel in each direction. A factor of 3 turns the
            // 600×600 example into roughly 200×200, using about one ninth of the memory.
            options.inSampleSize = rescalingFactor;
            Bitmap bmp = BitmapFactory.decodeResource(res, drawableId, options);
            image.setImageBitmap(bmp);
        } else {
            drawableId = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            // Drawables that already fit the view are set by resource id without downsampling.
            image.setImageResource(drawableId);
        }
    }

    /**
     * Fills the first tutorial page's texts and draws its image 250 ms later. The draw uses
     * whatever drawableSpace and imagenSeleccionada hold when the runnable runs. onCreate sets
     * them to the tutorial view and first image just before calling here, so a Draw caller
     * changing them in between would draw into the wrong place.
     */
    public void FirstTimeTutorial()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                tutorialText.setText("How to Play!");
                tutorialDescription1.setText("Tap any empty space to place your pupper");
                tutorialDescription2.setText("Woofers cannot be placed over one another");
                tutorialDescription3.setText("You must wait your turn to bark");
                TutorialMagicDraw();
            }}, 250);
    }

    /**
     * Plain pass-through to Draw, used by the tutorial paths after they set the two drawing
     * fields.
     */
    public void TutorialMagicDraw()
    {
        Draw();
    }

    /**
     * Advances the tutorial. From page 0 it shows the win-rules page with its second image and
     * reveals Back. From page 1 it closes the tutorial, shows the dog picker, stores that the
     * tutorial was seen and draws both dog choices. Any other page value does nothing.
     */
    public void TutorialMagic()
    {
        if (tutorialPage == 0)
        {
            // Both drawing fields must be set before TutorialMagicDraw below, which renders from
            // them.
            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial2";
            tutorialBack.setVisibility(View.VISIBLE);
            tutorialPage = 1;
            tutorialText.setText("How to Win!");
            tutorialDescription1.setText("* Get 3 straight pupperinos before your oponent!");
            tutorialDescription2.setText("* If the game is a tie (cats), whomever played last will start the new game");
            // Passing null clears the third line, since the win-rules page has only two entries.
            tutorialDescription3.setText(null);
            TutorialMagicDraw();
        }
        else if (tutorialPage == 1)
        {
            tutorialLayout.setVisibility(View.GONE);
            // Resource id 0 clears the tutorial picture so it is not kept while hidden.
            tutorialImage.setImageResource(0);
            tutorialImage.setVisibility(View.GONE);
            tutorialNext.setBackground(null);
            tutorialNext.setVisibility(View.GONE);
            tutorialBack.setBackground(null);
            tutorialBack.setVisibility(View.GONE);
            tutorialText.setVisibility(View.GONE);
            // The picker views are made visible here, but DrawDogs draws their images and fades
            // them in afterward.
            gordoPlayer.setVisibility(View.VISIBLE);
            apolloPlayer.setVisibility(View.VISIBLE);
            playerPick.setVisibility(View.VISIBLE);
            // Preference file named "no"; onCreate reads sawDogTutorial and muteAudioSwitch from
            // the same file, so the names must stay in step. onCreate tests only for null, so any
            // stored value counts as tutorial seen.
            SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("sawDogTutorial", "yes");
            editor.apply();
            DrawDogs();
        }
    }

    /**
     * Takes a View only to match the click-handler signature; the argument is ignored and
     * TutorialMagic decides what happens from tutorialPage.
     */
    public void tutorialNextButton(View view)
    {
        TutorialMagic();
    }

    /**
     * Steps the tutorial backward. From page 1 it restores page 0's image and texts and hides Back
     * again. The page-2 branch resets the Next label, sets page 0 and, after 50 ms, runs
     * TutorialMagic, which moves the tutorial forward to page 1.
     */
    public void tutorialBackButton(View view)
    {
        if (tutorialPage == 1)
        {
            tutorialPage = 0;
            // Both drawing fields must be set before TutorialMagicDraw, which renders the first
            // tutorial image from them.
            drawableSpace = "tutorialImage";
            imagenSeleccionada = "tutorial1";
            tutorialBack.setVisibility(View.GONE);
            tutorialText.setText("How to Play!");
            tutorialDescription1.setText("* Tap any empty space to place your pupper");
            tutorialDescription2.setText("* Woofers cannot be placed over one another");
            tutorialDescription3.setText("* You must wait your turn to bark");
            TutorialMagicDraw();
        }
        else if (tutorialPage == 2)
        {
            tutorialPage = 0;
            tutorialNext.setText("Next");
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    TutorialMagic();
                }}, 50);
        }
    }

    /**
     * Fades in both dog choices and draws their tokens. Both runnables fire after 100 ms, and each
     * sets drawableSpace and imagenSeleccionada inside its own run() immediately before Draw. If
     * the fields were set outside the runnables, both draws would run with the Apollo values set
     * last.
     */
    public void DrawDogs()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The fade to full alpha takes 750 ms; Draw sets the image on the same view right
                // after the fade starts.
                gordoPlayer.animate().alpha(1f).setDuration(750);
                drawableSpace = "gordoPlayer";
                imagenSeleccionada = "gordotoken";
                Draw();
            }}, 100);

        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            public void run() {
                apolloPlayer.animate().alpha(1f).setDuration(750);
                drawableSpace = "apolloPlayer";
                imagenSeleccionada = "apollotoken";
                Draw();
            }}, 100);
    }


    /*   Eventos   */
    public void StartMatch()
    {
        // Chooses who opens a new round from lastWin, lastPlay and winner. When lastWin is "ai"
        // the AI starts and its move is scheduled at once. After a tie the side that did not play
        // last opens: a tie closed by the AI gives the player the first move. When no branch
        // matches, dogTurn keeps what the caller set, which playAgain makes equal to lastWin.
        if (lastWin.equals("ai"))
        {
            dogTurn = "ai";
            // CheckWin waits 200 ms before moving. On an empty board every line sums to 0, so
            // neither flag is set and the opening move comes from Random.
            CheckWin();
        }
        else if(lastPlay.equals("ai") && winner.equals("CATS"))
        {
            dogTurn = "Player";
        }
        else if (lastPlay.equals("Player") && winner.equals("CATS"))
        {
            dogTurn = "ai";
            CheckWin();
        }
        else if(lastPlay.equals("Player") && winner.equals("Player"))
        {
            dogTurn = "Player";
        }
    }

    /**
     * Gives the AI whichever dog the player did not pick, then calls StartMatch. Any playerDog
     * other than "Gordito" makes the AI Gordito. playerDog must already be set: dogSelect1/2
     * assign it just before calling here, and playAgain reuses the previous value.
     */
    public void SetAIDog()
    {
        if (playerDog.equals("Gordito"))
        {
            aiDog = "Apollito";
            StartMatch();
        }
        else
        {
            aiDog = "Gordito";
            StartMatch();
        }
    }

    /**
     * Waits 200 ms and then, if the game is live and it is the AI's turn, classifies the board for
     * AiPlay. With the player on Gordo the AI plays Apollo: a line summing to 8 is two Apollo and
     * a blank, so the AI can win. A line summing to 2 is two Gordo and a blank, so it must block.
     * The winning test runs first, so a possible win beats a needed block.
     */
    public void CheckWin()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Tested when the runnable runs rather than when it was posted, so a game that
                // ended or changed turn during the 200 ms gets no AI move.
                if (gameOn.equals("Yes") && dogTurn.equals("ai"))
                {
                    if (playerDog.equals("Gordito"))
                    {
                        // Example: doggo4 = 4, doggo5 = 4, doggo6 = 0 gives 8, so aiCanWin becomes
                        // "Yes" even if another line also sums to 2.
                        if (doggo1 + doggo2 + doggo3 == 8 ||
                                doggo4 + doggo5 + doggo6 == 8 ||
                                doggo7 + doggo8 + doggo9 == 8 ||

                                doggo1 + doggo4 + doggo7 == 8 ||
                                doggo2 + doggo5 + doggo8 == 8 ||
                                doggo3 + doggo6 + doggo9 == 8 ||

                                doggo1 + doggo5 + doggo9 == 8 ||
                                doggo3 + doggo5 + doggo7 == 8) {
                            aiCanWin = "Yes";
                            AiPlay();
                        } else if (doggo1 + doggo2 + doggo3 == 2 ||
                                doggo4 + doggo5 + doggo6 == 2 ||
                                doggo7 + doggo8 + doggo9 == 2 ||

                                doggo1 + doggo4 + doggo7 == 2 ||
                                doggo2 + doggo5 + doggo8 == 2 ||
                                doggo3 + doggo6 + doggo9 == 2 ||

                                doggo1 + doggo5 + doggo9 == 2 ||
                                doggo3 + doggo5 + doggo7 == 2) {
                            aiCanBlock = "Yes";
                            AiPlay();
                        } else {
                            aiCanWin = "No";
                            aiCanBlock = "No";
                            AiPlay();
                        }
                    }
                    else if (playerDog.equals("Apollito"))
                    {
                        // Player on Apollo, so the AI plays Gordo. The sums swap roles: 2 means
                        // two AI tokens and a blank (a win), and 8 means two player tokens and a
                        // blank (a block).
                        if (doggo1 + doggo2 + doggo3 == 2 ||
                                doggo4 + doggo5 + doggo6 == 2 ||
                                doggo7 + doggo8 + doggo9 == 2 ||

                                doggo1 + doggo4 + doggo7 == 2 ||
                                doggo2 + doggo5 + doggo8 == 2 ||
                                doggo3 + doggo6 + doggo9 == 2 ||

                                doggo1 + doggo5 + doggo9 == 2 ||
                                doggo3 + doggo5 + doggo7 == 2) {
                            aiCanWin = "Yes";
                            // lastPlay is also set in this branch, although Win, Block and Random
                            // each assign "ai" themselves before WoofEnd reads it.
                            lastPlay = "ai";
                            AiPlay();
                        } else if (doggo1 + doggo2 + doggo3 == 8 ||
                                doggo4 + doggo5 + doggo6 == 8 ||
                                doggo7 + doggo8 + doggo9 == 8 ||

                                doggo1 + doggo4 + doggo7 == 8 ||
                                doggo2 + doggo5 + doggo8 == 8 ||
                                doggo3 + doggo6 + doggo9 == 8 ||

                                doggo1 + doggo5 + doggo9 == 8 ||
                                doggo3 + doggo5 + doggo7 == 8) {
                            aiCanBlock = "Yes";
                            lastPlay = "ai";
                            AiPlay();
                        } else {
                            aiCanWin = "No";
                            aiCanBlock = "No";
                            lastPlay = "ai";
                            AiPlay();
                        }
                    }
                }
            }}, 200);
    }

    /**
     * Shows the turn prompt, then acts on the flags CheckWin left: win first, block second,
     * otherwise a random cell. Win, Block and Random each already call AssignSoundFX, so the extra
     * call after them loads a second random bark for every AI move. Nothing is placed if the game
     * has ended or the turn is not the AI's.
     */
    public void AiPlay()
    {
        // The prompt is shown even when the guard below fails, because these two lines sit outside
        // it.
        p1Prompt.animate().alpha(1);
        p1Prompt.setVisibility(View.VISIBLE);
        if (gameOn.equals("Yes") && dogTurn.equals("ai"))
        {
            if (aiCanWin.equals("Yes"))
            {
                Win();
                AssignSoundFX();
            }
            else if (aiCanWin.equals("No") && aiCanBlock.equals("Yes"))
            {
                Block();
                AssignSoundFX();
            }
            else if (aiCanWin.equals("No") && aiCanBlock.equals("No"))
            {
                Random();
                AssignSoundFX();
            }
        }
    }

    /**
     * Places the AI's token in the blank of the first line holding two AI tokens. Lines are
     * checked in the order 1-4-7, 2-5-8, 3-6-9, 1-2-3, 4-5-6, 7-8-9, 1-5-9, 3-5-7, and within a
     * line the first cell whose woof is "0" is taken. CheckWin sets aiCanWin only when such a line
     * exists, and that sum always includes a blank, so a placement happens. Every placement ends
     * the game.
     */
    public void Win()
    {
        if (gameOn.equals("Yes") && dogTurn.equals("ai"))
        {
            AssignSoundFX();
            // AI on Gordo looks for a line summing to 2. Example: doggo1 = 1, doggo4 = 1, doggo7 =
            // 0; woof1 and woof4 are "1", so the search reaches cell 7.
            if (aiDog.equals("Gordito")) {
                if (doggo1 + doggo4 + doggo7 == 2) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        winningStreakAdd = "ai";
                        // gameOn goes to "No" before WoofEnd so no further tap or AI move is
                        // accepted. WoofEnd's AI branch does not itself depend on gameOn.
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        // WoofEnd needs lastPlay "ai", assigned just above, to take its AI branch
                        // and find the completed line. It runs before Draw, but WinPrompt is
                        // posted 200 ms ahead, so the token is drawn before the overlay appears.
                        WoofEnd();
                        Draw();
                    }
                    else if (woof4.equals("0")) {
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo2 + doggo5 + doggo8 == 2) {
                    if (woof2.equals("0")) {
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof8.equals("0")) {
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo3 + doggo6 + doggo9 == 2) {
                    if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof6.equals("0")) {
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo1 + doggo2 + doggo3 == 2) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof2.equals("0")) {
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo4 + doggo5 + doggo6 == 2) {
                    if (woof4.equals("0")) {
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof6.equals("0")) {
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo7 + doggo8 + doggo9 == 2) {
                    if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof8.equals("0")) {
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo1 + doggo5 + doggo9 == 2) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo3 + doggo5 + doggo7 == 2) {
                    if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
            }
            else if (aiDog.equals("Apollito")) {
                // AI on Apollo: the same search with target sum 8 (two Apollo tokens and a blank)
                // and token value 4. Example: doggo3 = 4, doggo6 = 0, doggo9 = 4 fills cell 6, and
                // the line then sums to 12.
                if (doggo1 + doggo4 + doggo7 == 8) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        // Apollo is stored as 4 so that WoofEnd's sum-12 test recognises the
                        // completed line.
                        doggo1 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof4.equals("0")) {
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo2 + doggo5 + doggo8 == 8) {
                    if (woof2.equals("0")) {
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof8.equals("0")) {
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo3 + doggo6 + doggo9 == 8) {
                    if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof6.equals("0")) {
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo1 + doggo2 + doggo3 == 8) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof2.equals("0")) {
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo4 + doggo5 + doggo6 == 8) {
                    if (woof4.equals("0")) {
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof6.equals("0")) {
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo7 + doggo8 + doggo9 == 8) {
                    if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof8.equals("0")) {
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo1 + doggo5 + doggo9 == 8) {
                    if (woof1.equals("0")) {
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof9.equals("0")) {
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
                else if (doggo3 + doggo5 + doggo7 == 8) {
                    if (woof3.equals("0")) {
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof5.equals("0")) {
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                    else if (woof7.equals("0")) {
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        winningStreakAdd = "ai";
                        gameOn = "No";
                        aiWin = "Yes";
                        lastPlay = "ai";
                        WoofEnd();
                        Draw();
                    }
                }
            }
        }
    }

    /**
     * Fills the blank of the first line that holds two of the player's tokens with the AI's token,
     * in the same line order as Win, and gives the turn back to the player. The blank is found by
     * doggoN == 0 rather than woofN; every placement and reset changes both together, so the two
     * agree. lastPlay and aiCanBlock are set before the guard, and WoofEnd and HighlightTimer run
     * even when it fails.
     */
    public void Block()
    {
        lastPlay = "ai";
        aiCanBlock = "No";
        if (gameOn.equals("Yes") && dogTurn.equals("ai"))
        {
            AssignSoundFX();
            if (playerDog.equals("Gordito")) {
                // Player on Gordo: a line summing to 2 holds two Gordo tokens and a blank. The AI
                // puts Apollo (4) there, e.g. 1 + 1 + 0 in 2-5-8 becomes 1 + 1 + 4 = 6, a total no
                // check treats as a threat.
                if (doggo1 + doggo4 + doggo7 == 2) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 4;
                        // The turn returns to the player before Draw. WoofEnd below can still end
                        // the game if this block completes an AI line or fills the last cell.
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo2 + doggo5 + doggo8 == 2) {
                    if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo6 + doggo9 == 2) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo2 + doggo3 == 2) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo4 + doggo5 + doggo6 == 2) {
                    if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo7 + doggo8 + doggo9 == 2) {
                    if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo5 + doggo9 == 2) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo5 + doggo7 == 2) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 4;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                    }
                }
            } else if (playerDog.equals("Apollito")) {
                // Player on Apollo: a line summing to 8 holds two Apollo tokens and a blank. The
                // AI puts Gordo (1) there, e.g. 4 + 4 + 0 becomes 4 + 4 + 1 = 9, which no later
                // check treats as a threat.
                if (doggo1 + doggo4 + doggo7 == 8) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo2 + doggo5 + doggo8 == 8) {
                    if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo6 + doggo9 == 8) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo2 + doggo3 == 8) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo2 == 0) {
                        space2.setVisibility(View.VISIBLE);
                        space2.animate().alpha(1f);
                        woof2 = "1";
                        doggo2 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo4 + doggo5 + doggo6 == 8) {
                    if (doggo4 == 0) {
                        space4.setVisibility(View.VISIBLE);
                        space4.animate().alpha(1f);
                        woof4 = "1";
                        doggo4 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo6 == 0) {
                        space6.setVisibility(View.VISIBLE);
                        space6.animate().alpha(1f);
                        woof6 = "1";
                        doggo6 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo7 + doggo8 + doggo9 == 8) {
                    if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo8 == 0) {
                        space8.setVisibility(View.VISIBLE);
                        space8.animate().alpha(1f);
                        woof8 = "1";
                        doggo8 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo1 + doggo5 + doggo9 == 8) {
                    if (doggo1 == 0) {
                        space1.setVisibility(View.VISIBLE);
                        space1.animate().alpha(1f);
                        woof1 = "1";
                        doggo1 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo9 == 0) {
                        space9.setVisibility(View.VISIBLE);
                        space9.animate().alpha(1f);
                        woof9 = "1";
                        doggo9 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                } else if (doggo3 + doggo5 + doggo7 == 8) {
                    if (doggo3 == 0) {
                        space3.setVisibility(View.VISIBLE);
                        space3.animate().alpha(1f);
                        woof3 = "1";
                        doggo3 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo5 == 0) {
                        space5.setVisibility(View.VISIBLE);
                        space5.animate().alpha(1f);
                        woof5 = "1";
                        doggo5 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    } else if (doggo7 == 0) {
                        space7.setVisibility(View.VISIBLE);
                        space7.animate().alpha(1f);
                        woof7 = "1";
                        doggo7 = 1;
                        dogTurn = "Player";
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                    }
                }
            }
        }
        // lastPlay is "ai" here, so WoofEnd checks only for an AI win or a tie and otherwise
        // leaves the turn with the player. HighlightTimer then starts the 5 s idle timer for the
        // player's move.
        WoofEnd();
        HighlightTimer();
    }

    /**
     * Picks a cell 1–9 at random and places the AI's token there if it is empty; on an occupied
     * cell it calls itself again. The inner call that succeeds resets foundOption to "No", so the
     * outer calls, when they resume, skip their own placement. Each retry still adds one
     * AssignSoundFX and restarts HighlightTimer. At least one empty cell is needed for the
     * recursion to stop.
     */
    public void Random()
    {
        // lastPlay is set before the guard, so it reads "ai" even if no token ends up placed.
        lastPlay = "ai";
        String randomCell;
        if (gameOn.equals("Yes") && dogTurn.equals("ai"))
        {
            AssignSoundFX();
            Random r = new Random();
            // nextInt(9) returns 0–8, so adding 1 gives 1–9, matching the cell numbers compared as
            // strings below.
            int randomNumber = r.nextInt(9) + 1;
            randomCell = String.valueOf(randomNumber);

            // At most one branch can match: the one for the drawn number, and only if that cell is
            // empty. Any draw landing on an occupied cell falls to the final else and retries.
            if (woof1.equals("0") && randomCell.equals("1"))
            {
                foundOption = "Yes";
            }
            else if (woof2.equals("0") && randomCell.equals("2"))
            {
                foundOption = "Yes";
            }
            else if (woof3.equals("0") && randomCell.equals("3"))
            {
                foundOption = "Yes";
            }
            else if (woof4.equals("0") && randomCell.equals("4"))
            {
                foundOption = "Yes";
            }
            else if (woof5.equals("0") && randomCell.equals("5"))
            {
                foundOption = "Yes";
            }
            else if (woof6.equals("0") && randomCell.equals("6"))
            {
                foundOption = "Yes";
            }
            else if (woof7.equals("0") && randomCell.equals("7"))
            {
                foundOption = "Yes";
            }
            else if (woof8.equals("0") && randomCell.equals("8"))
            {
                foundOption = "Yes";
            }
            else if (woof9.equals("0") && randomCell.equals("9"))
            {
                foundOption = "Yes";
            }
            else
                {
                // Example: the draw is 5 but woof5 is "1", so this recursion draws again, say 2.
                // The inner call places on cell 2 and clears foundOption. This frame then reaches
                // its placement block with foundOption "No" and places nothing.
                Random();
            }

            // The token follows aiDog: Gordo writes doggo 1 and gordotoken, Apollo writes 4 and
            // apollotoken, so the line sums match WoofEnd's 3 and 12 tests.
            if (aiDog.equals("Gordito"))
            {
                if (foundOption.equals("Yes"))
                {
                    if (randomCell.equals("1"))
                    {
                        woof1 = "1";
                        doggo1 = 1;
                        drawableSpace = "space1";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        // The fade to full alpha brings back a cell that an idle blink may have
                        // left at alpha 0.
                        space1.animate().alpha(1f);
                        space1.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        // Cleared right after placing because the enclosing retry frames share
                        // this field; otherwise each of them would place a second token with its
                        // own number.
                        foundOption = "No";
                        // dogTurn is already back to "Player" when WoofEnd checks whether this
                        // random move completed an AI line or filled the board.
                        WoofEnd();
                    }
                    else if (randomCell.equals("2"))
                    {
                        woof2 = "1";
                        doggo2 = 1;
                        drawableSpace = "space2";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space2.animate().alpha(1f);
                        space2.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("3"))
                    {
                        woof3 = "1";
                        doggo3 = 1;
                        drawableSpace = "space3";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space3.animate().alpha(1f);
                        space3.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("4"))
                    {
                        woof4 = "1";
                        doggo4 = 1;
                        drawableSpace = "space4";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space4.animate().alpha(1f);
                        space4.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("5"))
                    {
                        woof5 = "1";
                        doggo5 = 1;
                        drawableSpace = "space5";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space5.animate().alpha(1f);
                        space5.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("6"))
                    {
                        woof6 = "1";
                        doggo6 = 1;
                        drawableSpace = "space6";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space6.animate().alpha(1f);
                        space6.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("7"))
                    {
                        woof7 = "1";
                        doggo7 = 1;
                        drawableSpace = "space7";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space7.animate().alpha(1f);
                        space7.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("8"))
                    {
                        woof8 = "1";
                        doggo8 = 1;
                        drawableSpace = "space8";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space8.animate().alpha(1f);
                        space8.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("9"))
                    {
                        woof9 = "1";
                        doggo9 = 1;
                        drawableSpace = "space9";
                        imagenSeleccionada = "gordotoken";
                        Draw();
                        space9.animate().alpha(1f);
                        space9.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                }
            }
            else if (aiDog.equals("Apollito"))
            {
                if (foundOption.equals("Yes"))
                {
                    if (randomCell.equals("1"))
                    {
                        woof1 = "1";
                        doggo1 = 4;
                        drawableSpace = "space1";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space1.animate().alpha(1f);
                        space1.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("2"))
                    {
                        woof2 = "1";
                        doggo2 = 4;
                        drawableSpace = "space2";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space2.animate().alpha(1f);
                        space2.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("3"))
                    {
                        woof3 = "1";
                        doggo3 = 4;
                        drawableSpace = "space3";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space3.animate().alpha(1f);
                        space3.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("4"))
                    {
                        woof4 = "1";
                        doggo4 = 4;
                        drawableSpace = "space4";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space4.animate().alpha(1f);
                        space4.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("5"))
                    {
                        woof5 = "1";
                        doggo5 = 4;
                        drawableSpace = "space5";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space5.animate().alpha(1f);
                        space5.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("6"))
                    {
                        woof6 = "1";
                        doggo6 = 4;
                        drawableSpace = "space6";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space6.animate().alpha(1f);
                        space6.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("7"))
                    {
                        woof7 = "1";
                        doggo7 = 4;
                        drawableSpace = "space7";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space7.animate().alpha(1f);
                        space7.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("8"))
                    {
                        woof8 = "1";
                        doggo8 = 4;
                        drawableSpace = "space8";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space8.animate().alpha(1f);
                        space8.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                    else if (randomCell.equals("9"))
                    {
                        woof9 = "1";
                        doggo9 = 4;
                        drawableSpace = "space9";
                        imagenSeleccionada = "apollotoken";
                        Draw();
                        space9.animate().alpha(1f);
                        space9.setVisibility(View.VISIBLE);
                        dogTurn = "Player";
                        foundOption = "No";
                        WoofEnd();
                    }
                }
            }
        }
        // Runs in every recursion frame; each call restarts the one idle timer.
        HighlightTimer();
    }

    /**
     * Short toast over this activity, used for turn notices, occupied-cell warnings and results.
     */
    public void makeToast(String messageString)
    {
        Toast.makeText(dvai.this, messageString, Toast.LENGTH_SHORT).show();
    }


    /*  Dog Types */
    public void dogSelect1(View view)
    {
        // Starts play with the player on Gordo. It reveals the board, fades in the 16 grid lines
        // one after another and hides the pick screen. Then it sets playerDog before SetAIDog,
        // which reads it. SetAIDog may already schedule the AI's opening move when lastWin is
        // "ai". SetTokenInvokers wires the cells, and HighlightTimer starts the idle blink timer.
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
        // space9 is set VISIBLE twice; the second call has no further effect.
        space9.setVisibility(View.VISIBLE);
        line1.setVisibility(View.VISIBLE);
        // Start delays step by 50 ms from 50 to 800 and each fade lasts 800 ms, so line16 finishes
        // 1600 ms after the tap.
        line1.animate().setStartDelay(50).alpha(1f).setDuration(800);
        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100).alpha(1f).setDuration(800);
        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150).alpha(1f).setDuration(800);
        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200).alpha(1f).setDuration(800);
        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250).alpha(1f).setDuration(800);
        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300).alpha(1f).setDuration(800);
        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350).alpha(1f).setDuration(800);
        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400).alpha(1f).setDuration(800);
        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450).alpha(1f).setDuration(800);

        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500).alpha(1f).setDuration(800);
        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550).alpha(1f).setDuration(800);
        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600).alpha(1f).setDuration(800);
        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650).alpha(1f).setDuration(800);
        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700).alpha(1f).setDuration(800);
        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750).alpha(1f).setDuration(800);
        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800).alpha(1f).setDuration(800);

        // The picker views go GONE immediately, so their 1500 ms fades to 0 below are never seen.
        // The fades leave alpha at 0, from which changeDog later fades them back in.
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

        // Shown only when lastWin is "Player", which includes the first round because lastWin
        // starts as "Player".
        if (lastWin.equals("Player"))
        {
            makeToast("Player, you bark first!");
        }
        // Must be assigned before SetAIDog, which derives aiDog from it and then lets StartMatch
        // pick the opener.
        playerDog = "Gordito";
        SetAIDog();
        SetTokenInvokers();
        HighlightTimer();
    }

    /**
     * Same setup as dogSelect1, with the player on Apollo (token value 4) and the AI therefore on
     * Gordo.
     */
    public void dogSelect2(View view)
    {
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
        line1.animate().setStartDelay(50).alpha(1f).setDuration(800);
        line2.setVisibility(View.VISIBLE);
        line2.animate().setStartDelay(100).alpha(1f).setDuration(800);
        line3.setVisibility(View.VISIBLE);
        line3.animate().setStartDelay(150).alpha(1f).setDuration(800);
        line4.setVisibility(View.VISIBLE);
        line4.animate().setStartDelay(200).alpha(1f).setDuration(800);
        line5.setVisibility(View.VISIBLE);
        line5.animate().setStartDelay(250).alpha(1f).setDuration(800);
        line6.setVisibility(View.VISIBLE);
        line6.animate().setStartDelay(300).alpha(1f).setDuration(800);
        line7.setVisibility(View.VISIBLE);
        line7.animate().setStartDelay(350).alpha(1f).setDuration(800);
        line8.setVisibility(View.VISIBLE);
        line8.animate().setStartDelay(400).alpha(1f).setDuration(800);
        line9.setVisibility(View.VISIBLE);
        line9.animate().setStartDelay(450).alpha(1f).setDuration(800);

        line10.setVisibility(View.VISIBLE);
        line10.animate().setStartDelay(500).alpha(1f).setDuration(800);
        line11.setVisibility(View.VISIBLE);
        line11.animate().setStartDelay(550).alpha(1f).setDuration(800);
        line12.setVisibility(View.VISIBLE);
        line12.animate().setStartDelay(600).alpha(1f).setDuration(800);
        line13.setVisibility(View.VISIBLE);
        line13.animate().setStartDelay(650).alpha(1f).setDuration(800);
        line14.setVisibility(View.VISIBLE);
        line14.animate().setStartDelay(700).alpha(1f).setDuration(800);
        line15.setVisibility(View.VISIBLE);
        line15.animate().setStartDelay(750).alpha(1f).setDuration(800);
        line16.setVisibility(View.VISIBLE);
        line16.animate().setStartDelay(800).alpha(1f).setDuration(800);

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

        if (lastWin.equals("Player"))
        {
            makeToast("Player, you bark first!");
        }
        // Set before SetAIDog so the AI receives Gordito.
        playerDog = "Apollito";
        SetAIDog();
        SetTokenInvokers();
        HighlightTimer();
    }


    /*  Juego básico    */
    public void playGame1()
    {
        // Handles a tap on cell 1. lastPlay is set before the turn check, so even a tap rejected
        // during the AI's turn marks the player as last to play. On an empty cell it records the
        // token (1 for Gordo, 4 for Apollo), passes the turn, draws and calls WoofEnd. WoofEnd
        // either ends the game or schedules the AI's reply. The occupied-cell toast appears only
        // during the player's turn.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player")) {
            // Restores full opacity first, since the idle blink ends with empty cells at alpha 0.
            space1.animate().alpha(1f).setDuration(1000);
            if (woof1.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof1 = "1";
                    doggo1 = 1;
                    // dogTurn must be "ai" before WoofEnd, because the CheckWin it may call acts
                    // only on the AI's turn.
                    dogTurn = "ai";
                    drawableSpace = "space1";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    // WoofEnd reads lastPlay "Player", set at the top, and checks this move for a
                    // win or a full board.
                    WoofEnd();
                    AssignSoundFX();
                    // Ends any blink sets still running now that the player has moved, so no blink
                    // keeps changing alpha on the cells.
                    StopHighlightAnimation();
                }
                else
                {
                    woof1 = "1";
                    doggo1 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space1";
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
        }
        // Runs for every tap, rejected ones included; AiPlay shows the prompt again when the AI
        // starts its move.
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0f);
    }

    public void playGame2()
    {
        // Same flow as playGame1 for cell 2. Gordo stores 1 and Apollo stores 4, so WoofEnd's 3
        // and 12 sums recognise a completed line.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space2.animate().alpha(1f).setDuration(1000);
            if (woof2.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof2 = "1";
                    doggo2 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space2";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }
                else
                {
                    woof2 = "1";
                    doggo2 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space2";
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
        p1Prompt.animate().alpha(0f);
    }

    public void playGame3()
    {
        // Same flow as playGame1 for cell 3, a corner that belongs to 1-2-3, 3-6-9 and the 3-5-7
        // diagonal.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space3.animate().alpha(1f).setDuration(1000);
            if (woof3.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof3 = "1";
                    doggo3 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space3";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }
                else
                {
                    woof3 = "1";
                    doggo3 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space3";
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
        p1Prompt.animate().alpha(0f);
    }

    public void playGame4()
    {
        // Same flow as playGame1 for cell 4.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space4.animate().alpha(1f).setDuration(1000);
            if (woof4.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof4 = "1";
                    doggo4 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space4";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }
                else
                {
                    // Sets the full-size drawable directly; Draw right after replaces it with the
                    // same drawable, possibly downsampled.
                    space4.setImageResource(R.drawable.apollotoken);
                    woof4 = "1";
                    doggo4 = 4;
                    dogTurn = "ai";
                    drawableSpace = "space4";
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
        p1Prompt.animate().alpha(0f);
    }

    public void playGame5 ()
    {
        // Same flow as playGame1 for cell 5, the centre, which belongs to four of the eight lines.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space5.animate().alpha(1f).setDuration(1000);
            if (woof5.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof5 = "1";
                    doggo5 = 1;
                    dogTurn = "ai";
                    drawableSpace = "space5";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                    WoofEnd();
                    AssignSoundFX();
                    StopHighlightAnimation();
                }
                else
                {
                    woof5 = "1";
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
                makeToast("Ops, there is a woofer already");
            }
            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0f);
    }

    public void playGame6()
    {
        // Same flow as playGame1 for cell 6.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space6.animate().alpha(1f).setDuration(1000);
            if (woof6.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof6 = "1";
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
        p1Prompt.animate().alpha(0f);
    }

    public void playGame7()
    {
        // Same flow as playGame1 for cell 7, a corner shared by 1-4-7, 7-8-9 and the 3-5-7
        // diagonal.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space7.animate().alpha(1f).setDuration(1000);
            if (woof7.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof7 = "1";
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
                makeToast("Ops, there is a woofer already");
            }
            lastPlay = "Player";
        }
        p1Prompt.setVisibility(View.GONE);
        p1Prompt.animate().alpha(0f);
    }

    public void playGame8()
    {
        // Same flow as playGame1 for cell 8.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space8.animate().alpha(1f).setDuration(1000);
            if (woof8.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof8 = "1";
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
        p1Prompt.animate().alpha(0f);
    }

    public void playGame9()
    {
        // Same flow as playGame1 for cell 9, a corner shared by 3-6-9, 7-8-9 and the 1-5-9
        // diagonal.
        lastPlay = "Player";
        if (gameOn.equals("Yes") && dogTurn.equals("Player"))
        {
            space9.animate().alpha(1f).setDuration(1000);
            if (woof9.equals("0"))
            {
                if (playerDog.equals("Gordito"))
                {
                    woof9 = "1";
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
        p1Prompt.animate().alpha(0f);
    }

    /**
     * Attaches to each cell a click listener that forwards to the matching playGameN.
     * setOnClickListener replaces any earlier listener, so running this on every dog selection
     * does not stack handlers.
     */
    public void SetTokenInvokers()
    {
        space1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame1();
            }});

        space2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame2();
            }});

        space3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame3();
            }});

        space4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame4();
            }});

        space5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame5();
            }});

        space6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame6();
            }});

        space7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame7();
            }});

        space8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame8();
            }});

        space9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playGame9();
            }});
    }

    /**
     * Checks the board after a move by the side named in lastPlay. After the player it reports a
     * Gordo line (sum 3), an Apollo line (sum 12) or a full board as a tie, and otherwise calls
     * CheckWin to start the AI's reply. After the AI it reports a win or tie and otherwise does
     * nothing, leaving the player's turn. Any other lastPlay, such as the initial "", goes to
     * CheckWin.
     */
    public void WoofEnd()
    {
        if(lastPlay.equals("Player"))
        {
            // && binds tighter than ||, so playerDog.equals("Gordito") guards only the 1-4-7 sum.
            // Any other line of three Gordo tokens (sum 3) matches whatever dog the player has.
            // The Apollito test below and both AI tests group the same way.
            if (playerDog.equals("Gordito") && doggo1 + doggo4 + doggo7 == 3 ||
                    doggo2 + doggo5 + doggo8 == 3 ||
                    doggo3 + doggo6 + doggo9 == 3 ||

                    doggo1 + doggo2 + doggo3 == 3 ||
                    doggo4 + doggo5 + doggo6 == 3 ||
                    doggo7 + doggo8 + doggo9 == 3 ||

                    doggo1 + doggo5 + doggo9 == 3 ||
                    doggo3 + doggo5 + doggo7 == 3) {
                makeToast("PLAYER WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                // winner names the dog, not the side; WinPrompt picks the result image and text
                // from it, while winningStreakAdd records which side won.
                winner = "Gordo";
                winningStreakAdd = "Player";
                WinPrompt();
            }

            else if (playerDog.equals("Apollito") && doggo1 + doggo4 + doggo7 == 12 ||
                    doggo2 + doggo5 + doggo8 == 12 ||
                    doggo3 + doggo6 + doggo9 == 12 ||

                    doggo1 + doggo2 + doggo3 == 12 ||
                    doggo4 + doggo5 + doggo6 == 12 ||
                    doggo7 + doggo8 + doggo9 == 12 ||

                    doggo1 + doggo5 + doggo9 == 12 ||
                    doggo3 + doggo5 + doggo7 == 12) {
                makeToast("PLAYER WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                winningStreakAdd = "Player";
                WinPrompt();
            }

            else if (woof1.equals("1") &&
                    woof2.equals("1") &&
                    woof3.equals("1") &&
                    woof4.equals("1") &&
                    woof5.equals("1") &&
                    woof6.equals("1") &&
                    woof7.equals("1") &&
                    woof8.equals("1") &&
                    woof9.equals("1") ) {
                // All nine cells are taken with no completed line. The win tests run first, so a
                // final move that completes a line counts as a win, not a tie. winningStreakAdd
                // "Cats" becomes lastWin, which matches neither side in StartMatch, so the tie
                // rule picks the next opener.
                winningStreakAdd = "Cats";
                makeToast("THE GAME IS A TIE!");
                winner = "CATS";
                gameOn = "No";
                tie = "Yes";
                winningStreakAdd = "Cats";
                WinPrompt();
            }
            else
            {
                // No result yet: CheckWin makes the AI's move after its 200 ms delay.
                CheckWin();
            }
        }

        else if (lastPlay.equals("ai"))
        {
            // AI branch. winningStreakAdd is not assigned here: Win sets it to "ai" before
            // calling, while a line completed through Block or Random keeps whatever value it
            // already had.
            if (aiDog.equals("Gordito") && doggo1 + doggo4 + doggo7 == 3 ||
                    doggo2 + doggo5 + doggo8 == 3 ||
                    doggo3 + doggo6 + doggo9 == 3 ||

                    doggo1 + doggo2 + doggo3 == 3 ||
                    doggo4 + doggo5 + doggo6 == 3 ||
                    doggo7 + doggo8 + doggo9 == 3 ||

                    doggo1 + doggo5 + doggo9 == 3 ||
                    doggo3 + doggo5 + doggo7 == 3)
            {
                makeToast("AI WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                // Same naming as in the player branch: the winning dog, here the AI's Gordo,
                // decides the image WinPrompt draws.
                winner = "Gordo";
                WinPrompt();
            }

            else if (aiDog.equals("Apollito") && doggo1 + doggo4 + doggo7 == 12 ||
                    doggo2 + doggo5 + doggo8 == 12 ||
                    doggo3 + doggo6 + doggo9 == 12 ||

                    doggo1 + doggo2 + doggo3 == 12 ||
                    doggo4 + doggo5 + doggo6 == 12 ||
                    doggo7 + doggo8 + doggo9 == 12 ||

                    doggo1 + doggo5 + doggo9 == 12 ||
                    doggo3 + doggo5 + doggo7 == 12)
            {
                makeToast("AI WINS");
                playAgainButton.setVisibility(View.VISIBLE);
                gameOn = "No";
                p1Prompt.setVisibility(View.GONE);
                winner = "Apollo";
                WinPrompt();
            }

            else if (tie.equals("No") &&
                    woof1.equals("1") &&
                    woof2.equals("1") &&
                    woof3.equals("1") &&
                    woof4.equals("1") &&
                    woof5.equals("1") &&
                    woof6.equals("1") &&
                    woof7.equals("1") &&
                    woof8.equals("1") &&
                    woof9.equals("1") )
            {
                // Tie after the AI's move. This branch is taken only while tie is "No"; playAgain
                // and both dog-change resets set it back.
                winningStreakAdd = "Cats";
                makeToast("THE GAME IS A TIE!");
                winner = "CATS";
                gameOn = "No";
                tie = "Yes";
                WinPrompt();
            }
        }
        else
        {
            // Reached when lastPlay is neither "Player" nor "ai", e.g. the initial empty value.
            CheckWin();
        }
    }

    /**
     * After 200 ms shows the result overlay, dims the board and grid lines to 0.25 alpha, draws
     * the image chosen from winner, copies winningStreakAdd into lastWin and calls assignScores.
     * The change-dog and return buttons start fading in at once, outside the delay.
     */
    public void WinPrompt()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run()
            {
                winnerLayout.setVisibility(View.VISIBLE);
                winnerDog.setVisibility(View.VISIBLE);
                winnerText.setVisibility(View.VISIBLE);
                playAgainButton.setVisibility(View.VISIBLE);
                returndvdButton.setVisibility(View.VISIBLE);
                // Alpha is forced to 1 before the fades, since playAgain and the dog-change resets
                // leave these buttons at 0.
                playAgainButton.setAlpha(1f);
                returndvdButton.setAlpha(1f);
                winnerLayout.animate().alpha(1f).setDuration(1200);
                winnerDog.animate().alpha(1f).setDuration(1200);
                winnerText.animate().alpha(1f).setDuration(1200);
                playAgainButton.animate().alpha(1f).setDuration(1500);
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
                winnerPromptButtons.setVisibility(View.VISIBLE);
                winnerPromptButtons.setAlpha(1f);
                // "Gordo" and "Apollo" pick the winning token images; a tie needs both tie "Yes"
                // and winner "CATS".
                if (winner.equals("Gordo"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "gordotokenwin";
                    Draw();
                    winnerText.setText(winner + " Wins!");
                }

                else if (winner.equals("Apollo"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "apollotokenwin";
                    Draw();
                    winnerText.setText(winner + " Wins!");
                }

                else if (tie.equals("Yes") && winner.equals("CATS"))
                {
                    drawableSpace = "winnerDog";
                    imagenSeleccionada = "catstoken";
                    Draw();
                    // Produces e.g. "Its a CATS game!" from the winner value.
                    winnerText.setText("Its a " + winner + " game!");
                }
                // Must come before assignScores, whose AI-loss branch tests lastWin. Example:
                // after Win this is "ai", after a tie "Cats".
                lastWin = winningStreakAdd;
                assignScores();
            }}, 200);
        changeDog.setVisibility(View.VISIBLE);
        changeDog.animate().alpha(1f).setDuration(1500);
        returndvdButton.animate().alpha(1f).setDuration(1500);
    }

    public void playAgain(View view)
    {
        // Starts another round with the same dog. It restores board opacity, clears both board
        // encodings and all cell images, hides the result overlay and resets the AI flags. dogTurn
        // and winningStreakAdd are seeded from lastWin. SetAIDog then recomputes aiDog (cleared to
        // "0" here) from the unchanged playerDog and lets StartMatch override dogTurn, e.g.
        // starting the AI's move after an AI win.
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
        // Both encodings must be cleared together: placement and tie checks read woofN, while the
        // AI's line sums read doggoN.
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
        // Resource 0 removes both placed tokens and the grey blink placeholder from every cell.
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
        aiDog = "0";
        // After a tie this is "Cats", which is neither side until StartMatch's tie branches set
        // one.
        dogTurn = lastWin;
        foundOption = "No";
        aiCanWin = "No";
        aiCanBlock = "No";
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

        if (lastWin.equals("Player"))
        {
            makeToast("Player, you bark first!");
        }
        // Runs after the board reset, so an opening AI move scheduled by StartMatch sees an empty
        // board.
        SetAIDog();
        HighlightTimer();
        changeDog.setVisibility(View.GONE);
        changeDog.animate().alpha(0f);
        returndvdButton.animate().alpha(0f);
        playAgainButton.animate().alpha(0f);
    }
    /**
     * Closes this activity directly, without the interstitial that the returndvdButton listener
     * set in onCreate shows first.
     */
    public void returnDvD(View view)
    {
        finish();
    }


    /*  SharedPreferences en Game   */
    public void assignScores()
    {
        // Updates session and stored totals after a finished game. A player win bumps
        // playerWinsCount, the stored vsAiWins counter and the counter for playerDog, and plays
        // that dog's win sample. An AI win bumps aiWinsCount and the stored vsAiLoses counter and
        // plays the dog's losing sample. A tie changes no counter. Every call ends in
        // CheckAchievements, which reports only the switches this game sets.
        vsAiWinsSwitch = gordoWinsSwitch = apolloWinsSwitch = "no";
        if (gameOn.equals("No"))
        {
            if (winningStreakAdd.equals("Player"))
            {
                vsAiWinsSwitch = "yes";
                playerWinsCount++;
                playerWins.setText(Integer.toString(playerWinsCount));
                // Each counter lives in its own preference file named like its key and is read
                // then rewritten plus one; e.g. stored 4 becomes 5 while vsAiWins1 keeps 4.
                SharedPreferences prefs1 = getSharedPreferences("vsAiWins", MODE_PRIVATE);
                vsAiWins1 = prefs1.getInt("vsAiWins", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsAiWins", vsAiWins1 + 1);
                editor.apply();
                if (playerDog.equals("Gordito"))
                {
                    // soundID is replaced just before EndingSounds, so that sample plays rather
                    // than the last bark.
                    soundID = mSoundPool.load(this, R.raw.gordo2, 1);
                    EndingSounds();
                    gordoWinsSwitch = "yes";
                    SharedPreferences prefsGordo = getSharedPreferences("gordoWins", MODE_PRIVATE);
                    gordoWins1 = prefsGordo.getInt("gordoWins", 0);
                    SharedPreferences.Editor editorGordo = prefsGordo.edit();
                    editorGordo.putInt("gordoWins", gordoWins1 + 1);
                    editorGordo.apply();
                }
                else if (playerDog.equals("Apollito"))
                {
                    soundID = mSoundPool.load(this, R.raw.apollo2, 1);
                    EndingSounds();
                    apolloWinsSwitch = "yes";
                    SharedPreferences prefsApollo = getSharedPreferences("apolloWins", MODE_PRIVATE);
                    apolloWins1 = prefsApollo.getInt("apolloWins", 0);
                    SharedPreferences.Editor editorApollo = prefsApollo.edit();
                    editorApollo.putInt("apolloWins", apolloWins1 + 1);
                    editorApollo.apply();
                }
            }

            else if (lastWin.equals("ai"))
            {
                vsAiWinsSwitch = "no";
                aiWinsCount++;
                aiWins.setText(Integer.toString(aiWinsCount));
                SharedPreferences prefs1 = getSharedPreferences("vsAiLoses", MODE_PRIVATE);
                vsAiLoses1 = prefs1.getInt("vsAiLoses", 0);
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("vsAiLoses", vsAiLoses1 + 1);
                editor.apply();
                if (playerDog.equals("Gordito"))
                {
                    soundID = mSoundPool.load(this, R.raw.gordolose, 1);
                    EndingSounds();
                }
                else if (playerDog.equals("Apollito"))
                {
                    soundID = mSoundPool.load(this, R.raw.apollolose, 1);
                    EndingSounds();
                }
            }
        }
        // Uses the values last read in this activity instance, which are the counts before that
        // game's increment and stay 0 for a dog that has not won since creation. Example: stored
        // gordoWins 3 but no Gordo win this session leaves gordoWins1 at 0, so nothing is stored.
        if (gordoWins1 >=1 && apolloWins1 >=1)
        {
            // The flag goes to the preference file named "no".
            SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gordoApolloWinAi", "yes");
            editor.apply();
        }

        // Runs after every game, tie included, and reads the switches set above.
        CheckAchievements();
    }


    /* Máquina de Estados    */
    CountDownTimer highlightTimer;
    public void HighlightTimer() {
        // Starts a 5 s countdown whose ticks are ignored; when it finishes and it is still the
        // player's turn, the empty cells blink. SpacesHighlight restarts the timer while the turn
        // lasts, so an idle player sees a blink about every 5 s. Each call cancels the countdown
        // before it, so one runs at a time; onDestroy cancels the last.
        if (highlightTimer != null)
            highlightTimer.cancel();
        highlightTimer = new CountDownTimer(5000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The turn is tested when the countdown ends, so a player who moved within 5 s
                // gets no blink from this timer.
                if (dogTurn.equals("Player"))
                {
                    HighlightTimerCheck();
                }
            }

        }.start();
    }

    /**
     * Rechecks the turn and sets animatorSwitch so StopHighlightAnimation will end the sets
     * SpacesHighlight is about to create.
     */
    public void HighlightTimerCheck()
    {
        if(dogTurn.equals("Player"))
        {
            animatorSwitch = "Yes";
            SpacesHighlight();
        }
    }
    /**
     * One blink set per cell, created anew by each SpacesHighlight run. Only the latest per cell
     * is kept, and that is the one StopHighlightAnimation ends.
     */
    AnimatorSet
            animatorSet1,
            animatorSet2,
            animatorSet3,
            animatorSet4,
            animatorSet5,
            animatorSet6,
            animatorSet7,
            animatorSet8,
            animatorSet9;
    /**
     * Puts a grey placeholder in each empty cell and blinks it: fade in, out, in, out, 200 ms
     * each, 800 ms in total, ending at alpha 0. Occupied cells are not blinked, and
     * DrawAfterAnimation animates them back to full alpha. The placeholder is replaced by Draw
     * when a token lands there and cleared by the reset methods.
     */
    public void SpacesHighlight()
    {
        if(woof1.equals("0"))
        {
            space1.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space1, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space1, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space1, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space1, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet1 = new AnimatorSet();
            // These before() links chain the animations 1→2→3→4 into a strict sequence, so the
            // four fades do not run in parallel.
            animatorSet1.play(animation1).before(animation2);
            animatorSet1.play(animation2).before(animation3);
            animatorSet1.play(animation3).before(animation4);
            animatorSet1.start();
            // Marks animatorSet1 as assigned so StopHighlightAnimation may call end() on it.
            animatorSetSwitch1 = "yes";
        }
        if(woof2.equals("0"))
        {
            space2.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space2, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space2, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space2, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space2, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet2 = new AnimatorSet();
            animatorSet2.play(animation1).before(animation2);
            animatorSet2.play(animation2).before(animation3);
            animatorSet2.play(animation3).before(animation4);
            animatorSet2.start();
            animatorSetSwitch2 = "yes";
        }
        if(woof3.equals("0"))
        {
            space3.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space3, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space3, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space3, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space3, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet3 = new AnimatorSet();
            animatorSet3.play(animation1).before(animation2);
            animatorSet3.play(animation2).before(animation3);
            animatorSet3.play(animation3).before(animation4);
            animatorSet3.start();
            animatorSetSwitch3 = "yes";
        }
        if(woof4.equals("0"))
        {
            space4.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space4, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space4, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space4, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space4, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet4 = new AnimatorSet();
            animatorSet4.play(animation1).before(animation2);
            animatorSet4.play(animation2).before(animation3);
            animatorSet4.play(animation3).before(animation4);
            animatorSet4.start();
            animatorSetSwitch4 = "yes";
        }
        if(woof5.equals("0"))
        {
            space5.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space5, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space5, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space5, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space5, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet5 = new AnimatorSet();
            animatorSet5.play(animation1).before(animation2);
            animatorSet5.play(animation2).before(animation3);
            animatorSet5.play(animation3).before(animation4);
            animatorSet5.start();
            animatorSetSwitch5 = "yes";
        }
        if(woof6.equals("0"))
        {
            space6.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space6, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space6, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space6, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space6, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet6 = new AnimatorSet();
            animatorSet6.play(animation1).before(animation2);
            animatorSet6.play(animation2).before(animation3);
            animatorSet6.play(animation3).before(animation4);
            animatorSet6.start();
            animatorSetSwitch6 = "yes";
        }
        if(woof7.equals("0"))
        {
            space7.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space7, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space7, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space7, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space7, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet7 = new AnimatorSet();
            animatorSet7.play(animation1).before(animation2);
            animatorSet7.play(animation2).before(animation3);
            animatorSet7.play(animation3).before(animation4);
            animatorSet7.start();
            animatorSetSwitch7 = "yes";
        }
        if(woof8.equals("0"))
        {
            space8.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space8, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space8, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space8, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space8, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet8 = new AnimatorSet();
            animatorSet8.play(animation1).before(animation2);
            animatorSet8.play(animation2).before(animation3);
            animatorSet8.play(animation3).before(animation4);
            animatorSet8.start();
            animatorSetSwitch8 = "yes";
        }
        if(woof9.equals("0"))
        {
            space9.setImageResource(R.drawable.ic_greyroundvector);
            ObjectAnimator animation1 = ObjectAnimator.ofFloat(space9, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation2 = ObjectAnimator.ofFloat (space9, "alpha", 1f, 0f).setDuration(animationDuration);
            ObjectAnimator animation3 = ObjectAnimator.ofFloat(space9, "alpha", 0f, 1f).setDuration(animationDuration);
            ObjectAnimator animation4 = ObjectAnimator.ofFloat (space9, "alpha", 1f, 0f).setDuration(animationDuration);
            animatorSet9 = new AnimatorSet();
            animatorSet9.play(animation1).before(animation2);
            animatorSet9.play(animation2).before(animation3);
            animatorSet9.play(animation3).before(animation4);
            animatorSet9.start();
            animatorSetSwitch9 = "yes";
        }
        // Keeps the idle loop going only while the player still has the turn; after a move the
        // next timer finds dogTurn "ai" and stops.
        if (dogTurn.equals("Player"))
        {
            HighlightTimer();
        }
        DrawAfterAnimation();
    }

    /**
     * Ends every blink set flagged since the last stop, then clears all the flags. end() jumps a
     * set to its final values, so those empty cells stay at alpha 0 until something animates them
     * back. Nothing happens unless HighlightTimerCheck set animatorSwitch to "Yes".
     */
    public void StopHighlightAnimation()
    {
        if (animatorSwitch.equals("Yes"))
        {
            if (animatorSetSwitch1.equals("yes"))
            {
                animatorSet1.end();
            }
            if (animatorSetSwitch2.equals("yes"))
            {
                animatorSet2.end();
            }
            if (animatorSetSwitch3.equals("yes"))
            {
                animatorSet3.end();
            }
            if (animatorSetSwitch4.equals("yes"))
            {
                animatorSet4.end();
            }
            if (animatorSetSwitch5.equals("yes"))
            {
                animatorSet5.end();
            }
            if (animatorSetSwitch6.equals("yes"))
            {
                animatorSet6.end();
            }
            if (animatorSetSwitch7.equals("yes"))
            {
                animatorSet7.end();
            }
            if (animatorSetSwitch8.equals("yes"))
            {
                animatorSet8.end();
            }
            if (animatorSetSwitch9.equals("yes"))
            {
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
     * Animates every occupied cell back to full alpha so tokens stay visible around the blinks;
     * empty cells are left as their blink ended them.
     */
    public void DrawAfterAnimation()
    {
        if (woof1.equals("1"))
        {
            space1.animate().alpha(1);
        }
        if (woof2.equals("1"))
        {
            space2.animate().alpha(1);
        }
        if (woof3.equals("1"))
        {
            space3.animate().alpha(1);
        }
        if (woof4.equals("1"))
        {
            space4.animate().alpha(1);
        }
        if (woof5.equals("1"))
        {
            space5.animate().alpha(1);
        }
        if (woof6.equals("1"))
        {
            space6.animate().alpha(1);
        }
        if (woof7.equals("1"))
        {
            space7.animate().alpha(1);
        }
        if (woof8.equals("1"))
        {
            space8.animate().alpha(1);
        }
        if (woof9.equals("1"))
        {
            space9.animate().alpha(1);
        }
    }

    /**
     * Returns to the dog picker: fades the board out in 150 ms, clears all images and the result
     * overlay, fades both dog choices in and resets board and AI state as playAgain does. It does
     * not start a round; dogSelect1/2 start the next one.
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
        winnerPromptButtons.setAlpha(0f);
        playerPick.animate().alpha(0f).setDuration(1500);
        gameInfo.animate().alpha(0f).setDuration(1500);
        gordoPlayer.setVisibility(View.VISIBLE);
        apolloPlayer.setVisibility(View.VISIBLE);
        gordoPlayer.animate().alpha(1f).setDuration(1500);
        apolloPlayer.animate().alpha(1f).setDuration(1500);
        // p1Prompt goes straight to alpha 0 and playerPick to 1, overriding the fades started
        // above.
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
        aiDog = "0";
        // dogTurn and winningStreakAdd come from lastWin, as in playAgain; StartMatch adjusts
        // dogTurn once a dog is picked.
        dogTurn = lastWin;
        foundOption = "No";
        aiCanWin = "No";
        aiCanBlock = "No";
        winningStreakAdd = lastWin;
    }


    /* Google Play Services    */
    private boolean isSignedIn() {return (GoogleSignIn.getLastSignedInAccount(this) != null);}

    /**
     * Copies the display name of the last signed-in Google account into personNameFix and
     * personName1; with no account the fields keep their previous values.
     */
    private void RetrieverUserInfo ()
    {
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct !=null)
        {
            personNameFix = acct.getDisplayName();
            personName1 = personNameFix;
        }
    }

    /**
     * Tries a Google sign-in with the default games options without showing any UI. On success it
     * only shows a greeting toast, and a failure is ignored. onResume calls it each time the
     * screen returns to the front.
     */
    private void signInSilently() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            makeToast("Welcome back ");
                        }
                    }
                });
    }

    /**
     * Reports progress to Play Games only while mGoogleClient is connected. A Gordo or Apollo win
     * switch increments that dog's achievement by 1 and submits its stored win count to its
     * leaderboard. vsAiWinsSwitch "yes" increments a third achievement.
     */
    public void CheckAchievements()
    {
        if (mGoogleClient.isConnected())
        {
            if (gordoWinsSwitch.equals("yes"))
            {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_gordi_rules), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_gordo_wins), gordoWins1 + 1);
            }
            if (apolloWinsSwitch.equals("yes"))
            {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_apollo_is_love), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_apollo_wins), apolloWins1 + 1);
            }
            if (vsAiWinsSwitch.equals("yes"))
            {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_woof__woof__treat), 1);
            }
        }
    }

    /**
     * Same reset as changeDog(View) but without a View argument. It runs from onAdClosed when the
     * pending action is "Change", or directly from the change-dog listener when no ad was loaded.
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
        winnerPromptButtons.setAlpha(0f);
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
        aiDog = "0";
        dogTurn = lastWin;
        foundOption = "No";
        aiCanWin = "No";
        aiCanBlock = "No";
        winningStreakAdd = lastWin;
    }

    /**
     * Closes the activity once the interstitial has been dismissed, or at once when none was
     * loaded.
     */
    public void ReturnAfterListener()
    {
        finish();
    }

    /**
     * Loads one of four bark samples chosen at random and stores its id in soundID; BarkingSounds
     * then plays whatever soundID holds when its delay ends. Every call loads a new sample into
     * the pool instead of reusing an earlier id.
     */
    public void AssignSoundFX()
    {
        Random r = new Random();
        // nextInt(4) returns 0–3, so adding 1 gives 1–4; each value maps to exactly one sample
        // below.
        int randomNumber = r.nextInt(4) + 1;
        String randomSound = String.valueOf(randomNumber);
        if (randomSound.equals("1"))
        {
            soundID = mSoundPool.load(this, R.raw.apollo1, 1);
        }

        else if (randomSound.equals("2"))
        {
            soundID = mSoundPool.load(this, R.raw.gordo1, 1);
        }

        else if (randomSound.equals("3"))
        {
            soundID = mSoundPool.load(this, R.raw.gordo2, 1);
        }

        else if (randomSound.equals("4"))
        {
            soundID = mSoundPool.load(this, R.raw.dog1, 1);
        }
        BarkingSounds();
    }

    /**
     * Plays soundID after 100 ms, retrying every 100 ms until loaded is true. loaded is set by the
     * first completed load and never cleared here, so once any sample has loaded the play happens
     * after a single delay with whatever id soundID holds then.
     */
    public void BarkingSounds ()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run()
            {
                if (loaded)
                {
                    // Both channels use the volume field, at priority 1, with no loop and normal
                    // rate 1f.
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1f);
                }
                else
                {
                    BarkingSounds();
                }

            }}, 100);
    }

    /**
     * Same delayed play as BarkingSounds, used for the win and lose samples; while loaded is still
     * false its retry goes through BarkingSounds.
     */
    public void EndingSounds ()
    {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run()
            {
                if (loaded)
                {
                    mSoundPool.play(soundID, volume, volume, 1, 0, 1f);
                }
                else
                {
                    BarkingSounds();
                }

            }}, 100);
    }

    /* AudioManager    */
    private void MuteAudio (boolean status) {
        // Mutes or restores the music player and the barks. status true sets volume 0 on both.
        // Otherwise attenuation = (int)(ln(max(1, max − cur)) / ln(max + 1)) on rounded volume
        // indexes, truncated after the division, and the music gets volume 1 − attenuation. The
        // quotient stays below 1 from cur 0 to cur max, so attenuation is 0 and the music plays at
        // volume 1; the barks go back to the stream's share, curVolume / maxVolume.
        if (status) {
            mplayerdvai.setVolume(0F, 0F);
            volume = 0;
        } else {
            int attenuation = (int) (Math.log(Math.max(1, Math.round(maxVolume) - Math.round(curVolume))) / Math.log(Math.round(maxVolume) + 1));
            mplayerdvai.setVolume(1 - attenuation, 1 - attenuation);
            volume = curVolume / maxVolume;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client was built in onCreate, which always runs before onStart, so it exists here.
        mGoogleClient.connect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Looks up the views and sets up sound, music and the volume seekbar. It then schedules
        // the music and either the tutorial or the dog picker, applies the custom font, loads both
        // ads and wires their buttons, stores the player name and builds the Play Games client.
        // The posted runnables read the view fields assigned here, so the lookups must come first.
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait for this activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_dvai);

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
        // Session counts are shown as 0 on every creation; only the SharedPreferences totals
        // persist.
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
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Up to 10 simultaneous streams on the music stream. The load-complete listener is
        // attached before the first load() so that loaded can flip when that sample finishes.
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });
        // Preloads a sample at startup so loaded usually becomes true before the first bark is
        // requested.
        soundID = mSoundPool.load(this, R.raw.dog, 1);

        // The music loops until paused; it is started 750 ms later, not here.
        mplayerdvai = MediaPlayer.create(this, R.raw.jenny);
        mplayerdvai.setLooping(true);
        SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
        // Read from the preference file "no"; null means no choice was ever stored, and the volume
        // is then left unchanged.
        muteAudioSwitch = prefs.getString("muteAudioSwitch", null);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The seekbar range equals the stream's index range, so a progress value maps one-to-one
        // to the index passed to setStreamVolume.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        curVolume =  audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volume = curVolume / maxVolume;
        volumeControl = findViewById(R.id.seekBarGame);
        volumeControl.setMax(Math.round(maxVolume));
        volumeControl.setProgress(Math.round(curVolume));

        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekbar) {
            }
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Writes every progress change, whether from a touch or from setProgress, to the
                // music stream without showing any system UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }});

        /*  Player Autoplay   */
        // After 750 ms the stored mute choice is applied first, then the music starts; a stored
        // value other than "yes" goes through MuteAudio(false).
        handlerAudio.postDelayed(new Runnable() {
            public void run() {
                if (muteAudioSwitch != null) {
                    if (muteAudioSwitch.equals("yes")) {
                        MuteAudio(true);
                    } else {
                        MuteAudio(false);
                    }
                }
                mplayerdvai.start();
            }}, 750);

        SharedPreferences prefsForAi = getSharedPreferences("no", MODE_PRIVATE);
        // Read in onCreate and tested 250 ms later; TutorialMagic writes "yes" under this key when
        // the tutorial closes.
        sawDogTutorial = prefsForAi.getString("sawDogTutorial", null);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // null means the tutorial has not been finished, so it is shown; the runnable then
                // waits another 250 ms before FirstTimeTutorial draws its first image.
                if (sawDogTutorial == null) {
                    tutorialLayout.setVisibility(View.VISIBLE);
                    tutorialImage.setVisibility(View.VISIBLE);
                    tutorialNext.setVisibility(View.VISIBLE);
                    tutorialText.setVisibility(View.VISIBLE);
                    tutorialDescription1.setVisibility(View.VISIBLE);
                    tutorialDescription2.setVisibility(View.VISIBLE);
                    tutorialDescription3.setVisibility(View.VISIBLE);
                    // These two values must still be in place when FirstTimeTutorial's delayed
                    // runnable calls Draw.
                    drawableSpace = "tutorialImage";
                    imagenSeleccionada = "tutorial1";
                    FirstTimeTutorial();
                } else if (!sawDogTutorial.equals(null)) {
                    gordoPlayer.setVisibility(View.VISIBLE);
                    apolloPlayer.setVisibility(View.VISIBLE);
                    playerPick.setVisibility(View.VISIBLE);
                    DrawDogs();
                }
            }}, 250);

        /* Fonts   */
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "dogfont.ttf");
        // The font comes from the asset dogfont.ttf and is applied to every game and tutorial
        // label and button.
        playerPick.setTypeface(custom_font);
        aiWins.setTypeface(custom_font);
        playerWins.setTypeface(custom_font);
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

        /*  AdMob   */
        MobileAds.initialize(this, getString(R.string.adMobBanner2));
        // The banner gets a single ad request here; no other code in this class reloads it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this,
                getString(R.string.adMobInterstitial2));
        // The interstitial's unit id comes from the string resource adMobInterstitial2, and its
        // first load starts right away.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adMobInterstitial2));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // On close it starts loading the next interstitial, then performs the action recorded in
        // interstitialAd by the button that showed it.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if (interstitialAd.equals("Change"))
                {
                    ChangeDogAfterListener();
                }
                else if (interstitialAd.equals("Return"))
                {
                    ReturnAfterListener();
                }
            }});

        changeDog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // interstitialAd is set right after show(). onAdClosed runs later, once the user
                // closes the ad, so it sees the new value.
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    interstitialAd = "Change";
                }
                else
                {
                    // No ad is ready: the dog picker comes back at once and the log line records
                    // that the ad was skipped.
                    ChangeDogAfterListener();
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }});

        returndvdButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    interstitialAd = "Return";
                }
                else
                {
                    // No ad is ready: the activity closes at once.
                    ReturnAfterListener();
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }});

        /*  Mostrar nombre al usuario   */
        if (isSignedIn())
        {
            RetrieverUserInfo();
        }

        SharedPreferences prefsName = getSharedPreferences("", MODE_PRIVATE);
        SharedPreferences.Editor editorName = prefsName.edit();
        // Stores the current value of the personName1 field under "Name of signed player".
        editorName.putString("Name of signed player", personName1);
        editorName.apply();

        // This activity is both the connection and the failure listener. Play Games popups are
        // anchored to gps_popup at top centre.
        mGoogleClient = new GoogleApiClient.Builder(this, this, this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .setViewForPopups(findViewById(R.id.gps_popup))
                .setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .build();
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes to the front. It tries a silent Play Games sign-in,
        // reapplies the stored mute choice and restarts the music after 750 ms, pairing with the
        // pause in onPause.
        super.onResume();
        signInSilently();
        Profile.getCurrentProfile();
        AccessToken.getCurrentAccessToken();

        /*-----------Load saved State of Switch-----------*/
        SharedPreferences prefs = getSharedPreferences("no", MODE_PRIVATE);
        muteAudioSwitch = prefs.getString("muteAudioSwitch", null);
        if (muteAudioSwitch != null) {
            if (muteAudioSwitch.equals("yes")) {
                MuteAudio(true);
            } else {
                MuteAudio(false);
            }
        }

        /*-----------Autoplay-----------*/
        handlerAudio.postDelayed(new Runnable() {
            public void run() {
                mplayerdvai.start();
            }
        }, 750);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the position, so onResume's start() continues the track instead of
        // restarting it; a start still waiting is dropped, and onResume posts a new one.
        handlerAudio.removeCallbacksAndMessages(null);
        mplayerdvai.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The music is paused here only when the client was connected; onPause, which always runs
        // before onStop, has already paused it either way.
        if (mGoogleClient.isConnected()) {
            mGoogleClient.disconnect();
            mplayerdvai.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the idle timer, which would otherwise keep restarting itself, and frees the audio.
        if (highlightTimer != null)
            highlightTimer.cancel();
        mplayerdvai.release();
        mSoundPool.release();
    }

    /**
     * These callbacks are required by the interfaces; connect, suspend and failure events trigger
     * no work here.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle)
    {
    }
    @Override
    public void onConnectionSuspended(int i)
    {
    }
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult)
    {
    }

    /**
     * Shows the volume overlay for 1750 ms. The hide step sets GONE before the fade, so the fade
     * to 0 is not seen but leaves alpha 0, and the next call's 400 ms fade-in starts from there.
     */
    public void DisplaySeekBar ()
    {
        seekbarLayout.setVisibility(View.VISIBLE);
        seekbarLayout.animate().alpha(1f).setDuration(400);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                seekbarLayout.setVisibility(View.GONE);
                seekbarLayout.animate().alpha(0f).setDuration(200);
            }}, 1750);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up and down are consumed (handled stays true) and instead move this screen's
        // SeekBar by one step, then show its overlay. All other keys go to the default handling.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // SeekBar keeps progress inside its range, so pressing up at the maximum or down at 0
            // leaves the value unchanged.
            int progress = volumeControl.getProgress();
            volumeControl.setProgress(progress + 1);
            DisplaySeekBar();
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            int progress = volumeControl.getProgress();
            volumeControl.setProgress(progress - 1);
            DisplaySeekBar();
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
