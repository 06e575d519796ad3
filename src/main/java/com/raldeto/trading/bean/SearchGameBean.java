/*
 * Carries plain mutable data: a top-level object with a list of ItemsBean entries, one
 * PaginatedBean holding three int counters, a recommendWords string and a list of
 * SearchKeywordBean entries. Every field is public and is also reached through a getter and setter
 * that only read or write it, with no checks, copies or derived values, so both routes share the
 * same storage. All four classes implement Serializable and declare no constructor, so each has
 * the implicit public no-argument one. The three nested classes are static, so they can be created
 * without an outer instance. No call order is required, and unset fields stay null, 0 or false.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java object serialization of an instance also walks items, paginated and search_keywords, and it
 * succeeds only if the List implementations held there, and any object stored in the nested Object
 * fields, are themselves serializable.
 */
public class SearchGameBean implements Serializable {

    /**
     * Null until set, and nothing here substitutes an empty list, so iterating it without a null
     * test throws NullPointerException on a bean whose list was never assigned.
     */
    public List<ItemsBean> items;
    /**
     * Also null until set, so reading paginated.total on a fresh bean throws NullPointerException
     * rather than yielding 0; the int defaults apply only once a PaginatedBean exists.
     */
    public PaginatedBean paginated;
    /**
     * A single String, not a list, so nothing here splits it into separate words.
     */
    public String recommendWords;
    /**
     * The underscore carries into getSearch_keywords and setSearch_keywords, so JavaBeans
     * introspection names the property search_keywords, matching the field.
     */
    public List<SearchKeywordBean> search_keywords;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes this bean's contents.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public String getRecommendWords() {
        return recommendWords;
    }

    public List<SearchKeywordBean> getSearch_keywords() {
        return search_keywords;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show up here; null is accepted and simply stored.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public void setRecommendWords(String recommendWords) {
        this.recommendWords = recommendWords;
    }

    public void setSearch_keywords(List<SearchKeywordBean> search_keywords) {
        this.search_keywords = search_keywords;
    }

    /**
     * One entry of the items list, a flat record of public fields with pass-through accessors.
     * Every field except quar_time, quar_type, voucherAmountTotal and voucherNum is a String,
     * including ones that hold counts, prices or versions. Numeric or boolean use of those fields
     * therefore needs parsing by the caller.
     */
    public static class ItemsBean implements Serializable {

        public String adpictureurl;
        public String alias;
        public String allow_reserve;
        public String apptype;
        public String banner_750;
        public String banner_url;
        public String boxLabel;
        public String briefsummary;
        public String categoryid;
        public String categorypid;
        public String commentnum;
        public String dateline;
        public String daynum;
        public String developer;
        public String device_type;
        /**
         * Held as text, unlike the float discount in SpecialBean.ProjectGameslistBean, so moving a
         * value between the two needs Float.parseFloat, which throws NumberFormatException on text
         * that is not a number.
         */
        public String discount;
        public String displayorder;
        /**
         * Stored as a String, so sorting by it with String.compareTo orders lexicographically:
         * "900" sorts after "1000" because '9' is greater than '1'. Parse it to a number before
         * comparing.
         */
        public String downloadcount;
        public String dropprice;
        public String fanli;
        public String game_type;
        public String haveadvertising;
        public String havecharge;
        /**
         * id is a String with no uniqueness or presence check, so two entries in items may share
         * an id, and a never-set id is null.
         */
        public String id;
        public String incomeShare;
        public String introduction;
        /**
         * isAd and the is-prefixed fields below are Strings, not booleans, so any check on them is
         * a text comparison. Written as someConstant.equals(isAd), such a check stays false,
         * rather than throwing, when the field is null.
         */
        public String isAd;
        public String is_batch_operation;
        public String is_give_first_recharge;
        public String is_raldeto;
        public String is_ocp;
        public String isdownloadimg;
        public String isdownloadlogo;
        public String ispad;
        public String isphone;
        public String isrecommend;
        public String isupdate;
        public String isverify;
        public String label;
        public String language;
        public String lastview;
        public String lastweekview;
        public String limitfree;
        public String logo;
        public String raldeto_gameid;
        public String many_play;
        public String message;
        public String minVersion;
        /**
         * minVersionCode and versionCode are Strings, so comparing two codes as text misorders
         * them once their digit counts differ: "10".compareTo("9") is negative. Parse them with
         * Integer.parseInt before deciding which is higher.
         */
        public String minVersionCode;
        public String name;
        public String new_url;
        public String orderadpic;
        public String packsNum;
        public String pinyin;
        public String played_count;
        public String playnum;
        /**
         * price, vipprice and dropprice are text, so turning them into amounts needs parsing. new
         * BigDecimal("19.90") keeps the exact decimal digits, whereas a double holding 19.9 is
         * only an approximation.
         */
        public String price;
        /**
         * quar_time and quar_type are typed Object, so they accept any value, and callers must
         * test the runtime type with instanceof before casting, since a wrong cast throws
         * ClassCastException. For the enclosing bean to serialize, the stored object must itself
         * be serializable.
         */
        public Object quar_time;
        public Object quar_type;
        public String qunnumber;
        public String qunurl;
        public String recomsubject;
        public String reserved_total;
        /**
         * score and star are Strings: Double.parseDouble turns "4.5" into 4.5 but throws
         * NumberFormatException on non-numeric text, so blanks need guarding before parsing.
         */
        public String score;
        public String screen_orientation;
        public String serverid;
        public String size;
        public String sourceid;
        public String special_desc;
        public String star;
        public String starting_time;
        public String type;
        public String updatetime;
        /**
         * version is free text alongside the String versionCode, and unlike the int version in
         * VersionBean, neither can be compared numerically without parsing.
         */
        public String version;
        public String versionCode;
        public String video_like;
        public String video_share;
        public String video_source_url;
        public String video_url;
        public String viewnum;
        public String vipprice;
        /**
         * voucherAmountTotal and voucherNum are primitive ints, so they are never null and read 0
         * both when never set and when set to zero; the bean alone cannot tell those two cases
         * apart.
         */
        public int voucherAmountTotal;
        public int voucherNum;
        public String wapadpic;
        public String weeknum;

        public String getAdpictureurl() {
            return adpictureurl;
        }

        public String getAlias() {
            return alias;
        }

        public String getAllow_reserve() {
            return allow_reserve;
        }

        public String getApptype() {
            return apptype;
        }

        public String getBanner_750() {
            return banner_750;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getBoxLabel() {
            return boxLabel;
        }

        public String getBriefsummary() {
            return briefsummary;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public String getCategorypid() {
            return categorypid;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public String getDateline() {
            return dateline;
        }

        public String getDaynum() {
            return daynum;
        }

        public String getDeveloper() {
            return developer;
        }

        public String getDevice_type() {
            return device_type;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public String getDownloadcount() {
            return downloadcount;
        }

        public String getDropprice() {
            return dropprice;
        }

        public String getFanli() {
            return fanli;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getHaveadvertising() {
            return haveadvertising;
        }

        public String getHavecharge() {
            return havecharge;
        }

        public String getId() {
            return id;
        }

        public String getIncomeShare() {
            return incomeShare;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIsAd() {
            return isAd;
        }

        public String getIs_batch_operation() {
            return is_batch_operation;
        }

        public String getIs_give_first_recharge() {
            return is_give_first_recharge;
        }

        public String getIs_raldeto() {
            return is_raldeto;
        }

        public String getIs_ocp() {
            return is_ocp;
        }

        public String getIsdownloadimg() {
            return isdownloadimg;
        }

        public String getIsdownloadlogo() {
            return isdownloadlogo;
        }

        public String getIspad() {
            return ispad;
        }

        public String getIsphone() {
            return isphone;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public String getIsupdate() {
            return isupdate;
        }

        public String getIsverify() {
            return isverify;
        }

        public String getLabel() {
            return label;
        }

        public String getLanguage() {
            return language;
        }

        public String getLastview() {
            return lastview;
        }

        public String getLastweekview() {
            return lastweekview;
        }

        public String getLimitfree() {
            return limitfree;
        }

        public String getLogo() {
            return logo;
        }

        public String getRaldeto_gameid() {
            return raldeto_gameid;
        }

        public String getMany_play() {
            return many_play;
        }

        public String getMessage() {
            return message;
        }

        public String getMinVersion() {
            return minVersion;
        }

        public String getMinVersionCode() {
            return minVersionCode;
        }

        public String getName() {
            return name;
        }

        public String getNew_url() {
            return new_url;
        }

        public String getOrderadpic() {
            return orderadpic;
        }

        public String getPacksNum() {
            return packsNum;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getPlayed_count() {
            return played_count;
        }

        public String getPlaynum() {
            return playnum;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Hands back whatever object was last stored, possibly null, with no conversion or copy,
         * so a mutable stored object can be changed through the returned reference.
         */
        public Object getQuar_time() {
            return quar_time;
        }

        public Object getQuar_type() {
            return quar_type;
        }

        public String getQunnumber() {
            return qunnumber;
        }

        public String getQunurl() {
            return qunurl;
        }

        public String getRecomsubject() {
            return recomsubject;
        }

        public String getReserved_total() {
            return reserved_total;
        }

        public String getScore() {
            return score;
        }

        public String getScreen_orientation() {
            return screen_orientation;
        }

        public String getServerid() {
            return serverid;
        }

        public String getSize() {
            return size;
        }

        public String getSourceid() {
            return sourceid;
        }

        public String getSpecial_desc() {
            return special_desc;
        }

        public String getStar() {
            return star;
        }

        public String getStarting_time() {
            return starting_time;
        }

        public String getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVideo_like() {
            return video_like;
        }

        public String getVideo_share() {
            return video_share;
        }

        public String getVideo_source_url() {
            return video_source_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getViewnum() {
            return viewnum;
        }

        public String getVipprice() {
            return vipprice;
        }

        public int getVoucherAmountTotal() {
            return voucherAmountTotal;
        }

        public int getVoucherNum() {
            return voucherNum;
        }

        public String getWapadpic() {
            return wapadpic;
        }

        public String getWeeknum() {
            return weeknum;
        }

        /**
         * Like every setter in ItemsBean, this assigns the argument straight to the public field
         * without trimming, validation or null checks, so writing the field directly has exactly
         * the same effect.
         */
        public void setAdpictureurl(String adpictureurl) {
            this.adpictureurl = adpictureurl;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAllow_reserve(String allow_reserve) {
            this.allow_reserve = allow_reserve;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setBanner_750(String banner_750) {
            this.banner_750 = banner_750;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setBoxLabel(String boxLabel) {
            this.boxLabel = boxLabel;
        }

        public void setBriefsummary(String briefsummary) {
            this.briefsummary = briefsummary;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setCategorypid(String categorypid) {
            this.categorypid = categorypid;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public void setDaynum(String daynum) {
            this.daynum = daynum;
        }

        public void setDeveloper(String developer) {
            this.developer = developer;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public void setDownloadcount(String downloadcount) {
            this.downloadcount = downloadcount;
        }

        public void setDropprice(String dropprice) {
            this.dropprice = dropprice;
        }

        public void setFanli(String fanli) {
            this.fanli = fanli;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setHaveadvertising(String haveadvertising) {
            this.haveadvertising = haveadvertising;
        }

        public void setHavecharge(String havecharge) {
            this.havecharge = havecharge;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomeShare(String incomeShare) {
            this.incomeShare = incomeShare;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsAd(String isAd) {
            this.isAd = isAd;
        }

        public void setIs_batch_operation(String is_batch_operation) {
            this.is_batch_operation = is_batch_operation;
        }

        public void setIs_give_first_recharge(String is_give_first_recharge) {
            this.is_give_first_recharge = is_give_first_recharge;
        }

        public void setIs_raldeto(String is_raldeto) {
            this.is_raldeto = is_raldeto;
        }

        public void setIs_ocp(String is_ocp) {
            this.is_ocp = is_ocp;
        }

        public void setIsdownloadimg(String isdownloadimg) {
            this.isdownloadimg = isdownloadimg;
        }

        public void setIsdownloadlogo(String isdownloadlogo) {
            this.isdownloadlogo = isdownloadlogo;
        }

        public void setIspad(String ispad) {
            this.ispad = ispad;
        }

        public void setIsphone(String isphone) {
            this.isphone = isphone;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setIsupdate(String isupdate) {
            this.isupdate = isupdate;
        }

        public void setIsverify(String isverify) {
            this.isverify = isverify;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLastview(String lastview) {
            this.lastview = lastview;
        }

        public void setLastweekview(String lastweekview) {
            this.lastweekview = lastweekview;
        }

        public void setLimitfree(String limitfree) {
            this.limitfree = limitfree;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setRaldeto_gameid(String raldeto_gameid) {
            this.raldeto_gameid = raldeto_gameid;
        }

        public void setMany_play(String many_play) {
            this.many_play = many_play;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public void setMinVersionCode(String minVersionCode) {
            this.minVersionCode = minVersionCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNew_url(String new_url) {
            this.new_url = new_url;
        }

        public void setOrderadpic(String orderadpic) {
            this.orderadpic = orderadpic;
        }

        public void setPacksNum(String packsNum) {
            this.packsNum = packsNum;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setPlayed_count(String played_count) {
            this.played_count = played_count;
        }

        public void setPlaynum(String playnum) {
            this.playnum = playnum;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Accepts any object, including one of a different type than before, since nothing here
         * keeps this field to a single type.
         */
        public void setQuar_time(Object quar_time) {
            this.quar_time = quar_time;
        }

        public void setQuar_type(Object quar_type) {
            this.quar_type = quar_type;
        }

        public void setQunnumber(String qunnumber) {
            this.qunnumber = qunnumber;
        }

        public void setQunurl(String qunurl) {
            this.qunurl = qunurl;
        }

        public void setRecomsubject(String recomsubject) {
            this.recomsubject = recomsubject;
        }

        public void setReserved_total(String reserved_total) {
            this.reserved_total = reserved_total;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScreen_orientation(String screen_orientation) {
            this.screen_orientation = screen_orientation;
        }

        public void setServerid(String serverid) {
            this.serverid = serverid;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSourceid(String sourceid) {
            this.sourceid = sourceid;
        }

        public void setSpecial_desc(String special_desc) {
            this.special_desc = special_desc;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setStarting_time(String starting_time) {
            this.starting_time = starting_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setVideo_like(String video_like) {
            this.video_like = video_like;
        }

        public void setVideo_share(String video_share) {
            this.video_share = video_share;
        }

        public void setVideo_source_url(String video_source_url) {
            this.video_source_url = video_source_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setViewnum(String viewnum) {
            this.viewnum = viewnum;
        }

        public void setVipprice(String vipprice) {
            this.vipprice = vipprice;
        }

        /**
         * Takes a primitive int, so passing a null Integer throws NullPointerException during
         * auto-unboxing before the assignment runs.
         */
        public void setVoucherAmountTotal(int voucherAmountTotal) {
            this.voucherAmountTotal = voucherAmountTotal;
        }

        public void setVoucherNum(int voucherNum) {
            this.voucherNum = voucherNum;
        }

        public void setWapadpic(String wapadpic) {
            this.wapadpic = wapadpic;
        }

        public void setWeeknum(String weeknum) {
            this.weeknum = weeknum;
        }
    }

    /**
     * Three int counters with pass-through accessors. No method here relates them, so nothing
     * keeps count, more and total consistent with one another, and all three read 0 on a fresh
     * instance.
     */
    public static class PaginatedBean implements Serializable {

        /**
         * Being primitive, these can be used in arithmetic without null checks: with total 45 and
         * count 20, total - count is 25, and nothing here stops a setter from making that
         * difference negative.
         */
        public int count;
        public int more;
        public int total;

        public int getCount() {
            return count;
        }

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One entry of search_keywords: three String fields with pass-through accessors and no equals
     * or hashCode override. Two entries with identical text are therefore still distinct objects
     * to a Set or to List.contains.
     */
    public static class SearchKeywordBean implements Serializable {

        public String keywords;
        /**
         * tid is a String, so two values that differ only in leading zeros or whitespace are
         * unequal under equals.
         */
        public String tid;
        /**
         * A String here and also in ItemsBean, but the two fields are independent and nothing here
         * links their values.
         */
        public String type;

        public String getKeywords() {
            return keywords;
        }

        public String getTid() {
            return tid;
        }

        public String getType() {
            return type;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
