/*
 * Models one classroom's detail answer. data holds its text and price fields, a tag list and a
 * course list; each course holds chapters, and each chapter holds video items. The course, chapter
 * and item classes implement Serializable, and the course and chapter lists are declared as
 * ArrayList, so a course list can be passed as one Serializable value. The fields with setters
 * (unfold, select, lastPlayVideo, localVideo, videoSize and the chapter and item fields) can
 * change after filling. The booleans start false and the strings start null.
 */
package com.app.shikeweilai.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This outer class is not Serializable. Only the nested course, chapter and item classes are.
 */
public class CourseDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean is not Serializable, so it cannot be passed whole. Pass getCourse() instead.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String img;
        private String intro;
        private String desc;
        /**
         * Both prices are strings kept as sent, so comparing price with now_price needs parsing
         * first.
         */
        private String price;
        private String now_price;
        private String valid_day;
        private String class_hour;
        private String number;
        /**
         * Tags stay on DataBean. TagBean is not Serializable and cannot be reached from
         * CourseBean, so tags never travel with a serialized course.
         */
        private List<TagBean> tag;
        /**
         * This is declared as ArrayList rather than List, so getCourse returns a concrete list
         * type that is itself Serializable.
         */
        private ArrayList<CourseBean> course;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getNow_price() {
            return now_price;
        }

        public String getValid_day() {
            return valid_day;
        }

        public String getClass_hour() {
            return class_hour;
        }

        public String getNumber() {
            return number;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        /**
         * This returns the list held, not a copy, so unfold or select changes made through its
         * elements show in this bean.
         */
        public ArrayList<CourseBean> getCourse() {
            return course;
        }

        public static class TagBean {
            private String tag_name;

            public String getTag_name() {
                return tag_name;
            }
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
         * removing a field here, or in a nested class, makes copies serialized earlier unreadable.
         */
        public static class CourseBean implements Serializable {
            private String id;
            private String name;
            /**
             * Like the course list, this is an ArrayList, so the chapters also serialize with the
             * course.
             */
            private ArrayList<ChapterBean> chapter;
            /**
             * setUnfold is the only setter on CourseBean, so unfold is the only course field that
             * can change after filling.
             */
            private boolean unfold;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public ArrayList<ChapterBean> getChapter() {
                return chapter;
            }

            public boolean isUnfold() {
                return unfold;
            }

            public void setUnfold(boolean unfold) {
                this.unfold = unfold;
            }

            /**
             * Unlike CourseBean, every field here has a setter, so a chapter can be built or
             * edited in code.
             */
            public static class ChapterBean implements Serializable {
                private String id;
                private String name;
                private String course_id;
                private String parent_id;
                private String course_name;
                private String course_img;
                private String created_at;
                /**
                 * This is declared as List, not ArrayList, so serializing a chapter works only if
                 * the list object placed here is itself Serializable, as ArrayList is.
                 */
                private List<ListBean> list;
                private boolean unfold;
                /**
                 * Chapters and their items each carry their own lastPlayVideo. Setting one does
                 * not touch the others, and nothing here keeps them in step.
                 */
                private boolean lastPlayVideo;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public void setCourse_name(String course_name) {
                    this.course_name = course_name;
                }

                public String getCourse_img() {
                    return course_img;
                }

                public void setCourse_img(String course_img) {
                    this.course_img = course_img;
                }

                public String getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                /**
                 * This returns the list held, so setSelect or setLastPlayVideo on its items
                 * changes this chapter's items directly.
                 */
                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                public boolean isUnfold() {
                    return unfold;
                }

                public void setUnfold(boolean unfold) {
                    this.unfold = unfold;
                }

                public boolean isLastPlayVideo() {
                    return lastPlayVideo;
                }

                public void setLastPlayVideo(boolean lastPlayVideo) {
                    this.lastPlayVideo = lastPlayVideo;
                }

                /**
                 * Holds one video item. Its ids are strings, unlike the int ids in ChaptersBean.
                 */
                public static class ListBean implements Serializable {
                    private String id;
                    private String name;
                    private String classroom_id;
                    private String course_id;
                    private String parent_id;
                    private String course_name;
                    private String course_img;
                    private String created_at;
                    /**
                     * is_free is a string here, so tests on it compare text, not numbers.
                     */
                    private String is_free;
                    private String url;
                    /**
                     * duration is a string kept as sent, so it must be parsed before any
                     * arithmetic.
                     */
                    private String duration;
                    /**
                     * sort is the only item field without a setter, so it keeps whatever was
                     * filled in.
                     */
                    private String sort;
                    /**
                     * localVideo is separate from url. Setting one does not change the other, and
                     * nothing here picks between them.
                     */
                    private String localVideo;
                    /**
                     * videoSize is held as text, like duration.
                     */
                    private String videoSize;
                    /**
                     * select reads false when absent, and setSelect is the only way to change it.
                     */
                    private boolean select;
                    private boolean lastPlayVideo;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getClassroom_id() {
                        return classroom_id;
                    }

                    public void setClassroom_id(String classroom_id) {
                        this.classroom_id = classroom_id;
                    }

                    public String getCourse_id() {
                        return course_id;
                    }

                    public void setCourse_id(String course_id) {
                        this.course_id = course_id;
                    }

                    public String getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(String parent_id) {
                        this.parent_id = parent_id;
                    }

                    public String getCourse_name() {
                        return course_name;
                    }

                    public void setCourse_name(String course_name) {
                        this.course_name = course_name;
                    }

                    public String getCourse_img() {
                        return course_img;
                    }

                    public void setCourse_img(String course_img) {
                        this.course_img = course_img;
                    }

                    public String getCreated_at() {
                        return created_at;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public String getIs_free() {
                        return is_free;
                    }

                    public void setIs_free(String is_free) {
                        this.is_free = is_free;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getDuration() {
                        return duration;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public String getSort() {
                        return sort;
                    }

                    public String getLocalVideo() {
                        return localVideo;
                    }

                    public void setLocalVideo(String localVideo) {
                        this.localVideo = localVideo;
                    }

                    public String getVideoSize() {
                        return videoSize;
                    }

                    public void setVideoSize(String videoSize) {
                        this.videoSize = videoSize;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public boolean isLastPlayVideo() {
                        return lastPlayVideo;
                    }

                    public void setLastPlayVideo(boolean lastPlayVideo) {
                        this.lastPlayVideo = lastPlayVideo;
                    }
                }
            }
        }
    }
}
