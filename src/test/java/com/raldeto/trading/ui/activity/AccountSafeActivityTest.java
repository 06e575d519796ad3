/*
 * Drives the account-centre screens through Robolectric against the running backend, each test
 * signing in a new mobile number through TestSupport.logIn so no user state carries over from
 * another test. Clicks idle the looper, follow reads the started intent from the application's
 * shadow and builds that screen, and results are checked in toasts, in the user DataUtil caches,
 * and in the profile rows after a pause and resume. SMS codes are read from the backend's log by
 * awaitSms, which polls until a line for that mobile appears.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The account centre: profile rows, QQ, real name, change of phone, log out, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Registered on the default EventBus only during the log-out test; it keeps the last object
     * posted with the login_out tag.
     */
    public static class LogoutListener {
        public Object received;

        @Subscriber(tag = "login_out")
        public void onLogout(Object o) {
            received = o;
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debounce re-arm
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Builds the screen the last click started, after checking it is the expected one. */
    private static <T extends Activity> T follow(Class<T> cls) {
        // Read from the application's shadow, so a start from any activity is seen; the intent is
        // consumed by this call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static ActivityController<AccountSafeActivity> profile() {
        return Robolectric.buildActivity(AccountSafeActivity.class).setup();
    }

    /**
     * smsCode throws until the log holds a line for this mobile, so any throwable means not yet;
     * the one-element array carries the code out of the lambda.
     */
    private static String awaitSms(String mobile) {
        String[] code = new String[1];
        TestSupport.idleUntil("the sms code", () -> {
            try {
                code[0] = TestSupport.smsCode(mobile);
                return true;
            } catch (Throwable notYet) {
                return false;
            }
        });
        return code[0];
    }

    @Test
    public void profileShowsCachedUserAndRowsLeadOn() throws Exception {
        // Before sign-in, tapping the identity row leads to LoginActivity.
        profile().get().findViewById(R.id.identity_card_parent).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        String mobile = TestSupport.freshMobile();
        TestSupport.logIn(mobile);
        AccountSafeActivity a = profile().get();

        assertEquals(mobile, text(a, R.id.tv_accountNumber));
        assertEquals(mobile, text(a, R.id.phone_text));
        // A new user has neither QQ nor real-name check, so those rows show their unset labels.
        assertEquals("未设置", text(a, R.id.qq_text));
        assertEquals("未认证", text(a, R.id.identity_card_text));
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_out_btn).getVisibility());
    }

    @Test
    public void qqIsCheckedSavedAndShown() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        ActivityController<AccountSafeActivity> c = profile();
        click(c.get(), R.id.qq_parent);
        QQActivity qq = follow(QQActivity.class);

        // A blank value and then a value with an emoji are each refused with a toast; the 300 ms
        // idle then shows the screen stays open.
        type(qq, R.id.et_qq, "   ");
        click(qq, R.id.tv_finish);
        assertEquals("QQ不能为空", toast());
        type(qq, R.id.et_qq, "12345\uD83D\uDE00");
        click(qq, R.id.tv_finish);
        assertEquals("QQ不能包含表情", toast());
        TestSupport.idleFor(300);
        assertFalse(qq.isFinishing());

        // The surrounding spaces are expected to be trimmed before the value is saved and cached.
        type(qq, R.id.et_qq, " 123456789 ");
        click(qq, R.id.tv_finish);
        TestSupport.idleUntil("the screen to close", qq::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("123456789", DataUtil.getUserBean(app).getQq());
        // Pause then resume makes the profile read the cached user again.
        c.pause().resume();
        assertEquals("123456789", text(c.get(), R.id.qq_text));
    }

    @Test
    public void realNameIsCheckedVerifiedAndPrefilled() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        ActivityController<AccountSafeActivity> c = profile();
        click(c.get(), R.id.identity_card_parent);
        RealNameAuthenticationActivity r = follow(RealNameAuthenticationActivity.class);

        type(r, R.id.et_input, "张三");
        // This 17-character number is refused; the 18-character one below is accepted.
        type(r, R.id.et_phone, "11010519491231002");
        click(r, R.id.tv_finish);
        assertEquals("身份证号码无效", toast());
        TestSupport.idleFor(300);
        assertFalse(r.isFinishing());

        type(r, R.id.et_phone, "11010519491231002X");
        click(r, R.id.tv_finish);
        TestSupport.idleUntil("the screen to close", r::isFinishing);
        assertEquals("保存成功", toast());
        UserBean user = DataUtil.getUserBean(app);
        assertTrue(user.isIsAuth());
        assertEquals("张三", user.getRealName());
        assertEquals("11010519491231002X", user.getIdNum());

        c.pause().resume();
        assertEquals("已认证", text(c.get(), R.id.identity_card_text));
        click(c.get(), R.id.identity_card_parent);
        // Once verified, the row only shows a toast and starts nothing.
        assertEquals("已实名", toast());
        assertNull(shadowOf(c.get()).getNextStartedActivity());

        // the stored values come back in the fields they are read from
        RealNameAuthenticationActivity again = Robolectric.buildActivity(RealNameAuthenticationActivity.class).setup().get();
        assertEquals("张三", text(again, R.id.et_input));
        assertEquals("11010519491231002X", text(again, R.id.et_phone));
    }

    @Test
    public void phoneIsChangedWithCodesSentToBothNumbers() throws Exception {
        String old = TestSupport.freshMobile();
        TestSupport.logIn(old);
        String neu = TestSupport.freshMobile();
        // freshMobile derives from System.nanoTime, so two calls are expected to differ; the check
        // stops the test if they clash.
        assertNotEquals(old, neu);
        ActivityController<AccountSafeActivity> c = profile();
        click(c.get(), R.id.bind_phone_parent);
        ModifyPhoneActivity m = follow(ModifyPhoneActivity.class);
        assertTrue(text(m, R.id.phone_text).contains(old));

        // Next with no code is refused on the screen before any request.
        click(m, R.id.tv_next);
        assertEquals("验证码不能为空", toast());
        click(m, R.id.tv_yzm);
        String oldCode = awaitSms(old);
        TestSupport.idleUntil("the code-sent toast", () -> "验证码已发送".equals(toast()));
        // A code that surely differs from the one sent: "000000", or "111111" if "000000" was the
        // code.
        type(m, R.id.et_input, oldCode.equals("000000") ? "111111" : "000000");
        click(m, R.id.tv_next);
        TestSupport.idleUntil("the loading dialog to close", () -> !ShadowDialog.getLatestDialog().isShowing()); // the server has answered
        assertNull(shadowOf(m).getNextStartedActivity()); // a wrong code goes no further

        type(m, R.id.et_input, oldCode);
        click(m, R.id.tv_next);
        // peekNextStartedActivity leaves the intent in place, so follow can still read it.
        TestSupport.idleUntil("the next screen", () -> shadowOf(m).peekNextStartedActivity() != null);
        BindingPhoneActivity b = follow(BindingPhoneActivity.class);

        click(b, R.id.tv_yzm);
        // Asking for a code with no number entered is refused with a toast.
        assertEquals("请输入手机号", toast());
        type(b, R.id.et_phone, neu);
        click(b, R.id.tv_yzm);
        type(b, R.id.et_input, awaitSms(neu));
        click(b, R.id.tv_finish);
        TestSupport.idleUntil("the screen to close", b::isFinishing);

        assertEquals("保存成功", toast());
        // Finishing the binding also closes the earlier ModifyPhoneActivity.
        assertTrue(m.isFinishing());
        assertEquals(neu, DataUtil.getUserMobile(app));
        c.pause().resume();
        assertEquals(neu, text(c.get(), R.id.phone_text));
    }

    @Test
    public void logOutClearsTheUserAndTellsSubscribers() throws Exception {
        TestSupport.logIn(TestSupport.freshMobile());
        LogoutListener listener = new LogoutListener();
        // Registered before the click so the post is caught, and unregistered in finally so no
        // other test sees this listener.
        EventBus.getDefault().register(listener);
        try {
            AccountSafeActivity a = profile().get();
            click(a, R.id.login_out_btn);

            assertEquals("退出登录", listener.received);
            assertFalse(DataUtil.isLogin(app));
            assertNull(DataUtil.getUserBean(app));
            assertTrue(a.isFinishing());
            // A profile built after log-out hides the log-out button.
            assertEquals(View.GONE, profile().get().findViewById(R.id.login_out_btn).getVisibility());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
