/*
 * Fixed 400 by 400 help window whose only content is one HTML label walking through opening an
 * image, tuning the network, training it, running recognition and resetting.
 */
package com.jalveto.pack.ui.dialogs;

import java.awt.Frame;

import javax.swing.JLabel;

public class HelpDialog extends BaseDialog{
    public HelpDialog(Frame parent) {
        super(parent);
    }

    @Override
    public String titleDialog() {
        return "Справка";
    }

    @Override
    public int widthDialog() {
        return 400;
    }

    @Override
    public int heightDialog() {
        return 400;
    }

    @Override
    public void addContent() {
        // Swing renders text starting with "<html>" as HTML, so each paragraph tag starts its own
        // line instead of one long unwrapped string.
        JLabel text = new JLabel("<html>" +
                "<h2>Помощь в использовании</h2>" +
                "<p>Спасибо за пользование программой.</p>" +
                "<p>Для начало выберите изображени:.</p>" +
                "<ul>" +
                "<li>Меню -> Файл -> Открыть</li>" +
                "<li>В диалоговом окне выбрать из 10000 картинку</li>" +
                "<li>Можно использовать свою, разрешение 28 x 28</li>" +
                "</ul>" +
                "<p>Далее можно сразу приступать к обучению сети,</p>" +
                "<p>либо с помощью регуляторов выставить, кол-во</p>" +
                "<p>скрытых нейронов, кол-во эпох и коэффициент</p>" +
                "<p>обучения нейроной сети.</p>" +
                "<p>Дождитесь индикатора прогресса обучения сети.</p>" +
                "<p>Далее нажмите определить число, в результатах нейроной</p>" +
                "<p>сети увидите процент предугадование нейроной сетью.</p>" +
                "<p>В оранжевом квадрате будет угаданное число.</p>" +
                "<p>Можно опять выбрать другую картинку через меню.</p>" +
                "<p>По кнопке сбросить все вернется как при первом запуске</p>" +
                "<p>программы.</p>" +
                "</html>");
        // The label spans y 10 to 345, which the 400-pixel dialog height must cover along with the
        // title bar; with fixed bounds, longer text would be clipped.
        text.setBounds(15, 10, 380, 335);
        text.setFont(font());
        getContentPane().add(text);
    }
}
