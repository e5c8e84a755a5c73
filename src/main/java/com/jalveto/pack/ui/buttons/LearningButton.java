/*
 * Top button of the column at y 380, 40 pixels above the defining button, so its 30-pixel height
 * leaves a 10-pixel gap; clicking reports LEARNING_BTN.
 */
package com.jalveto.pack.ui.buttons;

import javax.swing.JPanel;

public class LearningButton extends BaseButton{
    public LearningButton(JPanel panel, OnClickListener listener) {
        super(panel, listener);
    }

    @Override
    public int yCoords() {
        return 380;
    }

    @Override
    public String textButton() {
        return "Обучить нейросеть";
    }

    @Override
    public TypeClick type() {
        return TypeClick.LEARNING_BTN;
    }
}
