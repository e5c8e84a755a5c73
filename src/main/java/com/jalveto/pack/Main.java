/*
 * Builds the window and the network and registers each as the other's listener, joining them both
 * ways.
 */
package com.jalveto.pack;

import com.jalveto.pack.network.MainNetwork;
import com.jalveto.pack.ui.MainFrame;

public class Main {

    public static void main(String[] args) {
        MainFrame frame = new MainFrame();
        MainNetwork network = new MainNetwork();
        frame.setOnUiParamsListener(network);
        network.setOnNetworkParamsListener(frame);
    }
}
