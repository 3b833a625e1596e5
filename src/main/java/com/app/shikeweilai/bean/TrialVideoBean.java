/*
 * Maps a list of classrooms found under data.list, each with a string id, a name and an image.
 * ClassRoomView2.showTrialVideos takes this list.
 */
package com.app.shikeweilai.bean;

import java.util.List;

/** Public (audition) classrooms for the home page: /mv1/class-room/audition. */
public class TrialVideoBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id, name, img;

            public String getId() { return id; }
            public String getName() { return name; }
            public String getImg() { return img; }
        }
    }
}
