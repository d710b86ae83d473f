package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * One line of the points log: where the points came from or went (channel code and title), when,
 * how many (points, availablePoints), and whether they were gained (typeTag 1) or used (2).
 */
public class ScoreDetailBean implements Serializable {
    private int channel;
    private String channelTitle;
    private String createdDate;
    private int points;
    private int availablePoints;
    private int typeTag;

    public int getChannel() {
        return channel;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getPoints() {
        return points;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public int getTypeTag() {
        return typeTag;
    }
}
