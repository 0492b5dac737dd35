package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import app.util.KvStore;
import backend.LocalBackend;
import soft.dev.shengqu.App;
import support.Backend;

/**
 * The start command (README): the host's part only. Starts the local backend, launches the app
 * from the manifest's launcher activity as a user would, runs its start on the main looper
 * (following the activities it opens), then prints the screen that shows and writes it as
 * target/start-screen.png. With -Dstart.phone=NUMBER it starts as a returning user: the reminder
 * was confirmed on an earlier launch and a session of that number's user (a registered partner) is
 * stored, both before the app's onCreate runs, as a device holds them when the app starts again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.Device.class)
public class StartApp {

    private static LocalBackend backend;

    /** The app as the device starts it: the host's state is in place before the app's own onCreate. */
    public static class Device extends App {
        @Override
        public void onCreate() {
            try {
                backend = Backend.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String phone = System.getProperty("start.phone");
            if (phone != null) {
                KvStore.init(this);
                LocalBackend.User user = backend.userByPhone(phone);
                if (user == null) {
                    user = partner(phone, "小刚");
                }
                KvStore.putBoolean("key_reminder_confirmed", true);
                Backend.storeTokens(backend, user);
                // a post by another user, so the home tab's feed has something to show
                backend.feed.addPost(partner("13900000099", "小明").userId, "第一条动态", 11);
            }
            super.onCreate();
        }
    }

    /** A registered partner: registration sets the nickname, gender, birth date and avatar. */
    private static LocalBackend.User partner(String phone, String nickName) {
        LocalBackend.User user = backend.createUser(phone, 2);
        user.nickName = nickName;
        user.gender = 1;
        user.birthDate = "2000-01-01";
        user.avatar = backend.url() + "files/avatars/boys/1.png";
        return user;
    }

    @Test
    public void start() throws Exception {
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(app, launcher.activityInfo.name);
            Activity top = open(launch);
            for (int i = 0; i < 10; i++) {
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                top = open(next);
            }
            show(top);
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShows = dialog != null && dialog.isShowing();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        if (dialogShows) {
            texts.append("[dialog ").append(dialog.getClass().getName()).append("]\n");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("Screen: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n" + texts);

        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogShows) {
            canvas.drawARGB(0x80, 0, 0, 0);
            dialog.getWindow().getDecorView().draw(canvas);
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
