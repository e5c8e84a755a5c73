/*
 * Vertical title label for the hidden-neuron slider, placed at x = 270, just left of
 * HiddenLayerProgress at 285.
 */
package com.jalveto.pack.ui.sliders.labels;

import javax.swing.JPanel;

public class HiddenLayerLabel extends BaseLabel {

    public HiddenLayerLabel(JPanel panel) {
        super(panel);
    }

    @Override
    public String getTitle() {
        return "Скрытые нейроны";
    }

    @Override
    public int getXCoords() {
        return 270;
    }

}
