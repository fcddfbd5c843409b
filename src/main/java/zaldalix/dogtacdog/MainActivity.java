/*
 * Runs the game's main menu. It swaps menu panels with short fades and delayed handlers, launches
 * the three game modes, and plays looping background music whose mute choice is kept in
 * SharedPreferences. It also wires Google sign-in, Play Games leaderboards and achievements, and
 * Facebook login and sharing. updateUI and UpdateUIFB store in the "accountsSignInCallback" file
 * that the first-run sign-in screen has been handled once an account is present, and
 * firstTimeSignIn reads that flag at the end of onCreate. onResume reconnects games when an
 * account exists and queues the music 750 ms later, onPause cancels the queued start and pauses
 * the shared static MediaPlayer, and onDestroy releases it.
 */
package zaldalix.dogtacdog;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Serves as its own click listener for the sign-in, sign-out and leaderboard views, and as both
 * GoogleApiClient callback targets passed to the builder in onCreate.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks{

    /**
     * Request codes for startActivityForResult; onActivityResult acts only on RC_SIGN_IN, so
     * results from the achievement and leaderboard screens reach just the Facebook callback
     * manager and UpdateUIFB.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_ACHIEVEMENT_UI = 9003;
    private static final int RC_LEADERBOARD_UI = 9004;
    private static final String TAG = "MainActivity";
    /**
     * Built in onCreate from gso; signIn, signOut and revokeAccess go through it, while
     * signInSilently and signOut also create a separate games-scoped client.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Set only by handleSignInResult; onCreate and onStart use local variables of the same name
     * instead.
     */
    private GoogleSignInAccount account;
    private GoogleSignInOptions gso;
    private SignInButton sign_in_button;
    /**
     * Games API client, connected by signInSilently and disconnected in onStop and signOut; each
     * leaderboard and achievement call first checks isConnected().
     */
    private GoogleApiClient mGoogleClient;

    /**
     * Display name of the Google account, refreshed in onCreate and updateUI and saved by updateUI
     * under "Name of signed player".
     */
    public String personName1;
    /**
     * Copy of the stored sign-in-screen flag loaded by firstTimeSignIn; 0 means the screen is
     * still due, any other value hides it.
     */
    public int accountsSignInCallback1;
    public static final int accountsSignInCallback = 0;
    public static final String personName = "";



    public static final String seenCatTutorial = "no";
    public static final String seenDogTutorial = "no";
    public static final String seenDogAITutorial = "no";

    public static final int vsCatWins = 0;
    public static final int vsCatLoses = 0;
    public static final int vsFriendWins = 0;
    public static final int vsFriendLoses = 0;
    public static final int vsAiWins = 0;
    public static final int vsAiLoses = 0;

    /**
     * gordoApolloWinFriend also names a preferences file in CheckAchievementsMain; because its
     * value is "no", that write lands in the same file the mode win flags are read from.
     */
    public static final String gordoApolloWinCat = "no";
    public static final String gordoApolloWinFriend = "no";
    public static final String gordoApolloWinAi = "no";
    public static final String dognamicDuo = "no";

    public static final String muteAudio = "no";

    ImageView playButtonMain, backButton, pveButton, pvpButton, catModeButton, settingsButton, sharePhoneButton, leaderboardButton, achievementsButton, gamesSignInButton, gamesSignOutButton;

    ImageView aboutButtonMain, galleryButtonMain, apolloLeader, gordoLeader, catLeader;

    TextView volumeText;

    RelativeLayout settingsLayout, settingsButtonLayout, backButtonLayout, shareButtonLayout, leaderLayout, aboutLayout;

    LinearLayout welcomeView, gamesView, shareGamesLayout;

    Button closeSettingsButton, resetTutorialsButton, closeLeaderButton, closeAboutButton;

    FrameLayout FrameLayout2;

    RelativeLayout SignInLayout;

    TextView aboutText, leaderboardTitle, apolloLeaderboardText, gordoLeaderboardText, catWinsLeaderboardText, aboutText3, aboutHyperlinkPre, aboutHyperlink1;

    /**
     * Short toast used for the greeting, the not-signed-in notices and the logout message.
     */
    public void makeToast(String messageString){
        Toast.makeText(this, messageString, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the wins and losses against the cat from two separate preference files, each keyed by
     * its own name and defaulting to 0, logs both and shows them in one toast, for example "cat
     * wins 3; cat losses 1".
     */
    public void test(View view){
        SharedPreferences prefs1 = getSharedPreferences("vsCatWins", Context.MODE_PRIVATE); //data stored on phone
        int vsCatWins1 = prefs1.getInt("vsCatWins",0); //gets the stored number of wins over the cat
        Log.i("Funciono", Integer.toString(vsCatWins1));

        SharedPreferences prefs2 = getSharedPreferences("vsCatLoses", Context.MODE_PRIVATE); //data stored on phone
        int vsCatLoses1 = prefs2.getInt("vsCatLoses",0); //gets the stored number of losses against the cat
        Log.i("Funciono2", Integer.toString(vsCatLoses1));

        makeToast("cat wins " + Integer.toString(vsCatWins1) + "; cat losses " + Integer.toString(vsCatLoses1));
    }

    /**
     * Hides the main menu group and, through aparece, shows the mode-select group 100 ms later;
     * each view gets its fade-out started and is set GONE in the same call, so the layout
     * collapses at once.
     */
    public void playGame(View view){
        welcomeView.animate().alpha(0f).setDuration(250);
        welcomeView.setVisibility(View.GONE);
        playButtonMain.animate().alpha(0f).setDuration(250);
        playButtonMain.setVisibility(View.GONE);
        aboutButtonMain.animate().alpha(0f).setDuration(250);
        aboutButtonMain.setVisibility(View.GONE);
        settingsLayout.animate().alpha(0f).setDuration(250);
        settingsLayout.setVisibility(View.GONE);
        shareButtonLayout.animate().alpha(0f).setDuration(250);
        shareButtonLayout.setVisibility(View.GONE);
        settingsButton.animate().alpha(0f).setDuration(250);
        settingsButton.setVisibility(View.GONE);
        shareButton.animate().alpha(0f).setDuration(250);
        shareButton.setVisibility(View.GONE);

        aparece();

    }

    /**
     * Posts the reveal of the mode-select views to the main thread 100 ms later, so the views
     * hidden by playGame are gone before the new group fades to full alpha.
     */
    public void aparece(){
        Handler handlerAparece = new Handler();
        handlerAparece.postDelayed(new Runnable() {
            @Override
            public void run() {
                gamesView.animate().alpha(1f).setDuration(250);
                gamesView.setVisibility(View.VISIBLE);
                pvpButton.animate().alpha(1f).setDuration(250);
                pvpButton.setVisibility(View.VISIBLE);
                pveButton.animate().alpha(1f).setDuration(250);
                pveButton.setVisibility(View.VISIBLE);
                catModeButton.animate().alpha(1f).setDuration(250);
                catModeButton.setVisibility(View.VISIBLE);
                backButtonLayout.animate().alpha(1f).setDuration(250);
                backButtonLayout.setVisibility(View.VISIBLE);
                backButton.animate().alpha(1f).setDuration(250);
                backButton.setVisibility(View.VISIBLE);
            }
        }, 100);
    }

    /**
     * Reverses playGame: the mode-select views get a fade-out that starts after 250 ms and are set
     * GONE immediately, then apareceReturn brings the main menu back.
     */
    public void returnMainGames(View view){
        gamesView.animate().setStartDelay(250).alpha(0f).setDuration(250);
        gamesView.setVisibility(View.GONE);
        pvpButton.animate().setStartDelay(250).alpha(0f).setDuration(250);
        pvpButton.setVisibility(View.GONE);
        pveButton.animate().setStartDelay(250).alpha(0f).setDuration(250);
        pveButton.setVisibility(View.GONE);
        catModeButton.animate().setStartDelay(250).alpha(0f).setDuration(250);
        catModeButton.setVisibility(View.GONE);
        backButtonLayout.animate().setStartDelay(250).alpha(0f).setDuration(250);
        backButtonLayout.setVisibility(View.GONE);
        backButton.animate().setStartDelay(250).alpha(0f).setDuration(250);
        backButton.setVisibility(View.GONE);
        shareButton.animate().setStartDelay(250).alpha(1f).setDuration(250);
        shareButton.setVisibility(View.VISIBLE);

        apareceReturn();
    }

    /**
     * Restores the main menu from a post delayed by 1 ms; each fade-in then waits a further 250 ms
     * start delay, except settingsButton, which fades in with no delay.
     */
    public void apareceReturn(){
        Handler handlerAparece = new Handler();
        handlerAparece.postDelayed(new Runnable() {
            @Override
            public void run() {
                welcomeView.animate().setStartDelay(250).alpha(1f).setDuration(250);
                welcomeView.setVisibility(View.VISIBLE);
                playButtonMain.animate().setStartDelay(250).alpha(1f).setDuration(250);
                playButtonMain.setVisibility(View.VISIBLE);
                aboutButtonMain.animate().setStartDelay(250).alpha(1f).setDuration(250);
                aboutButtonMain.setVisibility(View.VISIBLE);
                settingsButtonLayout.animate().setStartDelay(250).alpha(1f).setDuration(250);
                shareButtonLayout.animate().setStartDelay(250).alpha(1f).setDuration(250);
                shareButtonLayout.setVisibility(View.VISIBLE);
                settingsButtonLayout.setVisibility(View.VISIBLE);
                settingsButton.animate().alpha(1f).setDuration(250);
                settingsButton.setVisibility(View.VISIBLE);
            }
        }, 1);
    }

    /**
     * Shows the settings panel by hiding the settings button, welcome and share groups;
     * closeSettings restores exactly those three.
     */
    public void openSettings(View view){
        settingsLayout.setVisibility(View.VISIBLE);
        settingsLayout.animate().alpha(1f).setDuration(250);
        settingsButtonLayout.setVisibility(View.GONE);
        welcomeView.setVisibility(View.GONE);
        shareButtonLayout.setVisibility(View.GONE);


    }
    public void closeSettings(View view){
        settingsLayout.setVisibility(View.GONE);
        settingsLayout.animate().alpha(0f).setDuration(250);
        settingsButtonLayout.setVisibility(View.VISIBLE);
        welcomeView.setVisibility(View.VISIBLE);
        shareButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each mode launcher starts its own activity with this menu left on the back stack, so onPause
     * stops the music during play and onResume restarts it on return.
     */
    public void startPvP(View view){
        Intent dogVsDog = new Intent(this, dvd.class);
        startActivity(dogVsDog);
    }

    public void startPvE(View view){
        Intent dogVsAi = new Intent(this, dvai.class);
        startActivity(dogVsAi);
    }

    public void startCatMode(View view){
        Intent catMode = new Intent(this, dvaicat.class);
        startActivity(catMode);
    }

    /**
     * Each of the three getSharedPreferences calls opens the same "no" file; apply() writes in the
     * background, so the toast can show before the disk write finishes.
     */
    public void resetTutorials(View view){
        SharedPreferences prefs1 = getSharedPreferences("no", Context.MODE_PRIVATE); //data stored on phone
        SharedPreferences.Editor editor1 = prefs1.edit(); //allows for data to be edited the data will be stored in
        editor1.remove("sawCatTutorial"); //only the tutorial flag: the mute and the modes' flags share this file
        editor1.apply();

        SharedPreferences prefs2 = getSharedPreferences("no", Context.MODE_PRIVATE); //data stored on phone
        SharedPreferences.Editor editor2 = prefs2.edit(); //allows for data to be edited the data will be stored in
        editor2.remove("sawDogTutorial");
        editor2.apply();

        SharedPreferences prefs3 = getSharedPreferences("no", Context.MODE_PRIVATE); //data stored on phone
        SharedPreferences.Editor editor4 = prefs3.edit(); //allows for data to be edited the data will be stored in
        editor4.remove("sawDogTutorial");
        editor4.apply();

        Toast.makeText(this, "Tutorials have been reset", Toast.LENGTH_SHORT).show();

    }

    /**
     * Stores 1 under accountsSignInCallback so firstTimeSignIn keeps the sign-in screen hidden on
     * later launches, then hides it now.
     */
    public void declineSignIn(View view){
        SharedPreferences prefs = getSharedPreferences("accountsSignInCallback", Context.MODE_PRIVATE); //data stored on phone
        SharedPreferences.Editor editor = prefs.edit(); //allows for data to be edited the data will be stored in
        editor.putInt("accountsSignInCallback", 1); //puts data into editor
        editor.apply(); //applies data that was changed
        SignInLayout.setVisibility(View.GONE);
        SignInLayout.animate().alpha(0f);
    }

    /**
     * Same swap as openSettings, for the leaderboard panel; closeLeaderLayout undoes it.
     */
    public void openLeaderboards(View view){
        leaderLayout.setVisibility(View.VISIBLE);
        leaderLayout.animate().alpha(1f).setDuration(250);
        settingsButtonLayout.setVisibility(View.GONE);
        welcomeView.setVisibility(View.GONE);
        shareButtonLayout.setVisibility(View.GONE);
    }

    public void closeLeaderLayout(View view){
        leaderLayout.setVisibility(View.GONE);
        leaderLayout.animate().alpha(0f).setDuration(250);
        settingsButtonLayout.setVisibility(View.VISIBLE);
        welcomeView.setVisibility(View.VISIBLE);
        shareButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Same swap as openSettings, for the about panel; closeAbout undoes it.
     */
    public void AboutButton(View view){
        aboutLayout.setVisibility(View.VISIBLE);
        aboutLayout.animate().alpha(1f).setDuration(250);
        settingsButtonLayout.setVisibility(View.GONE);
        welcomeView.setVisibility(View.GONE);
        shareButtonLayout.setVisibility(View.GONE);
    }

    public void closeAbout(View view){
        aboutLayout.setVisibility(View.GONE);
        aboutLayout.animate().alpha(0f).setDuration(250);
        settingsButtonLayout.setVisibility(View.VISIBLE);
        welcomeView.setVisibility(View.VISIBLE);
        shareButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches clicks from views registered with this listener in onCreate; both Google sign-in
     * buttons lead to signIn, and ids with no case here, such as facebookSignIn's, do nothing in
     * this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sign_in_button:
                signIn();
                break;
            case R.id.gamesSignInButton:
                signIn();
                break;
            case R.id.gamesSignOutButton:
                signOut();
                break;
            case R.id.apolloLeader:
                apolloLeader();
                break;
            case R.id.gordoLeader:
                gordoLeader();
                break;
            case R.id.catLeader:
                catLeader();
        }
    }

    /**
     * Seek bar mirroring STREAM_MUSIC; onKeyDown moves it, and its listener from onCreate writes
     * the new progress to the stream.
     */
    public static SeekBar volumeControl;
    /**
     * Stream levels read once in onCreate; they are not refreshed when the seek bar changes the
     * stream.
     */
    public static float curVolume;
    public static float maxVolume;
    /**
     * In-memory mute state flipped by the public MuteAudio; onCreate sets it from the saved
     * switch, with anything but "yes", including no saved value, meaning unmuted.
     */
    public static String MuteVolume = "no";
    /**
     * Last value read from the "no" file; it is null until mute has been toggled once, and then
     * onCreate and onResume leave the player volume untouched.
     */
    String muteAudioSwitch = "no";

    /**
     * Toggles mute from the settings view: it saves the new state under muteAudioSwitch in the
     * "no" file, applies it to the player and flips MuteVolume, so the choice survives restarts.
     */
    public void MuteAudio(View view){


        if (MuteVolume == "no"){
            SharedPreferences prefs = getSharedPreferences("no", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editor = prefs.edit(); //allows for data to be edited the data will be stored in
            editor.putString("muteAudioSwitch", "yes"); //puts data into editor
            editor.apply(); //applies data that was changed
            MuteAudio(true);
            MuteVolume = "yes";
        } else{
            MuteAudio(false);
            SharedPreferences prefs = getSharedPreferences("no", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editor = prefs.edit(); //allows for data to be edited the data will be stored in
            editor.putString("muteAudioSwitch", "no"); //puts data into editor
            editor.apply(); //applies data that was changed
            MuteVolume = "no";
        }

    }

    /**
     * Applies a mute state to the shared player and shows it by striking through volumeText;
     * unmuting sets full player volume, leaving loudness to the stream level set by the seek bar.
     */
    private void MuteAudio(boolean willMute){

        if (willMute){
            mplayer.setVolume(0,0);
            // OR-ing the flag keeps the view's other paint flags; the unmute branch clears only
            // this bit with AND NOT.
            volumeText.setPaintFlags(volumeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }else{
            //below 1 at every stream volume, 0 and max included, so the music comes back whole
            int attenuation = (int)(Math.log(Math.max(1, Math.round(maxVolume)-Math.round(curVolume)))/Math.log(Math.round(maxVolume) + 1));
            // Worked example: with maxVolume 15 and curVolume 5 the ratio is log(10)/log(16),
            // about 0.83, which the int cast truncates to 0, so both channels get 1 - 0 = 1.
            mplayer.setVolume(1-attenuation, 1-attenuation);
            volumeText.setPaintFlags(volumeText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

    }

    /**
     * Static, so one looping player is shared; onCreate creates it and onDestroy releases it.
     */
    public static MediaPlayer mplayer;
    AudioManager audioManager;
    Handler handlerAudio = new Handler(); //starts the music 750 ms after a create or resume; onPause drops what is still waiting

    /**
     * Routes the hardware volume keys through the seek bar, one step per press, and returns true
     * for them so the system does not also change the volume. SeekBar clamps the value, so
     * pressing up at progress 15 of max 15 stays at 15. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;

        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){

            int progress = volumeControl.getProgress();

            volumeControl.setProgress(progress + 1);

        }

        else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){

            int progress = volumeControl.getProgress();

            volumeControl.setProgress(progress - 1);

        }

        else
            flag = super.onKeyDown(keyCode, event);

        return flag;


    }

    /**
     * Runs only when a Google account was signed in before: it retries a silent games-scoped
     * sign-in, greets the player on success, and connects the Games client right away without
     * waiting for that task.
     */
    private void signInSilently() {
        if (isSignedIn()){
            GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
            signInClient.silentSignIn().addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) {
                        GoogleSignInAccount signedInAccount = task.getResult();
                        if (signedInAccount != null) {
                            GreetPlayer();
                        }
                    }
                }
            });
            // connect() returns before the connection is made, so isConnected() checks that run
            // right after, as in CheckAchievementsMain during the same onResume, can still see a
            // disconnected client.
            mGoogleClient.connect();
        }
    }

    /**
     * Does nothing, and shows no message, when the Games client is not connected; the leaderboard
     * methods toast in that case instead.
     */
    public void displayAchievements(View view){
        if (mGoogleClient.isConnected()){
            showAchievements();
        }
    }

    /**
     * Asks the achievements client of the last signed-in account for its UI intent and starts it
     * once the task succeeds; a failed task starts nothing.
     */
    private void showAchievements() {
        Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                .getAchievementsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, RC_ACHIEVEMENT_UI);
                    }
                });
    }

    /**
     * Unlocks the dognamic duo achievement when the flags for all three modes read "yes", a
     * missing flag counting as "no". It runs on every onResume, so while all three hold it
     * rewrites the marker and sends the unlock each time.
     */
    public void CheckAchievementsMain(){
        if (mGoogleClient.isConnected()){
            SharedPreferences flags = getSharedPreferences("no", Context.MODE_PRIVATE); //where each mode stores that both dogs won in it
            if (flags.getString("gordoApolloWinFriend", "no").equals("yes") && flags.getString("gordoApolloWinAi", "no").equals("yes") && flags.getString("gordoApolloWinCat", "no").equals("yes")){
                SharedPreferences prefs = getSharedPreferences(gordoApolloWinFriend, Context.MODE_PRIVATE); //data stored on phone
                SharedPreferences.Editor editor = prefs.edit(); //allows for data to be edited the data will be stored in
                editor.putString("Win apolloGordo all modes", "yes"); //puts data into editor
                editor.apply(); //applies data that was changed
                Games.Achievements.unlock(mGoogleClient, getString(R.string.achievement_the_dognamic_duo));
            }
        }
    }

    /**
     * Set to "yes" by signOut so the signed-out branch of updateUI shows the logout toast; nothing
     * sets it back, so later signed-out updates in this activity instance show it too.
     */
    private String logOutUserAction = "no";

    /**
     * The three leaderboard methods differ only in the leaderboard id string; each needs a
     * connected Games client and otherwise toasts that the player is not signed in.
     */
    public void apolloLeader(){
        if (mGoogleClient.isConnected()){
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .getLeaderboardIntent(getString(R.string.leaderboard_apollo_wins))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        }else{
            makeToast("You are not signed in");
        }
    }

    public void gordoLeader(){
        if (mGoogleClient.isConnected()){
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .getLeaderboardIntent(getString(R.string.leaderboard_gordo_wins))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        }else{
            makeToast("You are not signed in");
        }
    }

    public void catLeader(){
        if (mGoogleClient.isConnected()){
            Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this))
                    .getLeaderboardIntent(getString(R.string.leaderboard_wins_over_cat))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        }else{
            makeToast("You are not signed in");
        }
    }

    /**
     * Called from updateUI on each signed-in update and from the success of signInSilently, so one
     * start and resume with a signed-in account greet twice.
     */
    public void GreetPlayer(){
        makeToast("Hello ");
    }

    /**
     * Shares a plain-text invite through the system chooser, so any app accepting ACTION_SEND text
     * can send it; no sign-in is needed.
     */
    public void shareGame(View view){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Hi, download Dog taC Dog and see if you can beat the cat --- > https://store.example/apps/dogtacdog";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }


    AnimatorSet animatorSet1;

    private long animationDuration = 750;

    /**
     * Facebook trackers created in onCreate and stopped in onDestroy; the access-token tracker
     * calls UpdateUIFB whenever the login token changes.
     */
    ProfileTracker profileTracker;
    AccessTokenTracker accessTokenTracker;
    AccessToken accessToken;

    /**
     * Receives Facebook login results; onActivityResult forwards every result to it so the login
     * buttons' callbacks fire.
     */
    CallbackManager callbackManager;
    LoginButton fb_login_button;
    LoginButton facebookSignIn;
    ShareDialog shareDialog;

    /**
     * Sets things up in a fixed order. The Facebook SDK is initialised before super.onCreate and
     * the layout, and views are bound before any listener or updateUI uses them. Music is queued,
     * then Google and Facebook state are read. firstTimeSignIn runs last so it sees any sign-in
     * flag updateUI has just written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        FacebookSdk.sdkInitialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.activity_main);

        settingsLayout = findViewById(R.id.settingsLayout);
        closeSettingsButton = findViewById(R.id.closeSettingsButton);
        resetTutorialsButton = findViewById(R.id.resetTutorialsButton);
        welcomeView = findViewById(R.id.welcomeView);
        playButtonMain = findViewById(R.id.playButtonMain);
        galleryButtonMain = findViewById(R.id.galleryButtonMain);
        aboutButtonMain = findViewById(R.id.aboutButtonMain);
        gamesView = findViewById(R.id.gamesView);
        pvpButton = findViewById(R.id.pvpButton);
        pveButton = findViewById(R.id.pveButton);
        catModeButton = findViewById(R.id.catModeButton);
        backButtonLayout = findViewById(R.id.backButtonLayout);
        backButton = findViewById(R.id.backButton);
        settingsButton = findViewById(R.id.settingsButton);
        settingsButtonLayout = findViewById(R.id.settingsButtonLayout);
        volumeText = findViewById(R.id.volumeText);
        shareButtonLayout = findViewById(R.id.shareButtonLayout);
        sharePhoneButton = findViewById(R.id.sharePhoneButton);
        leaderboardButton = findViewById(R.id.leaderboardButton);
        achievementsButton = findViewById(R.id.achievementsButton);
        shareGamesLayout = findViewById(R.id.shareGamesLayout);
        leaderLayout = findViewById(R.id.leaderLayout);
        closeLeaderButton = findViewById(R.id.closeLeaderButton);
        apolloLeader = findViewById(R.id.apolloLeader);
        gordoLeader = findViewById(R.id.gordoLeader);
        catLeader = findViewById(R.id.catLeader);
        aboutLayout = findViewById(R.id.aboutLayout);
        closeAboutButton = findViewById(R.id.closeAboutButton);
        FrameLayout2 = findViewById(R.id.FrameLayout2);
        aboutText = findViewById(R.id.aboutText);
        aboutText3 = findViewById(R.id.aboutText3);
        aboutHyperlinkPre = findViewById(R.id.aboutHyperlinkPre);
        aboutHyperlink1 = findViewById(R.id.aboutHyperlink1);
        leaderboardTitle = findViewById(R.id.leaderboardTitle);
        apolloLeaderboardText = findViewById(R.id.apolloLeaderboardText);
        gordoLeaderboardText = findViewById(R.id.gordoLeaderboardText);
        catWinsLeaderboardText = findViewById(R.id.catWinsLeaderboardText);
        shareButton = findViewById(R.id.shareButton);

        // Loads the custom font from assets once and applies it to the menu texts; createFromAsset
        // throws if the asset is missing.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),  "dogfont.ttf");
        aboutText.setTypeface(custom_font);
        aboutText3.setTypeface(custom_font);
        aboutHyperlinkPre.setTypeface(custom_font);
        volumeText.setTypeface(custom_font);
        resetTutorialsButton.setTypeface(custom_font);
        leaderboardTitle.setTypeface(custom_font);
        apolloLeaderboardText.setTypeface(custom_font);
        gordoLeaderboardText.setTypeface(custom_font);
        catWinsLeaderboardText.setTypeface(custom_font);

        apolloLeader.setOnClickListener(this);
        gordoLeader.setOnClickListener(this);
        catLeader.setOnClickListener(this);


        // The player loops the raw track and starts only from the delayed handler posts, after the
        // saved mute state has been applied.
        mplayer = MediaPlayer.create(this, R.raw.jenny);
        mplayer.setLooping(true);

        SharedPreferences prefsAudioGet = getSharedPreferences("no", MODE_PRIVATE); //data stored on phone
        muteAudioSwitch = prefsAudioGet.getString("muteAudioSwitch", null); //gets the saved mute setting
        // Calling equals on the literal avoids a NullPointerException when no mute value was
        // saved.
        MuteVolume = "yes".equals(muteAudioSwitch) ? "yes" : "no";

        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        volumeControl = findViewById(R.id.volumeSeekBar);
        // The bar's range matches the stream: with a stream max of 15 and a current level of 7,
        // the bar gets max 15 and progress 7.
        volumeControl.setMax(Math.round(maxVolume));
        volumeControl.setProgress(Math.round(curVolume));

        volumeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Flag 0 sets the stream without showing the system volume panel; fromUser is
                // ignored, so key-driven setProgress calls change the stream as well as drags.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);


            }
        });

        // Applies the saved mute state and then starts the loop 750 ms after creation; onPause
        // cancels this if it has not run yet.
        handlerAudio.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (muteAudioSwitch != null)
                {
                    if (muteAudioSwitch.equals("yes")) {
                        MuteAudio(true);
                    }
                    else {
                        MuteAudio(false);
                    }
                }
                mplayer.start();
            }
        }, 750);



        SignInLayout = findViewById(R.id.SignInLayout);

        sign_in_button = findViewById(R.id.sign_in_button);
        sign_in_button.setOnClickListener(this);

        gamesSignInButton = findViewById(R.id.gamesSignInButton);
        gamesSignInButton.setOnClickListener(this);

        gamesSignOutButton = findViewById(R.id.gamesSignOutButton);
        gamesSignOutButton.setOnClickListener(this);

        // Default sign-in options asking for id, profile and email; this client drives the sign-in
        // screen, while signInSilently and signOut use the games default options.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // A local account, separate from the field, feeds the name and the first updateUI call.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);

        if (account != null) {
            personName1 = account.getDisplayName();
        }

        updateUI(account);

        // Games client that reports to this activity for both connection callbacks; achievement
        // popups appear in the gps_popup view at top centre.
        mGoogleClient = (new GoogleApiClient.Builder(this, this, this))
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .setViewForPopups(findViewById(R.id.gps_popup))
                .setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                .build();

        //start of facebook code

        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);

        fb_login_button = findViewById(R.id.fb_login_button);
        // A login from fb_login_button hides the sign-in screen and refreshes the Facebook
        // controls, which also stores the sign-in-screen flag.
        fb_login_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                SignInLayout.setVisibility(View.GONE);
                SignInLayout.animate().alpha(0f);
                UpdateUIFB();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });

        facebookSignIn = findViewById(R.id.facebookSignIn);
        facebookSignIn.setOnClickListener(this);
        // These callbacks do nothing; UpdateUIFB is still reached through the token tracker and
        // onActivityResult.
        facebookSignIn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile profile, Profile profile2) {
            }
        };

        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                UpdateUIFB();
            }
        };

        // Sets the Facebook frame's icon and the share button from whether an access token exists,
        // the same test UpdateUIFB uses.
        loggedIn = AccessToken.getCurrentAccessToken() != null;
        if (loggedIn){
            FrameLayout2.setBackground(getDrawable(R.drawable.com_facebook_button_icon_blue));
            shareButton.setVisibility(View.VISIBLE);
        } else{
            FrameLayout2.setBackgroundResource(R.drawable.com_facebook_button_icon_white);
            shareButton.setVisibility(View.GONE);
        }
        //end of facebook code

        firstTimeSignIn();

        // Sets the share content again on each click and once up front, so the share button
        // carries the link content built in the field initialiser.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareButton.setShareContent(content);
            }
        });

        shareButton.setShareContent(content);
    }

    /**
     * Built when the activity object is constructed, before onCreate, so it is ready when onCreate
     * hands it to shareButton.
     */
    ShareLinkContent content = new ShareLinkContent.Builder()
            .setContentTitle("ARRIBA Test")
            .setContentUrl(Uri.parse("https://social.example/dogtacdog"))
            .setContentDescription("ARRIBA Play Something with your facebook friends and many more people!")
            .build();

    ShareButton shareButton;

    /**
     * True while a Facebook access token exists; refreshed in onCreate and UpdateUIFB.
     */
    boolean loggedIn;

    /**
     * Matches the Facebook controls to the current token. When logged in, it marks the sign-in
     * screen as handled, shows a blue icon and the share button, and hides the sign-in screen.
     * When not, it shows a white icon and hides sharing.
     */
    public void UpdateUIFB(){
        loggedIn = AccessToken.getCurrentAccessToken() != null;
        if (loggedIn){
            SharedPreferences prefs = getSharedPreferences("accountsSignInCallback", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editor = prefs.edit(); //allows for data to be edited the data will be stored in
            editor.putInt("accountsSignInCallback", 1); //puts data into editor
            editor.apply(); //applies data that was changed
            FrameLayout2.setBackground(getDrawable(R.drawable.com_facebook_button_icon_blue));
            shareButton.setVisibility(View.VISIBLE);
            SignInLayout.setVisibility(View.GONE);
        } else{
            FrameLayout2.setBackgroundResource(R.drawable.com_facebook_button_icon_white);
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the Google controls on each start, such as when returning from a game or the
     * leaderboard screen, because the account may have changed while this activity was stopped.
     */
    @Override
    protected void onStart() {
        super.onStart();
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        updateUI(account);
    }

    /**
     * Reloads the mute switch from preferences, applies it to the player and queues playback 750
     * ms later; the Profile and AccessToken calls here discard their results.
     */
    @Override
    protected void onResume(){
        super.onResume();
        signInSilently();
        CheckAchievementsMain();

        Profile.getCurrentProfile();
        AccessToken.getCurrentAccessToken();

        SharedPreferences prefsAudioGet = getSharedPreferences("no", MODE_PRIVATE); //data stored on phone
        muteAudioSwitch = prefsAudioGet.getString("muteAudioSwitch", null); //gets the saved mute setting

        if (muteAudioSwitch != null)
        {
            if (muteAudioSwitch.equals("yes")) {
                MuteAudio(true);
            }
            else {
                MuteAudio(false);
            }
        }

        handlerAudio.postDelayed(new Runnable() {
            @Override
            public void run() {
                mplayer.start();
            }
        }, 750);
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Dropping every pending handler message keeps a queued start from resuming the music
        // after the activity has left the foreground.
        handlerAudio.removeCallbacksAndMessages(null);
        mplayer.pause();
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Disconnects the Games client; signInSilently reconnects it on the next resume when an
        // account exists.
        if (mGoogleClient.isConnected()){
            mGoogleClient.disconnect();
            mplayer.pause();
        }
    }

    /**
     * Loads the stored flag, 0 when it was never written, and passes it to firstTimeSignIn1, which
     * shows the sign-in screen only for 0.
     */
    public void firstTimeSignIn(){
        SharedPreferences prefsNum = getSharedPreferences("accountsSignInCallback", MODE_PRIVATE); //data stored on phone
        accountsSignInCallback1 = prefsNum.getInt("accountsSignInCallback", 0); //gets data on if the sign-in screen has been dealt with
        firstTimeSignIn1();
    }

    public void firstTimeSignIn1(){
        if (accountsSignInCallback1 == 0){ //If the sign in screen has been seen or not
            SignInLayout.setVisibility(View.VISIBLE); //sets sign-in screen visible
            SignInLayout.animate().alpha(1f); //fades sign-in screen in
        } else{
            SignInLayout.setVisibility(View.GONE); //hides sign-in screen
            SignInLayout.animate().alpha(0f); //fades sign-in screen out
        }
    }

    private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Connection failures are not handled here; the leaderboard and achievement methods simply
     * find isConnected() false.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Opens the Google sign-in screen; its result returns to onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Signs out of both the games-scoped and the default client, disconnects the Games client,
     * revokes access and shows the signed-out UI; updateUI runs at once, not after the sign-out
     * tasks complete.
     */
    private void signOut() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        signInClient.signOut().addOnCompleteListener(this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        });
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
        mGoogleClient.disconnect();
        logOutUserAction = "yes";
        revokeAccess();

        updateUI(null);
    }

    /**
     * Revokes the grants of the default client's account; the completion listener does nothing.
     */
    private void revokeAccess() {
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Turns the finished sign-in task into an account, or on ApiException into the signed-out UI
     * with the status code logged.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try
        {
            account = completedTask.getResult(ApiException.class);
            updateUI(account);
        }
        catch (ApiException e) {
            updateUI(null);
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());

        }
    }

    /**
     * Switches the controls between signed-in and signed-out; a signed-in account also stores its
     * display name, greets the player and records the sign-in screen as handled.
     */
    private void updateUI(GoogleSignInAccount account) {
        if (account != null) {
            sign_in_button.setVisibility(View.GONE);
            SignInLayout.setVisibility(View.GONE);
            SignInLayout.animate().alpha(0f);
            gamesSignInButton.setVisibility(View.GONE);
            gamesSignOutButton.setVisibility(View.VISIBLE);
            leaderboardButton.setVisibility(View.VISIBLE);
            achievementsButton.setVisibility(View.VISIBLE);
            personName1 = account.getDisplayName();

            // The name has a preferences file of its own, so the clear() in the signed-out branch
            // removes only what is stored there.
            SharedPreferences prefsName = getSharedPreferences("", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editorName = prefsName.edit();
            editorName.putString("Name of signed player", personName1);
            editorName.apply();

            SignInLayout.setVisibility(View.GONE);

            GreetPlayer();
            SharedPreferences prefs = getSharedPreferences("accountsSignInCallback", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editor1 = prefs.edit(); //allows for data to be edited the data will be stored in
            editor1.putInt("accountsSignInCallback", 1); //puts data into editor
            editor1.apply(); //applies data that was changed
        } else {
            sign_in_button.setVisibility(View.VISIBLE);
            gamesSignInButton.setVisibility(View.VISIBLE);
            gamesSignOutButton.setVisibility(View.GONE);
            leaderboardButton.setVisibility(View.GONE);
            achievementsButton.setVisibility(View.GONE);

            SharedPreferences prefsName = getSharedPreferences("", Context.MODE_PRIVATE); //data stored on phone
            SharedPreferences.Editor editorName = prefsName.edit();
            editorName.clear();
            editorName.apply();
            if (logOutUserAction.equals("yes")){
                makeToast("You have succesfully Logged Out");
            }
        }
    }

    /**
     * Handles Google sign-in results by request code, then hands every result to the Facebook
     * callback manager and refreshes the Facebook controls, so a Facebook login that returns here
     * updates the icon even without the token tracker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);



        if (requestCode == RC_SIGN_IN){
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }


        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        UpdateUIFB();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle){

    }

    @Override
    public void onConnectionSuspended(int i){

    }

    /**
     * Stops both Facebook trackers and releases the static player; after release the player cannot
     * be used again until onCreate creates a new one.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        accessToken = null;
        accessTokenTracker.stopTracking();
        profileTracker.stopTracking();
        mplayer.release();
    }

}
