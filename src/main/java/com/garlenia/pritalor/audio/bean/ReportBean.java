/*
 * Holds one report option's text, an optional type and a selection flag for display.
 */
package com.garlenia.pritalor.audio.bean;

public class ReportBean {
    private String report_str;
    /**
     * Starts false with either constructor.
     */
    private boolean isSelect;
    private String report_type;

    /**
     * Leaves report_type null; use the two-argument constructor when a type is needed.
     */
    public ReportBean(String report_str) {
        this.report_str = report_str;
    }

    public ReportBean(String report_str, String report_type) {
        this.report_str = report_str;
        this.report_type = report_type;
    }

    public String getReport_str() {
        return report_str;
    }

    public void setReport_str(String report_str) {
        this.report_str = report_str;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    /**
     * Wraps both strings in single quotes, so a null report_type prints as report_type='null'.
     */
    @Override
    public String toString() {
        return "ReportBean{" +
                "report_str='" + report_str + '\'' +
                ", isSelect=" + isSelect +
                ", report_type='" + report_type + '\'' +
                '}';
    }
}
