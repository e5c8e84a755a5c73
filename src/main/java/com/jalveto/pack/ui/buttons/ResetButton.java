/*
 * Lowest button at y 460, reporting RESET_BTN; its overrides run inside the BaseButton
 * constructor, so they must return constants rather than instance fields.
 */
package com.jalveto.pack.ui.buttons;

import javax.swing.JPanel;

public class ResetButton extends BaseButton{
    public ResetButton(JPanel panel, OnClickListener listener) {
        super(panel, listener);
    }

    @Override
    public int yCoords() {
        return 460;
    }

    @Override
    public String textButton() {
        return "Сбросить все";
    }

    @Override
    public TypeClick type() {
        return TypeClick.RESET_BTN;
    }
}
