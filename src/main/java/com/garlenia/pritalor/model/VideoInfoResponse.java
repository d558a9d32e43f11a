package com.garlenia.pritalor.model;

import java.util.List;

/**
 * The reply of the video information call: its data lists the dots marked on the video's time
 * line. StrokeSeekBar draws one point for each and reports taps on them.
 */
public class VideoInfoResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The video's marked dots.
     */
    public static class DataBean {
        private List<DotBean> dot;

        public List<DotBean> getDot() {
            return dot;
        }

        /**
         * One marked moment of the video: dotime is its time in milliseconds, on the same scale as
         * the seek bar's duration.
         */
        public static class DotBean {
            private long dotime;

            public long getDotime() {
                return dotime;
            }
        }
    }
}
