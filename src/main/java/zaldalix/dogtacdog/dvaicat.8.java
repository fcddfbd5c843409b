/*
 * Runs an activity for a nine-space board game played against a computer opponent, with sound
 * effects, highlight animations and Google Play Games achievements and leaderboards. Each space
 * has a string flag and an int, and game flags such as gameOn, tie and dogTurn compare "Yes"/"No"
 * text rather than booleans. The two reset methods fade the board out, clear every space image and
 * flag, and hand the first move to whoever won last. Sounds are loaded into a SoundPool on every
 * call and played by a 100 ms polling loop that waits on the loaded flag. The Google client
 * connects in onStart, and CheckAchievements reports progress only while that client is connected.
 */
package zaldalix.dogtacdog;

import android.animation.AnimatorSet;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Random;

public class dvaicat extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    TextView winnerText, playerPick, p1Prompt;
    FlexboxLayout gameBoard;
    LinearLayout winnerPromptButtons, gameInfo;
    private SoundPool mSoundPool;
    /**
     * Holds the id returned by the most recent SoundPool load; every later load overwrites it, so
     * play always targets the last sound loaded.
     */
    private int soundID;
    String foundOption = "No";
    RelativeLayout winnerLayout;
    Button returndvdButton,playAgainButton,changeDog;
    /**
     * AssignSoundFX picks cat sounds only when this equals exactly "Yes"; any other value,
     * including the initial empty string, selects dog sounds.
     */
    String catTurn = "";
    /**
     * Each set pairs with the matching animatorSetSwitch field, and StopHighlightAnimation ends a
     * set only while its switch reads "yes".
     */
    AnimatorSet animatorSet1, animatorSet2, animatorSet3, animatorSet4, animatorSet5, animatorSet6, animatorSet7, animatorSet8, animatorSet9;

    public static MediaPlayer mplayerdvaicat;

    /**
     * Static, so every instance shares these values; the instance field volume is derived from
     * them when the activity object is constructed.
     */
    public static float maxVolume = 1, curVolume;

    ImageView winnerDog, gordoPlayer, apolloPlayer;
    /**
     * Text flags that both reset methods return to "No".
     */
    String aiCanWin = "No", aiCanBlock = "No";

    AppCompatImageView space1, space2, space3, space4, space5, space6, space7, space8, space9;
    AppCompatImageView line1, line2, line3, line4, line5, line6, line7, line8,
            line9, line10, line11, line12, line13, line14, line15, line16;
    /**
     * One int per space; both reset methods zero all nine.
     */
    int doggo1, doggo2, doggo3, doggo4, doggo5, doggo6, doggo7, doggo8, doggo9;
    /**
     * One flag per space; resets store "0", and DrawAfterAnimation restores full opacity only to
     * spaces whose flag is "1".
     */
    String woof1 = "0", woof2 = "0", woof3 = "0", woof4 = "0", woof5 = "0",
            woof6 = "0", woof7 = "0", woof8 = "0", woof9 = "0";
    String aiDog;
    /**
     * Starts as "Player" for the first game; each reset copies lastWin here so the previous winner
     * moves first.
     */
    String dogTurn = "Player";
    String gameOn = "Yes";
    String tie = "No";
    String lastWin = "Player";
    String winningStreakAdd = "Player";
    String personNameFix;
    GoogleApiClient mGoogleClient;
    /**
     * Master flag using "Yes"/"No", while the per-set switches below use lowercase "yes"/"no"; the
     * equals checks are case-sensitive, so each must be set in its own casing to be seen.
     */
    String animatorSwitch = "No";
    String animatorSetSwitch1 = "no", animatorSetSwitch2 = "no", animatorSetSwitch3 = "no",
            animatorSetSwitch4 = "no", animatorSetSwitch5 = "no", animatorSetSwitch6 = "no",
            animatorSetSwitch7 = "no", animatorSetSwitch8 = "no", animatorSetSwitch9 = "no";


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
            dvaicat.this.personNameFix = acct.getDisplayName();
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
                    GoogleSignInAccount acct = task.getResult();
                    makeToast("Welcome back " );
                }
            }
        });
    }
//Achievement tracker and unlocker
    private String vsCatWinsSwitch = "no", gordoWinsSwitch = "no", apolloWinsSwitch = "no";
    private int minino1 = 0, minino2 = 0, minino3 = 0,
            minino4 = 0, minino5 = 0, minino6 = 0;

    /**
     * The whole body is skipped while the client is disconnected, so in that case neither
     * achievements nor the local preference entries are written.
     */
    public void CheckAchievements() {
        if (mGoogleClient.isConnected()) {
            if ("no".equals("no")) {
                // Requires minino1 through minino5 all to be 1; minino6 is not part of this check.
                if (minino1 == 1 && minino2 == 1 && minino3 == 1 && minino4 == 1 && minino5 == 1 ) {
                    // Writes a private preferences file named "no"; apply() stores the entry
                    // asynchronously and reports no failure.
                    SharedPreferences prefs1 = getSharedPreferences(("no"), MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putString("Saw all cats", "yes");
                    editor.apply();
                    Games.Achievements.unlock(mGoogleClient, getString(R.string.achievement_furball_avalanche));
                }
            }
            if ("no".equals("no")) {
                // Any one of the six flags at 1 is enough for this unlock.
                if (minino1 == 1 || minino2 == 1 || minino3 == 1 || minino4 == 1 || minino5 == 1 || minino6 == 1) {
                    SharedPreferences prefs1 = getSharedPreferences(("no"), MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs1.edit();
                    editor.putString("Saw one cat", "yes");
                    editor.apply();
                    Games.Achievements.unlock(mGoogleClient, getString(R.string.achievement_dogs_have_owners_cats_have_staff));
                }
            }


            // Each switch still reading "yes" increments its achievement by one step and submits a
            // fixed score; calling this again while a switch stays "yes" counts that win again.
            if (vsCatWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_top_of_the_dog_chain), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_wins_over_cat), 1337);
            }
            if (gordoWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_gordi_rules), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_gordo_wins), 1337);
            }
            if (apolloWinsSwitch.equals("yes")) {
                Games.Achievements.increment(mGoogleClient, getString(R.string.achievement_apollo_is_love), 1);
                Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                        .submitScore(getString(R.string.leaderboard_apollo_wins), 1337);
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
        int n = 2;
        // nextInt(4) yields 0 to 3, so adding 1 gives 1 to 4; for example a draw of 2 becomes 3.
        int randomNumber = rand.nextInt(n + 2) + 1;
        // The number is compared as text, and each of "1" to "4" matches exactly one branch below.
        String prueba = String.valueOf(randomNumber);
        if (catTurn.equals("Yes")) {
            if (prueba.equals("1")) {
                // All four cat branches load the same cat sound, so the random pick only varies
                // the dog sounds.
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (prueba.equals("2")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (prueba.equals("3")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            } else if (prueba.equals("4")) {
                soundID = mSoundPool.load(this, R.raw.cat, 1);
            }
        } else {
            // For dogs, 1 loads apollo1, 2 gordo1, 3 gordo2 and 4 dog1.
            if (prueba.equals("1")) {
                soundID = mSoundPool.load(this, R.raw.apollo1, 1);
            } else if (prueba.equals("2")) {
                soundID = mSoundPool.load(this, R.raw.gordo1, 1);
            } else if (prueba.equals("3")) {
                soundID = mSoundPool.load(this, R.raw.gordo2, 1);
            } else if (prueba.equals("4")) {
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
     * Gate for both playback loops; they keep re-posting every 100 ms for as long as it stays
     * false.
     */
    boolean loaded = false;
    /**
     * Computed once while the instance is constructed, from the static values at that moment; for
     * example curVolume 0.5 and maxVolume 1 give 0.5, and later changes to curVolume do not update
     * it.
     */
    final float volume = curVolume / maxVolume;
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
        // True silences both the music player and the SoundPool entry by setting left and right
        // volume to 0.
        if (audioStatus) {
            mplayerdvaicat.setVolume(0,0);
            mSoundPool.setVolume(soundID, 0, 0);
        }
        else {
            int numerator = (int) (Math.log( Math.round(maxVolume) - Math.round(curVolume)) / Math.log(Math.round(maxVolume)));
            mplayerdvaicat.setVolume(1-numerator,1-numerator);
            mSoundPool.setVolume(soundID, 1-numerator, 1-numerator);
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
}
