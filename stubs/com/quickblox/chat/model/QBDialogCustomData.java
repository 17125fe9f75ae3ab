// Stand-in for QuickBlox (not served by any registry here): the app's own fields kept on a chat
// dialog.
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.HashMap;

public class QBDialogCustomData implements Serializable {

    private final String className;
    private final HashMap<String, Object> fields = new HashMap<>();

    public QBDialogCustomData(String className) {
        this.className = className;
    }

    public QBDialogCustomData(QBDialogCustomData other) {
        this.className = other.className;
        this.fields.putAll(other.fields);
    }

    public QBDialogCustomData put(String field, Object value) {
        fields.put(field, value);
        return this;
    }

    /** The field as a whole number, or null when it is missing or not a number. */
    public Integer getInteger(String field) {
        Object value = fields.get(field);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
