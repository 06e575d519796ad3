/*
 * initView reads the account id and game name from the intent, sets the title, and builds both
 * lists before asking DataRequestUtil for the account and related accounts. The answer reaches
 * showView, which fills the header, the welfare block, the screenshot strip and the "look again"
 * list. account stays null until then, and onClick ignores every tap while it is null. Tapping a
 * screenshot opens BigPhotoActivity with all the pictures and the tapped index. Tapping a related
 * account opens this same activity again for that account.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.TimeUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.adapter.KryptonGoldNumberAdapter;
import com.raldeto.trading.ui.dialog.BuyAccountNumberPop;
import com.raldeto.trading.ui.dialog.PagerBottomPopup;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

import ezy.ui.layout.LoadingLayout;

/**
 * 账号详情: one account for sale (extras "id", "gameName") with its screenshots and the game's other accounts.
 */
public class AccountNumberDetailsActivity extends BaseActivity {

    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.img_gamePic)
    public ImageView img_gamePic;
    @BindView(R.id.tv_accountNumberType)
    public ShapeTextView tv_accountNumberType;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_amountMoney)
    public TextView tv_amountMoney;
    @BindView(R.id.tv_releaseTime)
    public TextView tv_releaseTime;
    @BindView(R.id.ll_receiveExtraWelfare)
    public LinearLayout ll_receiveExtraWelfare;
    @BindView(R.id.rl_receiveExtraWelfare)
    public RelativeLayout rl_receiveExtraWelfare;
    @BindView(R.id.tv_givePrice)
    public TextView tv_givePrice;
    @BindView(R.id.tv_gameName)
    public TextView tv_gameName;
    @BindView(R.id.tv_gamePlatform)
    public TextView tv_gamePlatform;
    @BindView(R.id.tv_gameType)
    public TextView tv_gameType;
    @BindView(R.id.tv_gameArea)
    public TextView tv_gameArea;
    @BindView(R.id.tv_cumulativeRecharge)
    public TextView tv_cumulativeRecharge;
    @BindView(R.id.rl_cumulativeRecharge)
    public RelativeLayout rl_cumulativeRecharge;
    @BindView(R.id.tv_technologicalProcess)
    public TextView tv_technologicalProcess;
    @BindView(R.id.ll_walfare)
    public LinearLayout ll_walfare;
    @BindView(R.id.tv_welfareContent)
    public TextView tv_welfareContent;
    @BindView(R.id.ll_moreWelfare)
    public LinearLayout ll_moreWelfare;
    @BindView(R.id.tv_moreWelfare)
    public TextView tv_moreWelfare;
    @BindView(R.id.img_moreWelfare)
    public ImageView img_moreWelfare;
    @BindView(R.id.ll_gameScreenshot)
    public LinearLayout ll_gameScreenshot;
    @BindView(R.id.v_gameScreenshot)
    public View v_gameScreenshot;
    @BindView(R.id.rv_gameScreenshot)
    public RecyclerView rv_gameScreenshot;
    @BindView(R.id.ll_lookAgain)
    public LinearLayout ll_lookAgain;
    @BindView(R.id.rv_lookAgain)
    public RecyclerView rv_lookAgain;
    @BindView(R.id.tv_freeGetAccountNumber)
    public TextView tv_freeGetAccountNumber;

    /** The purchase page; the account id is appended. */
    public String buyUrl = "https://sys.mall.example/home/accountBuy/index?id=";
    /**
     * Overwritten in initView from the "id" extra, which is null if the extra is missing, and sent
     * as the account to load.
     */
    public String accountId = "";
    /**
     * Set only in showView; onClick checks it, so buttons do nothing before the first answer.
     */
    public AccountListCommentBean.ItemsBean account;
    /**
     * A horizontal strip of screenshot URLs, each loaded with rounded corners.
     */
    public BaseQuickAdapter<String, BaseViewHolder> screenshotAdapter;
    /**
     * Lists the game's other accounts; it starts empty and is filled by showView.
     */
    public KryptonGoldNumberAdapter lookAgainAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_number_details;
    }

    @Override
    public void initView() {
        accountId = getIntent().getStringExtra("id");
        showTitle(getIntent().getStringExtra("gameName"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapters must exist before the request answers, because showView calls setList on
        // both.
        initList();
        // A fixed Pagination(1, 10) is passed and only one request is made, so the related list
        // never loads a later page here.
        DataRequestUtil.getInstance(mContext).getAllUserAccounts(accountId, new Pagination(1, 10), new OnCallBackListener() {
            @Override
            public void callBack(Object obj) {
                // The callback's Object is cast to BaseResponse<AllUserAccountsBean>; a different
                // type here would throw ClassCastException.
                showView(((BaseResponse<AllUserAccountsBean>) obj).data);
            }
        });
    }

    private void initList() {
        rv_gameScreenshot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        screenshotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_account_screenshot) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                // The placeholder image is the same drawable the header uses as its fallback.
                ImageLoaderUtils.displayCorners(getContext(), helper.getView(R.id.img_screenshot), item, R.mipmap.zhan_banner);
            }
        };
        rv_gameScreenshot.setAdapter(screenshotAdapter);
        screenshotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Bundle.putStringArrayList needs an ArrayList, so the adapter's list is copied
                // into one.
                bundle.putStringArrayList("pics", new ArrayList<>(screenshotAdapter.getData()));
                bundle.putInt("pos", position);
                startActivity(BigPhotoActivity.class, bundle);
            }
        });

        rv_lookAgain.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parent.
        rv_lookAgain.setNestedScrollingEnabled(false);
        lookAgainAdapter = new KryptonGoldNumberAdapter(new ArrayList<>());
        rv_lookAgain.setAdapter(lookAgainAdapter);
        lookAgainAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The id and game name become the extras that initView of the new instance reads.
                bundle.putString("id", lookAgainAdapter.getData().get(position).getId());
                bundle.putString("gameName", lookAgainAdapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void showView(AllUserAccountsBean data) {
        // Every view below reads from this account.
        account = data.getAccount();
        // Switches the LoadingLayout from its loading state to the content.
        loading.showContent();
        List<String> pics = account.getPics();
        boolean hasPics = pics != null && pics.size() > 0;
        // The header shows the first screenshot when there are any, otherwise the game's logo. For
        // example, pics [a, b] shows a, and null or empty pics shows the logo.
        ImageLoaderUtils.display(mContext, img_gamePic, hasPics ? pics.get(0) : account.getLogo(), R.mipmap.zhan_banner);
        // Only the type "1" reads 氪金号; any other value, null included, reads 小号.
        tv_accountNumberType.setText("1".equals(account.getType()) ? "氪金号" : "小号");
        tv_content.setText(account.getTitle() + "\n" + account.getContent());
        tv_amountMoney.setText("¥" + account.getPrice());
        // The time string is taken as seconds and multiplied by 1000 for milliseconds; for
        // example, "60" becomes 60000.
        tv_releaseTime.setText(TimeUtil.formatData("yyyy-MM-dd HH:mm", Long.parseLong(account.getTime()) * 1000));
        tv_givePrice.setText("性价比 " + account.getRatio());
        tv_gameName.setText(account.getGameName());
        tv_gamePlatform.setText(account.getPlatform());
        // Outer spaces are trimmed and each inner space becomes "·". For example, " A B " shows as
        // "A·B", and a double space gives "··".
        tv_gameType.setText(account.getVersionCode().trim().replace(" ", "·"));
        tv_gameArea.setText(account.getServer());
        // The row hides when the value is empty, but the text is set either way, so an empty value
        // would read "元" if shown.
        rl_cumulativeRecharge.setVisibility(TextUtils.isEmpty(account.getValue()) ? View.GONE : View.VISIBLE);
        tv_cumulativeRecharge.setText(account.getValue() + "元");

        // Welfare parts one per line; more than two lines fold behind 更多.
        String[] welfare = account.getVersion().split("\\+");
        // The split is on a literal "+". For example, "a+b+c" gives three lines, and since 3 > 2
        // the more link is shown.
        ll_walfare.setVisibility(TextUtils.isEmpty(account.getVersion()) ? View.GONE : View.VISIBLE);
        tv_welfareContent.setText(TextUtils.join("\n", welfare));
        ll_moreWelfare.setVisibility(welfare.length > 2 ? View.VISIBLE : View.GONE);

        // The screenshot section hides when there are no pictures, but setList is still called
        // with them.
        ll_gameScreenshot.setVisibility(hasPics ? View.VISIBLE : View.GONE);
        screenshotAdapter.setList(pics);
        // The related section hides when the items are null or empty.
        ll_lookAgain.setVisibility(data.getItems() != null && data.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        lookAgainAdapter.setList(data.getItems());
    }

    @OnClick({R.id.ll_moreWelfare, R.id.ll_introduce, R.id.tv_receiveExtraWelfare, R.id.ll_customerService, R.id.ll_freeGetAccountNumber})
    public void onClick(View view) {
        // A tap before showView has set account is dropped.
        if (account == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_moreWelfare:
                // The toggle is keyed on the label's current text. 更多 expands to 500 lines and
                // switches to 收起 and its icon; anything else collapses back to 2 lines with 更多.
                if ("更多".equals(tv_moreWelfare.getText().toString().trim())) {
                    tv_welfareContent.setMaxLines(500);
                    tv_moreWelfare.setText("收起");
                    img_moreWelfare.setImageResource(R.mipmap.sq_icon);
                } else {
                    tv_welfareContent.setMaxLines(2);
                    tv_moreWelfare.setText("更多");
                    img_moreWelfare.setImageResource(R.mipmap.zkgd_icon);
                }
                break;
            case R.id.ll_introduce:
                // Opens the game's detail page by its game_id and name.
                GiftDetailActivity.startAction(this, account.getGame_id(), account.getGameName());
                break;
            case R.id.tv_receiveExtraWelfare:
                // The game's first feature, as on the game detail: short content is only a toast.
                DataRequestUtil.getInstance(mContext).GiftDetailData(account.getGame_id(), "", new OnCallBackListener() {
                    @Override
                    public void callBack(Object obj) {
                        // The chain reads the game info and its feature list straight from the
                        // answer.
                        List<GiftDetailBean.GameInfoBean.GameFeatureListBean> features = ((GiftDetailBean) obj).getGame_info().getGame_feature_list();
                        if (features != null && features.size() > 0) {
                            // Content of five characters or fewer shows the toast, an empty string
                            // included. A null or empty feature list shows nothing at all.
                            if (features.get(0).getContent().length() <= 5) {
                                ToastUitl.showShort("暂无福利");
                            } else {
                                new XPopup.Builder(AccountNumberDetailsActivity.this).enableDrag(false)
                                        .asCustom(new PagerBottomPopup(mContext, features.get(0).getContent())).show();
                            }
                        }
                    }
                });
                break;
            case R.id.ll_customerService:
                startActivity(CustomerServiceActivity.class);
                break;
            case R.id.ll_freeGetAccountNumber:
                // A signed-out user goes to LoginActivity and no pop opens. A signed-in user gets
                // the pop with the purchase page for account.getId() appended to buyUrl.
                if (!DataUtil.isLogin(this)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Billing: the pop shows the purchase page; nothing here marks the account bought.
                new XPopup.Builder(this).enableDrag(false)
                        .asCustom(new BuyAccountNumberPop(this, buyUrl + account.getId(), null)).show();
                break;
        }
    }
}
