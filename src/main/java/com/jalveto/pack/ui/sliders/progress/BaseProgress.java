/*
 * Abstract vertical JSlider that takes its range, start value, position, width, tick spacing and
 * optional label table from subclass hooks, adds itself to the panel, and reports each value
 * change to the listener tagged with the subclass TypeSlider.
 */
package com.jalveto.pack.ui.sliders.progress;

import com.jalveto.pack.ui.sliders.OnSliderListener;
import com.jalveto.pack.ui.sliders.TypeSlider;

import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

public abstract class BaseProgress extends JSlider {

    private static final int Y_COORDS = 15;
    private static final int HEIGHT = 240;

    public BaseProgress(JPanel panel, OnSliderListener listener) {
        setOrientation(VERTICAL);
        setMinimum(minValue());
        setMaximum(maxValue());
        setValue(currentValue());
        setBounds(xCoords(), Y_COORDS, widthProgress(), HEIGHT);
        setPaintLabels(true);
        // Paint labels is already on, so Swing builds default numeric labels at this spacing
        // unless the custom table below replaces them.
        setMajorTickSpacing(tickSpacing());
        setPaintTicks(true);
        if (cardLabel() != null) setLabelTable(cardLabel());

        panel.add(this);
        // The listener is registered last, so the setup calls above never reach it.
        addChangeListener(e -> {
            JSlider source = (JSlider) e.getSource();
            listener.onSlide(type(), source.getValue());
        });
    }

    abstract int minValue();

    abstract int maxValue();

    abstract int currentValue();

    abstract int xCoords();

    abstract int widthProgress();

    abstract int tickSpacing();

    abstract Hashtable<Integer, JLabel> cardLabel();

    abstract TypeSlider type();

    public void isActive(boolean status) {
        setEnabled(status);
    }

}
