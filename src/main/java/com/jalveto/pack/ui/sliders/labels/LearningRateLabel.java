/*
 * Vertical title label for the learning-rate slider, placed at x = 460, just left of
 * LearningRateProgress at 475.
 */
package com.jalveto.pack.ui.sliders.labels;

import javax.swing.JPanel;

public class LearningRateLabel extends BaseLabel {

    public LearningRateLabel(JPanel panel) {
        super(panel);
    }

    @Override
    public String getTitle() {
        return "Коэф обучения";
    }

    @Override
    public int getXCoords() {
        return 460;
    }

}
