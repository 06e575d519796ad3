/*
 * Holds a page of entries next to a paging block of three ints. Each entry has an avatar, a
 * nickname, a time, text content, an image list, a device name, a like count and an is_like flag.
 * Values are stored and returned unchanged, with no checks.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Its list field is named list where the sibling beans use items, so code shared across them can't
 * read both through one accessor name.
 */
public class CommentListBean implements Serializable {

    public PaginatedBean paginated;
    public List<ListBean> list;

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Separate from the PaginatedBean types in the other beans despite having the same fields;
     * count, total and more all read 0 until set.
     */
    public static class PaginatedBean implements Serializable {
        public int count;
        public int total;
        public int more;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }
    }

    public static class ListBean implements Serializable {
        public String cid;
        public String avatar;
        public String nickname;
        public String time;
        public String content;
        /**
         * Null until set, and Java serialization of the entry writes this list too.
         */
        public List<String> imgs;
        public String device_name;
        /**
         * like_count is text while is_like is an int, so updating the count after changing is_like
         * means parsing the String, and parsing non-numeric text throws; is_like reads 0 until
         * set.
         */
        public String like_count;
        public int is_like;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }
    }
}
