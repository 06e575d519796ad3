package com.raldeto.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.ApiService;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

    /** While offline, every request of the app fails as on a lost connection; back online, Api builds its service anew. */
    public static void offline(boolean on) throws Exception {
        Field service = Api.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, !on ? null : new Retrofit.Builder()
                .baseUrl(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    throw new IOException("offline");
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class));
    }

    /**
     * A list of at least two rows, one a page: offline, a load-more and then a refresh fail and end their spinners;
     * the load-more's page is taken back and its row stays shown.
     */
    public static void failedLoadsKeepTheRows(SmartRefreshLayout srl, Pagination pagination, BaseQuickAdapter<?, ?> adapter)
            throws Exception {
        idleUntil("two rows", () -> settled(srl) && adapter.getData().size() >= 2);
        pagination.pageSize = 1;
        srl.autoRefresh();
        idleUntil("a first page of one row", () -> settled(srl) && adapter.getData().size() == 1);
        offline(true);
        try {
            assertTrue(srl.autoLoadMore());
            idleUntil("the failed load-more to end", () -> settled(srl));
            assertEquals(1, pagination.getPage());
            assertEquals(1, adapter.getData().size());
            assertTrue(srl.isShown());
            srl.autoRefresh();
            idleUntil("the failed refresh to end", () -> settled(srl));
        } finally {
            offline(false);
        }
    }

    /** The spinner is back at rest; the looper's clock runs on meanwhile, so that its closing animation ends. */
    private static boolean settled(SmartRefreshLayout srl) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return srl.getState() == RefreshState.None;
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
