/*
 * Edits the member's QQ field. The trimmed input is checked first for being empty and then for
 * emoji; each failure shows a toast and stops. A value that passes is sent through
 * DataRequestUtil.editMemberInfo. The screen closes only after the success callback has shown its
 * toast.
 */
package com.raldeto.trading.ui.activity;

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

public class QQActivity extends BaseActivity {
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;
    @BindView(R.id.et_qq)
    public EditText etQq;

    @Override
    public int getLayoutId() {
        return R.layout.act_qq;
    }

    @Override
    public void initView() {
        showTitle("QQ", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_finish)
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.tv_finish:
                String qq = etQq.getText().toString().trim();
                // Checks run on the trimmed text, e.g. "  " trims to empty and is rejected before
                // the emoji test.
                if (StringUtil.isEmpty(qq)) {
                    showShortToast(getString(R.string.yyqqbnwk));
                    return;
                }
                if (StringUtil.isEmoji(qq)) {
                    showShortToast(getString(R.string.yyqqbnbhbq));
                    return;
                }
                // qq goes in the sixth position and the other five arguments are empty strings; if
                // the callback never fires, the screen stays open.
                DataRequestUtil.getInstance(mContext).editMemberInfo("", "", "", "", "", qq, new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {
                        showShortToast(getString(R.string.yysavecg));
                        finish();
                    }
                });
                break;
        }
    }
}
