/*
 * Vertical title label for the epoch-count slider, placed at x = 365, just left of
 * CountEpochProgress at 380.
 */
package com.jalveto.pack.ui.sliders.labels;

import javax.swing.JPanel;

public class CountEpochLabel extends BaseLabel {

    public CountEpochLabel(JPanel panel) {
        super(panel);
    }

    @Override
    public String getTitle() {
        return "Количество эпох";
    }

    @Override
    public int getXCoords() {
        return 365;
    }

}
