/*
 * Holds the fields that messages share (sender display name, timestamp and a type tag) and maps
 * them to JSON with Jackson, which skips unknown properties when reading.
 */
package com.pririfen.tlakapp.watspik.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseMessage {

	private static final String TAG = "BaseMessage";

    private String displayName = null;
    private Long time = null;
    private String messageType;

    /**
     * Intended values for messageType, though setMessageType accepts any string.
     */
    public static final String MESSAGE_TYPE_SPEECH = "speech";
    public static final String MESSAGE_TYPE_TEXT = "text";

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    // Serialized by Jackson as the "time" property
    public Map<String, String> getTime() {
        // Returns a new empty map on every call, so the stored timestamp is never written out
        // through this getter.
        return new HashMap<String, String>();
    }

    /**
     * Jackson fills the incoming "time" property through this setter, and code reads it back with
     * getTimeLong.
     */
    public void setTime(Long time) {
        this.time = time;
    }

    // To play nice with Jackson
    @JsonIgnore
    public Long getTimeLong() {
        return time;
    }

		
}
