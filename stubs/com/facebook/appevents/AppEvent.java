// Stand-in for the Facebook SDK's AppEvent: an app event, of which the filters read the name.
package com.facebook.appevents;

public class AppEvent {
    private final String name;

    public AppEvent(String name) { this.name = name; }

    public String getName() { return name; }
}
