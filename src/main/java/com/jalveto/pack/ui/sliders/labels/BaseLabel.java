/*
 * Abstract Swing label that stacks a subclass title vertically as HTML and places itself at a
 * subclass x coordinate on the given panel.
 */
package com.jalveto.pack.ui.sliders.labels;

import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class BaseLabel extends JLabel {

    private static final int Y_COORDS = 15;
    private static final int WIDTH = 50;
    private static final int HEIGHT = 240;

    /**
     * The abstract getters run inside this constructor, before any subclass fields are set.
     */
    public BaseLabel(JPanel panel) {
        setText(getHtmlTitle());
        setBounds(getXCoords(), Y_COORDS, WIDTH, HEIGHT);
        panel.add(this);
    }

    public abstract String getTitle();

    public abstract int getXCoords();

    // Renders the title vertically, one character per line
    private String getHtmlTitle() {
        String title = getTitle();
        StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        for (int i = 0; i < title.length(); i++) {
            builder.append(title.charAt(i));
            // Skips the separator after the last character, so "ab" becomes "<html>a<br>b"; an
            // empty title yields just "<html>".
            if (i + 1 == title.length()) break;
            builder.append("<br>");
        }
        return builder.toString();
    }

}
