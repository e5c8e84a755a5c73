/*
 * Callback each BaseButton invokes with its own TypeClick when clicked.
 */
package com.jalveto.pack.ui.buttons;

public interface OnClickListener {
    void onClick(TypeClick type);
}
