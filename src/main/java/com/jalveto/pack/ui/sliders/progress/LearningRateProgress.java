/*
 * Learning-rate slider on the integers 10 to 90, starting at 28, placed at x = 475, with a custom
 * label table that names each tick as a two-decimal fraction.
 */
package com.jalveto.pack.ui.sliders.progress;

import com.jalveto.pack.ui.sliders.OnSliderListener;
import com.jalveto.pack.ui.sliders.TypeSlider;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class LearningRateProgress extends BaseProgress {

    public LearningRateProgress(JPanel panel, OnSliderListener listener) {
        super(panel, listener);
    }

    @Override
    int minValue() {
        return 10;
    }

    @Override
    int maxValue() {
        return 90;
    }

    @Override
    int currentValue() {
        // 28 lies between the ticks 20 and 30, so the knob starts off a tick.
        return 28;
    }

    @Override
    int xCoords() {
        return 475;
    }

    @Override
    int widthProgress() {
        return 90;
    }

    @Override
    int tickSpacing() {
        return 10;
    }

    // Slider values 10..90 are shown as fractional rates "0,10".."0,90"
    @Override
    Hashtable<Integer, JLabel> cardLabel() {
        Hashtable<Integer, JLabel> labelSlider = new Hashtable<>();
        // i runs from 1 to 9, so the keys 10 to 90 match every tick across the full range; for
        // example, i = 5 gives key 50 with the text "0,50 Сред".
        for (int i = 1; i <= 9; i++) {
            // Ticks other than 1, 5 and 9 keep an empty suffix, so their text ends in a space, for
            // example "0,20 ".
            String data = "";
            if (i == 1) {
                data = "Мин";
            } else if (i == 5) {
                data = "Сред";
            } else if (i == 9) {
                data = "Макс";
            }
            labelSlider.put(i * 10, new JLabel(String.format("0,%d %s", i * 10, data)));
        }
        return labelSlider;
    }

    @Override
    TypeSlider type() {
        return TypeSlider.SLIDER_RATIO;
    }
}
