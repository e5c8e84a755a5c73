/*
 * Second of the three side-panel buttons, placed at y 420 between learning (380) and reset (460);
 * clicking reports DEFINING_BTN to the listener.
 */
package com.jalveto.pack.ui.buttons;

import javax.swing.JPanel;

public class DefiningButton extends BaseButton{
    public DefiningButton(JPanel panel, OnClickListener listener) {
        super(panel, listener);
    }

    @Override
    public int yCoords() {
        return 420;
    }

    @Override
    public String textButton() {
        return "Определить число";
    }

    @Override
    public TypeClick type() {
        return TypeClick.DEFINING_BTN;
    }
}
