/*
 * Builds the About menu: a titled JMenu holding the author item and the help item, split by a
 * separator, each wired to the shared click listener.
 */
package com.jalveto.pack.ui.menu;

import com.jalveto.pack.ui.menu.items.AuthorItemMenu;
import com.jalveto.pack.ui.menu.items.HelpItemMenu;

public class AboutMenu extends BaseMenu {

    public AboutMenu(OnClickMenuListener listener) {
        super(listener);
    }

    @Override
    public String upText() {
        return "О Программе";
    }

    @Override
    public void upItem() {
        add(new AuthorItemMenu(listener));
        addSeparator();
        add(new HelpItemMenu(listener));
    }

}
