/*
 * Describes one live classroom. DataBean holds its image, free flag, name, time span, prices,
 * count and description. It also holds three lists: tags, the lives, and teacherLive, which pairs
 * a teacher id with a chat room number. Apart from liveStatus and current_time, fields have
 * getters only, so they keep what was filled in, or null.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/**
 * A live classroom's page (class-room/live-detail): its prices and tags, its lives, and the chat
 * room (frequency_no) of each teacher who gives them.
 */
public class LiveDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All of these are strings, even the prices, times, count and free flag, so comparisons or
         * sums need parsing first.
         */
        private String img, is_free, name, min_time, max_time, now_price, price, number, desc;
        private List<TagBean> tag;
        private List<LiveBean> live;
        /**
         * A live's teacher_id can be matched against a TeacherLiveBean id to find that teacher's
         * frequency_no.
         */
        private List<TeacherLiveBean> teacherLive;

        public String getImg() {
            return img;
        }

        public String getIs_free() {
            return is_free;
        }

        public String getName() {
            return name;
        }

        public String getMin_time() {
            return min_time;
        }

        public String getMax_time() {
            return max_time;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getPrice() {
            return price;
        }

        public String getNumber() {
            return number;
        }

        public String getDesc() {
            return desc;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public List<TeacherLiveBean> getTeacherLive() {
            return teacherLive;
        }

        public static class TagBean {
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }

        /**
         * Only the id and frequency_no are kept per teacher.
         */
        public static class TeacherLiveBean {
            private String id, frequency_no;

            public String getId() {
                return id;
            }

            public String getFrequency_no() {
                return frequency_no;
            }
        }

        public static class LiveBean {
            /**
             * The three times are strings. Unlike the other loaded fields, current_time has a
             * setter, so a caller can replace it before the status is derived from the times.
             */
            private String live_id, live_name, teacher_id, teacher_name, start_time, end_time, current_time;
            /** Set by OutLineAdapter from the times: 未开始, 直播中 or 已结束. */
            private String liveStatus;

            public String getLive_id() {
                return live_id;
            }

            public String getLive_name() {
                return live_name;
            }

            public String getTeacher_id() {
                return teacher_id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCurrent_time() {
                return current_time;
            }

            public void setCurrent_time(String current_time) {
                this.current_time = current_time;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            /**
             * liveStatus is not among the loaded fields; it stays null until a caller sets it.
             */
            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }
        }
    }
}
