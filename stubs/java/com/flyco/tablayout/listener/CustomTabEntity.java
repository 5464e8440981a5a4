// Stands in for com.flyco.tablayout.listener.CustomTabEntity (FlycoTabLayout library): one tab's
// title and its selected / unselected icon resources.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
