/*
 * Binds each search-result game to a row showing its icon and its name, with every literal
 * occurrence of the current search text coloured blue. The row also shows the voucher count and
 * voucher total, each hidden when zero, plus the version code and pack count. convert reads the
 * search text from a field on every row, so setSearchText must be called before rows bind.
 * setSearchText does not refresh rows that are already shown.
 */
package com.raldeto.trading.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.SearchGameBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class SearchGameAdapter extends BaseQuickAdapter<SearchGameBean.ItemsBean, BaseViewHolder> {

    public String searchText;

    public SearchGameAdapter() {
        super(R.layout.item_history_game);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull SearchGameBean.ItemsBean item) {
        ImageLoaderUtils.displayCorners(getContext(), helper.getView(R.id.iv_game_icon), item.getLogo(), R.mipmap.zhan_game);

        // searchText must be set through setSearchText before any row is bound.
        if (item.getName() != null && item.getName().contains(searchText)) {
            SpannableString spannableString = new SpannableString(item.getName());
            // the search text is matched literally
            Pattern p = Pattern.compile(Pattern.quote(searchText));
            Matcher m = p.matcher(spannableString);
            // Each find resumes after the previous match, so the search text "ab" in the name
            // "abcab" gives spans over 0..2 and 3..5.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue)), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_gameName, spannableString);
        } else {
            helper.setText(R.id.tv_gameName, item.getName());
        }

        // A zero count hides the view with gone instead of showing "0", and a non-zero count makes
        // it visible again in a recycled row.
        if (item.getVoucherNum() != 0) {
            helper.setText(R.id.tv_vouNum, "共" + item.getVoucherNum() + "张代金券");
            helper.setGone(R.id.tv_vouNum, false);
        } else {
            helper.setGone(R.id.tv_vouNum, true);
        }
        if (item.getVoucherAmountTotal() != 0) {
            helper.setText(R.id.tv_jiazhi, "¥" + item.getVoucherAmountTotal());
            helper.setGone(R.id.tv_jiazhi, false);
        } else {
            helper.setGone(R.id.tv_jiazhi, true);
        }

        helper.setText(R.id.tv_gameType, item.getVersionCode());
        // The pack count is shown with the 个 counter suffix appended, for example "3个".
        helper.setText(R.id.tv_giftNum, item.getPacksNum() + "个");
    }
}
