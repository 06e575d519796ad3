/*
 * Shows one game's detail page. A static startAction launches it with the game id, name and an
 * optional type. initView reads the id and type into static fields, builds a two-page pager of
 * gift and voucher fragments, and then posts the detail request. GiftDetailSuccess stores the
 * returned bean, feeds the fragments and calls showView, which fills the header, screenshots,
 * video, tags and intro or welfare row. Tab taps and pager swipes both restyle the headers through
 * showSelectView. The claim button, the payment-result check and a self-posted EventBus event all
 * end in the presenter's receiveAccountNumber request or in a fresh detail fetch that replaces
 * giftDetail.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.allen.library.shape.ShapeLinearLayout;
import xyz.doikki.videoplayer.player.VideoView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseAdapter;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleItemClickListener;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.raldeto.trading.R;
import com.raldeto.trading.api.BaseApplication;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.PayResultsBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.contract.GiftDetailContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.presenter.GiftDetailPresenter;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.dialog.MoneySavingCardPayPop;
import com.raldeto.trading.ui.dialog.PagerBottomPopup;
import com.raldeto.trading.ui.dialog.PublicTipsPop;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.ui.widget.video.CompleteView;
import com.raldeto.trading.ui.widget.video.ErrorView;
import com.raldeto.trading.ui.widget.video.GestureView;
import com.raldeto.trading.ui.widget.video.PrepareView;
import com.raldeto.trading.ui.widget.video.StandardVideoController;
import com.raldeto.trading.ui.widget.video.TitleView;
import com.raldeto.trading.ui.widget.video.VodControlView;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;
import com.raldeto.trading.util.HorizontalView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view for the detail and claim answers and as the pager's page listener.
 * The listener keeps the tab headers in step with swipes.
 */
public class GiftDetailActivity extends BaseActivity<GiftDetailPresenter> implements GiftDetailContract.View,
        ViewPager.OnPageChangeListener {


    @BindView(R.id.game_icon)
    public ImageView gameIcon;
    @BindView(R.id.game_name)
    public TextView gameName;
    @BindView(R.id.cd_view)
    public CardView cd_view;
    @BindView(R.id.intro_text)
    public TextView introText;
    @BindView(R.id.player)
    public VideoView mVideoView;
    public StandardVideoController videoController;
    @BindView(R.id.picsListView)
    public HorizontalView picsListView;
    @BindView(R.id.game_intro)
    public TextView gameIntro;
    @BindView(R.id.choose_game_info)
    public View chooseGameInfo;
    @BindView(R.id.game_inro_text)
    public TextView gameInroText;
    @BindView(R.id.game_info_parent)
    public RelativeLayout gameInfoParent;
    @BindView(R.id.pl_text)
    public TextView plText;
    @BindView(R.id.choose_pl)
    public View choosePl;
    @BindView(R.id.pl_parent)
    public RelativeLayout plParent;
    @BindView(R.id.game_service_btn)
    public LinearLayout gameServiceBtn;
    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;
    public DetailGiftFragment giftFragment;
    public DetailVoucherFragment voucherFragment;
    @BindView(R.id.iv_video)
    public ImageView iv_video;
    @BindView(R.id.tv_freeGetAccountNumber)
    public TextView tv_freeGetAccountNumber;
    @BindView(R.id.ll_freeGetAccountNumber)
    public ShapeLinearLayout llFreeGetAccountNumber;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;

    /**
     * Static so that getGameId and getType can be read without an instance. Each new instance
     * overwrites it in initView, so it holds the most recently opened game.
     */
    public static String gameId = "";
    /**
     * Null until the first detail answer arrives, so the click handlers check it first.
     * GiftDetailSuccess, inquirePay's refetch and the get_the_number_success subscriber each
     * replace it wholesale.
     */
    public GiftDetailBean giftDetail;
    @BindView(R.id.ll_welfare)
    public LinearLayout ll_welfare;

    /**
     * NEW_TASK lets a non-activity context start the page. CLEAR_TOP clears any activities above
     * an existing instance in the task. This overload adds no "type" extra, so initView reads type
     * as null and passes null on to the presenter.
     */
    public static void startAction(Context context, String gameId, String name) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", name);
        context.startActivity(intent);
    }

    /**
     * Same launch as the three-argument overload, but it also carries a type string, which
     * loadData forwards with the id.
     */
    public static void startAction(Context context, String gameId, String name, String type) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameName", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_gift_detail;
    }


    @Override
    public void initView() {
        // Hands this activity to the application object, the same object whose exit() the claim
        // branch calls when the account was already taken.
        BaseApplication.getInstance().addActivity(this);
        // Both values go into static fields shared by every instance, so later reads through
        // getGameId and getType see the values of whichever page initialized last.
        gameId = getIntent().getStringExtra("gameId");
        type = getIntent().getStringExtra("type");

        showTitle("游戏详情", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The card gets a fixed size: screen width minus 40 dp, by 211 dp tall. For example, on a
        // 1080 px-wide screen where dip2px(40) gives 120 px, the card is 960 px wide.
        cd_view.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getWidth(mContext) - DisplayUtil.dip2px(40), DisplayUtil.dip2px(211)));


        // The fragments' views must exist before the answer: GiftDetailSuccess passes its lists
        // straight into giftFragment and voucherFragment, and the pager creates them at its first layout.
        initPages();

        // Posting to the pager's queue runs loadData on a later main-thread pass, after the
        // pending pager layout, instead of inline during initView.
        viewPage.post(this::loadData);

    }

    /**
     * Built fresh in each initVideoPlayer call; its mute button is where the user's choice is
     * saved.
     */
    public VodControlView vodControlView;

    /**
     * Reads giftDetail for the thumbnail, so it may only run after a detail answer is stored;
     * showView calls it. The controller's components are added in this order: prepare, complete,
     * error, title, bottom bar, gesture. Playback then starts at once and loops.
     */
    private void initVideoPlayer(String url) {
        videoController = new StandardVideoController(this);
        PrepareView prepareView = new PrepareView(this);
        ImageView imageView = prepareView.findViewById(R.id.thumb);
        // The prepare screen's thumbnail is loaded only when a video cover URL exists; otherwise
        // the view keeps whatever its layout shows.
        if (giftDetail.getGame_info().getVideo_img_url() != null)
            ImageLoaderUtils.displayCornersnos(this, imageView, giftDetail.getGame_info().getVideo_img_url());
        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(new CompleteView(this));
        videoController.addControlComponent(new ErrorView(this));
        TitleView titleView = new TitleView(this);
        videoController.addControlComponent(titleView);
        //底部操作栏
        vodControlView = new VodControlView(this);
        videoController.addControlComponent(vodControlView);
        // Toggles mute and saves the new state under the same preference key that
        // mOnStateChangeListener reads, so the choice carries over to the next playback and to
        // other game pages.
        vodControlView.setOnItemClickListener(new VodControlView.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView muteButton) {
                if (mVideoView.isMute()) {
                    muteButton.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                    mVideoView.setMute(false);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", false);
                } else {
                    muteButton.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                    mVideoView.setMute(true);
                    SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);
                }
            }
        });
        GestureView gestureControlView = new GestureView(this);
        videoController.addControlComponent(gestureControlView);

        videoController.setCanChangePosition(true);
        //设置标题
        titleView.setTitle("");
        //是否开启手势
        videoController.setEnableInNormal(true);
        // The controller must be attached before setUrl and start, so that its components receive
        // the player's state changes from the first one.
        mVideoView.setVideoController(videoController);
        mVideoView.setUrl(url);
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        mVideoView.setLooping(true);
        // Mute is not set here. It is applied by mOnStateChangeListener when the state reaches
        // preparing, which start triggers.
        mVideoView.start();
    }

    /**
     * Launch type shared across instances like gameId; it stays null when the page was opened
     * without one.
     */
    public static String type;

    /**
     * Used by inquirePay's refetch to ask for the detail of the current game.
     */
    public static String getGameId() {
        return gameId;
    }

    public static String getType() {
        return type;
    }

    /**
     * The saved preference defaults to true, so a user who never touched the mute button hears
     * nothing. The static iv_yinliang icon on VodControlView is switched to match, keeping the
     * button in step with the actual mute state.
     */
    public VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // apply the saved mute setting when playback starts preparing
            if (playState == VideoView.STATE_PREPARING) {
                if (SPUtils.getSharedBooleanData(mContext, "sp_key_first_new_gamemec", true)) {
                    mVideoView.setMute(true);
                    VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
                } else {
                    mVideoView.setMute(false);
                    VodControlView.iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_up);
                }
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    /**
     * Sends the static id and type to the presenter; GiftDetailSuccess is the view callback that
     * handles the detail bean.
     */
    private void loadData() {
        mPresenter.GiftDetailData(gameId, type);

    }


    /**
     * List order fixes the page indices: 0 is the gift page and 1 the voucher page. onClick and
     * onPageSelected rely on that. With only two pages, an offscreen limit of 1 keeps both
     * fragments alive, so giftFragment and voucherFragment stay usable while the other page is
     * showing.
     */
    private void initPages() {
        List<Fragment> list = new ArrayList<>();
        giftFragment = new DetailGiftFragment();
        voucherFragment = new DetailVoucherFragment();
        list.add(giftFragment);
        list.add(voucherFragment);
        viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        viewPage.addOnPageChangeListener(this);
        viewPage.setOffscreenPageLimit(1);
    }

    /**
     * Does nothing before the first answer. After that it requires game_info and game_image to be
     * present, since both are dereferenced without checks.
     */
    @SuppressLint("WrongConstant")
    private void showView() {

        if (giftDetail == null) {
            return;
        }
        GiftDetailBean.GameInfoBean gameInfo = giftDetail.getGame_info();

        List<String> picUrls = gameInfo.getGame_ur_list();
        // The screenshot strip is only filled when there is at least one URL; an empty or null
        // list leaves it as laid out.
        if (picUrls != null && picUrls.size() > 0) {
            PicAdapter picAdapter = new PicAdapter(mContext, picUrls);
            picsListView.setAdapter(140, picAdapter);
            picsListView.setOnItemClickListener(new OnNoDoubleItemClickListener() {
                @Override
                public void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens a full-screen preview starting at the tapped index, over the same URL
                    // list the strip shows. Drag-to-close and a close button are enabled.
                    ImagePreview.getInstance().setContext(GiftDetailActivity.this).setIndex(position).setImageList(picUrls).setEnableDragClose(true).setShowCloseButton(true).start();
                }
            });
        }


        // A non-empty video URL shows the player and hides the still image. Otherwise the player
        // is hidden and the still image shows the video cover, or the zhan_game placeholder when
        // there is none.
        initVideoPlayer(gameInfo.getVideo_url());
        if (gameInfo.getVideo_url() != null && !TextUtils.isEmpty(gameInfo.getVideo_url())) {
            iv_video.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
            if (gameInfo.getVideo_img_url() != null) {
                ImageLoaderUtils.displayCorners(mContext, iv_video, gameInfo.getVideo_img_url(), R.mipmap.zhan_game);
            } else {
                ImageLoaderUtils.displayCorners(mContext, iv_video, gameInfo.getVideo_img_url(), R.mipmap.zhan_game);
            }
            iv_video.setVisibility(View.VISIBLE);
        }
        if (gameInfo.getVideo_url() != null && !TextUtils.isEmpty(gameInfo.getVideo_url())) {
            iv_video.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
        } else {
            mVideoView.setVisibility(View.GONE);
            iv_video.setVisibility(View.VISIBLE);
        }

        // A non-empty banner URL is loaded into the same still image view, replacing any cover set
        // above.
        if (gameInfo.getBanner_url() != null && !TextUtils.isEmpty(gameInfo.getBanner_url()))
            ImageLoaderUtils.displayCornersnos(this, iv_video, gameInfo.getBanner_url());

        ImageLoaderUtils.displayCorners(mContext, gameIcon, gameInfo.getGame_image().getThumb(), R.mipmap.zhan_game);
        gameName.setText(gameInfo.getGame_name());
        //备注
        if (!TextUtils.isEmpty(gameInfo.getNameRemark())) {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(gameInfo.getNameRemark());
        } else {
            tv_remark.setVisibility(View.GONE);
        }
        // Tag names are joined with a trailing space each. For example, tags "RPG" and "Idle" give
        // "RPG Idle ". A null or empty list leaves the buffer empty, which hides the tag line.
        List<GiftDetailBean.GameInfoBean.GameClassifyNameBean> dataList = gameInfo.getGame_classify_name();
        StringBuffer typeBuffer = new StringBuffer();
        if (dataList != null && dataList.size() > 0) {
            int listSize = dataList.size();
            for (int i = 0; i < listSize; i++)
                typeBuffer.append(dataList.get(i).getTagname() + " ");
        }
        if (StringUtil.isEmpty(typeBuffer.toString())) {

            gameIntro.setVisibility(View.GONE);
        } else {
            gameIntro.setText(typeBuffer.toString());
            gameIntro.setVisibility(View.VISIBLE);
        }
        // A non-empty introduction takes the text slot and hides the welfare row. Only when it is
        // empty is game_desc split into welfare items.
        String introduction = gameInfo.getIntroduction();
        if (!StringUtil.isEmpty(introduction)) {
            introText.setText(introduction);
            introText.setVisibility(View.VISIBLE);
            ll_welfare.setVisibility(View.GONE);
        } else {
            ll_welfare.setVisibility(View.VISIBLE);
            introText.setVisibility(View.GONE);
            String content = gameInfo.getGame_desc() == null ? "" : gameInfo.getGame_desc();
            // Items are separated by a literal plus sign. "A+B+C+D" gives four pieces, coloured
            // orange-red, green, blue, then orange-red again, cycling by i % 3. split drops
            // trailing empty pieces, so "A+" yields one piece and falls into the single-item
            // branch, which shows the whole text "A+".
            String[] contentArray = content.split("\\+");
            if (contentArray != null && contentArray.length > 1) {//多条福利展示
                // Clearing first stops a repeated showView call, such as after another detail
                // answer, from appending a second set of items.
                ll_welfare.removeAllViews();
                for (int i = 0, len = contentArray.length; i < len; i++) {
                    TextView textView = new TextView(GiftDetailActivity.this);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(6f), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    // Passing pixels from dip2px(13) is equivalent to a 13 dp text size.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(13.0F));
                    textView.setText(contentArray[i]);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    int index = i % 3;
                    if (index == 0) {
                        textView.setTextColor(Color.parseColor("#FF4200"));
                    } else if (index == 1) {
                        textView.setTextColor(Color.parseColor("#75D100"));
                    } else {
                        textView.setTextColor(Color.parseColor("#2893FF"));
                    }

                    ll_welfare.addView(textView);
                }
            } else {//单条福利展示
                // An empty description, which split turns into one empty piece, adds nothing and
                // leaves the row's current children in place.
                if (!StringUtil.isEmpty(content)) {
                    TextView textView = new TextView(GiftDetailActivity.this);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5f), DisplayUtil.dip2px(3f), DisplayUtil.dip2px(5f), DisplayUtil.dip2px(3f));
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(13.0F));
                    textView.setText(content);
                    // Only dims an existing background; a TextView built in code with no
                    // background set skips this.
                    if (textView.getBackground() != null) {
                        textView.getBackground().setAlpha(40);
                    }
                    ll_welfare.removeAllViews();
                    ll_welfare.addView(textView);
                }
            }
        }
    }

    /**
     * Styles the two tab headers independently. A selected header gets color_28, 17 sp text and a
     * blue underline; an unselected one gets color_666666, 14 sp text and a transparent underline.
     * Every caller passes exactly one true.
     */
    private void showSelectView(boolean isGift, boolean isVouch) {
        if (isGift) {
            gameInroText.setTextColor(getResources().getColor(R.color.color_28));
            gameInroText.setTextSize(17);
            chooseGameInfo.setBackgroundColor(getResources().getColor(R.color.blue));
        } else {
            gameInroText.setTextColor(getResources().getColor(R.color.color_666666));
            gameInroText.setTextSize(14);
            chooseGameInfo.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (isVouch) {
            plText.setTextColor(getResources().getColor(R.color.color_28));
            plText.setTextSize(17);
            choosePl.setBackgroundColor(getResources().getColor(R.color.blue));
        } else {
            plText.setTextColor(getResources().getColor(R.color.color_666666));
            plText.setTextSize(14);
            choosePl.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Handles the tab headers, customer service, the claim button and the extra-welfare row.
     */
    @OnClick({R.id.game_info_parent, R.id.pl_parent, R.id.game_service_btn, R.id.ll_freeGetAccountNumber, R.id.rl_receiveExtraWelfare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_info_parent:
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // applies the same styling, so taps and swipes end in the same header state.
                viewPage.setCurrentItem(0);
                showSelectView(true, false);
                break;
            case R.id.pl_parent:
                viewPage.setCurrentItem(1);
                showSelectView(false, true);
                break;
            case R.id.game_service_btn:
                startActivity(CustomerServiceActivity.class);
                break;
            // The checks run in this order: detail loaded, logged in, already claimed, real-name
            // verified. Only when all pass does the presenter's claim request go out, and its
            // answer comes back through receiveAccountNumberSuccess or receiveAccountNumberFail.
            case R.id.ll_freeGetAccountNumber://一键免费领取首充号
                if (giftDetail == null) {
                    return;
                }
                if (!DataUtil.isLogin(this)) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // A value of 1 means the account is already held. The game name is posted on
                // "go_message" for subscribers elsewhere, and then the application's exit() is
                // called instead of claiming again.
                if (giftDetail.getAlreadyHad() == 1) {
                    EventBus.getDefault().post(giftDetail.getGame_info().getGame_name(), "go_message");
                    BaseApplication.getInstance().exit();
                } else {
                    if (!DataUtil.getUserBean(mContext).isIsAuth()) {
                        startActivity(RealNameAuthenticationActivity.class);
                    } else {
                        mPresenter.receiveAccountNumber(giftDetail.getGame_info().getRaldeto_gameid());


                    }
                }
                break;
            case R.id.rl_receiveExtraWelfare://领取额外福利
                if (giftDetail != null && giftDetail.getGame_info().getGame_feature_list().size() > 0) {
                    // Only the first feature entry is used. Content of five characters or fewer
                    // shows the no-welfare toast; for example, a four-character entry toasts,
                    // while a twenty-character entry opens the bottom popup with its full text.
                    if (giftDetail.getGame_info().getGame_feature_list().get(0).getContent().length() <= 5) {//短一点直接用吐司展示
                        ToastUitl.showShort("暂无福利");
                    } else {
                        new XPopup.Builder(this).enableDrag(false).
                                asCustom(new PagerBottomPopup(mContext, giftDetail.getGame_info().
                                        getGame_feature_list().get(0).getContent())).
                                show();
                    }
                }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only positions 0 and 1 exist, matching the two fragments added in initPages.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            showSelectView(true, false);
        } else if (position == 1) {
            showSelectView(false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Opens the payment popup for the game's id. When it closes, the payment status is queried
     * unless the cached bean already reports pay_status 1. That check reads the bean as it was
     * before the popup, not a fresh one.
     */
    private void showPayDialog() {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        if (giftDetail.getPay_status() != 1) {
                            startPayInquiry(GiftDetailActivity.this);
                        }
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(int height) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }
                })
                .asCustom(new MoneySavingCardPayPop(this, giftDetail.getGame_info().getRaldeto_gameid()))
                .show();
    }

    /**
     * Static entry that runs the private inquirePay on the given instance.
     */
    public static void startPayInquiry(GiftDetailActivity activity) {
        activity.inquirePay();
    }

    /**
     * Looks up the payment result for the current game. Only status 1 leads anywhere: the detail
     * is refetched, giftDetail is replaced without redrawing the page, the button label is set
     * from the new pay_status, and the claim request is sent again. A paid result also posts
     * "refresh_message".
     */
    private void inquirePay() {
        DataRequestUtil.getInstance(mContext).getPayResults(giftDetail.getGame_info().getRaldeto_gameid(), new OnCallBackListener() {
            @Override
            public void callBack(Object obj) {
                PayResultsBean payResultsBean = (PayResultsBean) obj;
                if (payResultsBean.getStatus() == 1) {//刷新当前页面 为已领
                    DataRequestUtil.getInstance(mContext).GiftDetailData(getGameId(), getType(), new OnCallBackListener() {

                        @Override
                        public void callBack(Object obj) {
                            giftDetail = (GiftDetailBean) obj;
                            if (giftDetail.getPay_status() == 1) {
                                tv_freeGetAccountNumber.setText("一键领取首充号");
                                EventBus.getDefault().post("gmcgtzsx", "refresh_message");
                            } else {
                                tv_freeGetAccountNumber.setText("1元领号");
                            }
                            //重新领号
                            mPresenter.receiveAccountNumber(giftDetail.getGame_info().getRaldeto_gameid());
                        }
                    });
                }
            }
        });
    }

    /**
     * A null bean closes the page. Otherwise giftDetail must be stored before showView, which
     * reads it. The fragments receive their lists directly, which requires their views to exist,
     * as noted in initView.
     */
    @Override
    public void GiftDetailSuccess(GiftDetailBean giftDetailBean) {
        if (giftDetailBean == null) {
            finish();
            return;
        }
        this.giftDetail = giftDetailBean;
        // A value of 1 means the account was already claimed, so the button switches to its
        // view-account label. Any other value keeps the claim label.
        if (giftDetailBean.getAlreadyHad() == 1) {//已领
            tv_freeGetAccountNumber.setText("查看账号");
        } else {
            tv_freeGetAccountNumber.setText("一键领取首充号");
        }
        giftFragment.showGifts(giftDetailBean.getGame_info().getGift_bag_list());
        voucherFragment.showVouchers(giftDetailBean.getVoucherslist());
        showView();
    }

    /**
     * Reacts only to the exact server message for an account that was already claimed. It forwards
     * the game name on "go_message" when the detail is loaded, then closes. Any other failure
     * message is ignored here.
     */
    @Override
    public void receiveAccountNumberFail(String msg) {
        if ("您已经领过该游戏账号".equals(msg)) {
            if (giftDetail != null) {
                EventBus.getDefault().post(giftDetail.getGame_info().getGame_name(), "go_message");
            }
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The player follows the activity lifecycle: it resumes here, pauses in onStop rather than
        // onPause, and is released in onDestroy.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * receiveAccountNumberSuccess posts this exact tag and message, so a successful claim triggers
     * this refetch in every registered instance. Only giftDetail is replaced, with no redraw, so
     * later clicks such as the claim button see the updated alreadyHad value.
     */
    @Subscriber(tag = "get_the_number_success")
    public void onEventMainThread(String message) {
        if ("刷新消息中心".equals(message)) {
            DataRequestUtil.getInstance(mContext).GiftDetailData(gameId, type, new OnCallBackListener() {
                @Override
                public void callBack(Object obj) {
                    giftDetail = (GiftDetailBean) obj;
                }
            });
        }
    }

    /**
     * An empty err string means the claim succeeded: the success popup opens, and its callback
     * switches the button to the view-account label. The event posted afterwards causes the detail
     * refetch in the subscriber above. A non-empty err is shown in a tips popup whose confirm
     * action does nothing.
     */
    @Override
    public void receiveAccountNumberSuccess(ReceiveAccountNumberBean bean) {
        if (TextUtils.isEmpty(bean.getErr())) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new ReceiveAccountNumberSuccessPop(this, bean, "1", new OnCallBackListener() {
                        @Override
                        public void callBack(Object obj) {
                            tv_freeGetAccountNumber.setText("查看账号");
                        }
                    }))
                    .show();
            EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
        } else {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(true)
                    .asCustom(new PublicTipsPop(this, "温馨提示", bean.getErr(), "确定", new OnCallBackListener() {
                        @Override
                        public void callBack(Object obj) {

                        }
                    }))
                    .show();
        }
    }

    /**
     * Adapter for the screenshot strip. It stores the list it is given, not a copy, so clearData,
     * removeItem and addData change the same list that showView passed to the image preview.
     */
    public class PicAdapter extends BaseAdapter {
        public List<String> modelList;

        public PicAdapter(Context context, List<String> modelList) {
            super(context);
            this.modelList = modelList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return modelList.size();
        }

        @Override
        public Object getItem(int position) {
            return modelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void clearData() {
            super.clearData();
            modelList.clear();
            notifyDataSetChanged();
        }

        /**
         * Appends to the shared list and redraws; a null argument is not handled.
         */
        public void addData(List<String> list) {
            modelList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void removeItem(int pos) {
            super.removeItem(pos);
            // Removes by index, since pos is an int, so an index outside 0..size-1 throws.
            modelList.remove(pos);
            notifyDataSetChanged();
        }

        /**
         * If modelList itself is passed in, clearData empties it first, so the adapter ends up
         * with no items.
         */
        public void addAllData(List<String> list) {
            clearData();
            modelList.addAll(list);
            notifyDataSetChanged();

        }

        /**
         * Inflates a fresh item layout on every call without reusing convertView, so no earlier
         * image can linger in a reused row. The zhan_banner placeholder shows while each URL
         * loads.
         */
        @Override
        @SuppressLint("WrongViewCast")
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_cover, null);
            holder.bindImageView(convertView);
            String picUrl = modelList.get(position);
            ImageLoaderUtils.displayFITXY(mContext, holder.getImageView(), picUrl, R.mipmap.zhan_banner);
            return convertView;
        }

        /**
         * Only wraps the cover image lookup; it is created anew per getView call and never stored
         * as a view tag.
         */
        public class Holder {
            public ImageView imageView;

            public void bindImageView(View view) {
                imageView = view.findViewById(R.id.image_cover);
            }

            public ImageView getImageView() {
                return imageView;
            }
        }
    }


}
