/*
 * Drives a cold start under Robolectric with native graphics. It resolves the package's launcher
 * intent, opens that screen and pumps the main looper until it starts another activity, dismissing
 * the update dialog along the way. The next screen is an ActivityGroup whose current child is the
 * home tab. The test waits for that tab's loading layout to disappear, then dumps the visible
 * texts and renders the decor view to a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.hr.RealTabs;
import com.zby.zhengzhou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * The start: `mvn -q test -Dtest=LaunchApp`. Starts the stand-in server, gives the device its SD
 * card and locates it in Zhengzhou, opens the app's launcher and follows it (a user's "later" on the update offer) to the
 * root tabs; prints the texts the home tab shows and saves it to target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = { RealTabs.Activity.class, RealTabs.Host.class,
		RealTabs.Spec.class, RealTabs.Sandbox.class })
public class LaunchApp {

	@Test
	public void start() throws Exception {
		System.out.println("stand-in server: " + ApiServer.startOnce());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's SD card
		LocationClient.setPosition(new BDLocation(34.7466, 113.6253, "河南省", "郑州市", "268", "金水区", "河南省郑州市金水区金水路"));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = open(launch);
		Intent next = null;
		// Thirty seconds of real time bound the wait; if no activity starts, next stays null and
		// open throws on it.
		for (long end = System.currentTimeMillis() + 30000; next == null && System.currentTimeMillis() < end;) {
			idle(100);
			AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
			// The button is clicked only while visible, so a dismissed dialog, or one shown
			// without it, is left alone.
			if (offer != null && offer.isShowing() && offer.findViewById(R.id.set).getVisibility() == View.VISIBLE) {
				System.out.println("update offered: 以后再说");
				offer.findViewById(R.id.set).performClick();
			}
			next = shadowOf(screen).getNextStartedActivity();
		}
		screen = open(next);
		// The cast relies on the started root being an ActivityGroup, such as a TabActivity; its
		// local activity manager holds the tab shown first.
		Activity home = ((android.app.ActivityGroup) screen).getLocalActivityManager().getCurrentActivity();
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
				&& home.findViewById(R.id.theme_loading_layout).getVisibility() != View.GONE;)
			idle(100);
		idle(3000); // the pictures
		View root = screen.getWindow().getDecorView();
		System.out.println("on screen: " + screen.getClass().getSimpleName() + ", tab " + home.getClass().getSimpleName());
		print(root);
		// The bitmap takes the decor view's laid-out size, e.g. 720 by 1280 pixels for a full 360
		// by 640 dp xhdpi window.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File file = new File("target/screenshots/home.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	private static Activity open(Intent intent) throws Exception {
		// The intent must name an explicit component; asSubclass throws ClassCastException if the
		// class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the screen is laid out
		// before returning.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void idle(long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			// Each step advances the looper clock 20 ms and sleeps 20 ms, giving time to both
			// delayed messages and real background threads such as network replies.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the clock keeps pace
			Thread.sleep(20);
		}
	}

	private static void print(View view) {
		// Skips hidden or zero-height subtrees so only texts on screen are printed.
		if (!view.isShown() || view.getHeight() == 0)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
