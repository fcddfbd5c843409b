package zaldalix.dogtacdog;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

/**
 * The host's part that Robolectric lacks: media info for every MediaPlayer data source, and
 * SoundPool loads reported done shortly after they start, as a device does.
 */
public class Host {

    public static void prepareMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Implements(SoundPool.class)
    public static class LoadedSoundPool extends ShadowSoundPool {
        @Implementation
        @Override
        protected int load(Context context, int resId, int priority) {
            int soundId = super.load(context, resId, priority);
            new Handler(Looper.getMainLooper()).postDelayed(() -> notifyResourceLoaded(resId, true), 50);
            return soundId;
        }
    }
}
