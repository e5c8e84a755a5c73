/*
 * Small about window, 350 by 150 pixels: a classpath icon scaled to 70 pixels on the left, three
 * text labels at x 110, and a button that disposes the dialog.
 */
package com.jalveto.pack.ui.dialogs;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import sun.awt.image.ToolkitImage;

public class InfoDialog extends BaseDialog{

    private static final int SIZE_IMAGE = 70;

    public InfoDialog(Frame parent) {
        super(parent);
    }

    @Override
    public String titleDialog() {
        return "Информация";
    }

    @Override
    public int widthDialog() {
        return 350;
    }

    @Override
    public int heightDialog() {
        return 150;
    }

    @Override
    public void addContent() {
        /*Добавляем изображение*/
        addImage();
        /*Поле имени автора*/
        JLabel author = new JLabel("Автор:         Петров С.А.");
        // Labels are stacked 20 pixels apart (y 10, 30, 50), each 20 tall, so they touch without
        // overlapping.
        author.setBounds(110, 10, 150, 20);
        author.setFont(font());
        getContentPane().add(author);

        /*Поле версии*/
        JLabel version = new JLabel("Версия:       1.0.0");
        version.setBounds(110, 30, 150, 20);
        version.setFont(font());
        getContentPane().add(version);

        /*Поле года создания*/
        JLabel year = new JLabel("Год:            2022г.");
        year.setBounds(110, 50, 150, 20);
        year.setFont(font());
        getContentPane().add(year);

        /*Кнопка закрытия диалогового окна*/
        JButton close = new JButton("Закрыть");
        // Sits at y 75, just below the last label, which ends at 70.
        close.setBounds(110, 75, 110, 20);
        close.setFocusable(false);
        close.setBorderPainted(false);
        close.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        close.addActionListener(e -> closeDialog());
        getContentPane().add(close);
    }

    /*Загружаем изображение*/
    private void addImage(){
        // getResource returns null when the icon is absent from the classpath; then no image is
        // added and the text column keeps its place.
        URL pathIcon = getClass().getResource("/icon.png");
        if (pathIcon != null) {
            ImageIcon icon = new ImageIcon(pathIcon);
            // The icon's image is cast to ToolkitImage to reach its BufferedImage, which is then
            // scaled to a SIZE_IMAGE square.
            ToolkitImage tool = (ToolkitImage) icon.getImage();
            BufferedImage buff = tool.getBufferedImage();
            Image image = buff.getScaledInstance(SIZE_IMAGE, SIZE_IMAGE, Image.SCALE_DEFAULT);
            JLabel labIcon = new JLabel();
            labIcon.setIcon(new ImageIcon(image));
            // The icon spans x 20 to 90, leaving a 20-pixel gap before the labels at x 110.
            labIcon.setBounds(20, 20, SIZE_IMAGE, SIZE_IMAGE);
            getContentPane().add(labIcon);
        }
    }
}
