/*
 * Right-hand value label placed at x 200 in a 30 by 15 box at the caller's y, adding itself to the
 * given panel.
 */
package com.jalveto.pack.ui.params;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ResultLabel extends JLabel {

    // FIELDS.
    private static final int X_COORDS = 200;
    private static final int WIDTH = 30;
    private static final int HEIGHT = 15;

    // CONSTRUCTOR.
    public ResultLabel(JPanel panel, double result, int yCoords) {
        setText(String.valueOf(result));
        setBounds(X_COORDS, yCoords, WIDTH, HEIGHT);
        panel.add(this);
    }

    public ResultLabel(JPanel panel, int result, int yCoords) {
        this(panel, result * 0.01, yCoords);
        // Overwrites the scaled text set by the delegated constructor, so 50 shows as "50" rather
        // than "0.5".
        setText(String.valueOf(result));
    }
}
