/*
 * Message that adds a text body to the shared fields; Jackson builds it with the no-argument
 * constructor and setters.
 */
package com.pririfen.tlakapp.watspik.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TextMessage extends BaseMessage {

    private String text = null;

    private static final String TAG = "TextMessage";

    public TextMessage() {
    }

    /**
     * Sets all three fields through their setters, so the timestamp stays null until setTime is
     * called.
     */
    public TextMessage(String text, String displayName, String messageType) {
        setText(text);
        setDisplayName(displayName);
        setMessageType(messageType);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
