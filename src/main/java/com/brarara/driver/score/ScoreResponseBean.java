/*
 * Holds the score summary response: scpre is the overall score as text, and point is the integer
 * point total that ScoreActivity shows.
 */
package com.brarara.driver.score;

public class ScoreResponseBean {
    private String scpre;
    private int point;

    public String getScpre() {
        return scpre;
    }

    public void setScpre(String scpre) {
        this.scpre = scpre;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
