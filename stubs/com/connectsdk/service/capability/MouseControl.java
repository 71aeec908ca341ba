/*
 * Stand-in for Connect SDK's MouseControl capability (not served by any registry), written from
 * the app's trackpad: a pointer on the TV screen that moves, clicks and scrolls.
 */
package com.connectsdk.service.capability;

public interface MouseControl {
    void connectMouse();

    void disconnectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
