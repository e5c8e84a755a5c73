/*
 * Builds the File menu with the open item and the exit item, separated by a line, both reporting
 * clicks to the listener passed in.
 */
package com.jalveto.pack.ui.menu;

import com.jalveto.pack.ui.menu.items.ExitItemMenu;
import com.jalveto.pack.ui.menu.items.OpenItemMenu;

public class FileMenu extends BaseMenu {

    public FileMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "Файл";
    }

    @Override
    public void upItem() {
        add(new OpenItemMenu(listener));
        addSeparator();
        add(new ExitItemMenu(listener));
    }

}
