/*
 * Carries one story entry: twelve single-valued String fields and three List<String> fields, each
 * behind a plain getter and setter with no validation, plus a toString that renders every field.
 * Title, image and point data are lists, so one story can hold several of each. The getters return
 * the stored list itself, so a caller's changes show up in the bean. Because the class is
 * Serializable, any list assigned here must be a serializable implementation for Java
 * serialization of the bean to succeed.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

public class TopNewsStoryBean implements Serializable {
    private String c_type;
    private String story_desc;
    private String story_uuid;
    private String story_type;
    private String story_add_time;
    private String story_position;
    /**
     * story_point_type and story_point_data are set independently, and nothing here checks that
     * the data fits the type.
     */
    private String story_point_type;
    private String story_author_head_image;
    private String story_author_nickname;
    private String story_author_title;
    private String story_video_url;
    private String story_author_position;
    /**
     * Nothing here turns a null list into an empty one, so callers that iterate these lists must
     * check for null first.
     */
    private List<String> story_title;
    private List<String> story_image;
    private List<String> story_point_data;

    public String getC_type() {
        return c_type;
    }

    public void setC_type(String c_type) {
        this.c_type = c_type;
    }

    public String getStory_desc() {
        return story_desc;
    }

    public void setStory_desc(String story_desc) {
        this.story_desc = story_desc;
    }

    public String getStory_uuid() {
        return story_uuid;
    }

    public void setStory_uuid(String story_uuid) {
        this.story_uuid = story_uuid;
    }

    public String getStory_type() {
        return story_type;
    }

    public void setStory_type(String story_type) {
        this.story_type = story_type;
    }

    public String getStory_add_time() {
        return story_add_time;
    }

    public void setStory_add_time(String story_add_time) {
        this.story_add_time = story_add_time;
    }

    public String getStory_position() {
        return story_position;
    }

    public void setStory_position(String story_position) {
        this.story_position = story_position;
    }

    public String getStory_point_type() {
        return story_point_type;
    }

    public void setStory_point_type(String story_point_type) {
        this.story_point_type = story_point_type;
    }

    public String getStory_author_head_image() {
        return story_author_head_image;
    }

    public void setStory_author_head_image(String story_author_head_image) {
        this.story_author_head_image = story_author_head_image;
    }

    public String getStory_author_nickname() {
        return story_author_nickname;
    }

    public void setStory_author_nickname(String story_author_nickname) {
        this.story_author_nickname = story_author_nickname;
    }

    public String getStory_author_title() {
        return story_author_title;
    }

    public void setStory_author_title(String story_author_title) {
        this.story_author_title = story_author_title;
    }

    public String getStory_video_url() {
        return story_video_url;
    }

    public void setStory_video_url(String story_video_url) {
        this.story_video_url = story_video_url;
    }

    public String getStory_author_position() {
        return story_author_position;
    }

    public void setStory_author_position(String story_author_position) {
        this.story_author_position = story_author_position;
    }

    public List<String> getStory_title() {
        return story_title;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list change the
     * bean's titles too.
     */
    public void setStory_title(List<String> story_title) {
        this.story_title = story_title;
    }

    public List<String> getStory_image() {
        return story_image;
    }

    public void setStory_image(List<String> story_image) {
        this.story_image = story_image;
    }

    public List<String> getStory_point_data() {
        return story_point_data;
    }

    public void setStory_point_data(List<String> story_point_data) {
        this.story_point_data = story_point_data;
    }

    @Override
    public String toString() {
        // Lists story_desc first and c_type last, out of declaration order. String fields appear
        // in single quotes and lists through their own toString without quotes, so a null prints
        // as null and two titles print as story_title=[a, b].
        return "TopNewsStoryBean{" +
                "story_desc='" + story_desc + '\'' +
                ", story_uuid='" + story_uuid + '\'' +
                ", story_type='" + story_type + '\'' +
                ", story_add_time='" + story_add_time + '\'' +
                ", story_position='" + story_position + '\'' +
                ", story_point_type='" + story_point_type + '\'' +
                ", story_author_head_image='" + story_author_head_image + '\'' +
                ", story_author_nickname='" + story_author_nickname + '\'' +
                ", story_author_title='" + story_author_title + '\'' +
                ", story_video_url='" + story_video_url + '\'' +
                ", story_author_position='" + story_author_position + '\'' +
                ", story_title=" + story_title +
                ", story_image=" + story_image +
                ", story_point_data=" + story_point_data +
                ", c_type='" + c_type + '\'' +
                '}';
    }
}
