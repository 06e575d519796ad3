package com.raldeto.trading.bean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request paging: page is 1-based, sent as {"page": page, "count": pageSize}.
 */
public class Pagination {

    public int page;
    public int pageSize;

    public Pagination(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    /**
     * A failed load ends the spinner it started: page 1 came from a refresh, a later page from a
     * load-more, whose page is taken back so that the next load-more asks for it again.
     */
    public void loadFailed(RefreshLayout srl) {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            page--;
            srl.finishLoadMore();
        }
    }

    public JSONObject getPageInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("count", pageSize);
        return jsonObject;
    }
}
