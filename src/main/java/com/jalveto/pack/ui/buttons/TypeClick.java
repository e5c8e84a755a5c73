/*
 * Tells which button was pressed; each BaseButton subclass returns one constant.
 */
package com.jalveto.pack.ui.buttons;

public enum TypeClick {
    LEARNING_BTN,
    DEFINING_BTN,
    RESET_BTN
}
