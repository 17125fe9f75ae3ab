// Stand-in for QuickBlox (not served by any registry here): the push environment of an event.
package com.quickblox.messages.model;

public enum QBEnvironment {
    DEVELOPMENT
}
