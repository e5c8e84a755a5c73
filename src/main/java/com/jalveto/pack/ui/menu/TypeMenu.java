package com.jalveto.pack.ui.menu;

/**
 * Every value must be returned by exactly one item's upTypeMenu to be reachable.
 */
public enum TypeMenu {
    // FILE TYPE MENU.
    OPEN_FILE,
    EXIT_APP,

    // ABOUT TYPE MENU.
    AUTHOR_APP,
    HELP_APP
}
