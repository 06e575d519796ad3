/*
 * Lets the user write a comment on a topic, attach up to nine images, and submit it. initView
 * reads the intent extras written by startAction and sets up the image grid and title bar. Picking
 * images flows from showPictureView to PictureSelector and back through onActivityResult into
 * mListPic, which the grid adapter shows. The publish button checks the text, asks for
 * confirmation, then calls submitEvent, which sends the text, topicId and mListPic together. On
 * success it returns RESULT_OK to the screen that started it.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.adapter.PictureAdapter;
import com.raldeto.trading.ui.adapter.UploadPicAdapter;
import com.raldeto.trading.ui.dialog.CommphotoBottomPop;
import com.raldeto.trading.ui.dialog.PublicTipsPop;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class GameCommentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_game_comment;
    }

    /**
     * Bound by GameCommentActivity_ViewBinding, so it is only non-null between binding and unbind.
     */
    @BindView(R.id.identity_card_edit)
    public EditText commentEdit;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_selectPic)
    public LinearLayout ll_selectPic;

    public PictureAdapter pictureAdapter;
    public UploadPicAdapter adapterPic;
    /**
     * Shared by the grid adapter, the picker limits and submitEvent, so it is the single list of
     * images that gets uploaded.
     */
    public List<LocalMedia> mListPic = new ArrayList<>();
    /**
     * Filled from the "topicId" extra in initView and sent with the comment in submitEvent.
     */
    public String topicId = "";

    @SuppressLint("NewApi")
    @Override
    public void initView() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The "topicId" and "gameGame" keys must match the extras written in startAction.
        topicId = getIntent().getStringExtra("topicId");
        pictureAdapter = new PictureAdapter(mContext, true);
        pictureAdapter.setMaxPics(9);
        // Four columns per row for the selected-image thumbnails.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // The callback payload must contain a comma with integers on both sides, or the split and
        // parse below throw.
        adapterPic = new UploadPicAdapter(this, mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                // payload is "showType,position"
                String type = (String) o;
                int showType = Integer.parseInt(type.split(",")[0]);
                int position = Integer.parseInt(type.split(",")[1]);
                // Type 0 opens the image source chooser. Type 1 re-syncs which view is visible
                // after the adapter's list changed.
                if (showType == 0)
                    showPictureView();
                else if (1 == showType) {
                    // The grid shows while at least one image is held. Otherwise the add-image
                    // placeholder shows instead.
                    if (adapterPic.mList.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        rv.setAdapter(adapterPic);

        // Passes the "gameGame" extra as the title. The back action only closes the screen and
        // sets no result.
        showTitle(getIntent().getStringExtra("gameGame"), new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        showRightBtn("发表", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so leading and trailing spaces do not count towards the length rule.
                final String text = commentEdit.getText().toString().trim();
                if (StringUtil.isEmpty(text)) {
                    showShortToast("评论内容不能为空");
                    return;
                }
                // The length is counted in chars after trimming. For example, a nine-character
                // comment is rejected and a ten-character one passes.
                if (text.length() < 10) {
                    showShortToast("评论内容不能少于10个字哦");
                    return;
                }

                // The comment is only sent after the user confirms in the dialog. The captured
                // text is the one that was checked, even if the field changes meanwhile.
                new XPopup.Builder(mContext)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(true)
                        .asCustom(new PublicTipsPop(mContext, "温馨提示", "确定发表此评论吗？", "确定", new OnCallBackListener() {
                            @Override
                            public void callBack(Object o) {
                                submitEvent(text);
                            }
                        }))
                        .show();

            }
        });
    }

    /**
     * Offers gallery (callback value 1) or camera (callback value 2). Both launch PictureSelector
     * with request code 189, which onActivityResult handles.
     */
    private void showPictureView() {
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .moveUpToKeyboard(true)
                .asCustom(new CommphotoBottomPop(mContext, "从相册选择照片", "拍照", new OnCallBackListener() {
                    @Override
                    public void callBack(Object o) {
                        // The dialog callback delivers an Integer here. Any value other than 1 or
                        // 2 does nothing.
                        int type = (int) o;
                        switch (type) {
                            case 1:
                                PictureSelector.create(GameCommentActivity.this)
                                        .openGallery(1)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .maxSelectNum(9 - mListPic.size())
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .selectionMode(2)
                                        .previewImage(false)
                                        .previewVideo(false)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .isZoomAnim(true)
                                        .enableCrop(false)
                                        .isCompress(true)
                                        .synOrAsy(true)
                                        .glideOverride(160, 160)
                                        .withAspectRatio(1, 1)
                                        .hideBottomControls(false)
                                        .isGif(false)
                                        .freeStyleCropEnabled(true)
                                        .circleDimmedLayer(false)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .openClickSound(false)
                                        .minimumCompressSize(100)
                                        .forResult(189);
                                break;
                            case 2:
                                PictureSelector.create(GameCommentActivity.this)
                                        .openCamera(0)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .theme(R.style.picture_default_style)
                                        .maxSelectNum(9 - mListPic.size())
                                        .minSelectNum(1)
                                        .selectionMode(2)
                                        .previewImage(false)
                                        .previewVideo(false)
                                        .enablePreviewAudio(false)
                                        .isCamera(false)
                                        .enableCrop(false)
                                        .isCompress(true)
                                        .synOrAsy(true)
                                        .glideOverride(160, 160)
                                        .withAspectRatio(1, 1)
                                        .hideBottomControls(false)
                                        .isGif(false)
                                        .freeStyleCropEnabled(true)
                                        .circleDimmedLayer(false)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .openClickSound(false)
                                        .previewEggs(false)
                                        .minimumCompressSize(100)
                                        .forResult(189);
                                break;
                        }
                    }
                }))
                .show();
    }

    /**
     * Handles the results of both picker launches, which share request code 189.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns another result code and leaves the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 189:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // New picks are appended rather than replacing earlier ones, so repeated
                    // selections accumulate.
                    mListPic.addAll(selectList);
                    adapterPic.update(mListPic);
                    // Same visibility rule as the adapter callback, applied after images are
                    // added.
                    if (adapterPic.mList.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        ll_selectPic.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.GONE);
                        ll_selectPic.setVisibility(View.VISIBLE);
                    }

                    break;
            }
        }
    }

    /**
     * The placeholder shown when no images are held opens the same chooser as the grid's add
     * action.
     */
    @OnClick(R.id.ll_selectPic)
    public void onViewClicked() {
        showPictureView();
    }

    /**
     * The context must be an Activity because of the cast below. The caller receives RESULT_OK
     * under requestCode once a comment is posted.
     */
    public static void startAction(Context context, String topicId, String gameName, int requestCode) {
        Intent intent = new Intent(context, GameCommentActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("gameGame", gameName);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Uploads the comment together with every image in mListPic for the current topicId.
     */
    private void submitEvent(String content) {
        DataRequestUtil.getInstance(mContext).addComment(content, topicId, mListPic, new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                showShortToast("评论发表成功,后台正在审核中");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
