/*
 * A centered popup that reports a successful claim of a game account, a gift pack or a voucher.
 * The caller supplies the claimed bean, a type string and a callback. When the popup library runs
 * onCreate, initView finds the views, fills the game name, username, password and optional remark
 * from the bean, fires the callback with an empty string, and then picks the title, image and
 * gift-code row by type. initEvent then routes the close icon and the three copy buttons to
 * onClick, which dismisses the popup or passes the username, password or card to the StringUtil
 * copy helpers using the stored context.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeLinearLayout;
import com.gznb.common.commonutils.StringUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.listener.OnCallBackListener;

public class ReceiveAccountNumberSuccessPop extends CenterPopupView implements View.OnClickListener {

    /**
     * 高级有号的 领号成功弹窗
     */

    public Context context;
    public ReceiveAccountNumberBean receiveAccountNumberBean;
    /**
     * Selects the variant built in initView: "1", "2" or "3". Any other value leaves the title,
     * the image and the gift-code row as the layout defines them.
     */
    public String type;
    /**
     * Called once inside initView with an empty string, so it must not be null when the popup is
     * created.
     */
    public OnCallBackListener onCallBackListener;
    public  TextView tv_title,tv_gameName,tv_accountNumber,tv_pwd,tv_copyAccountNumber,tv_copyPwd,tv_remark;//标题 游戏名字 账号 密码
    public ImageView iv_tu;//领号成功的图
    public ShapeLinearLayout sll_lbm;//礼包码布局
    public TextView tv_lbm;  //礼包码
    public TextView tv_coupon;  //代金券提示
    public TextView tv_copylbm;//复制礼包码
    public ImageView img_dismiss;//关闭按钮


    /**
     * The constructor only stores values. Views do not exist until the library inflates
     * getImplLayoutId and calls onCreate.
     */
    public ReceiveAccountNumberSuccessPop(@NonNull Context context, ReceiveAccountNumberBean receiveAccountNumberBean, String type,OnCallBackListener onCallBackListener) {
        super(context);
        this.context = context;
        this.receiveAccountNumberBean=receiveAccountNumberBean;
        this.onCallBackListener=onCallBackListener;
        this.type=type;
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain every id looked up in initView. Otherwise findViewById returns
        // null and the setText calls that follow throw.
        return R.layout.pop_receive_account_number_success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initView must run first, because initEvent attaches listeners to the views that initView
        // assigns.
        initView();
        initEvent();
    }

    private void initView() {

        img_dismiss = findViewById(R.id.img_dismiss);
        iv_tu = findViewById(R.id.iv_tu);
        sll_lbm = findViewById(R.id.sll_lbm);
        tv_lbm = findViewById(R.id.tv_lbm);
        tv_copylbm = findViewById(R.id.tv_copylbm);
        tv_title = findViewById(R.id.tv_title);


        tv_gameName = findViewById(R.id.tv_gameName);
        tv_accountNumber = findViewById(R.id.tv_accountNumber);
        tv_pwd = findViewById(R.id.tv_pwd);
        tv_copyAccountNumber = findViewById(R.id.tv_copyAccountNumber);
        tv_copyPwd = findViewById(R.id.tv_copyPwd);
        tv_coupon = findViewById(R.id.tv_coupon);
        tv_remark = findViewById(R.id.tv_remark);


        tv_gameName.setText(receiveAccountNumberBean.getGameName());  //游戏名称
        // The labels are joined by string concatenation, so a null username or password appears as
        // the text "null".
        tv_accountNumber.setText("账号：" + receiveAccountNumberBean.getGameUsername());  //账号名称
        tv_pwd.setText("密码：" + receiveAccountNumberBean.getGamePassword());  //密码名称

        // TextUtils.isEmpty treats null and "" alike, so the remark row is hidden in both cases.
        if (!TextUtils.isEmpty(receiveAccountNumberBean.getNameRemark())){
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(receiveAccountNumberBean.getNameRemark()); //标签备注
        }else {
            tv_remark.setVisibility(View.GONE); //标签备注
        }



        // The callback fires as soon as the shared fields are filled, before the type branch runs
        // and before any user action.
        onCallBackListener.callBack("");

        // A switch on a String throws NullPointerException when type is null.
        switch (type){
            // Only the gift-code row is hidden here; tv_coupon keeps whatever visibility the
            // layout gives it.
            case "1": // 领号
                sll_lbm.setVisibility(View.GONE);
                iv_tu.setBackground(context.getResources().getDrawable(R.mipmap.ic_receive_account_number_success));
                tv_title.setText("领号成功");
                break;

            case "2": //领礼包
                // This is the only branch that fills and shows the gift-code row, which holds the
                // copy button for the card.
                tv_lbm.setText("礼包码：" +  receiveAccountNumberBean.getCard());  //礼包码
                sll_lbm.setVisibility(View.VISIBLE);
                iv_tu.setBackground(context.getResources().getDrawable(R.mipmap.ic_receive_account_libao_success));
                tv_title.setText("礼包领取成功");

                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText("礼包已存入该账号！");

                break;

            case "3": //领代金券
                iv_tu.setBackground(context.getResources().getDrawable(R.mipmap.ic_receive_account_djj_success));
                sll_lbm.setVisibility(View.GONE);
                tv_title.setText("代金券领取成功");
                tv_coupon.setVisibility(View.VISIBLE);
                tv_coupon.setText("代金券已存入该账号！");

                break;

        }







    }

    /**
     * All four views share this object as their listener, and onClick tells them apart by view id.
     */
    private void initEvent() {
        img_dismiss.setOnClickListener(this);
        tv_copyAccountNumber.setOnClickListener(this);
        tv_copyPwd.setOnClickListener(this);
        tv_copylbm.setOnClickListener(this);

    }

    //  需要实现OnClickListener接口，复制用到
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.img_dismiss:  //关闭
                dismiss();
                break;

            case R.id.tv_copyAccountNumber: //复制账号
                StringUtil.copyContent1(context,receiveAccountNumberBean.getGameUsername());
                break;

            case R.id.tv_copyPwd: //复制密码
                StringUtil.copyContent(context,receiveAccountNumberBean.getGamePassword());
                break;

            case R.id.tv_copylbm: //复制礼包码
                StringUtil.copyContent(context,receiveAccountNumberBean.getCard());

                break;
        }
    }
}
