/*
 * Lets the user enter a real name and an ID card number and submit them for real-name
 * verification. initView prefills both fields from the stored user data. The finish button's
 * handler checks the input step by step and then sends it through the shared request helper. On a
 * successful callback it shows a toast and closes the screen.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

/*
 * 实名认证界面
 * */
public class RealNameAuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etIdCard;
    @BindView(R.id.et_input)
    public EditText etRealName;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;


    public static void startAction(Context context) {
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP reuses a copy
        // already in the task by closing whatever sits above it.
        Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        showTitle("实名认证", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Each stored value is copied only when it is non-empty, with the cursor placed at its
        // end, so a user without stored data sees empty fields.
        if (!StringUtil.isEmpty(DataUtil.getUserBean(mContext).getIdNum())) {
            String idNum = DataUtil.getUserBean(mContext).getIdNum();
            etIdCard.setText(idNum);
            etIdCard.setSelection(idNum.length());
        }

        if (!StringUtil.isEmpty(DataUtil.getUserBean(mContext).getRealName())) {
            String realName = DataUtil.getUserBean(mContext).getRealName();
            etRealName.setText(realName);
            etRealName.setSelection(realName.length());
        }
    }

    @OnClick({R.id.tv_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                // Checks run on the name first and then on the ID, and stop at the first failure
                // with its own toast, so no request is sent unless every check passes.
                String name = etRealName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    showShortToast(getString(R.string.yyzsxmbnwk));
                    return;
                }
                if (StringUtil.isEmoji(name)) {
                    //判断姓名是否有emoji
                    showShortToast(getString(R.string.yyzsxmbn));
                    return;
                }
                if (StringUtil.isEmpty(idCard)) {
                    showShortToast(getString(R.string.yysfzhbnwk));
                    return;
                }
                // Only the length is checked here: a 17-character ID is rejected, while any 15- or
                // 18-character string goes on to the request.
                if (idCard.length() != 15 && idCard.length() != 18) {
                    showShortToast(getString(R.string.yysfzhmwx));
                    return;
                }

                DataRequestUtil.getInstance(mContext).realAuth(idCard, name, new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {
                        showShortToast(getString(R.string.yysavecg));
                        finish();
                    }
                });
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_realname;
    }
}
