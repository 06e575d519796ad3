/*
 * Holds a tree of plain values: one ExtBean and lists of BannerListBean, IconListBean and ListBean
 * at the top, a list of ItemsBean inside each ListBean, and a list of GiftBagListBean inside each
 * ItemsBean. No method computes or checks anything, since every getter returns its field as stored
 * and every setter overwrites it, so a public field and its accessors act on one slot. Instances
 * share no state and need no call order, but a reader must test each level for null before going
 * deeper. No serialVersionUID is declared, so serialization derives one from the class shape, and
 * adding, removing or retyping a field makes earlier bytes unreadable.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder with public fields and matching accessors. The implicit no-argument constructor
 * leaves every reference null and every primitive at its default. It and every nested type
 * implement Serializable, so a filled instance can be written with ObjectOutputStream.
 */
public class HomeBean implements Serializable{

    /**
     * A single nested object rather than a list; it stays null until set, so reading ext.isk on an
     * unfilled HomeBean throws NullPointerException instead of giving 0.
     */
    public ExtBean ext;
    /**
     * Kept by reference: the list handed in is the one later returned, so if a caller builds a
     * list of two banners, sets it, then adds a third to its own copy of the reference,
     * getBannerList().size() reports 3. Null and an empty list stay distinct, and only the empty
     * list can be iterated without a check.
     */
    public List<BannerListBean> bannerList;
    /**
     * The underscore carries into the accessor names, so java.beans introspection reports this
     * property as icon_list, not iconList, and any lookup by property name must use that exact
     * spelling.
     */
    public List<IconListBean> icon_list;
    /**
     * Each element holds its own items list, which holds gift lists in turn, so reaching a
     * GiftBagListBean takes three list lookups, and any of them can find null.
     */
    public List<ListBean> list;

    /**
     * Returns the stored ExtBean itself, not a copy, so setting fields on the result changes this
     * HomeBean.
     */
    public ExtBean getExt() {
        return ext;
    }

    /**
     * Accepts null and replaces the previous ExtBean without touching it, so the old object stays
     * as it was for anyone still holding it.
     */
    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    /**
     * Hands out the live list: add or remove on the result changes this bean, and calling any
     * method on it while the field is null throws NullPointerException.
     */
    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Stores the argument as given with no copy or null check, so a later clear() by the caller
     * empties this bean's banners too.
     */
    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Same pass-through as getBannerList; the returned list is the bean's own.
     */
    public List<IconListBean> getIcon_list() {
        return icon_list;
    }

    /**
     * Replaces the reference only; IconListBean objects in the previous list are not altered.
     */
    public void setIcon_list(List<IconListBean> icon_list) {
        this.icon_list = icon_list;
    }

    /**
     * Returns the stored list of ListBean as is; iterating it yields the very ListBean objects the
     * bean holds, so edits to them stick.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Accepts null, after which getList returns null and callers walking the tree must stop at
     * this level.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so an ExtBean holds no reference to an enclosing HomeBean, can be created
     * alone with new HomeBean.ExtBean(), and serializes without pulling a HomeBean in with it.
     * Every nested type in this file is static in the same way.
     */
    public static class ExtBean implements Serializable {

        /**
         * Primitive, so an ExtBean never given setIsk reads 0, and a reader cannot tell that apart
         * from an explicit 0.
         */
        public int isk;
        /**
         * Primitive boolean, false until set; like isk it has no separate unset state.
         */
        public boolean sk;

        /**
         * Uses the get prefix, so introspection names this int property isk.
         */
        public int getIsk() {
            return isk;
        }

        public void setIsk(int isk) {
            this.isk = isk;
        }

        /**
         * Uses the is prefix that JavaBeans allows for boolean getters, so the property is named
         * sk; no getSk method exists, and code that looks up getters only by a get prefix will not
         * find it.
         */
        public boolean isSk() {
            return sk;
        }

        public void setSk(boolean sk) {
            this.sk = sk;
        }
    }

    /**
     * Five independent String fields with no parsing or validation. equals and hashCode are not
     * overridden, so two IconListBean objects holding the same id compare unequal, and
     * List.contains or a HashSet treats them as different entries.
     */
    public static class IconListBean implements Serializable {

        public String icon;
        public String jump_type;
        public String title;
        public String value;
        /**
         * A String, so comparing two ids needs equals; == compares references and can be false for
         * equal text.
         */
        public String id;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the text unchanged, null if never set.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Six String fields, none derived from another; id and linkId are set and read separately and
     * nothing here keeps them consistent. Like IconListBean, it keeps Object's identity equality.
     */
    public static class BannerListBean implements Serializable {

        public String cover;
        public String id;
        public String linkId;
        public String title;
        public String type;
        public String url;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored text without trimming or decoding; null comes back as null.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Middle level of the tree: five String fields plus a list of ItemsBean. Inside this class the
     * simple name ItemsBean resolves to ListBean.ItemsBean, a different type from
     * MessageBean.ItemsBeanX.ItemsBean despite the shared name, so objects of one cannot go into a
     * list typed for the other.
     */
    public static class ListBean implements Serializable {

        public String cover;
        public String projectId;
        /**
         * Named in a different style from projectId, and the accessors follow each spelling,
         * giving getProjectId next to getTarget_id.
         */
        public String target_id;
        public String title;
        /**
         * Independent of the type field of each contained ItemsBean; setting one never changes the
         * other.
         */
        public String type;
        /**
         * Null until set; code walking from a HomeBean down to items should check list, each
         * ListBean and this field in turn.
         */
        public List<ItemsBean> items;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the live list, as every list getter in this file does.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Largest record in the tree: apart from pay_status, quar_time, quar_type and
         * gift_bag_list every field is a String, and every accessor passes its value through
         * untouched. Because the values are held as text, any arithmetic or numeric comparison
         * needs the caller to parse them first. Identity equality applies here too.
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
            /**
             * Held as a String, so compareTo orders two values character by character, which
             * matches numeric order only when both are digit strings of equal length.
             */
            public String dateline;
            public String daynum;
            public String developer;
            public String device_type;
            public String discount;
            /**
             * As a String this sorts lexicographically: "10" comes before "9" because '1' is less
             * than '9', so sorting items with compareTo on this field differs from sorting by
             * Integer.parseInt values.
             */
            public String displayorder;
            /**
             * Integer.parseInt on this field throws NumberFormatException for null, empty or
             * non-digit text, so summing it over many items needs a guard for each value.
             */
            public String downloadcount;
            public String dropprice;
            public String fanli;
            public String game_type;
            public String haveadvertising;
            public String havecharge;
            public String id;
            public String incomeShare;
            public String introduction;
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
            public String minVersionCode;
            public String name;
            public String nameRemark;
            public String new_url;
            public String orderadpic;
            /**
             * The only int in this class, so it reads 0 when never set while every String beside
             * it reads null, and a test for unset values needs a different check for each kind.
             */
            public int pay_status;
            public String pinyin;
            public String played_count;
            public String playnum;
            public String price;
            /**
             * Declared Object, so any value fits. Serialization writes it by its runtime type: a
             * String or Integer writes fine, while an object whose class is not Serializable makes
             * ObjectOutputStream.writeObject throw NotSerializableException for the whole
             * HomeBean.
             */
            public Object quar_time;
            /**
             * Same Object typing and serialization rule as quar_time.
             */
            public Object quar_type;
            public String qunnumber;
            public String qunurl;
            public String recomsubject;
            public String reserved_total;
            public String score;
            public String screen_orientation;
            public String serverid;
            public String size;
            public String sourceid;
            public String special_desc;
            public String star;
            public String starting_time;
            /**
             * Independent of the enclosing ListBean's type field; nothing here copies one into the
             * other.
             */
            public String type;
            public String updatetime;
            public String version;
            public String versionCode;
            public String video_like;
            public String video_share;
            public String video_source_url;
            public String video_url;
            public String viewnum;
            public String vipprice;
            public String wapadpic;
            public String weeknum;
            /**
             * Null until set. The declared type List is not itself Serializable, so serialization
             * works only when the list object assigned is of a serializable class such as
             * ArrayList, and the same holds for every list field in this file.
             */
            public List<GiftBagListBean> gift_bag_list;

            public String getAdpictureurl() {
                return adpictureurl;
            }

            public void setAdpictureurl(String adpictureurl) {
                this.adpictureurl = adpictureurl;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getAllow_reserve() {
                return allow_reserve;
            }

            public void setAllow_reserve(String allow_reserve) {
                this.allow_reserve = allow_reserve;
            }

            public String getApptype() {
                return apptype;
            }

            public void setApptype(String apptype) {
                this.apptype = apptype;
            }

            /**
             * Introspection reports this property as banner_750, with the digits part of its name.
             */
            public String getBanner_750() {
                return banner_750;
            }

            public void setBanner_750(String banner_750) {
                this.banner_750 = banner_750;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public String getBoxLabel() {
                return boxLabel;
            }

            public void setBoxLabel(String boxLabel) {
                this.boxLabel = boxLabel;
            }

            public String getBriefsummary() {
                return briefsummary;
            }

            public void setBriefsummary(String briefsummary) {
                this.briefsummary = briefsummary;
            }

            public String getCategoryid() {
                return categoryid;
            }

            public void setCategoryid(String categoryid) {
                this.categoryid = categoryid;
            }

            public String getCategorypid() {
                return categorypid;
            }

            public void setCategorypid(String categorypid) {
                this.categorypid = categorypid;
            }

            public String getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(String commentnum) {
                this.commentnum = commentnum;
            }

            public String getDateline() {
                return dateline;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public String getDaynum() {
                return daynum;
            }

            public void setDaynum(String daynum) {
                this.daynum = daynum;
            }

            public String getDeveloper() {
                return developer;
            }

            public void setDeveloper(String developer) {
                this.developer = developer;
            }

            public String getDevice_type() {
                return device_type;
            }

            public void setDevice_type(String device_type) {
                this.device_type = device_type;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getDisplayorder() {
                return displayorder;
            }

            public void setDisplayorder(String displayorder) {
                this.displayorder = displayorder;
            }

            public String getDownloadcount() {
                return downloadcount;
            }

            public void setDownloadcount(String downloadcount) {
                this.downloadcount = downloadcount;
            }

            public String getDropprice() {
                return dropprice;
            }

            public void setDropprice(String dropprice) {
                this.dropprice = dropprice;
            }

            public String getFanli() {
                return fanli;
            }

            public void setFanli(String fanli) {
                this.fanli = fanli;
            }

            public String getGame_type() {
                return game_type;
            }

            public void setGame_type(String game_type) {
                this.game_type = game_type;
            }

            public String getHaveadvertising() {
                return haveadvertising;
            }

            public void setHaveadvertising(String haveadvertising) {
                this.haveadvertising = haveadvertising;
            }

            public String getHavecharge() {
                return havecharge;
            }

            public void setHavecharge(String havecharge) {
                this.havecharge = havecharge;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIncomeShare() {
                return incomeShare;
            }

            public void setIncomeShare(String incomeShare) {
                this.incomeShare = incomeShare;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            /**
             * Returns a String despite the Is in its name; with the get prefix, introspection
             * names the property isAd and types it as String, not boolean.
             */
            public String getIsAd() {
                return isAd;
            }

            public void setIsAd(String isAd) {
                this.isAd = isAd;
            }

            public String getIs_batch_operation() {
                return is_batch_operation;
            }

            public void setIs_batch_operation(String is_batch_operation) {
                this.is_batch_operation = is_batch_operation;
            }

            public String getIs_give_first_recharge() {
                return is_give_first_recharge;
            }

            public void setIs_give_first_recharge(String is_give_first_recharge) {
                this.is_give_first_recharge = is_give_first_recharge;
            }

            public String getIs_raldeto() {
                return is_raldeto;
            }

            public void setIs_raldeto(String is_raldeto) {
                this.is_raldeto = is_raldeto;
            }

            public String getIs_ocp() {
                return is_ocp;
            }

            public void setIs_ocp(String is_ocp) {
                this.is_ocp = is_ocp;
            }

            public String getIsdownloadimg() {
                return isdownloadimg;
            }

            public void setIsdownloadimg(String isdownloadimg) {
                this.isdownloadimg = isdownloadimg;
            }

            public String getIsdownloadlogo() {
                return isdownloadlogo;
            }

            public void setIsdownloadlogo(String isdownloadlogo) {
                this.isdownloadlogo = isdownloadlogo;
            }

            public String getIspad() {
                return ispad;
            }

            public void setIspad(String ispad) {
                this.ispad = ispad;
            }

            public String getIsphone() {
                return isphone;
            }

            public void setIsphone(String isphone) {
                this.isphone = isphone;
            }

            public String getIsrecommend() {
                return isrecommend;
            }

            public void setIsrecommend(String isrecommend) {
                this.isrecommend = isrecommend;
            }

            public String getIsupdate() {
                return isupdate;
            }

            public void setIsupdate(String isupdate) {
                this.isupdate = isupdate;
            }

            public String getIsverify() {
                return isverify;
            }

            public void setIsverify(String isverify) {
                this.isverify = isverify;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getLastview() {
                return lastview;
            }

            public void setLastview(String lastview) {
                this.lastview = lastview;
            }

            public String getLastweekview() {
                return lastweekview;
            }

            public void setLastweekview(String lastweekview) {
                this.lastweekview = lastweekview;
            }

            public String getLimitfree() {
                return limitfree;
            }

            public void setLimitfree(String limitfree) {
                this.limitfree = limitfree;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getRaldeto_gameid() {
                return raldeto_gameid;
            }

            public void setRaldeto_gameid(String raldeto_gameid) {
                this.raldeto_gameid = raldeto_gameid;
            }

            public String getMany_play() {
                return many_play;
            }

            public void setMany_play(String many_play) {
                this.many_play = many_play;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getMinVersion() {
                return minVersion;
            }

            public void setMinVersion(String minVersion) {
                this.minVersion = minVersion;
            }

            public String getMinVersionCode() {
                return minVersionCode;
            }

            public void setMinVersionCode(String minVersionCode) {
                this.minVersionCode = minVersionCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameRemark() {
                return nameRemark;
            }

            public void setNameRemark(String nameRemark) {
                this.nameRemark = nameRemark;
            }

            public String getNew_url() {
                return new_url;
            }

            public void setNew_url(String new_url) {
                this.new_url = new_url;
            }

            public String getOrderadpic() {
                return orderadpic;
            }

            public void setOrderadpic(String orderadpic) {
                this.orderadpic = orderadpic;
            }

            /**
             * Returns a copy of the int, so changing the result never changes the bean;
             * setPay_status is the only way to update it besides the public field.
             */
            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getPlayed_count() {
                return played_count;
            }

            public void setPlayed_count(String played_count) {
                this.played_count = played_count;
            }

            public String getPlaynum() {
                return playnum;
            }

            public void setPlaynum(String playnum) {
                this.playnum = playnum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns whatever was stored; a caller expecting a particular type must check with
             * instanceof before casting, or a mismatch throws ClassCastException.
             */
            public Object getQuar_time() {
                return quar_time;
            }

            public void setQuar_time(Object quar_time) {
                this.quar_time = quar_time;
            }

            public Object getQuar_type() {
                return quar_type;
            }

            public void setQuar_type(Object quar_type) {
                this.quar_type = quar_type;
            }

            public String getQunnumber() {
                return qunnumber;
            }

            public void setQunnumber(String qunnumber) {
                this.qunnumber = qunnumber;
            }

            public String getQunurl() {
                return qunurl;
            }

            public void setQunurl(String qunurl) {
                this.qunurl = qunurl;
            }

            public String getRecomsubject() {
                return recomsubject;
            }

            public void setRecomsubject(String recomsubject) {
                this.recomsubject = recomsubject;
            }

            public String getReserved_total() {
                return reserved_total;
            }

            public void setReserved_total(String reserved_total) {
                this.reserved_total = reserved_total;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getScreen_orientation() {
                return screen_orientation;
            }

            public void setScreen_orientation(String screen_orientation) {
                this.screen_orientation = screen_orientation;
            }

            public String getServerid() {
                return serverid;
            }

            public void setServerid(String serverid) {
                this.serverid = serverid;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String getSourceid() {
                return sourceid;
            }

            public void setSourceid(String sourceid) {
                this.sourceid = sourceid;
            }

            public String getSpecial_desc() {
                return special_desc;
            }

            public void setSpecial_desc(String special_desc) {
                this.special_desc = special_desc;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getStarting_time() {
                return starting_time;
            }

            public void setStarting_time(String starting_time) {
                this.starting_time = starting_time;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(String versionCode) {
                this.versionCode = versionCode;
            }

            public String getVideo_like() {
                return video_like;
            }

            public void setVideo_like(String video_like) {
                this.video_like = video_like;
            }

            public String getVideo_share() {
                return video_share;
            }

            public void setVideo_share(String video_share) {
                this.video_share = video_share;
            }

            public String getVideo_source_url() {
                return video_source_url;
            }

            public void setVideo_source_url(String video_source_url) {
                this.video_source_url = video_source_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getViewnum() {
                return viewnum;
            }

            public void setViewnum(String viewnum) {
                this.viewnum = viewnum;
            }

            public String getVipprice() {
                return vipprice;
            }

            public void setVipprice(String vipprice) {
                this.vipprice = vipprice;
            }

            public String getWapadpic() {
                return wapadpic;
            }

            public void setWapadpic(String wapadpic) {
                this.wapadpic = wapadpic;
            }

            public String getWeeknum() {
                return weeknum;
            }

            public void setWeeknum(String weeknum) {
                this.weeknum = weeknum;
            }

            /**
             * Returns the bean's own list, or null if never set.
             */
            public List<GiftBagListBean> getGift_bag_list() {
                return gift_bag_list;
            }

            /**
             * Replaces the list reference only; GiftBagListBean objects in the old list are left
             * as they were.
             */
            public void setGift_bag_list(List<GiftBagListBean> gift_bag_list) {
                this.gift_bag_list = gift_bag_list;
            }

            /**
             * Innermost level, named HomeBean.ListBean.ItemsBean.GiftBagListBean from outside this
             * file. Fields are Strings except receiver_num and is_received, and identity equality
             * applies as for the other records.
             */
            public static class GiftBagListBean implements Serializable {

                public String appid;
                public String card;
                public String conform_visible;
                public String endtime;
                public String gift_type;
                public String packcontent;
                public String packcount;
                public String packid;
                public String packname;
                /**
                 * An int while the neighbouring surplus_num is a String, so an expression using
                 * both must parse surplus_num first; with receiver_num 3 and surplus_num "7",
                 * Integer.parseInt("7") is needed before adding them to get 10.
                 */
                public int receiver_num;
                public String recharge_amount;
                public String starttime;
                public String surplus_num;
                public String unicode;
                public String usort;
                /**
                 * Primitive boolean, false until set, with no third state for unknown.
                 */
                public boolean is_received;

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public String getCard() {
                    return card;
                }

                public void setCard(String card) {
                    this.card = card;
                }

                public String getConform_visible() {
                    return conform_visible;
                }

                public void setConform_visible(String conform_visible) {
                    this.conform_visible = conform_visible;
                }

                public String getEndtime() {
                    return endtime;
                }

                public void setEndtime(String endtime) {
                    this.endtime = endtime;
                }

                public String getGift_type() {
                    return gift_type;
                }

                public void setGift_type(String gift_type) {
                    this.gift_type = gift_type;
                }

                public String getPackcontent() {
                    return packcontent;
                }

                public void setPackcontent(String packcontent) {
                    this.packcontent = packcontent;
                }

                public String getPackcount() {
                    return packcount;
                }

                public void setPackcount(String packcount) {
                    this.packcount = packcount;
                }

                public String getPackid() {
                    return packid;
                }

                public void setPackid(String packid) {
                    this.packid = packid;
                }

                public String getPackname() {
                    return packname;
                }

                public void setPackname(String packname) {
                    this.packname = packname;
                }

                /**
                 * Returns the int value, 0 when never set.
                 */
                public int getReceiver_num() {
                    return receiver_num;
                }

                public void setReceiver_num(int receiver_num) {
                    this.receiver_num = receiver_num;
                }

                public String getRecharge_amount() {
                    return recharge_amount;
                }

                public void setRecharge_amount(String recharge_amount) {
                    this.recharge_amount = recharge_amount;
                }

                public String getStarttime() {
                    return starttime;
                }

                public void setStarttime(String starttime) {
                    this.starttime = starttime;
                }

                /**
                 * Returns the text as stored, null if never set.
                 */
                public String getSurplus_num() {
                    return surplus_num;
                }

                public void setSurplus_num(String surplus_num) {
                    this.surplus_num = surplus_num;
                }

                public String getUnicode() {
                    return unicode;
                }

                public void setUnicode(String unicode) {
                    this.unicode = unicode;
                }

                public String getUsort() {
                    return usort;
                }

                public void setUsort(String usort) {
                    this.usort = usort;
                }

                /**
                 * The JavaBeans is prefix on a field already starting with is_ gives the method
                 * name isIs_received, and introspection reports the property as is_received.
                 */
                public boolean isIs_received() {
                    return is_received;
                }

                public void setIs_received(boolean is_received) {
                    this.is_received = is_received;
                }
            }
        }
    }
}
