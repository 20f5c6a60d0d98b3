/*
 * Mutable holder for one text value. The three-argument constructor stores only text and does
 * nothing with site or phone.
 */
package app.util;

public class TextHolder {
    public String text;

    public TextHolder(String text, int site,String phone) {
        this.text = text;
    }

    public TextHolder() {
    }
}
