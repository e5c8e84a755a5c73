/*
 * Callbacks through which the interface hands slider values, the chosen image and button clicks to
 * the network side.
 */
package com.jalveto.pack.intefaces;

import com.jalveto.pack.enums.ParamsType;
import com.jalveto.pack.ui.buttons.TypeClick;

import java.awt.image.BufferedImage;

public interface OnUiParamsListener {
    void onUiParams(ParamsType type, int params);
    void onUiImage(BufferedImage image);
    void onUiClick(TypeClick type);
}
