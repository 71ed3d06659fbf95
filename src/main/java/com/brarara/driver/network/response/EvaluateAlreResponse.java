/*
 * Holds an evaluation already given: five item scores as ints plus a free-text comment, each read
 * and written only through its getter and setter.
 */
package com.brarara.driver.network.response;

/**
 * An evaluation already given for a transport: one score per item, and the comment.
 */
public class EvaluateAlreResponse {
    /**
     * Each score is a plain int with no range check. An unset score reads as 0, which cannot be
     * told apart from a score actually given as 0.
     */
    private int coincidenceGoods;
    private int serviceGoods;
    private int loadGoods;
    private int dischangeGoods;
    private int speedGoods;
    /**
     * Null when no comment was set; the scores stay readable either way.
     */
    private String scoreContent;

    public int getCoincidenceGoods() {
        return coincidenceGoods;
    }

    public void setCoincidenceGoods(int coincidenceGoods) {
        this.coincidenceGoods = coincidenceGoods;
    }

    public int getServiceGoods() {
        return serviceGoods;
    }

    public void setServiceGoods(int serviceGoods) {
        this.serviceGoods = serviceGoods;
    }

    public int getLoadGoods() {
        return loadGoods;
    }

    public void setLoadGoods(int loadGoods) {
        this.loadGoods = loadGoods;
    }

    public int getDischangeGoods() {
        return dischangeGoods;
    }

    public void setDischangeGoods(int dischangeGoods) {
        this.dischangeGoods = dischangeGoods;
    }

    public int getSpeedGoods() {
        return speedGoods;
    }

    public void setSpeedGoods(int speedGoods) {
        this.speedGoods = speedGoods;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }
}
