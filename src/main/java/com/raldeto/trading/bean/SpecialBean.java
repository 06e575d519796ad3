/*
 * Carries one record with four String fields and a list of ProjectGameslistBean entries, each
 * entry a flat record of public fields. Getters and setters only read or write the matching field,
 * so the public fields and the accessors share storage. Lists are neither copied nor defaulted to
 * empty, and unset references stay null. Both classes implement Serializable and use the implicit
 * no-argument constructor, and the nested class is static, so entries can be built without an
 * outer SpecialBean.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialBean implements Serializable {

    public String desc;
    public String id;
    public String title;
    public String top_image;
    /**
     * Null until set, and getProjectGameslist returns this same reference, so edits to the
     * returned list change the bean, and iterating a never-set list throws NullPointerException.
     */
    public List<ProjectGameslistBean> projectGameslist;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public List<ProjectGameslistBean> getProjectGameslist() {
        return projectGameslist;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_image() {
        return top_image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectGameslist(List<ProjectGameslistBean> projectGameslist) {
        this.projectGameslist = projectGameslist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_image(String top_image) {
        this.top_image = top_image;
    }

    /**
     * Mixes types: discount is a float, is_received a boolean and every other field a String,
     * including receive_total, self_receive_total and total, which need parsing before arithmetic
     * or numeric comparison.
     */
    public static class ProjectGameslistBean implements Serializable {

        public String card;
        /**
         * A float holds about seven significant decimal digits and stores most decimals inexactly:
         * 0.1f widened to double is 0.10000000149011612. Compare discounts with a tolerance or
         * after rounding, not with ==; the default is 0.0.
         */
        public float discount;
        public String downloadcount;
        public String game_id;
        public String game_type;
        public String how_manyplay;
        public String introduction;
        /**
         * Primitive boolean, so it reads false both before any set and after being set to false.
         */
        public boolean is_received;
        public String logo;
        public String name;
        public String nameRemark;
        public String packcontent;
        public String packid;
        public String packname;
        public String packuse;
        /**
         * Compared as text, counters of different lengths misorder: "100" sorts before "99". Parse
         * them with Integer.parseInt first.
         */
        public String receive_total;
        public String self_receive_total;
        public String total;
        public String unicode_card;
        public String version;
        public String version_code;

        public String getCard() {
            return card;
        }

        public float getDiscount() {
            return discount;
        }

        public String getDownloadcount() {
            return downloadcount;
        }

        public String getGame_id() {
            return game_id;
        }

        public String getGame_type() {
            return game_type;
        }

        public String getHow_manyplay() {
            return how_manyplay;
        }

        public String getIntroduction() {
            return introduction;
        }

        /**
         * Uses the JavaBeans boolean is-prefix, so introspection reports the property as
         * is_received, matching the field name.
         */
        public boolean isIs_received() {
            return is_received;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getNameRemark() {
            return nameRemark;
        }

        public String getPackcontent() {
            return packcontent;
        }

        public String getPackid() {
            return packid;
        }

        public String getPackname() {
            return packname;
        }

        public String getPackuse() {
            return packuse;
        }

        public String getReceive_total() {
            return receive_total;
        }

        public String getSelf_receive_total() {
            return self_receive_total;
        }

        public String getTotal() {
            return total;
        }

        public String getUnicode_card() {
            return unicode_card;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setCard(String card) {
            this.card = card;
        }

        /**
         * Stores the float as given; a double literal such as 0.85 needs an f suffix or a cast to
         * be passed here, and that rounds it to the nearest float.
         */
        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public void setDownloadcount(String downloadcount) {
            this.downloadcount = downloadcount;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_type(String game_type) {
            this.game_type = game_type;
        }

        public void setHow_manyplay(String how_manyplay) {
            this.how_manyplay = how_manyplay;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIs_received(boolean is_received) {
            this.is_received = is_received;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameRemark(String nameRemark) {
            this.nameRemark = nameRemark;
        }

        public void setPackcontent(String packcontent) {
            this.packcontent = packcontent;
        }

        public void setPackid(String packid) {
            this.packid = packid;
        }

        public void setPackname(String packname) {
            this.packname = packname;
        }

        public void setPackuse(String packuse) {
            this.packuse = packuse;
        }

        public void setReceive_total(String receive_total) {
            this.receive_total = receive_total;
        }

        public void setSelf_receive_total(String self_receive_total) {
            this.self_receive_total = self_receive_total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setUnicode_card(String unicode_card) {
            this.unicode_card = unicode_card;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }
    }
}
