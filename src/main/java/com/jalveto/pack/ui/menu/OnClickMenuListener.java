/*
 * Callback that menu items invoke with their TypeMenu when chosen.
 */
package com.jalveto.pack.ui.menu;

public interface OnClickMenuListener {
    void onClickMenu(TypeMenu typeMenu);
}
