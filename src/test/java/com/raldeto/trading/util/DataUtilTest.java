package com.raldeto.trading.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTheLoggedInUserUntilClearData() {
        UserBean user = new UserBean();
        user.setUid("42");
        user.setToken("tok-abc");
        user.setMobile("13800000000");
        user.setIsAuth(true);
        SPUtils.setSharedObjectData(context, "user_bean", user);
        SPUtils.setSharedBooleanData(context, "login_state", true);

        assertTrue(DataUtil.isLogin(context));
        assertEquals("42", DataUtil.getUserId(context));
        assertEquals("tok-abc", DataUtil.getUserToken(context));
        assertEquals("13800000000", DataUtil.getUserMobile(context));
        assertTrue(DataUtil.getUserBean(context).isIsAuth());

        DataUtil.clearData(context);

        assertFalse(DataUtil.isLogin(context));
        assertNull(DataUtil.getUserBean(context));
        assertEquals("", DataUtil.getUserToken(context));
        assertFalse(SPUtils.getSharedBooleanData(context, "sp_show_agreement", true));
    }
}
