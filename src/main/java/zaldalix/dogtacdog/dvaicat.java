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
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;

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
    private int soundID;
    String muteAudioSwitch;
    /**
     * Static, so one MediaPlayer reference is shared by every instance of this activity and
     * reachable from other classes.
     */
    public static MediaPlayer mplayerdvaicat;

    GoogleApiClient mGoogleClient;

    public String personName1;


    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    String interstitialAd = "Start";

    int ejemplo;
    ImageView image;
    /**
     * Name of the drawable resource that Draw loads next; callers set it together with
     * drawableSpace just before calling Draw.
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
        ejemplo = getResources().getIdentifier(drawableSpace, "id", getPackageName());
        image = (ImageView)findViewById(ejemplo);

        // Measured sizes are only known after a layout pass, so Draw must run after the view has
        // been laid out; here it is reached from Handler-posted runnables or user actions.
        final double finalHeight = image.getMeasuredHeight();
        final double finalWidth = image.getMeasuredWidth();

        int pruebaBitmapInfo = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());

        Resources resBitmapInfo = getBaseContext().getResources();

        // Read only the bitmap bounds first
        final BitmapFactory.Options optionsBitmapInfo = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource allocates no pixels and only fills outWidth
        // and outHeight, so the size check costs almost no memory.
        optionsBitmapInfo.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resBitmapInfo, pruebaBitmapInfo, optionsBitmapInfo);

        final double imageHeight = optionsBitmapInfo.outHeight;
        final double imageWidth = optionsBitmapInfo.outWidth;


        // Downsampling is chosen when the image is larger than the view in either dimension, e.g.
        // a 1200x900 drawable in a 400x300 view.
        if ( imageHeight > finalHeight || imageWidth > finalWidth ) {

            // Downsample the bitmap so it fits the view's width
            Double d = Math.ceil(imageWidth / finalWidth);
            // Only the width ratio sets the factor: 1200 into 400 gives ceil(3.0) = 3, and 1000
            // into 400 gives 2.5, rounded up to 3. A 300x900 drawable in a 400x300 view gives
            // ceil(0.75) = 1, so it is decoded at full size.
            rescalingFactor = d.intValue();

            int prueba = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());

            Resources res = getBaseContext().getResources();

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            // An inSampleSize of N makes the decoder keep about one pixel in N along each side,
            // which cuts memory by roughly N squared.
            options.inSampleSize = rescalingFactor;
            Bitmap bmp = BitmapFactory.decodeResource(res,prueba,options);
            image.setImageBitmap(bmp);

        }

        else {

            int prueba = getResources().getIdentifier(imagenSeleccionada, "drawable", getPackageName());
            // Images that already fit are set straight from the resource, with no scaling at
            // decode time.
            image.setImageResource(prueba);

        }

    }

    public static final String seenCatTutorial = "no";

    /**
     * Fills in the page-0 texts 250 ms later, then draws whatever view and drawable drawableSpace
     * and imagenSeleccionada name at that moment. This method does not set those fields itself.
     */
    public void FirstTimeTutorial() {

        Handler handler1 = new android.os.Handler();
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
            SharedPreferences prefs = getSharedPreferences(seenCatFirstTime, 0);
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

            Handler handler2 = new android.os.Handler();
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

            Handler handler1 = new android.os.Handler();
            handler1.postDelayed(new Runnable() {

                @Override
                public void run() {
                    gordoPlayer.animate().alpha(1).setDuration(750);
                    drawableSpace = "gordoPlayer";
                    imagenSeleccionada = "gordotoken";
                    Draw();
                }
            },100);

        Handler handler3 = new android.os.Handler();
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

    public static float maxVolume = 1.0f;
    /**
     * Static and not assigned here, so it stays 0 unless other code sets it.
     */
    public static float curVolume;

    public static SeekBar volumeControl;

    /* An AudioManager object. */
    AudioManager audioManager;

    ImageView gordoPlayer;
    ImageView apolloPlayer;

    TextView p1Prompt;
    TextView p1Text;
    TextView playerPick;

    TextView p2Text;

    //***************************************************************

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

    AppCompatImageView space1;
    AppCompatImageView space2;
    AppCompatImageView space3;
    AppCompatImageView space4;
    AppCompatImageView space5;
    AppCompatImageView space6;
    AppCompatImageView space7;
    AppCompatImageView space8;
    AppCompatImageView space9;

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
    LinearLayout gameInfo;

    RelativeLayout winnerLayout;

    LinearLayout selectDogs;

    /**
     * Whose move it is: "Player", "ai", or "CAT" while a cat plays. It is compared with equals
     * throughout, so exact spelling and case matter.
     */
    String dogTurn = ("Player");

    String catTurn = ("");
    String catPunImage = ("");
    /**
     * Dog whose turn the cat took, saved by CatDice before dogTurn becomes "CAT".
     */
    String dogBeforeCat = ("");

    String foundOption = ("No");

    String aiCanWin = ("No");
    String aiCanBlock = ("No");

    /**
     * CatDice rolls only while this is "Yes".
     */
    String gameOn = ("Yes");
    String tie = ("No");

    String aiDog;
    String playerDog;

    String winner = ("0");
    String aiWin = ("No");

    String woof1 = ("0");
    String woof2 = ("0");
    String woof3 = ("0");
    String woof4 = ("0");
    String woof5 = ("0");
    String woof6 = ("0");
    String woof7 = ("0");
    String woof8 = ("0");
    String woof9 = ("0");

    /**
     * StartMatch gives the first move to the AI when this is "ai".
     */
    String lastWin = ("Player");

    String winningStreakAdd = ("Player");

    /**
     * StartMatch pairs this with winner to decide who moves after a game ended by cats or won by
     * the player.
     */
    String lastPlay = "";

    String personNameFix;

    int playerWinsCount = 0;
    int catWinsCount = 0;

    Button returndvdButton;
    Button playAgainButton;
    Button changeDog;

    //***************************************************************

    private String vsCatWinsSwitch = "no";
    private String gordoWinsSwitch = "no";
    private String apolloWinsSwitch = "no";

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

    RelativeLayout catLayout;
    TextView catText;
    ImageView catImage;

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

    String animatorSwitch = "No";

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

    boolean loaded = false;
    /**
     * Computed once, when the activity object is constructed, from the static volume values at
     * that moment; later changes to curVolume do not update it. With curVolume at its default 0,
     * the result is 0.
     */
    final float volume = (dvaicat.curVolume / dvaicat.maxVolume);

    /**
     * Id name of the view that Draw fills next.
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
            String prueba = String.valueOf(n);

            //*******************************************************************************

            if (dogTurn.equals("Player")) {

                // On the player's turn, any roll other than 3 just announces the turn and starts
                // HighlightTimer.
                if (prueba.equals("1")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (prueba.equals("2")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (prueba.equals("3")) {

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

                } else if (prueba.equals("4")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (prueba.equals("5")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                } else if (prueba.equals("6")) {

                    catTurn = "no";
                    makeToast("Your turn to bark player");
                    HighlightTimer();

                }
            }

            else if (dogTurn.equals("ai")){

                // On the AI's turn, a roll other than 3 shows no toast; it sets catLastPlay to 1
                // and calls CheckWin. For example, a roll of 5 goes straight to CheckWin.
                if (prueba.equals("1")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (prueba.equals("2")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (prueba.equals("3")) {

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

                } else if (prueba.equals("4")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (prueba.equals("5")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                } else if (prueba.equals("6")) {

                    catTurn = "no";
                    catLastPlay = 1;
                    CheckWin();

                }
            }

            }
            }

        }, 500);

    }

}
