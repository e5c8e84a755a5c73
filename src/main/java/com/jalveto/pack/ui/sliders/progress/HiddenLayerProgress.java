/*
 * Hidden-neuron slider with values 10 to 100, starting at the midpoint 50, placed at x = 285 and
 * 50 px wide.
 */
package com.jalveto.pack.ui.sliders.progress;

import com.jalveto.pack.ui.sliders.OnSliderListener;
import com.jalveto.pack.ui.sliders.TypeSlider;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class HiddenLayerProgress extends BaseProgress {

    public HiddenLayerProgress(JPanel panel, OnSliderListener listener) {
        super(panel, listener);
    }

    @Override
    int minValue() {
        return 10;
    }

    @Override
    int maxValue() {
        return 100;
    }

    @Override
    int currentValue() {
        return 50;
    }

    @Override
    int xCoords() {
        return 285;
    }

    @Override
    int widthProgress() {
        return 50;
    }

    @Override
    int tickSpacing() {
        return 10;
    }

    @Override
    Hashtable<Integer, JLabel> cardLabel() {
        // With no custom table and spacing 10, Swing labels the ticks 10, 20, ..., 100 with plain
        // numbers.
        return null;
    }

    @Override
    TypeSlider type() {
        // Change events reach the listener tagged SLIDER_HIDDEN.
        return TypeSlider.SLIDER_HIDDEN;
    }
}
