package com.raldeto.trading;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.util.DataUtil;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared by the tests: the backend stand-in that Maven starts, and the main looper that Robolectric pauses. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Waits until the backend named by the app's base-URL setting accepts connections. */
    public static void awaitBackend() throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            try (Socket ignored = new Socket(url.getHost(), url.getPort())) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("backend stand-in not running at " + url, e);
                }
                Thread.sleep(200);
            }
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive there), at most 10 s. */
    public static void idleUntil(String waitingFor, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + waitingFor);
            }
            idleFor(10);
        }
    }

    /** Runs the main looper for a while, e.g. to let every pending request answer. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last sms code the backend stand-in logged for this mobile ("SMS <mobile> <code>"). */
    public static String smsCode(String mobile) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("backend.log", "target/backend.log")),
                StandardCharsets.UTF_8);
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] parts = lines.get(i).trim().split(" ");
            if (parts.length == 3 && parts[0].equals("SMS") && parts[1].equals(mobile)) {
                return parts[2];
            }
        }
        throw new AssertionError("no sms code logged for " + mobile);
    }

    /** A mobile number no other test uses, so each test starts as a new user of the stand-in. */
    public static String freshMobile() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }

    /** Signs in for real through LoginActivity (carrier stand-in, then the backend) and returns the cached user. */
    public static UserBean logIn(String mobile) throws Exception {
        awaitBackend();
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_phone)).setText(mobile);
        login.get().findViewById(R.id.tv_login).performClick();
        idleUntil("the sign-in", () -> DataUtil.isLogin(app));
        login.pause().stop().destroy();
        return DataUtil.getUserBean(app);
    }
}
