/*
 * Holds one gift-detail result as a tree of plain data objects: the outer type carries page-level
 * flags and counts, a nested game record with its own URLs, images, sizes, gift bags, features,
 * activities and tags, one voucher summary, a voucher list and a comment list. No method computes
 * anything; each getter returns its field and each setter overwrites it. Because every field is
 * also public, direct field access and the accessors read and write the same storage. Every type
 * in the tree implements Serializable, so the whole graph can go through Java serialization at
 * once, provided the Object-typed fields hold serializable values.
 */
package com.raldeto.trading.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. No serialVersionUID is declared here or in any nested type, so the JVM derives
 * one from each class's structure; adding, removing or retyping a member changes it, and data
 * serialized before such a change will not deserialize after it.
 */
public class GiftDetailBean implements Serializable {

    /**
     * Primitive int fields such as this one read as 0 when nothing has been assigned, so code
     * cannot tell an explicit 0 from a value that was never set.
     */
    public int down_type;
    /**
     * Null until assigned; callers that reach into the nested game record must check this before
     * calling any of its getters.
     */
    public GameInfoBean game_info;
    public int alreadyHad;
    public int pay_status;
    public VoucherInfoBean voucher_info;
    /**
     * Starts as false when unset. Read it through the public field or through Is_more_comment, and
     * write it through setIs_more_comment, because the reader and writer do not share a common
     * name stem.
     */
    public boolean is_more_comment;
    public String comment_topic_id;
    /**
     * These counts are kept as text, not numbers, so any caller doing arithmetic has to parse them
     * and handle null or non-numeric values on its own.
     */
    public String game_comment_num;
    public String game_trade_num;
    /**
     * Both lists are null until assigned, and nothing here replaces null with an empty list, so
     * iterating code must guard against null.
     */
    public List<VoucherslistBean> voucherslist;
    public List<CommentlistBean> coommentlist;

    /**
     * Returns the same value as the public is_more_comment field; the accessor adds no logic of
     * its own.
     */
    public boolean Is_more_comment() {
        return is_more_comment;
    }


    public int getAlreadyHad() {
        return alreadyHad;
    }

    public void setAlreadyHad(int alreadyHad) {
        this.alreadyHad = alreadyHad;
    }

    public String getComment_topic_id() {
        return comment_topic_id;
    }

    public void setComment_topic_id(String comment_topic_id) {
        this.comment_topic_id = comment_topic_id;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the returned list changes this bean's contents.
     */
    public List<CommentlistBean> getCoommentlist() {
        return coommentlist;
    }

    /**
     * Keeps the caller's list reference as given; later changes the caller makes to that list show
     * up here, and passing null clears the field.
     */
    public void setCoommentlist(List<CommentlistBean> coommentlist) {
        this.coommentlist = coommentlist;
    }

    public int getDown_type() {
        return down_type;
    }

    public void setDown_type(int down_type) {
        this.down_type = down_type;
    }

    public String getGame_comment_num() {
        return game_comment_num;
    }

    public void setGame_comment_num(String game_comment_num) {
        this.game_comment_num = game_comment_num;
    }

    public GameInfoBean getGame_info() {
        return game_info;
    }

    public void setGame_info(GameInfoBean game_info) {
        this.game_info = game_info;
    }

    public String getGame_trade_num() {
        return game_trade_num;
    }

    public void setGame_trade_num(String game_trade_num) {
        this.game_trade_num = game_trade_num;
    }

    public void setIs_more_comment(boolean is_more_comment) {
        this.is_more_comment = is_more_comment;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public VoucherInfoBean getVoucher_info() {
        return voucher_info;
    }

    public void setVoucher_info(VoucherInfoBean voucher_info) {
        this.voucher_info = voucher_info;
    }

    /**
     * Returns the live list, so changes made through it are visible to every other holder of this
     * bean.
     */
    public List<VoucherslistBean> getVoucherslist() {
        return voucherslist;
    }

    public void setVoucherslist(List<VoucherslistBean> voucherslist) {
        this.voucherslist = voucherslist;
    }

    /**
     * Nested game record. Every member is public and mirrored by a getter and a setter that only
     * return or overwrite it, so no call order is needed and no value is checked on the way in.
     */
    public static class GameInfoBean implements Serializable {

        public String game_id;
        public String raldeto_gameid;
        public String nameRemark;
        public String game_name;
        public String game_desc;
        public String banner_url;
        public String game_attribute;
        public String game_classify_type;
        public String game_species_type;
        public String game_introduce;
        public String package_name;
        public String cp_game_id;
        /**
         * Declared as Object, so any value type can be stored; for serialization to succeed,
         * whatever is put here must itself be Serializable, or writing the tree throws
         * NotSerializableException. The same holds for the other Object fields in this class.
         */
        public Object game_group;
        public String cp_channel_id;
        public String url;
        public String screen_orientation;
        public String played_count;
        public String game_download_num;
        public Object game_customernum;
        public String video_url;
        public String video_img_url;
        public String video_source_url;
        public String introduction;
        public Object username;
        public String valid_voucher;
        /**
         * Kept as an int, unlike the string-typed counts nearby, so it can be used in arithmetic
         * without parsing and reads as 0 when unset.
         */
        public int reserved_total;
        public Object reserved_type;
        public int is_reserved;
        public String starting_time;
        public int allow_download;
        public int allow_rebate;
        /**
         * A boolean rather than the int or string flags used elsewhere in this record, so it reads
         * false by default and is reached through isUdid, not a get-prefixed method.
         */
        public boolean udid;
        public int is_has_some_activity;
        public int is_collected;
        public String is_both;
        /**
         * These int flags default to 0 when unset; the code here gives no meaning to particular
         * values, so treat their values as whatever the producer of this data stored.
         */
        public int received_voucher;
        public String answer_count;
        public String question_count;
        /**
         * The nested objects below are null until assigned and are not created on demand, so a
         * chained call such as reading the Android URL from game_url must check each step.
         */
        public GameUrlBean game_url;
        public GameAdImageBean game_ad_image;
        public GameImageBean game_image;
        public String status;
        public String voucher;
        public String discount;
        public Object new_down_type;
        public GameSizeBean game_size;
        /**
         * A list of plain strings, separate from the structured game_url object; the two are not
         * kept in sync by any code here.
         */
        public List<String> game_ur_list;
        public List<GameFeatureListBean> game_feature_list;
        public List<GameActivityBean> game_activity;
        public List<GiftBagListBean> gift_bag_list;
        public List<GameClassifyNameBean> game_classify_name;

        /**
         * All getters from here on return the field directly with no conversion or default value.
         */
        public int getAllow_download() {
            return allow_download;
        }

        public int getAllow_rebate() {
            return allow_rebate;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public String getCp_channel_id() {
            return cp_channel_id;
        }

        public String getCp_game_id() {
            return cp_game_id;
        }

        public String getDiscount() {
            return discount;
        }

        /**
         * Returns the live list reference; mutating it mutates the bean.
         */
        public List<GameActivityBean> getGame_activity() {
            return game_activity;
        }

        public GameAdImageBean getGame_ad_image() {
            return game_ad_image;
        }

        public String getGame_attribute() {
            return game_attribute;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        /**
         * Returns Object, so callers must cast or test the runtime type before using the value; a
         * wrong cast throws ClassCastException.
         */
        public Object getGame_customernum() {
            return game_customernum;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public String getGame_download_num() {
            return game_download_num;
        }

        public List<GameFeatureListBean> getGame_feature_list() {
            return game_feature_list;
        }

        public Object getGame_group() {
            return game_group;
        }

        public String getGame_id() {
            return game_id;
        }

        public GameImageBean getGame_image() {
            return game_image;
        }

        public String getGame_introduce() {
            return game_introduce;
        }

        public String getGame_name() {
            return game_name;
        }

        public GameSizeBean getGame_size() {
            return game_size;
        }

        public String getGame_species_type() {
            return game_species_type;
        }

        /**
         * The returned list is the stored instance, so sorting or filtering it in place changes
         * what later readers see.
         */
        public List<String> getGame_ur_list() {
            return game_ur_list;
        }

        public GameUrlBean getGame_url() {
            return game_url;
        }

        public List<GiftBagListBean> getGift_bag_list() {
            return gift_bag_list;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIs_both() {
            return is_both;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public int getIs_has_some_activity() {
            return is_has_some_activity;
        }

        public int getIs_reserved() {
            return is_reserved;
        }

        public String getRaldeto_gameid() {
            return raldeto_gameid;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public Object getNew_down_type() {
            return new_down_type;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getPlayed_count() {
            return played_count;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public int getReceived_voucher() {
            return received_voucher;
        }

        public int getReserved_total() {
            return reserved_total;
        }

        public Object getReserved_type() {
            return reserved_type;
        }

        public String getScreen_orientation() {
            return screen_orientation;
        }

        public String getStarting_time() {
            return starting_time;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public Object getUsername() {
            return username;
        }

        public String getValid_voucher() {
            return valid_voucher;
        }

        public String getVideo_img_url() {
            return video_img_url;
        }

        public String getVideo_source_url() {
            return video_source_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getVoucher() {
            return voucher;
        }

        /**
         * Boolean getter using the is prefix, matching the primitive boolean field it reads.
         */
        public boolean isUdid() {
            return udid;
        }

        /**
         * Setters from here on overwrite their field unconditionally; none validates, copies or
         * rejects null.
         */
        public void setAllow_download(int allow_download) {
            this.allow_download = allow_download;
        }

        public void setAllow_rebate(int allow_rebate) {
            this.allow_rebate = allow_rebate;
        }

        public void setAnswer_count(String answer_count) {
            this.answer_count = answer_count;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setCp_channel_id(String cp_channel_id) {
            this.cp_channel_id = cp_channel_id;
        }

        public void setCp_game_id(String cp_game_id) {
            this.cp_game_id = cp_game_id;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Stores the caller's list reference; no defensive copy is made, so the caller and this
         * bean share the same list afterwards.
         */
        public void setGame_activity(List<GameActivityBean> game_activity) {
            this.game_activity = game_activity;
        }

        public void setGame_ad_image(GameAdImageBean game_ad_image) {
            this.game_ad_image = game_ad_image;
        }

        public void setGame_attribute(String game_attribute) {
            this.game_attribute = game_attribute;
        }

        public void setGame_classify_name(List<GameClassifyNameBean> game_classify_name) {
            this.game_classify_name = game_classify_name;
        }

        public void setGame_classify_type(String game_classify_type) {
            this.game_classify_type = game_classify_type;
        }

        /**
         * Accepts any Object; storing a value that is not Serializable here does not fail now but
         * will fail when the tree is serialized.
         */
        public void setGame_customernum(Object game_customernum) {
            this.game_customernum = game_customernum;
        }

        public void setGame_desc(String game_desc) {
            this.game_desc = game_desc;
        }

        public void setGame_download_num(String game_download_num) {
            this.game_download_num = game_download_num;
        }

        public void setGame_feature_list(List<GameFeatureListBean> game_feature_list) {
            this.game_feature_list = game_feature_list;
        }

        public void setGame_group(Object game_group) {
            this.game_group = game_group;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_image(GameImageBean game_image) {
            this.game_image = game_image;
        }

        public void setGame_introduce(String game_introduce) {
            this.game_introduce = game_introduce;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_size(GameSizeBean game_size) {
            this.game_size = game_size;
        }

        public void setGame_species_type(String game_species_type) {
            this.game_species_type = game_species_type;
        }

        /**
         * Shares the given list with the caller rather than copying it.
         */
        public void setGame_ur_list(List<String> game_ur_list) {
            this.game_ur_list = game_ur_list;
        }

        public void setGame_url(GameUrlBean game_url) {
            this.game_url = game_url;
        }

        public void setGift_bag_list(List<GiftBagListBean> gift_bag_list) {
            this.gift_bag_list = gift_bag_list;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_both(String is_both) {
            this.is_both = is_both;
        }

        public void setIs_collected(int is_collected) {
            this.is_collected = is_collected;
        }

        public void setIs_has_some_activity(int is_has_some_activity) {
            this.is_has_some_activity = is_has_some_activity;
        }

        public void setIs_reserved(int is_reserved) {
            this.is_reserved = is_reserved;
        }

        public void setRaldeto_gameid(String raldeto_gameid) {
            this.raldeto_gameid = raldeto_gameid;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
        }

        public void setNew_down_type(Object new_down_type) {
            this.new_down_type = new_down_type;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setPlayed_count(String played_count) {
            this.played_count = played_count;
        }

        public void setQuestion_count(String question_count) {
            this.question_count = question_count;
        }

        public void setReceived_voucher(int received_voucher) {
            this.received_voucher = received_voucher;
        }

        public void setReserved_total(int reserved_total) {
            this.reserved_total = reserved_total;
        }

        public void setReserved_type(Object reserved_type) {
            this.reserved_type = reserved_type;
        }

        public void setScreen_orientation(String screen_orientation) {
            this.screen_orientation = screen_orientation;
        }

        public void setStarting_time(String starting_time) {
            this.starting_time = starting_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Overwrites the primitive flag; there is no way to return it to an unset state other than
         * assigning false.
         */
        public void setUdid(boolean udid) {
            this.udid = udid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public void setValid_voucher(String valid_voucher) {
            this.valid_voucher = valid_voucher;
        }

        public void setVideo_img_url(String video_img_url) {
            this.video_img_url = video_img_url;
        }

        public void setVideo_source_url(String video_source_url) {
            this.video_source_url = video_source_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }

        /**
         * Pair of download addresses, one per platform, each null until set; neither setter checks
         * the other, so either may be present alone.
         */
        public static class GameUrlBean implements Serializable {

            public String android_url;
            public String ios_url;

            public String getAndroid_url() {
                return android_url;
            }

            public String getIos_url() {
                return ios_url;
            }

            public void setAndroid_url(String android_url) {
                this.android_url = android_url;
            }

            public void setIos_url(String ios_url) {
                this.ios_url = ios_url;
            }
        }

        /**
         * Same shape as GameImageBean, with a thumb and a source string, but a distinct type, so
         * an instance of one cannot be assigned where the other is expected.
         */
        public static class GameAdImageBean implements Serializable {

            public String thumb;
            public String source;

            public String getSource() {
                return source;
            }

            public String getThumb() {
                return thumb;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Thumbnail and full-size image strings for the game; like its ad-image twin, both start
         * as null.
         */
        public static class GameImageBean implements Serializable {

            public String thumb;
            public String source;

            public String getSource() {
                return source;
            }

            public String getThumb() {
                return thumb;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Both sizes are held as Object, so their runtime type is whatever was stored; callers
         * must check the type before treating either as a number or text, and each must be
         * Serializable for the tree to serialize.
         */
        public static class GameSizeBean implements Serializable {

            public Object android_size;
            public Object ios_size;

            public Object getAndroid_size() {
                return android_size;
            }

            public Object getIos_size() {
                return ios_size;
            }

            public void setAndroid_size(Object android_size) {
                this.android_size = android_size;
            }

            public void setIos_size(Object ios_size) {
                this.ios_size = ios_size;
            }
        }

        /**
         * One classification tag: an id and a display name, both strings, both null until set.
         */
        public static class GameClassifyNameBean implements Serializable {

            public String id;
            public String tagname;

            public String getId() {
                return id;
            }

            public String getTagname() {
                return tagname;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }
        }

        /**
         * One gift bag entry. All values except is_received are strings, including counts and
         * amounts, so numeric comparisons require parsing first.
         */
        public static class GiftBagListBean implements Serializable {

            public String packid;
            public String unicode;
            public String packname;
            /**
             * Text counts such as packcount and surplus_num are not tied together by any code
             * here; nothing keeps the remaining number at or below the total.
             */
            public String packcount;
            public String packcontent;
            /**
             * Boolean here, while the matching field in VoucherslistBean is an int, so code
             * checking receipt must handle each type on its own terms.
             */
            public boolean is_received;
            /**
             * Start and end are free-form strings; nothing here parses them or checks that the
             * start comes before the end.
             */
            public String starttime;
            public String endtime;
            public String conform_visible;
            public String gift_type;
            public String recharge_amount;
            public String surplus_num;

            public String getConform_visible() {
                return conform_visible;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getGift_type() {
                return gift_type;
            }

            /**
             * Uses the get prefix even though it returns a boolean, and reads the same value as
             * the public is_received field.
             */
            public boolean getIs_received() {
                return is_received;
            }

            public String getPackcontent() {
                return packcontent;
            }

            public String getPackcount() {
                return packcount;
            }

            public String getPackid() {
                return packid;
            }

            public String getPackname() {
                return packname;
            }

            public String getRecharge_amount() {
                return recharge_amount;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getSurplus_num() {
                return surplus_num;
            }

            public String getUnicode() {
                return unicode;
            }

            public void setConform_visible(String conform_visible) {
                this.conform_visible = conform_visible;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            /**
             * Overwrites the flag directly; no related count such as surplus_num is adjusted when
             * it changes.
             */
            public void setIs_received(boolean is_received) {
                this.is_received = is_received;
            }

            public void setPackcontent(String packcontent) {
                this.packcontent = packcontent;
            }

            public void setPackcount(String packcount) {
                this.packcount = packcount;
            }

            public void setPackid(String packid) {
                this.packid = packid;
            }

            public void setPackname(String packname) {
                this.packname = packname;
            }

            public void setRecharge_amount(String recharge_amount) {
                this.recharge_amount = recharge_amount;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public void setSurplus_num(String surplus_num) {
                this.surplus_num = surplus_num;
            }

            public void setUnicode(String unicode) {
                this.unicode = unicode;
            }
        }

        /**
         * A title and content pair for one feature entry, both strings that start as null.
         */
        public static class GameFeatureListBean implements Serializable {

            public String content;
            public String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One activity entry linked by appid and newid, with a dateline string that is stored as
         * given and never parsed here.
         */
        public static class GameActivityBean implements Serializable {

            public String appid;
            public String dateline;
            public String newid;
            public String title;

            public String getAppid() {
                return appid;
            }

            public String getDateline() {
                return dateline;
            }

            public String getNewid() {
                return newid;
            }

            public String getTitle() {
                return title;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setDateline(String dateline) {
                this.dateline = dateline;
            }

            public void setNewid(String newid) {
                this.newid = newid;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Voucher summary held as two ints, so both read as 0 when unset, unlike the string amounts in
     * VoucherslistBean.
     */
    public static class VoucherInfoBean implements Serializable {

        /**
         * An int, while VoucherslistBean.amount is a String; the two are not interchangeable
         * without conversion.
         */
        public int amount;
        public int num;

        public int getAmount() {
            return amount;
        }

        public int getNum() {
            return num;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * One voucher in the list. Amounts and totals are strings, and nothing here checks that the
     * received and surplus totals add up to the total.
     */
    public static class VoucherslistBean implements Serializable {

        public String id;
        public String name;
        public String amount;
        public String game_id;
        public String total;
        public String surplus_total;
        public String received_total;
        /**
         * Two pairs of time-like strings, start_time and end_time plus start_date and end_date,
         * are kept separately; no code here derives one pair from the other or keeps them
         * consistent.
         */
        public String start_time;
        public String end_time;
        /**
         * Int flag that defaults to 0 when unset, unlike the boolean flag of the same name in
         * GiftBagListBean.
         */
        public int is_received;
        public String meet_amount;
        /**
         * Object-typed, so the caller must check the runtime type before using it, and the value
         * must be Serializable for the tree to serialize.
         */
        public Object game_types;
        public String nameRemark;
        public String use_type;
        public String game_name;
        public String start_date;
        public String end_date;

        public String getAmount() {
            return amount;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public Object getGame_types() {
            return game_types;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the raw int flag; the code here assigns no meaning to particular values.
         */
        public int getIs_received() {
            return is_received;
        }

        public String getMeet_amount() {
            return meet_amount;
        }

        public String getName() {
            return name;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public String getReceived_total() {
            return received_total;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getSurplus_total() {
            return surplus_total;
        }

        public String getTotal() {
            return total;
        }

        public String getUse_type() {
            return use_type;
        }

        /**
         * Setters below overwrite their field as given, with no parsing or range check of the
         * string amounts.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGame_types(Object game_types) {
            this.game_types = game_types;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_received(int is_received) {
            this.is_received = is_received;
        }

        public void setMeet_amount(String meet_amount) {
            this.meet_amount = meet_amount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
        }

        public void setReceived_total(String received_total) {
            this.received_total = received_total;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSurplus_total(String surplus_total) {
            this.surplus_total = surplus_total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }
    }

    /**
     * One comment shown in a list. Implementing MultiItemEntity lets a multi-type adapter from the
     * BaseRecyclerViewAdapterHelper library ask each item for its view type through getItemType.
     */
    public static class CommentlistBean implements Serializable, MultiItemEntity {

        public String cid;
        public String uid;
        public String avatar;
        public String nickname;
        /**
         * Counts are strings here too, so displaying them needs no conversion but any arithmetic
         * needs parsing first.
         */
        public String like_count;
        public String user_count;
        public String content;
        public String time;
        /**
         * Int flag that reads 0 when unset; no code here links it to like_count, so changing one
         * does not update the other.
         */
        public int is_like;
        public String comment_count;
        public String device_name;
        public String device_version;
        /**
         * Image list, null until assigned; callers showing images must handle both null and empty
         * lists.
         */
        public List<String> imgs;

        public String getAvatar() {
            return avatar;
        }

        public String getCid() {
            return cid;
        }

        public String getComment_count() {
            return comment_count;
        }

        public String getContent() {
            return content;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_version() {
            return device_version;
        }

        /**
         * Returns the stored list itself, so edits through it change this comment's images.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setDevice_version(String device_version) {
            this.device_version = device_version;
        }

        /**
         * Shares the caller's list rather than copying it.
         */
        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }

        @Override
        public int getItemType() {
            // The value is fixed, so every comment item reports view type 1 to the adapter no
            // matter what its fields hold; any layout registered for that type is used for all of
            // them.
            return 1;
        }
    }
}
