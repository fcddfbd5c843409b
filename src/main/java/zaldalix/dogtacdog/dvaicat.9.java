/*
 * Runs a single-player board screen: nine board spaces and sixteen line images, a player/AI score
 * pair, a first-time tutorial overlay, a dog picker, looping background music with a one-shot
 * sound effect, a volume seek bar, banner and interstitial ads, and a Games API client. onCreate
 * binds every view, loads audio, reads the saved mute and tutorial flags, and posts delayed tasks
 * that start the music and choose between the tutorial and the dog picker. onResume re-reads the
 * mute flag and restarts the music, while onPause and onStop pause it. The change-dog and return
 * buttons record which action they asked for in interstitialAd so the ad's close callback can
 * resume that action.
 */
package zaldalix.dogtacdog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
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

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Registers itself as both connection and failure listener for mGoogleClient; the three callbacks
 * at the end of the class take no action.
 */
public class dvaicat extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
													   GoogleApiClient.OnConnectionFailedListener{


	TextView tutorialText, tutorialDescription1,
			 tutorialDescription2, tutorialDescription3, playerPick, aiWins, playerWins, p1Prompt, winnerText, catText,
			 p1Text, p2Text;
	AppCompatImageView space1, space2, space3, space4, space5, space6, space7, space8, space9,
			   line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11,
			   line12, line13, line14, line15, line16;
	LinearLayout winnerPromptButtons, gameInfo, selectDogs;
	RelativeLayout tutorialLayout, winnerLayout, catLayout, seekbarLayout;
	FlexboxLayout gameBoard;
	Button playAgainButton, changeDog, returndvdButton, tutorialBack, tutorialNext;
	ImageView tutorialImage,
			  winnerDog, gordoPlayer, apolloPlayer, catImage;
	/**
	 * imagenSeleccionada and drawableSpace keep these defaults unless the tutorial is shown, in
	 * which case the 250 ms task switches them to the tutorial values before FirstTimeTutorial
	 * runs.
	 */
	String muteAudioSwitch, sawCatTutorial, imagenSeleccionada = "gordotoken", drawableSpace="gordoPlayer";
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;
	/**
	 * Holds "Start" until a button shows an interstitial; onAdClosed only acts on "Change" or
	 * "Return", so closing an ad while it still holds "Start" just reloads the ad.
	 */
	String interstitialAd = "Start";

	AudioManager audioManager;
	private SoundPool mSoundPool;
	private int soundID;
	/**
	 * Set to true on any load completion, whatever the status argument reports.
	 */
	boolean loaded = false;
	/**
	 * Static, so every instance of this screen shares one player; onCreate replaces it with a new
	 * one each time.
	 */
	public static MediaPlayer mplayerdvaicat;

	public String personName1;

	/**
	 * The 1f default is overwritten in onCreate with the stream's maximum index; both volumes stay
	 * floats and are rounded when fed to the seek bar.
	 */
	public static float maxVolume = 1f;
	public static float curVolume;
	public static SeekBar volumeControl;

	GoogleApiClient mGoogleClient;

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

		Handler handlerAudio = new Handler();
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
		mAdView = (AdView) findViewById(R.id.adView);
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
		if (isSignedIn() == true) {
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
		Profile profile = Profile.getCurrentProfile();
		AccessToken accessToken = AccessToken.getCurrentAccessToken();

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

		Handler handlerAudio = new Handler();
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
		// again.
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
		int index1, index3;

		// Consumes both volume keys so the system does not change the volume itself; each press
		// moves MainActivity's static seek bar by one step, e.g. from 7 to 8, and SeekBar keeps
		// the value within its 0..max range.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			handled = true;
			index1 = MainActivity.volumeControl.getProgress();
			MainActivity.volumeControl.setProgress(index1 +=1);
			DisplaySeekBar();
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			handled = true;
			index3 = MainActivity.volumeControl.getProgress();
			MainActivity.volumeControl.setProgress(index3 -=1);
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
