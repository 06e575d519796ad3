/*
 * Runs a searchable, paginated list of MyGiftBean rows through MessagePresenter, alongside a
 * message-centre request whose answer supplies the WeChat text and the customer-service data. The
 * search box text becomes the keyword on each edit, on the IME search action and on the ll_diansou
 * click, and each of these restarts from page 1. Refresh and pull-up change pagination.page, and
 * an event bus subscriber can also set or clear the keyword. Responses replace the list on page 1,
 * append on later pages and pass the isShowlink flag to the adapter. The ll_mrrw click opens
 * WeChat customer service when the stored message-centre data allows it.
 */
package com.raldeto.trading.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MessageContract;
import com.raldeto.trading.presenter.MessagePresenter;
import com.raldeto.trading.ui.adapter.MyAccountNumberAdapter;
import com.raldeto.trading.ui.widget.ClearableEditText;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewMessageFragment extends BaseFragment<MessagePresenter> implements View.OnClickListener, MessageContract.View, TextWatcher {
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.ll_diansou)
    public LinearLayout ll_diansou;
    @BindView(R.id.homeSearchEdit)
    public ClearableEditText homeSearchEdit;
    @BindView(R.id.ll_mrrw)
    public ShapeLinearLayout llMrrw;
    @BindView(R.id.tv_weixin)
    public TextView tvWeixin;

    /**
     * One object reused for every list request. Search, edits, refresh and load-more write its
     * page, and requestDataSuccess and requestDataFail read it.
     */
    public Pagination pagination;
    /**
     * Null until the search box or an event first sets it; requestData sends whatever it holds.
     */
    public String keyword;
    public MyAccountNumberAdapter adapter;
    public LinearLayout noMoreLayout;
    /**
     * Stays null until MessageSuccess runs, and until then onClick skips the customer-service
     * request and falls back to opening WeChat or to the toast.
     */
    public MessageBean messageBean;
    public String wx;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_new_message;
    }

    @Override
    public void initView() {
        initHeaderView();
    }

    private void initHeaderView() {
        try {
            // Registering lets onEventMainThread receive "refresh_message" posts; a failure is
            // caught so the rest of the setup still runs.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.getStackTrace();
        }
        pagination = new Pagination(1, 10);
        // Its answer arrives through MessageSuccess, separately from the list callbacks, and fills
        // the WeChat text and messageBean.
        mPresenter.getMessageCenterData();
        loading.setEmptyText("暂无数据");
        loading.setEmptyImage(R.mipmap.ic_nodata);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAccountNumberAdapter(new ArrayList<>());
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);

        // Only these three child views report clicks. Each case takes the row at the given
        // position from the adapter's data and passes one of its fields to StringUtil: the Android
        // link, the game user name or the game password.
        adapter.addChildClickViewIds(R.id.tv_gameDownLink, R.id.tv_fuzhi1, R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_gameDownLink:
                        StringUtil.copyContent1(getActivity(), NewMessageFragment.this.adapter.getData().get(position).getAndroid());
                        break;
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(getActivity(), NewMessageFragment.this.adapter.getData().get(position).getGame_username());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(getActivity(), NewMessageFragment.this.adapter.getData().get(position).getGame_password());
                        break;
                }
            }
        });

        // On first open this asks for page 1 with a null keyword.
        requestData();
        initRefresh();
        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = homeSearchEdit.getText().toString().trim();
                    // Moves the cursor to the end of the trimmed text; the keyword comes from the
                    // box, so its length fits the box's content.
                    homeSearchEdit.setSelection(keyword.length());
                    pagination.page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        // Follows the same steps as the IME search action, so both start a fresh page 1 search
        // with the trimmed box text.
        ll_diansou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyword = homeSearchEdit.getText().toString().trim();
                homeSearchEdit.setSelection(keyword.length());
                pagination.page = 1;
                requestData();
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // Every list request carries the fixed value "2" with the current keyword and page.
        mPresenter.requestData(keyword, "2", pagination);
    }

    @Override
    public void MessageSuccess(MessageBean messageBean) {
        // 微信客服id
        wx = messageBean.getInfo().getWechat();
        tvWeixin.setText(messageBean.getInfo().getWechat());
        // Kept for onClick, which reads the enterprise id and the service URL from it.
        this.messageBean = messageBean;
    }

    @Override
    public void MessageFail() {

    }

    @OnClick({R.id.ll_mrrw})
    @Override
    public void onClick(View view) {
        // A new IWXAPI is made on each click, and its reported support level is compared in the
        // branch below.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // 微信开放平台审核通过的企业appid
        switch (view.getId()) {
            case R.id.ll_mrrw:
                // The customer service chat request is sent only when the message centre has
                // answered with a service URL and WeChat reports a support level at or above this
                // threshold. Otherwise, if WeChat is installed, it opens through the weixin scheme;
                // if not, a toast asks the user to install it.
                if (this.messageBean != null && !TextUtils.isEmpty(this.messageBean.getInfo().getKefu_weixin_url()) && iwxapi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = this.messageBean.getInfo().getQiyeid();
                    // 企业ID 非appid
                    req.url = this.messageBean.getInfo().getKefu_weixin_url();
                    // 客服URL
                    iwxapi.sendReq(req);
                } else if (DataUtil.isWeixinAvilible(mContext)) {
                    // If starting the activity throws, the empty catch leaves the click without
                    // effect.
                    try {
                        Uri uri = Uri.parse("weixin://");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                    }
                } else {
                    ToastUitl.showShort("请先安装微信客户端后重试");
                }
                break;
        }
    }

    @Subscriber(tag = "refresh_message")
    public void onEventMainThread(String message) {
        // Only this exact string clears the search; any other string becomes the keyword and is
        // shown in the box. Neither branch resets the page itself: setText reaches the TextWatcher
        // registered in initHeaderView, whose afterTextChanged sets page 1.
        if ("gmcgtzsx".equals(message)) {
            keyword = "";
            homeSearchEdit.setText("");
            requestData();
        } else {
            keyword = message;
            homeSearchEdit.setText(message);
            requestData();
        }
    }

    @Override
    public void requestDataSuccess(MyGiftBean myGiftBean) {
        if (null != myGiftBean) {
            // A more value of 1 keeps pull-up available and hides the footer; any other value
            // stops pull-up and shows it.
            if (1 == myGiftBean.getPaginated().getMore()) {
                srl.setNoMoreData(false);//恢复上拉状态
                noMoreLayout.setVisibility(View.GONE);
            } else {
                srl.setNoMoreData(true);
                noMoreLayout.setVisibility(View.VISIBLE);

            }
            // Page 1, whether from a search, an edit, an event or a refresh, replaces the list and
            // shows the empty view when items are null or have size 0; later pages are appended.
            if (1 == pagination.getPage()) {
                if (myGiftBean.getItems() != null && myGiftBean.getItems().size() > 0) {
                    loading.showContent();
                } else {
                    loading.showEmpty();
                }
                adapter.setList(myGiftBean.getItems());
                srl.finishRefresh();
            } else {
                adapter.addData(myGiftBean.getItems());
                srl.finishLoadMore();
            }
            // Set after every page, so the adapter holds the flag from the latest response.
            adapter.setIsShowlink(myGiftBean.getIsShowlink());
        }
    }

    @Override
    public void requestDataFail() {
        // A failed load-more ends its spinner, takes back its page and keeps the rows. A failed
        // page 1 (as after signing out) shows the empty view.
        if (1 == pagination.getPage()) {
            loading.showEmpty();
        }
        // Runs after the page check on purpose. A failed page 2 is taken back to 1 here, and
        // checking afterwards would show the empty view over the rows already loaded.
        pagination.loadFailed(srl);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, so each change in the box starts again at page 1 with the new
        // trimmed keyword.
        keyword = homeSearchEdit.getText().toString().trim();
        pagination.page = 1;
        requestData();
    }
}
