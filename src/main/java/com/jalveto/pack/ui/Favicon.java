/*
 * Loads /favicon.png from the classpath once, and getImage gives null when that resource is
 * absent.
 */
package com.jalveto.pack.ui;

import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;

public class Favicon {

    private ImageIcon icon;

    public Favicon() {
        URL pathIcon = getClass().getResource("/favicon.png");
        if (pathIcon != null) {
            icon = new ImageIcon(pathIcon);
        }
    }

    public Image getImage() {
        return icon != null ? icon.getImage() : null;
    }


}
