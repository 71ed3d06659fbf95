/*
 * Data holder for an appeal detail: ids, state, appeal text, total score and category ratings,
 * each with a getter and a setter. It serves as the response type of the appeal detail request in
 * AppealActivity.
 */
package com.brarara.driver.score;

public class AppealResponseBean {
    /**
     * Numeric fields stay 0 and appealContent stays null until set.
     */
    private int appealId;
    private int scoreId;
    private int appealState;
    private String appealContent;
    /**
     * totalScore is a double here, while AppealActivity reads the same key from the raw JSON as a
     * BigDecimal.
     */
    private double totalScore;
    private int speed;
    private int coincidence;
    private int service;
    private int dischange;

    public int getScoreId() {
        return scoreId;
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    public int getAppealState() {
        return appealState;
    }

    public void setAppealState(int appealState) {
        this.appealState = appealState;
    }

    public int getDischange() {
        return dischange;
    }

    public void setDischange(int dischange) {
        this.dischange = dischange;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        this.service = service;
    }

    /**
     * This property is named loads, and its field is declared below these accessors.
     */
    public int getLoads() {
        return loads;
    }

    public void setLoads(int loads) {
        this.loads = loads;
    }

    private int loads;

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public int getCoincidence() {
        return coincidence;
    }

    public void setCoincidence(int coincidence) {
        this.coincidence = coincidence;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getAppealId() {
        return appealId;
    }

    public void setAppealId(int appealId) {
        this.appealId = appealId;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
