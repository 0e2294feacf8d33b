// The start. The app is hosted code: this does the host's part that a device would do, launches
// RiflesShotReload under Robolectric and writes what the screen shows to target/riflesshotreload.png.
// Run it alone with: mvn test -Dtest=Start
package teltetia.Apps.riflesshotreload;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** What a device gives the app: an accelerometer, and a decoder that knows how long each sound lasts. */
    public static void host() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's SensorManager has no sensors until one is added; without this,
        // ShakeListener finds no accelerometer and never registers.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Reads every raw resource with javax.sound to learn its length; a file the JVM cannot
        // parse throws and stops host.
        for (Field raw : R.raw.class.getFields()) {
            int id = raw.getInt(null);
            AudioFileFormat sound;
            // The buffer gives the mark and reset support that AudioSystem needs to try its
            // readers one after another on a single stream.
            try (InputStream in = new BufferedInputStream(app.getResources().openRawResource(id))) {
                sound = AudioSystem.getAudioFileFormat(in);
            }
            // Frames divided by frames per second, in milliseconds: 44100 frames at 44100 per
            // second give 1000. The multiply is done in long first, so a long sound cannot
            // overflow int before the division.
            int ms = (int) (sound.getFrameLength() * 1000L / (long) sound.getFormat().getFrameRate());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + id),
                    new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    @Test
    public void start() throws Exception {
        // host runs first, so the sensor and the sound lengths exist before the activity starts.
        host();
        Activity activity = Robolectric.buildActivity(RiflesShotReload.class).setup().get();
        // A simulated second lets posted work and the first layout settle before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode, set on the class, makes this draw real pixels.
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // there, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/riflesshotreload.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
