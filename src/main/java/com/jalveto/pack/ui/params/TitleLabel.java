/*
 * Left-hand caption label fixed at x 20 in a 110 by 15 box; the caller chooses the row's y and the
 * label adds itself to the panel.
 */
package com.jalveto.pack.ui.params;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class TitleLabel extends JLabel {

    // FIELDS.
    private static final int X_COORDS = 20;
    private static final int WIDTH = 110;
    private static final int HEIGHT = 15;

    // CONSTRUCTOR.
    public TitleLabel(JPanel panel, String text, int yCoords) {
        setText(text);
        setBounds(X_COORDS, yCoords, WIDTH, HEIGHT);
        panel.add(this);
    }
}
