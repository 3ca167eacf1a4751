/*
 * Holds one immutable FAQ entry: PanesInvertThumbnail returns the question and MenLargerReusable
 * returns the answer.
 */
package com.mellador.vpn.common.more.faq;

/**
 * One FAQ entry: a question and its answer.
 */
public class FaqEntry {
    private final String question;
    private final String answer;

    public FaqEntry(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String PanesInvertThumbnail() {
        return question;
    }

    public String MenLargerReusable() {
        return answer;
    }
}
