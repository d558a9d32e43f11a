/*
 * Holds a volunteer team's profile, the current user's status in it, and its member list, through
 * plain getters and setters that store exactly what they are given. team_num is a separate String
 * and is not derived from team, so the two can disagree, and code that shows a member count has to
 * choose one. The class is Serializable, so TeamBean and the list implementation kept in team must
 * also be serializable for an instance to be written out.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

public class VolunteerteamBean implements Serializable {

    private String title;
    private String uuid;
    private String cover;
    private String service_content;
    private String service_range;
    private String charge_user;
    private String mobile;//联系方式
    /**
     * Comparing this with team.size() needs parsing first, and Integer.parseInt throws
     * NumberFormatException on non-numeric text or null.
     */
    private String team_num;//当前成员数量
    private String join_time;//参与时间
    private String user_status;
    private List<TeamBean> team;//团队成员

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setService_content(String service_content) {
        this.service_content = service_content;
    }

    public String getService_content() {
        return service_content;
    }

    public void setService_range(String service_range) {
        this.service_range = service_range;
    }

    public String getService_range() {
        return service_range;
    }

    public void setCharge_user(String charge_user) {
        this.charge_user = charge_user;
    }

    public String getCharge_user() {
        return charge_user;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setJoin_time(String join_time) {
        this.join_time = join_time;
    }

    public String getJoin_time() {
        return join_time;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getTeam_num() {
        return team_num;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getUser_status() {
        return user_status;
    }

    /**
     * Stores the caller's list without copying it, and getTeam returns that same list, so edits
     * through either reference change the bean's members.
     */
    public void setTeam(List<TeamBean> team) {
        this.team = team;
    }

    public List<TeamBean> getTeam() {
        return team;
    }
}
