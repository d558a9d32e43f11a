/*
 * Holds descriptive values for one media file, such as format names, duration, stream and program
 * counts, bit rate, sizes and an audio address, with a getter and setter for each field. Every
 * value is kept as a String, so callers that need numbers must parse them and handle null or
 * non-numeric text themselves.
 */
package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

public class MaterialBean implements Serializable {
    private String FormatName;
    /**
     * Duration, StartTime and Bitrate carry no unit or format in this class; whatever text is set
     * is returned unchanged.
     */
    private String Duration;
    private String FormatLongName;
    private String NumStreams;
    private String StartTime;
    private String Bitrate;
    private String NumPrograms;
    /**
     * Size and FileSize are separate fields with independent setters, and nothing here keeps them
     * in step.
     */
    private String Size;
    private String FileSize;
    private String FileFormat;
    /**
     * The only field in lower-case snake style; its accessors are getAudio_url and setAudio_url.
     */
    private String audio_url;

    public String getFormatName() {
        return FormatName;
    }

    public void setFormatName(String formatName) {
        FormatName = formatName;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getFormatLongName() {
        return FormatLongName;
    }

    public void setFormatLongName(String formatLongName) {
        FormatLongName = formatLongName;
    }

    public String getNumStreams() {
        return NumStreams;
    }

    public void setNumStreams(String numStreams) {
        NumStreams = numStreams;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getBitrate() {
        return Bitrate;
    }

    public void setBitrate(String bitrate) {
        Bitrate = bitrate;
    }

    public String getNumPrograms() {
        return NumPrograms;
    }

    public void setNumPrograms(String numPrograms) {
        NumPrograms = numPrograms;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFileFormat() {
        return FileFormat;
    }

    public void setFileFormat(String fileFormat) {
        FileFormat = fileFormat;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }
}
