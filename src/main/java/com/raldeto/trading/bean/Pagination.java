package com.raldeto.trading.bean;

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

    public JSONObject getPageInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", page);
        jsonObject.put("count", pageSize);
        return jsonObject;
    }
}
