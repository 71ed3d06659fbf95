/*
 * Mutable holder for the rating of one waybill: its ids and code, a BigDecimal total, five int
 * sub-scores, a comment text and a reject flag. No value is computed or checked here.
 */
package com.brarara.driver.score;

import java.math.BigDecimal;

/**
 * The rating of one waybill (ScoreMoreActivity, AppealActivity; its id is the scoreId of an appeal).
 */
public class ScoreMoreResponseBean {
    private int id;
    private int transportId;
    private String transportCode;
    /**
     * The total is stored on its own; nothing in this class derives it from the five sub-scores
     * below.
     */
    private BigDecimal totalScore;
    /**
     * The five sub-scores are ints that read 0 until set, so an unset one looks like a score of 0.
     */
    private int speed;
    private int dischange;
    private int load;
    private int coincidence;
    private int service;
    private String scoreContent;
    /**
     * isReject is an int rather than a boolean, and this class gives its values no meaning.
     */
    private int isReject;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTransportId() {
        return transportId;
    }

    public void setTransportId(int transportId) {
        this.transportId = transportId;
    }

    public String getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(String transportCode) {
        this.transportCode = transportCode;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDischange() {
        return dischange;
    }

    public void setDischange(int dischange) {
        this.dischange = dischange;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    public int getCoincidence() {
        return coincidence;
    }

    public void setCoincidence(int coincidence) {
        this.coincidence = coincidence;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }

    public int getIsReject() {
        return isReject;
    }

    public void setIsReject(int isReject) {
        this.isReject = isReject;
    }
}
