/*
 * Robolectric test of phone sign-in. It types a fresh number and taps login, then waits until
 * LoginListener, registered on the default simple EventBus, receives the object posted under the
 * "login_success" tag. It then checks the stored user and token and that the screen finishes.
 */
package com.raldeto.trading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.raldeto.trading.R;
import com.raldeto.trading.TestSupport;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.util.DataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Public, static and with a public tagged method so the bus can create no instance yet still
     * call it; received keeps the last posted object.
     */
    public static class LoginListener {
        public Object received;

        @Subscriber(tag = "login_success")
        public void onLogin(Object user) {
            received = user;
        }
    }

    private LoginActivity signIn(String mobile) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void freshNumberSignsInAndCloses() throws Exception {
        TestSupport.awaitBackend();
        LoginListener listener = new LoginListener();
        EventBus.getDefault().register(listener);
        // Unregistering in finally keeps a failed assertion from leaving the listener on the
        // shared default bus for later tests.
        try {
            String mobile = TestSupport.freshMobile();
            LoginActivity activity = signIn(mobile);
            TestSupport.idleUntil("login_success", () -> listener.received != null);

            assertTrue(DataUtil.isLogin(app));
            UserBean user = DataUtil.getUserBean(app);
            assertEquals(mobile, user.getMobile());
            // A successful sign-in stores a non-empty token along with the mobile number typed.
            assertFalse(user.getToken().isEmpty());
            assertEquals(mobile, ((UserBean) listener.received).getMobile());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
