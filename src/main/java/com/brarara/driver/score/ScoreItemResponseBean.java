/*
 * Mutable holder for one score row: the waybill it belongs to, two totals and the state of an
 * appeal on it. Each field is only stored and returned, never checked or derived here.
 */
package com.brarara.driver.score;

import java.math.BigDecimal;

/**
 * One row of the score and appeal lists (ScoreItem, then ScoreMoreActivity or AppealActivity).
 */
public class ScoreItemResponseBean {
    private int id;
    private int transportId;
    private String transportCode;
    /**
     * The totals are BigDecimal, so decimal scores keep their exact value; both are null until
     * set.
     */
    private BigDecimal totalScore;
    private BigDecimal totalScoreGoods;
    /**
     * The appeal id and state are ints and read 0 until set, which cannot be told apart from a
     * stored 0.
     */
    private int appealId;
    private int appealState;
    private String appealContent;
    /**
     * Both texts are returned as stored, null until set.
     */
    private String rejectContent;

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

    public BigDecimal getTotalScoreGoods() {
        return totalScoreGoods;
    }

    public void setTotalScoreGoods(BigDecimal totalScoreGoods) {
        this.totalScoreGoods = totalScoreGoods;
    }

    public int getAppealId() {
        return appealId;
    }

    public void setAppealId(int appealId) {
        this.appealId = appealId;
    }

    public int getAppealState() {
        return appealState;
    }

    public void setAppealState(int appealState) {
        this.appealState = appealState;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getRejectContent() {
        return rejectContent;
    }

    public void setRejectContent(String rejectContent) {
        this.rejectContent = rejectContent;
    }
}
